/*
 * Builds a KokardV2UploadRepository around a KycApiInterfaces object fetched from the stored
 * provider on every get(), so each call yields a new repository. newInstance skips the provider
 * for callers that already hold the API.
 */
package com.syrotra.common.screens.cameraConfirmPhoto.data;

import com.syrotra.common.data.api.kyc.KycApiInterfaces;

import javax.inject.Provider;

public final class KokardV2UploadRepository_Factory implements Provider {
    private final Provider<KycApiInterfaces> apiProvider;

    public KokardV2UploadRepository_Factory(Provider<KycApiInterfaces> apiProvider) {

        this.apiProvider = apiProvider;
    }

    public static KokardV2UploadRepository_Factory create(Provider<KycApiInterfaces> apiProvider) {
        return new KokardV2UploadRepository_Factory(apiProvider);
    }

    public static KokardV2UploadRepository newInstance(KycApiInterfaces kycApiInterfaces) {
        return new KokardV2UploadRepository(kycApiInterfaces);
    }

    @Override
    public KokardV2UploadRepository get() {
        return newInstance(apiProvider.get());
    }
}
