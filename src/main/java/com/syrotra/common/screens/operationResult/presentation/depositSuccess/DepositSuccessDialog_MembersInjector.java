/*
 * Lets Dagger fill the locale repository field of a DepositSuccessDialog after the dialog is
 * constructed elsewhere: create wraps a provider, and injectMembers takes one value from it and
 * passes it to the static setter.
 */
package com.syrotra.common.screens.operationResult.presentation.depositSuccess;

import com.syrotra.common.data.repo.LocaleRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DepositSuccessDialog_MembersInjector implements MembersInjector<DepositSuccessDialog> {
  private final Provider<LocaleRepository> localeRepositoryProvider;

  public DepositSuccessDialog_MembersInjector(Provider<LocaleRepository> localeRepositoryProvider) {
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  public static MembersInjector<DepositSuccessDialog> create(
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new DepositSuccessDialog_MembersInjector(localeRepositoryProvider);
  }

  @Override
  public void injectMembers(DepositSuccessDialog instance) {
    // The provider is asked on every call, so the value comes from it at injection time, not when
    // this injector is built.
    injectLocaleRepository(instance, localeRepositoryProvider.get());
  }

  public static void injectLocaleRepository(DepositSuccessDialog instance,
      LocaleRepository localeRepository) {
    instance.localeRepository = localeRepository;
  }
}
