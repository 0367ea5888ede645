package app.resource.loader;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A uri loader for loading http and https uris.
 *
 * <p>Loads uris by converting them to {@link UrlModel}s and passing those to the given loader.
 *
 * @param <Data> The type of data that will be returned.
 */
public final class HttpUriLoader<Data> implements ApiResult<Uri, Data> {
    public static final Set<String> SCHEMES = Collections.unmodifiableSet(
        new HashSet<>(Arrays.asList("http", "https")));
    public final ApiResult<UrlModel, Data> urlLoader;

    public HttpUriLoader(ApiResult<UrlModel, Data> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public LoadData<Data> buildLoadData(Uri uri, int width, int height, k2.g_2 options) {
        // The whole uri string, including query and fragment, becomes the url model unchanged.
        UrlModel model = new UrlModel(uri.toString());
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
        implements ActivityComponent<Uri, InputStream> {
        @Override
        public ApiResult<Uri, InputStream> build(
            ModelLoaderRegistry registry) {
            // Uris are handled only when the registry has a UrlModel to InputStream loader.
            return new HttpUriLoader<>(registry.getModelLoader(UrlModel.class, InputStream.class));
        }
    }
}
