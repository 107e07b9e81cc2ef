/*
 * Builds WallettoCreatePinCodeInteractor for Dagger: the repository goes into the constructor,
 * then the auth data and token repository are set as fields through
 * CommonInteractor_MembersInjector, the same setters the matching members injector uses. Each of
 * the three providers is queried once per get call.
 */
package com.syrotra.cards.screens.wallettoCardActivation.createPin.domain.interactor;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.syrotra.cards.screens.wallettoCardActivation.createPin.data.WallettoCreatePinCodeRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

public final class WallettoCreatePinCodeInteractor_Factory
    implements Factory<WallettoCreatePinCodeInteractor> {
  private final Provider<WallettoCreatePinCodeRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public WallettoCreatePinCodeInteractor_Factory(
      Provider<WallettoCreatePinCodeRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public WallettoCreatePinCodeInteractor get() {
    // The two setters run after the constructor returns, so the interactor's constructor cannot
    // use syrotraAuth or the token repository; the instance is returned only once both are set.
    WallettoCreatePinCodeInteractor instance = newInstance(repositoryProvider.get());
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  public static WallettoCreatePinCodeInteractor_Factory create(
      Provider<WallettoCreatePinCodeRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new WallettoCreatePinCodeInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Sets only the repository; anyone building through this method must apply both field injections
   * that get adds.
   */
  public static WallettoCreatePinCodeInteractor newInstance(
      WallettoCreatePinCodeRepository repository) {
    return new WallettoCreatePinCodeInteractor(repository);
  }
}
