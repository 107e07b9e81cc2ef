/*
 * Wraps the KYC analytics platform in a Serializable object that can travel in a Bundle.
 */
package com.syrotra.litesdk.screens.proofOfResidence.setAddressDialog.domain.dto

import com.syrotra.common.domain.dto.AnalyticsKycPlatform

import java.io.Serializable

class InitDto(
    val platform: AnalyticsKycPlatform
) : Serializable
