/*
 * Holds one row of a history list: the source History record plus display values (icon and status
 * icon resources, amount colour, amount strings, description, title), with a clickable flag that
 * starts false.
 */
package com.syrotra.common.domain.dto

import com.syrotra.common.R
import com.syrotra.common.data.api.history.History

open class HistoryAdapterItem {
    var clickable = false

    var history: History? = null

    var iconRes = 0
    var statusIconRes = 0
    val iconTintColorRes = R.color.green
    /**
     * Starts as the same colour as the fixed green icon tint, so only rows that reassign it show a
     * different amount colour.
     */
    var amountTextColorRes = iconTintColorRes

    var amount: String = ""
    var fiatAmount: String = ""
    var description: String = ""
    var title: String? = ""
}
