/*
 * Lets code that already holds a WallettoChangeSecretPhraseInteractor, for example one made by the
 * factory's newInstance, finish its wiring. The injector keeps no state beyond its two providers.
 * Each injectMembers call asks both providers for values and writes them in a fixed order.
 */
package com.syrotra.cards.screens.changeSecretPhrase.domain.interactor;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Sets the shared syrotraAuth and tokenApiRepository fields and leaves the constructor-supplied
 * repository alone.
 */
public final class WallettoChangeSecretPhraseInteractor_MembersInjector implements MembersInjector<WallettoChangeSecretPhraseInteractor> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public WallettoChangeSecretPhraseInteractor_MembersInjector(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    // The providers are stored without checks, so a null one causes a NullPointerException only
    // inside injectMembers.
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  public static MembersInjector<WallettoChangeSecretPhraseInteractor> create(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new WallettoChangeSecretPhraseInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  @Override
  public void injectMembers(WallettoChangeSecretPhraseInteractor instance) {
    // syrotraAuth is written first, so if tokenApiRepositoryProvider.get() then throws, the
    // interactor holds the new auth value but its previous token repository.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
  }
}
