/*
 * Describes one operation entry with a title, icon and the operation it starts. Its background and
 * text colour default to a grey button with black primary text.
 */
package com.syrotra.common.domain.dto

import com.syrotra.common.R
import com.syrotra.common.data.api.operationSettings.dto.KycLevel
import com.syrotra.common.data.api.operationSettings.dto.OperationName

/**
 * OperationItemExternalLib equality compares against operationName here.
 */
data class OperationItem(
    val title: String,
    val iconRes: Int,
    val operationName: OperationName?,
    val provider: String? = null,
    val backRes: Int = R.drawable.operation_button_grey,
    val textColorRes: Int = R.color.text_primary_black,
    val topRightTitle: String = "",
    val isEnabled: Boolean = true,
    var kycLevelPermissibleList: List<KycLevel>? = null
)
