/*
 * Builds KycDocumentsRepository objects from a KycApiInterfaces resolved through the stored
 * provider, with get routing through newInstance.
 */
package com.syrotra.common.data.repo;

import com.syrotra.common.data.api.kyc.KycApiInterfaces;

import javax.inject.Provider;

public final class KycDocumentsRepository_Factory implements Provider<KycDocumentsRepository> {
  private final Provider<KycApiInterfaces> apiProvider;

  public KycDocumentsRepository_Factory(Provider<KycApiInterfaces> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public KycDocumentsRepository get() {
    // Resolution happens per call, so nothing here pins the repository to one api instance.
    return newInstance(apiProvider.get());
  }

  public static KycDocumentsRepository_Factory create(Provider<KycApiInterfaces> apiProvider) {
    return new KycDocumentsRepository_Factory(apiProvider);
  }

  /**
   * Usable without a factory when the caller already has an api.
   */
  public static KycDocumentsRepository newInstance(KycApiInterfaces api) {
    return new KycDocumentsRepository(api);
  }
}
