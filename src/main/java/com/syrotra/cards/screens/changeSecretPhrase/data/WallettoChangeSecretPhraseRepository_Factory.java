package com.syrotra.cards.screens.changeSecretPhrase.data;

import com.syrotra.cards.data.api.CardsApiInterfaces;

import unnamed.h63;

/**
 * Works like the set-PIN repository factory: each get() calls apiProvider.get() once and wraps the
 * result in a new WallettoChangeSecretPhraseRepository.
 */
public final class WallettoChangeSecretPhraseRepository_Factory implements h63<WallettoChangeSecretPhraseRepository> {
  private final h63<CardsApiInterfaces> apiProvider;

  public WallettoChangeSecretPhraseRepository_Factory(h63<CardsApiInterfaces> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WallettoChangeSecretPhraseRepository get() {
    return newInstance(apiProvider.get());
  }

  public static WallettoChangeSecretPhraseRepository_Factory create(
      h63<CardsApiInterfaces> apiProvider) {
    return new WallettoChangeSecretPhraseRepository_Factory(apiProvider);
  }

  /**
   * Static entry point for callers that already hold the api and do not need the provider.
   */
  public static WallettoChangeSecretPhraseRepository newInstance(CardsApiInterfaces api) {
    return new WallettoChangeSecretPhraseRepository(api);
  }
}
