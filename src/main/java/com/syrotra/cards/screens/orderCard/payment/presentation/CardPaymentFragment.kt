/*
 * The payment step of a card order: this fragment shows the card and delivery prices, the chosen
 * wallet, receiver details and promo state, and passes clicks to its view model. Both view models
 * are scoped to the activity, so their state is shared with the other steps of the order. The
 * order view model's selected price and order request feed the payment view model, whose
 * observable state drives the views. Wallet changes go back to the order view model. Because each
 * view accessor calls requireView, setup must run only after the layout has been inflated.
 */
package com.syrotra.cards.screens.orderCard.payment.presentation

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.syrotra.common.presentation.customViews.walletView.WalletView
import android.graphics.Paint
import androidx.fragment.app.activityViewModels
import com.syrotra.cards.SyrotraCards
import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.fragment.CommonVMFragment
import com.syrotra.cards.screens.orderCard.main.domain.dto.CardOrderStep
import com.syrotra.cards.screens.orderCard.main.presentation.CardOrderViewModel
import com.syrotra.common.data.api.wallets.list.IPaymentEntity
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.domain.dto.AccessType
import com.syrotra.common.domain.dto.CardType
import com.syrotra.common.domain.dto.ClickHelper
import com.syrotra.common.domain.utils.ResourceHelper
import com.syrotra.common.domain.utils.observe
import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.analytics.AnalyticsType
import com.syrotra.common.screens.walletSelectDialog.presentation.PaymentEntitySelectDialog
import com.syrotra.common.screens.walletSelectDialog.presentation.PaymentEntitySelectDialogCallback
import com.syrotra.common.utils.setOnSingleClickListener
import com.syrotra.common.utils.setVisible

// Stands in for the kotlinx.android.synthetic views: each id looked up in the layout (ids and types as in its binding).
private val Fragment.btnCutThePrice get() = requireView().findViewById<Button>(R.id.btnCutThePrice)
/**
 * Each read runs findViewById again rather than caching the view, and requireView throws
 * IllegalStateException if the fragment currently has no view.
 */
private val Fragment.btnPay get() = requireView().findViewById<TextView>(R.id.btnPay)
private val Fragment.dividerInWalletto get() = requireView().findViewById<View>(R.id.dividerInWalletto)
private val Fragment.ivBack get() = requireView().findViewById<ImageView>(R.id.ivBack)
private val Fragment.llAddress get() = requireView().findViewById<LinearLayout>(R.id.llAddress)
private val Fragment.llDelivery get() = requireView().findViewById<LinearLayout>(R.id.llDelivery)
private val Fragment.llWallettoPrice get() = requireView().findViewById<LinearLayout>(R.id.llWallettoPrice)
private val Fragment.selectedWalletView get() = requireView().findViewById<WalletView>(R.id.selectedWalletView)
private val Fragment.tvCardCryptoAmount get() = requireView().findViewById<TextView>(R.id.tvCardCryptoAmount)
private val Fragment.tvCardFiatAmount get() = requireView().findViewById<TextView>(R.id.tvCardFiatAmount)
private val Fragment.tvDeliveryAddress get() = requireView().findViewById<TextView>(R.id.tvDeliveryAddress)
private val Fragment.tvPayHelper get() = requireView().findViewById<TextView>(R.id.tvPayHelper)
private val Fragment.tvPayLater get() = requireView().findViewById<TextView>(R.id.tvPayLater)
private val Fragment.tvPromoApplied get() = requireView().findViewById<TextView>(R.id.tvPromoApplied)
private val Fragment.tvReceiverDescription get() = requireView().findViewById<TextView>(R.id.tvReceiverDescription)
private val Fragment.tvReceiverTitle get() = requireView().findViewById<TextView>(R.id.tvReceiverTitle)
private val Fragment.tvTopUp get() = requireView().findViewById<TextView>(R.id.tvTopUp)
private val Fragment.tvWallettoDeliveryCryptoAmount get() = requireView().findViewById<TextView>(R.id.tvWallettoDeliveryCryptoAmount)
private val Fragment.tvWallettoDeliveryFiatAmount get() = requireView().findViewById<TextView>(R.id.tvWallettoDeliveryFiatAmount)

