/*
 * Runs the screen for sending crypto from one of the user's wallets to an external address. It
 * builds a SendByWalletViewModel, passes it the wallet from the fragment arguments, and connects
 * clicks, the amount field and the min/max control to view model calls. View state observers then
 * render the fee, the limits, the receiver, the validation errors and the KYC prompts. Two
 * activity-scoped shared view models bring in results from the QR scanner and from the wallet
 * input dialog, and those results are forwarded to the screen's view model. Both dialogs clear
 * focus and hide the keyboard before they open.
 */
package com.syrotra.transactions.screens.sendByWallet.presentation

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.syrotra.common.data.api.sendCrypto.fee.TransactionType
import com.syrotra.common.data.api.wallets.list.IPaymentEntity
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.domain.dto.CryptoCurrencyType
import com.syrotra.common.domain.dto.NavigationDto
import com.syrotra.common.domain.dto.Price
import com.syrotra.common.domain.utils.observe
import com.syrotra.common.domain.utils.observeOnLoad
import com.syrotra.common.presentation.customViews.SendByAmountView
import com.syrotra.common.presentation.customViews.SendByAmountViewListener
import com.syrotra.common.presentation.customViews.minMax.SimpleMinMaxViewListener
import com.syrotra.common.screens.walletSelectDialog.presentation.PaymentEntitySelectDialog
import com.syrotra.common.screens.walletSelectDialog.presentation.PaymentEntitySelectDialogCallback
import com.syrotra.common.utils.KYC_VerificationHelper
import com.syrotra.common.utils.PluralUtils
import com.syrotra.common.utils.setOnSingleClickListener
import com.syrotra.common.utils.setVisible
import com.syrotra.common.utils.show
import com.syrotra.common.utils.navigateSafe
import com.syrotra.transactions.R
import com.syrotra.transactions.databinding.FragmentSendCryptoByWalletBinding
import com.syrotra.transactions.screens.common.fragments.MinMaxVMVBFragment
import com.syrotra.transactions.screens.sendByWallet.domain.dto.AddressDto
import com.syrotra.transactions.screens.sendByWallet.presentation.walletInputDialog.presentation.WalletInputSharedViewModel
import com.syrotra.transactions.screens.sendByWallet.presentation.walletInputDialog.presentation.dto.WalletInputInitDto
import com.syrotra.transactions.screens.sendByWallet.presentation.walletScanner.dto.Source
import com.syrotra.transactions.screens.sendByWallet.presentation.walletScanner.shared.WalletScannerSharedViewModel
import com.syrotra.transactions.screens.sendByWallet.presentation.xrpTransferInfoDialog.presentation.XRPTransferInfoBottomSheetDialog
import java.math.BigDecimal

