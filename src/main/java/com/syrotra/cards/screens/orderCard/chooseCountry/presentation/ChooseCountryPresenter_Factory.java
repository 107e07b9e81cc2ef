/*
 * Creates a ChooseCountryPresenter by resolving a CountryInteractor and passing it to the
 * constructor. There is no field injection step, so the presenter is complete once newInstance
 * returns.
 */
package com.syrotra.cards.screens.orderCard.chooseCountry.presentation;

import com.syrotra.common.domain.interactors.CountryInteractor;

import javax.inject.Provider;

public final class ChooseCountryPresenter_Factory implements Provider<ChooseCountryPresenter> {
  /**
   * Despite the field name, this is typed as CountryInteractor from the common interactors
   * package, not as the CountriesInteractor of the chooseCountry domain.
   */
  private final Provider<CountryInteractor> countriesInteractorProvider;

  public ChooseCountryPresenter_Factory(Provider<CountryInteractor> countriesInteractorProvider) {
    this.countriesInteractorProvider = countriesInteractorProvider;
  }

  @Override
  public ChooseCountryPresenter get() {
    return newInstance(countriesInteractorProvider.get());
  }

  public static ChooseCountryPresenter_Factory create(
      Provider<CountryInteractor> countriesInteractorProvider) {
    return new ChooseCountryPresenter_Factory(countriesInteractorProvider);
  }

  public static ChooseCountryPresenter newInstance(CountryInteractor countriesInteractor) {
    return new ChooseCountryPresenter(countriesInteractor);
  }
}
