/*
 * Supplies Kyc2Repository objects, each wrapping a KycApiInterfaces obtained from the held
 * provider when get is called.
 */
package com.syrotra.common.data.repo;

import com.syrotra.common.data.api.kyc.KycApiInterfaces;

import javax.inject.Provider;

public final class Kyc2Repository_Factory implements Provider<Kyc2Repository> {
  private final Provider<KycApiInterfaces> apiKycProvider;

  public Kyc2Repository_Factory(Provider<KycApiInterfaces> apiKycProvider) {
    this.apiKycProvider = apiKycProvider;
  }

  @Override
  public Kyc2Repository get() {
    // Delegates to newInstance so the constructor call lives in one place, and repeated calls
    // never reuse a repository.
    return newInstance(apiKycProvider.get());
  }

  public static Kyc2Repository_Factory create(Provider<KycApiInterfaces> apiKycProvider) {
    return new Kyc2Repository_Factory(apiKycProvider);
  }

  public static Kyc2Repository newInstance(KycApiInterfaces apiKyc) {
    return new Kyc2Repository(apiKyc);
  }
}
