/*
 * Runs the screen that loads a card from a chosen wallet. It reads the card and card type from its
 * arguments, passes them to the presenter, and redraws rate, balance, limits, fee and wallet
 * whenever the presenter calls back through the View contract. The amount view reports the typed
 * "from" and "to" amounts as strings through a listener; each change re-enables the button and
 * recomputes the total with fees. A background countdown thread fills the rate progress bar and
 * then asks the presenter on the UI thread to refresh the card data, restarting itself until
 * onStop interrupts it. Pressing load checks the amount against the from limits and the wallet
 * balance before calling the presenter.
 */
package com.syrotra.cards.screens.loadCard.presentation

import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.syrotra.cards.common.presentation.view.SmallestCardView
import com.syrotra.common.presentation.customViews.MinMaxView
import com.syrotra.common.presentation.customViews.amountView.AmountView
import com.syrotra.common.presentation.customViews.walletView.WalletView
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.viewModels
import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.fragment.MinMaxFragment
import com.syrotra.cards.screens.loadCard.domain.dto.Card
import com.syrotra.cards.screens.loadCard.domain.dto.LoadCardDataResponse
import com.syrotra.cards.screens.loadCard.domain.dto.LoadCardOfferRequest
import com.syrotra.cards.screens.loadCard.domain.entity.FeeEntity
import com.syrotra.common.data.api.wallets.list.IPaymentEntity
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.domain.dto.Amount
import com.syrotra.common.domain.dto.CardType
import com.syrotra.common.domain.dto.ICommonPresenter
import com.syrotra.common.domain.dto.Price
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.domain.dto.StatusBarPainter
import com.syrotra.common.domain.dto.TotalFeeInitDto
import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.customViews.MinMaxViewListener
import com.syrotra.common.presentation.customViews.amountView.AmountViewListener
import com.syrotra.common.presentation.customViews.amountView.AmountViewViewModel
import com.syrotra.common.screens.walletSelectDialog.presentation.PaymentEntitySelectDialog
import com.syrotra.common.screens.walletSelectDialog.presentation.PaymentEntitySelectDialogCallback
import com.syrotra.common.utils.FormattedString
import com.syrotra.common.utils.KYC_VerificationHelper
import com.syrotra.common.utils.setOnSingleClickListener
import com.syrotra.common.utils.setVisible
import com.syrotra.common.utils.toBigDecimalSafe
import java.math.BigDecimal
import javax.inject.Inject

// Stands in for the kotlinx.android.synthetic views: each id looked up in the layout (ids and types as in its binding).
private val Fragment.amountView get() = requireView().findViewById<AmountView>(R.id.amountView)
/**
 * Every access repeats requireView() and the lookup without caching, so these throw
 * IllegalStateException if read before onCreateView returns or after the view is destroyed.
 */
private val Fragment.btnLoadCard get() = requireView().findViewById<Button>(R.id.btnLoadCard)
private val Fragment.cardBalance get() = requireView().findViewById<TextView>(R.id.cardBalance)
private val Fragment.cardType get() = requireView().findViewById<TextView>(R.id.cardType)
private val Fragment.cardView get() = requireView().findViewById<SmallestCardView>(R.id.cardView)
private val Fragment.container get() = requireView().findViewById<RelativeLayout>(R.id.container)
private val Fragment.exchangeRate get() = requireView().findViewById<TextView>(R.id.exchangeRate)
private val Fragment.fee get() = requireView().findViewById<TextView>(R.id.fee)
private val Fragment.ivBack get() = requireView().findViewById<AppCompatImageView>(R.id.ivBack)
private val Fragment.llBottom get() = requireView().findViewById<LinearLayout>(R.id.llBottom)
private val Fragment.llFee get() = requireView().findViewById<LinearLayout>(R.id.llFee)
private val Fragment.llMinMax get() = requireView().findViewById<MinMaxView>(R.id.llMinMax)
private val Fragment.rateProgress get() = requireView().findViewById<ProgressBar>(R.id.rateProgress)
private val Fragment.scrollViewMain get() = requireView().findViewById<ScrollView>(R.id.scrollViewMain)
private val Fragment.selectedWalletView get() = requireView().findViewById<WalletView>(R.id.selectedWalletView)
private val Fragment.time get() = requireView().findViewById<TextView>(R.id.time)
private val Fragment.tvCoinsCount get() = requireView().findViewById<TextView>(R.id.tvCoinsCount)
private val Fragment.tvLoadAmount get() = requireView().findViewById<TextView>(R.id.tvLoadAmount)
private val Fragment.skeleton get() = requireView().findViewById<View>(R.id.skeleton)

