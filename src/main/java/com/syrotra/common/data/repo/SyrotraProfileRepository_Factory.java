/*
 * Supplies SyrotraProfileRepository objects, each wrapping a SyrotraProfileApiInterfaces that the
 * stored provider returns when get is called.
 */
package com.syrotra.common.data.repo;

import com.syrotra.common.data.api.syrotraProfile.SyrotraProfileApiInterfaces;

import javax.inject.Provider;

public final class SyrotraProfileRepository_Factory implements Provider<SyrotraProfileRepository> {
  private final Provider<SyrotraProfileApiInterfaces> apiProvider;

  public SyrotraProfileRepository_Factory(
      Provider<SyrotraProfileApiInterfaces> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SyrotraProfileRepository get() {
    // Asks the provider afresh on every call and returns a new repository each time.
    return newInstance(apiProvider.get());
  }

  public static SyrotraProfileRepository_Factory create(
      Provider<SyrotraProfileApiInterfaces> apiProvider) {
    return new SyrotraProfileRepository_Factory(apiProvider);
  }

  /**
   * Direct path that bypasses the provider for callers already holding the api.
   */
  public static SyrotraProfileRepository newInstance(
      SyrotraProfileApiInterfaces api) {
    return new SyrotraProfileRepository(api);
  }
}
