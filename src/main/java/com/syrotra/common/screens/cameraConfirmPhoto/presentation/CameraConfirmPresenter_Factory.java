/*
 * Builds CameraConfirmPresenter objects from four document-upload interactors. The factory holds
 * one provider per interactor. get() pulls a value from every provider and passes the values in a
 * fixed order to newInstance, which calls the presenter constructor. Nothing is cached here, so
 * each get() yields a new presenter; whether the interactors inside it are shared depends only on
 * the providers supplied.
 */
package com.syrotra.common.screens.cameraConfirmPhoto.presentation;

import com.syrotra.common.domain.interactors.PayinDocumentsUploadInteractor;
import com.syrotra.common.screens.cameraConfirmPhoto.domain.interactor.KokardDocumentsUploadInteractor;
import com.syrotra.common.screens.cameraConfirmPhoto.domain.interactor.KokardV2DocumentsUploadInteractor;
import com.syrotra.common.screens.cameraConfirmPhoto.domain.interactor.KycDocumentsUploadInteractor;

import javax.inject.Provider;

public final class CameraConfirmPresenter_Factory implements Provider<CameraConfirmPresenter> {
    /**
     * Only providers are stored, so no interactor is built while the factory is being set up; each
     * is resolved inside get().
     */
    private final Provider<KycDocumentsUploadInteractor> kycDocumentsUploadInteractorProvider;
    private final Provider<KokardDocumentsUploadInteractor> kokardDocumentsUploadInteractorProvider;
    private final Provider<PayinDocumentsUploadInteractor> payinDocumentsUploadInteractorProvider;
    private final Provider<KokardV2DocumentsUploadInteractor> kokardV2DocumentsUploadInteractorProvider;

    public CameraConfirmPresenter_Factory(
            Provider<KycDocumentsUploadInteractor> kycDocumentsUploadInteractorProvider,
            Provider<KokardDocumentsUploadInteractor> kokardDocumentsUploadInteractorProvider,
            Provider<PayinDocumentsUploadInteractor> payinDocumentsUploadInteractorProvider,
            Provider<KokardV2DocumentsUploadInteractor> kokardV2DocumentsUploadInteractorProvider) {
        this.kycDocumentsUploadInteractorProvider = kycDocumentsUploadInteractorProvider;
        this.kokardDocumentsUploadInteractorProvider = kokardDocumentsUploadInteractorProvider;
        this.payinDocumentsUploadInteractorProvider = payinDocumentsUploadInteractorProvider;
        this.kokardV2DocumentsUploadInteractorProvider = kokardV2DocumentsUploadInteractorProvider;
    }

    /**
     * create simply calls the constructor with the same four providers in the same order.
     */
    public static CameraConfirmPresenter_Factory create(
            Provider<KycDocumentsUploadInteractor> kycDocumentsUploadInteractorProvider,
            Provider<KokardDocumentsUploadInteractor> kokardDocumentsUploadInteractorProvider,
            Provider<PayinDocumentsUploadInteractor> payinDocumentsUploadInteractorProvider,
            Provider<KokardV2DocumentsUploadInteractor> kokardV2DocumentsUploadInteractorProvider) {
        return new CameraConfirmPresenter_Factory(kycDocumentsUploadInteractorProvider, kokardDocumentsUploadInteractorProvider, payinDocumentsUploadInteractorProvider, kokardV2DocumentsUploadInteractorProvider);
    }

    /**
     * This lets a caller that already holds the four interactors build a presenter with no
     * providers at all. The arguments go to the constructor in the order kyc, kokard, payin, then
     * kokardV2.
     */
    public static CameraConfirmPresenter newInstance(KycDocumentsUploadInteractor kycDocumentsUploadInteractor, KokardDocumentsUploadInteractor kokardDocumentsUploadInteractor, PayinDocumentsUploadInteractor payinDocumentsUploadInteractor, KokardV2DocumentsUploadInteractor kokardV2DocumentsUploadInteractor) {
        return new CameraConfirmPresenter(kycDocumentsUploadInteractor, kokardDocumentsUploadInteractor, payinDocumentsUploadInteractor, kokardV2DocumentsUploadInteractor);
    }

    @Override
    public CameraConfirmPresenter get() {
        // Java evaluates these four get() calls left to right. If one of them throws, the
        // providers after it are never asked and no presenter is built.
        return newInstance(kycDocumentsUploadInteractorProvider.get(), kokardDocumentsUploadInteractorProvider.get(), payinDocumentsUploadInteractorProvider.get(), kokardV2DocumentsUploadInteractorProvider.get());
    }
}
