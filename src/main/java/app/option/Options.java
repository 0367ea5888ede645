package app.option;

import app.util.MemoizedHashMap;

import java.security.MessageDigest;

public final class Options implements Key {
    public final MemoizedHashMap<Option<?>, Object> values = new MemoizedHashMap<>();

    /**
     * Feeds every stored option to the digest in index order. Options using the default updater
     * leave the digest unchanged.
     */
    @Override
    public final void update(MessageDigest messageDigest) {
        for (int i2 = 0; i2 < this.values.s; i2++) {
            Option keyAt = (Option) this.values.i(i2);
            Object valueAt = this.values.m(i2);
            Option.CacheKeyUpdater cacheKeyUpdater = keyAt.updater;
            // The key's bytes are computed once per Option and reused on later calls.
            if (keyAt.cachedKeyBytes == null) {
                keyAt.cachedKeyBytes = keyAt.key.getBytes(Key.CHARSET);
            }
            cacheKeyUpdater.update(keyAt.cachedKeyBytes, valueAt, messageDigest);
        }
    }

    @Override
    public final boolean equals(Object o11) {
        if (o11 instanceof Options) {
            return this.values.equals(((Options) o11).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    /**
     * The option's default value is used only when the key is absent. An explicitly stored null is
     * returned as null.
     */
    public final <V> V get(Option<V> option) {
        return this.values.containsKey(option)
                ? (V) this.values.getOrDefault(option, null)
                : option.value;
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + '}';
    }
}
