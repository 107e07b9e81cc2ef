/*
 * Maps each button of the card status dialog to a fragment action: a navigation, a view-model call
 * or an email chooser. Several handlers first set showCardOrderStatus to false. Before leaving the
 * screen, they also give the selected card to cardOrderViewModel.
 */
package com.syrotra.cards.screens.main.presentation

import android.content.Intent
import android.os.Bundle
import com.syrotra.cards.R
import com.syrotra.cards.screens.main.presentation.statusDialog.presentation.CardStatusDialog
import com.syrotra.cards.screens.orderCard.cancel.presentation.CardOrderCancellationFragment
import com.syrotra.common.domain.dto.Screens

class CardsFragmentCardStatusDialogListener(
    private val state: CardsViewState,
    private val fragment: CardsFragment
) :
    CardStatusDialog.CardStatusDialogListener {
    override fun onContactToSupportClicked() {
        fragment.navigationManager.openScreen(Screens.CHAT)
    }

    override fun onCancelPaymentClicked() {
        // The status is closed before the card is handed to cardOrderViewModel and the
        // cancellation dialog opens.
        fragment.viewModel.viewState.showCardOrderStatus.value = false
        fragment.cardOrderViewModel.setup(card = state.selectedCard.value)
        // If no card is selected, the bundle carries a null request id.
        val bundle = Bundle().apply {
            putString(
                CardOrderCancellationFragment.ARG_CARD_REQUEST_ID,
                state.selectedCard.value?.cardRequestId
            )
        }
        fragment.navigationManager.navigateTo(
            R.id.cardOrderCancellationDialog, bundle
        )
    }

    /**
     * Empty, so pressing continue payment or start using the card does nothing here.
     */
    override fun onContinuePaymentClicked() {
    }

    override fun onStartUsingCardClicked() {
    }

    override fun onVerifyNowClicked() {
        // Set before leaving for identity verification, as onResubmitDocumentsClicked also does.
        fragment.viewModel.viewState.needReloadCards = true
        fragment.cardOrderViewModel.setup(card = state.selectedCard.value)
        fragment.viewModel.sendAnalyticsKyc1Started()
        fragment.navigationManager.navigateTo(R.id.wallettoIdentityVerificationDialog)
    }


    override fun onActivateCardClicked() {
        fragment.viewModel.onActivateCardClick()
    }

    override fun onUnblockCardClicked() {
        fragment.viewModel.unblockCard()
    }

    override fun onAdditionalDocumentsRequestClicked() {
        fragment.viewModel.viewState.showCardOrderStatus.value = false
        // Both flags are cleared before the email chooser opens, as onCancelDialog also does.
        fragment.viewModel.viewState.additionalDocumentsRequestEnabled = false


        // Opens a chooser among email apps and does not send mail. NEW_TASK lets the chosen app
        // start in its own task.
        Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_APP_EMAIL)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.also {
            val chooserTitle =
                fragment.getString(R.string.card_status_btn_check_your_inbox)
            fragment.startActivity(Intent.createChooser(it, chooserTitle))
        }
        // After the flags are reset, the current position is sent to the view model again, as in
        // onCancelDialog.
        fragment.viewModel.onCardSelected(fragment.viewModel.viewState.selectedCardPosition)
    }

    /**
     * The same steps as onCancelPaymentClicked. Both open the cancellation dialog with the
     * selected card's request id.
     */
    override fun onCancelOrderClicked() {
        fragment.viewModel.viewState.showCardOrderStatus.value = false
        fragment.cardOrderViewModel.setup(card = state.selectedCard.value)
        val bundle = Bundle().apply {
            putString(
                CardOrderCancellationFragment.ARG_CARD_REQUEST_ID,
                state.selectedCard.value?.cardRequestId
            )
        }
        fragment.navigationManager.navigateTo(
            R.id.cardOrderCancellationDialog, bundle
        )
    }

    /**
     * Unlike onVerifyNowClicked, this handler does not give the selected card to
     * cardOrderViewModel.
     */
    override fun onResubmitDocumentsClicked() {
        fragment.viewModel.sendAnalyticsKyc1Started()
        fragment.viewModel.viewState.needReloadCards = true
        fragment.navigationManager.navigateTo(R.id.wallettoIdentityVerificationDialog)
    }

    override fun onResendWallettoIdentitySmsClicked() {
        fragment.viewModel.resendWallettoIdentitySms()
    }

    /**
     * Dismissing clears the same two flags as onAdditionalDocumentsRequestClicked, but no email
     * chooser opens.
     */
    override fun onCancelDialog() {
        fragment.viewModel.viewState.showCardOrderStatus.value = false
        fragment.viewModel.viewState.additionalDocumentsRequestEnabled = false
        fragment.viewModel.onCardSelected(fragment.viewModel.viewState.selectedCardPosition)
    }
}
