/*
 * Fills two fields of a ReceiveViewModel that already exists: the wallets interactor and a
 * SharedPreferences object. The constructor or create stores a Provider for each. injectMembers
 * reads both Providers and passes the results to static setters that assign the fields.
 */
package com.syrotra.transactions.screens.receiveWallets.presentation;

import android.content.SharedPreferences;

import com.syrotra.common.domain.interactors.CommonWalletsInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiveViewModel_MembersInjector implements MembersInjector<ReceiveViewModel> {
  private final Provider<CommonWalletsInteractor> commonWalletsInteractorProvider;

  /**
   * Supplies the SharedPreferences object that injectMembers stores on the view model.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Stores both Providers unchecked; a null one fails with NullPointerException only when
   * injectMembers calls get on it.
   */
  public ReceiveViewModel_MembersInjector(Provider<CommonWalletsInteractor> commonWalletsInteractorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.commonWalletsInteractorProvider = commonWalletsInteractorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<ReceiveViewModel> create(
      Provider<CommonWalletsInteractor> commonWalletsInteractorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ReceiveViewModel_MembersInjector(commonWalletsInteractorProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ReceiveViewModel instance) {
    // The wallets interactor is set first. If sharedPreferencesProvider.get then throws, the
    // interactor stays assigned and sharedPreferences keeps its previous value.
    injectCommonWalletsInteractor(instance, commonWalletsInteractorProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectCommonWalletsInteractor(ReceiveViewModel instance,
      CommonWalletsInteractor commonWalletsInteractor) {
    instance.commonWalletsInteractor = commonWalletsInteractor;
  }

  /**
   * Assigns without checks, so a null SharedPreferences is stored as is.
   */
  public static void injectSharedPreferences(ReceiveViewModel instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
