/*
 * Mutable holder for what the card status dialog shows: resource ids for the title, description
 * and action button, the card and request it concerns, and flags for visibility and button state.
 * It has no logic of its own. Whoever builds it sets the fields, and each resource id stays 0
 * until assigned.
 */
package com.syrotra.cards.screens.main.presentation.statusDialog.presentation

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.syrotra.cards.data.api.dto.CardRequest
import com.syrotra.cards.screens.loadCard.domain.dto.Card

class CardStatusViewModel {
    @StringRes
    var titleStringRes: Int = 0

    @ColorRes
    var titleColorRes: Int = 0

    @DrawableRes
    var titleIconRes: Int = 0

    @StringRes
    var descriptionStringRes: Int = 0

    @StringRes
    var btnTitleStringRes: Int = 0

    @DrawableRes
    var btnDrawableLeftRes: Int = 0

    @ColorRes
    var btnTitleColorRes: Int = 0

    @DrawableRes
    var btnBackgroundRes: Int = 0

    var selectedCard: Card? = null
    var cardRequest: CardRequest? = null
    var additionalDocumentsRequestEnabled = false

    /**
     * Holds a View visibility constant rather than a boolean, so it can go straight to
     * setVisibility.
     */
    var cancelPaymentVisibility: Int = View.GONE
    var cancelOrderVisibility: Int = View.GONE

    var isCloseButtonVisible = false
    var isKycLinkResended = false

    var btnIsEnable = true

}
