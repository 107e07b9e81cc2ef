/*
 * Single-field JSON body holding a code, which stays null unless set.
 */
package com.syrotra.cards.data.api.dto

import com.google.gson.annotations.SerializedName

data class UnblockCardRequest(@SerializedName("code") var code: String? = null)
