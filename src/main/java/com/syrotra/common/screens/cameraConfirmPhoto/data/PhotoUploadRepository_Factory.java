/*
 * Creates a new PhotoUploadRepository on each get(), passing it the KycApiInterfaces the provider
 * returns at that moment. create() and the constructor only keep the provider and resolve nothing.
 */
package com.syrotra.common.screens.cameraConfirmPhoto.data;

import com.syrotra.common.data.api.kyc.KycApiInterfaces;

import javax.inject.Provider;

public final class PhotoUploadRepository_Factory implements Provider {
    private final Provider<KycApiInterfaces> apiProvider;

    public PhotoUploadRepository_Factory(Provider<KycApiInterfaces> apiProvider) {

        this.apiProvider = apiProvider;
    }

    public static PhotoUploadRepository_Factory create(Provider<KycApiInterfaces> apiProvider) {
        return new PhotoUploadRepository_Factory(apiProvider);
    }

    public static PhotoUploadRepository newInstance(KycApiInterfaces kycApiInterfaces) {
        return new PhotoUploadRepository(kycApiInterfaces);
    }

    @Override
    public PhotoUploadRepository get() {
        // Whether repositories share one API object depends on the provider's scope.
        return newInstance(apiProvider.get());
    }
}
