package app.option;

import android.text.TextUtils;

import app.camera.CameraImageDiscarder;

import java.security.MessageDigest;

/**
 * @param <T> The type of the option.
 */
public final class Option<T> {
    public final String key;
    public final T value;
    public final CacheKeyUpdater<T> updater;

    /**
     * Filled lazily by Options.updateDiskCacheKey. It is volatile so a filled array is visible across threads;
     * concurrent fills compute equal bytes from the same key.
     */
    public volatile byte[] cachedKeyBytes;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Option{key='");
        return CameraImageDiscarder.appendPairAndBuild(builder, this.key, "'}");
    }

    public Option(String key, final T value, CacheKeyUpdater<T> cacheKeyUpdater) {
        // The key must be non-empty because equality and hashing rely on it alone.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = cacheKeyUpdater;
    }

    /**
     * Arguments are value first, then key. The default updater adds nothing to a digest.
     */
    public static Option of(Object value, String key) {
        return new Option<>(key, value, EMPTY_UPDATER);
    }

    /**
     * Value and updater are ignored, so options with the same key are one entry in Options.
     */
    @Override
    public final boolean equals(Object o) {
        if (o instanceof Option) {
            return key.equals(((Option) o).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    public interface CacheKeyUpdater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }

    public static final CacheKeyUpdater<Object> EMPTY_UPDATER = new CacheKeyUpdater<Object>() {
        @Override
        public final void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
            // Contributes nothing to the digest.
        }
    };
}
