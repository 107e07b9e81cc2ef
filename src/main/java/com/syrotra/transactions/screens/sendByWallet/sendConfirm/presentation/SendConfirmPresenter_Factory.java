/*
 * Builds SendConfirmPresenter objects through constructor injection. get reads a
 * SendCryptoInteractor and a LocalPhonesInteractor from their providers and passes them to
 * newInstance, which calls the presenter's constructor. The class implements
 * Provider<SendConfirmPresenter>, the type SendConfirmFragment_MembersInjector takes.
 */
package com.syrotra.transactions.screens.sendByWallet.sendConfirm.presentation;

import com.syrotra.common.domain.interactors.SendCryptoInteractor;
import com.syrotra.common.phones.domain.LocalPhonesInteractor;

import javax.inject.Provider;

public final class SendConfirmPresenter_Factory implements Provider<SendConfirmPresenter> {
  private final Provider<SendCryptoInteractor> sendCryptoInteractorProvider;

  private final Provider<LocalPhonesInteractor> localPhonesInteractorProvider;

  public SendConfirmPresenter_Factory(Provider<SendCryptoInteractor> sendCryptoInteractorProvider,
      Provider<LocalPhonesInteractor> localPhonesInteractorProvider) {
    this.sendCryptoInteractorProvider = sendCryptoInteractorProvider;
    this.localPhonesInteractorProvider = localPhonesInteractorProvider;
  }

  @Override
  public SendConfirmPresenter get() {
    // Every call builds a new presenter. The argument order matches the constructor, with the send
    // interactor first.
    return newInstance(sendCryptoInteractorProvider.get(), localPhonesInteractorProvider.get());
  }

  public static SendConfirmPresenter_Factory create(
      Provider<SendCryptoInteractor> sendCryptoInteractorProvider,
      Provider<LocalPhonesInteractor> localPhonesInteractorProvider) {
    return new SendConfirmPresenter_Factory(sendCryptoInteractorProvider, localPhonesInteractorProvider);
  }

  /**
   * Lets callers build a presenter from values they already hold, bypassing the providers.
   */
  public static SendConfirmPresenter newInstance(SendCryptoInteractor sendCryptoInteractor,
      LocalPhonesInteractor localPhonesInteractor) {
    return new SendConfirmPresenter(sendCryptoInteractor, localPhonesInteractor);
  }
}
