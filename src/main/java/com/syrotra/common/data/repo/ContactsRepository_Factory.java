/*
 * Builds ContactsRepository objects from a ContactsCache taken from the held provider. get
 * resolves the cache and hands it to newInstance, the only place the constructor runs.
 */
package com.syrotra.common.data.repo;

import com.syrotra.common.domain.dto.ContactsCache;

import javax.inject.Provider;

public final class ContactsRepository_Factory implements Provider<ContactsRepository> {
  private final Provider<ContactsCache> contactsCacheProvider;

  public ContactsRepository_Factory(Provider<ContactsCache> contactsCacheProvider) {
    this.contactsCacheProvider = contactsCacheProvider;
  }

  @Override
  public ContactsRepository get() {
    // The cache is fetched from contactsCacheProvider on every call, so whether repositories share
    // one cache depends on that provider, not on this class.
    return newInstance(contactsCacheProvider.get());
  }

  public static ContactsRepository_Factory create(
      Provider<ContactsCache> contactsCacheProvider) {
    return new ContactsRepository_Factory(contactsCacheProvider);
  }

  public static ContactsRepository newInstance(ContactsCache contactsCache) {
    return new ContactsRepository(contactsCache);
  }
}
