/*
 * Block response holding a single non-null result string.
 */
package com.syrotra.cards.data.api.dto

data class KokardBlockResponse(val result: String)
