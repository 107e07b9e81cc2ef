/*
 * Renders a two-sided "from → to" card for one wallet operation. The from block has a logo, an
 * address, an amount, an optional equivalent amount, and a bordered top fragment with a tinted
 * triangle; the to block has a logo, an address, an amount and a bordered bottom fragment.
 * Construction injects the contacts presenter and inflates the layout into this FrameLayout. One
 * of the two setup overloads then fills the views, either from a History record chosen by its
 * operation type, or from an OldOperationResult chosen by its title and then its operation type.
 * Borders, tints and currency logos go through the decorateFrom/decorateTo overloads, phone-based
 * branches pass callbacks to the presenter that may later replace the to logo or address, and
 * every view is found through the extension properties at the end of the file.
 */
package com.syrotra.common.presentation.customViews

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bumptech.glide.Glide
import com.syrotra.common.R
import com.syrotra.common.data.api.history.History
import com.syrotra.common.data.api.history.HistoryItem
import com.syrotra.common.di.SyrotraCommonComponent
import com.syrotra.common.domain.dto.Amount
import com.syrotra.common.domain.dto.CryptoCurrencyType
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.dto.OldOperationResult
import com.syrotra.common.domain.dto.OperationType
import com.syrotra.common.domain.dto.Price
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.presentation.presentors.ContactsPresenter
import com.syrotra.common.utils.FormattedString
import com.syrotra.common.utils.SensitiveDataUtils
import com.syrotra.common.utils.toBigDecimalSafe

import javax.inject.Inject

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.request.RequestOptions
import androidx.core.content.ContextCompat

class FromToBlockView : FrameLayout {

    /**
     * Set by init(), which both constructors run. Every setup path that looks up contacts
     * dereferences it.
     */
    @Inject
    lateinit var contactsPresenter: ContactsPresenter

    /**
     * Both constructors run init, so injection and inflation happen the same way whether the view
     * is built in code or inflated from XML; this form hands the superclass a null attribute set.
     */
    constructor(context: Context) : super(context, null) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    /**
     * The from logo becomes the currency's icon, or the CRPT icon when the lookup yields null.
     * Border and triangle are only recoloured for a non-null currency, so a null call keeps
     * whatever stroke and tint an earlier decorateFrom applied.
     */
    private fun decorateFrom(cryptoCurrency: String?) {
        fromLogo.setImageDrawable(ContextCompat.getDrawable(context, CryptoCurrencyType.getCryptoCurrencyIcon(cryptoCurrency) ?: CryptoCurrencyType.CRPT.iconRes))
        if (cryptoCurrency != null) {
            // mutate() gives this view its own drawable state, so the new stroke does not recolour
            // other views sharing the same background resource. The cast requires the top
            // fragment's background to be a GradientDrawable; any other type throws
            // ClassCastException.
            val gradientDrawable = fragmentTop.background.mutate() as GradientDrawable
            gradientDrawable.setStroke(dpToPx(2), CryptoCurrencyType.getCryptoCurrencyColor(cryptoCurrency))
            triangle.setColorFilter(CryptoCurrencyType.getCryptoCurrencyColor(cryptoCurrency))
        }
    }

    /**
     * Unlike the from side, the stroke is set even for a null currency, using whatever
     * getCryptoCurrencyColor returns for null; this side has no triangle to tint.
     */
    private fun decorateTo(cryptoCurrency: String?) {
        toLogo.setImageDrawable(ContextCompat.getDrawable(context, CryptoCurrencyType.getCryptoCurrencyIcon(cryptoCurrency) ?: CryptoCurrencyType.CRPT.iconRes))
        // The bottom background must be a LayerDrawable whose layer 0 is a GradientDrawable; only
        // that first layer's border is recoloured, and mutate() keeps the change local to this
        // view.
        val gradientTo = fragmenBottom.background.mutate() as LayerDrawable
        val gradientToBackgound = gradientTo.getDrawable(0) as GradientDrawable
        gradientToBackgound.setStroke(dpToPx(2), CryptoCurrencyType.getCryptoCurrencyColor(cryptoCurrency))
    }

    // Takes a color resource id.
    private fun decorateFrom(colorId: Int) {
        // The argument is resolved with resources.getColor, so callers pass ids such as
        // R.color.black rather than ARGB values; the stroke is 2 dp as on the currency path.
        val gradientDrawable = fragmentTop.background.mutate() as GradientDrawable
        gradientDrawable.setStroke(dpToPx(2), resources.getColor(colorId))
        triangle.setColorFilter(resources.getColor(colorId))
    }

    // Takes an already resolved color value.
    private fun decorateTo(colorId: Int) {
        // The value goes into the stroke unchanged, so callers must resolve it first with
        // resources.getColor or ContextCompat.getColor. An Int argument selects this overload; a
        // String?, including a literal null, selects the currency one.
        val gradientTo = fragmenBottom.background.mutate() as LayerDrawable
        val gradientToBackgound = gradientTo.getDrawable(0) as GradientDrawable
        gradientToBackgound.setStroke(dpToPx(2), colorId)
    }

    /**
     * Multiplies by screen density and truncates toward zero: at density 2.625, dpToPx(2) is 5.25,
     * giving 5 px; at density 1.5 it gives exactly 3.
     */
    private fun dpToPx(dp: Int): Int {
        val density = context.resources
                .displayMetrics.density
        return (dp * density).toInt()
    }

