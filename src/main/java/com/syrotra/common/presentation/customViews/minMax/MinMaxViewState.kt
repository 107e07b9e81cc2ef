/*
 * Mutable result of MinMaxEntity.getMinMax, which MinMaxView renders and keeps for clicks;
 * defaults are zero amounts, empty texts, black colors and disabled buttons.
 */
package com.syrotra.common.presentation.customViews.minMax

import com.syrotra.common.R
import java.math.BigDecimal

class MinMaxViewState {
    var min: BigDecimal = BigDecimal.ZERO
    var max: BigDecimal = BigDecimal.ZERO
    var all: BigDecimal = BigDecimal.ZERO
    var formattedMin = ""
    var formattedMax = ""
    var minTextColorRes = R.color.black
    var maxTextColorRes = R.color.black

    var isMinClickable = false
    var isMaxClickable = false
}