class LoadCardFragment : MinMaxFragment(), LoadCardContract.View {

    @Inject
    lateinit var presenter: LoadCardPresenter

    // Raw strings from the amount view listener, empty until the user types; updateSendBtn,
    // checkAmountFrom, onCommissionUpdated and the confirmation bundle all read them.
    private var amountFromSum: String = ""
    private var amountToSum: String = ""
    // Mirrors viewModel.selectedWallet; its currency labels the from limits and the min/max error
    // messages, and its balance bounds the amount in checkAmountFrom.
    var walletFrom: Wallet? = null
    // Countdown thread started by showUpdateIn; null means none is running, and showUpdateIn
    // starts a new one only then.
    var job: Thread? = null
    var progress: Int = 0
    // True while the "from" input has focus; it selects which limits showMinMax displays and which
    // field a min/max tap fills.
    var onFromClicked: Boolean = false

    override fun doInject() {
        // Fills the lateinit presenter; any presenter access before this runs throws
        // UninitializedPropertyAccessException.
        fragmentComponent().inject(this)
    }

    override fun attachViewToPresenter() {
        presenter.attachView(this)
    }

    override val commonPresenter: ICommonPresenter<*>
        get() = presenter

    override val bottomView: View get() = llBottom

    override val mainView: ScrollView? get() = scrollViewMain

    // A class member wins over the file-level extension of the same name, so inside this class
    // amountView means this nullable override.
    override val amountView: AmountView? get() = requireView().findViewById(R.id.amountView)

    override val minMax: View get() = llMinMax

    override fun requestInputFocus() {
        // Scrolls the main ScrollView down to the bottom edge of the bottom panel so the input
        // area is brought into view.
        mainView?.smoothScrollTo(0, llBottom.bottom)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_load_card, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The amount view model is scoped to this fragment; the view's lifecycle owner is set
        // before the model is handed to the amount view, and presenter.onViewCreated runs before
        // setup() wires listeners and passes the arguments.
        val amountViewModel: AmountViewViewModel by viewModels()
        amountView?.viewLifecycle = viewLifecycleOwner
        amountView?.setupFromExternal(amountViewModel)
        presenter.onViewCreated(this)
        setup()
    }

