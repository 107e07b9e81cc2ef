/*
 * Shows the confirmation screen for loading a card from a crypto wallet. It reads the offer
 * request, the offer response, the wallet, the amounts and the card from the fragment arguments,
 * and copies some of them into the presenter's view model. It then fills in the balance, rate, fee
 * and total views. While the view model's isPay flag is set, a background thread counts down about
 * thirty seconds, asks the presenter to refresh the offer, and then restarts itself. The pay
 * button calls presenter.createTransfer, and showSuccessScreen later builds an OldOperationResult
 * and opens the operation result screen.
 */
package com.syrotra.cards.screens.loadCard.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.fragment.WithPresenterCommonFragment
import com.syrotra.cards.common.presentation.view.SmallestCardView
import com.syrotra.cards.screens.loadCard.domain.dto.Card
import com.syrotra.cards.screens.loadCard.domain.dto.LoadCardOfferRequest
import com.syrotra.cards.screens.loadCard.domain.dto.LoadCardOfferResponse
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.domain.dto.Amount
import com.syrotra.common.domain.dto.CardType
import com.syrotra.common.domain.dto.CryptoCurrencyType
import com.syrotra.common.domain.dto.ICommonPresenter
import com.syrotra.common.domain.dto.OldOperationResult
import com.syrotra.common.domain.dto.Price
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.domain.dto.TotalFeeInitDto
import com.syrotra.common.domain.utils.FormatterHelper
import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.customViews.AmountConfirmView
import com.syrotra.common.presentation.customViews.InvertedTextProgressbar
import com.syrotra.common.screens.operationResult.presentation.OperationResultFragment
import com.syrotra.common.utils.FormattedString
import com.syrotra.common.utils.setOnSingleClickListener
import com.syrotra.common.utils.toBigDecimalSafe
import java.math.BigDecimal
import java.util.Calendar
import javax.inject.Inject

class LoadCardConfirmationFragment : WithPresenterCommonFragment(), LoadCardConfirmationContract.View {

    /**
     * Bundle keys for this fragment's arguments; setup reads the invoice, response, wallet, card,
     * card balance and both wallet amount keys.
     */
    companion object {
        const val ARG_WALLET_FROM = "ARG_WALLET_FROM"
        const val ARG_INVOICE = "ARG_INVOICE"
        const val ARG_INVOICE_RESPONSE = "ARG_INVOICE_RESPONSE"

        const val ARG_WALLET_COUNT_FROM = "ARG_WALLET_COUNT_FROM"
        const val ARG_WALLET_BALANCE_TO = "ARG_WALLET_BALANCE_TO"

        const val ARG_LOAD_AMOUNT = "ARG_LOAD_AMOUNT"
        const val ARG_LOAD_FIAT_AMOUNT = "ARG_LOAD_FIAT_AMOUNT"

        const val ARG_CARD = "ARG_CARD"
        const val ARG_CARD_BALANCE = "ARG_CARD_BALANCE"
    }

    /**
     * Field injection happens in doInject, so the presenter must not be touched before that has
     * run.
     */
    @Inject
    lateinit var presenter: LoadCardConfirmationPresenter
    /**
     * Filled from the arguments in setup and read again by the offer getters, showRate and
     * showSuccessScreen; each stays null if its argument is missing or of another type.
     */
    var invoice: LoadCardOfferRequest? = null
    var invoiceResponse: LoadCardOfferResponse? = null
    var wallet: Wallet? = null
    /**
     * The fiat string comes from ARG_WALLET_BALANCE_TO and the crypto amount from
     * ARG_WALLET_COUNT_FROM; each falls back to "0" when absent.
     */
    var loadAmountFiat: String = ""
    var loadAmount: String = ""
    /**
     * Only setup writes this field; showRate and showSuccessScreen work out their own local totals
     * with the same per-card-type rule.
     */
    var totalFee: BigDecimal = BigDecimal.ZERO

    /**
     * Holds the current countdown thread so that onStop and the next showUpdateIn can interrupt
     * it.
     */
    var job: Thread? = null
    /**
     * Turns a second count into a minutes:seconds label: 75 gives "1:15", 5 gives "00:05", 600
     * gives "10:00", and zero or a negative count gives an empty string. Only seconds are padded
     * to two digits, and minutes are padded only when they are zero.
     */
    private fun formatTimer(seconds: Long): String {
        return when {
            seconds <= 0 -> {
                ""
            }
            else -> {
                val minutes = (seconds / 60).toString()
                val sec = seconds % 60
                var sec_str = sec.toString()
                if (sec < 10) {
                    sec_str = "0$sec_str"
                }
                if (minutes == "0") {
                    "00:$sec_str"
                } else {
                    "$minutes:$sec_str"
                }
            }
        }
    }

