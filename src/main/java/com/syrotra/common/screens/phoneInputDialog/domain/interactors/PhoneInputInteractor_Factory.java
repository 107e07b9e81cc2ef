/*
 * Creates PhoneInputInteractor objects in two stages: the contact list repository goes into the
 * constructor, then the authentication object and token repository are set through
 * CommonInteractor_MembersInjector. The three providers are stored at construction, and each one
 * is asked for a value on every get call.
 */
package com.syrotra.common.screens.phoneInputDialog.domain.interactors;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;
import com.syrotra.common.screens.phoneInputDialog.data.UserContactListRepository;

import javax.inject.Provider;

public final class PhoneInputInteractor_Factory implements Provider {
  private final Provider<UserContactListRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public PhoneInputInteractor_Factory(Provider<UserContactListRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public PhoneInputInteractor get() {
    PhoneInputInteractor instance = newInstance(repositoryProvider.get());
    // These fields are set only after the constructor returns, so the constructor cannot rely on
    // them; they must stay in step with what PhoneInputInteractor_MembersInjector writes.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  public static PhoneInputInteractor_Factory create(
      Provider<UserContactListRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new PhoneInputInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Takes only the constructor argument, so an object made here lacks the two injected fields
   * until a members injector fills them.
   */
  public static PhoneInputInteractor newInstance(UserContactListRepository repository) {
    return new PhoneInputInteractor(repository);
  }
}
