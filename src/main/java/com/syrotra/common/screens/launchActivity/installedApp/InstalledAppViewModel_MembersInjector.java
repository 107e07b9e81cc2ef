/*
 * Fills the installedAppInteractor and installedAppStorage fields of an existing
 * InstalledAppViewModel from two Providers. create stores the providers. injectMembers fetches one
 * value from each and writes it through the matching static setter.
 */
package com.syrotra.common.screens.launchActivity.installedApp;

import com.syrotra.common.domain.interactors.InstalledAppInteractor;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class InstalledAppViewModel_MembersInjector implements MembersInjector<InstalledAppViewModel> {
  private final Provider<InstalledAppInteractor> installedAppInteractorProvider;

  private final Provider<InstalledAppStorage> installedAppStorageProvider;

  public InstalledAppViewModel_MembersInjector(
      Provider<InstalledAppInteractor> installedAppInteractorProvider,
      Provider<InstalledAppStorage> installedAppStorageProvider) {
    this.installedAppInteractorProvider = installedAppInteractorProvider;
    this.installedAppStorageProvider = installedAppStorageProvider;
  }

  public static MembersInjector<InstalledAppViewModel> create(
      Provider<InstalledAppInteractor> installedAppInteractorProvider,
      Provider<InstalledAppStorage> installedAppStorageProvider) {
    return new InstalledAppViewModel_MembersInjector(installedAppInteractorProvider,
        installedAppStorageProvider);
  }

  /**
   * Static, so a caller that already holds an interactor can set the field without a provider. The
   * field must be non-private for this direct write.
   */
  public static void injectInstalledAppInteractor(InstalledAppViewModel instance,
      InstalledAppInteractor installedAppInteractor) {
    instance.installedAppInteractor = installedAppInteractor;
  }

  /**
   * Assigns the storage field directly, with no check on the argument.
   */
  public static void injectInstalledAppStorage(InstalledAppViewModel instance,
      InstalledAppStorage installedAppStorage) {
    instance.installedAppStorage = installedAppStorage;
  }

  @Override
  public void injectMembers(InstalledAppViewModel instance) {
    injectInstalledAppInteractor(instance, installedAppInteractorProvider.get());
    injectInstalledAppStorage(instance, installedAppStorageProvider.get());
  }
}