    /**
     * Back navigation is intercepted while the view model's isAllowBack flag is false.
     */
    override fun isBackPressedIntercept(): Boolean = !presenter.viewModel.isAllowBack

    override fun kindOfStatusBar(): StatusBarKind = StatusBarKind.White

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_load_card_confirm, container, false)
    }

    /**
     * Reads the arguments into fields and the view model, then fills every view. It must run after
     * injection and after the view exists, because it calls requireView and uses the presenter.
     */
    @SuppressLint("CheckResult")
    private fun setup() {
        val back = requireView().findViewById<ImageView>(R.id.ivBack)
        back?.setOnClickListener { onBackPressed() }
        requireView().findViewById<LinearLayout>(R.id.llTotalFee).setOnClickListener {
            showFeeDialog()
        }
        // These casts come first because the view model seeding and every view below depend on
        // them.
        invoice = arguments?.getSerializable(ARG_INVOICE) as? LoadCardOfferRequest
        invoiceResponse = arguments?.getSerializable(ARG_INVOICE_RESPONSE) as? LoadCardOfferResponse
        wallet = arguments?.getSerializable(ARG_WALLET_FROM) as? Wallet
        loadAmountFiat = arguments?.getString(ARG_WALLET_BALANCE_TO) ?: "0"
        loadAmount = arguments?.getString(ARG_WALLET_COUNT_FROM) ?: "0"

        // The view model gets the card, the original offer response and the crypto amount;
        // showRate and showFeeDialog later read them from there.
        presenter.viewModel.card = arguments?.getSerializable(ARG_CARD) as? Card
        presenter.viewModel.loadCardOfferResponse = invoiceResponse
        presenter.viewModel.amount = loadAmount.toBigDecimalSafe()

        val cv = requireView().findViewById<SmallestCardView>(R.id.cardView)
        cv.setup(presenter.viewModel.card)

        val fromCurrencyIcon = requireView().findViewById<ImageView>(R.id.fromIcon)
        // The !! on the wallet currency throws when the wallet argument is missing; an unknown
        // currency falls back to the CRPT icon.
        fromCurrencyIcon.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                CryptoCurrencyType.getCryptoCurrencyIcon(wallet?.currency!!)
                        ?: CryptoCurrencyType.CRPT.iconRes
            )
        )

        val currencyFrom = requireView().findViewById<TextView>(R.id.currencyFrom)
        currencyFrom.text =
            Amount(wallet?.balance, wallet?.currency).getFormattedWithCurrency(true) // crypto balance
        val balanceFrom = requireView().findViewById<TextView>(R.id.balanceFrom)
        balanceFrom.text = Amount(
            wallet?.fiat?.amount.toString(),
            wallet?.fiat?.customerCurrency
        ).getFormattedWithCurrency(true) // fiat balance

        val currenceTo = requireView().findViewById<TextView>(R.id.currencyTo)
        // Picks the card label and the fee total together. PLASTIC and VIRTUAL add fee and gasFee,
        // while KOKARD uses fee alone. For example, fee 1.5 and gasFee 0.5 give 2.0 for a VIRTUAL
        // card. Any other type leaves totalFee unchanged and shows an empty label.
        currenceTo.text = when (presenter.viewModel.card?.cardType) {
            CardType.PLASTIC -> {
                totalFee = invoiceResponse?.params?.fee?.value ?: BigDecimal.ZERO
                totalFee = totalFee.add(invoiceResponse?.params?.gasFee?.value ?: BigDecimal.ZERO)
                "Visa EUR"
            }
            CardType.VIRTUAL -> {
                totalFee = invoiceResponse?.params?.fee?.value ?: BigDecimal.ZERO
                totalFee = totalFee.add(invoiceResponse?.params?.gasFee?.value ?: BigDecimal.ZERO)
                "Visa EUR"
            }
            CardType.KOKARD -> {
                totalFee = invoiceResponse?.params?.fee?.value ?: BigDecimal.ZERO
                "Union Pay USD"
            }
            else -> {
                ""
            }
        }
        val balanceTo = requireView().findViewById<TextView>(R.id.balanceTo)

        // The card balance is formatted in the request's target currency; a missing balance
        // argument passes null into Price.
        balanceTo.text = Price(arguments?.getString(ARG_CARD_BALANCE)?.toBigDecimalSafe(), defCurrency = invoice?.toCurrency)
            .formattedPrice()

        val cln = requireView().findViewById<LinearLayout>(R.id.llTotalFee)
        cln.visibility = View.VISIBLE

        val loadAmountTv = requireView().findViewById<TextView>(R.id.tvLoadAmount)
        // The amount debited is the crypto amount plus totalFee: "100" with a total fee of 2.0
        // shows 102 in the wallet currency.
        loadAmountTv.text = Price(
            loadAmount.toBigDecimalSafe().add(totalFee),
            wallet?.currency
        ).formattedPrice()
        val fee = requireView().findViewById<TextView>(R.id.fee)
        // The fee view copies this total, and showFeeDialog later reads that text back as the
        // dialog's total amount.
        fee.text = loadAmountTv.text
        val amountView = requireView().findViewById<AmountConfirmView>(R.id.amountView)
        amountView?.setup(wallet?.currency ?: "", invoiceResponse?.to?.currency ?: "", loadAmount, loadAmountFiat)

        val confirmExchangeRateView = requireView().findViewById<TextView>(R.id.confirmExchangeRate)
        confirmExchangeRateView?.text = FormattedString.rate_string_second(
            invoiceResponse?.from?.currency,
            Amount(invoiceResponse?.params?.rate?.value, invoiceResponse?.params?.rate?.currency).getFormattedWithCurrency(
                true
            )
        )

        val payButtonView = requireView().findViewById<InvertedTextProgressbar>(R.id.payButton)
        // A single-click listener keeps repeated taps from starting more than one transfer.
        payButtonView?.setOnSingleClickListener { presenter.createTransfer() }

        // showRate runs right away and overwrites the rate text, the fee view and the button label
        // with values from the view model.
        showRate(presenter.viewModel)
    }

    /**
     * Splits the fee for the dialog into gas and transaction parts. For PLASTIC and VIRTUAL the
     * transaction part is the offer's fee. For KOKARD, gasFee is subtracted from fee: fee 3 and
     * gasFee 1 show 1 as gas and 2 as transaction. Other types show zero for both.
     */
    private fun showFeeDialog() {
        var totalFee = BigDecimal.ZERO
        var fee = BigDecimal.ZERO
        presenter.viewModel.apply {
            when (card?.cardType) {
                CardType.PLASTIC -> {
                    fee = loadCardOfferResponse?.params?.gasFee?.value ?: BigDecimal.ZERO
                    totalFee = loadCardOfferResponse?.params?.fee?.value ?: BigDecimal.ZERO
                }
                CardType.VIRTUAL -> {
                    fee = loadCardOfferResponse?.params?.gasFee?.value ?: BigDecimal.ZERO
                    totalFee = loadCardOfferResponse?.params?.fee?.value ?: BigDecimal.ZERO
                }
                CardType.KOKARD -> {
                    fee = loadCardOfferResponse?.params?.gasFee?.value ?: BigDecimal.ZERO
                    totalFee = loadCardOfferResponse?.params?.fee?.value ?: BigDecimal.ZERO
                    totalFee = totalFee.subtract(fee)
                }
                else -> Unit
            }
        }
        val gasFee = Price(fee, presenter.viewModel.loadCardOfferResponse?.params?.gasFee?.currency).formattedPrice()
        val acFee = Price(totalFee, presenter.viewModel.loadCardOfferResponse?.params?.fee?.currency).formattedPrice()
        val amount = Price(loadAmount.toBigDecimalSafe(), wallet?.currency).formattedPrice()
        // The total amount is taken from the fee view's current text, so this depends on setup or
        // showRate having filled it first.
        val totalFeeText = requireView().findViewById<TextView>(R.id.fee).text.toString()

        val data = TotalFeeInitDto.fromLoad(
            gasFee = gasFee,
            transactionFee = acFee,
            loadAmount = amount,
            totalAmount = totalFeeText
        )
        // The dialog receives its data as a Serializable under the key that the dialog reads.
        navigationManager.openScreen(Screens.TOTAL_FEE_DIALOG, Bundle().apply {
            putSerializable("TotalFeeDialog_init_key", data)
        })
    }

    override fun attachViewToPresenter() {
        presenter.attachView(this)
    }

    override fun doInject() {
        fragmentComponent().inject(this)
    }

    override val commonPresenter: ICommonPresenter<*> get() {
        return presenter
    }

    /**
     * Builds a new request each time from the argument invoice's amount and currencies, adding the
     * offerId from the argument response.
     */
    override val loadCardOfferRequest: LoadCardOfferRequest get() {
        val invoice = LoadCardOfferRequest()
        invoice.amount = this.invoice?.amount
        invoice.fromCurrency = this.invoice?.fromCurrency
        invoice.toCurrency = this.invoice?.toCurrency
        invoice.offerId = this.invoiceResponse?.offerId
        return invoice
    }

    /**
     * The offerId and experationTime come from the view model's response, while from, params and
     * to always come from the argument response.
     */
    override val loadCardOfferResponse: LoadCardOfferResponse get() {
        val response = LoadCardOfferResponse()
        response.offerId = presenter.viewModel.loadCardOfferResponse?.offerId
        response.from = invoiceResponse?.from
        response.experationTime = presenter.viewModel.loadCardOfferResponse?.experationTime
        response.params = invoiceResponse?.params
        response.to = invoiceResponse?.to
        return response
    }

    /**
     * Shows the stored "rate outdated" string resource as an error.
     */
    fun errorRateOutdated() = showError(R.string.ibanRateOutdated)

    /**
     * Interrupting makes the countdown thread's sleep throw, so the thread exits. Clearing the
     * reference lets onResume start a new thread.
     */
    override fun onStop() {
        job?.let {
            it.interrupt()
            job = null
        }
        super.onStop()
    }

    /**
     * The countdown restarts on every resume while isPay holds, because onStop ended the previous
     * one.
     */
    override fun onResume() {
        super.onResume()
        if (presenter.viewModel.isPay) showUpdateIn(30)
    }

    // Counts down on a background thread, then refreshes the offer and starts over
    fun showUpdateIn(seconds: Int) {
        // When the view model is not in pay mode, it only stops any running countdown and starts
        // nothing new.
        if (!presenter.viewModel.isPay) {
            job?.let {
                it.interrupt()
                job = null
            }
        } else {
            // The old thread is interrupted before the new one replaces it, so only one countdown
            // updates the views at a time.
            job?.interrupt()
            val decreaseTime = Thread(
                Runnable {
                    activity?.runOnUiThread {
                        // The button animation is fixed at 30000 ms, whatever value seconds has.
                        view?.findViewById<InvertedTextProgressbar>(R.id.payButton)?.startAnimation(30000)
                    }
                    // The range is inclusive, so there are seconds+1 ticks of about one second
                    // each. With 30, the label shows 30 down to 1 and then empty, over roughly 31
                    // seconds.
                    for (tick in 0..seconds) {
                        try {
                            Thread.sleep(1000)
                        } catch (e: Exception) {
                            // Sleep throws when the thread is interrupted; the flag is set again
                            // and the runnable returns, so no refresh or restart follows.
                            Thread.currentThread().interrupt();
                            return@Runnable
                        }
                        activity?.runOnUiThread {
                            view?.findViewById<TextView>(R.id.confirmUpdateIn)
                                ?.let { it.text = formatTimer(seconds - tick.toLong()) }
                        }
                    }
                    // After the last tick, the offer refresh and the next 30-second countdown are
                    // posted to the UI thread. This call replaces job with the new thread.
                    activity?.runOnUiThread {
                        presenter.updateLoadCardOffer()
                        showUpdateIn(30)
                    }
                }
            )
            job = decreaseTime
            decreaseTime.start();
        }
    }

    /**
     * presenter.onViewCreated runs before setup, so the presenter sees the view before the
     * arguments are copied into the view model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated(this)
        setup()
    }

    /**
     * Rebuilds the rate, fiat amount, fee total and button label from the view model and the
     * argument fields. setup calls it at its end, and the presenter can call it again through the
     * view contract.
     */
    override fun showRate(viewModel: LoadCardConfirmationViewModel) {
        val confirmExchangeRateView = requireView().findViewById<TextView>(R.id.confirmExchangeRate)
        confirmExchangeRateView?.let {
            it.text = FormattedString.rate_string_second(
                invoiceResponse?.from?.currency,
                Amount(
                    viewModel.loadCardOfferResponse?.params?.rate?.value,
                    invoiceResponse?.params?.rate?.currency
                ).getFormattedWithCurrency(true)
            )
        }
        val amountView = requireView().findViewById<AmountConfirmView>(R.id.amountView)
        amountView?.let {
            it.updateAmountTo(loadAmountFiat, invoice?.toCurrency)
        }
        var loadAmount = loadAmount.toBigDecimalSafe()
        // Uses the same fee rule as setup: PLASTIC and VIRTUAL add fee and gasFee, KOKARD uses fee
        // only, and any other type adds nothing.
        var totalFee = when (presenter.viewModel.card?.cardType) {
            CardType.PLASTIC -> {
                (invoiceResponse?.params?.fee?.value ?: BigDecimal.ZERO).add(invoiceResponse?.params?.gasFee?.value
                    ?: BigDecimal.ZERO)
            }
            CardType.VIRTUAL -> {
                (invoiceResponse?.params?.fee?.value ?: BigDecimal.ZERO).add(invoiceResponse?.params?.gasFee?.value
                    ?: BigDecimal.ZERO)
            }
            CardType.KOKARD -> {
                invoiceResponse?.params?.fee?.value ?: BigDecimal.ZERO
            }
            else -> {
                BigDecimal.ZERO
            }
        }
        // With loadAmount "0.5", fee 0.01 and gasFee 0.002, the fee view and the button both show
        // 0.512 in the wallet currency.
        loadAmount = loadAmount.add(totalFee!!)

        val fee = requireView().findViewById<TextView>(R.id.fee)
        fee?.let {
            it.text = Price(loadAmount, wallet?.currency).formattedPrice()
        }
        val cln = requireView().findViewById<LinearLayout>(R.id.llTotalFee)
        cln?.let {
            it.visibility = View.VISIBLE
        }
        val btn = requireView().findViewById<InvertedTextProgressbar>(R.id.payButton)
        btn?.let {
            it.text = FormattedString.load_card_title_amount(Amount(loadAmount, wallet?.currency).getFormattedWithCurrency(true))
        }
    }

    /**
     * Sends the confirm analytics event, then fills an OldOperationResult and opens the result
     * screen with it.
     */
    override fun showSuccessScreen() {
        analyticsPresenter.sendEvent(AnalyticEvents.CARD_PAYLOAD_OFFER_CONFIRM)

        // Recomputes the same per-card-type total as showRate, so the result amount matches the
        // total the screen showed.
        var totalFee = when (presenter.viewModel.card?.cardType) {
            CardType.PLASTIC -> {
                (invoiceResponse?.params?.fee?.value ?: BigDecimal.ZERO).add(invoiceResponse?.params?.gasFee?.value
                    ?: BigDecimal.ZERO)
            }
            CardType.VIRTUAL -> {
                (invoiceResponse?.params?.fee?.value ?: BigDecimal.ZERO).add(invoiceResponse?.params?.gasFee?.value
                    ?: BigDecimal.ZERO)
            }
            CardType.KOKARD -> {
                invoiceResponse?.params?.fee?.value ?: BigDecimal.ZERO
            }
            else -> {
                BigDecimal.ZERO
            }
        }
        val loadAmountFromWallet = loadAmount.toBigDecimalSafe()
        // The amount is the crypto amount plus fees in the request's source currency, while total
        // below is the fiat amount in the target currency.
        val amount = Price(loadAmountFromWallet.add(totalFee), invoice?.fromCurrency).formattedPrice()
        val cardName =
            if (presenter.viewModel.card?.cardType == CardType.KOKARD) "UNION PAY USD" else "VISA EUR"
        val fee = invoiceResponse?.from?.currency
        // The timestamp is the device's current time at the moment of success; the !! throws if
        // the formatter is null.
        val date = FormatterHelper.getUiDateTimeFormat()!!.format(Calendar.getInstance().time)
        val title = "${invoice?.fromCurrency?.toUpperCase()} wallet"
        val token = invoiceResponse?.to?.currency
        val total = Price(loadAmountFiat.toBigDecimalSafe(), invoice?.toCurrency).formattedPrice()
        // The constructor arguments are positional; their order has to match OldOperationResult's
        // parameter list.
        val opResult = OldOperationResult(fee, "Load card", date, title, token, amount, cardName, total, true)

        val data = Bundle()
        data.putSerializable(OperationResultFragment.ARG_OLD_OPERATION_RESULT, opResult)
        navigationManager.openScreen(Screens.OPERATION_RESULT, data)
    }

}
