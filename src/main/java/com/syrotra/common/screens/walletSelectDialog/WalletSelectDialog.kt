/*
 * A bottom sheet that lets the user pick one wallet from a list. The companion show builds an
 * instance, sorts the wallets, stores the selection, callback and mode in fields, and then shows
 * it. Once the view exists, onViewCreated calls setup, which wires the close button, the list and
 * its adapter. A tap reports the wallet and dismisses the sheet, and every dismissal reports
 * onDismiss and repaints the status bar.
 */
package com.syrotra.common.screens.walletSelectDialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syrotra.common.R
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.domain.dto.StatusBarPainter
import com.syrotra.common.presentation.bottomSheetDialogs.CommonBottomSheetDialog

class WalletSelectDialog : CommonBottomSheetDialog() {

    private var isReceive = false
    private var wallets: List<Wallet>? = null
    private var selectedWallet: Wallet? = null
    private var callback: WalletSelectDialogCallback? = null

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            wallets: List<Wallet>?,
            selectedWallet: Wallet?,
            callback: WalletSelectDialogCallback?,
            isReceive: Boolean
        ) {
            WalletSelectDialog().run {
                // The wallets are sorted by balance before the dialog receives them, so list order
                // is decided here, not in the adapter.
                this.wallets = WalletsSortEntity.apply(wallets)
                this.selectedWallet = selectedWallet
                this.callback = callback
                this.isReceive = isReceive
                show(fragmentManager, WalletSelectDialog::class.java.simpleName)
            }
        }
    }

    private fun setup() {
        requireView().findViewById<AppCompatImageView>(R.id.ivCancel)?.setOnClickListener {
            this@WalletSelectDialog.dismissAllowingStateLoss()
        }
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView?.layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically(): Boolean {
                return true
            }
        }.apply { orientation = LinearLayoutManager.VERTICAL }

        // onWalletSelected runs before the dismiss, and the dismiss then reaches onDismiss, so a
        // selection produces both callbacks in that order.
        recyclerView?.adapter = WalletAdapter(selectedWallet, isReceive) {
            callback?.onWalletSelected(it)
            this@WalletSelectDialog.dismissAllowingStateLoss()
        }
        ((recyclerView?.adapter as? WalletAdapter)).run { this?.submitList(wallets) }
        // In receive mode the title is replaced with the "to" string; otherwise the layout's own
        // title stays.
        if (isReceive) {
            requireView().findViewById<TextView>(R.id.title).text = getString(R.string.to)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflater.inflate(R.layout.dialog_wallet_select, container, false)
            .run { return this }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setup relies on requireView, so it can only run after onCreateView has returned the
        // view.
        setup()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback is told before the superclass handles the dismissal. It fires for the close
        // button, a selection, or any other dismissal.
        callback?.onDismiss()
        super.onDismiss(dialog)
        activity?.window?.let { StatusBarPainter.paintStatusBarWithDarkColor(it) }
    }

    interface WalletSelectDialogCallback {
        fun onWalletSelected(wallet: Wallet)
        fun onDismiss()
    }
}
