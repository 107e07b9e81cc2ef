/*
 * A bottom sheet that shows a wallet address and its XRP tag. show() puts the address into the
 * fragment arguments. setup() binds the view model, observes the address, wires the three buttons
 * and calls init last. init splits the argument and updates the view state, and the observer then
 * fills both text views.
 */
package com.syrotra.transactions.screens.sendByWallet.presentation.xrpTransferInfoDialog.presentation

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.syrotra.common.utils.setOnSingleClickListener
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.common.bottomSheetDialogs.CommonBottomSheetVMDialog

class XRPTransferInfoBottomSheetDialog : CommonBottomSheetVMDialog<XRPTransferInfoViewModel>() {

    companion object {
        private const val ARG_WALLET = "arg_wallet"
        const val SHARED_PREF_XRP_TRANSFER_INFO_DIALOG_DO_NOT_SHOW =
            "shared_pref_xrp_transfer_info_dialog_do_not_show"

        fun show(fragmentManager: FragmentManager, walletAddress: String?) {
            val dialog = XRPTransferInfoBottomSheetDialog()
            val bundle = Bundle().apply {
                putString(ARG_WALLET, walletAddress)
            }
            dialog.arguments = bundle
            dialog.show(fragmentManager, XRPTransferInfoBottomSheetDialog::class.java.simpleName)
        }
    }

    override val layoutRes: Int get() {
        return R.layout.dialog_xrp_transfer_info
    }

    override fun setup() {
        bindViewModel(ViewModelProvider(this).get(XRPTransferInfoViewModel::class.java))

        viewModel.viewState.walletAddress.observe(viewLifecycleOwner) {
            with(requireView()){
                findViewById<TextView>(R.id.tvWalletAddress).text = it
                // The tag is plain state read here. WalletEntity sets it before the address
                // LiveData, so it is already current when this observer fires.
                findViewById<TextView>(R.id.tvXRPTag).text = viewModel.viewState.xrpTag
            }
        }

        requireView().findViewById<ImageView>(R.id.ivCancel).setOnSingleClickListener {
            dismissAllowingStateLoss()
        }

        requireView().findViewById<TextView>(R.id.tvDoNotShowAgain).setOnSingleClickListener(){
            viewModel.onDoNotShowClicked()
            dismissAllowingStateLoss()
        }

        requireView().findViewById<TextView>(R.id.tvGotIt).setOnSingleClickListener(){
            dismissAllowingStateLoss()
        }

        // getString with a default gives "" for a missing or null argument. For example,
        // "abc?dt=123" shows address abc and tag 123, while an address without "?dt=" shows an
        // empty tag.
        viewModel.init(arguments?.getString(ARG_WALLET, ""))
    }
}
