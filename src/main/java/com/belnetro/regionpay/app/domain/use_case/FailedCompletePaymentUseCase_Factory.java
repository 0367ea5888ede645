/*
 * Supplies FailedCompletePaymentUseCase objects, which take no constructor arguments.
 */
package com.belnetro.regionpay.app.domain.use_case;

import javax.inject.Provider;

public final class FailedCompletePaymentUseCase_Factory implements Provider<FailedCompletePaymentUseCase> {
  @Override
  public FailedCompletePaymentUseCase get() {
    return newInstance();
  }

  public static FailedCompletePaymentUseCase_Factory create() {
    // Every call returns the one factory held in InstanceHolder. get() still builds a new use case
    // each time, so sharing the factory does not share the use case.
    return InstanceHolder.INSTANCE;
  }

  public static FailedCompletePaymentUseCase newInstance() {
    return new FailedCompletePaymentUseCase();
  }

  // Lazily holds the shared factory instance.
  public static final class InstanceHolder {
    private static final FailedCompletePaymentUseCase_Factory INSTANCE = new FailedCompletePaymentUseCase_Factory();

    private InstanceHolder() {}
  }
}
