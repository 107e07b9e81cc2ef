/*
 * Holds one tariff row: a string resource id and its displayed value.
 */
package com.syrotra.cards.screens.orderCard.selectCard.domain.dto

data class TariffItem(var titleRes: Int = 0, var value: String? = "")
