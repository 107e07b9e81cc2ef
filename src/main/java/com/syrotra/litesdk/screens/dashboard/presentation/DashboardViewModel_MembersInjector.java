/*
 * Gives a DashboardViewModel its CommonWalletsInteractor through Dagger's MembersInjector
 * contract. The provider is kept from construction, and each injectMembers call asks it for an
 * interactor and writes that into the view model's walletsInteractor field.
 */
package com.syrotra.litesdk.screens.dashboard.presentation;

import com.syrotra.common.domain.interactors.CommonWalletsInteractor;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the wallets interactor of DashboardViewModel, in the form of the generated injectors.
 */
public final class DashboardViewModel_MembersInjector implements MembersInjector<DashboardViewModel> {
  /**
   * Asked for a value on every injectMembers call. Whether it returns a shared or a fresh
   * interactor depends on the provider.
   */
  private final Provider<CommonWalletsInteractor> walletsInteractorProvider;

  public DashboardViewModel_MembersInjector(Provider<CommonWalletsInteractor> walletsInteractorProvider) {
    this.walletsInteractorProvider = walletsInteractorProvider;
  }

  public static MembersInjector<DashboardViewModel> create(
      Provider<CommonWalletsInteractor> walletsInteractorProvider) {
    return new DashboardViewModel_MembersInjector(walletsInteractorProvider);
  }

  @Override
  public void injectMembers(DashboardViewModel instance) {
    injectWalletsInteractor(instance, walletsInteractorProvider.get());
  }

  /**
   * Static, so a caller that already has an interactor can set the field without a provider.
   */
  public static void injectWalletsInteractor(DashboardViewModel instance,
      CommonWalletsInteractor walletsInteractor) {
    instance.walletsInteractor = walletsInteractor;
  }
}