    /**
     * Injection has to happen before any setup call, because the TRANSFER_PHONE, TOPUP_MOBILE and
     * operationType branches dereference contactsPresenter. The cast throws ClassCastException if
     * SyrotraCommon.component is not a SyrotraCommonComponent.
     */
    private fun init(attrs: AttributeSet?) {
        (SyrotraCommon.component as SyrotraCommonComponent).inject(this)
        // Inflating with this as root attaches the layout's children directly to the FrameLayout,
        // which is what lets the findViewById-based properties resolve when called on this view.
        LayoutInflater.from(context).inflate(R.layout.view_from_to_block, this)
    }

    /**
     * Each branch writes only its own fields, so a field it skips keeps its earlier state; for
     * example, the card branches leave fromAmountEq visibility as it was. Operation types not
     * listed fall into the empty else and change nothing.
     */
    fun setup(historyItem: History) {
        if (context != null) {
            when (historyItem.historyOperationType) {
                HistoryItem.HistoryOperationType.EXCHANGE -> {
                    // toString() is called on a nullable currency: if the exchange record or its
                    // debitAmount is null, Kotlin's Any?.toString() yields the text "null", and
                    // that is what history_wallet receives. Other branches build wallet labels the
                    // same way.
                    fromAddress.text = FormattedString.history_wallet(historyItem.walletHistoryRecordExchange?.debitAmount?.currency.toString())
                    fromAmountEq.visibility = View.GONE
                    // Debits carry a "-" prefix and credits a "+" prefix; Amount is handed the
                    // nullable value and currency as they are.
                    fromAmount.text = "-" + Amount(historyItem.walletHistoryRecordExchange?.debitAmount?.value, historyItem.walletHistoryRecordExchange?.debitAmount?.currency).getFormattedWithCurrency(true)

                    toAddress.text = FormattedString.history_wallet(historyItem.walletHistoryRecordExchange?.creditAmount?.currency.toString())
                    toAmountEq.visibility = View.GONE
                    toAmount.text = "+" + Amount(historyItem.walletHistoryRecordExchange?.creditAmount?.value, historyItem.walletHistoryRecordExchange?.creditAmount?.currency).getFormattedWithCurrency(true)

                    // Both halves are decorated by currency code, so each side gets its own
                    // currency's icon and border colour.
                    decorateFrom(historyItem.walletHistoryRecordExchange?.debitAmount?.currency)
                    decorateTo(historyItem.walletHistoryRecordExchange?.creditAmount?.currency)
                }
                HistoryItem.HistoryOperationType.PAYOUT_WALLET -> {
                    // A resolved black Int selects the colour overload of decorateTo, which leaves
                    // toLogo alone; the payout icon is set separately below.
                    decorateTo(resources.getColor(R.color.black))
                    fromAddress.text = FormattedString.history_wallet(historyItem.walletHistoryRecordPayoutWallet?.debitAmount?.currency.toString())
                    fromAmountEq.visibility = View.GONE

                    fromAmount.text = "-" + Amount(historyItem.walletHistoryRecordPayoutWallet?.debitAmount?.value, historyItem.walletHistoryRecordPayoutWallet?.debitAmount?.currency).getFormattedWithCurrency(true)
                    toLogo.setImageDrawable(resources.getDrawable(R.drawable.ic_history_payout))
                    // The label is built from the debit currency, upper-cased, followed by "
                    // wallet". A null currency makes the ?. chain yield null, and concatenation
                    // turns it into "null wallet".
                    toAddress.text = historyItem.walletHistoryRecordPayoutWallet?.debitAmount?.currency?.toUpperCase() + " wallet"
                    toAmountEq.visibility = View.GONE
                    toAmount.text = Amount(historyItem.walletHistoryRecordPayoutWallet?.creditAmount?.value, historyItem.walletHistoryRecordPayoutWallet?.creditAmount?.currency).getFormattedWithCurrency(true)
                    decorateFrom(historyItem.walletHistoryRecordPayoutWallet?.debitAmount?.currency)
                }
                HistoryItem.HistoryOperationType.PAYOUT_BANK -> {
                    decorateTo(resources.getColor(R.color.black))
                    fromAddress.text = FormattedString.history_wallet(historyItem.walletHistoryRecordPayoutBank?.debitAmount?.currency.toString())
                    fromAmountEq.visibility = View.GONE

                    fromAmount.text = "-" + Amount(historyItem.walletHistoryRecordPayoutBank?.debitAmount?.value, historyItem.walletHistoryRecordPayoutBank?.debitAmount?.currency).getFormattedWithCurrency(true)
                    toLogo.setImageDrawable(resources.getDrawable(R.drawable.ic_history_payout))
                    // The !! makes a non-null bank record with a non-null toName a precondition; a
                    // null at either step throws NullPointerException after the earlier fields
                    // were already written.
                    toAddress.text = historyItem.walletHistoryRecordPayoutBank?.toName!!
                    toAmountEq.visibility = View.GONE
                    toAmount.text = Amount(historyItem.walletHistoryRecordPayoutBank?.creditAmount?.value, historyItem.walletHistoryRecordPayoutBank?.creditAmount?.currency).getFormattedWithCurrency(true)
                    decorateFrom(historyItem.walletHistoryRecordPayoutBank?.debitAmount?.currency)
                }
                HistoryItem.HistoryOperationType.PAYOUT_BPAY -> {
                    decorateTo(resources.getColor(R.color.black))
                    // hideCardNumber masks the BPay source address. The !! requires a non-null
                    // record and fromAddress, or NullPointerException is thrown before any
                    // from-side text is set.
                    fromAddress.text = SensitiveDataUtils.hideCardNumber(historyItem.walletHistoryRecordPayoutBPay?.fromAddress!!)
                    fromAmountEq.visibility = View.GONE

                    fromAmount.text = "-" + Amount(historyItem.walletHistoryRecordPayoutBPay?.debitAmount?.value, historyItem.walletHistoryRecordPayoutBPay?.debitAmount?.currency).getFormattedWithCurrency(true)
                    toLogo.setImageDrawable(resources.getDrawable(R.drawable.ic_history_payout))
                    // toBAN is shown without masking and must also be non-null.
                    toAddress.text = historyItem.walletHistoryRecordPayoutBPay?.toBAN!!
                    toAmountEq.visibility = View.GONE
                    toAmount.text = Amount(historyItem.walletHistoryRecordPayoutBPay?.creditAmount?.value, historyItem.walletHistoryRecordPayoutBPay?.creditAmount?.currency).getFormattedWithCurrency(true)
                    decorateFrom(historyItem.walletHistoryRecordPayoutBPay?.debitAmount?.currency)
                }
                HistoryItem.HistoryOperationType.TRANSFER_WALLET -> {
                    fromAddress.text = FormattedString.history_wallet(historyItem.walletHistoryRecordTransferWallet?.debitAmount?.currency.toString())
                    fromAmountEq.visibility = View.GONE
                    fromAmount.text = "-" + Amount(historyItem.walletHistoryRecordTransferWallet?.debitAmount?.value, historyItem.walletHistoryRecordTransferWallet?.debitAmount?.currency).getFormattedWithCurrency(true)
                    toLogo.setImageDrawable(resources.getDrawable(R.drawable.ic_history_transfer_fiat))
                    // A missing or empty destination falls back to the record's description; a
                    // non-empty address is masked through hideCardNumber.
                    if (historyItem.walletHistoryRecordTransferWallet?.toAddress.isNullOrEmpty()) {
                        toAddress.text = (historyItem.walletHistoryRecordTransferWallet?.description)
                    } else {
                        toAddress.text = SensitiveDataUtils.hideCardNumber(historyItem.walletHistoryRecordTransferWallet?.toAddress!!)
                    }

                    toAmountEq.visibility = View.GONE
                    toAmount.text = Amount(historyItem.walletHistoryRecordTransferWallet?.creditAmount?.value, historyItem.walletHistoryRecordTransferWallet?.creditAmount?.currency).getFormattedWithCurrency(true)
                    decorateFrom(historyItem.walletHistoryRecordTransferWallet?.debitAmount?.currency)
                    // The destination gets a fixed blueterium_100 border instead of a currency
                    // colour.
                    decorateTo(resources.getColor(R.color.blueterium_100))
                }
                HistoryItem.HistoryOperationType.RECEIVE_WALLET_EXTERNAL -> {
                    // decorateFrom is later called with a colour id, and that overload never
                    // touches fromLogo, so this receive icon stays.
                    fromLogo.setImageDrawable(resources.getDrawable(R.drawable.ic_history_receive))
                    fromAddress.text = FormattedString.history_wallet(historyItem.walletHistoryRecordReceiveExternal?.debitAmount?.currency.toString())
                    fromAmountEq.visibility = View.GONE
                    fromAmount.text =Amount(historyItem.walletHistoryRecordReceiveExternal?.debitAmount?.value, historyItem.walletHistoryRecordReceiveExternal?.debitAmount?.currency).getFormattedWithCurrency(true)

                    // The !! requires a non-null record and toAddress. The received amount appears
                    // unsigned on the from side and with "+" on the to side.
                    toAddress.text = SensitiveDataUtils.hideCardNumber(historyItem.walletHistoryRecordReceiveExternal?.toAddress!!)
                    toAmountEq.visibility = View.GONE
                    toAmount.text = "+" + Amount(historyItem.walletHistoryRecordReceiveExternal?.creditAmount?.value, historyItem.walletHistoryRecordReceiveExternal?.creditAmount?.currency).getFormattedWithCurrency(true)
                    // The green resource id is resolved inside decorateFrom. decorateTo then
                    // receives the debit currency code, which sets both the to logo and the bottom
                    // border from that currency.
                    decorateFrom(R.color.chat_bubble_green)
                    decorateTo(historyItem.walletHistoryRecordReceiveExternal?.debitAmount?.currency)
                }
                HistoryItem.HistoryOperationType.PAYOUT_BSB -> {
                    // Black is applied first. The decorateFrom(currency) call at the end of this
                    // branch repaints border and triangle only when the debit currency is
                    // non-null, but it always replaces fromLogo with that currency's icon or the
                    // CRPT fallback.
                    decorateFrom(R.color.black)
                    fromAddress.text = SensitiveDataUtils.hideCardNumber(historyItem.walletHistoryRecordPayoutBSB?.fromAddress!!)
                    fromAmountEq.visibility = View.GONE
                    fromAmount.text = "-" + Amount(historyItem.walletHistoryRecordPayoutBSB?.debitAmount?.value, historyItem.walletHistoryRecordPayoutBSB?.debitAmount?.currency).getFormattedWithCurrency(true)
                    toLogo.setImageDrawable(resources.getDrawable(R.drawable.ic_history_payout))
                    toAddress.text = historyItem.walletHistoryRecordPayoutBSB?.toName!!
                    toAmountEq.visibility = View.GONE
                    toAmount.text = Amount(historyItem.walletHistoryRecordPayoutBSB?.creditAmount?.value, historyItem.walletHistoryRecordPayoutBSB?.creditAmount?.currency).getFormattedWithCurrency(true)
                    decorateFrom(historyItem.walletHistoryRecordPayoutBSB?.debitAmount?.currency)
                }
                HistoryItem.HistoryOperationType.PAYOUT_CARD -> {
                    fromAddress.text = FormattedString.history_wallet(historyItem.walletHistoryRecordPayoutCard?.debitAmount?.currency.toString())
                    fromAmountEq.visibility = View.GONE
                    fromAmount.text = "-" + Amount(historyItem.walletHistoryRecordPayoutCard?.debitAmount?.value, historyItem.walletHistoryRecordPayoutCard?.debitAmount?.currency).getFormattedWithCurrency(true)
                    toLogo.setImageDrawable(resources.getDrawable(R.drawable.ic_history_payout))
                    toAddress.text = SensitiveDataUtils.hideCardNumber(historyItem.walletHistoryRecordPayoutCard?.toCardPAN)
                    toAmountEq.visibility = View.GONE
                    // toAmount is written only when the credit value is present; otherwise the
                    // TextView keeps its earlier text. toCardPAN reaches hideCardNumber without a
                    // non-null assertion.
                    if (historyItem.walletHistoryRecordPayoutCard?.creditAmount?.value != null) {
                        toAmount.text = Amount(historyItem.walletHistoryRecordPayoutCard?.creditAmount?.value, historyItem.walletHistoryRecordPayoutCard?.creditAmount?.currency).getFormattedWithCurrency(true)
                    }
                    decorateFrom(historyItem.walletHistoryRecordPayoutCard?.debitAmount?.currency)
                    decorateTo(resources.getColor(R.color.black))
                }
                HistoryItem.HistoryOperationType.PAYOUT_RUBANK -> {
                    // Same sequence as PAYOUT_BSB: black first, and the debit currency overrides
                    // border and tint at the end only when it is non-null.
                    decorateFrom(R.color.black)
                    fromAddress.text = SensitiveDataUtils.hideCardNumber(historyItem.walletHistoryRecordPayoutRuBank?.fromAddress!!)
                    fromAmountEq.visibility = View.GONE
                    fromAmount.text = "-" + Amount(historyItem.walletHistoryRecordPayoutRuBank?.debitAmount?.value, historyItem.walletHistoryRecordPayoutRuBank?.debitAmount?.currency).getFormattedWithCurrency(true)
                    toLogo.setImageDrawable(resources.getDrawable(R.drawable.ic_history_payout))
                    toAddress.text = historyItem.walletHistoryRecordPayoutRuBank?.toName!!
                    toAmountEq.visibility = View.GONE
                    toAmount.text = Amount(historyItem.walletHistoryRecordPayoutRuBank?.creditAmount?.value, historyItem.walletHistoryRecordPayoutRuBank?.creditAmount?.currency).getFormattedWithCurrency(true)
                    decorateFrom(historyItem.walletHistoryRecordPayoutRuBank?.debitAmount?.currency)
                }
                HistoryItem.HistoryOperationType.RECEIVE_CARD -> {
                    // The green card icon replaces the from logo; the colour-id decorateFrom below
                    // keeps it.
                    fromLogo.setImageDrawable(resources.getDrawable(R.drawable.ic_card_green_solid))


                    fromAddress.text = SensitiveDataUtils.hideCardNumber(historyItem.walletHistoryRecordReceiveCard?.fromCardPAN!!)
                    fromAmountEq.visibility = View.GONE
                    // Price receives the debit value, with a null currency replaced by an empty
                    // string. The from side is unsigned, while the to side shows the credit amount
                    // with "+".
                    fromAmount.text = Price(historyItem.walletHistoryRecordReceiveCard?.debitAmount?.value,
                            historyItem.walletHistoryRecordReceiveCard?.debitAmount?.currency?:"").formattedPrice()

                    // The destination is labelled through history_to_wallet rather than
                    // history_wallet.
                    toAddress.text = FormattedString.history_to_wallet(historyItem.walletHistoryRecordReceiveCard?.creditAmount?.currency.toString())
                    toAmountEq.visibility = View.GONE
                    toAmount.text = "+" + Amount(historyItem.walletHistoryRecordReceiveCard?.creditAmount?.value, historyItem.walletHistoryRecordReceiveCard?.creditAmount?.currency).getFormattedWithCurrency(true)

                    decorateFrom(R.color.chat_bubble_green)
                    decorateTo(historyItem.walletHistoryRecordReceiveCard?.creditAmount?.currency)
                }
                HistoryItem.HistoryOperationType.RECEIVE_WALLET_INTERNAL -> {
                    fromLogo.setImageDrawable(resources.getDrawable(R.drawable.ic_history_receive))
                    // A non-empty sender name wins over the generic wallet label built from the
                    // debit currency.
                    if (historyItem.walletHistoryRecordReceiveInternal?.fromName.isNullOrEmpty()) {
                        fromAddress.text = FormattedString.history_wallet(historyItem.walletHistoryRecordReceiveInternal?.debitAmount?.currency.toString())
                    } else {
                        fromAddress.text = historyItem.walletHistoryRecordReceiveInternal?.fromName!!
                    }

                    fromAmountEq.visibility = View.GONE
                    fromAmount.text = Amount(historyItem.walletHistoryRecordReceiveInternal?.debitAmount?.value, historyItem.walletHistoryRecordReceiveInternal?.debitAmount?.currency).getFormattedWithCurrency(true)

                    toAddress.text = SensitiveDataUtils.hideCardNumber(historyItem.walletHistoryRecordReceiveInternal?.toAddress!!)
                    toAmountEq.visibility = View.GONE
                    toAmount.text = "+" + Amount(historyItem.walletHistoryRecordReceiveInternal?.creditAmount?.value, historyItem.walletHistoryRecordReceiveInternal?.creditAmount?.currency).getFormattedWithCurrency(true)
                    decorateFrom(R.color.chat_bubble_green)
                    // As in RECEIVE_WALLET_EXTERNAL, the to side's logo and border come from the
                    // debit currency.
                    decorateTo(historyItem.walletHistoryRecordReceiveInternal?.debitAmount?.currency)
                }
                HistoryItem.HistoryOperationType.TRANSFER_PHONE -> {
                    fromAddress.text = FormattedString.history_wallet(historyItem.walletHistoryRecordTransferPhone?.debitAmount?.currency.toString())
                    fromAmountEq.visibility = View.GONE
                    fromAmount.text = "-" + Amount(historyItem.walletHistoryRecordTransferPhone?.debitAmount?.value,
                            historyItem.walletHistoryRecordTransferPhone?.debitAmount?.currency).getFormattedWithCurrency(true)
                    toLogo.setImageDrawable(resources.getDrawable(R.drawable.ic_history_transfer_fiat))
                    // The photo URI arrives through a callback. Only a non-empty URI replaces the
                    // transfer icon set just above, loaded by Glide with a circle crop into
                    // toLogo; a null or empty result keeps the icon.
                    contactsPresenter.getPhotoUriByPhoneNumber(historyItem.walletHistoryRecordTransferPhone?.toPhone, object : JICommonNetworkResponse<String?> {
                        override fun onResponseSuccess(value: String?) {
                            if (value != null && value.isNotEmpty()) {
                                Glide.with(toLogo)
                                        .load(value)
                                        .apply(RequestOptions.circleCropTransform())
                                        .into(toLogo)
                            }
                        }
                    })
                    // The contact name is preferred; otherwise "+" is prepended to the stored
                    // phone, so toPhone "12345" shows as "+12345", and a null phone shows as
                    // "+null".
                    if (!historyItem.walletHistoryRecordTransferPhone?.toName.isNullOrEmpty()) {
                        toAddress.text = historyItem.walletHistoryRecordTransferPhone?.toName

                    } else{
                        toAddress.text = "+"+historyItem.walletHistoryRecordTransferPhone?.toPhone
                    }
                    toAmountEq.visibility = View.GONE
                    toAmount.text = Amount(historyItem.walletHistoryRecordTransferPhone?.creditAmount?.value, historyItem.walletHistoryRecordTransferPhone?.creditAmount?.currency).getFormattedWithCurrency(true)
                    decorateFrom(historyItem.walletHistoryRecordTransferPhone?.debitAmount?.currency)
                    decorateTo(resources.getColor(R.color.blueterium_100))
                }
                // CARD_LOAD and CARD_PAYLOAD share one rendering, and both read
                // walletHistoryRecordCardPayload.
                HistoryItem.HistoryOperationType.CARD_LOAD,
                HistoryItem.HistoryOperationType.CARD_PAYLOAD -> {
                    fromAddress.text = FormattedString.history_wallet(historyItem.walletHistoryRecordCardPayload?.debitAmount?.currency ?: "")
                    // The em dash is a placeholder that stays when debitAmount is null; otherwise
                    // it becomes "-" plus the formatted price. fromAmountEq is cleared here, not
                    // hidden.
                    fromAmount.text = "—"
                    historyItem.walletHistoryRecordCardPayload?.debitAmount?.let { debitAmount ->
                        fromAmount.text = "-" + Price(debitAmount.value, debitAmount.currency).formattedPrice()
                    }
                    fromAmountEq.text = ""
                    toLogo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_plus_green))
                    toAddress.setText(R.string.f_preorder_syrotra_card_title)
                    // toAmount is only written when creditAmount exists; otherwise its previous
                    // text remains.
                    historyItem.walletHistoryRecordCardPayload?.creditAmount?.let { creditAmount ->
                        toAmount.text = "+ " + Price(creditAmount.value, creditAmount.currency).formattedPrice()
                    }

                    decorateFrom(historyItem.walletHistoryRecordCardPayload?.debitAmount?.currency)
                    decorateTo(resources.getColor(R.color.green))
                }
                HistoryItem.HistoryOperationType.CARD_PURCHASE -> {
                    fromAddress.text = FormattedString.history_wallet(historyItem.walletHistoryRecordCardPurchase?.debitAmount?.currency ?: "")
                    // Both from fields start with em-dash placeholders. The equivalent line shows
                    // the debit price, and the main line shows the credit amount with "- ", so the
                    // credit figure appears on both sides.
                    fromAmountEq.text = "—"
                    historyItem.walletHistoryRecordCardPurchase?.debitAmount?.let { debitAmount ->
                        fromAmountEq.text = Price(debitAmount.value, debitAmount.currency).formattedPrice()
                    }
                    fromAmount.text = "—"
                    historyItem.walletHistoryRecordCardPurchase?.creditAmount?.let { creditAmount ->
                        fromAmount.text = "- " + Price(creditAmount.value, creditAmount.currency).formattedPrice()
                    }
                    toLogo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_plus_green))
                    toAddress.setText(R.string.f_preorder_syrotra_card_title)
                    historyItem.walletHistoryRecordCardPurchase?.creditAmount?.let { creditAmount ->
                        toAmount.text = "+ " + Price(creditAmount.value, creditAmount.currency).formattedPrice()
                    }
                    decorateFrom(historyItem.walletHistoryRecordCardPurchase?.debitAmount?.currency)
                    decorateTo(resources.getColor(R.color.green))
                }
                HistoryItem.HistoryOperationType.CARD_CASH_WITHDRAWAL -> {
                    fromAddress.text = FormattedString.history_wallet(historyItem.walletHistoryRecordCardCashWithdrawal?.debitAmount?.currency ?: "")
                    // This line has no null check, so Price receives a null value and currency
                    // when the withdrawal record or its debitAmount is missing.
                    fromAmountEq.text = Price(historyItem.walletHistoryRecordCardCashWithdrawal?.debitAmount?.value, historyItem.walletHistoryRecordCardCashWithdrawal?.debitAmount?.currency).formattedPrice()
                    historyItem.walletHistoryRecordCardCashWithdrawal?.creditAmount?.let { creditAmount ->
                        fromAmount.text = "- " + Amount(creditAmount.value, creditAmount.currency).getFormattedWithCurrency()
                    }
                    toLogo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_plus_green))
                    toAddress.setText(R.string.f_preorder_syrotra_card_title)
                    historyItem.walletHistoryRecordCardCashWithdrawal?.creditAmount?.let { creditAmount ->
                        toAmount.text = "+ " + Amount(creditAmount.value, creditAmount.currency).getFormattedWithCurrency()
                    }
                    // The ?: "" makes the argument non-null, so decorateFrom always recolours
                    // border and triangle here. Branches that pass a possibly null currency
                    // recolour only when it is present.
                    decorateFrom(historyItem.walletHistoryRecordCardCashWithdrawal?.debitAmount?.currency ?: "")
                    decorateTo(resources.getColor(R.color.green))
                }
                HistoryItem.HistoryOperationType.MONTHLY_LOYALTY_REWARD -> {
                    // The from side is a fixed "Example Wallet" label showing the credit amount
                    // with "- ". The to side is the CRPT wallet showing the debit amount with "+
                    // ". Each amount is written only when present.
                    fromAddress.text = "Example Wallet"
                    fromAmountEq.text = ""
                    historyItem.walletHistoryRecordMonthlyLoyaltyReward?.creditAmount?.let { creditAmount ->
                        fromAmount.text = "- " + Amount(creditAmount.value, creditAmount.currency).getFormattedWithCurrency()
                    }
                    toAddress.text = FormattedString.history_wallet(CryptoCurrencyType.CRPT.currency)
                    toAmountEq.text = ""
                    historyItem.walletHistoryRecordMonthlyLoyaltyReward?.debitAmount?.let { debitAmount ->
                        toAmount.text = "+ " + Amount(debitAmount.value, debitAmount.currency).getFormattedWithCurrency()
                    }
                    decorateFrom(R.color.green)
                    // decorateFrom(R.color.green) never touches fromLogo, so the reward icon set
                    // here stays. decorateTo with CRPT's code sets the CRPT icon and border colour
                    // on the to side.
                    fromLogo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_history_monthly_loyalty_reward))
                    decorateTo(CryptoCurrencyType.CRPT.currency)
                }
                HistoryItem.HistoryOperationType.REFERRAL_EVENT -> {
                    fromAddress.text = "Example Wallet"
                    fromAmountEq.text = ""
                    // One referral amount feeds both sides, unsigned on the from side and with "+
                    // " on the to side.
                    historyItem.walletHistoryRecordReferralEvent?.amount?.let { amount ->
                        fromAmount.text = "${Amount(amount.value, amount.currency).getFormattedWithCurrency()}"
                    }
                    toAddress.text = FormattedString.history_wallet(CryptoCurrencyType.CRPT.currency)
                    toAmountEq.text = ""
                    historyItem.walletHistoryRecordReferralEvent?.amount?.let { amount ->
                        toAmount.text = "+ " + Amount(amount.value, amount.currency).getFormattedWithCurrency()
                    }
                    decorateFrom(R.color.blueterium_100)
                    fromLogo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_history_referral_bonus))
                    decorateTo(CryptoCurrencyType.CRPT.currency)
                }
                HistoryItem.HistoryOperationType.TOPUP_MOBILE -> {
                    // The from side follows TRANSFER_PHONE. The to label is not set directly here;
                    // it comes from the name lookup below.
                    fromAddress.text = FormattedString.history_wallet(historyItem.walletHistoryRecordTopUpMobile?.debitAmount?.currency.toString())
                    fromAmountEq.visibility = View.GONE
                    fromAmount.text = "-" + Amount(historyItem.walletHistoryRecordTopUpMobile?.debitAmount?.value, historyItem.walletHistoryRecordTopUpMobile?.debitAmount?.currency).getFormattedWithCurrency(true)
                    toLogo.setImageDrawable(resources.getDrawable(R.drawable.ic_history_mobile))
                    contactsPresenter.getPhotoUriByPhoneNumber(historyItem.walletHistoryRecordTopUpMobile?.toPhone, object : JICommonNetworkResponse<String?> {
                        override fun onResponseSuccess(value: String?) {
                            if (value != null && value.isNotEmpty()) {
                                Glide.with(toLogo)
                                        .load(value)
                                        .apply(RequestOptions.circleCropTransform())
                                        .into(toLogo)
                            }
                        }
                    })
                    // A non-empty name from the lookup becomes the to label; otherwise "+" and the
                    // phone are shown. Until the callback runs, toAddress keeps its previous text.
                    contactsPresenter.getNameByPhoneNumber(historyItem.walletHistoryRecordTopUpMobile?.toPhone, object : JICommonNetworkResponse<String?> {
                        override fun onResponseSuccess(value: String?) {
                            if (value != null && value.isNotEmpty()) {
                                toAddress.text = value
                            } else {
                                toAddress.text = "+"+historyItem.walletHistoryRecordTopUpMobile?.toPhone
                            }
                        }

                    })
                    toAmountEq.visibility = View.GONE
                    toAmount.text = Amount(historyItem.walletHistoryRecordTopUpMobile?.creditAmount?.value,
                            historyItem.walletHistoryRecordTopUpMobile?.creditAmount?.currency).getFormattedWithCurrency(true)
                    decorateFrom(historyItem.walletHistoryRecordTopUpMobile?.debitAmount?.currency)
                    // ContextCompat.getColor resolves the colour, as the Int overload of
                    // decorateTo expects a ready colour value.
                    decorateTo(ContextCompat.getColor(context, R.color.yeterium))
                }
                else -> {

                }
            }
        }
    }

    /**
     * Fields are filled from preformatted strings. The title is matched exactly and
     * case-sensitively against "Exchange", "Payout to card", "Load card" and "Bank transfer", with
     * any other title taking the last branch. A second pass on operationType can then add a
     * contact photo or rewrite several fields.
     */
    fun setup(operationResult: OldOperationResult) {
        if (context != null) {
            // Both equivalent lines start hidden; only the last title branch and TopUpMobile show
            // fromAmountEq again.
            fromAmountEq.visibility = View.GONE
            toAmountEq.visibility = View.GONE
            // This runs before the title check, so every title gets the cryptoCurrency logo on the
            // from side, and its border and triangle colour when the currency is non-null.
            decorateFrom(operationResult.cryptoCurrency)
            if (operationResult.title == "Exchange") {
                fromAddress?.text = FormattedString.history_wallet(operationResult.cryptoCurrency)
                fromAmount?.text = "— " + operationResult.formattedAmount

                // For exchanges, receiverName holds the target currency code. It labels the wallet
                // and goes to the String overload of decorateTo, which sets both the to logo and
                // the border.
                toAddress?.text = FormattedString.history_wallet(operationResult.receiverName)
                toAmount?.text = operationResult.formattedReceiveAmount
                decorateTo(operationResult.receiverName)
            } else if (operationResult.title == "Payout to card") {
                // Only the payout and bank branches set the from/to labels to black; other
                // branches leave their colours unchanged.
                tvFrom.setTextColor(resources.getColor(R.color.black))
                tvTo.setTextColor(resources.getColor(R.color.black))
                fromAddress?.text = operationResult.walletName
                fromAmount?.text = "— " + operationResult.formattedAmount

                toAddress?.text = operationResult.receiverName
                toAmount?.text = operationResult.formattedReceiveAmount
                toLogo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_history_payout))
                decorateTo(resources.getColor(R.color.black))

            } else if (operationResult.title == "Load card") {
                fromAddress?.text = operationResult.walletName
                fromAmount?.text = "— " + operationResult.formattedAmount

                toAddress?.text = operationResult.receiverName
                toAmount?.text = operationResult.formattedReceiveAmount
                // The icon lookup by CRPT_CARD's name falls back to CRPT_CARD's own iconRes when
                // it yields null.
                toLogo.setImageDrawable(ContextCompat.getDrawable(context, CryptoCurrencyType.getCryptoCurrencyIcon(CryptoCurrencyType.CRPT_CARD.name)
                        ?: CryptoCurrencyType.CRPT_CARD.iconRes))
                // getCryptoCurrencyColor returns a colour value, so the Int overload applies: the
                // border takes CRPT's colour, and toLogo keeps the card icon set above.
                decorateTo(CryptoCurrencyType.getCryptoCurrencyColor(CryptoCurrencyType.CRPT.name))
            } else if (operationResult.title == "Bank transfer") {
                tvFrom.setTextColor(resources.getColor(R.color.black))
                tvTo.setTextColor(resources.getColor(R.color.black))
                fromAddress?.text = operationResult.walletName
                fromAmount?.text = "— " + operationResult.formattedAmount

                toAddress?.text = operationResult.receiverName
                toAmount?.text = operationResult.formattedReceiveAmount
                toLogo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_history_payout))
                decorateTo(resources.getColor(R.color.darkSyrotra))
            } else {
                fromAddress?.text = operationResult.walletName
                // Only this last branch shows the fiat equivalent on the from side.
                fromAmountEq.visibility = View.VISIBLE
                fromAmountEq?.text = operationResult.formattedFiatAmount
                fromAmount?.text = "— " + operationResult.formattedAmount

                toAddress?.text = operationResult.receiverName
                toAmount?.text = operationResult.formattedReceiveAmount
                toLogo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_history_transfer_fiat))
                decorateTo(resources.getColor(R.color.blueterium_100))
            }
            // This runs after the title branch, so whatever it writes replaces what the title
            // branch wrote; a null operationType skips it.
            operationResult.operationType?.let {
                when (it) {
                    OperationType.TransferMobile -> {
                        // receiverName is used as the phone number for the photo lookup. A
                        // non-empty URI replaces toLogo through Glide with a circle crop.
                        contactsPresenter.getPhotoUriByPhoneNumber(operationResult.receiverName, object : JICommonNetworkResponse<String?> {
                            override fun onResponseSuccess(value: String?) {
                                if (value != null && value.isNotEmpty()) {
                                    Glide.with(toLogo)
                                            .load(value)
                                            .apply(RequestOptions.circleCropTransform())
                                            .into(toLogo)
                                }
                            }
                        })
                    }
                    OperationType.TopUpMobile -> {
                        // When no name is found, the label falls back to receiverName itself.
                        contactsPresenter.getNameByPhoneNumber(operationResult.receiverName, object : JICommonNetworkResponse<String?> {
                            override fun onResponseSuccess(value: String?) {
                                if (value != null && value.isNotEmpty()) {
                                    toAddress.text = value
                                } else {
                                    toAddress.text = operationResult.receiverName
                                }
                            }

                        })
                        // Whatever the title, the from-side fields are rewritten as in the last
                        // title branch, including the visible fiat equivalent.
                        fromAddress?.text = operationResult.walletName
                        fromAmountEq.visibility = View.VISIBLE
                        fromAmountEq?.text = operationResult.formattedFiatAmount
                        fromAmount?.text = "— " + operationResult.formattedAmount
                        // formattedReceiveAmount is parsed back to a BigDecimal by
                        // toBigDecimalSafe, reformatted by Price with fiatCurrency "EUR" and
                        // prefixed "+ ". A null string passes null through the ?. call.
                        toAmount?.text = "+ " + Price(operationResult.formattedReceiveAmount?.toBigDecimalSafe(), fiatCurrency = "EUR").formattedPrice()
                        // The mobile icon replaces any earlier to logo, and the yeterium border
                        // colour is resolved through ContextCompat.getColor.
                        toLogo.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_history_mobile))
                        decorateTo(ContextCompat.getColor(context, R.color.yeterium))
                    }
                    else -> {

                    }
                }
            }
        }
    }

}

