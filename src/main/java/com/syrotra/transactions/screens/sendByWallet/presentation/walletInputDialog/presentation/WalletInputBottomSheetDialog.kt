/*
 * Shows a bottom sheet where the user types or scans a wallet address, plus an XRP tag or BNB memo
 * when the sender currency needs one. Text watchers push every edit into WalletInputViewModel, and
 * observers on its viewState toggle the suggestion list, the resolved address row, warning banners
 * and the tag and memo fields. Scan results come back through the activity-scoped
 * WalletScannerSharedViewModel and are cleared once applied. Tapping the resolved address row
 * hands the address and currency to WalletInputSharedViewModel and closes the sheet.
 */
package com.syrotra.transactions.screens.sendByWallet.presentation.walletInputDialog.presentation

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrotra.common.domain.dto.CryptoCurrencyType
import com.syrotra.common.domain.dto.SimpleTextWatcher
import com.syrotra.common.domain.utils.observe
import com.syrotra.common.utils.ViewUtils
import com.syrotra.common.utils.hide
import com.syrotra.common.utils.setVisible
import com.syrotra.common.utils.show
import com.syrotra.transactions.R
import com.syrotra.transactions.databinding.DialogWalletInputBinding
import com.syrotra.transactions.screens.common.bottomSheetDialogs.CommonBottomSheetVMVBDialog
import com.syrotra.transactions.screens.sendByWallet.presentation.walletInputDialog.presentation.dto.WalletInputInitDto
import com.syrotra.transactions.screens.sendByWallet.presentation.walletInputDialog.presentation.view.WalletsAdapter
import com.syrotra.transactions.screens.sendByWallet.presentation.walletScanner.dto.Source
import com.syrotra.transactions.screens.sendByWallet.presentation.walletScanner.shared.WalletScannerSharedViewModel

class WalletInputBottomSheetDialog : CommonBottomSheetVMVBDialog<WalletInputViewModel, DialogWalletInputBinding>() {

    override val layoutRes = R.layout.dialog_wallet_input

    companion object {

        /**
         * setup reads a serialized WalletInputInitDto under this key, and a missing argument makes
         * the cast there throw.
         */
        const val ARG_INIT_DTO = "ARG_INIT_DTO"

        /**
         * A pixel limit compared with the root view height passed to onKeyboardVisibilityChanged.
         */
        const val SONY_HEIGHT = 1920

        /**
         * An entered address containing this substring forces the tag field and divider visible,
         * whatever the sender currency is.
         */
        const val XRP_DELIMITER = "?dt="
        const val BNB_DELIMITER = "?memo="

    }

    override val bindingBindFunc = DialogWalletInputBinding::bind

    /**
     * Activity scope lets the scanner screen and this dialog share one instance, which is how scan
     * results reach this dialog.
     */
    val sharedViewModel: WalletScannerSharedViewModel by activityViewModels()
    val walletInputSharedViewModel: WalletInputSharedViewModel by activityViewModels()

    /**
     * Holds the last keyboard state seen, so the logo is updated only when the state changes
     * rather than on every layout pass.
     */
    private var isKeyboardShowing = false

    // On screens up to SONY_HEIGHT the logo is hidden while the keyboard is open
    private fun onKeyboardVisibilityChanged(screenHeight: Int) {
        if (screenHeight <= SONY_HEIGHT) {
            binding.ivAttentionLogo.visibility = if (isKeyboardShowing) View.GONE else View.VISIBLE
        }
    }

