/*
 * Supplies FailedApiUseCase objects, which take no dependencies. One shared factory object serves
 * every type argument.
 */
package com.belnetro.regionpay.app.domain.use_case;

import javax.inject.Provider;

public final class FailedApiUseCase_Factory<T> implements Provider<FailedApiUseCase<T>> {
  @Override
  public FailedApiUseCase<T> get() {
    return newInstance();
  }

  @SuppressWarnings("unchecked")
  public static <T> FailedApiUseCase_Factory<T> create() {
    // The same raw instance is returned for every T. The cast cannot fail at run time, because the
    // type argument is erased and the factory keeps no state that depends on T.
    return (FailedApiUseCase_Factory<T>) InstanceHolder.INSTANCE;
  }

  public static <T> FailedApiUseCase<T> newInstance() {
    return new FailedApiUseCase<T>();
  }

  // Lazily holds the shared factory instance.
  public static final class InstanceHolder {
    @SuppressWarnings("rawtypes")
    private static final FailedApiUseCase_Factory INSTANCE = new FailedApiUseCase_Factory();

    private InstanceHolder() {}
  }
}
