/*
 * Shows the paged operation history in a list that HistoryViewModel drives. setup binds the view
 * model and connects the row tap, end-of-list scroll, pull-to-refresh and top-up controls to
 * navigation or load calls. Every emission of viewState.history redraws the list, the spinner and
 * the empty view. The observer is registered before the closing load(true), which requests the
 * first page.
 */
package com.syrotra.litesdk.screens.history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrotra.common.data.api.history.History
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.domain.utils.observe
import com.syrotra.common.presentation.history.HistoryListAdapter
import com.syrotra.litesdk.R
import com.syrotra.litesdk.databinding.FragmentHistoryBinding
import com.syrotra.litesdk.screens.common.presentation.fragments.CommonVMVBFragment

/**
 * The bottom menu's history (bottom_menu_history, B2): the user's operations by day, the next page on
 * scrolling to the end, pull to refresh; with none yet, the empty view and its top-up button.
 */
class HistoryFragment : CommonVMVBFragment<HistoryViewModel, FragmentHistoryBinding>() {

    override fun getLayoutRes() = R.layout.fragment_history

    override val bindingBindFunc: (View?) -> FragmentHistoryBinding = { FragmentHistoryBinding.bind(it!!) }

    override fun setup() {
        val viewModel: HistoryViewModel by viewModels()
        bindViewModel(viewModel)
        // A row tap opens the record's details.
        val adapter = HistoryListAdapter(viewModel.contactsPresenter, object : HistoryListAdapter.OnItemClickListener {
            override fun onItemClick(historyItem: History?) {
                // Only the record's id is passed, under HistoryDetailsFragment's key. The details
                // screen looks the record up again in the pages it loads.
                navigationManager.openScreen(Screens.HISTORY_DETAILS, Bundle().also { it.putString(HistoryDetailsFragment.ARG_HISTORY_ITEM_ID, historyItem?.id) })
            }
        })
        binding.historyList.layoutManager = LinearLayoutManager(requireContext())
        binding.historyList.adapter = adapter
        binding.historyList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Fires only when the list can't scroll further down (direction 1) and has come to
                // rest, so reaching the end asks once rather than on each scroll event. load
                // ignores the call while a page is loading or after paging has ended.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) viewModel.load(false)
            }
        })
        binding.historySwipe.setOnRefreshListener { viewModel.load(true) }
        binding.btnGoToTopup.setOnClickListener { navigationManager.openDeposit() }
        observe(viewModel.viewState.history) {
            // Every emission stops the spinner. The view model's error path re-posts the current
            // pages, so a failed refresh also stops it once any page has loaded.
            binding.historySwipe.isRefreshing = false
            adapter.updateHistory(it.transactions)
            // The empty view and its top-up button show only when the accumulated rows are empty.
            // A later empty page doesn't show them.
            binding.empty.visibility = if (it.transactions.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.load(true)
    }
}
