/*
 * Copies the server's answer on whether the chosen document type needs a back-side photo into
 * kokardDocumentBacksideReq.
 */
package com.syrotra.cards.screens.applyFlow.identity.domain.entity

import com.syrotra.cards.screens.applyFlow.identity.presentation.IdentityVerificationViewModel
import com.syrotra.common.domain.dto.KokardDocumentType

object DocumentBacksideReqEntity {
    fun apply(
        viewModel: IdentityVerificationViewModel?,
        kokardDocumentType: KokardDocumentType
    ): IdentityVerificationViewModel? {
        viewModel?.let { vm ->
            vm.kokardDocumentResponse?.requirementDocuments?.let {
                // If several entries match, the last one sets the flag. If none match, or the
                // response or list is null, the flag keeps its earlier value.
                it.forEach { doc ->
                    if (doc?.type == kokardDocumentType) {
                        vm.kokardDocumentBacksideReq = doc.requiredBackSide!!
                    }
                }
            }

        }
        return viewModel
    }
}
