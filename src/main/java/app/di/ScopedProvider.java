package app.di;

import javax.inject.Provider;

/**
 * Provider type accepted by {@link DoubleCheck#provider}.
 */
public interface ScopedProvider<T> extends Provider<T> {}
