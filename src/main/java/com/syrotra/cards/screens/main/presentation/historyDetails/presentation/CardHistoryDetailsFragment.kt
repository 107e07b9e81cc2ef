/*
 * Shows one card history entry in a bottom sheet dialog. setup binds the view model, observes
 * detailsItems, and wires the close button and list before it asks the view model to resolve the
 * entry, so the observer is already in place when results arrive. Each emission of detailsItems
 * copies the header fields from the view state into the views and passes the list to the adapter.
 * Those fields must therefore be filled before the list is posted.
 */
package com.syrotra.cards.screens.main.presentation.historyDetails.presentation

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrotra.cards.R
import com.syrotra.common.data.api.history.History
import com.syrotra.common.domain.utils.observe
import com.syrotra.common.presentation.bottomSheetDialogs.CommonBottomSheetVMDialog
import com.syrotra.common.presentation.history.detailsAdapter.HistoryDetailsAdapter
import com.syrotra.common.utils.hide
import com.syrotra.common.utils.setOnSingleClickListener

// Stands in for the kotlinx.android.synthetic views: each id looked up in the layout (ids and types as in its binding).
private val Fragment.ivClose get() = requireView().findViewById<ImageView>(R.id.ivClose)
/**
 * requireView throws if the view does not exist, and each access runs findViewById again, so these
 * work only while the view exists.
 */
private val Fragment.ivIcon get() = requireView().findViewById<ImageView>(R.id.ivIcon)
private val Fragment.rvDetails get() = requireView().findViewById<RecyclerView>(R.id.rvDetails)
private val Fragment.tvCategory get() = requireView().findViewById<TextView>(R.id.tvCategory)
private val Fragment.tvCategoryDescription get() = requireView().findViewById<TextView>(R.id.tvCategoryDescription)
private val Fragment.tvCryptoAmount get() = requireView().findViewById<TextView>(R.id.tvCryptoAmount)
private val Fragment.tvDate get() = requireView().findViewById<TextView>(R.id.tvDate)
private val Fragment.tvStatus get() = requireView().findViewById<TextView>(R.id.tvStatus)

/**
 * When the system recreates the fragment, it uses the no-argument constructor and historyItem is
 * null. The ARG_TRANSACTION argument is the copy that survives.
 */
class CardHistoryDetailsFragment(val historyItem: History? = null) :
    CommonBottomSheetVMDialog<CardHistoryDetailsViewModel>() {

    private val cardhistoryDetailsViewModel: CardHistoryDetailsViewModel by viewModels()
    private var detailsAdapter: HistoryDetailsAdapter = HistoryDetailsAdapter()
    private var fullScreen = true

    companion object {
        const val ARG_TRANSACTION = "ARG_TRANSACTION"
    }

    override val layoutRes: Int get() = R.layout.fragment_card_history_details

    override var isFullScreen: Boolean get() {
        return fullScreen
    }

    set(isFullScreen) {
        fullScreen = isFullScreen
    }

    override fun setup() {
        bindViewModel(cardhistoryDetailsViewModel)
        cardhistoryDetailsViewModel.viewState.let {

            // Inside this lambda, it is the view state and data is the emitted list. The header
            // fields are read at each emission, not when observation starts.
            observe(this, it.detailsItems) { data ->
                tvDate.text = it.formattedCurrentDate
                ivIcon.setImageResource(it.iconRes)
                tvCategoryDescription.text = it.categoryDescription
                tvCategory.text = it.category
                tvStatus.text = it.status

                // A null or empty amount hides the view instead of showing blank text.
                if (!it.formattedCryptoAmount.isNullOrEmpty())
                    tvCryptoAmount.text = it.formattedCryptoAmount
                else
                    tvCryptoAmount.hide()

                // A null color keeps the layout's color. The state's default is 0, not null, so 0
                // is applied unless it is replaced.
                it.statusTextColor?.let {
                    tvStatus.setTextColor(it)
                }

                it.statusBackgroundColor?.let {
                    tvStatus.background.setTint(it)
                }

                detailsAdapter.update(data)
            }
        }
        ivClose.setOnSingleClickListener {
            dismissAllowingStateLoss()
        }

        rvDetails.setHasFixedSize(true)
        rvDetails.layoutManager = LinearLayoutManager(rvDetails.context)
        rvDetails.adapter = detailsAdapter

        // Without a constructor item, fall back to the one passed in the arguments
        val historyItemAr = historyItem
            ?: arguments?.getSerializable(ARG_TRANSACTION) as? History

        // This may be null when neither the constructor nor the arguments supply a History.
        cardhistoryDetailsViewModel.setup(historyItemAr)
    }
}
