/*
 * Shows a bottom sheet where the user picks one wallet or account. show() puts the entities,
 * selection and direction flag into the arguments and stores the callback on the instance. setup()
 * passes those arguments to the view model, redraws the rows whenever its list changes and sets
 * the title from the direction flag. A row click reports that row's entity through the callback
 * and closes the sheet, which then also reports the dismissal.
 */
package com.syrotra.common.screens.walletSelectDialog.presentation

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrotra.common.R
import com.syrotra.common.data.api.wallets.list.IPaymentEntity
import com.syrotra.common.databinding.DialogWalletSelectBinding
import com.syrotra.common.domain.utils.observe
import com.syrotra.common.domain.utils.observeOnLoad
import com.syrotra.common.presentation.bottomSheetDialogs.CommonBottomSheetVMVBDialog
import com.syrotra.common.presentation.customViews.recyclerView.CommonAdapter
import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolderItem
import com.syrotra.common.screens.walletSelectDialog.domain.WalletsSelectInitDto
import com.syrotra.common.screens.walletSelectDialog.presentation.adapter.PaymentEntitiesAdapter
import com.syrotra.common.screens.walletSelectDialog.presentation.adapter.account.AccountViewHolderItem
import com.syrotra.common.screens.walletSelectDialog.presentation.adapter.wallet.WalletViewHolderItem

class PaymentEntitySelectDialog :
    CommonBottomSheetVMVBDialog<PaymentEntitySelectViewModel, DialogWalletSelectBinding>() {

    override val bindingBindFunc: (View) -> DialogWalletSelectBinding
        get() = DialogWalletSelectBinding::bind

    override val layoutRes get() = R.layout.dialog_wallet_select

    /**
     * Set only by show() and not kept in the arguments, so a recreated instance starts with it
     * null and reports nothing.
     */
    private var callback: PaymentEntitySelectDialogCallback? = null

    /**
     * The callback hears of the dismissal before the base class handles it; the cancel button and
     * a row click both lead here.
     */
    override fun onDismiss(dialog: DialogInterface) {
        callback?.onDismiss()
        super.onDismiss(dialog)
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            items: List<IPaymentEntity>?,
            selectedPE: IPaymentEntity?,
            callback: PaymentEntitySelectDialogCallback?,
            isReceive: Boolean
        ) {
            val dialog = PaymentEntitySelectDialog()
            val initDto = WalletsSelectInitDto(items, selectedPE, isReceive)
            dialog.callback = callback
            dialog.arguments = Bundle().also {
                it.putSerializable(ARG_INIT, initDto)
            }
            dialog.arguments
            dialog.show(
                fragmentManager, PaymentEntitySelectDialog::class.java.simpleName
            )
        }

        const val ARG_INIT = "arg_init"
    }

    override fun setup() {
        val viewModel: PaymentEntitySelectViewModel by viewModels()
        bindViewModel(viewModel)

        // Click events
        binding.ivCancel.setOnClickListener {
            // dismissAllowingStateLoss lets the sheet close even after the host's state has been
            // saved.
            dismissAllowingStateLoss()
        }

        // > RecyclerView
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val adapter = PaymentEntitiesAdapter()
        binding.recyclerView.adapter = adapter

        // Setup ViewModel
        val arguments = arguments
        // A missing or mismatched argument gives null, which the view model ignores, so the list
        // stays empty.
        val walletsSelectInitDto = arguments?.getSerializable(ARG_INIT) as? WalletsSelectInitDto
        viewModel.setup(walletsSelectInitDto)

        // RecyclerView binding
        adapter.setClickListener(CommonAdapter.ItemClickListener { it: CommonViewHolderItem ->
            when (it) {
                is WalletViewHolderItem -> {
                    // Each row carries the entity it was built from, so the callback gets that
                    // object itself.
                    callback?.onPaymentEntitySelected(it.wallet)
                }
                is AccountViewHolderItem -> {
                    callback?.onPaymentEntitySelected(it.account)
                }
            }
            // Closes after every click, including on row types that neither branch matches.
            dismissAllowingStateLoss()
        })

        // Live data

        val viewState = viewModel.viewState
        // A new list arrives each time the entities or the selection change.
        observe(viewState.list) {
            adapter.update(it)
        }

        // Uses the to string when isReceive is true and from otherwise; the view state starts it
        // at false.
        observe(viewState.isReceive) {
            binding.title.text =
                getString(if (it) R.string.to else R.string.from)
        }

        observeOnLoad(viewState.paymentEntities)

        observeOnLoad(viewState.selectedPaymentEntity)
    }
}
