/*
 * Holds the observable state for an amount view: both sides' currencies, typed and externally set
 * texts, decimal scales, the rate, swap availability, focus side and style. Per-side
 * fraction-digit limits are derived from the currencies.
 */
package com.syrotra.common.presentation.customViews.amountView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.syrotra.common.presentation.viewModel.CommonViewState
import com.syrotra.common.utils.CurrencyUtil
import java.math.BigDecimal

class AmountViewViewState : CommonViewState() {

    val currencyFrom = MutableLiveData("")
    val currencyTo = MutableLiveData("")

    val textFrom = MutableLiveData("")
    val textTo = MutableLiveData("")

    /**
     * These start with no value, so observers receive nothing until a conversion or an external
     * sum sets them.
     */
    val externalTextFrom = MutableLiveData<String>()
    val externalTextTo = MutableLiveData<String>()

    val scaleFrom = MutableLiveData(8)
    val scaleTo = MutableLiveData(8)

    val rate = MutableLiveData(BigDecimal.ZERO)

    val isSwapEnable = MutableLiveData(false)

    /**
     * Null until a side is selected; AmountViewViewModel treats null as "no focus yet".
     */
    val focusOnLeft = MutableLiveData<Boolean>()
    val style = MutableLiveData(AmountViewStyle.None)

    // Fiat currencies allow 2 fraction digits, everything else 8
    val maxAfterLengthFrom: LiveData<Int> = Transformations.map(currencyFrom) {
        if (CurrencyUtil.isFiat(it)) 2 else 8
    }
    val maxAfterLengthTo: LiveData<Int> = Transformations.map(currencyTo) {
        if (CurrencyUtil.isFiat(it)) 2 else 8
    }
}
