/*
 * Fills a card-history details view state from one History record by formatting the operation
 * date, choosing an icon, status text, status colours, category and category description, and
 * finally asking HistoryDetailsEntity for the detail rows. The choice branches first on
 * operationStatus (PENDING, FAILED, or anything else including null), then, for PENDING and the
 * default branch, on historyOperationType. Each type reads its amount from the sub-record that
 * matches it. The view state is changed in place and also returned, so any field a branch does not
 * set keeps the value it had before the call.
 */
package com.syrotra.cards.screens.main.presentation.historyDetails.domain.entity

import android.content.Context
import com.syrotra.cards.R
import com.syrotra.cards.screens.main.presentation.historyDetails.presentation.CardHistoryDetailsViewState
import com.syrotra.common.data.api.history.History
import com.syrotra.common.data.api.history.HistoryItem
import com.syrotra.common.data.api.history.HistoryItem.HistoryOperationType.*
import com.syrotra.common.domain.dto.Price
import com.syrotra.common.domain.utils.FormatterHelper
import com.syrotra.common.domain.utils.ResourceHelper.Companion.getColor
import com.syrotra.common.presentation.SyrotraCommon.Companion.getString
import com.syrotra.common.presentation.history.HistoryDetailsEntity
import java.math.BigDecimal

/**
 * Holds no state of its own, so every result lives in the view state the caller passes in.
 */
