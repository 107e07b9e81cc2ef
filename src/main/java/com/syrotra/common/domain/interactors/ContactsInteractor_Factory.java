/*
 * Provider that assembles ContactsInteractor: the contacts repository goes to the constructor,
 * then auth and the token repository are set as inherited fields. Each get builds a new interactor
 * and asks every provider again.
 */
package com.syrotra.common.domain.interactors;

import com.syrotra.common.data.repo.ContactsRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;

import javax.inject.Provider;

public final class ContactsInteractor_Factory implements Provider<ContactsInteractor> {
  /**
   * Supplies the only constructor argument.
   */
  private final Provider<ContactsRepository> repositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public ContactsInteractor_Factory(
      Provider<ContactsRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public ContactsInteractor get() {
    // The constructor runs before the two inherited fields are set here.
    ContactsInteractor instance = newInstance(repositoryProvider.get());
    // Uses the shared CommonInteractor setters, auth first.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  public static ContactsInteractor_Factory create(
      Provider<ContactsRepository> repositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new ContactsInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Returns an interactor without the inherited fields set.
   */
  public static ContactsInteractor newInstance(ContactsRepository repository) {
    return new ContactsInteractor(repository);
  }
}
