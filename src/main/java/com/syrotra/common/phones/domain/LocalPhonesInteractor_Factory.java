/*
 * Wires LocalPhonesInteractor for Dagger out of four Providers captured at construction or by
 * create(). Each get() asks those providers again, so what it receives depends on their scoping.
 * newInstance lets the constructor call be made without a factory.
 */
package com.syrotra.common.phones.domain;

import com.syrotra.common.data.repo.ContactsRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;
import com.syrotra.common.phones.data.PhonesRepository;

import javax.inject.Provider;

/**
 * Builds a LocalPhonesInteractor from its two repositories, then sets the shared auth and token
 * fields. Each get() returns a new object.
 */
public final class LocalPhonesInteractor_Factory implements Provider<LocalPhonesInteractor> {
  private final Provider<PhonesRepository> repositoryProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<TokenRepository> tokenApiRepositoryProvider;

  public LocalPhonesInteractor_Factory(
      Provider<PhonesRepository> repositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
  }

  @Override
  public LocalPhonesInteractor get() {
    // The constructor arguments come first, because the member injectors below need an existing
    // instance to write into.
    LocalPhonesInteractor instance =
        newInstance(repositoryProvider.get(), contactsRepositoryProvider.get());
    // Auth is injected before the token repository. Both are set only after the constructor has
    // returned, so the constructor itself cannot rely on them.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(
        instance, tokenApiRepositoryProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same four providers in the same order.
   */
  public static LocalPhonesInteractor_Factory create(
      Provider<PhonesRepository> repositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<TokenRepository> tokenApiRepositoryProvider) {
    return new LocalPhonesInteractor_Factory(repositoryProvider, contactsRepositoryProvider,
        syrotraAuthProvider, tokenApiRepositoryProvider);
  }

  /**
   * Runs only the constructor; the auth and token injection happens in get().
   */
  public static LocalPhonesInteractor newInstance(
      PhonesRepository repository, ContactsRepository contactsRepository) {
    return new LocalPhonesInteractor(repository, contactsRepository);
  }
}
