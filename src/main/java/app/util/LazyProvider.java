package app.util;

public final class LazyProvider implements ValueSupplier<Object> {
    /**
     * volatile, so a thread that skips the lock still sees a fully published value.
     */
    public volatile Object value;
    public final ValueSupplier provider;

    public LazyProvider(ValueSupplier provider) {
        this.provider = provider;
    }

    // Double-checked lazy initialization of the supplied value.
    @Override
    public final Object get() {
        Object obj = this.value;
        if (obj == null) {
            synchronized (this) {
                obj = this.value;
                // Checked again under the lock so provider.get runs at most once when threads
                // race.
                if (obj == null) {
                    Object o = this.provider.get();
                    o8.a_2.m(o);
                    this.value = o;
                    obj = o;
                }
            }
        }
        return obj;
    }
}
