/*
 * Runs the payment step of the card order flow. setup copies the plan, document, delivery and
 * country arguments into the presenter's shared viewModel and asks the presenter for payment plan
 * info. The presenter then calls back through the View methods to render the wallet, the prices
 * and the loader, and to lock or unlock controls. Clicking the left or right price block sets
 * holdCRPT on the same viewModel and asks the presenter to recompute. The pay button hands off to
 * presenter.pay, and showSuccess ends the flow. Every view lookup goes through requireView, so
 * these methods only work while the fragment's view exists.
 */
package com.syrotra.cards.screens.orderFlow.payment.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.fragment.WithPresenterCommonFragment
import com.syrotra.cards.data.api.dto.KokardDocumentResponse
import com.syrotra.cards.data.api.dto.KokardFreeCardDeliveryResponse
import com.syrotra.litesdk.screens.cards.main.domain.dto.KokardPlans
import com.syrotra.cards.data.api.dto.KokardPlansResponse
import com.syrotra.common.utils.show
import com.syrotra.common.utils.hide
import com.syrotra.common.utils.toBigDecimalSafe
import com.syrotra.common.data.api.country.countries.ServerCountry
import com.syrotra.common.domain.dto.Amount
import com.syrotra.common.domain.dto.CryptoCurrencyType
import com.syrotra.common.domain.dto.ICommonPresenter
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.presentation.analytics.AnalyticEvents
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Acts as the contract's View. The injected presenter owns the state in viewModel and decides when
 * each override below is called.
 */
class KokardPaymentFragment : WithPresenterCommonFragment(), KokardPaymentContract.View {
    /**
     * Filled by doInject through the fragment component. As a lateinit property, reading it before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: KokardPaymentPresenter

    /**
     * Gives the base fragment the same presenter instance, so both sides work on one presenter.
     */
    override val commonPresenter: ICommonPresenter<*> get() = presenter

    override fun attachViewToPresenter() {
        presenter.attachView(this)
    }

    override fun doInject() {
        fragmentComponent().inject(this)
    }

    override fun kindOfStatusBar(): StatusBarKind = StatusBarKind.Darkterium

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        layoutInflater.inflate(R.layout.fragment_kokard_order_payment, container, false)

    /**
     * Wallet loading is requested before setup runs. So the wallet request starts before the
     * argument fields are copied into viewModel, while the plans request in setup starts after
     * them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.loadWallets()
        setup()
    }

    /**
     * Bundle keys the caller must fill. Every read uses a safe cast or a default, so a missing or
     * wrongly typed entry gives null instead of a crash.
     */
    companion object {
        const val ARG_KOKARD_DOC_RESPONSE = "ARG_KOKARD_DOC_RESPONSE"
        const val ARG_IS_DHL_DELIVERY = "ARG_IS_DHL_DELIVERY"
        const val ARG_SERVER_COUNTRY = "ARG_SERVER_COUNTRY"
        const val ARG_KOKARD_PLAN = "ARG_KOKARD_PLAN"
        const val ARG_KOKARD_FREE_CARD_DELIVERY_RESPONSE = "ARG_KOKARD_FREE_CARD_DELIVERY_RESPONSE"
    }

    /**
     * Styles the left block as selected or not. Active means the blue rounded background and white
     * text on all four labels. Inactive means the grey frame, black monthly currency and amount,
     * and darkterium_60 title and total. Views are looked up again on each call rather than
     * cached.
     */
    private fun makeLeftActive(active: Boolean) {
        if (active) {
            requireView().findViewById<LinearLayout>(R.id.llLeftPlan).background = resources.getDrawable(R.drawable.round_delivery_blue_8)
            requireView().findViewById<TextView>(R.id.tvLeftTitle)
                .setTextColor(resources.getColor(R.color.white))
            requireView().findViewById<TextView>(R.id.mounthlyCurrencyLeft)
                .setTextColor(resources.getColor(R.color.white))
            requireView().findViewById<TextView>(R.id.mounthlyAmountLeft)
                .setTextColor(resources.getColor(R.color.white))
            requireView().findViewById<TextView>(R.id.amountLeft)
                .setTextColor(resources.getColor(R.color.white))
        } else {
            requireView().findViewById<LinearLayout>(R.id.llLeftPlan)
                .setBackgroundResource(R.drawable.kokard_delivery_grey_frame)
            requireView().findViewById<TextView>(R.id.mounthlyCurrencyLeft)
                .setTextColor(resources.getColor(R.color.black))
            requireView().findViewById<TextView>(R.id.mounthlyAmountLeft)
                .setTextColor(resources.getColor(R.color.black))
            requireView().findViewById<TextView>(R.id.tvLeftTitle)
                .setTextColor(resources.getColor(R.color.darkterium_60))
            requireView().findViewById<TextView>(R.id.amountLeft)
                .setTextColor(resources.getColor(R.color.darkterium_60))
        }
    }

