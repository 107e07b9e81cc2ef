/*
 * Holds the platform that the start dialog's tap events report, starting as COMMON until the view
 * model is given another.
 */
package com.syrotra.common.screens.identityVerification.startDialog.presentation

import com.syrotra.common.domain.dto.AnalyticsKycPlatform
import com.syrotra.common.presentation.viewModel.CommonViewState

class IdentityVerificationStartViewState : CommonViewState() {

    var analyticsKycPlatform: AnalyticsKycPlatform = AnalyticsKycPlatform.COMMON

}
