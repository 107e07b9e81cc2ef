/*
 * Produces OperationKycVerificationInteractor objects. Each get() constructs one around an
 * OperationSettingsRepository and then passes it a SyrotraAuth and a TokenRepository through
 * CommonInteractor_MembersInjector. The repository is the sole constructor input and the other two
 * values arrive afterwards, so nothing the constructor does can depend on them.
 */
package com.syrotra.common.domain.interactors;

import com.syrotra.common.data.repo.OperationSettingsRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;

import javax.inject.Provider;

public final class OperationKycVerificationInteractor_Factory implements Provider<OperationKycVerificationInteractor> {
  /**
   * Read once per get(); its value goes straight into newInstance.
   */
  private final Provider<OperationSettingsRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public OperationKycVerificationInteractor_Factory(
      Provider<OperationSettingsRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  /**
   * Steps run in a fixed order: repository lookup, construction, auth, token repository. An
   * exception from any provider stops get() there, and no interactor is returned.
   */
  @Override
  public OperationKycVerificationInteractor get() {
    OperationKycVerificationInteractor instance = newInstance(repositoryProvider.get());
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(
        instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  public static OperationKycVerificationInteractor_Factory create(
      Provider<OperationSettingsRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new OperationKycVerificationInteractor_Factory(
        repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  public static OperationKycVerificationInteractor newInstance(
      OperationSettingsRepository repository) {
    return new OperationKycVerificationInteractor(repository);
  }
}
