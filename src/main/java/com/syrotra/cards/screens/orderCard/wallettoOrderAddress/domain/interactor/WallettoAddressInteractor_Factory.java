/*
 * Builds a WallettoAddressInteractor in two stages: the order-address repository goes into the
 * constructor, then the auth object and token repository are written as fields through
 * CommonInteractor_MembersInjector. get() asks each of the three providers for a value on every
 * call. Whether callers share instances therefore depends on how those providers are bound.
 */
package com.syrotra.cards.screens.orderCard.wallettoOrderAddress.domain.interactor;

import com.syrotra.cards.screens.orderCard.wallettoOrderAddress.data.WallettoOrderAddressRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WallettoAddressInteractor_Factory implements Factory<WallettoAddressInteractor> {
  private final Provider<WallettoOrderAddressRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public WallettoAddressInteractor_Factory(
      Provider<WallettoOrderAddressRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public WallettoAddressInteractor get() {
    // Construction has to come first, because the two field injections below need an existing
    // instance to write into.
    WallettoAddressInteractor instance = newInstance(repositoryProvider.get());
    // The shared CommonInteractor injector sets these two fields, so every interactor built this
    // way gets auth and token filled the same way. KokardPaymentInteractor_Factory below does the
    // same.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  public static WallettoAddressInteractor_Factory create(
      Provider<WallettoOrderAddressRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new WallettoAddressInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * This skips field injection. An interactor made here gets only the repository, and the caller
   * must still supply auth and token, as get() does.
   */
  public static WallettoAddressInteractor newInstance(WallettoOrderAddressRepository repository) {
    return new WallettoAddressInteractor(repository);
  }
}