    /**
     * Mirror of makeLeftActive for the right block's views and ids, with the same colours in each
     * state.
     */
    private fun makeRightActive(active: Boolean) {
        if (active) {
            requireView().findViewById<LinearLayout>(R.id.llRightPlan).background = resources.getDrawable(R.drawable.round_delivery_blue_8)
            requireView().findViewById<TextView>(R.id.tvRightTitle)
                .setTextColor(resources.getColor(R.color.white))
            requireView().findViewById<TextView>(R.id.mounthlyCurrencyRight)
                .setTextColor(resources.getColor(R.color.white))
            requireView().findViewById<TextView>(R.id.mounthlyAmountRight)
                .setTextColor(resources.getColor(R.color.white))
            requireView().findViewById<TextView>(R.id.amountRight)
                .setTextColor(resources.getColor(R.color.white))
        } else {
            requireView().findViewById<LinearLayout>(R.id.llRightPlan)
                .setBackgroundResource(R.drawable.kokard_delivery_grey_frame)
            requireView().findViewById<TextView>(R.id.mounthlyCurrencyRight)
                .setTextColor(resources.getColor(R.color.black))
            requireView().findViewById<TextView>(R.id.mounthlyAmountRight)
                .setTextColor(resources.getColor(R.color.black))
            requireView().findViewById<TextView>(R.id.tvRightTitle)
                .setTextColor(resources.getColor(R.color.darkterium_60))
            requireView().findViewById<TextView>(R.id.amountRight)
                .setTextColor(resources.getColor(R.color.darkterium_60))
        }
    }

    // The right block is the plan paid with held CRPT
    private fun onPaymentBlockClicked(onLeftClicked: Boolean) {
        // holdCRPT is true only for a right-block click. It is set before updatePaymentPlansInfo
        // so the presenter reads the new choice.
        presenter.viewModel.holdCRPT = !onLeftClicked
        presenter.updatePaymentPlansInfo()
        // Both blocks are restyled on every click, so exactly one looks active afterwards.
        if (onLeftClicked) {
            makeLeftActive(true)
            makeRightActive(false)
        } else {
            makeRightActive(true)
            makeLeftActive(false)
        }
    }
    private fun setup() {
            // Missing or mistyped arguments become null. offerId falls back to an empty string
            // when the free delivery response is absent.
            presenter.viewModel.kokardDocumentsResponse = arguments?.getSerializable(ARG_KOKARD_DOC_RESPONSE) as? KokardDocumentResponse
            presenter.viewModel.offerId = (arguments?.getSerializable(ARG_KOKARD_FREE_CARD_DELIVERY_RESPONSE) as? KokardFreeCardDeliveryResponse)?.offerId ?: ""
        // getBoolean already returns false for a missing key. The elvis only matters when
        // arguments itself is null.
        presenter.viewModel.isDhlDelivery =
            arguments?.getBoolean(ARG_IS_DHL_DELIVERY) ?: false
        presenter.viewModel.serverCountry =
            arguments?.getSerializable(ARG_SERVER_COUNTRY) as? ServerCountry

        // Called after the four fields above are set, so the presenter sees the documents, the
        // offer, the delivery kind and the country when it loads prices.
        presenter.loadPaymentPlansInfo()

        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            onBackPressed()
        }
        // unlockChooseDeliveryButtons installs these same handlers on unlock and replaces them on
        // lock.
        requireView().findViewById<LinearLayout>(R.id.llLeftPlan)
            ?.setOnClickListener { onPaymentBlockClicked(true) }
        requireView().findViewById<LinearLayout>(R.id.llRightPlan)
            ?.setOnClickListener { onPaymentBlockClicked(false) }

        requireView().findViewById<Button>(R.id.btnPay)?.setOnClickListener {
            presenter.pay()
        }

        // The plan argument is read from the bundle again here and in the price text below rather
        // than cached.
        requireView().findViewById<TextView>(R.id.planName).text =
            "Syrotra ${(arguments?.getSerializable(ARG_KOKARD_PLAN) as? KokardPlans)?.title}"

        // The suffix is added only for a MONTHLY payment type. Any other type or a missing plan
        // gives none. A monthly plan shows its formatted price followed by " / month".
        val period =
            when ((arguments?.getSerializable(ARG_KOKARD_PLAN) as? KokardPlans)?.paymentType) {
                KokardPlansResponse.PaymentType.MONTHLY -> " / month"
                else -> ""
            }

