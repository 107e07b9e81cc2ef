/*
 * Supplies PayinDocumentsUploadInteractor objects built around a PhotoUploadRepository, which
 * comes from the cameraConfirmPhoto screen's data package. Every get() queries its three providers
 * once each, constructs a new interactor, and then passes it a SyrotraAuth and a TokenRepository
 * through CommonInteractor_MembersInjector.
 */
package com.syrotra.common.domain.interactors;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.screens.cameraConfirmPhoto.data.PhotoUploadRepository;

import javax.inject.Provider;

public final class PayinDocumentsUploadInteractor_Factory implements Provider<PayinDocumentsUploadInteractor> {
  /**
   * This is the only provider whose value reaches the constructor. Changing the interactor's
   * constructor parameters means changing this field, the constructor, create and newInstance
   * together.
   */
  private final Provider<PhotoUploadRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public PayinDocumentsUploadInteractor_Factory(
      Provider<PhotoUploadRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public PayinDocumentsUploadInteractor get() {
    // The constructor runs before either injected field is assigned, so it must not use
    // syrotraAuth or tokenApiRepository.
    PayinDocumentsUploadInteractor instance = newInstance(repositoryProvider.get());
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(
        instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  public static PayinDocumentsUploadInteractor_Factory create(
      Provider<PhotoUploadRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new PayinDocumentsUploadInteractor_Factory(
        repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Skips the two post-construction calls, so a caller using it directly gets an interactor that
   * has not been through them. PayinDocumentsUploadInteractor_MembersInjector can perform that
   * step.
   */
  public static PayinDocumentsUploadInteractor newInstance(PhotoUploadRepository repository) {
    return new PayinDocumentsUploadInteractor(repository);
  }
}
