/*
 * Maps a card and its card request onto the texts, colours, button look and visibility flags of a
 * card status view model. initCardStatus first resets the fields to defaults and then picks at
 * most one style helper by a fixed priority. The additional-documents flag is checked first, then
 * KOKARD cards by their own rules, then other cards by status, by order status and finally by
 * request status. Each helper overwrites only the fields it names, so everything else keeps the
 * reset value. Several helpers also read isKycLinkResended and the library access type.
 */
package com.syrotra.cards.screens.main.presentation.statusDialog.domain.entity

import android.view.View.GONE
import android.view.View.VISIBLE
import com.syrotra.cards.SyrotraCards
import com.syrotra.cards.R
import com.syrotra.cards.data.api.dto.CardRequest
import com.syrotra.cards.data.api.dto.RequestStatus
import com.syrotra.cards.screens.loadCard.domain.dto.Card
import com.syrotra.cards.screens.loadCard.domain.dto.CardApplyStatus
import com.syrotra.cards.screens.loadCard.domain.dto.CardOrderStatus
import com.syrotra.cards.screens.loadCard.domain.dto.CardStatus
import com.syrotra.cards.screens.main.presentation.statusDialog.presentation.CardStatusViewModel
import com.syrotra.common.domain.dto.AccessType
import com.syrotra.common.domain.dto.CardType

object CardStatusEntity {

    /**
     * Returns the same view model after filling it, or null when viewModel is null. In that case
     * no other fields are touched.
     */
    fun initCardStatus(
        viewModel: CardStatusViewModel?,
        card: Card?,
        cardRequest: CardRequest?,
        additionalDocumentsRequestEnabled: Boolean
    ) = viewModel?.apply {
        selectedCard = card
        this.cardRequest = cardRequest
        // The reset is needed because the helpers set only some fields. Without it, values from a
        // previous status, such as a disabled button, would carry over.
        titleIconRes = 0
        titleStringRes = 0
        titleColorRes = R.color.black
        descriptionStringRes = 0
        descriptionStringRes = 0
        btnTitleColorRes = 0
        btnTitleStringRes = 0
        btnDrawableLeftRes = 0
        btnBackgroundRes = R.drawable.primary_button
        btnIsEnable = true
        cancelPaymentVisibility = GONE
        cancelOrderVisibility = GONE
        isCloseButtonVisible = false
        // This is stored before the when because the first branch reads this field.
        this.additionalDocumentsRequestEnabled = additionalDocumentsRequestEnabled

        when {
            this.additionalDocumentsRequestEnabled -> setAdditionalDocumentsRequestStyle(this)

            // When the card is null and the flag is false, only the defaults remain, and
            // cardRequest is never examined.
            card != null -> when (card.cardType) {
                CardType.KOKARD ->
                    when {
                        // The first matching condition wins. A blocked KOKARD card gets the
                        // hard-blocked style, even if it is unpaid.
                        card.status == CardStatus.BLOCKED -> setHardBlockedCardStyle(this)
                        card.applyStatus == CardApplyStatus.REJECT -> setRejectedStyle(this)
                        // Only an explicit false matches here. A null paid value falls through to
                        // the applyStatus check.
                        card.paid == false -> {
                            setPendingPaymentStyle(this)
                            // This overrides the VISIBLE value set by setPendingPaymentStyle, so a
                            // KOKARD card never shows cancel payment.
                            cancelPaymentVisibility = GONE
                        }
                        // Apply statuses other than GET_CARD and IN_PROGRESS leave the defaults in
                        // place.
                        card.applyStatus != null ->
                            when (card.applyStatus) {
                                CardApplyStatus.GET_CARD -> setActivationStyle(this)
                                CardApplyStatus.IN_PROGRESS -> setInProgressStyle(this)
                                else -> {
                                }
                            }
                    }
                else -> when {
                    // HARD_BLOCKED is tested before BLOCKED, so each status gets its own style.
                    card.status == CardStatus.HARD_BLOCKED -> setHardBlockedCardStyle(this)
                    card.status == CardStatus.BLOCKED -> setBlockedCardStyle(this)
                    card.orderStatusClient == CardOrderStatus.REQUEST_REJECTED -> setRejectedStyle(this)
                    card.orderStatusClient == CardOrderStatus.ACTIVATION -> setActivationStyle(this)
                    // The request is consulted only when no card status or order status matched
                    // above.
                    cardRequest != null ->
                        when (cardRequest.status) {
                            RequestStatus.SUPPORT -> setRejectedStyle(this)
                            RequestStatus.ACTIVATION -> setActivationStyle(this)
                            RequestStatus.ACTION_NEEDED -> setActionNeededStyle(this)

                            RequestStatus.IN_PROGRESS -> setInProgressStyle(this)

                            // COLLECTION picks a style only when KYC or PAID appears in
                            // additionalStatuses. If documentDataEntered is true, the verify style
                            // is used; if it is false or null, the profile style is used. Without
                            // either extra status, the defaults stay.
                            RequestStatus.COLLECTION -> when {
                                cardRequest.additionalStatuses.contains(RequestStatus.KYC) ||
                                cardRequest.additionalStatuses.contains(RequestStatus.PAID) ->

                                    if (cardRequest.documentDataEntered == true) {
                                        setVerifyStyle(this)
                                    } else {
                                        setNeedVerifyProfileStyle(this)
                                    }

                                else -> {
                                }
                            }
                            RequestStatus.KYC -> setVerifyStyle(this)
                            RequestStatus.PAID -> setPendingPaymentStyle(this)
                            else -> {
                            }
                        }
                }
            }
        }
    }


    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Set CardStatusViewModel style for corresponding CardRequestStatus
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private fun setAdditionalDocumentsRequestStyle(model: CardStatusViewModel) = model.apply {
        titleStringRes = R.string.f_verification_levels_identity_wrong_document_text
        descriptionStringRes = R.string.card_status_check_your_email
        btnTitleStringRes = R.string.card_status_btn_check_your_inbox

        titleColorRes = R.color.black
        btnBackgroundRes = R.drawable.primary_button
        btnTitleColorRes = R.color.black

        isCloseButtonVisible = true
    }

