package com.syrotra.cards.screens.changePin.setPin.domain.interactor;

import com.syrotra.cards.screens.changePin.setPin.data.WallettoSetPinCodeRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;

/**
 * Produces a fresh WallettoSetPinCodeInteractor on each get(). The repository goes in through the
 * constructor, while syrotraAuth and tokenApiRepository are set on the instance afterwards.
 */
public final class WallettoSetPinCodeInteractor_Factory implements Provider<WallettoSetPinCodeInteractor> {
  private final Provider<WallettoSetPinCodeRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public WallettoSetPinCodeInteractor_Factory(Provider<WallettoSetPinCodeRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public WallettoSetPinCodeInteractor get() {
    // Construction has to come first. The two inherited fields are still unset while the
    // constructor runs, so the constructor cannot use them.
    WallettoSetPinCodeInteractor instance = newInstance(repositoryProvider.get());
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  public static WallettoSetPinCodeInteractor_Factory create(
      Provider<WallettoSetPinCodeRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new WallettoSetPinCodeInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Passes only the repository. An instance made by this method alone has syrotraAuth and
   * tokenApiRepository unset until they are injected.
   */
  public static WallettoSetPinCodeInteractor newInstance(WallettoSetPinCodeRepository repository) {
    return new WallettoSetPinCodeInteractor(repository);
  }
}
