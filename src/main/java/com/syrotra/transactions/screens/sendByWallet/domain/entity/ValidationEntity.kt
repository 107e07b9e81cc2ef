/*
 * Checks the typed amount against the stored limits and publishes an error message plus a trigger
 * that is set only when the amount passes. Nothing is written while minMax has no value.
 */
package com.syrotra.transactions.screens.sendByWallet.domain.entity

import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.utils.toBigDecimalSafe
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.sendByWallet.presentation.SendByWalletViewState


object ValidationEntity {

    fun validate(viewState: SendByWalletViewState) {
        viewState.minMax.value?.let { minMax ->
            val amountValue = viewState.amountTextNotDebounce.value.toBigDecimalSafe()

            // A zero amount never produces an error. Otherwise the lower bound is min and the
            // upper bound is all: with min 1 and all 50, 0.5 gives the minimum error and 60 gives
            // the not-enough-funds error.
            val error = when {
                (amountValue < minMax.min || amountValue > minMax.all)
                        && amountValue.signum() != 0 -> when {
                    amountValue < minMax.min -> SyrotraCommon.getString(R.string.amount_min_error)
                    amountValue > minMax.all -> SyrotraCommon.getString(R.string.not_enough_funds)
                    else -> null
                }
                else -> null
            }

            viewState.validationError.value = error

            // Unit marks a valid amount and null an invalid one, so observers of this trigger can
            // tell the two states apart.
            viewState.validatedTextTrigger.value =
                if (error.isNullOrEmpty()) {
                    Unit
                } else {
                    null
                }
        }
    }

}
