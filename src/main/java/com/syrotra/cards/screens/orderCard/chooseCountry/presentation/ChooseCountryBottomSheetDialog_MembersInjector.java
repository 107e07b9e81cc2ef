/*
 * Puts a ChooseCountryPresenter into the presenter field of a ChooseCountryBottomSheetDialog that
 * already exists. injectMembers resolves the provider once per call, and injectPresenter performs
 * the plain field assignment.
 */
package com.syrotra.cards.screens.orderCard.chooseCountry.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChooseCountryBottomSheetDialog_MembersInjector implements MembersInjector<ChooseCountryBottomSheetDialog> {
  private final Provider<ChooseCountryPresenter> presenterProvider;

  public ChooseCountryBottomSheetDialog_MembersInjector(
      Provider<ChooseCountryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChooseCountryBottomSheetDialog> create(
      Provider<ChooseCountryPresenter> presenterProvider) {
    return new ChooseCountryBottomSheetDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChooseCountryBottomSheetDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChooseCountryBottomSheetDialog instance,
      ChooseCountryPresenter presenter) {
    // This field write has no null check, and it needs the dialog's presenter field to be
    // reachable from this package.
    instance.presenter = presenter;
  }
}
