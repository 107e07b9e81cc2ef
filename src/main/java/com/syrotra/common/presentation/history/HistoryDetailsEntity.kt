/*
 * Turns one history record into the ordered list of detail rows shown for that transaction.
 * getHistoryDetailsItems switches on the record's operation type, reads the nested record that
 * matches that type, and appends rows in display order through three private helpers. addItem
 * builds a titled row whose tap can copy its value. addExchangeRateItem and addTotalFeeItem add a
 * row only when their data is present. Nothing is shared between calls: each call builds and
 * returns a fresh list, and every label is resolved through SyrotraCommon string lookups at build
 * time.
 */
package com.syrotra.common.presentation.history

import com.syrotra.common.R
import com.syrotra.common.data.api.history.History
import com.syrotra.common.data.api.history.HistoryItem
import com.syrotra.common.data.api.history.HistoryItem.HistoryOperationType
import com.syrotra.common.domain.dto.CardCompany
import com.syrotra.common.domain.dto.CryptoCurrencyType
import com.syrotra.common.domain.dto.Price
import com.syrotra.common.domain.dto.WallettoHistoryItem
import com.syrotra.common.domain.utils.FormatterHelper
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.presentation.SyrotraCommon.Companion.getString
import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolderItem
import com.syrotra.common.utils.ClipboardUtils
import com.syrotra.common.utils.FormattedString
import com.syrotra.common.utils.SensitiveDataUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Stateless holder of row builders; every member is a function and no field keeps data between
 * calls, so it can be called from anywhere without setup order.
 */
object HistoryDetailsEntity {
    /**
     * Appends at most one row: an "exchange rate" title with a sentence pairing the source
     * currency with the ratio priced in the target currency.
     */
    private fun addExchangeRateItem(list: MutableList<CommonViewHolderItem>,
                                    exchangeRate: HistoryItem.ExchangeRate?) {
        // A null rate object or a null ratio adds nothing, so types without a rate simply lose the
        // row instead of showing an empty one.
        if (exchangeRate?.ratio != null) {
            // The ratio arrives as text and is parsed with toBigDecimalOrNull, so text that is not
            // a number gives Price a null amount rather than throwing.
            val ratioPrice = Price(exchangeRate.ratio?.toBigDecimalOrNull(), exchangeRate.targetCurrency)
            val strRatio = ratioPrice.formattedPrice()
            // For a rate whose source is BTC, whose target is EUR and whose ratio is "25000", this
            // combines "BTC" with the formatted price of 25000 in EUR.
            val rateDescription = FormattedString.history_exchange_rate(exchangeRate.sourceCurrency, strRatio)
            list.add(HistoryDetailsViewHolderItem(getString(R.string.exchange_rate), rateDescription))
        }
    }


    /**
     * Central row builder used by almost every branch; the row is added even when subTitle is
     * null, so callers that want to hide empty values must check before calling.
     */
    private fun addItem(list: MutableList<CommonViewHolderItem>, title: String?, subTitle: String?, iconRes: Int? = null, copyToClipboard: Boolean = true) {
        // A click handler is always attached. With copyToClipboard false, tapping the row does
        // nothing, which is how masked card numbers are kept out of the clipboard.
        list.add(HistoryDetailsViewHolderItem(title, subTitle, iconRes) {
            // The copied text is the row's subtitle exactly as displayed, with an empty clip
            // label.
            if (copyToClipboard) {
                ClipboardUtils.copyToClipboard("", subTitle, SyrotraCommon.appContext)
            }
        })
    }


    /**
     * Adds the fee row for payout, transfer, receive, top-up and card-load branches; the row is
     * built directly rather than through addItem, so no copy action is attached here.
     */
    private fun addTotalFeeItem(list: MutableList<CommonViewHolderItem>, totalFeeAmount: HistoryItem.TotalFeeAmount?) {
        // Both value and currency must be present; either missing means no fee row at all, never a
        // partial one.
        if (totalFeeAmount?.value != null && totalFeeAmount.currency != null) {
            list.add(HistoryDetailsViewHolderItem(getString(R.string.f_transfer_by_phone_fee_title),
                Price(totalFeeAmount.value, totalFeeAmount.currency).formattedPrice()))
        }
    }