/**
 * The generic parameter ties the base fragment to CardPaymentViewModel, and getLayoutRes gives the
 * base class the layout that every accessor above searches.
 */
class CardPaymentFragment : CommonVMFragment<CardPaymentViewModel>() {

    override fun getLayoutRes() = R.layout.fragment_card_payment

    // activityViewModels returns the same instances to every fragment in the host activity, so the
    // wallet, prices and promo state here outlive this fragment.
    private val cardPaymentViewModel: CardPaymentViewModel by activityViewModels()
    internal val cardOrderViewModel: CardOrderViewModel by activityViewModels()

    override fun setup() {
        analyticsPresenter.sendEvent(
                AnalyticEvents.VERO_CARD_ORDER_VISA_PAYMENT_VISITED, AnalyticsType.VERO)

        bindViewModel(cardPaymentViewModel)
        observeViewModel(cardOrderViewModel)

        // The card type comes from the arguments bundle; if the key is absent or holds something
        // other than a CardType, the safe cast gives null and the order view model's current card
        // type is used instead.
        cardOrderViewModel.setup(arguments?.getSerializable(ARG_CARD_TYPE) as? CardType ?: cardOrderViewModel.viewState.currentCardType)
        val viewState = viewModel.viewState

        observe(viewState.isBtnPayEnabled) { isEnabled ->
            btnPay.isEnabled = isEnabled
        }

        // A new wallet is pushed to the order view model first, then shown, and then rates are
        // reloaded for the newly selected wallet.
        observe(viewState.selectedWallet) { wallet ->
            cardOrderViewModel.onWalletUpdated(wallet)
            selectedWalletView.setup(wallet)
            viewModel.reloadRates()
        }

        // A null info clears all four amount fields, because each text is set to null.
        observe(viewState.cardPriceInfo) { info ->
            tvCardFiatAmount.text = info?.cardFiatAmount
            tvCardCryptoAmount.text = info?.cardCryptoAmount
            tvWallettoDeliveryFiatAmount.text = info?.deliveryFiatAmount
            tvWallettoDeliveryCryptoAmount.text = info?.deliveryCryptoAmount
        }

        observe(viewState.receiverTitle) { title ->
            tvReceiverTitle.text = title
        }

        observe(viewState.receiverDesc) { desc ->
            tvReceiverDescription.text = desc
        }

        observe(viewState.showDeliveryFields) { visible ->
            dividerInWalletto.setVisible(visible)
            llDelivery.setVisible(visible)
        }

        observe(viewState.btnPayText) { text ->
            btnPay.text = text
        }

        observe(viewState.deliveryAddress) { address ->
            tvDeliveryAddress.text = address
        }

        observe(viewState.showWalletTopUp) { show ->
            tvTopUp.setVisible(show)
        }

        // For the two library access types the pay button appears only once a promo is applied;
        // for other access types its visibility is left as set near the end of setup. The
        // cut-the-price button always gets the opposite of the promo flag.
        observe(viewState.isPromoApplied) { isPromoApplied ->
            if (SyrotraCards.INSTANCE!!.accessType() == AccessType.DREAMBIT_LIB_ACCESS || SyrotraCards.INSTANCE!!.accessType() == AccessType.CRYPTOSHARK_LIB_ACCESS) {
                btnPay.setVisible(isPromoApplied)
            }
            btnCutThePrice.setVisible(!isPromoApplied)

            if (isPromoApplied) {
                // Strike through the amounts that the promo code has changed
                if (viewState.isCardPriceChanged) {
                    // View.foreground exists only from API 23 (M), so older devices strike the
                    // text through with a paint flag instead of the drawable overlay.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        tvCardCryptoAmount.foreground = ResourceHelper.getDrawable(context, R.drawable.strikethrough_foreground)
                    } else {
                        tvCardCryptoAmount.paintFlags = tvCardCryptoAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                }
                if (viewState.isDeliveryPriceChanged) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        tvWallettoDeliveryCryptoAmount.foreground = ResourceHelper.getDrawable(context, R.drawable.strikethrough_foreground)
                    } else {
                        tvWallettoDeliveryCryptoAmount.paintFlags = tvWallettoDeliveryCryptoAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                }
            }
            tvPromoApplied.setVisible(isPromoApplied)
        }

