package com.syrotra.litesdk.screens.dashboard.presentation

import androidx.lifecycle.MutableLiveData
import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolderItem
import com.syrotra.common.presentation.viewModel.CommonViewState

class DashboardViewState : CommonViewState() {
    /** Wallet rows first, then account rows, as DashboardWalletsAdapter shows them. */
    val items = MutableLiveData<List<CommonViewHolderItem>>()
    val totalBalance = MutableLiveData<String>()
}
