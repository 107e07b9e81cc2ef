/*
 * Lists the flow kinds that CameraEntity checks to choose screen texts, with UNDEFINED as its
 * default.
 */
package com.syrotra.common.screens.camera.domain.dto

enum class ApiFlowType {
    KOKARD_KYC1, KOKARD_ESIGNATURE, KYC2_RESIDENCE, UNDEFINED
}