        observe(viewState.continuePayment) {
            // The promo code is copied into the order state before resetPayment runs and before
            // the order advances past the PAYMENT step, so the next step receives it.
            cardOrderViewModel.viewState.paymentPromoCode = viewModel.viewState.promoCode
            cardPaymentViewModel.resetPayment()
            cardOrderViewModel.continueOrder(CardOrderStep.PAYMENT)
        }

        observe(viewState.onPaymentWithPromoConfirmed) { cardOrderViewModel.onOrderPaid() }

        val orderViewState = cardOrderViewModel.viewState

        // The address block is shown only for PLASTIC cards, and a null price hides it. The price
        // is also forwarded so the payment view model can recompute its amounts.
        observe(orderViewState.selectedCardPrice) { price ->
            llAddress.setVisible(price?.cardType == CardType.PLASTIC)
            viewModel.onCardPriceUpdated(price)
        }

        // With no order request yet, the fragment asks the order view model to create one for the
        // selected card type. A non-null request is handed to the payment view model.
        observe(orderViewState.cardOrderRequest) { request ->
            if (request == null) {
                cardOrderViewModel.createCardOrderRequest(orderViewState.selectedCardPrice.value?.cardType)
            } else {
                viewModel.onCardOrderRequestLoaded(request)
            }
        }

        ivBack.setOnSingleClickListener {
            onBackPressed()
        }

        selectedWalletView.enableClickAnimation()
        // Taps go through ClickHelper, keyed by this view's hash code, before the wallet dialog
        // opens with the payment view model's current state.
        selectedWalletView.setOnClickListener {
            ClickHelper.onClick(selectedWalletView.hashCode()) {
                showWalletSelectDialog(viewModel.viewState)
            }
        }

        btnPay.setOnSingleClickListener {
            viewModel.onPayClicked()
        }

        tvTopUp.setOnSingleClickListener {
            viewModel.onTopUpClicked()
        }

        tvPayLater.setOnClickListener {
            viewModel.onPayLaterClicked()
        }

        btnCutThePrice.setOnSingleClickListener {
            showPromoCodeInput()
        }

        // By De Morgan this is true exactly when the access type is DREAMBIT_LIB_ACCESS or
        // CRYPTOSHARK_LIB_ACCESS. For example, with CRYPTOSHARK the second inequality is false, so
        // the conjunction is false and the negation gives true. Those library builds then hide the
        // price block, pay button and helper text.
        val isDreambitLib = !(SyrotraCards.INSTANCE!!.accessType() != AccessType.DREAMBIT_LIB_ACCESS && SyrotraCards.INSTANCE!!.accessType() != AccessType.CRYPTOSHARK_LIB_ACCESS)
        llWallettoPrice.setVisible(!isDreambitLib)
        btnPay.setVisible(!isDreambitLib)
        tvPayHelper.setVisible(!isDreambitLib)

        // Wallets are loaded only after every observer and click listener is in place.
        cardPaymentViewModel.reloadWallets()
    }
    
    private fun showPromoCodeInput() {
        navigationManager.navigateTo(R.id.cardOrderPromoCodeInputDialog)
    }

    // The dialog receives the filtered wallet list and the current selection. The chosen entity is
    // cast to Wallet before it reaches the view model, and dismissing the dialog does nothing.
    internal fun showWalletSelectDialog(viewState: CardPaymentViewState) {
        PaymentEntitySelectDialog.show(childFragmentManager, viewState.filteredWallets, viewState.selectedWallet.value, object : PaymentEntitySelectDialogCallback {
            override fun onPaymentEntitySelected(paymentEntity: IPaymentEntity) {
                viewModel.onWalletSelected(paymentEntity as Wallet)
            }

            override fun onDismiss() {}
        }, false)
    }

    companion object {
        /**
         * Bundle key under which setup looks for the CardType argument.
         */
        var ARG_CARD_TYPE = "ARG_CARD_TYPE"
    }
}
