/*
 * Sets the localeRepository field of an existing FriendsInviteSuccessDialog from a Provider.
 * create wraps the provider, and injectMembers reads it once per call.
 */
package com.syrotra.common.screens.operationResult.presentation;

import com.syrotra.common.data.repo.LocaleRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class FriendsInviteSuccessDialog_MembersInjector implements MembersInjector<FriendsInviteSuccessDialog> {
  private final Provider<LocaleRepository> localeRepositoryProvider;

  public FriendsInviteSuccessDialog_MembersInjector(
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  public static MembersInjector<FriendsInviteSuccessDialog> create(
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new FriendsInviteSuccessDialog_MembersInjector(localeRepositoryProvider);
  }

  /**
   * A direct field write that works without this object. Passing null leaves the dialog with a
   * null repository.
   */
  public static void injectLocaleRepository(FriendsInviteSuccessDialog instance,
      LocaleRepository localeRepository) {
    instance.localeRepository = localeRepository;
  }

  @Override
  public void injectMembers(FriendsInviteSuccessDialog instance) {
    injectLocaleRepository(instance, localeRepositoryProvider.get());
  }
}
