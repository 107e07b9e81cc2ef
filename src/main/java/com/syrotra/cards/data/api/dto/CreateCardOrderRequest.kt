/*
 * Order request body whose only field is the nullable card type.
 */
package com.syrotra.cards.data.api.dto

import com.syrotra.common.domain.dto.CardType
import com.google.gson.annotations.SerializedName

data class CreateCardOrderRequest(
    @SerializedName("cardType") val cardType: CardType?
)
