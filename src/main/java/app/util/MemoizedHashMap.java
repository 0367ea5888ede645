package app.util;

/**
 * hashCode is cached between changes. A map whose real hash is 0 is recomputed on every call,
 * because 0 also marks "not cached".
 */
public final class MemoizedHashMap<K, V> extends j0.b_2<K, V> {
    // Cached hash code; 0 means it must be recomputed. Every mutation resets it.
    public int hashCache;

    @Override
    public final void clear() {
        this.hashCache = 0;
        super.clear();
    }

    @Override 
    public final int hashCode() {
        if (this.hashCache == 0) {
            this.hashCache = super.hashCode();
        }
        return this.hashCache;
    }

    @Override 
    public final void j(j0.b_2 map) {
        this.hashCache = 0;
        super.j(map);
    }

    @Override
    public final V k(int index) {
        this.hashCache = 0;
        return super.k(index);
    }

    @Override
    public final V l(int index, V value) {
        this.hashCache = 0;
        return super.l(index, value);
    }

    @Override 
    public final V put(K key, V value) {
        this.hashCache = 0;
        return super.put(key, value);
    }
}
