/*
 * An LRU memory cache of Resource items, where each entry weighs its resource size and each
 * evicted resource is passed to the recycler.
 */
package app.cache;

import engine.Engine;
import engine.Resource;

import util.LruCache;

public final class LruResourceCache extends LruCache implements MemoryCache {
    public ResourceRemovedListener listener;

    public LruResourceCache(long size) {
        super(size);
    }

    @Override
    public final int getSize(Object item) {
        Resource resource = (Resource) item;
        // A null item weighs 1, so it still counts toward the capacity passed to the constructor.
        return resource == null ? 1 : resource.getSize();
    }

    @Override
    public final void onItemEvicted(Object key, Object value) {
        Resource resource = (Resource) value;
        ResourceRemovedListener resourceRemovedListener = this.listener;
        // With no listener set, or a null value, eviction does nothing; otherwise the listener is
        // treated as an Engine.
        if (resourceRemovedListener == null || resource == null) {
            return;
        }
        ((Engine) resourceRemovedListener).resourceRecycler.recycle(resource, true);
    }
}
