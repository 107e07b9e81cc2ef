/*
 * Fills a two-panel "from → to" card for one money movement, using either a finished operation
 * result or a wallet history record. Construction injects the view and inflates its layout. After
 * that, either setup overload reads the record, writes names and amounts into the from and to
 * TextViews, swaps the logos, and restrokes the top and bottom panels through the decorateFrom and
 * decorateTo overloads. Some branches also ask the injected ContactsPresenter for a contact name
 * or photo by phone number, and overwrite the to side when its callback answers. Nothing is reset
 * between calls, so anything a branch does not write keeps the state left by an earlier setup.
 */
package com.syrotra.litesdk.screens.common.presentation.customViews

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.bumptech.glide.Glide
import com.syrotra.litesdk.SyrotraLite
import com.syrotra.litesdk.R
import com.syrotra.litesdk.common.utils.CardNumberUtils
import com.syrotra.litesdk.common.utils.toBigDecimalSafe
import com.syrotra.litesdk.di.SyrotraLiteSDKComponent
import com.syrotra.litesdk.screens.common.domain.dto.Amount
import com.syrotra.litesdk.screens.common.domain.dto.CryptoCurrencyType
import com.syrotra.litesdk.screens.common.domain.dto.JICommonNetworkResponse
import com.syrotra.litesdk.screens.common.domain.dto.OperationType
import com.syrotra.litesdk.screens.common.domain.dto.Price
import com.syrotra.litesdk.screens.common.presentation.presentors.ContactsPresenter
import com.syrotra.litesdk.screens.history.historyTabs.domain.dto.History
import com.syrotra.litesdk.screens.history.historyTabs.domain.dto.HistoryItem
import com.syrotra.litesdk.screens.operationResult.domain.dto.OldOperationResult
import java.util.Locale
import javax.inject.Inject
import unnamed.ContextHelper
import unnamed.GlideOptions

/**
 * FrameLayout whose children come from view_from_to_block. Its public behaviour is the two setup
 * overloads: the first dispatches on a title string and an operation type, the second on a history
 * operation type.
 */
class FromToBlockView : FrameLayout {

