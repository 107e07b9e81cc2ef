/*
 * Holds one contact row's number, name, hidden number, avatar and two user flags for the list;
 * isShowDefaultAvatar stays false unless passed.
 */
package com.syrotra.common.screens.phoneInputDialog.presentation.adapter.items

import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolderItem

class ContactItem(
        val numberText: String,
        val nameText: String,
        val hidedNumber: String,
        val avatar: String?,
        val isSyrotraUser: Boolean,
        val isCurrentUserContact: Boolean,
        val isShowDefaultAvatar: Boolean = false
) : CommonViewHolderItem()