object DetailsEntity {
    /**
     * Both history and context may be null. With a null history the outer when reaches its else
     * branch and the inner when reaches its else case, so status becomes a zero price and the icon
     * is ic_receive_black.
     */
    fun resolveHistoryDetails(vs: CardHistoryDetailsViewState, history: History?, context: Context?) =
        vs.apply {
            formattedCurrentDate =
                FormatterHelper.instance.getHistoryDate(history?.operationDate)
            // A record without a type (Kokard card rows) gets no type description.
            categoryDescription =
                history?.wallettoOperationType?.descriptionRes?.let { getString(it) } ?: ""
            // Any status other than PENDING or FAILED, null included, falls to the else branch,
            // which is the only one that sets a type-specific icon.
            when (history?.operationStatus) {
                HistoryItem.StatusCode.PENDING -> {
                    iconRes = R.drawable.ic_pending_circle
                    status = getString(R.string.status_pending)
                    statusTextColor = getColor(context, R.color.black)
                    statusBackgroundColor = getColor(context, R.color.yeterium)
                    // Matching PENDING proves history is non-null, which is why the plain history
                    // access compiles here. Types other than the card cases keep the pending label
                    // and set no category.
                    when (history.historyOperationType) {
                        CARD_LOAD, CARD_PAYLOAD -> {
                            category = history.walletHistoryRecordCardPayload?.cardNumber ?: ""
                            // Overrides the type description set above with the operation status
                            // description, so pending card loads show their status text instead.
                            categoryDescription =
                                history.wallettoOperationStatus?.descriptionRes?.let { getString(it) } ?: ""
                            // Replaces the pending label with the credited amount prefixed by "+
                            // ", so only the icon and colours still mark the record as pending.
                            // This call passes fiatCurrency rather than currency.
                            status =
                                "+ ${Price(
                                    value = history.walletHistoryRecordCardPayload?.creditAmount?.value,
                                    fiatCurrency = history.walletHistoryRecordCardPayload?.creditAmount?.currency
                                ).formattedPrice()}"
                        }
                        // Unlike the default branch, a missing MCC description gives an empty
                        // category here, with no fallback to the card number, and the status stays
                        // the pending label.
                        CARD_PURCHASE -> {
                            category =
                                history.walletHistoryRecordCardPurchase?.mcc?.description ?: ""
                            categoryDescription =
                                history.walletHistoryRecordCardPurchase?.description ?: ""
                        }
                        else -> {
                        }
                    }

                }
                // Failed records get the same icon, label and colours whatever their type, and
                // neither category nor categoryDescription is set here.
                HistoryItem.StatusCode.FAILED -> {
                    iconRes = R.drawable.ic_failed_circle
                    status = getString(R.string.status_failed)
                    statusTextColor = getColor(context, R.color.white)
                    statusBackgroundColor = getColor(context, R.color.red)
                }
                else -> {
                    // These default colours are set before the type switch so that CARD_LOAD and
                    // CARD_PAYLOAD can overwrite the background later. Moving them after the
                    // switch would lose that green.
                    statusTextColor = getColor(context, R.color.white)
                    statusBackgroundColor = getColor(context, R.color.darkterium_100)
                    // If the sub-record named after the type is missing, Price receives a null
                    // value and a null currency. What it prints in that case depends on Price.
                    when (history?.historyOperationType) {
                        EXCHANGE -> {
                            // Exchange, receive-card, receive-internal and phone transfers read
                            // mainAmount. Most payout and transfer cases read debitAmount instead.
                            status = Price(
                                value = history.walletHistoryRecordExchange?.mainAmount?.value,
                                currency = history.walletHistoryRecordExchange?.mainAmount?.currency
                            ).formattedPrice()
                            iconRes = R.drawable.ic_exchange_black
                        }
                        PAYOUT_WALLET -> {
                            status = Price(
                                value = history.walletHistoryRecordPayoutWallet?.mainAmount?.value,
                                currency = history.walletHistoryRecordPayoutWallet?.mainAmount?.currency
                            ).formattedPrice()
                            iconRes = R.drawable.ic_arrow_up_black
                        }
                        PAYOUT_BANK -> {
                            status = Price(
                                value = history.walletHistoryRecordPayoutBank?.debitAmount?.value,
                                currency = history.walletHistoryRecordPayoutBank?.debitAmount?.currency
                            ).formattedPrice()
                            iconRes = R.drawable.ic_arrow_up_black
                        }
                        PAYOUT_BPAY -> {
                            status = Price(
                                value = history.walletHistoryRecordPayoutBPay?.debitAmount?.value,
                                currency = history.walletHistoryRecordPayoutBPay?.debitAmount?.currency
                            ).formattedPrice()
                            iconRes = R.drawable.ic_arrow_up_black
                        }
                        TRANSFER_WALLET -> {
                            status = Price(
                                value = history.walletHistoryRecordTransferWallet?.debitAmount?.value,
                                currency = history.walletHistoryRecordTransferWallet?.debitAmount?.currency
                            ).formattedPrice()
                            iconRes = R.drawable.ic_bank_transfers_black
                        }
                        RECEIVE_WALLET_EXTERNAL -> {
                            status = Price(
                                value = history.walletHistoryRecordReceiveExternal?.debitAmount?.value,
                                currency = history.walletHistoryRecordReceiveExternal?.debitAmount?.currency
                            ).formattedPrice()
                            iconRes = R.drawable.ic_receive_black
                        }
                        PAYOUT_BSB -> {
                            status = Price(
                                value = history.walletHistoryRecordPayoutBSB?.debitAmount?.value,
                                currency = history.walletHistoryRecordPayoutBSB?.debitAmount?.currency
                            ).formattedPrice()
                            iconRes = R.drawable.ic_arrow_up_black
                        }
                        PAYOUT_CARD -> {
                            status = Price(
                                value = history.walletHistoryRecordPayoutCard?.debitAmount?.value,
                                currency = history.walletHistoryRecordPayoutCard?.debitAmount?.currency
                            ).formattedPrice()
                            iconRes = R.drawable.ic_arrow_up_black
                        }
                        PAYOUT_RUBANK -> {
                            status = Price(
                                value = history.walletHistoryRecordPayoutRuBank?.debitAmount?.value,
                                currency = history.walletHistoryRecordPayoutRuBank?.debitAmount?.currency
                            ).formattedPrice()
                            iconRes = R.drawable.ic_arrow_up_black
                        }
                        RECEIVE_CARD -> {
                            status = Price(
                                value = history.walletHistoryRecordReceiveCard?.mainAmount?.value,
                                currency = history.walletHistoryRecordReceiveCard?.mainAmount?.currency
                            ).formattedPrice()
                            iconRes = R.drawable.ic_card_black
                        }
                        RECEIVE_WALLET_INTERNAL -> {
                            status = Price(
                                value = history.walletHistoryRecordReceiveInternal?.mainAmount?.value,
                                currency = history.walletHistoryRecordReceiveInternal?.mainAmount?.currency
                            ).formattedPrice()
                            iconRes = R.drawable.ic_receive_black
                        }
                        TRANSFER_PHONE -> {
                            status = Price(
                                value = history.walletHistoryRecordTransferPhone?.mainAmount?.value,
                                currency = history.walletHistoryRecordTransferPhone?.mainAmount?.currency
                            ).formattedPrice()
                            iconRes = R.drawable.ic_bank_transfers_black
                        }
                        // Both type values share one case and read the card payload sub-record.
                        CARD_LOAD, CARD_PAYLOAD -> {
                            status =
                                "+ ${Price(
                                    value = history.walletHistoryRecordCardPayload?.creditAmount?.value,
                                    fiatCurrency = history.walletHistoryRecordCardPayload?.creditAmount?.currency
                                ).formattedPrice()}"
                            iconRes = R.drawable.ic_receive_black
                            // Takes the MCC description first, then the card number, then an empty
                            // string.
                            category =
                                (history.walletHistoryRecordCardPayload?.mcc?.description
                                    ?: history.walletHistoryRecordCardPayload?.cardNumber ?: "")
                            // Keeps the type description set near the top when the payload carries
                            // no description of its own.
                            categoryDescription =
                                history.walletHistoryRecordCardPayload?.description
                                    ?: categoryDescription
                            // Overrides the darkterium background set before the switch, so
                            // credits to the card stand out in green.
                            statusBackgroundColor = getColor(context, R.color.green)
                        }
                        CARD_PURCHASE -> {
                            // Assigned directly, without going through getHistoryDate. When it is
                            // null, the date formatted at the start is kept.
                            formattedCurrentDate =
                                history.walletHistoryRecordCardPurchase?.authorizationCreated
                                    ?: formattedCurrentDate
                            // Purchases show the amount prefixed by "- ", the mirror of the "+ "
                            // used for card loads.
                            status =
                                "- ${Price(
                                    value = history.walletHistoryRecordCardPurchase?.amount?.value,
                                    fiatCurrency = history.walletHistoryRecordCardPurchase?.amount?.currency
                                ).formattedPrice()}"
                            // A record with no wallettoOperationType gets the arrow icon, and any
                            // set type gets the percent icon. Such records also got an empty
                            // categoryDescription at the start, unless the purchase description
                            // below fills it.
                            iconRes = when (history.wallettoOperationType) {
                                null -> R.drawable.ic_arrow_up_black
                                else -> R.drawable.ic_percent_black
                            }
                            // Uses the same fallback chain as card loads: MCC description, then
                            // card number, then an empty string.
                            category =
                                (history.walletHistoryRecordCardPurchase?.mcc?.description
                                    ?: history.walletHistoryRecordCardPurchase?.cardNumber ?: "")
                            categoryDescription =
                                history.walletHistoryRecordCardPurchase?.description
                                    ?: categoryDescription
                        }
                        // Cash withdrawals show the plain debit amount, with no sign prefix,
                        // unlike purchases.
                        CARD_CASH_WITHDRAWAL -> {
                            status = Price(
                                value = history.walletHistoryRecordCardCashWithdrawal?.debitAmount?.value,
                                currency = history.walletHistoryRecordCardCashWithdrawal?.debitAmount?.currency
                            ).formattedPrice()
                            iconRes = R.drawable.ic_plus_big
                        }
                        // Reads debitAmount from the loyalty reward sub-record.
                        MONTHLY_LOYALTY_REWARD -> {
                            status = Price(
                                value = history.walletHistoryRecordMonthlyLoyaltyReward?.debitAmount?.value,
                                currency = history.walletHistoryRecordMonthlyLoyaltyReward?.debitAmount?.currency
                            ).formattedPrice()
                            iconRes = R.drawable.ic_present_black
                        }
                        TOPUP_MOBILE -> {
                            status = Price(
                                value = history.walletHistoryRecordTopUpMobile?.debitAmount?.value,
                                currency = history.walletHistoryRecordTopUpMobile?.debitAmount?.currency
                            ).formattedPrice()
                            iconRes = R.drawable.send_to_mobile
                        }
                        // Referral events read an amount field rather than a debit or main amount.
                        REFERRAL_EVENT -> {
                            status = Price(
                                value = history.walletHistoryRecordReferralEvent?.amount?.value,
                                currency = history.walletHistoryRecordReferralEvent?.amount?.currency
                            ).formattedPrice()
                            iconRes = R.drawable.ic_contacts_black
                        }
                        else -> {
                            // Only the value is given, so no currency reaches Price. Any unlisted
                            // type, or a missing type, shows zero with the receive icon.
                            status = Price(
                                value = BigDecimal.ZERO
                            ).formattedPrice()
                            iconRes = R.drawable.ic_receive_black
                        }
                    }
                }
            }
            // Runs after every branch and reads the raw record, null included. The detail rows
            // therefore do not depend on which case above was chosen.
            detailsItems.value = HistoryDetailsEntity.getHistoryDetailsItems(history)
        }
}
