/*
 * A FrameLayout that acts as an inline status dialog for a card. showStatus stores the card,
 * request and flag, then asks the injected presenter to fill its view model, which comes back
 * through updateUI to set texts, colors, icons and visibilities. The main button picks one
 * listener callback from the stored state at click time, while the cancel and close controls each
 * fire their own fixed callback. Dismissing only sets the view to GONE, so a later showStatus can
 * show it again.
 */
package com.syrotra.cards.screens.main.presentation.statusDialog.presentation

import android.widget.ImageView
import android.widget.TextView
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat

import com.syrotra.cards.SyrotraCards
import com.syrotra.cards.R
import com.syrotra.cards.data.api.dto.CardRequest
import com.syrotra.cards.data.api.dto.RequestStatus
import com.syrotra.cards.screens.loadCard.domain.dto.Card
import com.syrotra.cards.screens.loadCard.domain.dto.CardApplyStatus
import com.syrotra.cards.screens.loadCard.domain.dto.CardOrderStatus
import com.syrotra.cards.screens.loadCard.domain.dto.CardStatus
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.CardType
import com.syrotra.common.utils.setOnSingleClickListener
import com.syrotra.common.utils.setVisible
import javax.inject.Inject

// Stands in for the kotlinx.android.synthetic views: each id looked up in the layout (ids and types as in its binding).
private val View.flbtnLayout get() = findViewById<FrameLayout>(R.id.flbtnLayout)
/**
 * Each of these properties runs findViewById again on every access; no result is cached.
 */
private val View.ivClose get() = findViewById<ImageView>(R.id.ivClose)
private val View.tvBtnText get() = findViewById<TextView>(R.id.tvBtnText)
private val View.tvCancelOrder get() = findViewById<TextView>(R.id.tvCancelOrder)
private val View.tvCancelPayment get() = findViewById<TextView>(R.id.tvCancelPayment)
private val View.tvDescription get() = findViewById<TextView>(R.id.tvDescription)
private val View.tvTitle get() = findViewById<TextView>(R.id.tvTitle)

class CardStatusDialog : FrameLayout, CardStatusContract.View {

    // Callbacks for each possible button outcome. The dialog only picks which one to call.
    interface CardStatusDialogListener {
        fun onContactToSupportClicked()
        fun onUnblockCardClicked()
        fun onStartUsingCardClicked()
        fun onCancelOrderClicked()
        fun onResubmitDocumentsClicked()
        fun onCancelDialog()
        fun onVerifyNowClicked()
        fun onResendWallettoIdentitySmsClicked()
        fun onAdditionalDocumentsRequestClicked()
        fun onActivateCardClicked()
        fun onContinuePaymentClicked()
        fun onCancelPaymentClicked()
    }

    // Set by showStatus. While it is null, clicks still run their routing and dismiss, but no one
    // is notified.
    var dialogListener: CardStatusDialogListener? = null

    // The main button reads these three fields when it is clicked. showStatus overwrites all of
    // them on each call.
    var card: Card? = null
    var cardRequest: CardRequest? = null
    var additionalDocumentsRequestEnabled: Boolean = false

    // Filled by SyrotraCards.component in init. Any use before that throws, because the property
    // is lateinit.
    @Inject
    lateinit var presenter: CardStatusPresenter

    constructor(context: Context) : this(context, null)
    // Both the code path and the XML inflation path reach init through this constructor.
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    // The steps must run in this order. Injection has to come before attachView, which reads
    // presenter. Inflation has to come before setup, because setup looks up children of the
    // inflated layout.
    private fun init() {
        SyrotraCards.getInstance()
        SyrotraCards.component.inject(this)
        presenter.attachView(this)
        inflate(context, R.layout.dialog_card_status, this)
        setup()
    }

