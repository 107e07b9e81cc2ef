/*
 * Holds one phone row's number, name, hidden number and avatar, without ContactItem's user flags;
 * isShowDefaultAvatar defaults to false.
 */
package com.syrotra.common.screens.phoneInputDialog.presentation.adapter.items

import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolderItem

class PhoneItem(
        val numberText: String,
        val nameText: String,
        val hidedNumber: String,
        val avatar: String?,
        val isShowDefaultAvatar: Boolean = false
) : CommonViewHolderItem()
