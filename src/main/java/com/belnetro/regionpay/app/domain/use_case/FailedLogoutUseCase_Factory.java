/*
 * Supplies FailedLogoutUseCase objects for any type argument T, with no dependencies.
 */
package com.belnetro.regionpay.app.domain.use_case;

import javax.inject.Provider;

public final class FailedLogoutUseCase_Factory<T> implements Provider<FailedLogoutUseCase<T>> {
  @Override
  public FailedLogoutUseCase<T> get() {
    return newInstance();
  }

  @SuppressWarnings("unchecked")
  public static <T> FailedLogoutUseCase_Factory<T> create() {
    // The holder's instance is created when InstanceHolder is first loaded, so repeated create()
    // calls return the same object cast to the caller's T. Because of erasure, that cast is never
    // checked at run time.
    return (FailedLogoutUseCase_Factory<T>) InstanceHolder.INSTANCE;
  }

  public static <T> FailedLogoutUseCase<T> newInstance() {
    return new FailedLogoutUseCase<T>();
  }

  // Lazily holds the shared factory instance.
  public static final class InstanceHolder {
    @SuppressWarnings("rawtypes")
    private static final FailedLogoutUseCase_Factory INSTANCE = new FailedLogoutUseCase_Factory();

    private InstanceHolder() {}
  }
}
