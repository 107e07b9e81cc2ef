package com.syrotra.common.data.repo;

import com.syrotra.common.data.api.profile.ProfileApiInterfaces;

import javax.inject.Provider;

public final class ProfileRepository_Factory implements Provider<ProfileRepository> {
  private final Provider<ProfileApiInterfaces> apiProvider;

  public ProfileRepository_Factory(Provider<ProfileApiInterfaces> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ProfileRepository get() {
    // A new ProfileRepository is built per call from one fresh apiProvider lookup. Any sharing of
    // the API object is decided by that provider.
    return newInstance(apiProvider.get());
  }

  public static ProfileRepository_Factory create(
      Provider<ProfileApiInterfaces> apiProvider) {
    return new ProfileRepository_Factory(apiProvider);
  }

  public static ProfileRepository newInstance(ProfileApiInterfaces api) {
    return new ProfileRepository(api);
  }
}
