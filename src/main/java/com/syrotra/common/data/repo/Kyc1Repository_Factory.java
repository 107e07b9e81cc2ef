/*
 * Produces Kyc1Repository objects around a KycApiInterfaces taken from the stored provider. create
 * and the constructor build identical factories.
 */
package com.syrotra.common.data.repo;

import com.syrotra.common.data.api.kyc.KycApiInterfaces;

import javax.inject.Provider;

public final class Kyc1Repository_Factory implements Provider<Kyc1Repository> {
  private final Provider<KycApiInterfaces> apiKycProvider;

  public Kyc1Repository_Factory(Provider<KycApiInterfaces> apiKycProvider) {
    this.apiKycProvider = apiKycProvider;
  }

  @Override
  public Kyc1Repository get() {
    // The provider is asked for the api on every call, and a new repository results each time.
    return newInstance(apiKycProvider.get());
  }

  public static Kyc1Repository_Factory create(Provider<KycApiInterfaces> apiKycProvider) {
    return new Kyc1Repository_Factory(apiKycProvider);
  }

  public static Kyc1Repository newInstance(KycApiInterfaces apiKyc) {
    return new Kyc1Repository(apiKyc);
  }
}
