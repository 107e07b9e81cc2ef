/*
 * Carries the Ondato flow and analytics platform to IdentityVerificationHelpDialog as its
 * serializable ARG_INIT argument.
 */
package com.syrotra.common.screens.identityVerification.identityVerificationHelp.domain.dto

import com.syrotra.common.domain.dto.AnalyticsKycPlatform

import java.io.Serializable

class Kyc1InitDto(
    val flow: OndatoFlow,
    val platform: AnalyticsKycPlatform
) : Serializable
