/*
 * Mutable, Serializable bundle of order screen state: tariff items, card and delivery prices as
 * strings, order button resources and delivery visibility, defaulting to empty amounts with
 * delivery shown.
 */
package com.syrotra.cards.screens.orderCard.selectCard.domain.dto

import com.syrotra.cards.R
import java.io.Serializable

class CardOrderInfo(
    var tariffItems: List<TariffItem>? = null,
    var cardFiatAmount: String = "",
    var cardCryptoAmount: String = "",
    var deliveryFiatAmount: String = "",
    var deliveryCryptoAmount: String = "",
    var orderBtnBackground: Int = R.drawable.button_yeterium,
    var orderBtnTextColor: Int = R.color.text_black,
    var showDelivery: Boolean = true
) : Serializable
