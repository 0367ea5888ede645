/*
 * ArrayMap that caches its hash code. The cache is cleared on clear, put, putAll, removeAt and
 * setValueAt, so the next hashCode call recomputes it from the current entries.
 */
package app.util;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class MemoizedHashMap<K, V> extends ArrayMap<K, V> {
    // Cached hash code; 0 means it must be recomputed. Every mutation resets it.
    public int hashCache;

    @Override
    public final void clear() {
        this.hashCache = 0;
        super.clear();
    }

    @Override 
    public final int hashCode() {
        // If the real hash is 0, it is recomputed on every call, because 0 also means "not
        // cached".
        if (this.hashCache == 0) {
            this.hashCache = super.hashCode();
        }
        return this.hashCache;
    }

    @Override 
    public final void putAll(SimpleArrayMap map) {
        this.hashCache = 0;
        super.putAll(map);
    }

    @Override
    public final V removeAt(int index) {
        this.hashCache = 0;
        return super.removeAt(index);
    }

    @Override
    public final V setValueAt(int index, V value) {
        this.hashCache = 0;
        return super.setValueAt(index, value);
    }

    @Override 
    public final V put(K key, V value) {
        // The cache is cleared before the write, so if the write throws, the next hashCode call
        // still recomputes.
        this.hashCache = 0;
        return super.put(key, value);
    }
}
