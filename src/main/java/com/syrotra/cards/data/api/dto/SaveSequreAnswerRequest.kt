/*
 * Request body that pairs a security question id with an answer; both are nullable strings.
 */
package com.syrotra.cards.data.api.dto

import com.google.gson.annotations.SerializedName

data class SaveSequreAnswerRequest(@SerializedName("securityQuestionId") val securityQuestionId: String?,
                                   @SerializedName("answer") val answer: String?)
