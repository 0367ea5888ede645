/*
 * Supplies a value that is created on first use by a wrapped supplier and then cached. Every later
 * call returns the same instance without calling the wrapped supplier again.
 */
package app.util;

import com.bumptech.glide.util.Preconditions;

public final class LazyProvider implements ValueSupplier<Object> {
    /**
     * Volatile so that a thread reading the value outside the lock sees a fully published object.
     */
    public volatile Object value;
    public final ValueSupplier provider;

    public LazyProvider(ValueSupplier provider) {
        this.provider = provider;
    }

    // Double-checked lazy initialization of the supplied value.
    @Override
    public final Object get() {
        Object result = this.value;
        if (result == null) {
            synchronized (this) {
                result = this.value;
                if (result == null) {
                    Object created = this.provider.get();
                    // A null from the supplier throws here before anything is cached, so the next
                    // get() calls the supplier again.
                    Preconditions.checkNotNull(created);
                    this.value = created;
                    result = created;
                }
            }
        }
        return result;
    }
}
