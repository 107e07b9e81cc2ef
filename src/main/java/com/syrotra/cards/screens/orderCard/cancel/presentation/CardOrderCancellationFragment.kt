package com.syrotra.cards.screens.orderCard.cancel.presentation

import androidx.fragment.app.activityViewModels
import com.syrotra.cards.R
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.presentation.bottomSheetDialogs.CommonBottomSheetVMDialog
import com.syrotra.common.utils.setOnSingleClickListener
import kotlinx.android.synthetic.main.fragment_card_order_cancellation.*

class CardOrderCancellationFragment : CommonBottomSheetVMDialog<CardOrderCancellationViewModel>(),
    CardOrderCancellationContract.View {

    override fun getLayoutRes(): Int = R.layout.fragment_card_order_cancellation

    override fun kindOfStatusBar(): StatusBarKind = StatusBarKind.Darkterium

    override fun setup() {
        isDialogLocked = true
        // Scoped to the activity, so this view model and its request id are shared with the
        // activity and its other fragments.
        val viewModel: CardOrderCancellationViewModel by activityViewModels()
        bindViewModel(viewModel)
        // A missing argument leaves cardRequestId null. The id must be set before any click can
        // call cancelOrder.
        viewModel.setupRequestId(arguments?.getString(ARG_CARD_REQUEST_ID))
        tvCancelOrder.setOnSingleClickListener {
            viewModel.cancelOrder()
        }
        tvClose.setOnSingleClickListener {
            viewModel.navigateBack()
        }
    }

    companion object {

        var ARG_CARD_REQUEST_ID = "ARG_CARD_REQUEST_ID"

    }

}
