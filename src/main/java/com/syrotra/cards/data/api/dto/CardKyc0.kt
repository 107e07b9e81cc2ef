/*
 * Identity and address details for a card holder, each mapped to the JSON key of the same name.
 * Only dateOfBirth is non-nullable, and paid starts as false rather than null.
 */
package com.syrotra.cards.data.api.dto

import com.syrotra.common.domain.dto.CardType
import com.google.gson.annotations.SerializedName

/**
 * Open so that other types can extend it. Because every parameter has a default, Kotlin also
 * creates a no-argument constructor.
 */
open class CardKyc0(
    @SerializedName("dateOfBirth")
    var dateOfBirth: String = "",
    @SerializedName("address" )
    var address: String? = null,
    @SerializedName("citizenship")
    var citizenship: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("country" )
    var country: String? = null,
    @SerializedName("firstName")
    var firstName: String? = null,
    @SerializedName("lastName")
    var lastName: String? = null,
    @SerializedName("gender")
    var gender: Gender? = null,
    @SerializedName("occupationCode" )
    var occupationCode: String? = null,
    @SerializedName("zipCode" )
    var zipCode: String? = null,
    @SerializedName("state")
    var state: String? = null,
    @SerializedName("cardType")
    var cardType: CardType? = null,
    @SerializedName("paid")
    var paid: Boolean? = false
)
