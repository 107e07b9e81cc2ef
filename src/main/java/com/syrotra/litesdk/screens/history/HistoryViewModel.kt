/*
 * Pages through the operation history. load asks HistoryInteractor for PAGE_SIZE records at the
 * current offset, HistoryEntity merges them into a CommonHistoryViewModel, and the result is
 * posted to viewState.history for the screens that observe it. The isPageLoading and canLoadMore
 * flags in the view state allow one request at a time and stop paging after a short page.
 */
package com.syrotra.litesdk.screens.history

import com.syrotra.common.data.api.history.HistoryItem
import com.syrotra.common.domain.dto.CommonHistoryViewModel
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.entity.HistoryEntity
import com.syrotra.common.domain.interactors.HistoryInteractor
import com.syrotra.common.presentation.presentors.ContactsPresenter
import com.syrotra.litesdk.screens.common.presentation.viewModel.CommonViewModel
import javax.inject.Inject

/**
 * The user's operations (the bottom menu's history, Screens.HISTORY), read from v1/history a page at a time.
 */
class HistoryViewModel : CommonViewModel<HistoryViewState>() {
    @Inject
    lateinit var historyInteractor: HistoryInteractor

    @Inject
    lateinit var contactsPresenter: ContactsPresenter

    init {
        // Injection has to come before setupInteractors: reading historyInteractor while it is
        // still unset would throw for an uninitialized lateinit property.
        viewModelComponent.inject(this)
        setupInteractors(historyInteractor)
    }

    override fun initViewState() = HistoryViewState()

    /** The first page (refresh), or the next one from the offset reached; a page shorter than PAGE_SIZE ends the paging. */
    fun load(refresh: Boolean) {
        if (viewState.isPageLoading || (!refresh && !viewState.canLoadMore)) return
        // A refresh starts from an empty holder, so the old pages stay visible until the new first
        // page arrives. Otherwise the next page is appended to the current value, whose offset is
        // sent with the request.
        val pages = if (refresh) CommonHistoryViewModel() else viewState.history.value ?: CommonHistoryViewModel()
        viewState.isPageLoading = true
        historyInteractor.getHistory(JICommonNetworkResponse<HistoryItem> { item ->
            val page = item?.history.orEmpty()
            HistoryEntity.apply(pages, page, analyticsPresenter)
            // A full page of PAGE_SIZE rows keeps paging open. Any shorter page, including an
            // empty or null response (orEmpty gives size 0), closes it until the next refresh.
            viewState.canLoadMore = page.size == pages.PAGE_SIZE
            viewState.isPageLoading = false
            viewState.history.value = pages
        }, JICommonNetworkErrorResponse {
            viewState.isPageLoading = false
            // Re-posts the unchanged pages so observers run again. canLoadMore keeps its value, so
            // a later scroll can retry.
            viewState.history.value?.let { viewState.history.value = it }
        }, pages.offset, pages.PAGE_SIZE)
    }
}
