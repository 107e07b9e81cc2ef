/*
 * Gson target for a list of security questions; the list stays null when the JSON has no such key.
 */
package com.syrotra.cards.data.api.dto

import com.google.gson.annotations.SerializedName

class QuestionsResponse {
    @SerializedName("securityQuestions")
    var securityQuestions: List<SequrityQuestion>? = null

}
