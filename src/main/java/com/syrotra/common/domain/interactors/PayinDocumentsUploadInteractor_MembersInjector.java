/*
 * Hands a SyrotraAuth and a TokenRepository to an existing PayinDocumentsUploadInteractor. It
 * performs the same two calls, in the same order, that
 * PayinDocumentsUploadInteractor_Factory.get() makes after construction. The PhotoUploadRepository
 * plays no part here, because only the constructor takes it.
 */
package com.syrotra.common.domain.interactors;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PayinDocumentsUploadInteractor_MembersInjector
    implements MembersInjector<PayinDocumentsUploadInteractor> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public PayinDocumentsUploadInteractor_MembersInjector(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  /**
   * Both providers are queried on each call, so repeat injection is not skipped. If the
   * TokenRepository provider throws, the SyrotraAuth call has already run.
   */
  @Override
  public void injectMembers(PayinDocumentsUploadInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(
        instance, tokenApiRepositoryProvider.get());
  }

  public static MembersInjector<PayinDocumentsUploadInteractor> create(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new PayinDocumentsUploadInteractor_MembersInjector(
        syrotraAuthProvider, tokenApiRepositoryProvider);
  }
}
