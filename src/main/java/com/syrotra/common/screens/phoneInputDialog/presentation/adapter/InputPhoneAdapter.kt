/*
 * Gives CommonAdapter builders for three row kinds (divider, contact and phone) so that one list
 * can mix them.
 */
package com.syrotra.common.screens.phoneInputDialog.presentation.adapter

import com.syrotra.common.presentation.customViews.recyclerView.CommonAdapter
import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolderItem
import com.syrotra.common.presentation.customViews.recyclerView.ViewHolderBuilder

class InputPhoneAdapter : CommonAdapter<CommonViewHolderItem>() {
    /**
     * Each builder carries its own data class, so adding a row type means adding its builder here.
     */
    override var viewHolderBuilders: List<ViewHolderBuilder> = listOf(
        DividerViewHolder.builder,
        ContactViewHolder.builder,
        PhoneViewHolder.builder
    )
}