    fun setup() {
        ivBack!!.setOnClickListener {
            hideKeyboard()
            it.postDelayed({ onBackPressed() }, 200)
        }

        llFee.setOnClickListener { showFeeDialog() }

        selectedWalletView.enableClickAnimation()
        selectedWalletView.setOnClickListener { presenter.onWalletClicked() }

        // The as? casts give null when an argument is absent or of another type, so
        // presenter.setup may receive nulls.
        val card = this.arguments?.getSerializable(ARG_CARD) as? Card
        val cardType = this.arguments?.getSerializable(ARG_CARD_TYPE) as? CardType

        presenter.setup(card, cardType)

        // The commission is always drawn once; with no amount in the offer request it is drawn a
        // second time, otherwise the button title is reset instead.
        onCommissionUpdated(presenter.viewModel)
        if (null != presenter.viewModel.loadCardOfferRequest?.amount?.value)
            btnLoadCard!!.text = getString(R.string.load_card_title)
        else
            onCommissionUpdated(presenter.viewModel)

        // A failing check shows its own error and stops here; otherwise the presenter receives the
        // "to" amount string.
        btnLoadCard.setOnSingleClickListener {
            if (!checkAmountFrom(true)) return@setOnSingleClickListener
            hideKeyboard(view)
            presenter.onLoadCardClicked(amountToSum)
        }

        // Both callbacks write the tapped limit into whichever field had focus, so a min or max
        // tap while the "to" field is focused sets the "to" amount.
        llMinMax?.let {
            it.setup(object : MinMaxViewListener {
                override fun onMinClicked(amount: String) {
                    if (onFromClicked)
                        amountView?.setFromAmount(amount.toBigDecimalSafe())
                    else
                        amountView?.setToAmount(amount.toBigDecimalSafe())
                }

                override fun onMaxClicked(amount: String) {
                    if (onFromClicked)
                        amountView?.setFromAmount(amount.toBigDecimalSafe())
                    else
                        amountView?.setToAmount(amount.toBigDecimalSafe())
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Recomputes the fee only when some "from" amount was typed; then the enable state is
        // refreshed, the countdown is started (a no-op if one is running), and the keyboard is
        // reopened if a text field still holds focus.
        if (amountFromSum != "")
            onCommissionUpdated(presenter.viewModel)
        else btnLoadCard?.text = getString(R.string.load_card_title)

        updateSendBtn()
        showUpdateIn(30)
        val focusable = requireActivity().currentFocus
        focusable?.let {
            if (it is EditText || it is AppCompatEditText) showKeyboard(it)
        }
    }

    override fun onStop() {
        // Interrupting makes the sleeping countdown take its catch path and exit without
        // refreshing; clearing job lets the next onResume start a new one.
        if (null != job) {
            job?.interrupt()
            job = null
        }
        super.onStop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The dark status bar is repainted before the result is forwarded to the base class.
        StatusBarPainter.paintStatusBarWithDarkColor(requireActivity().window)
        super.onActivityResult(requestCode, resultCode, data)
    }

    //*****************************//

    override fun kindOfStatusBar(): StatusBarKind = StatusBarKind.Darkterium

    override fun showNeedKyc(viewModel: LoadCardViewModel) {
        KYC_VerificationHelper.apply {

            // Three callbacks: accepting marks KYC level 0 as done and replays the load click,
            // while the other two navigate to the KYC 0 or KYC 1 flows.
            showNeedKyc(viewModel.operationKycVerificationViewModel, this@LoadCardFragment, childFragmentManager, {
                // accepted
                viewModel.operationKycVerificationViewModel.kyc0Completed = true
                // performClick runs the single-click listener again, so the amount check and
                // presenter.onLoadCardClicked repeat with the KYC flag now set.
                btnLoadCard?.performClick()
            }, {
                // showKyc0
                navigationManager.navigateToKyc0()
            }, {
                // showKyc1
                navigationManager.navigateToKyc1()
            })
        }
    }

    override fun showKycLimit(viewModel: LoadCardViewModel) {
        showKycLimitDialog(
                viewModel.operationKycVerificationViewModel.inactiveReason,
                viewModel.operationKycVerificationViewModel.kycLimit,
                viewModel.operationKycVerificationViewModel.kycLimitsResponse,
                viewModel.operationKycVerificationViewModel.currentKycLevel,
                viewModel.operationKycVerificationViewModel.rejectedFormattedMessage
        )
    }

    override fun showContainer() {
        container?.visibility = View.VISIBLE
    }

    override fun showMinMax() {

        val viewModel = presenter.viewModel
        // Returns quietly when no card data has arrived; past this point every limit must be
        // present and parse, or the !! operators throw NullPointerException.
        val fromLimits = viewModel.loadCardDataResponse ?: return
        val fromMax = fromLimits.fromLimits?.max!!.toBigDecimalSafe()!!
        val fromMin = fromLimits.fromLimits?.min!!.toBigDecimalSafe()!!

        val toMax = viewModel.loadCardDataResponse?.toLimits?.max!!.toBigDecimalSafe()!!
        val toMin = viewModel.loadCardDataResponse?.toLimits?.min!!.toBigDecimalSafe()!!

        val currency = viewModel.loadCardDataResponse?.params?.rate?.currency ?: ""
        // Example: with the "from" field focused and from limits min "10", max "500", the view
        // shows 10 to 500 in the wallet currency; otherwise it shows the to limits in the rate
        // currency.
        if (onFromClicked) llMinMax.setMinMax(fromMin, fromMax, walletFrom?.currency ?: "")
        else llMinMax.setMinMax(toMin, toMax, currency)

        llMinMax?.let {
            it.visibility = View.VISIBLE
        }

    }

    override fun showLimitScreen(viewModel: LoadCardViewModel) {
        val settingsDialog = LoadCardLimitsFragment()
        settingsDialog.setData(viewModel)
        settingsDialog.show(childFragmentManager, "LoadCardLimitsFragment")
    }

    override fun showCoinsCount(viewModel: LoadCardViewModel) {
        tvCoinsCount?.let {
            // A null wallet list counts as zero, which hides the count label.
            val count = viewModel.filteredWallets?.size ?: 0

            tvCoinsCount?.setVisible(count > 0)
            tvCoinsCount?.text = FormattedString.coins_count(count.toString())
        }
    }

    override fun onWalletSelected(viewModel: LoadCardViewModel) {
        walletFrom = viewModel.selectedWallet
        selectedWalletView.setup(viewModel.selectedWallet)
    }

    override fun showWalletSelectDialog(viewModel: LoadCardViewModel) {
        // Min/max and keyboard are hidden first, even when the dialog is not shown because the
        // fragment is detached or the card data has no params yet.
        hideMinMax()
        hideKeyboard()
        if (!isAdded) return

        if (viewModel.loadCardDataResponse?.params == null) return

        // Copies filteredWallets in order into a fresh ArrayList and stores it back; a null list
        // makes the !! throw.
        var newWallets: MutableList<Wallet> = ArrayList()
        for (iWallet in viewModel.filteredWallets!!.indices) {
            val wallet = viewModel.filteredWallets!![iWallet]
            newWallets.add(wallet)
        }
        viewModel.filteredWallets = newWallets

        PaymentEntitySelectDialog.show(parentFragmentManager, viewModel.filteredWallets, viewModel.selectedWallet, object : PaymentEntitySelectDialogCallback {

            override fun onPaymentEntitySelected(wallet: IPaymentEntity) {
                // The cast throws ClassCastException if the dialog hands back a payment entity
                // that is not a Wallet.
                val newWallet = wallet as Wallet
                presenter.onWalletSelected(newWallet)
                walletFrom = newWallet
                // After a wallet change both amounts are cleared and the amount view switches to
                // the new wallet currency against the rate currency, so stale values are not
                // converted at the old currency.
                amountView?.clearAll()
                amountView?.updateCurrencies(walletFrom?.currency ?: "", viewModel.loadCardDataResponse?.params?.rate?.currency ?: "")
                btnLoadCard?.text = getString(R.string.load_card_title)
            }

            override fun onDismiss() {
            }
        }, false)
    }

    override fun tryLoadCard(viewModel: LoadCardViewModel) {
        // When loading is available, the same amount check as the button runs and isCreateOffer is
        // set before createTransfer; otherwise the limits dialog opens.
        if (viewModel.cardLoadAvailable) {
            if (!checkAmountFrom(true)) return
            presenter.viewModel.isCreateOffer = true
            presenter.createTransfer()
        } else {
            showLimitScreen(viewModel)
        }
    }

    override fun showConfirm() {
        // Writes the stored amount back into the field that has focus, "from" or "to", before
        // navigating to the confirmation screen.
        if (amountView?.getCurrentFocus() == true) amountView?.setFromAmount(amountFromSum.toBigDecimalSafe())
        else amountView?.setToAmount(amountToSum.toBigDecimalSafe())

        analyticsPresenter.sendEvent(AnalyticEvents.CARD_PAYLOAD_OFFER_CREATE)

        navigationManager.navigateTo(R.id.loadCardConfirmationFragment, Bundle().apply {
            this.putSerializable("ARG_INVOICE", presenter.viewModel.loadCardOfferRequest)
            this.putSerializable("ARG_INVOICE_RESPONSE", presenter.viewModel.loadCardOfferResponse)
            this.putSerializable("ARG_WALLET_FROM", presenter.viewModel.selectedWallet)
            this.putString("ARG_WALLET_BALANCE_TO", amountToSum)
            this.putString("ARG_WALLET_COUNT_FROM", amountFromSum)
            this.putString("ARG_CARD_BALANCE", amountFromSum)
            // A Bundle keeps one value per key, so this putSerializable replaces the amountFromSum
            // string stored under ARG_CARD_BALANCE just above; the receiver gets the card balance
            // text, or an empty string.
            this.putSerializable("ARG_CARD_BALANCE", presenter.viewModel.loadCardDataResponse?.cardBalance?.value?.toString()
                    ?: "")
            this.putSerializable("ARG_CARD", presenter.viewModel.card)
        })
    }

    override fun onCommissionUpdated(viewModel: LoadCardViewModel) {

        var feeAmount: BigDecimal = BigDecimal.ZERO

        val openFee = viewModel.loadCardDataResponse?.params?.fee?.value
        // With no fee value in the params the fee row is hidden and the fee counts as zero;
        // otherwise the fee and the gas fee for the typed amount are added.
        if (null == openFee) {
            llFee.visibility = View.GONE
        } else {
            feeAmount = FeeEntity.getFee(amountFromSum, viewModel.loadCardDataResponse)
                    .add(FeeEntity.getGasFee(amountFromSum, viewModel.loadCardDataResponse))
            llFee.visibility = View.VISIBLE
        }

        var amountFromValue = BigDecimal.ZERO
        // A null or unparsable amount makes the !! throw, which the empty catch absorbs, leaving
        // zero.
        try {
            amountFromValue = amountFromSum.toBigDecimalSafe()!!
        } catch (ex: Exception) {
        }

        // Example: for amount "100", if getFee gives 1.5 and getGasFee gives 0.5, both the load
        // amount and fee texts show 102 in the wallet currency.
        tvLoadAmount.text = Price(amountFromValue.add(feeAmount), viewModel.selectedWallet?.currency).formattedPrice()
        fee.text = tvLoadAmount.text
    }

    // Fills the rate progress once a second, then reloads the card data and starts over
    fun showUpdateIn(seconds: Int) {
        // The guard keeps onResume from starting a second countdown while one is running.
        if (null != job) return

        rateProgress?.secondaryProgress = 0
        job = Thread(Runnable {
            try {
                // The range 0..seconds is inclusive, so showUpdateIn(30) sleeps 31 times, about 31
                // seconds, setting secondary progress 0 through 30.
                for (i in 0..seconds) {
                    Thread.sleep(1000)
                    rateProgress?.secondaryProgress = i
                }
            } catch (e: Exception) {
                // An interrupt during sleep lands here; the interrupt flag is restored and the
                // thread exits without refreshing.
                Thread.currentThread().interrupt()
                return@Runnable
            }

            val self = Thread.currentThread()
            activity?.runOnUiThread {
                // The identity check drops the refresh if job was cleared or replaced meanwhile,
                // for example by onStop, so an old thread cannot restart the cycle.
                if (job !== self) return@runOnUiThread
                // isCreateOffer is cleared before the data reload, and job is nulled before the
                // recursive call so the guard in showUpdateIn lets a new countdown start.
                presenter.viewModel.isCreateOffer = false
                presenter.updateLoadCardData()
                job = null
                showUpdateIn(30)
            }
        })
        job?.start()
    }

    override fun showRate(viewModel: LoadCardViewModel) {
        // Only the three card types shown get a label; any other type leaves it empty.
        cardType.text = when (viewModel.cardType) {
            CardType.KOKARD -> "Union Pay USD"
            CardType.PLASTIC, CardType.VIRTUAL -> "Visa EUR"
            else -> ""
        }

        cardBalance.text = Price(presenter.viewModel.card?.balance?.value, fiatCurrency = presenter.viewModel.card?.balance?.currency).formattedPrice()

        exchangeRate?.let {
            // The rate text pairs one unit of the wallet currency with the rate value in the rate
            // currency, both formatted with their currency.
            exchangeRate?.text = FormattedString.buy_btc_bycard_rate(Amount(BigDecimal.valueOf(1L), viewModel.selectedWallet?.currency).getFormattedWithCurrency(true),
                    Amount(viewModel.loadCardDataResponse?.params?.rate?.value, viewModel.loadCardDataResponse?.params?.rate?.currency).getFormattedWithCurrency(true))
        }

        onCommissionUpdated(viewModel)

        btnLoadCard?.text = getString(R.string.load_card_title)

        // The amount view converts with this rate, or zero when the data has none.
        amountView?.updateRate(viewModel.loadCardDataResponse?.params?.rate?.value ?: BigDecimal.ZERO)
    }

    override fun showContent(viewModel: LoadCardViewModel) {
        // Hides the loading skeleton, reveals the content and binds the card.
        skeleton.visibility = View.GONE
        container.visibility = View.VISIBLE

        cardView.setup(viewModel.card)
    }

    override fun setupAmountView(viewModel: LoadCardViewModel) {

        amountView?.let {
            // Setup takes the wallet currency, the card balance currency and the rate, with empty
            // strings and zero standing in when the data is missing.
            it.setup(viewModel.selectedWallet?.currency
                    ?: "", viewModel.loadCardDataResponse?.cardBalance?.currency
                    ?: "", viewModel.loadCardDataResponse?.params?.rate?.value
                    ?: BigDecimal.ZERO, false, object : AmountViewListener {
                override fun updateAmountTo(amountTo: String) {
                    // Each edit stores the string, refreshes the button state and recomputes the
                    // total with fees.
                    amountToSum = amountTo
                    updateSendBtn()
                    onCommissionUpdated(presenter.viewModel)
                }

                override fun onSwapClicked() {
                }

                override fun updateAmountFrom(amountFrom: String) {
                    amountFromSum = amountFrom
                    updateSendBtn()
                    onCommissionUpdated(presenter.viewModel)
                }

                override fun changeFocus(amountInputFromHasFocus: Boolean) {
                    // A focus change flips onFromClicked and redraws min/max with the limits for
                    // the focused field.
                    onFromClicked = amountInputFromHasFocus
                    showMinMax()
                }

            })
        }

    }

    //*****************************//

    private fun updateSendBtn() {
        // Empty, "0" and "." count as zero; the button is enabled only for amounts strictly above
        // zero, so "0.00" parses to zero and also disables it.
        val amountFromBigDecimal = if (amountFromSum.length != 0 && amountFromSum != "0" && amountFromSum != ".")
            amountFromSum.toBigDecimalSafe()!!
        else
            BigDecimal.ZERO

        btnLoadCard?.let {
            it.isEnabled = !(BigDecimal.ZERO.compareTo(amountFromBigDecimal) >= 0)
        }
    }

    private fun checkAmountFrom(showEndorsing: Boolean): Boolean {
        val amountFromBigDecimal = if (amountFromSum.length != 0 && amountFromSum != "0" && amountFromSum != ".")
            amountFromSum.toBigDecimalSafe()!!
        else
            BigDecimal.ZERO

        // Requires card data with both from limits; these !! operators sit outside the try, so a
        // missing limit throws instead of returning false.
        val amountMax = presenter.viewModel.loadCardDataResponse?.fromLimits?.max?.toBigDecimalSafe()!!
        val amountMin = presenter.viewModel.loadCardDataResponse?.fromLimits?.min?.toBigDecimalSafe()!!

        try {
            // Checks run in order max, min, balance, and the first failure reports its error when
            // showEndorsing is set. Example: max 500, min 10, balance 200, amount 300 passes both
            // limits and fails on funds.
            if (amountFromBigDecimal.compareTo(amountMax) > 0) {
                if (showEndorsing)
                    showErrorMax(amountMax, walletFrom?.currency!!)
                return false
            } else if (amountFromBigDecimal.compareTo(amountMin) < 0) {
                if (showEndorsing)
                    showErrorMin(amountMin, walletFrom?.currency!!)
                return false
            }
            if (amountFromBigDecimal.compareTo(walletFrom?.balance) > 0) {
                if (showEndorsing)
                    showInsufficientFunds()
                return false
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            return false
        }
        return true
    }

    private fun getLimitPayout(): Boolean {
        // True when the typed "to" amount does not exceed the maximum to limit; equal values pass.
        val limitPayout = presenter.viewModel.loadCardDataResponse?.toLimits?.max?.toBigDecimalSafe()!!
        val leftAmountBigDecimal = amountToSum.toBigDecimalSafe()
        return limitPayout.compareTo(leftAmountBigDecimal) >= 0
    }

    private fun showErrorMax(amountToMax: BigDecimal, currencyCode: String) {
        showError(FormattedString.amount_max_exchange(Amount(amountToMax, currencyCode).getFormattedWithCurrency()))
    }

    private fun showErrorMin(amountToMin: BigDecimal, currencyCode: String) {
        showError(FormattedString.amount_min_exchange(Amount(amountToMin, currencyCode).getFormattedWithCurrency()))
    }

    private fun showInsufficientFunds() {
        showError(R.string.amount_insufficient_funds)
    }

    override fun getLoadCardOfferRequest(viewModel: LoadCardViewModel): LoadCardOfferRequest {
        // Builds a conversion request from the wallet currency to the card balance currency for
        // the typed "from" amount, reusing the current offer's id, which is null before any offer
        // exists.
        val dataOfferRequest = LoadCardOfferRequest()

        dataOfferRequest.fromCurrency = viewModel.selectedWallet?.currency
        dataOfferRequest.toCurrency = viewModel.loadCardDataResponse?.cardBalance?.currency
        dataOfferRequest.amount = LoadCardDataResponse.AmountAll(viewModel.selectedWallet?.currency
                ?: "", amountFromSum.toBigDecimalSafe())
        dataOfferRequest.offerId = viewModel.loadCardOfferResponse?.offerId

        return dataOfferRequest
    }

    private fun showFeeDialog() {
        val viewModel = presenter.viewModel

        // Fee and gas fee are recomputed separately, each priced in its own currency; the total
        // passed last is the fee TextView text written by onCommissionUpdated, read through
        // this.fee because the local fee shadows it.
        val fee = FeeEntity.getFee(amountFromSum, viewModel.loadCardDataResponse)
        val gasFee = FeeEntity.getGasFee(amountFromSum, viewModel.loadCardDataResponse)

        val totalFeeInitDto = TotalFeeInitDto.fromLoad(
                Price(gasFee, viewModel.loadCardDataResponse?.params?.gasFee?.currency).formattedPrice(),
                Price(fee, viewModel.loadCardDataResponse?.params?.fee?.currency).formattedPrice(),
                Price(amountFromSum.toBigDecimalSafe(), viewModel.selectedWallet?.currency).formattedPrice(),
                this.fee.text.toString()
        )

        navigationManager.openScreen(Screens.TOTAL_FEE_DIALOG, Bundle().apply {
            this.putSerializable("TotalFeeDialog_init_key", totalFeeInitDto)
        })
    }

    companion object {
        /**
         * Argument keys that setup() reads back with getSerializable.
         */
        const val ARG_CARD = "ARG_CARD"
        const val ARG_CARD_TYPE = "ARG_CARD_TYPE"
    }
}
