package app.resource.loader;

import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A uri loader for loading http and https uris.
 *
 * <p>Loads uris by converting them to {@link GlideUrl}s and passing those to the given loader.
 *
 * @param <Data> The type of data that will be returned.
 */
public final class HttpUriLoader<Data> implements ModelLoader<Uri, Data> {
    public static final Set<String> SCHEMES = Collections.unmodifiableSet(
        new HashSet<>(Arrays.asList("http", "https")));
    public final ModelLoader<GlideUrl, Data> urlLoader;

    public HttpUriLoader(ModelLoader<GlideUrl, Data> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public LoadData<Data> buildLoadData(Uri uri, int width, int height, Options options) {
        // The whole uri string, including query and fragment, becomes the url model unchanged.
        GlideUrl model = new GlideUrl(uri.toString());
        return urlLoader.buildLoadData(model, width, height, options);
    }

    @Override
    public boolean handles(Uri uri) {
        // The match is case-sensitive, so only lowercase "http" and "https" are handled.
        return SCHEMES.contains(uri.getScheme());
    }

    /**
     * Loads {@link InputStream}s from {@link Uri}s.
     */
    public static final class HttpUriLoaderFactory
        implements ModelLoaderFactory<Uri, InputStream> {
        @Override
        public ModelLoader<Uri, InputStream> build(
            MultiModelLoaderFactory registry) {
            // Uris are handled only when the registry has a GlideUrl to InputStream loader.
            return new HttpUriLoader<>(registry.getModelLoader(GlideUrl.class, InputStream.class));
        }
    }
}
