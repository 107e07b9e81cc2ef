/*
 * Fills the two fields that PhoneInputInteractor receives through
 * CommonInteractor_MembersInjector, for instances that were not built by
 * PhoneInputInteractor_Factory. It keeps one provider per field and hands the writes to that
 * shared injector.
 */
package com.syrotra.common.screens.phoneInputDialog.domain.interactors;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PhoneInputInteractor_MembersInjector implements MembersInjector<PhoneInputInteractor> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  /**
   * Only stores the providers; nothing is fetched from them until injectMembers runs.
   */
  public PhoneInputInteractor_MembersInjector(Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  public static MembersInjector<PhoneInputInteractor> create(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new PhoneInputInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  @Override
  public void injectMembers(PhoneInputInteractor instance) {
    // Authentication is set before the token repository, the same order
    // PhoneInputInteractor_Factory.get uses, and each injectMembers call draws a fresh value from
    // both providers.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
  }
}
