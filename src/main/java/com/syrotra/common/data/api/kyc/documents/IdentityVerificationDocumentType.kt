/*
 * Names three identity document kinds: passport, ID card and driver licence.
 */
package com.syrotra.common.data.api.kyc.documents

enum class IdentityVerificationDocumentType { PASSPORT, ID_CARD, DRIVER_LICENSE }
