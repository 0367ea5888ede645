package app.di;

/** A {@link ScopedProvider} implementation that returns a given instance. */
public final class InstanceProvider<T> implements ScopedProvider<T> {

  public final T value;

  public InstanceProvider(T value) {
    this.value = value;
  }

  @Override
  public T get() {
    // Always the reference given at construction, including null.
    return value;
  }
}