        // Shows the plan price in its own currency, without delivery, unlike the totals in
        // showPlansInfo.
        requireView().findViewById<TextView>(R.id.planCoastFiat)?.let { tv ->
            tv.text = "${
                Amount(
                    (arguments?.getSerializable(ARG_KOKARD_PLAN) as? KokardPlans)?.price?.value,
                    (arguments?.getSerializable(ARG_KOKARD_PLAN) as? KokardPlans)?.price?.currency
                ).getFormattedWithCurrency(true)
            }$period"
        }

        // The delivery address comes from the documents argument. The text is null when the
        // documents or their address are absent.
        requireView().findViewById<TextView>(R.id.deliveryAddress)?.let { tv ->
            tv.text = (arguments?.getSerializable(ARG_KOKARD_DOC_RESPONSE) as? KokardDocumentResponse)?.deliveryAddress?.address
        }

        requireView().findViewById<TextView>(R.id.deliveryCountry)?.let { tv ->
            tv.text = (arguments?.getSerializable(ARG_SERVER_COUNTRY) as? ServerCountry)?.name
        }
    }

    /**
     * Uses the first wallet whose currency is "BTC". When wallets is null or has no such entry,
     * btcWallet is null and both amounts are built from null parts.
     */
    override fun setupWallet(viewModel: KokardPaymentViewModel) {
        val btcWallet = viewModel.wallets?.find { it.currency == "BTC" }


        requireView().findViewById<TextView>(R.id.walletAmountCrypto)?.let { tv ->
            tv.text =
                Amount(btcWallet?.balance, btcWallet?.currency).getFormattedWithCurrency(true)
        }

        // Shows the BTC balance converted to the customer's fiat currency, from the wallet's fiat
        // field.
        requireView().findViewById<TextView>(R.id.walletAmountFiat)?.let { tv ->
            tv.text =
                Amount(btcWallet?.fiat?.amount, btcWallet?.fiat?.customerCurrency).getFormattedWithCurrency(
                    true
                )
        }

        // Falls back to the CRPT icon when the icon lookup for the wallet currency yields null.
        requireView().findViewById<ImageView>(R.id.walletIcon)?.let { iv ->
            iv.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    CryptoCurrencyType.getCryptoCurrencyIcon(btcWallet?.currency)
                        ?: CryptoCurrencyType.CRPT.iconRes
                )
            )
        }
    }

    /**
     * Does nothing when vm is null. Otherwise it picks the express delivery prices or the regular
     * ones. It puts the crypto price on the pay button, the plan total on the left block, the
     * discounted total on the right block and the delivery price alone in deliveryPriceFiat.
     */
    override fun showPlansInfo(vm: KokardPaymentViewModel?) {
        val cryptoCostText: String
        val fiatCost: Amount
        val fiatCostWithDiscountMonthly: Amount
        val fiatCostWithDiscountMonthlyWithDelivery: Amount
        if (vm != null) {
            // Compared with true, so a null isDhlDelivery takes the regular branch.
            if (vm.isDhlDelivery == true) {
                cryptoCostText = Amount(
                    vm.kokardPaymentInfoResponse?.expressDelivery?.cryptoPrice?.value,
                    vm.kokardPaymentInfoResponse?.expressDelivery?.cryptoPrice?.currency
                ).getFormattedWithCurrency(true)
                requireView().findViewById<Button>(R.id.btnPay)?.let { btn ->
                    btn.text = getString(R.string.pay_amount, cryptoCostText)
                }

                // Plan prices include the delivery price
                fiatCost = Amount(
                    (arguments?.getSerializable(ARG_KOKARD_PLAN) as? KokardPlans)?.price?.value?.toBigDecimalSafe()
                        ?.add(
                            vm.kokardPaymentInfoResponse?.expressDelivery?.price?.value?.toBigDecimalSafe() ?: BigDecimal.ZERO
                        ), vm.kokardPaymentInfoResponse?.expressDelivery?.price?.currency
                )
                // Both totals add the delivery price to the plan price and take the delivery
                // currency. For example, plan 10 and delivery 5 give 15, and discounted 8 plus
                // delivery 5 gives 13. If the plan price is missing, the sum is null. If the
                // delivery price value is missing, the plan price is shown alone.
                fiatCostWithDiscountMonthly = Amount(
                    (arguments?.getSerializable(ARG_KOKARD_PLAN) as? KokardPlans)?.crptDiscountPrice?.value?.toBigDecimalSafe()
                        ?.add(
                            vm.kokardPaymentInfoResponse?.expressDelivery?.price?.value?.toBigDecimalSafe() ?: BigDecimal.ZERO
                        ), vm.kokardPaymentInfoResponse?.expressDelivery?.price?.currency
                )
                // Delivery price alone, in its own currency, shown in the delivery price field.
                fiatCostWithDiscountMonthlyWithDelivery = Amount(
                    vm.kokardPaymentInfoResponse?.expressDelivery?.price?.value,
                    vm.kokardPaymentInfoResponse?.expressDelivery?.price?.currency
                )
            } else {
                // Same steps as the express branch, but with the regular delivery prices.
                cryptoCostText = Amount(
                    vm.kokardPaymentInfoResponse?.regular?.cryptoPrice?.value,
                    vm.kokardPaymentInfoResponse?.regular?.cryptoPrice?.currency
                ).getFormattedWithCurrency(true)

                requireView().findViewById<Button>(R.id.btnPay)?.let { btn ->
                    btn.text = getString(R.string.pay_amount, cryptoCostText)
                }

                // Same sum as the express case. For example, plan 20 plus regular delivery 3 gives
                // 23 in the delivery currency, and a missing plan price leaves the value null.
                fiatCost = Amount(
                    (arguments?.getSerializable(ARG_KOKARD_PLAN) as? KokardPlans)?.price?.value?.toBigDecimalSafe()
                        ?.add(
                            vm.kokardPaymentInfoResponse?.regular?.price?.value?.toBigDecimalSafe() ?: BigDecimal.ZERO
                        ), vm.kokardPaymentInfoResponse?.regular?.price?.currency
                )
                // Discounted plan price plus regular delivery. For example, 16 plus 3 gives 19.
                fiatCostWithDiscountMonthly = Amount(
                    (arguments?.getSerializable(ARG_KOKARD_PLAN) as? KokardPlans)?.crptDiscountPrice?.value?.toBigDecimalSafe()
                        ?.add(
                            vm.kokardPaymentInfoResponse?.regular?.price?.value?.toBigDecimalSafe() ?: BigDecimal.ZERO
                        ), vm.kokardPaymentInfoResponse?.regular?.price?.currency
                )
                fiatCostWithDiscountMonthlyWithDelivery = Amount(
                    vm.kokardPaymentInfoResponse?.regular?.price?.value,
                    vm.kokardPaymentInfoResponse?.regular?.price?.currency
                )
            }

            // Each block shows the currency symbol and the number in separate views, taken from
            // fiatCost here and from fiatCostWithDiscountMonthly for the right block.
            requireView().findViewById<TextView>(R.id.mounthlyCurrencyLeft)?.let { tv ->
                tv.text = fiatCost.currencySymbol
            }

            requireView().findViewById<TextView>(R.id.mounthlyAmountLeft)?.let { tv ->
                tv.text = fiatCost.getFormatted(true)
            }

            requireView().findViewById<TextView>(R.id.mounthlyCurrencyRight)?.let { tv ->
                tv.text = fiatCostWithDiscountMonthly.currencySymbol
            }

            requireView().findViewById<TextView>(R.id.mounthlyAmountRight)?.let { tv ->
                tv.text = fiatCostWithDiscountMonthly.getFormatted(true)
            }

            // The delivery price view is made visible only once plan info has been rendered with a
            // non-null vm.
            requireView().findViewById<TextView>(R.id.deliveryPriceFiat)?.let { tv ->
                tv.visibility = View.VISIBLE
                tv.text = fiatCostWithDiscountMonthlyWithDelivery.getFormattedWithCurrency(true)
            }
        }
    }

    /**
     * The caller must pass a non-null value, because !! throws NullPointerException on null.
     * Showing the loader hides the plans frame, and hiding it brings the frame back.
     */
    override fun showPlansLoader(show: Boolean?) {
        if (show!!) {
            requireView().findViewById<FrameLayout>(R.id.flPlans).visibility = View.GONE
            getLoadingView()?.show()
        } else {
            requireView().findViewById<FrameLayout>(R.id.flPlans).visibility = View.VISIBLE
            getLoadingView()?.hide()
        }
    }

    override fun unlockPayButton(unlock: Boolean) {
        // The enabled state decides whether a tap reaches presenter.pay.
        requireView().findViewById<Button>(R.id.btnPay)?.isEnabled = unlock
    }

    /**
     * Unlocking reinstalls the same click handlers that setup sets, so a block click again updates
     * holdCRPT and the styles.
     */
    override fun unlockChooseDeliveryButtons(unlock: Boolean) {
        if (unlock) {
            requireView().findViewById<LinearLayout>(R.id.llLeftPlan)
                ?.setOnClickListener { onPaymentBlockClicked(true) }
            requireView().findViewById<LinearLayout>(R.id.llRightPlan)
                ?.setOnClickListener { onPaymentBlockClicked(false) }
        } else {
            // Locked blocks keep a listener that does nothing
            requireView().findViewById<LinearLayout>(R.id.llLeftPlan)?.setOnClickListener {}
            requireView().findViewById<LinearLayout>(R.id.llRightPlan)?.setOnClickListener {}
        }
    }

    /**
     * The analytics event is sent before navigating to the order success screen.
     */
    override fun showSuccess() {
        analyticsPresenter.sendEvent(AnalyticEvents.CARD_ORDER_FLOW_PAYMENT)
        navigationManager.navigateTo(R.id.kokardOrderSuccessFragment)
    }
}
