/*
 * Holds one details screen: header fields that the fragment reads, and detailsItems, whose
 * emissions make the fragment read those fields and refill the list.
 */
package com.syrotra.cards.screens.main.presentation.historyDetails.presentation

import androidx.lifecycle.MutableLiveData
import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolderItem
import com.syrotra.common.presentation.viewModel.CommonViewState

class CardHistoryDetailsViewState : CommonViewState() {
    var iconRes: Int = 0
    var formattedCurrentDate: String = ""
    var category: String = ""
    var categoryDescription: String = ""
    var formattedCryptoAmount: String? = null
    var status: String = ""
    /**
     * Both color defaults are 0, not null, so the fragment applies them unless they are replaced.
     */
    var statusTextColor: Int? = 0
    var statusBackgroundColor: Int? = 0
    val detailsItems = MutableLiveData<List<CommonViewHolderItem>>()
}
