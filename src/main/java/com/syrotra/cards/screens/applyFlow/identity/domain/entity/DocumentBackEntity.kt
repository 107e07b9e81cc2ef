/*
 * Prepares the shared view model for the back-side photo step of the chosen document. apply maps
 * the chosen type to its backside type, picks the matching instruction image and sets the
 * back-photo title. It changes the view model in place and returns that same object, so steps can
 * be chained. A null view model is returned unchanged.
 */
package com.syrotra.cards.screens.applyFlow.identity.domain.entity

import com.syrotra.cards.R
import com.syrotra.cards.screens.applyFlow.identity.presentation.IdentityVerificationViewModel
import com.syrotra.common.domain.dto.KokardDocumentType

object DocumentBackEntity {
    fun apply(
        viewModel: IdentityVerificationViewModel?,
        kokardDocumentType: KokardDocumentType
    ): IdentityVerificationViewModel? {
        viewModel?.let { vm ->
            when (kokardDocumentType) {
                KokardDocumentType.ID_CARD -> {
                    vm.documentType = KokardDocumentType.ID_CARD_BACKSIDE
                    vm.photoImageRes = R.drawable.image_take_id_back_photo
                }
                KokardDocumentType.PASSPORT -> {
                    vm.documentType = KokardDocumentType.PASSPORT_BACKSIDE
                    vm.photoImageRes = R.drawable.image_take_passport_photo_back
                }
                KokardDocumentType.DRIVER_LICENCE -> {
                    vm.documentType = KokardDocumentType.DRIVER_LICENCE_BACKSIDE
                    // Keeps the driver-licence backside type but reuses the ID-card back image.
                    vm.photoImageRes = R.drawable.image_take_id_back_photo
                }
                else -> {
                    // Any other type, such as one that is already a backside, falls back to the
                    // passport backside.
                    vm.documentType = KokardDocumentType.PASSPORT_BACKSIDE
                    vm.photoImageRes = R.drawable.image_take_passport_photo_back
                }
            }
            vm.photoTitleRes = R.string.f_take_photo_back_title
        }
        return viewModel
    }
}
