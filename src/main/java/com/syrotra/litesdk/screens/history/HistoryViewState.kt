package com.syrotra.litesdk.screens.history

import androidx.lifecycle.MutableLiveData
import com.syrotra.common.domain.dto.CommonHistoryViewModel
import com.syrotra.common.presentation.viewModel.CommonViewState

class HistoryViewState : CommonViewState() {
    /** The pages loaded so far, as rows with date headers (HistoryEntity), and the offset of the next page. */
    val history = MutableLiveData<CommonHistoryViewModel>()
    var isPageLoading = false
    var canLoadMore = false
}
