/*
 * Wraps one non-null object as a cache key. Equality and hash come from the wrapped object, and
 * the disk-cache digest is fed the bytes of its toString() in Key.CHARSET.
 */
package app.key;

import java.security.MessageDigest;

import app.option.Key;

import com.bumptech.glide.util.Preconditions;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object object) {
        Preconditions.checkNotNull(object);
        this.object = object;
    }

    @Override // app.option.Key
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Two keys whose objects print the same text produce the same digest, even when equals
        // says they differ.
        messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    @Override // app.option.Key
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