class SendByWalletFragment :
    MinMaxVMVBFragment<SendByWalletViewModel, FragmentSendCryptoByWalletBinding>() {

    /**
     * Activity-scoped, so the scanner screen and this fragment use the same instance; the scanned
     * address reaches the transfer observer at the end of setup through it.
     */
    val sharedViewModel by activityViewModels<WalletScannerSharedViewModel>()
    val walletInputSharedViewModel by activityViewModels<WalletInputSharedViewModel>()

    override fun setup() {
        // Created here and passed to bindViewModel; the local _viewModel is the instance used by
        // every listener and observer in setup.
        val _viewModel by viewModels<SendByWalletViewModel>()
        bindViewModel(_viewModel)

        // When the argument is missing, the cast yields null and setup receives null.
        val argWallet = arguments?.getSerializable(ARG_WALLET) as Wallet?
        _viewModel.setup(argWallet)

        binding.apply {

            ivBack.setOnClickListener {
                onBackPressed()
            }

            // Hides the keyboard before sending; the KYC callback further down re-triggers this
            // same click through performClick.
            btnTransfer.setOnSingleClickListener {
                clearFocusAndHideKeyboard()
                _viewModel.sendCrypto()
            }

            userView.setOnSingleClickListener { showReceiverWalletDialog() }
            tvReceiverWalletAddress.setOnSingleClickListener { showReceiverWalletDialog() }

            ivQRScan.setOnSingleClickListener { _viewModel.showQrScanner() }

            selectedWalletView.enableClickAnimation()
            selectedWalletView.setOnSingleClickListener {
                showWalletSelectDialog()
            }

            minMaxView.setCallback(object : SimpleMinMaxViewListener() {
                override fun onMaxClicked(amount: BigDecimal) {
                    _viewModel.onMaxClicked()
                }

                override fun onMinClicked(amount: BigDecimal) {
                    _viewModel.onMinClicked()
                }
            })
            // The max button's title is replaced with the "all" string resource.
            minMaxView.binding.maxTitle.setText(getString(R.string.all))

            // The currency is read once here from the current selectedWallet value; after that,
            // the selectedWallet observer keeps it up to date through updateCurrency. Clearing the
            // input reports an empty string to updateAmount.
            amountView.setup(
                currency = _viewModel.viewState.selectedWallet.value?.currency.orEmpty(),
                object : SendByAmountViewListener {
                    override fun onInputUpdated(amount: String) {
                        _viewModel.updateAmount(amount)
                    }

                    override fun onInputCleaned() {
                        _viewModel.updateAmount("")
                    }
                })
            // Puts back the last non-debounced amount text, if there is one, into the input.
            _viewModel.viewState.amountTextNotDebounce.value?.let { text ->
                amountView.setCryptoAmount(text)
            }
        }

        _viewModel.viewState.also { vs ->

            observe(vs.amountFromMax) { amount ->
                binding.amountView.setCryptoAmount(
                    Price(
                        amount,
                        _viewModel.viewState.selectedWallet.value?.currency
                    ).formattedPrice(false).replace(" ", "")
                )
                // A max amount is formatted through Price with the selected wallet's currency, and
                // every space is removed before it goes into the field; the cursor then moves to
                // the end of the inserted text.
                binding.amountView.cursorToEnd()
            }

            observe(vs.selectedWallet) { value ->
                binding.selectedWalletView.setup(value)
                binding.amountView.updateCurrency(value?.currency.orEmpty())
            }

            // The third visibility flag is false only when all is non-negative and min is at least
            // all. For example, all=5 and min=10 gives (true,false,false), while all=20 and min=10
            // gives (true,false,true). The currency falls back to USDT when no wallet is selected.
            observe(vs.minMax) { value ->
                if (value.all >= BigDecimal.ZERO && value.min >= value.all)
                    binding.minMaxView.setVisibility(true, false, false)
                else
                    binding.minMaxView.setVisibility(true, false, true)
                binding.minMaxView.setMinMax(
                    min = value.min,
                    max = value.max,
                    all = value.all,
                    currency = vs.selectedWallet.value?.currency ?: CryptoCurrencyType.USDT.currency
                )
            }

            // The coin count label is hidden when the filtered wallet list is empty, but its
            // plural text is still set.
            observe(vs.filteredWallets) { value ->
                val count = value.size
                binding.tvCoinsCount.setVisible(count > 0)
                binding.tvCoinsCount.text = PluralUtils.formatCoinsPlural(count)
            }

            observe(vs.feeText) { text ->
                binding.tvFee.text = text
            }

            observe(vs.fiatAmountText) { text ->
                binding.amountView.setFiatText(text)
            }

            // A null dto or an empty address shows the placeholder address text view instead of
            // the user view; the user view is filled with the dto's formatted title and subtitle
            // either way.
            observe(vs.receiverWallet) { dto: AddressDto? ->
                val isInputtedSet = dto?.walletAddress.orEmpty().isNotEmpty()
                binding.userView.setVisible(isInputtedSet)
                binding.tvReceiverWalletAddress.setVisible(!isInputtedSet)
                binding.userView.setup(
                    title = dto?.formattedAddress(),
                    subtitle = dto?.formattedSubtitle(),
                )
            }

            // The transfer button is enabled only while a fee response is present.
            observe(vs.feeResponse) { value ->
                binding.btnTransfer.isEnabled = value != null
            }

            observe(vs.buyButtonText) { text ->
                binding.btnTransfer.text = text
            }

            observe(vs.showXRRDialog) { amount ->
                XRPTransferInfoBottomSheetDialog.show(childFragmentManager, amount)
            }

            // Needs kycLimitsDto to be set before this event fires; the !! throws if it is null.
            observe(vs.showKycLimitDialog) {
                val data = _viewModel.viewState.kycLimitsDto.value!!
                showKycLimitDialog(
                    data.inactiveReason,
                    data.kycLimit, data.kycLimitsResponse,
                    data.currentKycLevel, data.rejectedFormattedMessage, data.firstPurchaseDto
                )
            }
            observeOnLoad(vs.operationKycLevelDto)
            observe(vs.showNeedKyc) {
                // Both operationKycLevelDto and profile must already hold values when showNeedKyc
                // fires, or the !! throws.
                val operationKycLevelDto = _viewModel.viewState.operationKycLevelDto.value!!
                val profile = _viewModel.viewState.profile.value!!
                KYC_VerificationHelper.showNeedKyc2(
                    this,
                    profile.completedKycLevelList,
                    operationKycLevelDto.kycLevelPermissibleList, operationKycLevelDto.inactiveReason,
                    _viewModel.viewState.isKyc0Completed, operationKycLevelDto.rejectedFormattedMessage, {
                        // Marks KYC0 as completed on the view state, then clicks transfer again,
                        // which hides the keyboard and calls sendCrypto a second time.
                        _viewModel.viewState.isKyc0Completed = true
                        binding.btnTransfer.performClick()
                    }, {
                        navigationManager.navigateToKyc0()
                    }, {
                        navigationManager.navigateToKyc1(null)
                    }
                )
            }
            observe(vs.operationTime) { value ->
                binding.tvOperationTime.text = value
            }
            // A second observer on feeResponse. The lightning icon is shown unless the type is
            // EXTERNAL, and a null response counts as non-EXTERNAL, so it also shows the icon.
            observe(vs.feeResponse) { response ->
                binding.tvOperationTime.setCompoundDrawablesWithIntrinsicBounds(
                    if (response?.transactionType != TransactionType.EXTERNAL) ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_lightning
                    ) else null, null, null, null
                )
            }
            // A null error gives the Normal style; any text gives the Error style and is shown
            // under the amount.
            observe(vs.validationError) { errorText ->
                binding.amountView.amountViewStyle = (if (errorText == null) SendByAmountView.Style.Normal else SendByAmountView.Style.Error)
                binding.amountView.setErrorText(errorText)
            }
            observe(vs.clearAmount) {
                clearAmount()
            }

            observeOnLoad(vs.sendCryptoRequest)
            observeOnLoad(vs.transactionType)
            observeOnLoad(vs.profile)
            observeOnLoad(vs.allWallets)
            observeOnLoad(vs.showKycLimitDialog)
            observeOnLoad(vs.operationKycLevelDto)
            observeOnLoad(vs.kycLimitsDto)
            observeOnLoad(vs.showNeedKyc)
            observeOnLoad(vs.kyc1)
            observeOnLoad(vs.kyc2)
            observeOnLoad(vs.feeUpdater)

        }

        val svs = sharedViewModel.viewState
        // A scan result is used only when initDto exists, the data is non-null and the source is
        // SendByWallet. Both values are then reset to null so the same result is not applied
        // again. If the source is InputWallet, the receiver dialog reopens instead.
        observe(svs.transfer) { data ->
            if (svs.initDto.value != null && data != null && svs.initDto.value?.source == Source.SendByWallet) {
                _viewModel.onAddressScanned(data)
                svs.initDto.value = null
                svs.transfer.value = null
            }

            if (svs.initDto.value?.source == Source.InputWallet) showReceiverWalletDialog()
        }


        val vss = walletInputSharedViewModel.viewState
        // Each entered receiver address, with its currency, is passed on to the screen's view
        // model.
        observe(vss.inputtedDto) { value ->
            _viewModel.onReceiverWalletInputted(
                address = value.walletAddress,

                currency = value.currency,
            )
        }
    }

    override fun requestInputFocus() {
        with(binding) {
            // Scrolls the content vertically to the bottom edge of the bottom panel.
            mainView.smoothScrollTo(0, llBottom.bottom)
        }
    }

    // Hides the keyboard again after short delays in case it gets reopened right after closing
    private fun clearFocusAndHideKeyboard() {
        // The two nested 100 ms posts repeat clearFocus and hideKeyboard at about 0, 100 and 200
        // ms after the call.
        binding.amountView.findViewById<EditText>(R.id.etAmount).let { et ->
            et.clearFocus()
            hideKeyboard(et)
            et.postDelayed({
                et.clearFocus()
                hideKeyboard(et)
                et.postDelayed({
                    et?.clearFocus()
                    hideKeyboard(et)
                }, 100)
            }, 100)
        }
    }

    override fun onResume() {
        super.onResume()
        // When the focused view is an edit text on resume, the keyboard is shown again for it.
        requireActivity().currentFocus?.apply {
            if (this is EditText || this is AppCompatEditText)
                showKeyboard(this)
        }
    }

    override fun showMinMax() {
        binding.minMaxView.show()
    }

    companion object {
        const val ARG_WALLET = "ARG_WALLET"
    }

    override fun getLayoutRes(): Int = R.layout.fragment_send_crypto_by_wallet

    /**
     * These overrides give the base class the scroll container, bottom panel, amount input,
     * min/max control and loader of this layout.
     */
    override val mainView: ScrollView get() = binding.svContent

    override val bottomView: View get() = binding.llBottom

    override val amountView: View get() = binding.amountView

    override val minMax: View get() = binding.minMaxView

    override fun getLoadingView(): View = binding.loader.loading

    /**
     * Binding requires a non-null root view; the !! throws on null.
     */
    override val bindingBindFunc: (View?) -> FragmentSendCryptoByWalletBinding =
        { FragmentSendCryptoByWalletBinding.bind(it!!) }

    private fun clearAmount() {
        binding.amountView.clear()
    }

    /**
     * Builds the input dialog's init data from the current receiver address and selected wallet,
     * puts it under "ARG_INIT_DTO" and navigates to walletInputDialog. Entered addresses arrive
     * through the inputtedDto observer set up in setup.
     */
    fun showReceiverWalletDialog() {
        val vs = viewModel.viewState

        clearFocusAndHideKeyboard()

        val initDto = WalletInputInitDto(
            walletAddress = vs.receiverWallet.value?.walletAddress,
            walletCurrency = vs.selectedWallet.value?.currency,
            wallet = vs.selectedWallet.value
        )

        val bundle = Bundle().apply {
            putSerializable("ARG_INIT_DTO", initDto)
        }
        findNavController().navigateSafe(NavigationDto(R.id.walletInputDialog, bundle))
    }

    private fun showWalletSelectDialog() {
        val vs = viewModel.viewState

        clearFocusAndHideKeyboard()

        // Shows the wallets filtered by the view model, with the current selection, on the parent
        // fragment manager; dismissing the dialog hides the keyboard again.
        PaymentEntitySelectDialog.show(
            parentFragmentManager,
            vs.filteredWallets.value,
            vs.selectedWallet.value,
            object : PaymentEntitySelectDialogCallback {
                override fun onDismiss() {
                    clearFocusAndHideKeyboard()
                }

                override fun onPaymentEntitySelected(pe: IPaymentEntity) {
                    // Picking the wallet that is already selected changes nothing. Any other pick
                    // clears the amount first, then passes the entity to updateWallet as a Wallet.
                    if (viewModel.viewState.selectedWallet.value != pe) {
                        clearAmount()
                        viewModel.updateWallet(pe as Wallet)
                    }
                }

            },
            false
        )
    }

}
