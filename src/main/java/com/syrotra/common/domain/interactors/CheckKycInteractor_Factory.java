/*
 * Provider that assembles CheckKycInteractor: the operation settings repository goes to the
 * constructor, and the auth object and token repository are then set as CommonInteractor fields.
 * Each call to get builds a new interactor and asks every provider for a fresh value.
 */
package com.syrotra.common.domain.interactors;

import com.syrotra.common.data.repo.OperationSettingsRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;

import javax.inject.Provider;

public final class CheckKycInteractor_Factory implements Provider<CheckKycInteractor> {
  /**
   * Supplies the only constructor argument.
   */
  private final Provider<OperationSettingsRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public CheckKycInteractor_Factory(
      Provider<OperationSettingsRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public CheckKycInteractor get() {
    // The constructor runs before either inherited field is set here, so it cannot rely on them.
    CheckKycInteractor instance = newInstance(repositoryProvider.get());
    // Delegates to the shared CommonInteractor setters, which assign the fields directly.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  public static CheckKycInteractor_Factory create(
      Provider<OperationSettingsRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new CheckKycInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Builds without the two inherited fields; callers must inject them separately.
   */
  public static CheckKycInteractor newInstance(
      OperationSettingsRepository repository) {
    return new CheckKycInteractor(repository);
  }
}
