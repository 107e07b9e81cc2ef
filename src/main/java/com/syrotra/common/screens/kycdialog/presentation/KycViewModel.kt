/*
 * Holds the KYC reject reason text, which stays null until assigned.
 */
package com.syrotra.common.screens.kycdialog.presentation

class KycViewModel {
    var kycRejectReason: String? = null
}
