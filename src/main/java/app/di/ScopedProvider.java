package app.di;

import va.a_2;

/**
 * Provider type accepted by {@link DoubleCheck#provider}.
 */
public interface ScopedProvider<T> extends a_2<T> {}
