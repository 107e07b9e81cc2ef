package com.syrotra.cards.screens.main.presentation.changePin.pinView

import com.syrotra.cards.R
import com.syrotra.common.presentation.SyrotraCommon

/**
 * Item sizes are read once at construction through SyrotraCommon.appContext, so that context
 * must exist before the view is built.
 */
class CardPinCodeViewModel {
    var pinResult: CardPinCodeResult = CardPinCodeResult.PIN_SUCCESS
    var pinCodePrev: String = ""
    var pinCode: String = ""
    var pinCodeUpdated = false
    var widthTo = 0
    var pinSuccess = false
    var pinItemWidth: Int =
        SyrotraCommon.appContext.resources.getDimensionPixelSize(R.dimen.pin_item_width)
    var pinItemSpace: Int =
        SyrotraCommon.appContext.resources.getDimensionPixelSize(R.dimen.pin_item_space)
    var pinPadding: Int =
        SyrotraCommon.appContext.resources.getDimensionPixelSize(R.dimen.pin_padding)
    /**
     * Colour resource ids stay 0 until a type or result is applied.
     */
    var backStartColorRes = 0
    var backEndColorRes = 0
    var pinCodeType: CardPinCodeType = CardPinCodeType.PIN_CREATE
}