    /**
     * When isKycLinkResended is true, the button reads check your inbox, uses the darker
     * background, is disabled and shows the green tick. When it is false, the button offers to
     * resend the link, uses the primary style, is enabled and has no icon.
     */
    private fun setVerifyStyle(model: CardStatusViewModel) = model.apply {
        titleStringRes = R.string.kokard_order_main_title
        descriptionStringRes = R.string.card_status_need_verification_description
        btnTitleStringRes = if (model.isKycLinkResended) R.string.card_status_btn_check_your_inbox
        else R.string.card_status_btn_resend_link

        titleColorRes = R.color.black
        btnBackgroundRes = (if (model.isKycLinkResended) R.drawable.button_darkterium10 else R.drawable.primary_button)
        btnTitleColorRes = R.color.black

        btnIsEnable = !model.isKycLinkResended

        btnDrawableLeftRes = (if (model.isKycLinkResended) R.drawable.ic_ok_green else 0)

        // INSTANCE!! throws if SyrotraCards has not been set up. The cancel-order button is
        // hidden for these two library access types and shown for every other one.
        cancelOrderVisibility = when (SyrotraCards.INSTANCE!!.accessType()) {
            AccessType.DREAMBIT_LIB_ACCESS -> GONE
            AccessType.CRYPTOSHARK_LIB_ACCESS -> GONE
            else -> VISIBLE
        }
    }

    /**
     * Cancel-order visibility follows the same access-type rule as in setVerifyStyle.
     */
    private fun setNeedVerifyProfileStyle(model: CardStatusViewModel) = model.apply {
        titleStringRes = R.string.buy_crypto_take_selfie_title
        descriptionStringRes = R.string.walletto_collection_description
        btnTitleStringRes = R.string.walletto_collection_button

        titleColorRes = R.color.black
        btnBackgroundRes = R.drawable.primary_button
        btnTitleColorRes = R.color.black

        cancelOrderVisibility = when (SyrotraCards.INSTANCE!!.accessType()) {
            AccessType.DREAMBIT_LIB_ACCESS -> GONE
            AccessType.CRYPTOSHARK_LIB_ACCESS -> GONE
            else -> VISIBLE
        }
    }

    /**
     * The description depends on cardRequest's card type, not on the selected card's type. With a
     * null request, the generic activation description is used.
     */
    private fun setActivationStyle(model: CardStatusViewModel) = model.apply {
        titleStringRes = R.string.card_status_activate_title
        descriptionStringRes =
            if (cardRequest?.cardType == CardType.VIRTUAL) {
                R.string.cards_virtual_main_activation_description
            } else {
                R.string.card_status_activate_description
            }
        btnTitleStringRes = R.string.card_status_activate_button

        titleColorRes = R.color.black
        btnBackgroundRes = R.drawable.primary_button
        btnTitleColorRes = R.color.black
    }

