/*
 * Creates KycLimitsRepository objects around a KycApiInterfaces taken from the held provider each
 * time get runs.
 */
package com.syrotra.common.data.repo;

import com.syrotra.common.data.api.kyc.KycApiInterfaces;

import javax.inject.Provider;

public final class KycLimitsRepository_Factory implements Provider<KycLimitsRepository> {
  /**
   * The constructor only stores this provider, and it is first read in get.
   */
  private final Provider<KycApiInterfaces> apiKycProvider;

  public KycLimitsRepository_Factory(Provider<KycApiInterfaces> apiKycProvider) {
    this.apiKycProvider = apiKycProvider;
  }

  @Override
  public KycLimitsRepository get() {
    // Every call constructs a new repository, and no instance is kept.
    return newInstance(apiKycProvider.get());
  }

  public static KycLimitsRepository_Factory create(Provider<KycApiInterfaces> apiKycProvider) {
    return new KycLimitsRepository_Factory(apiKycProvider);
  }

  public static KycLimitsRepository newInstance(KycApiInterfaces api) {
    return new KycLimitsRepository(api);
  }
}
