/*
 * Turns a Key into a hex string for use as a disk cache name, caching results per key. On a miss
 * it borrows a pooled MessageDigest, feeds it the key's bytes through updateDiskCacheKey, and
 * hex-encodes the digest into a shared buffer. The result cache and the hex buffer are each
 * guarded by their own lock, while each digester is used by one thread between acquire and
 * release.
 */
package app.cache;

import checks.Preconditions;

import app.option.Key;

import pool.FactoryPools;
import pool.StateVerifier;

import util.LruCache;
import util.Util;

import java.security.MessageDigest;

public final class SafeKeyGenerator {
    /**
     * Remembers up to 1000 computed hashes so repeat keys skip digesting.
     */
    public final LruCache<Key, String> loadIdToSafeHash = new LruCache<>(1000L);
    /**
     * Holds up to 10 reusable digesters built by DigesterFactory, which avoids creating a
     * MessageDigest on every miss.
     */
    public final FactoryPools.Pool digestPool = FactoryPools.create(10, new DigesterFactory());

    public static final class PoolableDigester implements FactoryPools.Poolable {
        public final StateVerifier.DefaultStateVerifier stateVerifier = new StateVerifier.DefaultStateVerifier();
        public final MessageDigest messageDigest;

        public PoolableDigester(MessageDigest messageDigest) {
            this.messageDigest = messageDigest;
        }

        @Override
        public final StateVerifier.DefaultStateVerifier getVerifier() {
            return this.stateVerifier;
        }
    }

    public final String getSafeKey(Key key) {
        String safeKey;
        synchronized (this.loadIdToSafeHash) {
            safeKey = this.loadIdToSafeHash.get(key);
        }
        // The lookup and the later store take the lock separately, so two threads missing on the
        // same key may both compute a hash, and the later put replaces the earlier one.
        if (safeKey == null) {
            Object acquire = this.digestPool.acquire();
            Preconditions.checkNotNull(acquire);
            PoolableDigester poolableDigester = (PoolableDigester) acquire;
            try {
                key.updateDiskCacheKey(poolableDigester.messageDigest);
                byte[] digest = poolableDigester.messageDigest.digest();
                char[] hexChars = Util.HEX_BUFFER;
                // Hex-encode the digest into the shared buffer
                synchronized (hexChars) {
                    for (int i = 0; i < digest.length; i++) {
                        // Masking with 255 turns the signed byte into 0..255; for example byte -1
                        // becomes 255, whose two nibbles are 15 and 15.
                        int value = digest[i] & 255;
                        int index = i * 2;
                        char[] hexDigits = Util.HEX_DIGITS;
                        // Byte i fills chars 2i and 2i+1, high nibble first.
                        hexChars[index] = hexDigits[value >>> 4];
                        hexChars[index + 1] = hexDigits[value & 15];
                    }
                    // The String is built inside the lock because the buffer is shared and another
                    // thread could overwrite it once the lock is released.
                    safeKey = new String(hexChars);
                }
            } finally {
                // Releasing in finally returns the digester to the pool even when
                // updateDiskCacheKey or digest throws.
                this.digestPool.release(poolableDigester);
            }
        }
        synchronized (this.loadIdToSafeHash) {
            this.loadIdToSafeHash.put(key, safeKey);
        }
        return safeKey;
    }
}
