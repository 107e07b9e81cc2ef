package com.syrotra.common.screens.camera.presentation

import com.syrotra.common.data.api.kyc.dto.DocumentType
import com.syrotra.common.domain.dto.KokardDocumentType
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.presentation.presentors.CommonPresenter
import com.syrotra.common.screens.camera.domain.dto.ApiFlowType
import com.syrotra.common.screens.camera.domain.entity.CameraEntity

class CameraPresenter : CommonPresenter<CameraContract.View, CommonInteractor>(), CameraContract.Presenter {

    override val viewModel = CameraViewModel()

    override fun setupForPhotoType(
        photoType: Int,
        documentType: DocumentType?,
        kokardDocumentType: KokardDocumentType?,
        documentNumber: String?,
        isKycUploading: Boolean?,
        isPayinKyc: Boolean,
        apiFlowType: ApiFlowType
    ) {
        CameraEntity.apply(viewModel, photoType, documentType, kokardDocumentType, documentNumber, isKycUploading, isPayinKyc, apiFlowType)
        view?.updateUI(viewModel)
    }
}