    /**
     * This uses a red button with white text. Cancel order is only made visible for non-KOKARD
     * cards on access types other than the two library ones. For a KOKARD card it stays GONE from
     * the reset.
     */
    private fun setRejectedStyle(model: CardStatusViewModel) = model.apply {
        titleStringRes = R.string.card_status_reject_title
        descriptionStringRes = R.string.card_status_reject_description
        btnTitleStringRes = R.string.card_status_reject_button

        titleColorRes = R.color.black
        btnBackgroundRes = R.drawable.button_red_16
        btnTitleColorRes = R.color.white

        if (selectedCard?.cardType != CardType.KOKARD) {
            cancelOrderVisibility = when (SyrotraCards.INSTANCE!!.accessType()) {
                AccessType.DREAMBIT_LIB_ACCESS -> GONE
                AccessType.CRYPTOSHARK_LIB_ACCESS -> GONE
                else -> VISIBLE
            }
        }
    }

    /**
     * Differs from the hard-blocked style only in the description and button text. Both use a red
     * title and the blocked icon.
     */
    private fun setBlockedCardStyle(model: CardStatusViewModel) = model.apply {
        titleStringRes = R.string.card_is_blocked
        descriptionStringRes = R.string.card_unblocked_action_description
        btnTitleStringRes = R.string.card_unblocked_action_title

        titleColorRes = R.color.red
        btnBackgroundRes = R.drawable.primary_button
        btnTitleColorRes = R.color.black

        titleIconRes = R.drawable.card_blocked
    }

    /**
     * Reuses the rejected button text for hard-blocked cards and for blocked KOKARD cards.
     */
    private fun setHardBlockedCardStyle(model: CardStatusViewModel) = model.apply {
        titleStringRes = R.string.card_is_blocked
        descriptionStringRes = R.string.card_status_blocked_description
        btnTitleStringRes = R.string.card_status_reject_button

        titleColorRes = R.color.red
        btnBackgroundRes = R.drawable.primary_button
        btnTitleColorRes = R.color.black

        titleIconRes = R.drawable.card_blocked
    }

    /**
     * Shows cancel payment for non-KOKARD callers. The KOKARD branch hides it again right after
     * this call.
     */
    private fun setPendingPaymentStyle(model: CardStatusViewModel) = model.apply {
        titleStringRes = R.string.card_status_pending_payment
        descriptionStringRes = R.string.card_status_pending_payment_description
        btnTitleStringRes = R.string.card_status_pending_payment_btn

        titleColorRes = R.color.black
        btnBackgroundRes = R.drawable.primary_button
        btnTitleColorRes = R.color.black

        cancelPaymentVisibility = VISIBLE
    }

    /**
     * The button is disabled on a dark background because there is nothing for the user to do
     * while the order is in progress.
     */
    private fun setInProgressStyle(model: CardStatusViewModel) = model.apply {
        titleStringRes = R.string.in_progress

        descriptionStringRes = R.string.card_status_in_progress_description
        btnTitleStringRes = R.string.card_status_in_progress_button

        titleColorRes = R.color.black
        btnBackgroundRes = R.drawable.button_darkterium60
        btnTitleColorRes = R.color.white

        btnIsEnable = false
    }

    /**
     * Cancel-order visibility follows the same rule as in setRejectedStyle: only non-KOKARD cards
     * on access types other than the two library ones.
     */
    private fun setActionNeededStyle(model: CardStatusViewModel) = model.apply {
        titleStringRes = R.string.f_verification_levels_identity_wrong_document_text
        descriptionStringRes = R.string.apply_card_error_subtitle
        btnTitleStringRes = R.string.f_verification_levels_identity_resubmit_documents_btn

        titleColorRes = R.color.black
        btnBackgroundRes = R.drawable.button_red_16
        btnTitleColorRes = R.color.white

        if (selectedCard?.cardType != CardType.KOKARD) {
            cancelOrderVisibility = when (SyrotraCards.INSTANCE!!.accessType()) {
                AccessType.DREAMBIT_LIB_ACCESS -> GONE
                AccessType.CRYPTOSHARK_LIB_ACCESS -> GONE
                else -> VISIBLE
            }
        }
    }
}
