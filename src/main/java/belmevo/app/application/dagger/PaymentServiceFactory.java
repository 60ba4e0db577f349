/*
 * Dagger factory returning PayConfiguration through ServiceModule.getPaymentService. Every get
 * repeats the lookup, and a null result throws a NullPointerException with the message shown.
 */
package belmevo.app.application.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import belmevo.app.backendpay.PayConfiguration;

public final class PaymentServiceFactory implements Factory<PayConfiguration> {
  private final ServiceModule module;

  public PaymentServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public PayConfiguration get() {
    PayConfiguration provided = module.getPaymentService();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<PayConfiguration> create(ServiceModule module) {
    return new PaymentServiceFactory(module);
  }
}
