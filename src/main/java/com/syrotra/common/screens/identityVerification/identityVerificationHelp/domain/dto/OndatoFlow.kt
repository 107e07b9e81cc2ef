/*
 * Selects the Ondato flow; the help dialog maps each value to a KycPlatform.
 */
package com.syrotra.common.screens.identityVerification.identityVerificationHelp.domain.dto

enum class OndatoFlow {
    Common, Walletto, Iban
}
