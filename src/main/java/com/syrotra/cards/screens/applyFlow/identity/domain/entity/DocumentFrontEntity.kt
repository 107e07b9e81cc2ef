/*
 * Prepares the view model for the front-side photo step. apply sets the document type and its
 * instruction image, then sets the front-photo title, changing the view model in place and
 * returning the same object. A null view model passes through unchanged.
 */
package com.syrotra.cards.screens.applyFlow.identity.domain.entity

import com.syrotra.cards.R
import com.syrotra.cards.screens.applyFlow.identity.presentation.IdentityVerificationViewModel
import com.syrotra.common.domain.dto.KokardDocumentType

object DocumentFrontEntity {
    fun apply(
        viewModel: IdentityVerificationViewModel?,
        kokardDocumentType: KokardDocumentType
    ): IdentityVerificationViewModel? {
        viewModel?.let { vm ->
            when (kokardDocumentType) {
                KokardDocumentType.ID_CARD -> {
                    vm.documentType = KokardDocumentType.ID_CARD
                    vm.photoImageRes = R.drawable.image_take_id_photo
                }
                KokardDocumentType.PASSPORT -> {
                    vm.documentType = KokardDocumentType.PASSPORT
                    vm.photoImageRes = R.drawable.image_take_passport_photo
                }
                KokardDocumentType.DRIVER_LICENCE -> {
                    vm.documentType = KokardDocumentType.DRIVER_LICENCE
                    // Driver licence shows the same front image as the ID card.
                    vm.photoImageRes = R.drawable.image_take_id_photo
                }
                else -> {
                    // Types outside these three, for example a backside type, are reset to
                    // passport.
                    vm.documentType = KokardDocumentType.PASSPORT
                    vm.photoImageRes = R.drawable.image_take_passport_photo
                }
            }
            vm.photoTitleRes = R.string.f_take_photo_title
        }
        return viewModel
    }
}
