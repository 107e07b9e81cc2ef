/*
 * Turns one page of server history records into rows for a history list: date header rows and
 * transaction rows, appended to a CommonHistoryViewModel. apply is the only entry point. It first
 * advances the view model's offset. It then works out the day distance of the last row already
 * shown, so a page that continues the same day adds no second header. For each record it reports
 * first-seen incoming wallet transfers to analytics, inserts a header whenever the day count
 * changes, and fills title, description, amount, colour and icons from the record that matches the
 * operation type. The reported set persists in default SharedPreferences between calls.
 */
package com.syrotra.common.domain.entity

import androidx.preference.PreferenceManager

import com.syrotra.common.R
import com.syrotra.common.data.api.history.History
import com.syrotra.common.data.api.history.HistoryItem
import com.syrotra.common.domain.dto.CommonHistoryViewModel
import com.syrotra.common.domain.dto.CryptoCurrencyType
import com.syrotra.common.domain.dto.HistoryAdapterItem
import com.syrotra.common.domain.dto.HistoryDateAdapterItem
import com.syrotra.common.domain.dto.Price
import com.syrotra.common.domain.dto.SubscriptionPeriod
import com.syrotra.common.domain.dto.WallettoHistoryItem
import com.syrotra.common.domain.utils.FormatterHelper
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.analytics.AnalyticsPresenter
import com.syrotra.common.presentation.analytics.AnalyticsType
import com.syrotra.common.presentation.analytics.ProfitableEventArgs
import com.syrotra.common.utils.FormattedString
import com.syrotra.common.utils.SensitiveDataUtils

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.roundToInt

/**
 * Holds no mutable state of its own. Everything apply changes lives in the view model passed in or
 * in default SharedPreferences, so calls share nothing in memory.
 */
object HistoryEntity {
    /**
     * Preference key for a comma-joined list of operationDate strings. apply reads the list once
     * before its loop and writes the whole list back after it. Nothing in this object ever removes
     * entries, so the list only grows.
     */
    val SHARED_PREF_TOP_UP_IDS = "shared_pref_top_up_ids"

    /**
     * Returns the whole days from the first calendar to the second. It zeroes the time fields of
     * the first argument in place, so the caller's Calendar is left at midnight afterwards. The
     * second argument is used as given. A null argument counts as 0 milliseconds since the epoch.
     */
    private fun daysBetween(
        calendarPaidDate: Calendar?,
        calendarNowDate: Calendar?
    ): Int {
        // Truncating to midnight maps every time within one local calendar day to the same count.
        // Two operations on the same day therefore always share one header.
        calendarPaidDate?.set(Calendar.HOUR_OF_DAY, 0)
        calendarPaidDate?.set(Calendar.MINUTE, 0)
        calendarPaidDate?.set(Calendar.SECOND, 0)
        calendarPaidDate?.set(Calendar.MILLISECOND, 0)
        // apply passes a midnight "now", so both ends are at midnight and the quotient is rounded
        // to the nearest whole day count, so 23- or 25-hour days still count as one. Example: paid
        // at 15:30 two days ago becomes midnight, and 172800000 / 86400000 = 2. Future dates give
        // negative counts.
        return ((calendarNowDate?.timeInMillis ?: 0) - (calendarPaidDate?.timeInMillis
            ?: 0)).toDouble().div(
            (1000 * 60 * 60 * 24)
        ).roundToInt()
    }

