/*
 * Shows the confirmation screen for a crypto exchange offer that arrives in the fragment
 * arguments, and fills the wallet, amount and rate views from the presenter's view model. A tap on
 * the pay button goes to the presenter. The presenter then drives the screen through the view
 * contract: countdown text, pay-button animation, the loading indicator, rate refreshes, and
 * success or failure navigation to the operation result screen. onViewCreated must store the init
 * DTO and the offer in the view model before presenter.onViewCreated and setup run, because setup
 * reads both. On destroy the deal timer is stopped and any back data set by a failure is posted.
 */
package com.syrotra.litesdk.screens.exchange.confirmation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView
import com.syrotra.litesdk.R
import com.syrotra.litesdk.screens.common.data.api.exchange.offer.ExchangeOfferRequest
import com.syrotra.litesdk.screens.common.domain.dto.SyrotraAuth
import com.syrotra.litesdk.screens.common.domain.dto.CryptoCurrencyType
import com.syrotra.litesdk.screens.common.domain.dto.ICommonPresenter
import com.syrotra.litesdk.screens.common.domain.dto.Price
import com.syrotra.litesdk.screens.common.domain.dto.StatusBarKind
import com.syrotra.litesdk.screens.common.domain.utils.FormatterHelper
import com.syrotra.litesdk.screens.common.domain.utils.postBackDataAfterDispose
import com.syrotra.litesdk.screens.common.presentation.customViews.InvertedTextProgressbar
import com.syrotra.litesdk.screens.common.presentation.fragments.WithPresenterCommonFragment
import com.syrotra.litesdk.screens.exchange.confirmation.domain.dto.ExchangeConfirmationBackDto
import com.syrotra.litesdk.screens.exchange.confirmation.domain.dto.ExchangeConfirmationInitDto
import com.syrotra.litesdk.screens.operationResult.domain.dto.CommonOperationResult
import com.syrotra.litesdk.screens.operationResult.domain.dto.OldOperationResult
import com.syrotra.litesdk.screens.operationResult.domain.dto.OperationErrorData
import com.syrotra.litesdk.screens.operationResult.presentation.OperationResultFeature
import com.syrotra.litesdk.screens.operationResult.presentation.OperationResultFragment

import java.math.BigDecimal
import java.util.Calendar

import javax.inject.Inject

