/*
 * Sets three interactor fields on a ProofOfResidenceSetAddressViewModel after it exists, through
 * Dagger's MembersInjector contract. The injector keeps one javax.inject Provider per field. On
 * injectMembers it asks each provider for an object and assigns it through a matching static
 * method. Those static methods can also set one field on their own; they write the field directly,
 * so it must be visible from this package.
 */
package com.syrotra.litesdk.screens.proofOfResidence.setAddressDialog.presentation;

import com.syrotra.common.domain.interactors.CommonWalletsInteractor;
import com.syrotra.common.domain.interactors.CountryInteractor;
import com.syrotra.common.domain.interactors.ProfileInteractor;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProofOfResidenceSetAddressViewModel_MembersInjector implements MembersInjector<ProofOfResidenceSetAddressViewModel> {
  /**
   * Providers rather than instances are stored, so each injectMembers call runs get() again;
   * whether that yields a new or shared object depends on how the provider is scoped.
   */
  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<CountryInteractor> countryInteractorProvider;

  private final Provider<CommonWalletsInteractor> commonWalletsInteractorProvider;

  public ProofOfResidenceSetAddressViewModel_MembersInjector(
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<CountryInteractor> countryInteractorProvider,
      Provider<CommonWalletsInteractor> commonWalletsInteractorProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
    this.countryInteractorProvider = countryInteractorProvider;
    this.commonWalletsInteractorProvider = commonWalletsInteractorProvider;
  }

  /**
   * Static factory equivalent to the constructor, returned as the interface type.
   */
  public static MembersInjector<ProofOfResidenceSetAddressViewModel> create(
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<CountryInteractor> countryInteractorProvider,
      Provider<CommonWalletsInteractor> commonWalletsInteractorProvider) {
    return new ProofOfResidenceSetAddressViewModel_MembersInjector(profileInteractorProvider, countryInteractorProvider, commonWalletsInteractorProvider);
  }

  @Override
  public void injectMembers(ProofOfResidenceSetAddressViewModel instance) {
    // Fields are set in the order profile, country, wallets; if a provider throws, the fields
    // after it keep their earlier values.
    injectProfileInteractor(instance, profileInteractorProvider.get());
    injectCountryInteractor(instance, countryInteractorProvider.get());
    injectCommonWalletsInteractor(instance, commonWalletsInteractorProvider.get());
  }

  public static void injectProfileInteractor(ProofOfResidenceSetAddressViewModel instance,
      ProfileInteractor profileInteractor) {
    // Plain field assignment; calling injectMembers twice replaces all three fields with whatever
    // the providers return the second time.
    instance.profileInteractor = profileInteractor;
  }

  public static void injectCountryInteractor(ProofOfResidenceSetAddressViewModel instance,
      CountryInteractor countryInteractor) {
    instance.countryInteractor = countryInteractor;
  }

  public static void injectCommonWalletsInteractor(ProofOfResidenceSetAddressViewModel instance,
      CommonWalletsInteractor commonWalletsInteractor) {
    instance.commonWalletsInteractor = commonWalletsInteractor;
  }
}
