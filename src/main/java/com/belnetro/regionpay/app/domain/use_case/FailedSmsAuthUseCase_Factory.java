/*
 * Supplies FailedSmsAuthUseCase objects of any type argument. The factory holds no fields, so one
 * factory object is enough.
 */
package com.belnetro.regionpay.app.domain.use_case;

import javax.inject.Provider;

public final class FailedSmsAuthUseCase_Factory<T> implements Provider<FailedSmsAuthUseCase<T>> {
  @Override
  public FailedSmsAuthUseCase<T> get() {
    // Use cases are not reused here: each call goes through newInstance and constructs a fresh
    // FailedSmsAuthUseCase.
    return newInstance();
  }

  @SuppressWarnings("unchecked")
  public static <T> FailedSmsAuthUseCase_Factory<T> create() {
    return (FailedSmsAuthUseCase_Factory<T>) InstanceHolder.INSTANCE;
  }

  public static <T> FailedSmsAuthUseCase<T> newInstance() {
    return new FailedSmsAuthUseCase<T>();
  }

  // Lazily holds the shared factory instance.
  public static final class InstanceHolder {
    @SuppressWarnings("rawtypes")
    private static final FailedSmsAuthUseCase_Factory INSTANCE = new FailedSmsAuthUseCase_Factory();

    private InstanceHolder() {}
  }
}