class ExchangeConfirmationFragment : WithPresenterCommonFragment(),
        ExchangeConfirmationContract.View {

    companion object {
        /**
         * Bundle key for the Serializable ExchangeConfirmationInitDto; onViewCreated casts it to a
         * non-null type, so a missing argument throws there.
         */
        const val ARG_INIT_DTO = "ARG_INIT_DTO"
    }

    @Inject
    lateinit var presenter: ExchangeConfirmationPresenter
    @Inject
    lateinit var syrotraAuth: SyrotraAuth

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_exchange_confirmation, container, false)
    }

    /**
     * The base fragment gets the content ScrollView here rather than the inflated root view.
     */
    override fun getContainerView(): View? {
        return requireView().findViewById<ScrollView>(R.id.svContent)
    }

    override fun getCommonPresenter(): ICommonPresenter<*> {
        return presenter
    }

    override fun doInject() {
        fragmentComponent().inject(this)
    }

    /**
     * Integer division splits the count into minutes and remaining seconds, each padded to two
     * digits; for example 125 gives 2 and 5, shown as "02:05". Minutes are not capped at 59, so
     * 3600 shows "60:00".
     */
    private fun secondsToString(seconds: Int): String {
        val minutes = (seconds / 60).toInt()
        return String.format("%02d:%02d", minutes, (seconds - minutes * 60))
    }

    /**
     * Runs once from onViewCreated and relies on exchangeConfirmationInitDto and
     * exchangeOfferResponse already being set in the view model.
     */
    @SuppressLint("CheckResult")
    private fun setup() {

        requireView().findViewById<ImageView>(R.id.ivBack)?.setOnClickListener { backPage() }

        presenter.viewModel.apply {

            val exchangeOffer = exchangeOfferResponse
            val walletFrom = exchangeConfirmationInitDto.walletFrom
            val walletTo = exchangeConfirmationInitDto.walletTo

            // When the icon lookup for the source code yields null, the CRPT icon is used instead;
            // the target icon below follows the same rule.
            val fromIconRes = CryptoCurrencyType.getCryptoCurrencyIcon(exchangeOffer.sourceCurrencyAmount?.currencyCode)
                    ?: CryptoCurrencyType.CRPT.iconRes
            requireView().findViewById<AppCompatImageView>(R.id.fromIcon).setImageDrawable(ContextCompat.getDrawable(requireContext(), fromIconRes))
            // Each wallet row shows the crypto balance, then the fiat equivalent taken from the
            // wallet's fiat amount and customer currency.
            requireView().findViewById<TextView>(R.id.currencyFrom).text =
                    Price(walletFrom.balance, walletFrom.currency).formattedPrice()
            requireView().findViewById<TextView>(R.id.balanceFrom).text =
                    Price(walletFrom.fiat?.amount, walletFrom.fiat?.customerCurrency).formattedPrice()

            val toIconRes = CryptoCurrencyType.getCryptoCurrencyIcon(exchangeOffer.targetCurrencyAmount?.currencyCode)
                    ?: CryptoCurrencyType.CRPT.iconRes
            requireView().findViewById<AppCompatImageView>(R.id.toIcon).setImageDrawable(ContextCompat.getDrawable(requireContext(), toIconRes))
            requireView().findViewById<TextView>(R.id.currencyTo).text =
                    Price(walletTo.balance, walletTo.currency).formattedPrice()
            requireView().findViewById<TextView>(R.id.balanceTo).text =
                    Price(walletTo.fiat?.amount, walletTo.fiat?.customerCurrency).formattedPrice()

            // Missing currency codes are passed as empty strings, while missing amounts are passed
            // on as null.
            requireView().findViewById<com.syrotra.litesdk.screens.common.presentation.customViews.AmountConfirmView>(R.id.confirmView)
                    .setup(
                            exchangeOffer.sourceCurrencyAmount?.currencyCode ?: "", exchangeOffer.targetCurrencyAmount?.currencyCode
                            ?: "", exchangeOffer.sourceCurrencyAmount?.amount, exchangeOffer.targetCurrencyAmount?.amount)

            // The rate is cut to 8 decimals with HALF_DOWN, so a tie such as 0.123456785 becomes
            // 0.12345678; a missing rate is shown as zero. showRate later formats the unrounded
            // rate with a different string resource.
            val exchangeRate = exchangeOffer.exchangeRate?.setScale(8, BigDecimal.ROUND_HALF_DOWN)
                    ?: BigDecimal.ZERO
            val rateString = getString(
                    R.string.rate_string,
                    exchangeOffer.sourceCurrencyAmount?.currencyCode, Price(exchangeRate, exchangeOffer.targetCurrencyAmount?.currencyCode).formattedPrice()
            )
            requireView().findViewById<TextView>(R.id.confirmExchangeRate).text = rateString

            // The button label names both the source and the target currency codes.
            requireView().findViewById<InvertedTextProgressbar>(R.id.payButton).setOnClickListener { presenter.payOffer() }
            requireView().findViewById<InvertedTextProgressbar>(R.id.payButton)
                    .setText(getString(R.string.exchange_button, exchangeOffer.sourceCurrencyAmount?.currencyCode, exchangeOffer.targetCurrencyAmount?.currencyCode))
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first, because the offer on the next line, the presenter and setup all read
        // from this DTO.
        presenter.viewModel.exchangeConfirmationInitDto = arguments?.getSerializable(ARG_INIT_DTO) as ExchangeConfirmationInitDto
        // From here on, every read of the offer goes to the view model copy rather than to the
        // init DTO.
        presenter.viewModel.exchangeOfferResponse = presenter.viewModel.exchangeConfirmationInitDto.exchangeOfferResponse

        // The presenter is notified before setup wires the views and click listeners.
        presenter.onViewCreated(this)
        setup()
    }

    override fun attachViewToPresenter() {
        presenter.attachView(this)
    }

    /**
     * Stays null unless showFailScreen sets it, and is posted back in onDestroy.
     */
    private var backDto: ExchangeConfirmationBackDto? = null

    /**
     * Stopping the deal timer here ends the countdown the presenter drives through setTimer and
     * startButtonAnimation.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.stopDealTimer()
        // Posts backDto under this fixed key, null when the exchange did not fail.
        postBackDataAfterDispose("ExchangeConfirmationViewModel_BackKey", backDto)
    }

    override fun startOfferUpdating() {
        requireView().findViewById<LottieAnimationView>(R.id.loading).visibility = View.VISIBLE
    }

    /**
     * Builds the success result from the current offer, stamped with the time of display and
     * labelled "Exchange", then replaces this screen with the operation result fragment.
     */
    override fun showSuccessScreen() {
        val exchangeResponse = presenter.viewModel.exchangeOfferResponse
        val paymentsSuccessData = OldOperationResult(
                exchangeResponse.sourceCurrencyAmount?.currencyCode,
                "Exchange",
                FormatterHelper.uiDateTimeFormat.format(Calendar.getInstance().time),
                CryptoCurrencyType.getCryptoCurrencyFullName(exchangeResponse.sourceCurrencyAmount?.currencyCode),
                exchangeResponse.sourceCurrencyAmount?.currencyCode,
                Price(exchangeResponse.sourceCurrencyAmount?.amount, exchangeResponse.sourceCurrencyAmount?.currencyCode).formattedPrice(),
                exchangeResponse.targetCurrencyAmount?.currencyCode,
                Price(exchangeResponse.targetCurrencyAmount?.amount, exchangeResponse.targetCurrencyAmount?.currencyCode).formattedPrice(),
                true
        )

        replaceFragment(
                R.id.operationResultFragment,
                Bundle().apply { putSerializable(OperationResultFragment.ARG_OLD_OPERATION_RESULT, paymentsSuccessData) }
        )
    }

    override fun setTimer(seconds: Int) {
        requireView().findViewById<TextView>(R.id.confirmUpdateIn).text = secondsToString(seconds)
    }

    /**
     * The presenter passes seconds, while the progress bar takes milliseconds, so 30 becomes
     * 30000.
     */
    override fun startButtonAnimation(seconds: Int) {
        requireView().findViewById<InvertedTextProgressbar>(R.id.payButton).startAnimation(seconds * 1000)

    }

    /**
     * The offer must still hold the source amount, the source currency and the target currency;
     * any of them null makes the !! throw NullPointerException. Only the source amount is copied
     * into the request, with no target amount.
     */
    override fun getExchangeOfferRequest(): ExchangeOfferRequest {
        val offer = ExchangeOfferRequest()
        offer.offerId = presenter.viewModel.exchangeOfferResponse.offerId

        offer.amountFrom = presenter.viewModel.exchangeOfferResponse.sourceCurrencyAmount?.amount!!
        offer.currencyFrom = presenter.viewModel.exchangeOfferResponse.sourceCurrencyAmount?.currencyCode!!

        offer.currencyTo = presenter.viewModel.exchangeOfferResponse.targetCurrencyAmount?.currencyCode!!
        return offer
    }

    /**
     * Refreshes the target amount and the rate text from the presenter's current offer rather than
     * from the passed argument.
     */
    override fun showRate(viewModel: ExchangeConfirmationViewModel) {
        requireView().findViewById<com.syrotra.litesdk.screens.common.presentation.customViews.AmountConfirmView>(R.id.confirmView)
                ?.apply {
                    updateAmountTo(
                            presenter.viewModel.exchangeOfferResponse.targetCurrencyAmount?.amount,
                            presenter.viewModel.exchangeOfferResponse.targetCurrencyAmount?.currencyCode
                    )
                }
        requireView().findViewById<TextView>(R.id.confirmExchangeRate)?.apply {
            text = getString(
                    R.string.rate_string_second,
                    presenter.viewModel.exchangeOfferResponse.sourceCurrencyAmount?.currencyCode,
                    Price(presenter.viewModel.exchangeOfferResponse.exchangeRate, presenter.viewModel.exchangeOfferResponse.targetCurrencyAmount?.currencyCode).formattedPrice()
            )
        }
    }

    /**
     * backDto is set before navigating, so onDestroy posts non-null back data only after a
     * failure. The optional error message is wrapped in an OperationErrorData for the Exchange
     * feature.
     */
    override fun showFailScreen(errorMessage: String?) {
        backDto = ExchangeConfirmationBackDto()
        val commonOperationResult = CommonOperationResult(OperationResultFeature.Exchange, error = OperationErrorData(errorMessage))
        replaceFragment(
                R.id.operationResultFragment,
                Bundle().apply { putSerializable(OperationResultFragment.ARG_COMMON_OPERATION_RESULT, commonOperationResult) }
        )
    }

    /**
     * Hides the loading animation that startOfferUpdating made visible.
     */
    override fun stopLoadingUpdating() {
        requireView().findViewById<LottieAnimationView>(R.id.loading).visibility = View.GONE
    }

    override fun kindOfStatusBar() = StatusBarKind.White

}
