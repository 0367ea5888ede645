package app.resource.loader;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

/**
 * Loads data for Android resource ids by converting them to {@code android.resource} uris and
 * passing those uris to the given uri loader.
 * 
 * @param <Data> The type of data that will be returned.
 */
public final class ResourceLoader<Data> implements ModelLoader<Integer, Data> {
    /**
     * Used only to look up the package, type and entry names of an id.
     */
    public final Resources resources;
    /**
     * Receives every uri that was built successfully; its handles method is not checked before
     * buildLoadData.
     */
    public final ModelLoader<Uri, Data> uriLoader;

    public ResourceLoader(Resources resources, ModelLoader<Uri, Data> uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public LoadData<Data> buildLoadData(Integer resourceId, int width, int height, Options options) {
        Uri uri = resourceIdToUri(resources, resourceId);
        // A null return means nothing can be loaded for this id; the wrapped loader is never
        // called with a null uri.
        return uri != null ? uriLoader.buildLoadData(uri, width, height, options) : null;
    }

    @Override
    public boolean handles(Integer resourceId) {
        // Every id is accepted here; invalid ids show up later as a null LoadData from
        // buildLoadData.
        return true;
    }

    private static Uri resourceIdToUri(Resources resources, Integer resourceId) {
        Uri uri = null;
        try {
            uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
                + "://"
                + resources.getResourcePackageName(resourceId)
                + '/'
                + resources.getResourceTypeName(resourceId)
                + '/'
                + resources.getResourceEntryName(resourceId));
        } catch (Resources.NotFoundException e) {
            // The warning is built only when WARN logging is enabled for TAG; either way null is
            // returned.
            if (Log.isLoggable(TAG, Log.WARN)) {
                Log.w(TAG, "Received invalid resource id: " + resourceId, e);
            }
        }

        return uri;
    }

    private static final String TAG = "ResourceLoader";

    /**
     * Loads {@link AssetFileDescriptor}s for resource ids.
     */
    public static final class ResourceFileDescriptorFactory
        implements ModelLoaderFactory<Integer, AssetFileDescriptor> {
        public final Resources resources;

        public ResourceFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public ModelLoader<Integer, AssetFileDescriptor> build(
            MultiModelLoaderFactory registry) {
            // The registry decides which Uri loader produces AssetFileDescriptors; this loader
            // only supplies the uri.
            return new ResourceLoader<>(resources,
                registry.getModelLoader(Uri.class, AssetFileDescriptor.class));
        }
    }

    /**
     * Loads {@link ParcelFileDescriptor}s for resource ids.
     */
    public static final class ResourceParcelFileDescriptorFactory
        implements ModelLoaderFactory<Integer, ParcelFileDescriptor> {
        public final Resources resources;

        public ResourceParcelFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public ModelLoader<Integer, ParcelFileDescriptor> build(
            MultiModelLoaderFactory registry) {
            return new ResourceLoader<>(resources,
                registry.getModelLoader(Uri.class, ParcelFileDescriptor.class));
        }
    }

    /**
     * Loads {@link InputStream}s for resource ids.
     */
    public static final class ResourceInputStreamFactory
        implements ModelLoaderFactory<Integer, InputStream> {
        public final Resources resources;

        public ResourceInputStreamFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public ModelLoader<Integer, InputStream> build(
            MultiModelLoaderFactory registry) {
            return new ResourceLoader<>(resources,
                registry.getModelLoader(Uri.class, InputStream.class));
        }
    }

    /**
     * Loads {@link Uri}s for resource ids.
     */
    public static final class ResourceUriFactory
        implements ModelLoaderFactory<Integer, Uri> {
        public final Resources resources;

        public ResourceUriFactory(Resources resources) {
            this.resources = resources;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public ModelLoader<Integer, Uri> build(
            MultiModelLoaderFactory registry) {
            // The raw type lets the Model-to-Model UnitModelLoader act as a Uri-to-Uri loader,
            // which is why unchecked warnings are suppressed. Its fetcher then hands back the
            // built uri unchanged.
            UnitModelLoader uriLoader = UnitModelLoader.INSTANCE;
            return new ResourceLoader<>(resources, uriLoader);
        }
    }
}
