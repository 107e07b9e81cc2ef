package com.syrotra.litesdk.screens.history

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrotra.common.domain.utils.FormatterHelper
import com.syrotra.common.domain.utils.observe
import com.syrotra.common.presentation.history.HistoryDetailsEntity
import com.syrotra.common.presentation.history.detailsAdapter.HistoryDetailsAdapter
import com.syrotra.litesdk.R
import com.syrotra.litesdk.databinding.FragmentHistoryDetailsBinding
import com.syrotra.litesdk.screens.common.presentation.fragments.CommonVMVBFragment

/**
 * One history record (Screens.HISTORY_DETAILS, over the history list): its type, status and date, the from/to block
 * and the detail rows. The record is the one whose id ARG_HISTORY_ITEM_ID names (a row tap, or the pushed id), found
 * in the history pages HistoryViewModel reads (v1/history has no call for a single record).
 */
class HistoryDetailsFragment : CommonVMVBFragment<HistoryViewModel, FragmentHistoryDetailsBinding>() {

    override fun getLayoutRes() = R.layout.fragment_history_details

    override val bindingBindFunc: (View?) -> FragmentHistoryDetailsBinding = { FragmentHistoryDetailsBinding.bind(it!!) }

    override fun setup() {
        val viewModel: HistoryViewModel by viewModels()
        bindViewModel(viewModel)
        val id = arguments?.getString(ARG_HISTORY_ITEM_ID)
        val adapter = HistoryDetailsAdapter()
        binding.rvDetails.layoutManager = LinearLayoutManager(requireContext())
        binding.rvDetails.adapter = adapter
        binding.close.setOnClickListener { navigationManager.popBackStack() }
        observe(viewModel.viewState.history) { pages ->
            // Not among the pages read so far: the next page (none left: nothing is shown).
            val item = pages.transactions.firstOrNull { it.history?.id == id } ?: return@observe viewModel.load(false)
            val history = item.history!!
            binding.image.setImageResource(item.iconRes)
            binding.type.text = item.description
            binding.status.text = history.operationStatus?.name
            binding.date.text = FormatterHelper.instance.getHistoryDate(history.operationDate)
            binding.fromToBlockView.setup(history)
            adapter.update(HistoryDetailsEntity.getHistoryDetailsItems(history))
        }
        viewModel.load(true)
    }

    companion object {
        /** The key DeeplinkEntity hands the pushed id on under. */
        const val ARG_HISTORY_ITEM_ID = "ARG_HISTORY_ITEM_ID"
    }
}