// Views of the layout, looked up by id (in place of kotlinx.android.synthetic).
private val View.fragmenBottom: LinearLayout get() = findViewById<LinearLayout>(R.id.fragmenBottom)!!
/**
 * Each of these properties calls findViewById on every access, searching the hierarchy without
 * caching. The !! throws NullPointerException when the id is absent, for instance before
 * inflation. Called from FromToBlockView, the receiver is the view itself.
 */
private val View.fragmentTop: LinearLayout get() = findViewById<LinearLayout>(R.id.fragmentTop)!!
private val View.fromAddress: TextView get() = findViewById<TextView>(R.id.fromAddress)!!
private val View.fromAmount: TextView get() = findViewById<TextView>(R.id.fromAmount)!!
private val View.fromAmountEq: TextView get() = findViewById<TextView>(R.id.fromAmountEq)!!
private val View.fromLogo: ImageView get() = findViewById<ImageView>(R.id.fromLogo)!!
private val View.toAddress: TextView get() = findViewById<TextView>(R.id.toAddress)!!
private val View.toAmount: TextView get() = findViewById<TextView>(R.id.toAmount)!!
private val View.toAmountEq: TextView get() = findViewById<TextView>(R.id.toAmountEq)!!
private val View.toLogo: ImageView get() = findViewById<ImageView>(R.id.toLogo)!!
private val View.triangle: ImageView get() = findViewById<ImageView>(R.id.triangle)!!
private val View.tvFrom: TextView get() = findViewById<TextView>(R.id.tvFrom)!!
private val View.tvTo: TextView get() = findViewById<TextView>(R.id.tvTo)!!
