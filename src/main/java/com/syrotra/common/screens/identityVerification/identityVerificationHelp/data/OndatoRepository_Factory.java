/*
 * Supplies OndatoRepository instances. get() asks the stored provider for an OndatoApiInterfaces
 * and hands it to newInstance, which calls the repository constructor, so each get() builds a new
 * repository.
 */
package com.syrotra.common.screens.identityVerification.identityVerificationHelp.data;

import com.syrotra.common.data.api.kyc.ondato.OndatoApiInterfaces;

import javax.inject.Provider;

public final class OndatoRepository_Factory implements Provider<OndatoRepository> {
    private final Provider<OndatoApiInterfaces> apiProvider;

    public OndatoRepository_Factory(Provider<OndatoApiInterfaces> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static OndatoRepository_Factory create(Provider<OndatoApiInterfaces> apiProvider) {
        return new OndatoRepository_Factory(apiProvider);
    }

    /**
     * A caller that already has an API object can build a repository here without going through a
     * provider.
     */
    public static OndatoRepository newInstance(OndatoApiInterfaces api) {
        return new OndatoRepository(api);
    }

    @Override
    public OndatoRepository get() {
        return newInstance(apiProvider.get());
    }
}