    /**
     * Entry point. A null history, a null operation type, or a type with no branch below falls
     * through to the empty else and returns an empty list. nameByPhoneNumber is read only by the
     * mobile top-up branch.
     */
    fun getHistoryDetailsItems(historyItem: History?, nameByPhoneNumber: String? = null): List<CommonViewHolderItem> {
        // also fills the list in place and returns it, so row order is exactly the order of the
        // add calls in the chosen branch.
        return mutableListOf<CommonViewHolderItem>().also { list ->
            when (historyItem?.historyOperationType) {
                HistoryOperationType.EXCHANGE -> {
                    // Exchange rows read walletHistoryRecordExchange; the source row's title names
                    // the debit currency and its value is the sending address, shown with the copy
                    // icon.
                    addItem(list, FormattedString.history_from_wallet(historyItem?.walletHistoryRecordExchange?.debitAmount?.currency.toString()), historyItem?.walletHistoryRecordExchange?.fromAddress, R.drawable.ic_copy_new)
                    // internal exchanges get no destination row
                    if (historyItem?.walletHistoryRecordExchange?.toAddress != "internal") {
                        // A null toAddress is not equal to "internal", so it still produces a
                        // destination row with a null value.
                        addItem(list, FormattedString.history_to_wallet(historyItem?.walletHistoryRecordExchange?.creditAmount?.currency.toString()), historyItem?.walletHistoryRecordExchange?.toAddress, R.drawable.ic_copy_new)
                    }
                    // The exchange rate is added after both address rows, so it appears below
                    // them.
                    addExchangeRateItem(list, historyItem?.walletHistoryRecordExchange?.exchangeRate)
                }
                // On-chain payout to an external wallet: source and destination address rows, then
                // the fee, then the transaction hash.
                HistoryOperationType.PAYOUT_WALLET -> {
                    addItem(list, FormattedString.history_from_wallet(historyItem?.walletHistoryRecordPayoutWallet?.debitAmount?.currency.toString()), historyItem?.walletHistoryRecordPayoutWallet?.fromAddress, R.drawable.ic_copy_new)
                    addItem(list, FormattedString.history_to_wallet(historyItem?.walletHistoryRecordPayoutWallet?.creditAmount?.currency.toString()), historyItem?.walletHistoryRecordPayoutWallet?.toAddress, R.drawable.ic_copy_new)
                    // Same presence test as addTotalFeeItem, but the row goes through addItem, so
                    // unlike the helper's fee row this one can be tapped to copy.
                    if (
                        historyItem?.walletHistoryRecordPayoutWallet?.totalFeeAmount?.value != null &&
                        historyItem.walletHistoryRecordPayoutWallet?.totalFeeAmount?.currency != null
                    ) {
                        addItem(list, getString(R.string.f_transfer_by_phone_fee_title), Price(historyItem.walletHistoryRecordPayoutWallet?.totalFeeAmount?.value, historyItem.walletHistoryRecordPayoutWallet?.totalFeeAmount?.currency).formattedPrice())
                    }
                    // The transaction-hash row is skipped when the hash is null or empty, which
                    // can be expected before the transfer is broadcast.
                    if(!historyItem?.walletHistoryRecordPayoutWallet?.txHash.isNullOrEmpty()) {
                        addItem(list, getString(R.string.history_txid), historyItem?.walletHistoryRecordPayoutWallet?.txHash, R.drawable.ic_copy_new)
                    }
                }
                // Bank payout: recipient name, IBAN, SWIFT/BIC and reference each get a row even
                // when the value is null; only the name row lacks the copy icon, though it still
                // copies on tap.
                HistoryOperationType.PAYOUT_BANK -> {
                    addItem(list, FormattedString.history_from_wallet(historyItem?.walletHistoryRecordPayoutBank?.debitAmount?.currency.toString()), historyItem?.walletHistoryRecordPayoutBank?.fromAddress, R.drawable.ic_copy_new)
                    addItem(list, getString(R.string.to), historyItem?.walletHistoryRecordPayoutBank?.toName)
                    addItem(list, getString(R.string.to_iban_num), historyItem?.walletHistoryRecordPayoutBank?.toIBAN, R.drawable.ic_copy_new)
                    addItem(list, getString(R.string.f_invoice_receipt_swift_bic_title), historyItem?.walletHistoryRecordPayoutBank?.toSwift, R.drawable.ic_copy_new)
                    addItem(list, getString(R.string.content_desc_iban_reference), historyItem?.walletHistoryRecordPayoutBank?.referenceNumber, R.drawable.ic_copy_new)
                    addExchangeRateItem(list, historyItem?.walletHistoryRecordPayoutBank?.exchangeRate)
                    addTotalFeeItem(list, historyItem?.walletHistoryRecordPayoutBank?.totalFeeAmount)
                }
                // BPAY payout shows the BPAY account and reference number, then rate and fee rows
                // only when their data is present.
                HistoryOperationType.PAYOUT_BPAY -> {
                    addItem(list, FormattedString.history_from_wallet(historyItem?.walletHistoryRecordPayoutBPay?.debitAmount?.currency.toString()), historyItem?.walletHistoryRecordPayoutBPay?.fromAddress, R.drawable.ic_copy_new)
                    addItem(list, getString(R.string.to_bpay_account), historyItem?.walletHistoryRecordPayoutBPay?.toBAN, R.drawable.ic_copy_new)
                    addItem(list, getString(R.string.f_send_crypto_by_bpay_ref_text), historyItem?.walletHistoryRecordPayoutBPay?.referenceNumber, R.drawable.ic_copy_new)
                    addExchangeRateItem(list, historyItem?.walletHistoryRecordPayoutBPay?.exchangeRate)
                    addTotalFeeItem(list, historyItem?.walletHistoryRecordPayoutBPay?.totalFeeAmount)
                }
                // Wallet transfer reads walletHistoryRecordTransferWallet; unlike receive branches
                // it has no transaction-hash row.
                HistoryOperationType.TRANSFER_WALLET -> {
                    addItem(list, FormattedString.history_from_wallet(historyItem?.walletHistoryRecordTransferWallet?.debitAmount?.currency.toString()), historyItem?.walletHistoryRecordTransferWallet?.fromAddress, R.drawable.ic_copy_new)
                    // The destination row appears only for a non-empty toAddress.
                    if (!historyItem?.walletHistoryRecordTransferWallet?.toAddress.isNullOrEmpty()) {
                        addItem(list, FormattedString.history_to_wallet(historyItem?.walletHistoryRecordTransferWallet?.creditAmount?.currency.toString()), historyItem?.walletHistoryRecordTransferWallet?.toAddress, R.drawable.ic_copy_new)
                    }
                    addTotalFeeItem(list, historyItem?.walletHistoryRecordTransferWallet?.totalFeeAmount)
                }
                // External receive always adds the transaction-hash row, with no emptiness check
                // as in PAYOUT_WALLET, so a missing hash shows as a row with a null value.
                HistoryOperationType.RECEIVE_WALLET_EXTERNAL -> {
                    addItem(list, FormattedString.history_from_wallet(historyItem?.walletHistoryRecordReceiveExternal?.debitAmount?.currency.toString()), historyItem?.walletHistoryRecordReceiveExternal?.fromAddress, R.drawable.ic_copy_new)
                    addItem(list, FormattedString.history_to_wallet(historyItem?.walletHistoryRecordReceiveExternal?.creditAmount?.currency.toString()), historyItem?.walletHistoryRecordReceiveExternal?.toAddress, R.drawable.ic_copy_new)
                    addItem(list, getString(R.string.history_txid), historyItem?.walletHistoryRecordReceiveExternal?.txHash, R.drawable.ic_copy_new)
                    addTotalFeeItem(list, historyItem?.walletHistoryRecordReceiveExternal?.totalFeeAmount)
                }
                // Internal receive shows only the two address rows, with no fee, rate or hash
                // rows.
                HistoryOperationType.RECEIVE_WALLET_INTERNAL -> {
                    addItem(list, FormattedString.history_from_wallet(historyItem?.walletHistoryRecordReceiveInternal?.debitAmount?.currency.toString()), historyItem?.walletHistoryRecordReceiveInternal?.fromAddress, R.drawable.ic_copy_new)
                    addItem(list, FormattedString.history_to_wallet(historyItem?.walletHistoryRecordReceiveInternal?.creditAmount?.currency.toString()), historyItem?.walletHistoryRecordReceiveInternal?.toAddress, R.drawable.ic_copy_new)
                }
                // Card top-up into a wallet: the card is the source and the wallet is the
                // destination.
                HistoryOperationType.RECEIVE_CARD -> {
                    // The PAN is masked once and the masked text is used both for display and for
                    // brand detection below.
                    val fromCardPAN = SensitiveDataUtils.hideCardNumber(historyItem?.walletHistoryRecordReceiveCard?.fromCardPAN)
                    // CardCompany.from is given the masked number, so the brand icon depends on
                    // which digits hideCardNumber leaves visible; copying is disabled for this
                    // row.
                    addItem(list, SyrotraCommon.getString(R.string.from_bank_card), fromCardPAN, CardCompany.getIcon(CardCompany.from(fromCardPAN)), copyToClipboard = false)
                    addItem(list, FormattedString.history_to_wallet(historyItem?.walletHistoryRecordReceiveCard?.creditAmount?.currency.toString()), historyItem?.walletHistoryRecordReceiveCard?.toAddress, R.drawable.ic_copy_new)
                    addExchangeRateItem(list, historyItem?.walletHistoryRecordReceiveCard?.exchangeRate)
                    addTotalFeeItem(list, historyItem?.walletHistoryRecordReceiveCard?.totalFeeAmount)
                }
                // Payout by BSB: name, BSB, account number and purpose text rows are added whether
                // or not their values are present; rate and fee rows follow only when present.
                HistoryOperationType.PAYOUT_BSB -> {
                    addItem(list, FormattedString.history_from_wallet(historyItem?.walletHistoryRecordPayoutBSB?.debitAmount?.currency.toString()), historyItem?.walletHistoryRecordPayoutBSB?.fromAddress, R.drawable.ic_copy_new)
                    addItem(list, getString(R.string.to), historyItem?.walletHistoryRecordPayoutBSB?.toName)
                    addItem(list, getString(R.string.bsb_number), historyItem?.walletHistoryRecordPayoutBSB?.toBSB, R.drawable.ic_copy_new)
                    addItem(list, getString(R.string.account_number), historyItem?.walletHistoryRecordPayoutBSB?.toBAN, R.drawable.ic_copy_new)
                    addItem(list, getString(R.string.f_send_crypto_by_bank_transfer_purpose_placeholder), historyItem?.walletHistoryRecordPayoutBSB?.description, R.drawable.ic_copy_new)
                    addExchangeRateItem(list, historyItem?.walletHistoryRecordPayoutBSB?.exchangeRate)
                    addTotalFeeItem(list, historyItem?.walletHistoryRecordPayoutBSB?.totalFeeAmount)
                }
                // Card payout: the masked destination card row has no icon argument but keeps the
                // default copy-on-tap.
                HistoryOperationType.PAYOUT_CARD -> {
                    addItem(list, FormattedString.history_from_wallet(historyItem?.walletHistoryRecordPayoutCard?.debitAmount?.currency.toString()), historyItem?.walletHistoryRecordPayoutCard?.fromAddress, R.drawable.ic_copy_new)
                    // The masked card number is shown without a brand icon, unlike the
                    // RECEIVE_CARD and CARD_LOAD rows.
                    addItem(list, getString(R.string.to_bank_card), SensitiveDataUtils.hideCardNumber(historyItem?.walletHistoryRecordPayoutCard?.toCardPAN))
                    addExchangeRateItem(list, historyItem?.walletHistoryRecordPayoutCard?.exchangeRate)
                    addTotalFeeItem(list, historyItem?.walletHistoryRecordPayoutCard?.totalFeeAmount)
                }
                // Both card-load types read the same walletHistoryRecordCardPayload record, so
                // they render identical rows.
                HistoryOperationType.CARD_LOAD, HistoryOperationType.CARD_PAYLOAD -> {
                    // The wallet source row is added only when a source address exists; otherwise
                    // the list starts with the card row.
                    if (!historyItem?.walletHistoryRecordCardPayload?.fromAddress.isNullOrEmpty()) {
                        // Here the currency is passed as is, without toString, unlike the other
                        // branches.
                        addItem(list, FormattedString.history_from_wallet(historyItem?.walletHistoryRecordCardPayload?.debitAmount?.currency), historyItem?.walletHistoryRecordCardPayload?.fromAddress, R.drawable.ic_copy_new)
                    }
                    // As in RECEIVE_CARD, the masked number drives both the shown value and the
                    // brand icon, and the row cannot be copied.
                    val cardNumber = SensitiveDataUtils.hideCardNumber(historyItem?.walletHistoryRecordCardPayload?.cardNumber)
                    addItem(list, getString(R.string.to_card), cardNumber, CardCompany.getIcon(CardCompany.from(cardNumber)), copyToClipboard = false)
                    addExchangeRateItem(list, historyItem?.walletHistoryRecordCardPayload?.exchangeRate)
                    addTotalFeeItem(list, historyItem?.walletHistoryRecordCardPayload?.totalFeeAmount)
                }
                // Card purchases branch again on wallettoOperationType: four subtypes get a full
                // breakdown, and any other subtype, null included, gets a single card row.
                HistoryOperationType.CARD_PURCHASE -> {

                    when (historyItem?.wallettoOperationType) {
                        WallettoHistoryItem.WallettoOperationType.LOAD_CARD,
                        WallettoHistoryItem.WallettoOperationType.PAYMENT_FROM_CARD,
                        WallettoHistoryItem.WallettoOperationType.ATM_WITHDRAWAL,
                        WallettoHistoryItem.WallettoOperationType.AUTHORIZATION -> {
                            val cardNumber =
                                SensitiveDataUtils.hideCardNumber(historyItem?.walletHistoryRecordCardPurchase?.cardNumber)

                            // The title uses the subtype's own descriptionRes when it is positive;
                            // 0, a negative value, or a null subtype resource falls back to
                            // payment_from_card. The masked card number is the value.
                            addItem(list,
                                getString(
                                    if ((historyItem?.wallettoOperationType?.descriptionRes ?: 0) > 0)
                                        historyItem?.wallettoOperationType?.descriptionRes ?: 0
                                    else
                                        R.string.payment_from_card),
                                cardNumber)
                            // The merchant or counterparty text from detailsDescription is always
                            // added, even when null.
                            addItem(list,
                                getString(R.string.to),
                                historyItem?.walletHistoryRecordCardPurchase?.detailsDescription)
                            // Original and authorized amounts are already formatted strings and
                            // appear only when non-empty, so a plain purchase can show just the
                            // final amount.
                            if(!historyItem?.walletHistoryRecordCardPurchase?.formattedOriginalAmount.isNullOrEmpty()) {
                                addItem(list,
                                    getString(R.string.history_details_original_amount),
                                    historyItem?.walletHistoryRecordCardPurchase?.formattedOriginalAmount)
                            }
                            if(!historyItem?.walletHistoryRecordCardPurchase?.formattedAuthorizationAmount.isNullOrEmpty()) {
                                addItem(list,
                                    getString(R.string.history_details_authorized_amount),
                                    historyItem?.walletHistoryRecordCardPurchase?.formattedAuthorizationAmount)
                            }
                            // The final amount row is unconditional and sits between the optional
                            // amount rows and the optional timestamp rows.
                            addItem(list,
                                getString(R.string.history_details_final_transaction_amount),
                                historyItem?.walletHistoryRecordCardPurchase?.finalTransactionAmount)
                            // The creation and approval timestamps are shown as received, without
                            // reformatting, and each only when non-empty.
                            if(!historyItem?.walletHistoryRecordCardPurchase?.authorizationCreated.isNullOrEmpty()) {
                                addItem(list,
                                    getString(R.string.history_details_authorization_created),
                                    historyItem?.walletHistoryRecordCardPurchase?.authorizationCreated)
                            }
                            if(!historyItem?.walletHistoryRecordCardPurchase?.authorizationApproved.isNullOrEmpty()) {
                                addItem(list,
                                    getString(R.string.history_details_final_transaction_approved),
                                    historyItem?.walletHistoryRecordCardPurchase?.authorizationApproved)
                            }
                            // The bottom card-details item is appended last, so it always renders
                            // after every detail row of these four subtypes.
                            list.add(HistoryCardDetailsBottomViewHolderItem())
                        }
                        else -> {
                            // Fallback for other subtypes: one row titled payment_from_card with
                            // no icon; it keeps the default copy-on-tap, so tapping copies the
                            // masked number.
                            val cardNumber =
                                SensitiveDataUtils.hideCardNumber(historyItem?.walletHistoryRecordCardPurchase?.cardNumber)
                            addItem(list,
                                getString(R.string.payment_from_card),
                                cardNumber)
                        }
                    }
                }
                // Cash withdrawal shows only the masked card with its brand icon, and copying is
                // disabled.
                HistoryOperationType.CARD_CASH_WITHDRAWAL -> {
                    val cardNumber = SensitiveDataUtils.hideCardNumber(historyItem?.walletHistoryRecordCardCashWithdrawal?.cardNumber)
                    addItem(list, SyrotraCommon.getString(R.string.to_card), cardNumber, CardCompany.getIcon(CardCompany.from(cardNumber)), copyToClipboard = false)
                }
                // Payout to a bank by BIC: name, BIC, correspondent account, account number and
                // bank name rows, added whether or not the values are present; rate and fee rows
                // follow when present.
                HistoryOperationType.PAYOUT_RUBANK -> {
                    addItem(list, FormattedString.history_from_wallet(historyItem?.walletHistoryRecordPayoutRuBank?.debitAmount?.currency.toString()), historyItem?.walletHistoryRecordPayoutRuBank?.fromAddress, R.drawable.ic_copy_new)
                    addItem(list, getString(R.string.to), historyItem?.walletHistoryRecordPayoutRuBank?.toName)
                    addItem(list, getString(R.string.rubank_bic_hint), historyItem?.walletHistoryRecordPayoutRuBank?.toBIC, R.drawable.ic_copy_new)
                    addItem(list, getString(R.string.rubank_corr_bank_account_hint), historyItem?.walletHistoryRecordPayoutRuBank?.toCBAN, R.drawable.ic_copy_new)
                    addItem(list, getString(R.string.account_number), historyItem?.walletHistoryRecordPayoutRuBank?.toBAN, R.drawable.ic_copy_new)
                    addItem(list, getString(R.string.bank_name), historyItem?.walletHistoryRecordPayoutRuBank?.toBankName, R.drawable.ic_copy_new)
                    addExchangeRateItem(list, historyItem?.walletHistoryRecordPayoutRuBank?.exchangeRate)
                    addTotalFeeItem(list, historyItem?.walletHistoryRecordPayoutRuBank?.totalFeeAmount)
                }
                // Loyalty reward rows come in this order: fixed sender, monthly spend, an optional
                // description with the reward month, and the receiving wallet.
                HistoryOperationType.MONTHLY_LOYALTY_REWARD -> {
                    // The sender is a fixed literal rather than a value from the record.
                    addItem(list, getString(R.string.from), "Syrotra")
                    // The monthly volume is the spentMonthly amount and currency passed through
                    // Price formatting.
                    addItem(list, getString(R.string.monthly_loyalty_your_volume_title), Price(historyItem?.walletHistoryRecordMonthlyLoyaltyReward?.spentMonthly?.value, historyItem?.walletHistoryRecordMonthlyLoyaltyReward?.spentMonthly?.currency).formattedPrice())
                    // Created on every call because SimpleDateFormat is not thread-safe; Locale.US
                    // keeps digit parsing independent of the device locale.
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US)
                    // SimpleDateFormat.parse(String) reads only a leading match, so seconds or a
                    // zone after the minutes are ignored. A missing date becomes "", and parse
                    // then throws ParseException; such a date gets no description row.
                    val date = try {
                        dateFormat.parse(historyItem?.walletHistoryRecordMonthlyLoyaltyReward?.operationDate ?: "")
                    } catch (e: ParseException) {
                        null
                    }
                    // Parsing failed or no date was given, so the description row is left out
                    // rather than shown without a date.
                    if (date != null) {
                        addItem(list, getString(R.string.description), FormattedString.monthly_loyalty_description_description(FormatterHelper.getUiDateYearFormat()!!.format(date)))
                    }
                    // The destination title uses the full crypto-currency name derived from the
                    // debit currency, not its code.
                    addItem(list, FormattedString.history_to_wallet(CryptoCurrencyType.getCryptoCurrencyFullName(historyItem?.walletHistoryRecordMonthlyLoyaltyReward?.debitAmount?.currency)), historyItem?.walletHistoryRecordMonthlyLoyaltyReward?.toAddress, R.drawable.ic_copy_new)
                }
                // Mobile top-up: source wallet, phone number, optional contact name, then rate and
                // fee rows.
                HistoryOperationType.TOPUP_MOBILE -> {
                    addItem(list, FormattedString.history_from_wallet(historyItem?.walletHistoryRecordTopUpMobile?.debitAmount?.currency.toString()), historyItem?.walletHistoryRecordTopUpMobile?.fromAddress, R.drawable.ic_copy_new)
                    // A plus sign is prefixed here, so the phone number is expected to arrive
                    // without one.
                    addItem(list, getString(R.string.topUpHintPhoneNumber), "+${historyItem?.walletHistoryRecordTopUpMobile?.toPhone}", R.drawable.ic_copy_new)
                    // The contact name comes from the caller, not from the record; callers that
                    // omit it get no name row.
                    if (!nameByPhoneNumber.isNullOrEmpty()) {
                        addItem(list, getString(R.string.to), nameByPhoneNumber)
                    }
                    addExchangeRateItem(list, historyItem?.walletHistoryRecordTopUpMobile?.exchangeRate)
                    addTotalFeeItem(list, historyItem?.walletHistoryRecordTopUpMobile?.totalFeeAmount)
                }
                // Referral reward: the referrer's name, then the receiving address, which has no
                // copy icon but can still be copied by tapping.
                HistoryOperationType.REFERRAL_EVENT -> {
                    addItem(list, getString(R.string.from), historyItem?.walletHistoryRecordReferralEvent?.fromName)
                    addItem(list, FormattedString.history_to_wallet(historyItem?.walletHistoryRecordReferralEvent?.amount?.currency.toString()), historyItem?.walletHistoryRecordReferralEvent?.address)
                }
                // Transfer by phone: source wallet, then the recipient phone number.
                HistoryOperationType.TRANSFER_PHONE ->{
                    addItem(list, FormattedString.history_from_wallet(historyItem?.walletHistoryRecordTransferPhone?.debitAmount?.currency.toString()), historyItem?.walletHistoryRecordTransferPhone?.fromAddress, R.drawable.ic_copy_new)
                    // The phone row is built with a plus prefix, has no copy icon and keeps the
                    // default copy-on-tap.
                    addItem(list, getString(R.string.to_phone_number), "+${historyItem?.walletHistoryRecordTransferPhone?.toPhone}")
                }
                else -> {}
            }
        }

    }
}
