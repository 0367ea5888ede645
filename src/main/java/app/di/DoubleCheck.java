package app.di;

import javax.inject.Provider;

/**
 * A {@link ScopedProvider} implementation that memoizes the result of {@link
 * #get()} using double-checked locking. This guarantees that repeated
 * calls of {@code get} on the same instance will result in only a single call to
 * the underlying {@code delegate}.
 */
public final class DoubleCheck<T> implements Provider<T> {

  public static final Object UNINITIALIZED = new Object();

  public volatile Provider<T> delegate;
  public volatile Object instance = UNINITIALIZED;

  public DoubleCheck(ScopedProvider<T> delegate) {
    this.delegate = delegate;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    // Reads the volatile field once into a local, so the fast path costs one volatile read.
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          // If this throws, instance stays UNINITIALIZED and delegate is kept, so the next call
          // retries.
          result = delegate.get();
          // synchronized is reentrant, so delegate.get() may call get() on the same thread and set
          // instance first. A different result there means a cycle.
          Object currentInstance = instance;
          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            // recursive load and new instance disagree, fail fast.
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning "
                    + "different results: "
                    + currentInstance
                    + " & "
                    + result
                    + ". This is likely due to a "
                    + "circular dependency.");
          }
          instance = result;
          /* clear out to allow gc */
          delegate = null;
        }
      }
    }
    return (T) result;
  }

  /**
   * Returns a provider that caches the value from the given delegate provider,
   * or the delegate itself if it already is a {@code DoubleCheck}.
   */
  public static <P extends ScopedProvider<T>, T> Provider<T> provider(P delegate) {
    if ((Object) delegate instanceof DoubleCheck) {
      return delegate;
    }
    return new DoubleCheck<T>(delegate);
  }
}
