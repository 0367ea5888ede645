/*
 * Builds Glide load requests for uris whose scheme is file, android.resource or content.
 * ContentUriLoader keys each request by the uri alone and asks a UriDataOpener for the fetcher, so
 * width, height and options never change the key or the fetcher. Each nested factory is both the
 * opener and the ModelLoaderFactory: its build method wraps the factory itself in a
 * ContentUriLoader. Its openFetcher picks the local-uri fetcher for one data type,
 * AssetFileDescriptor, ParcelFileDescriptor or InputStream, and all of them read through the
 * factory's ContentResolver.
 */
package app.resource.loader;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Loads data for local file, resource and content URIs.
 *
 * @param <Data> The type of data that will be loaded (Ex. InputStream, ParcelFileDescriptor, etc).
 */
public final class ContentUriLoader<Data> implements ModelLoader<Uri, Data> {

    /**
     * Read-only set matched against Uri.getScheme(). A uri with no scheme yields null, which this
     * set never contains, so such uris are rejected.
     */
    public static final Set<String> SCHEMES = Collections.unmodifiableSet(
        new HashSet<>(Arrays.asList(ContentResolver.SCHEME_FILE, ContentResolver.SCHEME_ANDROID_RESOURCE,
            ContentResolver.SCHEME_CONTENT)));

    /**
     * Decides which fetcher, and so which data type, each request gets; the nested factories pass
     * themselves in here.
     */
    public final UriDataOpener<Data> opener;

    public ContentUriLoader(UriDataOpener<Data> opener) {
        this.opener = opener;
    }

    @Override
    public LoadData<Data> buildLoadData(Uri uri, int width, int height, Options options) {
        // ObjectKey(uri) gives equal uris the same cache key whatever size is requested.
        return new LoadData<>(new ObjectKey(uri), opener.openFetcher(uri));
    }

    @Override
    public boolean handles(Uri uri) {
        // Matching is exact and case-sensitive, so a scheme written as "FILE" is not in the set.
        return SCHEMES.contains(uri.getScheme());
    }

    /**
     * Opens a fetcher for a given {@link Uri}.
     *
     * @param <Data> The type of data that be loaded (Ex. InputStream, ParcelFileDescriptor, etc).
     */
    public interface UriDataOpener<Data> {
        /**
         * Returns a fetcher for the given {@link Uri}.
         */
        DataFetcher<Data> openFetcher(Uri uri);
    }

    /**
     * Loads AssetFileDescriptors for Uris with the {@link ContentResolver}.
     */
    public static final class AssetFileDescriptorFactory
        implements UriDataOpener<AssetFileDescriptor>,
        ModelLoaderFactory<Uri, AssetFileDescriptor> {
        /**
         * Passed unchanged to every fetcher this factory opens.
         */
        public final ContentResolver contentResolver;

        public AssetFileDescriptorFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }
        @Override
        public DataFetcher<AssetFileDescriptor> openFetcher(Uri uri) {
            return new AssetFileDescriptorLocalUriFetcher(contentResolver, uri);
        }

        @Override
        public ModelLoader<Uri, AssetFileDescriptor> build(
            MultiModelLoaderFactory registry) {
            // The registry is not consulted; the returned loader reads through this factory's own
            // resolver.
            return new ContentUriLoader<>(this);
        }
    }

    /**
     * Loads ParcelFileDescriptors for Uris with the {@link ContentResolver}.
     */
    public static final class ParcelFileDescriptorFactory
        implements UriDataOpener<ParcelFileDescriptor>,
        ModelLoaderFactory<Uri, ParcelFileDescriptor> {
        public final ContentResolver contentResolver;

        public ParcelFileDescriptorFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public DataFetcher<ParcelFileDescriptor> openFetcher(Uri uri) {
            return new FileDescriptorLocalUriFetcher(contentResolver, uri);
        }

        @Override
        public ModelLoader<Uri, ParcelFileDescriptor> build(
            MultiModelLoaderFactory registry) {
            // Same wiring as the asset factory, but producing ParcelFileDescriptor data.
            return new ContentUriLoader<>(this);
        }
    }

    /**
     * Loads InputStreams for Uris with the {@link ContentResolver}.
     */
    public static final class InputStreamFactory
        implements UriDataOpener<InputStream>,
        ModelLoaderFactory<Uri, InputStream> {
        public final ContentResolver contentResolver;

        public InputStreamFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public DataFetcher<InputStream> openFetcher(Uri uri) {
            return new StreamLocalUriFetcher(contentResolver, uri);
        }

        @Override
        public ModelLoader<Uri, InputStream> build(
            MultiModelLoaderFactory registry) {
            return new ContentUriLoader<>(this);
        }
    }
}
