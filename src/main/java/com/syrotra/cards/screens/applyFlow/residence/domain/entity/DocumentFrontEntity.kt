/*
 * Sets the residence document type and its photo resources on a residence verification view model,
 * and returns the same model.
 */
package com.syrotra.cards.screens.applyFlow.residence.domain.entity

import com.syrotra.cards.R
import com.syrotra.cards.screens.applyFlow.residence.presentation.ResidenceVerificationViewModel
import com.syrotra.common.domain.dto.KokardDocumentType

object DocumentFrontEntity {

    fun apply(
        viewModel: ResidenceVerificationViewModel?,
        kokardDocumentType: KokardDocumentType
    ): ResidenceVerificationViewModel? {

        when (kokardDocumentType) {
            KokardDocumentType.RECENT_UTILITY_BILL -> {
                viewModel?.documentType = KokardDocumentType.RECENT_UTILITY_BILL
                viewModel?.photoImageRes = R.drawable.image_take_kokard_residence_photo
            }
            KokardDocumentType.BANK_OR_CREDIT_CARD_STATEMENT -> {
                viewModel?.documentType = KokardDocumentType.BANK_OR_CREDIT_CARD_STATEMENT
                viewModel?.photoImageRes = R.drawable.image_take_kokard_residence_photo
            }
            else -> {
                viewModel?.documentType = KokardDocumentType.RECENT_UTILITY_BILL
                viewModel?.photoImageRes = R.drawable.image_take_kokard_residence_photo
            }
        }
        // The title is shared by every type and, like the other fields, is skipped when the model
        // is null.
        viewModel?.photoTitleRes = R.string.f_identity_verification_help_id_doc_photo_title
        return viewModel
    }

}
