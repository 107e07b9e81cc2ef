/*
 * Decides whether a card load amount fits the card's load limit and, if not, fills the view model
 * with limit texts for the limit screen. It stores the amount, sets availability, formats the
 * spendable and total limits with the limit currency's sign, and chooses title, total title and
 * description by limit type. It bolds the total limit inside the description when that text
 * appears there.
 */
package com.syrotra.cards.screens.loadCard.domain.entity

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import com.syrotra.cards.SyrotraCards
import com.syrotra.cards.R
import com.syrotra.cards.screens.loadCard.domain.dto.CardLoadLimitType
import com.syrotra.cards.screens.loadCard.presentation.LoadCardViewModel
import com.syrotra.common.domain.dto.CardType
import com.syrotra.common.domain.dto.CurrencyType
import com.syrotra.common.domain.dto.Price
import java.math.BigDecimal

object LimitEntity {

    fun apply(viewModel: LoadCardViewModel?, amountTo: BigDecimal) {
        viewModel?.apply {
            amountToSum = amountTo.toString()
            // PLASTIC and VIRTUAL cards are always available. Other card types need amountTo at or
            // below the spendable amount, and a missing limit counts as zero. For example,
            // amountTo 150 against spendable 100 is not available.
            cardLoadAvailable = if (cardType == CardType.PLASTIC || cardType == CardType.VIRTUAL)
                true else
                amountTo <= loadCardDataResponse?.cardLoadLimit?.spendableAmount ?: BigDecimal.ZERO

            // The limit fields are only filled when the load is blocked. Otherwise, values from an
            // earlier call stay as they were.
            if (!cardLoadAvailable) {
                val limitType = loadCardDataResponse?.cardLoadLimit?.type
                // availableLimit shows what can still be spent, and totalLimit shows the full
                // limit. The span steps below search for totalLimit's text.
                availableLimit = Price(
                    loadCardDataResponse?.cardLoadLimit?.spendableAmount,
                    CurrencyType.getCurrencySign(loadCardDataResponse?.cardLoadLimit?.currency)
                ).formattedPrice()
                totalLimit = Price(
                    loadCardDataResponse?.cardLoadLimit?.limit,
                    CurrencyType.getCurrencySign(loadCardDataResponse?.cardLoadLimit?.currency)
                ).formattedPrice()
                // ONE_TIME and DAILY share the daily texts. MONTHLY and BALANCE have their own
                // texts.
                when (limitType) {
                    CardLoadLimitType.ONE_TIME, CardLoadLimitType.DAILY -> {
                        limitTitle = SyrotraCards.getString(R.string.kokard_limit_reach_daily)
                        limitTotalTitle = SyrotraCards.getString(R.string.kokard_limit_daily)
                        limitDescription =
                            SpannableString(SyrotraCards.getString(R.string.kokard_limit_reach_daily_description_1))
                        // The description is read from the resource without format arguments, so
                        // the span is set only if the formatted limit already occurs in it.
                        // indexOf gives -1 when it does not, and the check also skips a match at
                        // index 0.
                        val start = limitDescription.indexOf(totalLimit)
                        if (start > 0) {
                            limitDescription.setSpan(
                                StyleSpan(Typeface.BOLD),
                                start,
                                start + totalLimit.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    CardLoadLimitType.MONTHLY -> {
                        limitTitle = SyrotraCards.getString(R.string.kokard_limit_reach_monthly)
                        limitTotalTitle = SyrotraCards.getString(R.string.kokard_limit_monthly)
                        limitDescription =
                            SpannableString(SyrotraCards.getString(R.string.kokard_limit_reach_monthly_description_1))
                        // Same bolding rule as the daily branch, applied to the monthly
                        // description.
                        val start = limitDescription.indexOf(totalLimit)
                        if (start > 0) {
                            limitDescription.setSpan(
                                StyleSpan(Typeface.BOLD),
                                start,
                                start + totalLimit.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    CardLoadLimitType.BALANCE -> {
                        limitTitle = SyrotraCards.getString(R.string.kokard_limit_reach_balance)
                        limitTotalTitle = SyrotraCards.getString(R.string.kokard_limit_reach_balance_title)
                        limitDescription =
                            SpannableString(SyrotraCards.getString(R.string.kokard_limit_reach_balance_description_1))
                        // Same bolding rule, applied to the balance description.
                        val start = limitDescription.indexOf(totalLimit)
                        if (start > 0) {
                            limitDescription.setSpan(
                                StyleSpan(Typeface.BOLD),
                                start,
                                start + totalLimit.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
