/*
 * Activation request body carrying a single digits string.
 */
package com.syrotra.cards.data.api.dto

data class KokardActivateRequest(val digits: String)
