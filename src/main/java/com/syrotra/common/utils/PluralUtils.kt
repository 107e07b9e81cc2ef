/*
 * Builds count-prefixed labels for cards, coins, pairs, purchases and wallets. Each public helper
 * passes its own four string resources to formatWithCount. That method chooses one resource with
 * formatPlurals and resolves it through SyrotraCommon.getString. The resource arrays are ordered
 * zero, one, few and many, and that order must be kept because formatPlurals selects by position.
 */
package com.syrotra.common.utils

import com.syrotra.common.R
import com.syrotra.common.presentation.SyrotraCommon

object PluralUtils {
    fun formatCardsPlural(count: Int) = formatWithCount(
        count, arrayOf(
            R.string.plural_card_zero,
            R.string.plural_card_one,
            R.string.plural_card_few,
            R.string.plural_card_many
        )
    )

    fun formatCoinsPlural(count: Int) = formatWithCount(
        count, arrayOf(
            R.string.plural_coin_zero,
            R.string.plural_coin_one,
            R.string.plural_coin_few,
            R.string.plural_coin_many
        )
    )

    fun formatPairsPlural(count: Int) = formatWithCount(
        count, arrayOf(
            R.string.plural_pair_zero,
            R.string.plural_pair_one,
            R.string.plural_pair_few,
            R.string.plural_pair_many
        )
    )

    /**
     * Picks a resource by fixed count ranges rather than locale plural rules: 0 takes index 0, 1
     * takes index 1, 2..4 take index 2, and anything above 4 takes index 3, so 11 and 21 both use
     * the many form.
     */
    fun formatPlurals(count: Int, array: Array<Int>) =
        when {
            count == 0    -> array[0]
            count == 1    -> array[1]
            count in 2..4 -> array[2]
            count > 4      -> array[3]
            else               -> array[4]
        }

    fun formatPurchasePlural(count: Int) = formatWithCount(
        count, arrayOf(
            R.string.plural_purchase_zero,
            R.string.plural_purchase_one,
            R.string.plural_purchase_few,
            R.string.plural_purchase_many
        )
    )

    fun formatWalletPlural(count: Int) = formatWithCount(
        count, arrayOf(
            R.string.plural_wallet_zero,
            R.string.plural_wallet_one,
            R.string.plural_wallet_few,
            R.string.plural_wallet_many
        )
    )

    /**
     * For 3 with the card array this yields "3 " followed by the plural_card_few string.
     */
    fun formatWithCount(count: Int, array: Array<Int>): String =
        "${count} ${SyrotraCommon.getString(formatPlurals(count, array))}"
}