    /**
     * Converts history into rows in input order and appends them to viewModel.transactions.
     * Headers are emitted only when the day count changes from the previous row, so input not
     * grouped by day repeats headers for the same day. With a null viewModel no rows are kept, but
     * analytics events are still sent and the preference list is still rewritten.
     */
    fun apply(
        viewModel: CommonHistoryViewModel?,
        history: List<History>,
        analyticsPresenter: AnalyticsPresenter
    ) {
        // Rows are gathered locally and reach the view model in one addAll at the very end, after
        // the preference write.
        val transactions = ArrayList<HistoryAdapterItem>()
        // The offset grows by the number of raw records, not rows, because headers are not
        // counted. Example: offset 20 and a page of 10 records gives 30, even if 13 rows (3
        // headers) are added.
        viewModel?.offset = (viewModel?.offset ?: 0) + history.size
        // Holds the label computed for the latest record. It carries over to the next iteration
        // when the try block below fails.
        var date = ""
        // One Calendar is reused for every record. Each daysBetween call leaves it truncated to
        // midnight, which is harmless because only the date is formatted from it.
        val calendar = Calendar.getInstance()
        val calendarNow = Calendar.getInstance()
        // Midnight today in the device's default time zone, the same zone that daysBetween
        // truncates record dates in. The count is therefore a difference of calendar days, not of
        // 24-hour spans from the current moment.
        calendarNow.set(Calendar.HOUR_OF_DAY, 0)
        calendarNow.set(Calendar.MINUTE, 0)
        calendarNow.set(Calendar.SECOND, 0)
        calendarNow.set(Calendar.MILLISECOND, 0)
        // Day count of the last row already in the view model, compared against the first record
        // of this page. Example: the previous page ended with a record from yesterday (1) and this
        // page starts with another from yesterday. currentDays is then 1, equal to days, so no
        // header is added. For an empty list, -1 makes the first record dated today or earlier
        // open with a header.
        var days = if (viewModel?.transactions?.isNotEmpty() == true) {
            // Reads the operationDate of the last element. Rows appended by this method always end
            // with a transaction row, never a header, because every iteration adds its data row
            // last.
            calendar.time = FormatterHelper.getServerDateTimeZoneFormat()!!.parse(
                viewModel.transactions?.get(
                    (viewModel.transactions?.size
                        ?: 1) - 1
                )?.history?.operationDate ?: ""
            )
            daysBetween(calendar, calendarNow)
        } else {
            -1
        }
        var currentDays = 0
        // Operation dates of incoming transfers already reported to analytics
        val topUpIds = ArrayList<String>()
        // A missing or empty stored string leaves the list empty. Otherwise it is split back into
        // the operationDate strings written on earlier calls.
        val sharedPrefString = PreferenceManager.getDefaultSharedPreferences(SyrotraCommon.appContext)
            .getString(SHARED_PREF_TOP_UP_IDS, "")
        if (!sharedPrefString.isNullOrEmpty()) topUpIds.addAll(sharedPrefString.split(","))
        for (his in history) {
            var status = 0

            // Only the two incoming wallet types are reported, and only when their operationDate
            // string is not in the stored list. Any record whose date string equals one already
            // stored counts as already reported.
            if ((his.historyOperationType == HistoryItem.HistoryOperationType.RECEIVE_WALLET_EXTERNAL ||
                        his.historyOperationType == HistoryItem.HistoryOperationType.RECEIVE_WALLET_INTERNAL) &&
                !topUpIds.contains(his.operationDate)
            ) {
                // Both lets run independently of which receive type matched. If a record carries
                // both the external and the internal payload, two events go out. Each event
                // carries the main amount's value and currency, then the debit amount's value and
                // currency, with missing parts sent as empty strings.
                his.walletHistoryRecordReceiveExternal?.let {
                    analyticsPresenter.sendEvent(
                        AnalyticEvents.FEATURE_TOP_UP_DONE, AnalyticsType.AMPLITUDE_AND_VERO,
                        ProfitableEventArgs(it.mainAmount?.value?.toString() ?: "",
                            it.mainAmount?.currency ?: "",
                            it.debitAmount?.value?.toString() ?: "",
                            it.debitAmount?.currency ?: "")
                    )
                }
                his.walletHistoryRecordReceiveInternal?.let {
                    analyticsPresenter.sendEvent(
                        AnalyticEvents.FEATURE_TOP_UP_DONE, AnalyticsType.AMPLITUDE_AND_VERO,
                        ProfitableEventArgs(it.mainAmount?.value?.toString() ?: "",
                            it.mainAmount?.currency ?: "",
                            it.debitAmount?.value?.toString() ?: "",
                            it.debitAmount?.currency ?: "")
                    )
                }
                // The date is stored even when both payloads were null and no event was sent, so
                // such a record is never reported on later calls. A null date is stored as an
                // empty string.
                topUpIds.add(his.operationDate ?: "")
            }

            // Exactly one data row is created per record, whatever its type, including types
            // handled by the empty else branch.
            val historyAdapterItem = HistoryAdapterItem()
            historyAdapterItem.history = his
            // Only PENDING and FAILED get a status icon. Every other status leaves statusIconRes
            // at 0.
            if (his.operationStatus == HistoryItem.StatusCode.PENDING)
                status = R.drawable.ic_pending_circle
            else if (his.operationStatus == HistoryItem.StatusCode.FAILED)
                status = R.drawable.ic_failed_circle
            historyAdapterItem.statusIconRes = status
            // This parse sits outside the try. A date the server format rejects ends apply with an
            // exception before the preferences are written or any row reaches the view model.
            calendar.time = FormatterHelper.getServerDateTimeZoneFormat()!!.parse(his.operationDate ?: "")

            // If anything in this block throws, the stack trace is printed and date keeps the
            // previous record's label.
            try {
                currentDays = daysBetween(calendar, calendarNow)
                // 0 gives the "today" string and 1 the "yesterday" string. Any other count,
                // including 2 or more days ago and negative counts for future dates, is formatted
                // as a calendar date.
                date = when (currentDays) {
                    0 -> SyrotraCommon.getString(R.string.pqrlib_today)
                    1 -> SyrotraCommon.getString(R.string.pqrlib_yesterday)
                    else -> {
                        // The pattern uses the default locale: full month name, two-digit day and
                        // four-digit year. A new formatter is built for each record that reaches
                        // this branch.
                        SimpleDateFormat("MMMM dd, yyyy").format(calendar.time)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // A header is added only on a change of day. Example with days = -1 and records dated
            // today, today, yesterday: header "today", row, row, header "yesterday", row.
            if (days != currentDays) {
                val dateItem = HistoryDateAdapterItem()
                dateItem.title = date
                transactions.add(dateItem)
                days = currentDays
            }

            // Most branches fill the row only when the type-specific payload is non-null, through
            // ?.run; otherwise the row keeps its defaults but is still added. Outgoing operations
            // mostly use black with a leading "-" or "- ". Incoming ones use green with "+" or "+
            // ".
            when (his.historyOperationType) {
                // Title is "source → target" from the exchange rate. The amount is the credited
                // side, formatted with isForceShowCurrency = true and without a sign.
                HistoryItem.HistoryOperationType.EXCHANGE -> {
                    his.walletHistoryRecordExchange?.run {
                        historyAdapterItem.amountTextColorRes = R.color.green
                        historyAdapterItem.title =
                            "${this.exchangeRate?.sourceCurrency} → ${this.exchangeRate?.targetCurrency}"
                        historyAdapterItem.description = SyrotraCommon.getString(R.string.exchange)
                        historyAdapterItem.amount =
                            Price(this.creditAmount?.value, this.creditAmount?.currency)
                                .formattedPrice(isForceShowCurrency = true)
                        historyAdapterItem.iconRes = R.drawable.ic_history_exchange_fiat
                    }
                }
                HistoryItem.HistoryOperationType.PAYOUT_WALLET -> {
                    // The destination address is run through hideCardNumber for the title. The
                    // debit amount is shown with a leading "-".
                    his.walletHistoryRecordPayoutWallet?.run {
                        historyAdapterItem.amountTextColorRes = R.color.black
                        historyAdapterItem.title = SensitiveDataUtils.hideCardNumber(this.toAddress)
                        historyAdapterItem.description = SyrotraCommon.getString(R.string.payout_wallet)
                        historyAdapterItem.amount =
                            "-" + Price(
                                this.debitAmount?.value,
                                this.debitAmount?.currency
                            ).formattedPrice()
                        historyAdapterItem.iconRes = R.drawable.ic_history_payout
                    }
                }
                // Uses the recipient name when present. Otherwise the title falls back to the
                // sender-side fromAddress, run through hideCardNumber.
                HistoryItem.HistoryOperationType.PAYOUT_BANK -> {
                    his.walletHistoryRecordPayoutBank?.run {
                        historyAdapterItem.amountTextColorRes = R.color.black
                        historyAdapterItem.title =
                            if (this.toName.isNullOrEmpty()) SensitiveDataUtils.hideCardNumber(this.fromAddress)
                            else this.toName
                        historyAdapterItem.description = SyrotraCommon.getString(R.string.payout_bank)
                        historyAdapterItem.amount =
                            "-" + Price(
                                this.debitAmount?.value,
                                this.debitAmount?.currency
                            ).formattedPrice()
                        historyAdapterItem.iconRes = R.drawable.ic_history_payout
                    }
                }
                // Renders exactly like TOPUP_MOBILE below, but reads walletHistoryRecordTopUp. The
                // phone number is shown unchanged as the title.
                HistoryItem.HistoryOperationType.TOPUP -> {
                    his.walletHistoryRecordTopUp?.run {
                        historyAdapterItem.amountTextColorRes = R.color.black
                        historyAdapterItem.title = this.toPhone
                        historyAdapterItem.description = SyrotraCommon.getString(R.string.topup_mobile)
                        historyAdapterItem.amount =
                            "-" + Price(
                                this.debitAmount?.value,
                                this.debitAmount?.currency
                            ).formattedPrice()
                        historyAdapterItem.iconRes = R.drawable.ic_history_mobile
                    }
                }
                // The title falls back to the record's own description only when toAddress is null
                // or empty.
                HistoryItem.HistoryOperationType.TRANSFER_WALLET -> {
                    his.walletHistoryRecordTransferWallet?.run {
                        historyAdapterItem.amountTextColorRes = R.color.black
                        historyAdapterItem.title =
                            if (this.toAddress.isNullOrEmpty()) this.description
                            else SensitiveDataUtils.hideCardNumber((this.toAddress))
                        historyAdapterItem.description = SyrotraCommon.getString(R.string.transfer_wallet)
                        historyAdapterItem.amount =
                            "-" + Price(
                                this.debitAmount?.value,
                                this.debitAmount?.currency
                            ).formattedPrice()
                        historyAdapterItem.iconRes = R.drawable.ic_history_bank_fiat
                    }
                }
                // Same title rule as PAYOUT_BANK: the name first, else the hidden fromAddress.
                HistoryItem.HistoryOperationType.VOUCHER -> {
                    his.walletHistoryRecordVoucher?.run {
                        historyAdapterItem.amountTextColorRes = R.color.black
                        historyAdapterItem.title =
                            if (this.toName.isNullOrEmpty()) SensitiveDataUtils.hideCardNumber(this.fromAddress)
                            else this.toName
                        historyAdapterItem.description = SyrotraCommon.getString(R.string.voucher)
                        historyAdapterItem.amount =
                            "-" + Price(
                                this.debitAmount?.value,
                                this.debitAmount?.currency
                            ).formattedPrice()
                        historyAdapterItem.iconRes = R.drawable.ic_history_vaucher
                    }

                }
                // The incoming amount is taken from debitAmount with a "+" prefix.
                // RECEIVE_WALLET_INTERNAL does the same, while RECEIVE_CARD uses creditAmount.
                HistoryItem.HistoryOperationType.RECEIVE_WALLET_EXTERNAL -> {
                    his.walletHistoryRecordReceiveExternal?.run {
                        historyAdapterItem.amountTextColorRes = R.color.green
                        historyAdapterItem.title = SensitiveDataUtils.hideCardNumber(this.fromAddress)
                        historyAdapterItem.description =
                            SyrotraCommon.getString(R.string.recive_from_wallet)
                        historyAdapterItem.amount =
                            "+" + Price(
                                this.debitAmount?.value,
                                this.debitAmount?.currency
                            ).formattedPrice()
                        historyAdapterItem.iconRes = R.drawable.ic_history_receive
                    }
                }
                // Same title rule as PAYOUT_BANK, with a PAYQR description and icon.
                HistoryItem.HistoryOperationType.PAYQR -> {
                    his.walletHistoryRecordPayQR?.run {
                        historyAdapterItem.amountTextColorRes = R.color.black
                        historyAdapterItem.title =
                            if (this.toName.isNullOrEmpty()) SensitiveDataUtils.hideCardNumber(this.fromAddress)
                            else this.toName
                        historyAdapterItem.description = SyrotraCommon.getString(R.string.payqr)
                        historyAdapterItem.amount =
                            "-" + Price(
                                this.debitAmount?.value,
                                this.debitAmount?.currency
                            ).formattedPrice()
                        historyAdapterItem.iconRes = R.drawable.ic_history_iban_fiat
                    }
                }
                // PAYOUT_BPAY and PAYOUT_BSB render identically from their own payloads. Both
                // share the payout_bank description with PAYOUT_BANK and PAYOUT_RUBANK.
                HistoryItem.HistoryOperationType.PAYOUT_BPAY -> {
                    his.walletHistoryRecordPayoutBPay?.run {
                        historyAdapterItem.amountTextColorRes = R.color.black
                        historyAdapterItem.title = SensitiveDataUtils.hideCardNumber(this.fromAddress)
                        historyAdapterItem.description = SyrotraCommon.getString(R.string.payout_bank)
                        historyAdapterItem.amount =
                            "-" + Price(
                                this.debitAmount?.value,
                                this.debitAmount?.currency
                            ).formattedPrice()
                        historyAdapterItem.iconRes = R.drawable.ic_history_payout
                    }
                }
                HistoryItem.HistoryOperationType.PAYOUT_BSB -> {
                    his.walletHistoryRecordPayoutBSB?.run {
                        historyAdapterItem.amountTextColorRes = R.color.black
                        historyAdapterItem.title = SensitiveDataUtils.hideCardNumber(this.fromAddress)
                        historyAdapterItem.description = SyrotraCommon.getString(R.string.payout_bank)
                        historyAdapterItem.amount =
                            "-" + Price(
                                this.debitAmount?.value,
                                this.debitAmount?.currency
                            ).formattedPrice()
                        historyAdapterItem.iconRes = R.drawable.ic_history_payout
                    }
                }
                // The title is toCardPAN run through hideCardNumber.
                HistoryItem.HistoryOperationType.PAYOUT_CARD -> {
                    his.walletHistoryRecordPayoutCard?.run {
                        historyAdapterItem.amountTextColorRes = R.color.black
                        historyAdapterItem.title = SensitiveDataUtils.hideCardNumber(this.toCardPAN)
                        historyAdapterItem.description = SyrotraCommon.getString(R.string.payout_card)
                        // The shown amount includes the fee. Example: debit 10.00 with a total fee
                        // of 0.50 gives "-" plus the formatted 10.50 in the debit currency. A null
                        // fee adds zero. A null debit value skips the addition and passes null to
                        // Price.
                        historyAdapterItem.amount =
                            "-" + Price(
                                this.debitAmount?.value?.plus(this.totalFeeAmount?.value ?: BigDecimal.ZERO),
                                this.debitAmount?.currency
                            ).formattedPrice()
                        historyAdapterItem.iconRes = R.drawable.ic_history_payout
                    }
                }
                // Same title rule as PAYOUT_BANK, written as an if/else.
                HistoryItem.HistoryOperationType.PAYOUT_RUBANK -> {
                    his.walletHistoryRecordPayoutRuBank?.run {
                        historyAdapterItem.amountTextColorRes = R.color.black
                        if (this.toName.isNullOrEmpty()) {
                            historyAdapterItem.title = SensitiveDataUtils.hideCardNumber(this.fromAddress)
                        } else {
                            historyAdapterItem.title = this.toName
                        }
                        historyAdapterItem.description = SyrotraCommon.getString(R.string.payout_bank)
                        historyAdapterItem.amount =
                            "-" + Price(
                                this.debitAmount?.value,
                                this.debitAmount?.currency
                            ).formattedPrice()
                        historyAdapterItem.iconRes = R.drawable.ic_history_payout
                    }
                }

                // The title comes from the sender card number and the amount from creditAmount,
                // prefixed "+".
                HistoryItem.HistoryOperationType.RECEIVE_CARD -> {
                    his.walletHistoryRecordReceiveCard?.run {
                        historyAdapterItem.amountTextColorRes = R.color.green
                        historyAdapterItem.title = SensitiveDataUtils.hideCardNumber(this.fromCardPAN)
                        historyAdapterItem.description =
                            SyrotraCommon.getString(R.string.recive_card)
                        historyAdapterItem.amount =
                            "+" + Price(
                                this.creditAmount?.value,
                                this.creditAmount?.currency
                            ).formattedPrice()
                        historyAdapterItem.iconRes = R.drawable.ic_card_green_solid
                    }
                }
                // Uses the sender name when present, else the sender address run through
                // hideCardNumber.
                HistoryItem.HistoryOperationType.RECEIVE_WALLET_INTERNAL -> {
                    his.walletHistoryRecordReceiveInternal?.run {
                        historyAdapterItem.amountTextColorRes = R.color.green

                        if (this.fromName.isNullOrEmpty()) {
                            historyAdapterItem.title =
                                SensitiveDataUtils.hideCardNumber(this.fromAddress)
                        } else {
                            historyAdapterItem.title = this.fromName
                        }
                        historyAdapterItem.description =
                            SyrotraCommon.getString(R.string.recive_from_wallet)
                        historyAdapterItem.amount =
                            "+" + Price(
                                this.debitAmount?.value,
                                this.debitAmount?.currency
                            ).formattedPrice()
                        historyAdapterItem.iconRes = R.drawable.ic_history_receive
                    }
                }
                // Reads walletHistoryRecordTopUpMobile but renders the same fields as TOPUP.
                HistoryItem.HistoryOperationType.TOPUP_MOBILE -> {
                    his.walletHistoryRecordTopUpMobile?.run {
                        historyAdapterItem.amountTextColorRes = R.color.black
                        historyAdapterItem.title = this.toPhone
                        historyAdapterItem.description = SyrotraCommon.getString(R.string.topup_mobile)
                        historyAdapterItem.amount =
                            "-" + Price(
                                this.debitAmount?.value,
                                this.debitAmount?.currency
                            ).formattedPrice()
                        historyAdapterItem.iconRes = R.drawable.ic_history_mobile
                    }
                }
                // The title prefers the recipient name and otherwise shows the phone number
                // without passing it through hideCardNumber.
                HistoryItem.HistoryOperationType.TRANSFER_PHONE -> {
                    his.walletHistoryRecordTransferPhone?.run {
                        historyAdapterItem.amountTextColorRes = R.color.black
                        historyAdapterItem.title =
                            if (this.toName.isNullOrEmpty()) this.toPhone
                            else this.toName
                        historyAdapterItem.description =
                            SyrotraCommon.getString(R.string.transfer_phone)
                        historyAdapterItem.amount =
                            "-" + Price(
                                this.debitAmount?.value,
                                this.debitAmount?.currency
                            ).formattedPrice()
                        historyAdapterItem.iconRes = R.drawable.ic_history_transfer_fiat
                    }
                }
                // fiatAmount is cleared to empty for this type. The amount has no sign and its
                // currency goes in through the fiatCurrency parameter.
                HistoryItem.HistoryOperationType.CARD_PAYLOAD -> {
                    his.walletHistoryRecordCardPayload?.run {
                        historyAdapterItem.amountTextColorRes = R.color.black
                        historyAdapterItem.title = SensitiveDataUtils.hideCardNumber(this.cardNumber)
                        historyAdapterItem.description =
                            SyrotraCommon.getString(R.string.load_card_title)
                        historyAdapterItem.amount = ""
                        historyAdapterItem.fiatAmount = ""
                        historyAdapterItem.amount =
                            Price(
                                this.creditAmount?.value,
                                fiatCurrency = this.creditAmount?.currency
                            ).formattedPrice()
                        historyAdapterItem.iconRes = R.drawable.ic_card_blue_solid
                    }
                }
                // Reads walletHistoryRecordCardPayload, the same payload as CARD_PAYLOAD, but uses
                // green text, a forced currency and a title derived from the operation.
                HistoryItem.HistoryOperationType.CARD_LOAD -> {
                    his.walletHistoryRecordCardPayload?.run {
                        historyAdapterItem.amountTextColorRes = R.color.green
                        // Title fallback order: the MCC description, then the walletto operation
                        // type's text, then the walletto status text when its resource id is
                        // positive, then the load_card_title string. Example: no MCC, null type
                        // and status id 0 give load_card_title.
                        historyAdapterItem.title = this.mcc?.description ?: (when {
                            (his.wallettoOperationType != null) ->
                                SyrotraCommon.getString(
                                    his.wallettoOperationType!!.descriptionRes
                                )
                            ((his.wallettoOperationStatus?.descriptionRes ?: 0) > 0) ->
                                SyrotraCommon.getString(
                                    his.wallettoOperationStatus?.descriptionRes ?: 0
                                )
                            else -> SyrotraCommon.getString(R.string.load_card_title)
                        })
                        // The empty-string fallback covers hideCardNumber yielding null.
                        historyAdapterItem.description =
                            SensitiveDataUtils.hideCardNumber(this.cardNumber) ?: ""
                        historyAdapterItem.amount = ""
                        historyAdapterItem.fiatAmount = ""
                        historyAdapterItem.amount =
                            Price(
                                this.creditAmount?.value,
                                fiatCurrency = this.creditAmount?.currency
                            ).formattedPrice(isForceShowCurrency = true)
                        // The walletto operation type chooses the icon. Without one, the generic
                        // receive icon is used.
                        historyAdapterItem.iconRes =
                            his.wallettoOperationType?.iconRes ?: R.drawable.ic_history_receive
                    }
                }
                // The amount is the purchase amount with a "- " prefix, set before the title logic
                // so every walletto type gets it.
                HistoryItem.HistoryOperationType.CARD_PURCHASE -> {
                    his.walletHistoryRecordCardPurchase?.run {
                        historyAdapterItem.amountTextColorRes = R.color.black
                        historyAdapterItem.amount =
                            "- " + Price(
                                this.amount?.value,
                                fiatCurrency = this.amount?.currency
                            ).formattedPrice()
                        // For these four walletto types the row shows the record's own description
                        // over its MCC description. Every other type, including null, uses the
                        // fallback title chain with payment_from_card last, and puts the card
                        // number in the description.
                        when (his.wallettoOperationType) {
                            WallettoHistoryItem.WallettoOperationType.LOAD_CARD,
                            WallettoHistoryItem.WallettoOperationType.PAYMENT_FROM_CARD,
                            WallettoHistoryItem.WallettoOperationType.ATM_WITHDRAWAL,
                            WallettoHistoryItem.WallettoOperationType.AUTHORIZATION -> {
                                historyAdapterItem.title = this.description ?: ""
                                historyAdapterItem.description = this.mcc?.description
                                    ?: ""
                            }
                            else -> {
                                historyAdapterItem.title = this.mcc?.description
                                    ?: (when {
                                        (his.wallettoOperationType != null) ->
                                            SyrotraCommon.getString(
                                                his.wallettoOperationType!!.descriptionRes
                                            )
                                        ((his.wallettoOperationStatus?.descriptionRes ?: 0) > 0) ->
                                            SyrotraCommon.getString(
                                                his.wallettoOperationStatus?.descriptionRes ?: 0
                                            )
                                        else -> SyrotraCommon.getString(R.string.payment_from_card)
                                    })

                                // This branch requires cardNumber to be non-null.
                                historyAdapterItem.description =
                                    SensitiveDataUtils.hideCardNumber(this.cardNumber!!) ?: ""
                            }
                        }
                        historyAdapterItem.iconRes =
                            his.wallettoOperationType?.iconRes ?: R.drawable.ic_history_payout
                    }
                }
                // Requires cardNumber to be non-null, because the title is built from it with !!.
                HistoryItem.HistoryOperationType.CARD_CASH_WITHDRAWAL -> {
                    his.walletHistoryRecordCardCashWithdrawal?.run {
                        historyAdapterItem.amountTextColorRes = R.color.black
                        historyAdapterItem.title =
                            SensitiveDataUtils.hideCardNumber(this.cardNumber!!)
                        historyAdapterItem.description =
                            SyrotraCommon.getString(R.string.cash_withdrawal_from_card)
                        historyAdapterItem.amount =
                            "- " + Price(
                                this.amount?.value,
                                this.amount?.currency
                            ).formattedPrice()
                        historyAdapterItem.iconRes = R.drawable.ic_card_blue_solid
                    }
                }
                // The title is the full name of CRPT whatever the record's currency. The amount
                // comes from debitAmount with "+ ".
                HistoryItem.HistoryOperationType.MONTHLY_LOYALTY_REWARD -> {
                    his.walletHistoryRecordMonthlyLoyaltyReward?.run {
                        historyAdapterItem.amountTextColorRes = R.color.green
                        historyAdapterItem.title = CryptoCurrencyType.CRPT.fullName
                        historyAdapterItem.description = SyrotraCommon.appContext
                            .getString(R.string.monthly_loyalty_reward)
                        historyAdapterItem.amount =
                            "+ " + Price(
                                this.debitAmount?.value,
                                this.debitAmount?.currency
                            ).formattedPrice()
                        historyAdapterItem.iconRes = R.drawable.ic_history_monthly_loyalty_reward
                    }
                }
                // The title is a fixed literal rather than a resource string. The amount is the
                // record amount with "+ ".
                HistoryItem.HistoryOperationType.REFERRAL_EVENT -> {
                    his.walletHistoryRecordReferralEvent?.run {
                        historyAdapterItem.amountTextColorRes = R.color.green
                        historyAdapterItem.title = "Syrotra"
                        historyAdapterItem.description = SyrotraCommon.appContext
                            .getString(R.string.referral_bonus)
                        historyAdapterItem.amount =
                            "+ " + Price(
                                this.amount?.value,
                                this.amount?.currency
                            ).formattedPrice()
                        historyAdapterItem.iconRes = R.drawable.ic_history_referral_bonus
                    }
                }
                // Only SubscriptionPeriod.DAILY selects the daily text. Any other period,
                // including null, shows the monthly text. fiatAmount and amount are filled
                // separately.
                HistoryItem.HistoryOperationType.SUBSCRIPTION_PAYMENT -> {
                    his.walletHistoryRecordSubscriptionPayment?.run {
                        historyAdapterItem.title =
                            SyrotraCommon.getString(R.string.predictions)
                        historyAdapterItem.amountTextColorRes = R.color.black
                        historyAdapterItem.description =
                            if (this.period == SubscriptionPeriod.DAILY)
                                SyrotraCommon.getString(R.string.predictions_unlock_subscription_daily)
                            else
                                SyrotraCommon.getString(R.string.predictions_unlock_subscription_monthly)
                        historyAdapterItem.fiatAmount =
                            Price(this.fiatAmount?.value, this.fiatAmount?.currency).formattedPrice()
                        historyAdapterItem.amount =
                            "- " + Price(this.amount?.value, this.amount?.currency).formattedPrice()
                        historyAdapterItem.iconRes = R.drawable.ic_transaction_prediction
                    }
                }
                HistoryItem.HistoryOperationType.DEPOSIT_LOCKIN -> {
                    his.walletHistoryRecordDepositLockin?.run {
                        historyAdapterItem.title =
                            SyrotraCommon.getString(R.string.new_deposit_savings_accounts)
                        historyAdapterItem.amountTextColorRes = R.color.black
                        // The default currency stands in only for the description. Price below
                        // still receives the record's currency as is, which may be null.
                        val cur = this.currency ?: CryptoCurrencyType.getDefaultCurrency()
                        historyAdapterItem.description = FormattedString.deposit_transactions_lock_in(cur)
                        historyAdapterItem.fiatAmount =
                            Price(this.fiatCurrencyAmount, this.fiatCurrency).formattedPrice()
                        historyAdapterItem.amount =
                            "- " + Price(this.currencyAmount, this.currency).formattedPrice()
                        historyAdapterItem.iconRes = R.drawable.ic_transaction_savings_account_lock
                    }
                }
                // Unlike the other branches this is not wrapped in ?.run. The row gets its title,
                // colour, icon and "+ " amount even when the payload is null.
                HistoryItem.HistoryOperationType.DEPOSIT_INTEREST -> {
                    val depositInterest = his.walletHistoryRecordDepositInterest
                    // "Empty" means profit below 1.0E-9, or no profit or record at all (the -1
                    // fallback). Example: totalProfit 0 compares as -1, so the row uses the unlock
                    // text. A totalProfit of 0.5 compares as 1, so the row uses the interest text.
                    val profitWasEmpty =
                        (depositInterest?.totalProfit?.compareTo(BigDecimal(1e-9.toString())) ?: -1) < 0
                    historyAdapterItem.title =
                        SyrotraCommon.getString(R.string.new_deposit_savings_accounts)
                    historyAdapterItem.amountTextColorRes = R.color.green
                    historyAdapterItem.description = if (profitWasEmpty) {
                        val cur = depositInterest?.currency ?: CryptoCurrencyType.getDefaultCurrency()
                        FormattedString.deposit_transactions_unlock(cur)
                    } else {
                        val cur = depositInterest?.currency ?: CryptoCurrencyType.getDefaultCurrency()
                        FormattedString.interest(cur)
                    }
                    historyAdapterItem.fiatAmount =
                        Price(depositInterest?.fiatCurrencyAmount, depositInterest?.fiatCurrency).formattedPrice()
                    historyAdapterItem.amount =
                        "+ " + Price(depositInterest?.currencyAmount, depositInterest?.currency).formattedPrice()
                    historyAdapterItem.iconRes = R.drawable.ic_transaction_savings_account_unlock
                }
                // A missing sender IBAN is passed to hideIban as an empty string.
                HistoryItem.HistoryOperationType.IBAN_EXTERNAL_DEPOSIT -> {
                    his.walletHistoryRecordIbanExternalDeposit?.run {
                        historyAdapterItem.title = SensitiveDataUtils.hideIban(this.senderIban ?: "")
                        historyAdapterItem.amountTextColorRes = R.color.green
                        historyAdapterItem.description =
                            SyrotraCommon.getString(R.string.iban_history_receive_from_iban)
                        this.let {
                            // Price gets only the value, and the currency is appended after a
                            // space, giving "+ <amount> <currency>".
                            historyAdapterItem.amount = "+ " + Price(it.amount).formattedPrice() + " " + it.currency
                        }
                        historyAdapterItem.iconRes = R.drawable.ic_history_receive
                    }
                }
                // IBAN_EXCHANGE_BUY and IBAN_EXCHANGE_SELL render identically from their own
                // payloads. The credited value is formatted without a currency and the credit
                // currency is appended after a space.
                HistoryItem.HistoryOperationType.IBAN_EXCHANGE_BUY -> {
                    his.walletHistoryRecordIbanExchangeBuy?.run {
                        historyAdapterItem.title = "${this.exchangeRate?.sourceCurrency} → ${this.exchangeRate?.targetCurrency}"
                        historyAdapterItem.amountTextColorRes = R.color.green
                        historyAdapterItem.description =
                            SyrotraCommon.getString(R.string.exchange)
                        this.let {
                            historyAdapterItem.amount = "+ " + Price(it.creditAmount?.value).formattedPrice() + " " + it.creditAmount?.currency
                        }
                        historyAdapterItem.iconRes = R.drawable.ic_history_exchange_fiat
                    }
                }
                HistoryItem.HistoryOperationType.IBAN_EXCHANGE_SELL -> {
                    his.walletHistoryRecordIbanExchangeSell?.run {
                        historyAdapterItem.title = "${this.exchangeRate?.sourceCurrency} → ${this.exchangeRate?.targetCurrency}"
                        historyAdapterItem.amountTextColorRes = R.color.green
                        historyAdapterItem.description =
                            SyrotraCommon.getString(R.string.exchange)
                        this.let {
                            historyAdapterItem.amount = "+ " + Price(it.creditAmount?.value).formattedPrice() + " " + it.creditAmount?.currency
                        }
                        historyAdapterItem.iconRes = R.drawable.ic_history_exchange_fiat
                    }
                }
                else -> {
                }
            }

            // Every data row is marked clickable, including rows left at defaults because their
            // payload was null or their type fell into the empty else branch. Header rows are not
            // touched here.
            historyAdapterItem.clickable = true

            transactions.add(historyAdapterItem)
        }
        // Writes back the whole list, old and newly reported dates together.
        // SharedPreferences.Editor.apply commits in memory at once and writes to disk
        // asynchronously.
        PreferenceManager.getDefaultSharedPreferences(SyrotraCommon.appContext).edit()
            .putString(SHARED_PREF_TOP_UP_IDS, topUpIds.joinToString(","))
            .apply()
        // A null transactions list on the view model drops these rows, although offset has already
        // advanced.
        viewModel?.transactions?.addAll(transactions)
    }
}
