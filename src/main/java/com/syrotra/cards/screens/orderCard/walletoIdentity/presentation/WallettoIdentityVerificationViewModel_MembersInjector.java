/*
 * Completes a WallettoIdentityVerificationViewModel by writing the profile, country and Walletto
 * identity interactors into its fields. Each dependency has its own Provider, kept from
 * construction and resolved with get() only inside injectMembers, once per field per call. The
 * static inject methods let one field be set alone without an injector instance.
 */
package com.syrotra.cards.screens.orderCard.walletoIdentity.presentation;

import com.syrotra.cards.screens.orderCard.walletoIdentity.domain.interactor.WallettoIdentityInteractor;
import com.syrotra.common.domain.interactors.CountryInteractor;
import com.syrotra.common.domain.interactors.ProfileInteractor;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WallettoIdentityVerificationViewModel_MembersInjector implements MembersInjector<WallettoIdentityVerificationViewModel> {
  /**
   * Stored unresolved; creating the injector does not create any interactor, and a provider that
   * returns new objects will give a fresh one on each injectMembers call.
   */
  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<CountryInteractor> countryInteractorProvider;

  private final Provider<WallettoIdentityInteractor> wallettoIdentityInteractorProvider;

  public WallettoIdentityVerificationViewModel_MembersInjector(
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<CountryInteractor> countryInteractorProvider,
      Provider<WallettoIdentityInteractor> wallettoIdentityInteractorProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
    this.countryInteractorProvider = countryInteractorProvider;
    this.wallettoIdentityInteractorProvider = wallettoIdentityInteractorProvider;
  }

  public static MembersInjector<WallettoIdentityVerificationViewModel> create(
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<CountryInteractor> countryInteractorProvider,
      Provider<WallettoIdentityInteractor> wallettoIdentityInteractorProvider) {
    return new WallettoIdentityVerificationViewModel_MembersInjector(profileInteractorProvider, countryInteractorProvider, wallettoIdentityInteractorProvider);
  }

  @Override
  public void injectMembers(WallettoIdentityVerificationViewModel instance) {
    // Order is profile, country, then identity interactor; a throwing get() leaves earlier fields
    // set and later ones unchanged.
    injectProfileInteractor(instance, profileInteractorProvider.get());
    injectCountryInteractor(instance, countryInteractorProvider.get());
    injectWallettoIdentityInteractor(instance, wallettoIdentityInteractorProvider.get());
  }

  public static void injectProfileInteractor(WallettoIdentityVerificationViewModel instance,
      ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }

  public static void injectCountryInteractor(WallettoIdentityVerificationViewModel instance,
      CountryInteractor countryInteractor) {
    instance.countryInteractor = countryInteractor;
  }

  public static void injectWallettoIdentityInteractor(WallettoIdentityVerificationViewModel instance,
      WallettoIdentityInteractor wallettoIdentityInteractor) {
    // Direct assignment with no null check, which needs the view model's field to be non-private
    // and visible from this package; repeated calls overwrite.
    instance.wallettoIdentityInteractor = wallettoIdentityInteractor;
  }
}