    private fun setup() {
        // Each of these three controls calls its callback and then hides the dialog, whatever the
        // current status is.
        tvCancelPayment.setOnSingleClickListener {
            dialogListener?.onCancelPaymentClicked()
            dismiss()
        }

        tvCancelOrder.setOnSingleClickListener {
            dialogListener?.onCancelOrderClicked()
            dismiss()
        }

        ivClose.setOnSingleClickListener {
            dialogListener?.onCancelDialog()
            dismiss()
        }

        // When the additional-documents flag is set, this button only fires that callback and
        // never dismisses. Otherwise the first matching case wins, in this order: hard blocked,
        // blocked, plastic or virtual, then KOKARD.
        flbtnLayout.setOnClickListener {

            if (additionalDocumentsRequestEnabled) {
                dialogListener?.onAdditionalDocumentsRequestClicked()
            } else {

                when {
                    // Blocked cards keep the dialog open
                    card?.status == CardStatus.HARD_BLOCKED -> {
                        dialogListener?.onContactToSupportClicked()
                        return@setOnClickListener
                    }
                    card?.status == CardStatus.BLOCKED -> {
                        dialogListener?.onUnblockCardClicked()
                        return@setOnClickListener
                    }

                    // The order status decides first. The request status is consulted only when
                    // the order status is not one of the four listed. Example: a plastic card with
                    // a null order status, a request in COLLECTION with additionalStatuses [KYC]
                    // and documentDataEntered false calls onVerifyNowClicked and then dismisses.
                    card?.cardType == CardType.PLASTIC || card?.cardType == CardType.VIRTUAL -> {
                        when (card?.orderStatusClient) {
                            CardOrderStatus.IN_PROGRESS -> dialogListener?.onStartUsingCardClicked()
                            CardOrderStatus.ACTIVATION -> dialogListener?.onActivateCardClicked()
                            CardOrderStatus.ACTION_NEEDED -> dialogListener?.onResubmitDocumentsClicked()
                            CardOrderStatus.REQUEST_REJECTED -> dialogListener?.onContactToSupportClicked()
                            else -> when (cardRequest?.status) {
                                RequestStatus.SUPPORT -> dialogListener?.onContactToSupportClicked()
                                RequestStatus.COLLECTION -> {
                                    // KYC or PAID in the additional statuses qualifies. With a
                                    // null list or neither status present, no callback fires, but
                                    // the dialog still dismisses.
                                    if (cardRequest?.additionalStatuses?.contains(RequestStatus.KYC) == true
                                        || cardRequest?.additionalStatuses?.contains(RequestStatus.PAID) == true
                                    ) {
                                        if (cardRequest?.documentDataEntered == true) {
                                            dialogListener?.onResendWallettoIdentitySmsClicked()
                                            // Marks the link as resent in the presenter and
                                            // rebuilds the view model, which redraws this dialog
                                            // through updateUI.
                                            presenter.onResendClicked()
                                            // The dialog stays open to show the resent state
                                            return@setOnClickListener
                                        } else dialogListener?.onVerifyNowClicked()
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                    // Only REJECT and GET_CARD produce a callback. Any other apply status just
                    // dismisses.
                    card?.cardType == CardType.KOKARD -> {
                        when (card?.applyStatus) {
                            CardApplyStatus.REJECT -> dialogListener?.onContactToSupportClicked()
                            CardApplyStatus.GET_CARD -> dialogListener?.onActivateCardClicked()
                            else -> {}
                        }
                    }
                }
                // Every path that did not return reaches this line, including a null card or a
                // card that matches no case. So the button hides the dialog even when no callback
                // ran.
                dismiss()
            }
        }
    }

    // Only hides the view. It sends no callback and keeps the presenter attached.
    fun dismiss() {
        visibility = View.GONE
    }

    fun showStatus(
        card: Card?,
        cardRequest: CardRequest?,
        additionalDocumentsRequestEnabled: Boolean?,
        callback: CardStatusDialogListener
    ) {
        dialogListener = callback
        this.card = card
        this.cardRequest = cardRequest
        // A null flag counts as false, and the presenter receives this normalized value.
        this.additionalDocumentsRequestEnabled = additionalDocumentsRequestEnabled == true
        // The presenter fills its view model and passes it to its view's updateUI, which shows or
        // hides this dialog.
        presenter.initView(card, cardRequest, this.additionalDocumentsRequestEnabled)
    }

    //contract

    override fun updateUI(viewModel: CardStatusViewModel) {
        // A title resource of 0 means there is nothing to show. The dialog hides and leaves the
        // other views as they were.
        if (viewModel.titleStringRes == 0) {
            dismiss()
        } else {
            visibility = View.VISIBLE

            tvTitle.setText(viewModel.titleStringRes)
            // An id of 0 in any position sets no drawable there, so a titleIconRes of 0 clears the
            // start icon.
            tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(viewModel.titleIconRes, 0, 0, 0)
            // Only the title is checked for 0, so descriptionStringRes and btnTitleStringRes must
            // be real string ids at this point.
            tvDescription.setText(viewModel.descriptionStringRes)
            tvBtnText.setText(viewModel.btnTitleStringRes)

            flbtnLayout.setBackgroundResource(viewModel.btnBackgroundRes)
            // While the button is disabled, it ignores clicks, so none of the click routing in
            // setup runs.
            flbtnLayout.isEnabled = viewModel.btnIsEnable
            context?.let {
                // Both values are resolved as color resource ids, not as raw color ints.
                tvTitle.setTextColor(ContextCompat.getColor(it, viewModel.titleColorRes))
                tvBtnText.setTextColor(ContextCompat.getColor(it, viewModel.btnTitleColorRes))
            }
            tvBtnText.setCompoundDrawablesWithIntrinsicBounds(viewModel.btnDrawableLeftRes, 0, 0, 0)

            // Raw View visibility constants are applied as they are, while the close icon is
            // driven by a Boolean through setVisible.
            tvCancelPayment.visibility = viewModel.cancelPaymentVisibility
            tvCancelOrder.visibility = viewModel.cancelOrderVisibility
            ivClose.setVisible(viewModel.isCloseButtonVisible)
        }
    }

    // Every request callback overridden here is empty. This view reacts only to updateUI.
    override fun showLoader() {
    }

    override fun hideLoader() {
    }

    override fun onNetworkSuspended() {
    }

    override fun onNetworkResumed() {
    }

    override fun showError(messageResId: Int) {
    }

    override fun showError(error: ApiError) {
    }

    override fun showError(error: String?) {
    }

    override fun logout() {
    }
}
