/*
 * Builds OccupationsInteractor objects in two stages. The constructor receives a repository
 * parameterized with ChooseOccupationViewModel, and get then sets the auth and token repository
 * fields through CommonInteractor_MembersInjector. Each get call yields a new interactor and calls
 * each of the three providers once, in the order repository, auth, then token repository.
 */
package com.syrotra.cards.screens.orderCard.chooseOccupation.domain.interactors;

import com.syrotra.cards.screens.orderCard.chooseOccupation.data.OccupationsRepository;
import com.syrotra.cards.screens.orderCard.chooseOccupation.presentation.ChooseOccupationViewModel;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;

public final class OccupationsInteractor_Factory implements Provider<OccupationsInteractor> {
  /**
   * The repository provider must supply the ChooseOccupationViewModel parameterization, because
   * that is the only type the newInstance signature accepts.
   */
  private final Provider<OccupationsRepository<ChooseOccupationViewModel>> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public OccupationsInteractor_Factory(
      Provider<OccupationsRepository<ChooseOccupationViewModel>> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public OccupationsInteractor get() {
    // The constructor runs before either shared field is set, so it cannot read them. If the auth
    // or token provider throws after this line, the partly built interactor is dropped rather than
    // returned.
    OccupationsInteractor instance = newInstance(repositoryProvider.get());
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  public static OccupationsInteractor_Factory create(
      Provider<OccupationsRepository<ChooseOccupationViewModel>> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new OccupationsInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Passes only the repository. Callers using this directly must set syrotraAuth and
   * tokenApiRepository themselves.
   */
  public static OccupationsInteractor newInstance(
      OccupationsRepository<ChooseOccupationViewModel> repository) {
    return new OccupationsInteractor(repository);
  }
}