    private fun setupObserver() {
        view?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val rect = Rect()
                view?.getWindowVisibleDisplayFrame(rect)
                // Example: h=2000 and rect.bottom=1200 gives 800 > 300, so the keyboard counts as
                // shown; with no view, h and the frame are 0 and it counts as hidden.
                val h: Int = view?.rootView?.height ?: 0
                // the keyboard counts as shown when it covers more than 15% of the root view
                if (h - rect.bottom > h * 0.15) {
                    if (!isKeyboardShowing) {
                        isKeyboardShowing = true
                        onKeyboardVisibilityChanged(h)
                    }
                } else {
                    if (isKeyboardShowing) {
                        isKeyboardShowing = false
                        onKeyboardVisibilityChanged(h)
                    }
                }
            }
        })

    }

    override fun onPause() {
        super.onPause()
        // Hidden on pause and shown again on resume, so the keyboard comes back after returning
        // from the scanner.
        hideKeyboard(binding.etWallet)
    }

    override fun onResume() {
        super.onResume()
        showKeyboard(binding.etWallet)
    }

    /**
     * Each watcher sends the field's whole text, so it also fires when the observers below set the
     * text in code.
     */
    private val walletTextWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.onWalletInputted(binding.etWallet.text.toString())
        }
    }
    private val tagTextWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.onTagInputted(binding.etTag.text.toString())
        }
    }
    private val memoTextWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.onMemoInputted(binding.etMemo.text.toString())
        }
    }

    /**
     * Assigned in setup; touching it earlier throws.
     */
    internal lateinit var adapter: WalletsAdapter

    override fun setup() {
        val vm by viewModels<WalletInputViewModel>()
        bindViewModel(vm)
        // The init DTO goes in before any observer is attached, so the first observed values
        // already reflect it.
        vm.setup(arguments?.getSerializable(ARG_INIT_DTO) as WalletInputInitDto)
        setupObserver()

        binding.recyclerView.layoutManager =
                object : LinearLayoutManager(requireContext()) {
                    override fun canScrollVertically(): Boolean {
                        return true
                    }
                }.apply {
                    orientation = RecyclerView.VERTICAL
                }

        // A tapped suggestion only goes to the view model; the sheet closes only through the
        // userView click.
        adapter = WalletsAdapter { wallet ->
            vm.onWalletSelected(wallet)
        }
        binding.recyclerView.adapter = adapter
        // Stays hidden until the walletAddress observer sees a non-empty address.
        binding.userView.hide()
        binding.ivCancel.setOnClickListener { dismissAllowingStateLoss() }
        binding.etWallet.addTextChangedListener(walletTextWatcher)
        binding.etTag.addTextChangedListener(tagTextWatcher)
        binding.etMemo.addTextChangedListener(memoTextWatcher)
        binding.userView.setOnClickListener { onWalletSelected(vm.viewState) }

        binding.addressScan.setOnClickListener {
            vm.startScan()
        }

        binding.xrpTagScan.setOnClickListener {
            vm.startXrpScan()
        }

        val viewStateScan = sharedViewModel.viewState
        // Applies a scan only when it was started from this input; isTag false means an address,
        // and any other isTag value means a tag.
        observe(viewStateScan.transfer) { transfer ->
            if (viewStateScan.initDto.value != null && transfer != null) {
                if (viewStateScan.initDto.value?.source == Source.InputWallet) {
                    if (viewStateScan.initDto.value?.isTag == false) {
                        vm.onAddressScanned(transfer)
                    } else {
                        vm.onXRPTagScanned(transfer)
                    }
                    // Both values are cleared so the same scan result is not applied a second
                    // time.
                    viewStateScan.initDto.value = null
                    viewStateScan.transfer.value = null
                }
            }
        }

        val viewState = vm.viewState
        observe(viewState.XRPTag) { xrpTag ->
            ViewUtils.setDifferText(binding.etTag, xrpTag)
        }
        observe(viewState.memo) { memo ->
            ViewUtils.setDifferText(binding.etMemo, memo)
        }
        // divider2 follows whether userView is visible at the moment a new list arrives.
        observe(viewState.wallets) { wallets ->
            if (binding.userView.visibility == View.VISIBLE)
                binding.divider2.show()
            else
                binding.divider2.hide()
            adapter.submitList(wallets)
        }
        // XRP shows the tag field and its scan button, BNB shows the memo field, and the divider
        // shows for either one.
        observe(viewState.senderWalletCurrency) { senderCurrency ->
            binding.divider.setVisible(senderCurrency == CryptoCurrencyType.XRP.currency ||
                    senderCurrency == CryptoCurrencyType.BNB.currency)
            binding.tilTag.setVisible(senderCurrency == CryptoCurrencyType.XRP.currency)
            binding.xrpTagScan.setVisible(senderCurrency == CryptoCurrencyType.XRP.currency)
            binding.tilMemo.setVisible(senderCurrency == CryptoCurrencyType.BNB.currency)
        }
        observe(viewState.walletAddressForInput) { walletAddress ->
            ViewUtils.setDifferText(binding.etWallet, walletAddress)
            // Moves the cursor to the end, since setting text in code would otherwise leave it
            // elsewhere.
            binding.etWallet.setSelection(walletAddress.length)
        }
        observe(viewState.formattedWalletAddress) { formattedAddress ->
            binding.userView.setTitle(formattedAddress)
        }
        observe(viewState.formattedWalletSubtitle) { formattedWalletSubtitle ->
            binding.userView.setSubtitle(formattedWalletSubtitle)
        }
        // An empty or null address shows the suggestion list and hides the address row, banners
        // and divider. Any other address shows the row, with the wrong-address banner and icon
        // when it is invalid.
        observe(viewState.walletAddress) { walletAddress ->
            binding.recyclerView.setVisible(walletAddress.isNullOrEmpty())
            if (walletAddress.isNullOrEmpty()) {
                binding.llWrongAddress.hide()
                binding.llAttentionAddress.hide()
                binding.userView.hide()
                binding.divider.hide()
            } else {
                // A null or empty walletCurrency gives no currency, so the ERC20 attention banner
                // stays hidden.
                val currency: CryptoCurrencyType? = if (!viewState.walletCurrency.value.isNullOrEmpty()) {
                    CryptoCurrencyType.getCryptoCurrency(viewState.walletCurrency.value!!)
                } else {
                    null
                }

                binding.userView.show()
                if (viewState.isValidWallet()) {
                    binding.llWrongAddress.hide()
                    binding.userView.clearRightIcon()
                } else {
                    binding.llWrongAddress.show()
                    binding.userView.updateRightIcon(context, R.drawable.ic_attention)
                }

                // The attention banner needs a valid address and an ERC20 currency together.
                val erc20 = currency != null && CryptoCurrencyType.isERC20(currency) && viewState.isValidWallet()
                binding.llAttentionAddress.setVisible(erc20)
            }

            // Runs after the branch above, so it can re-show the divider and tag field, for
            // example for an address with "?dt=" while the sender currency is not XRP.
            if (walletAddress != null && walletAddress.isNotEmpty() &&
                    walletAddress.contains(XRP_DELIMITER)
            ) {
                binding.divider.show()
                binding.tilTag.show()
            }
        }
    }

    /**
     * The parameter is the view state; its currency comes from walletToByPattern and is null when
     * no pattern matched. The keyboard is hidden before dismissing.
     */
    fun onWalletSelected(viewModel: WalletInputViewState) {
        walletInputSharedViewModel.onWalletInputted(
                viewModel.realWalletAddress,
                viewModel.walletToByPattern?.currency
        )
        hideKeyboard(binding.etWallet)
        dismissAllowingStateLoss()
    }
}
