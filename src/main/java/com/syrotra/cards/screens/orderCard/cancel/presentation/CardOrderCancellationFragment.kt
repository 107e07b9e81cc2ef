/*
 * Shows a locked bottom sheet dialog offering to cancel a card order or close it. setup binds the
 * activity-scoped view model and passes it the request id from the arguments. It then wires the
 * two buttons with single-click listeners to cancelOrder and navigateBack.
 */
package com.syrotra.cards.screens.orderCard.cancel.presentation

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.syrotra.cards.R
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.presentation.bottomSheetDialogs.CommonBottomSheetVMDialog
import com.syrotra.common.utils.setOnSingleClickListener

// Stands in for the kotlinx.android.synthetic views: each id looked up in the layout (ids and types as in its binding).
private val Fragment.tvCancelOrder get() = requireView().findViewById<TextView>(R.id.tvCancelOrder)
private val Fragment.tvClose get() = requireView().findViewById<TextView>(R.id.tvClose)

class CardOrderCancellationFragment : CommonBottomSheetVMDialog<CardOrderCancellationViewModel>(),
    CardOrderCancellationContract.View {

    override val layoutRes: Int get() = R.layout.fragment_card_order_cancellation

    override fun kindOfStatusBar(): StatusBarKind = StatusBarKind.Darkterium

    override fun setup() {
        isDialogLocked = true
        // Scoped to the activity, so fragments of the same activity get the same instance.
        val viewModel: CardOrderCancellationViewModel by activityViewModels()
        bindViewModel(viewModel)
        // Null is passed on when there are no arguments or the key is absent.
        viewModel.setupRequestId(arguments?.getString(ARG_CARD_REQUEST_ID))
        tvCancelOrder.setOnSingleClickListener {
            viewModel.cancelOrder()
        }
        tvClose.setOnSingleClickListener {
            viewModel.navigateBack()
        }
    }

    companion object {

        /**
         * Key under which callers must put the request id in the fragment arguments.
         */
        var ARG_CARD_REQUEST_ID = "ARG_CARD_REQUEST_ID"

    }

}
