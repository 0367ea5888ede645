/*
 * Holds option values keyed by Option and feeds them into a disk cache key digest. get returns the
 * stored value, or the option's own default when none is stored. updateDiskCacheKey walks the map
 * by index and lets each option's updater add its key bytes and value to the digest. Equality and
 * hash code follow the map.
 */
package app.option;

import app.util.MemoizedHashMap;

import java.security.MessageDigest;

public final class Options implements Key {
    public final MemoizedHashMap<Option<?>, Object> values = new MemoizedHashMap<>();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        for (int index = 0; index < this.values.size(); index++) {
            Option keyAt = (Option) this.values.keyAt(index);
            Object valueAt = this.values.valueAt(index);
            Option.CacheKeyUpdater cacheKeyUpdater = keyAt.updater;
            // Key bytes are computed once per Option with Key.CHARSET and cached on it, so later
            // digests reuse them.
            if (keyAt.cachedKeyBytes == null) {
                keyAt.cachedKeyBytes = keyAt.key.getBytes(Key.CHARSET);
            }
            cacheKeyUpdater.update(keyAt.cachedKeyBytes, valueAt, messageDigest);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Options) {
            return this.values.equals(((Options) other).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    public final <V> V get(Option<V> option) {
        // An option absent from the map falls back to the default value it was created with.
        return this.values.containsKey(option)
                ? (V) this.values.getOrDefault(option, null)
                : option.value;
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + '}';
    }
}