    /**
     * Both constructors call init, so the view is injected and inflated either way; setup() needs
     * the child views and contactsPresenter.
     */
    constructor(context: Context) : super(context, null) {
        init(null)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    /**
     * Set by init through the SDK component before any setup call can run. Both setup overloads
     * use it for phone-number lookups whose callbacks write into toAddress or toLogo.
     */
    @Inject
    lateinit var contactsPresenter: ContactsPresenter

    /**
     * Converts dp to device pixels and truncates the result. At density 2.75, dpToPx(2) is 5.5,
     * which toInt cuts to 5; at density 1.5 it gives 3. Every stroke in this class is 2 dp.
     */
    private fun dpToPx(dp: Int) = (dp * context.resources.displayMetrics.density).toInt()

    /**
     * Restrokes the top panel and tints the triangle with a colour resource id, which this
     * overload resolves itself. mutate() gives this view its own drawable state, so the new stroke
     * does not leak into other views inflated from the same drawable. The cast requires the
     * fragmentTop background to be a GradientDrawable, otherwise it throws ClassCastException.
     * This overload never touches fromLogo.
     */
    private fun decorateFrom(@ColorRes color: Int) {
        (findViewById<LinearLayout>(R.id.fragmentTop).background.mutate() as GradientDrawable).setStroke(
            dpToPx(2),
            resources.getColor(color)
        )
        // The triangle gets the same colour as the stroke, so both parts of the top panel change
        // together.
        findViewById<ImageView>(R.id.triangle).setColorFilter(resources.getColor(color))
    }

    /**
     * Sets the from logo from the currency code. When getCryptoCurrencyIcon returns null, the
     * elvis falls back to the CRPT icon, so the logo is always replaced, even for a null code.
     */
    private fun decorateFrom(crypto: String?) {
        findViewById<ImageView>(R.id.fromLogo).setImageDrawable(
            ContextHelper.getDrawable(
                context, CryptoCurrencyType.getCryptoCurrencyIcon(
                    crypto
                ) ?: CryptoCurrencyType.CRPT.iconRes
            )
        )
        // Only a non-null code restyles the outline and the triangle. With null, both keep the
        // colour from whatever ran before, which can be a colour set earlier in the same branch.
        crypto?.let {
            (findViewById<LinearLayout>(R.id.fragmentTop).background.mutate() as GradientDrawable).setStroke(
                dpToPx(2), CryptoCurrencyType.getCryptoCurrencyColor(crypto)
            )
            findViewById<ImageView>(R.id.triangle)
                .setColorFilter(CryptoCurrencyType.getCryptoCurrencyColor(crypto))
        }
    }

    private fun decorateTo(@ColorInt color: Int) {
        ((findViewById<LinearLayout>(R.id.fragmenBottom).background.mutate() as LayerDrawable).getDrawable(
            0
        ) as GradientDrawable).apply {
            setStroke(dpToPx(2), color)
        }
    }

    /**
     * Sets the to logo with the same CRPT icon fallback as decorateFrom(String?), then strokes
     * layer 0 of the bottom panel with getCryptoCurrencyColor. Unlike the from overload, the
     * stroke is set even for a null code, which is passed straight to getCryptoCurrencyColor.
     */
    private fun decorateTo(crypto: String?) {
        findViewById<ImageView>(R.id.toLogo).setImageDrawable(
            ContextHelper.getDrawable(
                context, CryptoCurrencyType.getCryptoCurrencyIcon(
                    crypto
                ) ?: CryptoCurrencyType.CRPT.iconRes
            )
        )
        ((findViewById<LinearLayout>(R.id.fragmenBottom).background.mutate() as LayerDrawable).getDrawable(
            0
        ) as GradientDrawable).apply {
            setStroke(dpToPx(2), CryptoCurrencyType.getCryptoCurrencyColor(crypto))
        }
    }

    /**
     * Injection runs before inflation. setup depends on both: it reads contactsPresenter and looks
     * up the inflated children.
     */
    private fun init(attrs: AttributeSet?) {
        (SyrotraLite.component as SyrotraLiteSDKComponent).inject(this)
        // Inflating with this as the root attaches the layout's views as children of this
        // FrameLayout. That is what lets every findViewById in the class find them.
        LayoutInflater.from(context).inflate(R.layout.view_from_to_block, this)
    }

    /**
     * Shows a finished operation in four steps. It hides both amount-equivalent lines, styles the
     * top panel from cryptoCurrency, lets the title pick one of five layouts for addresses,
     * amounts and the bottom panel, and finally lets operationType overwrite parts of what the
     * title branch wrote.
     */
    fun setup(operationResult: OldOperationResult) {
        // Returns before touching any child when the view has no context.
        if (context == null) return
        // Hidden up front. Only the fallback title branch and the TopUpMobile case make
        // fromAmountEq visible again; toAmountEq stays hidden on every path of this overload.
        findViewById<TextView>(R.id.fromAmountEq).visibility = View.GONE
        findViewById<TextView>(R.id.toAmountEq).visibility = View.GONE
        // Runs before the title branches, so the from logo and outline follow cryptoCurrency in
        // every case. None of the title branches redraws the top panel.
        decorateFrom(operationResult.cryptoCurrency)
        // Titles are compared with fixed English literals. Any other text, including a different
        // case or a translated label, falls through to the final fiat-transfer branch.
        if (operationResult.title == "Exchange") {
            // Exchange
            findViewById<TextView>(R.id.fromAddress)?.apply {
                // Both sides use the history_wallet pattern: the from side with cryptoCurrency,
                // the to side with receiverName. In this branch receiverName is treated as a
                // currency code, both here and in decorateTo below.
                text = resources.getString(R.string.history_wallet, operationResult.cryptoCurrency)
            }
            findViewById<TextView>(R.id.fromAmount)?.apply {
                // Every title branch writes the sent amount as an em dash, a space and
                // formattedAmount, and the received amount as formattedReceiveAmount with no sign.
                // Only the TopUpMobile case later rewrites the received amount with a "+ " prefix.
                text = "— ${operationResult.formattedAmount}"
            }
            findViewById<TextView>(R.id.toAddress)?.apply {
                text = resources.getString(R.string.history_wallet, operationResult.receiverName)
            }
            findViewById<TextView>(R.id.toAmount)?.apply {
                text = operationResult.formattedReceiveAmount
            }
            // The String? overload is chosen, so the bottom logo and stroke follow receiverName,
            // with the CRPT icon when no icon matches.
            decorateTo(operationResult.receiverName)
        } else if (operationResult.title == "Payout to card") {
            // Card
            findViewById<TextView>(R.id.tvFrom).setTextColor(resources.getColor(R.color.black))
            // Together with the line above, this turns the tvFrom and tvTo labels black; the Bank
            // branch does the same. Nothing else in this class sets their colour, so a reused view
            // keeps black labels after one of these branches has run.
            findViewById<TextView>(R.id.tvTo).setTextColor(resources.getColor(R.color.black))
            findViewById<TextView>(R.id.fromAddress)?.apply {
                text = operationResult.walletName
            }
            findViewById<TextView>(R.id.fromAmount)?.apply {
                text = "— ${operationResult.formattedAmount}"
            }
            findViewById<TextView>(R.id.toAddress)?.apply { text = operationResult.receiverName }
            findViewById<TextView>(R.id.toAmount)?.apply {
                text = operationResult.formattedReceiveAmount
            }
            // The card and bank branches both use ic_history_payout and differ only in the bottom
            // stroke: black for card, darkSyrotra for bank.
            findViewById<ImageView>(R.id.toLogo).setImageDrawable(
                ContextHelper.getDrawable(
                    context, R.drawable.ic_history_payout
                )
            )
            decorateTo(resources.getColor(R.color.black))
        } else if (operationResult.title == "Load card") {
            // LoadCard
            findViewById<TextView>(R.id.fromAddress)?.apply { text = operationResult.walletName }
            findViewById<TextView>(R.id.fromAmount)?.apply {
                text = "— ${operationResult.formattedAmount}"
            }
            findViewById<TextView>(R.id.toAddress)?.apply { text = operationResult.receiverName }
            findViewById<TextView>(R.id.toAmount)?.apply {
                text = operationResult.formattedReceiveAmount
            }
            // Load card uses the CRPT_CARD icon, looked up by its enum name with its own iconRes
            // as the fallback. The bottom is still stroked with the CRPT colour.
            findViewById<ImageView>(R.id.toLogo).apply {
                setImageDrawable(
                    (ContextHelper.getDrawable(
                        context,
                        CryptoCurrencyType.getCryptoCurrencyIcon(CryptoCurrencyType.CRPT_CARD.name)
                            ?: CryptoCurrencyType.CRPT_CARD.iconRes
                    ))
                )
            }
            decorateTo(CryptoCurrencyType.getCryptoCurrencyColor(CryptoCurrencyType.CRPT.name))
        } else if (operationResult.title == "Bank transfer") {
            // Bank
            findViewById<TextView>(R.id.tvFrom).setTextColor(resources.getColor(R.color.black))
            findViewById<TextView>(R.id.tvTo).setTextColor(resources.getColor(R.color.black))
            findViewById<TextView>(R.id.fromAddress)?.apply {
                text = operationResult.walletName
            }
            findViewById<TextView>(R.id.fromAmount)?.apply {
                text = "— ${operationResult.formattedAmount}"
            }
            findViewById<TextView>(R.id.toAddress)?.apply { text = operationResult.receiverName }
            findViewById<TextView>(R.id.toAmount)?.apply {
                text = operationResult.formattedReceiveAmount
            }
            findViewById<ImageView>(R.id.toLogo).setImageDrawable(
                ContextHelper.getDrawable(
                    context, R.drawable.ic_history_payout
                )
            )
            decorateTo(resources.getColor(R.color.darkSyrotra))
        } else {
            // fiatTransfer
            findViewById<TextView>(R.id.fromAddress)?.apply { text = operationResult.walletName }
            // Only this fallback branch shows the fiat equivalent. It makes fromAmountEq visible
            // again after the reset at the top and fills it with formattedFiatAmount.
            findViewById<TextView>(R.id.fromAmountEq).apply {
                visibility = View.VISIBLE
                text = operationResult.formattedFiatAmount
            }
            findViewById<TextView>(R.id.fromAmount)?.apply {
                text = "— ${operationResult.formattedAmount}"
            }
            findViewById<TextView>(R.id.toAddress)?.apply { text = operationResult.receiverName }
            findViewById<TextView>(R.id.toAmount)?.apply {
                text = operationResult.formattedReceiveAmount
            }
            // Fiat transfers use the transfer icon with a blueterium_100 stroke, the same pair the
            // History overload uses for TRANSFER_WALLET and TRANSFER_PHONE.
            findViewById<ImageView>(R.id.toLogo).setImageDrawable(
                ContextHelper.getDrawable(
                    context, R.drawable.ic_history_transfer_fiat
                )
            )
            decorateTo(resources.getColor(R.color.blueterium_100))
        }
        // Second pass keyed on operationType. It runs after the title branch, so whatever it
        // writes wins. A null type, or any type other than TopUpMobile and TransferMobile, leaves
        // the title branch's output as it is.
        operationResult.operationType?.let {
            when (it) {
                OperationType.TopUpMobile -> {
                    // receiverName is used as a phone number here. Whenever the presenter calls
                    // back, toAddress is rewritten with the found name, or with receiverName again
                    // when the result is null or empty. If the callback comes later, it overwrites
                    // whatever the title branch put there.
                    contactsPresenter.getNameByPhoneNumber(
                        operationResult.receiverName,
                        object : JICommonNetworkResponse<String>() {
                            override fun onResponseSuccess(s: String?) {
                                if (s.isNullOrEmpty()) {
                                    findViewById<TextView>(R.id.toAddress).apply {
                                        text = operationResult.receiverName
                                    }
                                } else {
                                    findViewById<TextView>(R.id.toAddress).apply {
                                        text = s
                                    }
                                }
                            }
                        })
                    // These lines repeat the fallback branch's from-side writes, so a top-up shows
                    // the wallet name, the visible fiat equivalent and the em-dash amount whatever
                    // its title was.
                    findViewById<TextView>(R.id.fromAddress)?.apply { text = operationResult.walletName }
                    findViewById<TextView>(R.id.fromAmountEq).apply {
                        visibility = View.VISIBLE
                        text = operationResult.formattedFiatAmount
                    }
                    findViewById<TextView>(R.id.fromAmount)?.apply {
                        text = "— ${operationResult.formattedAmount}"
                    }
                    // formattedReceiveAmount is parsed back to a number with toBigDecimalSafe and
                    // formatted again as a Price whose currency is always EUR, prefixed with "+ ".
                    // The operation's own currency plays no part in this line.
                    findViewById<TextView>(R.id.toAmount)?.apply {
                        text = "+ ${
                            Price(
                                operationResult.formattedReceiveAmount?.toBigDecimalSafe(),
                                fiatCurrency = "EUR"
                            ).formattedPrice()
                        }"
                    }
                    // Top-ups get the mobile icon and a yeterium bottom stroke. context!! asserts
                    // the context that the check at the top of setup already tested.
                    findViewById<ImageView>(R.id.toLogo).apply {
                        setImageDrawable(
                            ContextHelper.getDrawable(
                                context!!, R.drawable.ic_history_mobile
                            )
                        )
                    }
                    decorateTo(ContextHelper.getColor(context, R.color.yeterium))
                }
                // The logo from the title branch stays unless the presenter returns a non-empty
                // photo URI. Glide then loads that URI into toLogo, replacing the icon once the
                // image arrives.
                OperationType.TransferMobile -> {
                    contactsPresenter.getPhotoUriByPhoneNumber(
                        operationResult.receiverName, object : JICommonNetworkResponse<String>() {
                            override fun onResponseSuccess(photoUri: String?) {
                                if (photoUri.isNullOrEmpty()) return
                                // Glide.with(view) binds the request to the lifecycle of the
                                // screen that hosts toLogo. GlideOptions.defaultOptions() supplies
                                // the request options.
                                Glide.with(findViewById<ImageView>(R.id.toLogo))
                                    .load(photoUri)
                                    .apply(GlideOptions.defaultOptions())
                                    .into(findViewById<ImageView>(R.id.toLogo))
                            }
                        }
                    )
                }
                else -> {
                }
            }
        }
    }

