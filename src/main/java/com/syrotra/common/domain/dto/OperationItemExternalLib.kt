/*
 * Describes an operation entry by string and drawable resource IDs, which default to 0. It matches
 * an OperationItem by operation name alone.
 */
package com.syrotra.common.domain.dto

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.syrotra.common.data.api.operationSettings.dto.OperationName

class OperationItemExternalLib(
    @StringRes val title: Int,
    @StringRes val subTitle: Int = 0,
    @StringRes val rightText: Int = 0,
    @DrawableRes val iconRes: Int = 0,
    val operationName: OperationName? = null,
    val provider: String? = null
) {
    // Equal to any OperationItem carrying the same operation name
    override fun equals(other: Any?): Boolean {
        // Any argument that is not an OperationItem makes the left side null, so it counts as
        // equal only when this operationName is null too.
        return (other as? OperationItem)?.operationName == operationName
    }
}
