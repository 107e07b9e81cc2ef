/*
 * Turns a CardToOrder into the CardOrderInfo the order screen displays. One pass builds the tariff
 * rows for the card type and formats the card price in fiat and in BTC. It then sets delivery
 * amounts and order button styling per type. A null input returns a CardOrderInfo with all
 * defaults. Card types other than PLASTIC, VIRTUAL and KOKARD get an empty tariff list and prices
 * only, with delivery and button fields left at their defaults.
 */
package com.syrotra.cards.screens.orderCard.selectCard.domain.entity

import com.syrotra.cards.R
import com.syrotra.cards.screens.orderCard.selectCard.domain.dto.CardOrderInfo
import com.syrotra.cards.screens.orderCard.selectCard.domain.dto.CardToOrder
import com.syrotra.cards.screens.orderCard.selectCard.domain.dto.TariffItem
import com.syrotra.common.domain.dto.CardType
import com.syrotra.common.domain.dto.CryptoCurrencyType
import com.syrotra.common.domain.dto.Price

object CardToOrderToCardOrderInfoEntity {
    fun apply(cardToOrder: CardToOrder?): CardOrderInfo {
        // A new CardOrderInfo is created on each call, so callers get a fresh object and no state
        // is shared between calls.
        val result = CardOrderInfo()
        if (cardToOrder != null) {
            val tariffItems = arrayListOf<TariffItem>()
            // Rows are added in display order, so reordering the add calls reorders the rows on
            // screen.
            when (cardToOrder.cardType) {
                // Six rows built from dailyWithdrawal, dailyLoad, minLoad, POS, monthlyFee and
                // loadFee, each passed as the value CardToOrder already holds.
                CardType.PLASTIC -> {
                    tariffItems.add(
                        TariffItem(
                            R.string.card_preorder_dw,
                            cardToOrder.dailyWithdrawal
                        )
                    )
                    tariffItems.add(
                        TariffItem(
                            R.string.card_preorder_dl,
                            cardToOrder.dailyLoad
                        )
                    )
                    tariffItems.add(
                        TariffItem(
                            R.string.card_preorder_ml,
                            cardToOrder.minLoad
                        )
                    )
                    tariffItems.add(
                        TariffItem(
                            R.string.card_preorder_pos,
                            cardToOrder.POS
                        )
                    )
                    tariffItems.add(
                        TariffItem(
                            R.string.card_preorder_mfee,
                            cardToOrder.monthlyFee
                        )
                    )
                    tariffItems.add(
                        TariffItem(
                            R.string.load_fee,
                            cardToOrder.loadFee
                        )
                    )
                }
                // Five rows with no dailyWithdrawal row, and POS uses the online label; the order
                // also differs from PLASTIC, with loadFee placed before POS and monthlyFee.
                CardType.VIRTUAL -> {
                    tariffItems.add(
                        TariffItem(
                            R.string.card_preorder_dl,
                            cardToOrder.dailyLoad
                        )
                    )
                    tariffItems.add(
                        TariffItem(
                            R.string.card_preorder_ml,
                            cardToOrder.minLoad
                        )
                    )
                    tariffItems.add(
                        TariffItem(
                            R.string.load_fee,
                            cardToOrder.loadFee
                        )
                    )
                    tariffItems.add(
                        TariffItem(
                            R.string.card_preorder_pos_online,
                            cardToOrder.POS
                        )
                    )
                    tariffItems.add(
                        TariffItem(
                            R.string.card_preorder_mfee,
                            cardToOrder.monthlyFee
                        )
                    )
                }
                CardType.KOKARD -> {
                    // maxLoad and maxBalance are the only values formatted here, through Price
                    // with the currency placed first; the other four rows reuse the held strings
                    // as PLASTIC does.
                    tariffItems.add(
                        TariffItem(
                            R.string.max_load,
                            Price(
                                cardToOrder.maxLoad,
                                cardToOrder.currency
                            ).formattedPriceWithCurrencyFirst()
                        )
                    )
                    tariffItems.add(
                        TariffItem(
                            R.string.max_balance,
                            Price(
                                cardToOrder.maxBalance,
                                cardToOrder.currency
                            ).formattedPriceWithCurrencyFirst()
                        )
                    )
                    tariffItems.add(
                        TariffItem(
                            R.string.card_preorder_ml,
                            cardToOrder.minLoad
                        )
                    )
                    tariffItems.add(
                        TariffItem(
                            R.string.card_preorder_pos,
                            cardToOrder.POS
                        )
                    )
                    tariffItems.add(
                        TariffItem(
                            R.string.card_preorder_mfee,
                            cardToOrder.monthlyFee
                        )
                    )
                    tariffItems.add(
                        TariffItem(
                            R.string.load_fee,
                            cardToOrder.loadFee
                        )
                    )
                }
                else -> {}
            }
            // Assigned for every non-null input, so unmatched card types get an empty list here.
            result.tariffItems = tariffItems
            // The fiat price uses the card's own currency, which is also the currency used for the
            // fiat delivery amount.
            result.cardFiatAmount =
                Price(cardToOrder.cardPriceInFiat, cardToOrder.currency).formattedPrice()
            // For every card type the crypto price is formatted with BTC's currency, whatever
            // cardToOrder.currency holds.
            result.cardCryptoAmount =
                Price(cardToOrder.cardPriceInCrypto, CryptoCurrencyType.BTC.currency).formattedPrice()

            when (cardToOrder.cardType) {
                // PLASTIC and KOKARD fill both delivery amounts and show delivery; VIRTUAL sets
                // showDelivery false and leaves the delivery amounts unset.
                CardType.PLASTIC, CardType.KOKARD -> {
                    result.deliveryFiatAmount =
                        Price(cardToOrder.deliveryPriceInFiat, cardToOrder.currency).formattedPrice()
                    result.deliveryCryptoAmount =
                        Price(cardToOrder.deliveryPriceInCrypto, CryptoCurrencyType.BTC.currency).formattedPrice()
                    // KOKARD reuses the plastic_card background and the primary text color, so
                    // both types share one button style.
                    result.orderBtnBackground = R.drawable.plastic_card
                    result.orderBtnTextColor = R.color.primary_btn_text_color
                    result.showDelivery = true
                }
                CardType.VIRTUAL -> {
                    result.orderBtnBackground = R.drawable.virtual_card
                    result.orderBtnTextColor = R.color.virtual_card_order_btn_text_color
                    result.showDelivery = false
                }
                else -> {}
            }
        }
        return result
    }
}