    /**
     * Shows one wallet-history record. historyOperationType selects which nested record is read,
     * and every other nested record on History is ignored in that branch. A type with no branch
     * returns without changing the view. Each branch writes its own labels, amounts, logos and
     * strokes; any child a branch leaves alone keeps its previous text, visibility or drawable.
     */
    fun setup(historyItem: History) {
        if (context == null) return
        when (historyItem.historyOperationType) {

            // Both sides read walletHistoryRecordExchange. The from line is the debit with "-" and
            // the to line the credit with "+", each formatted by Amount with the true flag. Both
            // panels are then styled by their own currency codes.
            HistoryItem.HistoryOperationType.EXCHANGE -> {
                findViewById<TextView>(R.id.fromAddress).apply {
                    text = context.getString(
                        R.string.history_wallet,
                        historyItem.walletHistoryRecordExchange?.debitAmount?.currency.toString()
                    )
                }
                // Most non-card branches hide both Eq lines with GONE. The card and reward
                // branches only blank or fill them and never change their visibility.
                findViewById<TextView>(R.id.fromAmountEq).apply {
                    visibility = View.GONE
                }
                findViewById<TextView>(R.id.fromAmount).apply {
                    // The sign is glued to the amount here ("-" or "+"). The card, loyalty and
                    // referral branches put a space after it instead.
                    text = "-${
                        Amount(
                            historyItem.walletHistoryRecordExchange?.debitAmount?.value,
                            historyItem.walletHistoryRecordExchange?.debitAmount?.currency
                        ).getFormattedWithCurrency(true)
                    }"
                }
                findViewById<TextView>(R.id.toAddress).apply {
                    text = context.getString(
                        R.string.history_wallet,
                        historyItem.walletHistoryRecordExchange?.creditAmount?.currency.toString()
                    )
                }
                findViewById<TextView>(R.id.toAmountEq).apply {
                    visibility = View.GONE
                }
                findViewById<TextView>(R.id.toAmount).apply {
                    text = "+${
                        Amount(
                            historyItem.walletHistoryRecordExchange?.creditAmount?.value,
                            historyItem.walletHistoryRecordExchange?.creditAmount?.currency
                        ).getFormattedWithCurrency(true)
                    }"
                }
                // These calls come last, so their logos are the final ones for this branch. A null
                // debit currency leaves the top stroke as it was, while a null credit currency
                // still reaches getCryptoCurrencyColor.
                decorateFrom(historyItem.walletHistoryRecordExchange?.debitAmount?.currency)
                decorateTo(historyItem.walletHistoryRecordExchange?.creditAmount?.currency)
            }
            // Wallet payout. The bottom is stroked black first and toLogo gets the payout icon.
            // The credited amount is shown without a sign.
            HistoryItem.HistoryOperationType.PAYOUT_WALLET -> {
                decorateTo(resources.getColor(R.color.black))
                findViewById<TextView>(R.id.fromAddress).apply {
                    text = context.getString(
                        R.string.history_wallet,
                        historyItem.walletHistoryRecordPayoutWallet?.debitAmount?.currency.toString()
                    )
                }
                findViewById<TextView>(R.id.fromAmountEq).apply {
                    visibility = View.GONE
                }
                findViewById<TextView>(R.id.fromAmount).apply {
                    text = "-${
                        Amount(
                            historyItem.walletHistoryRecordPayoutWallet?.debitAmount?.value,
                            historyItem.walletHistoryRecordPayoutWallet?.debitAmount?.currency
                        ).getFormattedWithCurrency(true)
                    }"
                }
                findViewById<ImageView>(R.id.toLogo).setImageDrawable(resources.getDrawable(R.drawable.ic_history_payout))
                findViewById<TextView>(R.id.toAddress).apply {
                    // Built from the debit currency, upper-cased with the default locale, plus "
                    // wallet" rather than a string resource; for a debit currency "eth" this reads
                    // "ETH wallet".
                    text = "${historyItem.walletHistoryRecordPayoutWallet?.debitAmount?.currency?.uppercase(Locale.getDefault())} wallet"
                }
                findViewById<TextView>(R.id.toAmountEq).apply {
                    visibility = View.GONE
                }
                findViewById<TextView>(R.id.toAmount).apply {
                    text = Amount(
                        historyItem.walletHistoryRecordPayoutWallet?.creditAmount?.value,
                        historyItem.walletHistoryRecordPayoutWallet?.creditAmount?.currency
                    ).getFormattedWithCurrency(true)
                }
                // Only decorateFrom runs at the end. The bottom stroke was already set to black at
                // the top of the branch, and the to logo stays the payout icon.
                decorateFrom(historyItem.walletHistoryRecordPayoutWallet?.debitAmount?.currency)
            }
            // Bank payout follows the wallet payout, except that the recipient line is toName.
            HistoryItem.HistoryOperationType.PAYOUT_BANK -> {
                decorateTo(resources.getColor(R.color.black))
                findViewById<TextView>(R.id.fromAddress).apply {
                    text = context.getString(
                        R.string.history_wallet,
                        historyItem.walletHistoryRecordPayoutBank?.debitAmount?.currency.toString()
                    )
                }
                findViewById<TextView>(R.id.fromAmountEq).apply {
                    visibility = View.GONE
                }
                findViewById<TextView>(R.id.fromAmount).apply {
                    text = "-${
                        Amount(
                            historyItem.walletHistoryRecordPayoutBank?.debitAmount?.value,
                            historyItem.walletHistoryRecordPayoutBank?.debitAmount?.currency
                        ).getFormattedWithCurrency(true)
                    }"
                }
                findViewById<ImageView>(R.id.toLogo).setImageDrawable(
                    resources.getDrawable(
                        R.drawable.ic_history_payout
                    )
                )
                findViewById<TextView>(R.id.toAddress).apply {
                    // Requires toName; the !! throws NullPointerException when it is missing,
                    // after the lines above have already been written.
                    text = historyItem.walletHistoryRecordPayoutBank?.toName!!
                }
                findViewById<TextView>(R.id.toAmountEq).apply {
                    visibility = View.GONE
                }
                findViewById<TextView>(R.id.toAmount).apply {
                    text = Amount(
                        historyItem.walletHistoryRecordPayoutBank?.creditAmount?.value,
                        historyItem.walletHistoryRecordPayoutBank?.creditAmount?.currency
                    ).getFormattedWithCurrency(true)
                }
                decorateFrom(historyItem.walletHistoryRecordPayoutBank?.debitAmount?.currency)
            }
            // BPAY payout. The from line is fromAddress passed through
            // CardNumberUtils.hideCardNumber and the to line is toBAN; both are asserted non-null
            // with !!.
            HistoryItem.HistoryOperationType.PAYOUT_BPAY -> {
                decorateTo(resources.getColor(R.color.black))
                findViewById<TextView>(R.id.fromAddress).apply {
                    text = CardNumberUtils.hideCardNumber(
                        historyItem.walletHistoryRecordPayoutBPay?.fromAddress!!
                    )
                }
                findViewById<TextView>(R.id.fromAmountEq).apply {
                    visibility = View.GONE
                }
                findViewById<TextView>(R.id.fromAmount).apply {
                    text = "-${
                        Amount(
                            historyItem.walletHistoryRecordPayoutBPay?.debitAmount?.value,
                            historyItem.walletHistoryRecordPayoutBPay?.debitAmount?.currency
                        ).getFormattedWithCurrency(true)
                    }"
                }
                findViewById<ImageView>(R.id.toLogo).setImageDrawable(
                    resources.getDrawable(
                        R.drawable.ic_history_payout
                    )
                )
                findViewById<TextView>(R.id.toAddress).apply {
                    text = historyItem.walletHistoryRecordPayoutBPay?.toBAN!!
                }
                findViewById<TextView>(R.id.toAmountEq).apply {
                    visibility = View.GONE
                }
                findViewById<TextView>(R.id.toAmount).apply {
                    text = Amount(
                        historyItem.walletHistoryRecordPayoutBPay?.creditAmount?.value,
                        historyItem.walletHistoryRecordPayoutBPay?.creditAmount?.currency
                    ).getFormattedWithCurrency(true)
                }
                decorateFrom(historyItem.walletHistoryRecordPayoutBPay?.debitAmount?.currency)
            }
            // Wallet transfer, debited with "-" and credited without a sign. The to line is chosen
            // below from toAddress or the description.
            HistoryItem.HistoryOperationType.TRANSFER_WALLET -> {
                findViewById<TextView>(R.id.fromAddress).apply {
                    text = context.getString(
                        R.string.history_wallet,
                        historyItem.walletHistoryRecordTransferWallet?.debitAmount?.currency.toString()
                    )
                }
                findViewById<TextView>(R.id.fromAmountEq).apply {
                    visibility = View.GONE
                }
                findViewById<TextView>(R.id.fromAmount).apply {
                    text = "-${
                        Amount(
                            historyItem.walletHistoryRecordTransferWallet?.debitAmount?.value,
                            historyItem.walletHistoryRecordTransferWallet?.debitAmount?.currency
                        ).getFormattedWithCurrency(true)
                    }"
                }
                findViewById<ImageView>(R.id.toLogo).setImageDrawable(
                    resources.getDrawable(
                        R.drawable.ic_history_transfer_fiat
                    )
                )
                // When toAddress is null or empty, the to line shows the record's description.
                // Otherwise it shows toAddress through hideCardNumber, and the emptiness check is
                // what makes the !! hold.
                if (historyItem.walletHistoryRecordTransferWallet?.toAddress.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.toAddress).text =
                        historyItem.walletHistoryRecordTransferWallet?.description
                } else {
                    findViewById<TextView>(R.id.toAddress).text =
                        CardNumberUtils.hideCardNumber(
                            historyItem.walletHistoryRecordTransferWallet?.toAddress!!
                        )
                }
                findViewById<TextView>(R.id.toAmountEq).apply {
                    visibility = View.GONE
                }
                findViewById<TextView>(R.id.toAmount).apply {
                    text = Amount(
                        historyItem.walletHistoryRecordTransferWallet?.creditAmount?.value,
                        historyItem.walletHistoryRecordTransferWallet?.creditAmount?.currency
                    ).getFormattedWithCurrency(true)
                }
                decorateFrom(historyItem.walletHistoryRecordTransferWallet?.debitAmount?.currency)
                decorateTo(resources.getColor(R.color.blueterium_100))
            }
            // External receive. The from side gets ic_history_receive, the history_wallet label
            // with the debit currency, and an unsigned amount. The to side gets toAddress through
            // hideCardNumber and the credit with "+".
            HistoryItem.HistoryOperationType.RECEIVE_WALLET_EXTERNAL -> {
                findViewById<ImageView>(R.id.fromLogo).setImageDrawable(
                    resources.getDrawable(R.drawable.ic_history_receive)
                )
                findViewById<TextView>(R.id.fromAddress).apply {
                    text = context.getString(
                        R.string.history_wallet,
                        historyItem.walletHistoryRecordReceiveExternal?.debitAmount?.currency.toString()
                    )
                }
                findViewById<TextView>(R.id.fromAmountEq).apply {
                    visibility = View.GONE
                }
                findViewById<TextView>(R.id.fromAmount).apply {
                    text = Amount(
                        historyItem.walletHistoryRecordReceiveExternal?.debitAmount?.value,
                        historyItem.walletHistoryRecordReceiveExternal?.debitAmount?.currency
                    ).getFormattedWithCurrency(true)
                }
                findViewById<TextView>(R.id.toAddress).apply {
                    text =
                        CardNumberUtils.hideCardNumber(historyItem.walletHistoryRecordReceiveExternal?.toAddress!!)
                }
                findViewById<TextView>(R.id.toAmountEq).apply {
                    visibility = View.GONE
                }
                findViewById<TextView>(R.id.toAmount).apply {
                    text = "+${
                        Amount(
                            historyItem.walletHistoryRecordReceiveExternal?.creditAmount?.value,
                            historyItem.walletHistoryRecordReceiveExternal?.creditAmount?.currency
                        ).getFormattedWithCurrency(true)
                    }"
                }
                // The Int overload of decorateFrom only restrokes and tints, so the receive icon
                // set at the start of the branch survives. The bottom panel is then styled from
                // the debit currency, not the credit one.
                decorateFrom(R.color.chat_bubble_green)
                decorateTo(historyItem.walletHistoryRecordReceiveExternal?.debitAmount?.currency)

            }
            // BSB payout. The black top stroke set here is replaced by the decorateFrom(currency)
            // call at the end whenever the debit currency is non-null; with a null currency the
            // black stays, next to the CRPT fallback logo. This branch never calls decorateTo, so
            // the bottom stroke keeps its previous colour.
            HistoryItem.HistoryOperationType.PAYOUT_BSB -> {
                decorateFrom(R.color.black)
                findViewById<TextView>(R.id.fromAddress).apply {
                    text = CardNumberUtils.hideCardNumber(
                        historyItem.walletHistoryRecordPayoutBSB?.fromAddress!!
                    )
                }
                findViewById<TextView>(R.id.fromAmountEq).apply {
                    visibility = View.GONE
                }
                findViewById<TextView>(R.id.fromAmount).apply {
                    text = "-${
                        Amount(
                            historyItem.walletHistoryRecordPayoutBSB?.debitAmount?.value,
                            historyItem.walletHistoryRecordPayoutBSB?.debitAmount?.currency
                        ).getFormattedWithCurrency(true)
                    }"
                }
                findViewById<ImageView>(R.id.toLogo).setImageDrawable(
                    resources.getDrawable(
                        R.drawable.ic_history_payout
                    )
                )
                findViewById<TextView>(R.id.toAddress).apply {
                    text = historyItem.walletHistoryRecordPayoutBSB?.toName!!
                }
                findViewById<TextView>(R.id.toAmountEq).apply {
                    visibility = View.GONE
                }
                findViewById<TextView>(R.id.toAmount).apply {
                    text = Amount(
                        historyItem.walletHistoryRecordPayoutBSB?.creditAmount?.value,
                        historyItem.walletHistoryRecordPayoutBSB?.creditAmount?.currency
                    ).getFormattedWithCurrency(true)
                }
                decorateFrom(historyItem.walletHistoryRecordPayoutBSB?.debitAmount?.currency)
            }
            // Card payout. toCardPAN goes to hideCardNumber without !!. The credited amount is
            // written only when its value is non-null; otherwise toAmount keeps its previous text.
            HistoryItem.HistoryOperationType.PAYOUT_CARD -> {
                findViewById<TextView>(R.id.fromAddress).apply {
                    text = context.getString(
                        R.string.history_wallet,
                        historyItem.walletHistoryRecordPayoutCard?.debitAmount?.currency.toString()
                    )
                }
                findViewById<TextView>(R.id.fromAmountEq).apply {
                    visibility = View.GONE
                }
                findViewById<TextView>(R.id.fromAmount).apply {
                    text = "-${
                        Amount(
                            historyItem.walletHistoryRecordPayoutCard?.debitAmount?.value,
                            historyItem.walletHistoryRecordPayoutCard?.debitAmount?.currency
                        ).getFormattedWithCurrency(true)
                    }"
                }
                findViewById<ImageView>(R.id.toLogo).setImageDrawable(
                    resources.getDrawable(
                        R.drawable.ic_history_payout
                    )
                )
                findViewById<TextView>(R.id.toAddress).apply {
                    text =
                        CardNumberUtils.hideCardNumber(historyItem.walletHistoryRecordPayoutCard?.toCardPAN)
                }
                findViewById<TextView>(R.id.toAmountEq).apply {
                    visibility = View.GONE
                }
                if (historyItem.walletHistoryRecordPayoutCard?.creditAmount?.value != null) {
                    findViewById<TextView>(R.id.toAmount).apply {
                        text = Amount(
                            historyItem.walletHistoryRecordPayoutCard?.creditAmount?.value,
                            historyItem.walletHistoryRecordPayoutCard?.creditAmount?.currency
                        ).getFormattedWithCurrency(true)
                    }
                }
                decorateFrom(historyItem.walletHistoryRecordPayoutCard?.debitAmount?.currency)
                decorateTo(resources.getColor(R.color.black))
            }
            // RU bank payout follows the same pattern as BSB: a provisional black top stroke,
            // fromAddress and toName asserted with !!, and no decorateTo call.
            HistoryItem.HistoryOperationType.PAYOUT_RUBANK -> {
                decorateFrom(R.color.black)
                findViewById<TextView>(R.id.fromAddress).apply {
                    text = CardNumberUtils.hideCardNumber(
                        historyItem.walletHistoryRecordPayoutRuBank?.fromAddress!!
                    )
                }
                findViewById<TextView>(R.id.fromAmountEq).apply {
                    visibility = View.GONE
                }
                findViewById<TextView>(R.id.fromAmount).apply {
                    text = "-${
                        Amount(
                            historyItem.walletHistoryRecordPayoutRuBank?.debitAmount?.value,
                            historyItem.walletHistoryRecordPayoutRuBank?.debitAmount?.currency
                        ).getFormattedWithCurrency(true)
                    }"
                }
                findViewById<ImageView>(R.id.toLogo).setImageDrawable(
                    resources.getDrawable(
                        R.drawable.ic_history_payout
                    )
                )
                findViewById<TextView>(R.id.toAddress).apply {
                    text = historyItem.walletHistoryRecordPayoutRuBank?.toName!!
                }
                findViewById<TextView>(R.id.toAmountEq).apply {
                    visibility = View.GONE
                }
                findViewById<TextView>(R.id.toAmount).apply {
                    text = Amount(
                        historyItem.walletHistoryRecordPayoutRuBank?.creditAmount?.value,
                        historyItem.walletHistoryRecordPayoutRuBank?.creditAmount?.currency
                    ).getFormattedWithCurrency(true)
                }
                decorateFrom(historyItem.walletHistoryRecordPayoutRuBank?.debitAmount?.currency)
            }
            // Card receive. The from logo is a green card icon and the from line is fromCardPAN
            // through hideCardNumber. A missing debit value or currency becomes "" before Amount
            // sees it, and the to label uses history_to_wallet instead of history_wallet.
            HistoryItem.HistoryOperationType.RECEIVE_CARD -> {
                findViewById<ImageView>(R.id.fromLogo).setImageDrawable(
                    resources.getDrawable(
                        R.drawable.ic_card_green_solid
                    )
                )
                findViewById<TextView>(R.id.fromAddress).apply {
                    text = CardNumberUtils.hideCardNumber(
                        historyItem.walletHistoryRecordReceiveCard?.fromCardPAN!!
                    )
                }
                findViewById<TextView>(R.id.fromAmountEq).apply {
                    visibility = View.GONE
                }
                findViewById<TextView>(R.id.fromAmount).apply {
                    text = Amount(
                        historyItem.walletHistoryRecordReceiveCard?.debitAmount?.value ?: "",
                        historyItem.walletHistoryRecordReceiveCard?.debitAmount?.currency ?: ""
                    ).getFormattedWithCurrency(true)
                }
                findViewById<TextView>(R.id.toAddress).apply {
                    text = resources.getString(
                        R.string.history_to_wallet,
                        historyItem.walletHistoryRecordReceiveCard?.creditAmount?.currency.toString()
                    )
                }
                findViewById<TextView>(R.id.toAmountEq).apply {
                    visibility = View.GONE
                }
                findViewById<TextView>(R.id.toAmount).apply {
                    text = "+${
                        Amount(
                            historyItem.walletHistoryRecordReceiveCard?.creditAmount?.value,
                            historyItem.walletHistoryRecordReceiveCard?.creditAmount?.currency
                        ).getFormattedWithCurrency(true)
                    }"
                }
                // The green outline leaves the card icon in place. decorateTo uses the credit
                // currency here, whereas both wallet-receive branches use the debit currency.
                decorateFrom(R.color.chat_bubble_green)
                decorateTo(historyItem.walletHistoryRecordReceiveCard?.creditAmount?.currency)

            }
            // Internal receive. It shares the receive icon, the green outline and the "+" credit
            // with the external case.
            HistoryItem.HistoryOperationType.RECEIVE_WALLET_INTERNAL -> {
                findViewById<ImageView>(R.id.fromLogo).setImageDrawable(
                    resources.getDrawable(R.drawable.ic_history_receive)
                )
                // The sender's fromName is shown when it is present. Otherwise the from line falls
                // back to the history_wallet label with the debit currency.
                if (historyItem.walletHistoryRecordReceiveInternal?.fromName.isNullOrEmpty())
                    findViewById<TextView>(R.id.fromAddress).apply {
                        text = context.getString(
                            R.string.history_wallet,
                            historyItem.walletHistoryRecordReceiveInternal?.debitAmount?.currency.toString()
                        )
                    }
                else findViewById<TextView>(R.id.fromAddress).apply {
                    text = historyItem.walletHistoryRecordReceiveInternal?.fromName!!
                }
                findViewById<TextView>(R.id.fromAmountEq).apply {
                    visibility = View.GONE
                }
                findViewById<TextView>(R.id.fromAmount).apply {
                    text = Amount(
                        historyItem.walletHistoryRecordReceiveInternal?.debitAmount?.value,
                        historyItem.walletHistoryRecordReceiveInternal?.debitAmount?.currency
                    ).getFormattedWithCurrency(true)
                }
                findViewById<TextView>(R.id.toAddress).apply {
                    text =
                        CardNumberUtils.hideCardNumber(historyItem.walletHistoryRecordReceiveInternal?.toAddress!!)
                }
                findViewById<TextView>(R.id.toAmountEq).apply {
                    visibility = View.GONE
                }
                findViewById<TextView>(R.id.toAmount).apply {
                    text = "+${
                        Amount(
                            historyItem.walletHistoryRecordReceiveInternal?.creditAmount?.value,
                            historyItem.walletHistoryRecordReceiveInternal?.creditAmount?.currency
                        ).getFormattedWithCurrency(true)
                    }"
                }
                decorateFrom(R.color.chat_bubble_green)
                decorateTo(historyItem.walletHistoryRecordReceiveInternal?.debitAmount?.currency)
            }
            // Phone transfer. toLogo first gets the transfer icon, and a contact photo may replace
            // it when the presenter returns a non-empty URI for toPhone.
            HistoryItem.HistoryOperationType.TRANSFER_PHONE -> {
                findViewById<TextView>(R.id.fromAddress).apply {
                    text = context.getString(
                        R.string.history_wallet,
                        historyItem.walletHistoryRecordTransferPhone?.debitAmount?.currency.toString()
                    )
                }
                findViewById<TextView>(R.id.fromAmountEq).apply {
                    visibility = View.GONE
                }
                findViewById<TextView>(R.id.fromAmount).apply {
                    text = "-${
                        Amount(
                            historyItem.walletHistoryRecordTransferPhone?.debitAmount?.value,
                            historyItem.walletHistoryRecordTransferPhone?.debitAmount?.currency
                        ).getFormattedWithCurrency(true)
                    }"
                }
                findViewById<ImageView>(R.id.toLogo).setImageDrawable(
                    resources.getDrawable(
                        R.drawable.ic_history_transfer_fiat
                    )
                )
                // The callback touches only toLogo, so its timing relative to the text lines below
                // does not matter.
                contactsPresenter.getPhotoUriByPhoneNumber(
                    historyItem.walletHistoryRecordTransferPhone?.toPhone,
                    object : JICommonNetworkResponse<String>() {
                        override fun onResponseSuccess(s: String?) {
                            if (s.isNullOrEmpty()) return
                            Glide.with(findViewById<ImageView>(R.id.toLogo))
                                .load(s)
                                .apply(GlideOptions.defaultOptions())
                                .into(findViewById<ImageView>(R.id.toLogo))
                        }
                    })
                // The to line shows toName when present, otherwise the phone number with a leading
                // "+". For example, toPhone "123" with no name shows as "+123".
                if (historyItem.walletHistoryRecordTransferPhone?.toName.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.toAddress).apply {
                        text =
                            "+${historyItem.walletHistoryRecordTransferPhone?.toPhone}"
                    }
                } else {
                    findViewById<TextView>(R.id.toAddress).apply {
                        text = historyItem.walletHistoryRecordTransferPhone?.toName
                    }
                }
                findViewById<TextView>(R.id.toAmountEq).apply {
                    visibility = View.GONE
                }
                findViewById<TextView>(R.id.toAmount).apply {
                    text = Amount(
                        historyItem.walletHistoryRecordTransferPhone?.creditAmount?.value,
                        historyItem.walletHistoryRecordTransferPhone?.creditAmount?.currency
                    ).getFormattedWithCurrency(true)
                }
                decorateFrom(historyItem.walletHistoryRecordTransferPhone?.debitAmount?.currency)
                decorateTo(resources.getColor(R.color.blueterium_100))
            }
            // CARD_PAYLOAD and CARD_LOAD share this branch and both read
            // walletHistoryRecordCardPayload.
            HistoryItem.HistoryOperationType.CARD_PAYLOAD, HistoryItem.HistoryOperationType.CARD_LOAD -> {
                findViewById<TextView>(R.id.fromAddress).text =
                    resources.getString(
                        R.string.history_wallet,
                        historyItem.walletHistoryRecordCardPayload?.debitAmount?.currency ?: ""
                    )

                // Starts as an em dash and becomes "-" plus the debit Price only when a debit
                // amount exists. With no debitAmount the line simply reads "—".
                findViewById<TextView>(R.id.fromAmount).apply {
                    text = "—"
                    historyItem.walletHistoryRecordCardPayload?.debitAmount?.let { amount ->
                        text = "-${Price(amount.value?.toBigDecimal(), amount.currency).formattedPrice()}"
                    }
                }
                findViewById<TextView>(R.id.fromAmountEq).text = ""

                findViewById<ImageView>(R.id.toLogo).setImageDrawable(
                    ContextHelper.getDrawable(
                        context,
                        R.drawable.ic_plus_green
                    )
                )
                // Every card branch labels the to side with f_preorder_syrotra_card_title, shows
                // ic_plus_green and strokes the bottom green.
                findViewById<TextView>(R.id.toAddress).setText(R.string.f_preorder_syrotra_card_title)
                // Written only when a credit amount exists; otherwise toAmount keeps its previous
                // text.
                findViewById<TextView>(R.id.toAmount).apply {
                    historyItem.walletHistoryRecordCardPayload?.creditAmount?.let { amount ->
                        text = "+ ${Price(amount.value?.toBigDecimal(), amount.currency).formattedPrice()}"
                    }
                }
                decorateFrom(historyItem.walletHistoryRecordCardPayload?.debitAmount?.currency)
                decorateTo(resources.getColor(R.color.green))
            }
            // Card purchase. fromAmountEq carries the debit Price and fromAmount the credit Price
            // with "- ". Each defaults to an em dash when its amount is null, and fromAmountEq's
            // visibility is left as it was.
            HistoryItem.HistoryOperationType.CARD_PURCHASE -> {
                findViewById<TextView>(R.id.fromAddress).text =
                    resources.getString(
                        R.string.history_wallet,
                        historyItem.walletHistoryRecordCardPurchase?.debitAmount?.currency ?: ""
                    )

                findViewById<TextView>(R.id.fromAmountEq).apply {
                    text = "—"
                    historyItem.walletHistoryRecordCardPurchase?.debitAmount?.let {
                        text = it.run { Price(value?.toBigDecimal(), currency).formattedPrice() }
                    }
                }

                findViewById<TextView>(R.id.fromAmount).apply {
                    text = "—"
                    historyItem.walletHistoryRecordCardPurchase?.creditAmount?.let {
                        text = it.run { "- ${Price(value?.toBigDecimal(), currency).formattedPrice()}" }
                    }
                }

                findViewById<ImageView>(R.id.toLogo).setImageDrawable(
                    ContextHelper.getDrawable(
                        context,
                        R.drawable.ic_plus_green
                    )
                )

                findViewById<TextView>(R.id.toAddress).setText(R.string.f_preorder_syrotra_card_title)
                findViewById<TextView>(R.id.toAmount).apply {
                    // The same credit amount appears again on the to side with "+ ", so a purchase
                    // shows the credit twice, once with each sign.
                    historyItem.walletHistoryRecordCardPurchase?.creditAmount?.let { amount ->
                        text = "+ ${Price(amount.value?.toBigDecimal(), amount.currency).formattedPrice()}"
                    }
                }
                decorateFrom(historyItem.walletHistoryRecordCardPurchase?.debitAmount?.currency)
                decorateTo(resources.getColor(R.color.green))
            }
            // Cash withdrawal. Here Amount is formatted without the true flag.
            HistoryItem.HistoryOperationType.CARD_CASH_WITHDRAWAL -> {
                findViewById<TextView>(R.id.fromAddress).text =
                    resources.getString(
                        R.string.history_wallet,
                        historyItem.walletHistoryRecordCardCashWithdrawal?.debitAmount?.currency
                            ?: ""
                    )

                // debitAmount!! requires a debit amount for this record; a missing value inside it
                // becomes "" through the elvis.
                findViewById<TextView>(R.id.fromAmountEq).apply {
                    text =
                        Amount(
                            historyItem.walletHistoryRecordCardCashWithdrawal?.debitAmount!!.value
                                ?: "",
                            historyItem.walletHistoryRecordCardCashWithdrawal?.debitAmount?.currency
                        ).getFormattedWithCurrency()
                }

                // When creditAmount is null, both credit lines are skipped and fromAmount and
                // toAmount keep their earlier text.
                historyItem.walletHistoryRecordCardCashWithdrawal?.creditAmount?.let {
                    findViewById<TextView>(R.id.fromAmount).apply {
                        text = "- ${
                            Amount(
                                it.value,
                                it.currency
                            ).getFormattedWithCurrency()
                        }"
                    }
                }

                findViewById<ImageView>(R.id.toLogo).setImageDrawable(
                    ContextHelper.getDrawable(
                        context,
                        R.drawable.ic_plus_green
                    )
                )
                findViewById<TextView>(R.id.toAddress).setText(R.string.f_preorder_syrotra_card_title)
                findViewById<TextView>(R.id.toAmount).apply {
                    historyItem.walletHistoryRecordCardCashWithdrawal?.creditAmount?.let {
                        text = "+ ${
                            Amount(
                                it.value,
                                it.currency
                            ).getFormattedWithCurrency()
                        }"
                    }
                }
                // The elvis makes the argument non-null, so decorateFrom restrokes the top panel
                // in this branch even when no debit currency is present.
                decorateFrom(
                    historyItem.walletHistoryRecordCardCashWithdrawal?.debitAmount?.currency ?: ""
                )
                decorateTo(resources.getColor(R.color.green))
            }

            // Loyalty reward. The from side is the fixed "Example Wallet" label and the to side is
            // the CRPT wallet. Both Eq lines are blanked rather than hidden.
            HistoryItem.HistoryOperationType.MONTHLY_LOYALTY_REWARD -> {
                findViewById<TextView>(R.id.fromAddress).text = "Example Wallet"
                findViewById<TextView>(R.id.fromAmountEq).text = ""
                // The from line shows the record's creditAmount with "- ", and the to line below
                // shows its debitAmount with "+ "; each is written only when present.
                historyItem.walletHistoryRecordMonthlyLoyaltyReward?.creditAmount?.let {
                    findViewById<TextView>(R.id.fromAmount).apply {
                        text = "- ${Amount(it.value, it.currency).getFormattedWithCurrency()}"
                    }
                }
                findViewById<TextView>(R.id.toAddress).apply {
                    // Fills the history_wallet pattern with the CRPT currency code, the same text
                    // getString(id, arg) would produce.
                    text = String.format(
                        context.getString(R.string.history_wallet),
                        CryptoCurrencyType.CRPT.currency
                    )
                }
                findViewById<TextView>(R.id.toAmountEq).text = ""
                historyItem.walletHistoryRecordMonthlyLoyaltyReward?.debitAmount?.let {
                    findViewById<TextView>(R.id.toAmount).apply {
                        text = "+ ${
                            Amount(
                                it.value,
                                it.currency
                            ).getFormattedWithCurrency()
                        }"
                    }
                }
                // The Int overload leaves fromLogo alone, so the reward icon set right after it is
                // the one that stays. decorateTo with the CRPT code then sets the bottom logo and
                // stroke from CryptoCurrencyType.
                decorateFrom(R.color.green)
                findViewById<ImageView>(R.id.fromLogo).setImageDrawable(
                    ContextHelper.getDrawable(
                        context,
                        R.drawable.ic_history_monthly_loyalty_reward
                    )
                )
                decorateTo(CryptoCurrencyType.CRPT.currency)
            }
            // Referral event. It uses the same layout as the loyalty reward, but a single amount
            // feeds both lines: unsigned on the from side, with "+ " on the to side. The outline
            // is blueterium_100 and the icon is the referral one.
            HistoryItem.HistoryOperationType.REFERRAL_EVENT -> {
                findViewById<TextView>(R.id.fromAddress).text = "Example Wallet"
                findViewById<TextView>(R.id.fromAmountEq).text = ""
                historyItem.walletHistoryRecordReferralEvent?.amount?.let {
                    findViewById<TextView>(R.id.fromAmount).text =
                        "${Amount(it.value, it.currency).getFormattedWithCurrency()}"
                }
                findViewById<TextView>(R.id.toAddress).text =
                    String.format(
                        context.getString(R.string.history_wallet),
                        CryptoCurrencyType.CRPT.currency
                    )
                findViewById<TextView>(R.id.toAmountEq).text = ""
                historyItem.walletHistoryRecordReferralEvent?.amount?.let {
                    findViewById<TextView>(R.id.toAmount).apply {
                        text = "+ ${
                            Amount(
                                it.value,
                                it.currency
                            ).getFormattedWithCurrency()
                        }"
                    }
                }
                decorateFrom(R.color.blueterium_100)
                findViewById<ImageView>(R.id.fromLogo).setImageDrawable(
                    ContextHelper.getDrawable(
                        context,
                        R.drawable.ic_history_referral_bonus
                    )
                )
                decorateTo(CryptoCurrencyType.CRPT.currency)
            }
            // Mobile top-up. It debits with "-" and credits without a sign, and toLogo starts as
            // the mobile icon. Two presenter lookups on toPhone may then replace that icon with a
            // contact photo and set the recipient label.
            HistoryItem.HistoryOperationType.TOPUP_MOBILE -> {
                findViewById<TextView>(R.id.fromAddress).apply {
                    text = context.getString(
                        R.string.history_wallet,
                        historyItem.walletHistoryRecordTopUpMobile?.debitAmount?.currency.toString()
                    )
                }
                findViewById<TextView>(R.id.fromAmountEq).apply {
                    visibility = View.GONE
                }
                findViewById<TextView>(R.id.fromAmount).apply {
                    text = "-${
                        Amount(
                            historyItem.walletHistoryRecordTopUpMobile?.debitAmount?.value,
                            historyItem.walletHistoryRecordTopUpMobile?.debitAmount?.currency
                        ).getFormattedWithCurrency(true)
                    }"
                }
                findViewById<ImageView>(R.id.toLogo).setImageDrawable(
                    resources.getDrawable(R.drawable.ic_history_mobile)
                )

                // Same photo pattern as the phone transfer: the icon remains unless a non-empty
                // URI comes back.
                contactsPresenter.getPhotoUriByPhoneNumber(
                    historyItem.walletHistoryRecordTopUpMobile?.toPhone,
                    object : JICommonNetworkResponse<String>() {
                        override fun onResponseSuccess(s: String?) {
                            if (s.isNullOrEmpty()) return
                            Glide.with(findViewById<ImageView>(R.id.toLogo))
                                .load(s)
                                .apply(GlideOptions.defaultOptions())
                                .into(findViewById<ImageView>(R.id.toLogo))
                        }
                    })
                // Only this callback writes toAddress in this branch. Until it answers, toAddress
                // shows whatever it held before; a null or empty name falls back to the phone
                // number with a leading "+".
                contactsPresenter.getNameByPhoneNumber(
                    historyItem.walletHistoryRecordTopUpMobile?.toPhone,
                    object : JICommonNetworkResponse<String>() {
                        override fun onResponseSuccess(s: String?) {
                            if (s.isNullOrEmpty())
                                findViewById<TextView>(R.id.toAddress).apply {
                                    text =
                                        "+${historyItem.walletHistoryRecordTopUpMobile?.toPhone}"
                                }
                            else
                                findViewById<TextView>(R.id.toAddress).apply {
                                    text = s
                                }
                        }
                    })
                findViewById<TextView>(R.id.toAmountEq).apply {
                    visibility = View.GONE
                }
                findViewById<TextView>(R.id.toAmount).apply {
                    text = Amount(
                        historyItem.walletHistoryRecordTopUpMobile?.creditAmount?.value,
                        historyItem.walletHistoryRecordTopUpMobile?.creditAmount?.currency
                    ).getFormattedWithCurrency(true)
                }
                // The bottom stroke is yeterium, resolved through ContextHelper.getColor, matching
                // the TopUpMobile case of the other setup overload.
                decorateFrom(historyItem.walletHistoryRecordTopUpMobile?.debitAmount?.currency)
                decorateTo(ContextHelper.getColor(context, R.color.yeterium))
            }

            else -> return
        }

    }
}
