/*
 * Runs the payment confirmation step of a card order. It binds its own screen view model and
 * observes the activity-scoped order view model, so data moves both ways. The order model's card
 * price, wallet, order request and request list are pushed into the screen model. The screen
 * model's chosen wallet and payment confirmation go back to the order model. Screen state fills
 * the price, receiver, delivery and pay button views, and the pay button starts the confirmation.
 */
package com.syrotra.cards.screens.orderCard.paymentConfirm.presentation

import android.graphics.Paint
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.syrotra.cards.SyrotraCards
import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.fragment.CommonVMFragment
import com.syrotra.cards.screens.orderCard.main.presentation.CardOrderViewModel
import com.syrotra.common.domain.dto.AccessType
import com.syrotra.common.domain.dto.CardType
import com.syrotra.common.domain.utils.ResourceHelper
import com.syrotra.common.domain.utils.observe
import com.syrotra.common.presentation.customViews.walletView.WalletView
import com.syrotra.common.utils.hide
import com.syrotra.common.utils.setOnSingleClickListener
import com.syrotra.common.utils.setVisible
import com.syrotra.common.utils.show

class CardPaymentConfirmFragment : CommonVMFragment<CardPaymentConfirmViewModel>() {
    /**
     * Scoped to this fragment by viewModels(), so it lives and dies with this screen.
     */
    private val cardPaymentConfirmViewModel: CardPaymentConfirmViewModel by viewModels()
    /**
     * Scoped to the activity by activityViewModels(), so every fragment of the same activity that
     * asks for it gets this one order state.
     */
    internal val cardOrderViewModel: CardOrderViewModel by activityViewModels()
    override fun getLayoutRes(): Int = R.layout.fragment_card_payment_confirm

    override fun setup() {
        requireView().findViewById<ImageView>(R.id.ivBack).setOnSingleClickListener { onBackPressed() }

        bindViewModel(cardPaymentConfirmViewModel)
        observeViewModel(cardOrderViewModel)

        viewModel.viewState.apply {

            observe(isBtnPayEnabled) {
                requireView().findViewById<TextView>(R.id.btnPay).isEnabled = it
            }
            // The wallet chosen on this screen goes to the shared order model first, then to the
            // wallet view.
            observe(selectedWallet) {
                cardOrderViewModel.onWalletUpdated(it)
                requireView().findViewById<WalletView>(R.id.selectedWalletView).setup(it)
            }
            // A null price info sets all four amount texts to null. Strikethrough is only
            // considered when paymentPromoCode, as resolved in this scope, is non-null and
            // non-empty.
            observe(cardPriceInfo) {
                requireView().findViewById<TextView>(R.id.tvCardFiatAmount).text = it?.cardFiatAmount
                requireView().findViewById<TextView>(R.id.tvCardCryptoAmount).text = it?.cardCryptoAmount
                requireView().findViewById<TextView>(R.id.tvWallettoDeliveryFiatAmount).text = it?.deliveryFiatAmount
                requireView().findViewById<TextView>(R.id.tvWallettoDeliveryCryptoAmount).text = it?.deliveryCryptoAmount
                if (paymentPromoCode.isNullOrEmpty().not()) {
                    requireView().findViewById<FrameLayout>(R.id.flPromoContainer).show()
                    if (isCardPriceChanged) {
                        // On API 23 and above the line is drawn as a foreground drawable, since
                        // View.setForeground exists from API 23. Older devices fall back to the
                        // paint strikethrough flag.
                        if (Build.VERSION.SDK_INT >= 23)
                            requireView().findViewById<TextView>(R.id.tvCardCryptoAmount).foreground =
                                ResourceHelper.getDrawable(context, R.drawable.strikethrough_foreground)
                        else
                            requireView().findViewById<TextView>(R.id.tvCardCryptoAmount).paintFlags =
                                Paint.STRIKE_THRU_TEXT_FLAG
                    }
                    // Same strikethrough rule as the card amount, applied to the delivery crypto
                    // amount.
                    if (isDeliveryPriceChanged) {
                        if (Build.VERSION.SDK_INT >= 23)
                            requireView().findViewById<TextView>(R.id.tvWallettoDeliveryCryptoAmount).foreground =
                                ResourceHelper.getDrawable(context, R.drawable.strikethrough_foreground)
                        else
                            requireView().findViewById<TextView>(R.id.tvWallettoDeliveryCryptoAmount).paintFlags =
                                Paint.STRIKE_THRU_TEXT_FLAG
                    }
                }
            }
            observe(receiverTitle) {
                requireView().findViewById<TextView>(R.id.tvReceiverTitle).text = it
            }
            observe(receiverDesc) {
                requireView().findViewById<TextView>(R.id.tvReceiverDescription).text = it
            }
            // The divider and the delivery block are shown or hidden together.
            observe(showDeliveryFields) {
                requireView().findViewById<View>(R.id.dividerInWalletto).setVisible(it)
                requireView().findViewById<LinearLayout>(R.id.llDelivery).setVisible(it)
            }
            observe(btnPayText) {
                requireView().findViewById<TextView>(R.id.btnPay).text = it
            }
            observe(deliveryAddress) {
                requireView().findViewById<TextView>(R.id.tvDeliveryAddress).text = it
            }
            // The emitted value is ignored; each emission only tells the order model that the
            // order was paid.
            observe(onPaymentConfirmed) {
                cardOrderViewModel.onOrderPaid()
            }
        }

        cardOrderViewModel.viewState.apply {

            observe(selectedCardPrice) {
                // The address row shows only for PLASTIC cards, and a null price hides it. The
                // price is then handed to the screen model.
                requireView().findViewById<LinearLayout>(R.id.llAddress).setVisible(it?.cardType == CardType.PLASTIC)
                viewModel.onCardPriceUpdated(it)

            }
            observe(selectedWallet) {
                viewModel.onSelectedWalletUpdated(it)
            }
            // With no request yet, the order model is asked to create one for the selected card
            // type, which may be null. Otherwise the loaded request and the promo code go to the
            // screen model.
            observe(cardOrderRequest) {
                if (it == null) {
                    cardOrderViewModel.createCardOrderRequest(selectedCardPrice.value?.cardType)
                } else {
                    viewModel.onCardOrderRequestLoaded(
                        it,
                        paymentPromoCode
                    )
                }
            }
            observe(cardOrderRequests) {
                viewModel.onCardOrderRequestsUpdated(it)
            }
        }


        // The tap only forwards to the screen model. Confirmation comes back through
        // onPaymentConfirmed.
        requireView().findViewById<TextView>(R.id.btnPay).setOnSingleClickListener {
            viewModel.onConfirmPayClicked()
        }

        // The delivery price block is hidden for these library access types
        when (SyrotraCards.INSTANCE!!.accessType()) {
            // The !! throws if SyrotraCards.INSTANCE is null when this screen is set up. Any
            // access type not listed shows the delivery price block.
            AccessType.DREAMBIT_LIB_ACCESS,
            AccessType.WAVETOMARKETS_LIB_ACCESS,
            AccessType.PONS_LIB_ACCESS,
            AccessType.CRYPTOSHARK_LIB_ACCESS ->
                requireView().findViewById<ConstraintLayout>(R.id.clDeliveryPrice).hide()
            else -> requireView().findViewById<ConstraintLayout>(R.id.clDeliveryPrice).show()
        }

    }
}
