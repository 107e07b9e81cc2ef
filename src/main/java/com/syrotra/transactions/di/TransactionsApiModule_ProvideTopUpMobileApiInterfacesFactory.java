/*
 * Supplies the top-up mobile API object by delegating to the stored module on each get call. The
 * static create and provide methods let callers build this factory or run the lookup without
 * holding an instance.
 */
package com.syrotra.transactions.di;

import com.syrotra.transactions.common.data.api.topupMobile.TopUpMobileApiInterfaces;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class TransactionsApiModule_ProvideTopUpMobileApiInterfacesFactory implements Provider<TopUpMobileApiInterfaces> {
  private final TransactionsApiModule module;

  public TransactionsApiModule_ProvideTopUpMobileApiInterfacesFactory(
      TransactionsApiModule module) {
    this.module = module;
  }

  @Override
  public TopUpMobileApiInterfaces get() {
    return provideTopUpMobileApiInterfaces(module);
  }

  public static TransactionsApiModule_ProvideTopUpMobileApiInterfacesFactory create(
      TransactionsApiModule module) {
    return new TransactionsApiModule_ProvideTopUpMobileApiInterfacesFactory(module);
  }

  public static TopUpMobileApiInterfaces provideTopUpMobileApiInterfaces(
      TransactionsApiModule instance) {
    // A null from the module method throws NullPointerException with this message, so get never
    // hands null to its caller.
    return Preconditions.checkNotNull(instance.provideTopUpMobileApiInterfaces(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
