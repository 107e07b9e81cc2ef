/*
 * Result states of a card payout payment, each serialized by Gson under its own name.
 */
package com.syrotra.common.data.api.payoutToCard.pay

import com.google.gson.annotations.SerializedName

enum class OperationPayStatus {
  @SerializedName("SUCCESS")
  SUCCESS,
  @SerializedName("FAILURE")
  FAILURE,
  @SerializedName("PENDING")
  PENDING
}
