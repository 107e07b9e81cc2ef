/*
 * Sets the presenter field of an existing SendConfirmFragment: injectMembers takes a
 * SendConfirmPresenter from its provider and writes it through injectPresenter.
 */
package com.syrotra.transactions.screens.sendByWallet.sendConfirm.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SendConfirmFragment_MembersInjector implements MembersInjector<SendConfirmFragment> {
  private final Provider<SendConfirmPresenter> presenterProvider;

  public SendConfirmFragment_MembersInjector(Provider<SendConfirmPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SendConfirmFragment instance) {
    // The fragment must already be constructed. A second call replaces its presenter with a fresh
    // provider result.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<SendConfirmFragment> create(
      Provider<SendConfirmPresenter> presenterProvider) {
    return new SendConfirmFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(SendConfirmFragment instance,
      SendConfirmPresenter presenter) {
    instance.presenter = presenter;
  }
}
