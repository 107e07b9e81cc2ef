/*
 * Sets the three field dependencies of WallettoOrderAddressViewModel: a CountryInteractor, a
 * WallettoAddressInteractor and Android SharedPreferences. Nothing is passed to the view model's
 * constructor here. The view model therefore has to go through injectMembers, or the three static
 * inject methods, before it reads these fields. The static setters assign the fields directly, so
 * those fields must be visible from this package.
 */
package com.syrotra.cards.screens.orderCard.wallettoOrderAddress.presentation;

import android.content.SharedPreferences;

import com.syrotra.cards.screens.orderCard.wallettoOrderAddress.domain.interactor.WallettoAddressInteractor;
import com.syrotra.common.domain.interactors.CountryInteractor;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WallettoOrderAddressViewModel_MembersInjector implements MembersInjector<WallettoOrderAddressViewModel> {
  private final Provider<CountryInteractor> countryInteractorProvider;

  /**
   * When this provider is backed by WallettoAddressInteractor_Factory, each get() yields an
   * interactor whose repository, auth and token are already set.
   */
  private final Provider<WallettoAddressInteractor> wallettoAddressInteractorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public WallettoOrderAddressViewModel_MembersInjector(
      Provider<CountryInteractor> countryInteractorProvider,
      Provider<WallettoAddressInteractor> wallettoAddressInteractorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.countryInteractorProvider = countryInteractorProvider;
    this.wallettoAddressInteractorProvider = wallettoAddressInteractorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<WallettoOrderAddressViewModel> create(
      Provider<CountryInteractor> countryInteractorProvider,
      Provider<WallettoAddressInteractor> wallettoAddressInteractorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WallettoOrderAddressViewModel_MembersInjector(countryInteractorProvider, wallettoAddressInteractorProvider, sharedPreferencesProvider);
  }

  /**
   * The static setters let other injection code set a single field without building this injector.
   * They do no null check, so a null argument is stored as given.
   */
  public static void injectCountryInteractor(WallettoOrderAddressViewModel instance,
      CountryInteractor countryInteractor) {
    instance.countryInteractor = countryInteractor;
  }

  public static void injectSharedPreferences(WallettoOrderAddressViewModel instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectWallettoAddressInteractor(WallettoOrderAddressViewModel instance,
      WallettoAddressInteractor wallettoAddressInteractor) {
    instance.wallettoAddressInteractor = wallettoAddressInteractor;
  }

  @Override
  public void injectMembers(WallettoOrderAddressViewModel instance) {
    // Each provider is asked once per injectMembers call, and each result goes straight into its
    // own field.
    injectCountryInteractor(instance, countryInteractorProvider.get());
    injectWallettoAddressInteractor(instance, wallettoAddressInteractorProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }
}
