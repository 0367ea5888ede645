package app.resource.loader;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.File;
import java.io.InputStream;

/**
 * A loader that converts strings to uris before passing those uris to a separate uri loader.
 * 
 * @param <Data> The type of data that will be returned.
 */
public final class StringUriLoader<Data> implements ModelLoader<String, Data> {
    public final ModelLoader<Uri, Data> uriLoader;

    public StringUriLoader(ModelLoader<Uri, Data> uriLoader) {
        this.uriLoader = uriLoader;
    }

    @Override
    public LoadData<Data> buildLoadData(String model, int width, int height, Options options) {
        Uri uri = toUri(model);
        // The string is passed on only when the uri loader handles the resulting uri. Otherwise
        // null is returned, so an unsupported scheme yields no load data rather than an error.
        return uri != null && uriLoader.handles(uri)
            ? uriLoader.buildLoadData(uri, width, height, options) : null;
    }

    @Override
    public boolean handles(String s) {
        // Every string is accepted here. Null, empty and unsupported models are rejected in
        // buildLoadData.
        return true;
    }

    private static Uri toUri(String model) {
        // A null or empty model has no uri.
        if (TextUtils.isEmpty(model)) return null;

        // Absolute paths and strings without a scheme are treated as files.
        if (model.charAt(0) == '/') {
            return Uri.fromFile(new File(model));
        }

        Uri uri = Uri.parse(model);
        return uri.getScheme() == null ? Uri.fromFile(new File(model)) : uri;
    }

    /**
     * Loads AssetFileDescriptors from Strings using the given uri loader.
     */
    public static final class StringFileDescriptorFactory
        implements ModelLoaderFactory<String, AssetFileDescriptor> {
        @Override
        public ModelLoader<String, AssetFileDescriptor> build(
            MultiModelLoaderFactory registry) {
            return new StringUriLoader<>(registry.getModelLoader(Uri.class,
                AssetFileDescriptor.class));
        }

    }

    /**
     * Loads ParcelFileDescriptors from Strings using the given uri loader.
     */
    public static final class StringParcelFileDescriptorFactory
        implements ModelLoaderFactory<String, ParcelFileDescriptor> {
        @Override
        public ModelLoader<String, ParcelFileDescriptor> build(
            MultiModelLoaderFactory registry) {
            return new StringUriLoader<>(registry.getModelLoader(Uri.class,
                ParcelFileDescriptor.class));
        }
    }

    /**
     * Loads InputStreams from Strings using the given uri loader.
     */
    public static final class StringInputStreamFactory
        implements ModelLoaderFactory<String, InputStream> {
        @Override
        public ModelLoader<String, InputStream> build(
            MultiModelLoaderFactory registry) {
            return new StringUriLoader<>(registry.getModelLoader(Uri.class, InputStream.class));
        }
    }
}
