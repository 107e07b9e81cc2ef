/*
 * Creates a WallettoChangeSecretPhraseRepository from a CardsApiInterfaces: get() fetches the api
 * from the stored provider each time and passes it through newInstance, which callers can also use
 * directly when the api is already at hand.
 */
package com.syrotra.cards.screens.changeSecretPhrase.data;

import com.syrotra.cards.data.api.CardsApiInterfaces;

import javax.inject.Provider;

public final class WallettoChangeSecretPhraseRepository_Factory implements Provider<WallettoChangeSecretPhraseRepository> {
  private final Provider<CardsApiInterfaces> apiProvider;

  public WallettoChangeSecretPhraseRepository_Factory(Provider<CardsApiInterfaces> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WallettoChangeSecretPhraseRepository get() {
    // Each call constructs a separate repository, and no instance is cached here.
    return newInstance(apiProvider.get());
  }

  public static WallettoChangeSecretPhraseRepository_Factory create(
      Provider<CardsApiInterfaces> apiProvider) {
    return new WallettoChangeSecretPhraseRepository_Factory(apiProvider);
  }

  public static WallettoChangeSecretPhraseRepository newInstance(CardsApiInterfaces api) {
    return new WallettoChangeSecretPhraseRepository(api);
  }
}
