/*
 * Holds the property key and the two values used to report the chosen card-order tariff.
 */
package com.syrotra.common.presentation.analytics.vero

object VeroProperties {
    const val CARD_ORDER_CHOSEN_TARIFF = "tariff"
    const val CARD_ORDER_CHOSEN_TARIFF_VIRTUAL = "virtual"
    const val CARD_ORDER_CHOSEN_TARIFF_FULL_PACK = "full pack"
}
