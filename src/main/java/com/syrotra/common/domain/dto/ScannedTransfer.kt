package com.syrotra.common.domain.dto

import java.io.Serializable

/** What a scanned wallet QR code holds: the address, an optional tag/memo and the currency it was read for. */
data class ScannedTransfer(
    val address: String,
    val tag: String? = null,
    val currency: String? = null
) : Serializable
