/*
 * Drives a screen for sending crypto to a phone number: the user picks a wallet, types an amount,
 * enters a phone number through a dialog, then taps transfer. User input flows one way into
 * SendByPhoneViewModel, and everything shown flows back through the LiveData in its viewState,
 * which setup observes and renders. The phone number returns through a LiveData result keyed by a
 * class name, while the wallet choice returns through a dialog callback. Before each dialog opens,
 * focus leaves the amount field and the keyboard is hidden. The KYC handlers read other viewState
 * values with !!, so those must already hold data when their events fire.
 */
package com.syrotra.transactions.screens.sendByPhone.presentation

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.syrotra.common.data.api.wallets.list.IPaymentEntity
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.domain.dto.AnalyticsKycPlatform
import com.syrotra.common.domain.dto.CryptoCurrencyType
import com.syrotra.common.domain.dto.Price
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.domain.utils.observe
import com.syrotra.common.domain.utils.observeOnLoad
import com.syrotra.common.domain.utils.subscribeOnLiveDataAndRemove
import com.syrotra.common.presentation.customViews.SendByAmountView
import com.syrotra.common.presentation.customViews.SendByAmountViewListener
import com.syrotra.common.presentation.customViews.minMax.SimpleMinMaxViewListener
import com.syrotra.common.screens.identityVerification.identityVerificationHelp.domain.dto.Kyc1InitDto
import com.syrotra.common.screens.identityVerification.identityVerificationHelp.domain.dto.OndatoFlow
import com.syrotra.common.screens.phoneInputDialog.data.dto.PhoneInputBackDto
import com.syrotra.common.screens.walletSelectDialog.presentation.PaymentEntitySelectDialog
import com.syrotra.common.screens.walletSelectDialog.presentation.PaymentEntitySelectDialogCallback
import com.syrotra.common.utils.KYC_VerificationHelper
import com.syrotra.common.utils.PluralUtils
import com.syrotra.common.utils.navigateSafe
import com.syrotra.common.utils.setOnSingleClickListener
import com.syrotra.common.utils.setVisible
import com.syrotra.common.utils.show
import com.syrotra.transactions.R
import com.syrotra.transactions.databinding.FragmentSendCryptoByPhoneBinding
import com.syrotra.transactions.screens.common.fragments.MinMaxVMVBFragment
import java.math.BigDecimal

/**
 * Supplies its own views to the MinMaxVMVBFragment base through the overridden view properties
 * below, and keeps all screen logic in setup.
 */
class SendByPhoneFragment :
        MinMaxVMVBFragment<SendByPhoneViewModel, FragmentSendCryptoByPhoneBinding>() {
    override fun getLayoutRes(): Int = R.layout.fragment_send_crypto_by_phone
    /**
     * Binds to the inflated root view; the !! makes a null view throw rather than produce a broken
     * binding.
     */
    override val bindingBindFunc: (view: View?) -> FragmentSendCryptoByPhoneBinding =
        { FragmentSendCryptoByPhoneBinding.bind(it!!) }

    override fun setup() {
        // The private helpers further down read the inherited viewModel, not this local delegate,
        // so bindViewModel has to run first for them to see the same instance.
        val viewModel: SendByPhoneViewModel by viewModels()
        bindViewModel(viewModel)
        // The phone input dialog returns its result under the PhoneInputBackDto class name. The
        // same key is used in showPhoneInputDialog. Like that one, this handler skips an empty
        // phone.
        subscribeOnLiveDataAndRemove<PhoneInputBackDto>(PhoneInputBackDto::class.java.simpleName) {
            if (it.phone.isNotEmpty()) viewModel.onPhoneInputted(it.phone)
        }
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.phoneView.setOnClickListener { showPhoneInputDialog() }
        binding.tvPhone.setOnClickListener { showPhoneInputDialog() }
        // The keyboard is hidden before sending, so it does not cover whatever the send result
        // shows next.
        binding.btnTransfer.setOnSingleClickListener {
            hideKeyboard()
            viewModel.sendCrypto()
        }
        binding.selectedWalletView.enableClickAnimation()
        binding.selectedWalletView.setOnClickListener { showWalletSelectDialog() }
        binding.minMaxView.setCallback(object : SimpleMinMaxViewListener() {
            override fun onMaxClicked(amount: BigDecimal) {
                viewModel.onMaxClicked()
            }
        })
        // Replaces the default label of the max control with the "all" string; tapping it only
        // notifies the view model, which answers through amountFromMax.
        binding.minMaxView.binding.maxTitle.text = getString(R.string.all)
        // A cleared input and an empty typed value both reach the view model as "", so it handles
        // a single empty-amount case.
        binding.amountView.setup(
            "", object : SendByAmountViewListener {
                override fun onInputCleaned() {
                    viewModel.updateAmount("")
                }

                override fun onInputUpdated(amount: String) {
                    viewModel.updateAmount(amount)
                }

            })
        with(viewModel.viewState) {
            // The amount is formatted in the currency of the wallet selected at that moment, and
            // spaces are stripped so the field holds a plain number. For example, "1 000.5"
            // becomes "1000.5". The cursor then moves to the end so that further typing appends.
            observe(amountFromMax) {
                val cryptoValue = Price(it, viewModel.viewState.selectedWallet.value?.currency)
                binding.amountView.setCryptoAmount(
                    cryptoValue.formattedPrice(false).replace(" ", "")
                )
                binding.amountView.cursorToEnd()
            }
            observe(selectedWallet) {
                binding.selectedWalletView.setup(it)
                // A wallet with no currency leaves the amount view with an empty currency label.
                binding.amountView.updateCurrency(it.currency ?: "")
            }
            observe(minMax) {
                binding.minMaxView.setVisibility(false, false, true)
                binding.minMaxView.setMinMax(
                    it.min, it.max, it.all,
                    selectedWallet.value?.currency ?: CryptoCurrencyType.USDT.currency
                )
            }
            observe(filteredWallets) {
                // The coin count is hidden when the filtered list is empty. Otherwise it shows a
                // plural phrase, for example for 3 coins.
                binding.tvCoinsCount.setVisible(it.isNotEmpty())
                binding.tvCoinsCount.text = PluralUtils.formatCoinsPlural(it.size)
            }
            observe(fiatAmountText) {
                binding.amountView.setFiatText(it)
            }
            observe(buyButtonText) {
                binding.btnTransfer.text = it
            }
            observe(showKycLimitDialog) {
                // Requires kycLimitsDto to be set before this event fires, or the !! throws. The
                // bundle tags any verification started from the dialog with the TRANSFER_BY_PHONE
                // platform.
                val dto = viewModel.viewState.kycLimitsDto.value!!
                showKycLimitDialog(
                    dto.inactiveReason,
                    dto.kycLimit,
                    dto.kycLimitsResponse,
                    dto.currentKycLevel,
                    dto.rejectedFormattedMessage,
                    dto.firstPurchaseDto,
                    Bundle().apply { putSerializable("ARG_INIT", Kyc1InitDto(OndatoFlow.Common, AnalyticsKycPlatform.TRANSFER_BY_PHONE)) }
                )
            }
            observeOnLoad(operationKycLevelDto)
            observe(showNeedKyc) {
                // Requires both operationKycLevelDto and profile to hold values at this point.
                val operationKycLevel = viewModel.viewState.operationKycLevelDto.value!!
                val userProfile = viewModel.viewState.profile.value!!
                KYC_VerificationHelper.showNeedKyc2(
                    fragment = this@SendByPhoneFragment,
                    completedKycLevelList = userProfile.completedKycLevelList,
                    kycLevelPermissibleList = operationKycLevel.kycLevelPermissibleList,
                    inactiveReason = operationKycLevel.inactiveReason,
                    kyc0Completed = viewModel.viewState.isKyc0Completed,
                    rejectedFormattedMessage = operationKycLevel.rejectedFormattedMessage,
                    onKyc0Successed = {
                        viewModel.viewState.isKyc0Completed = true
                        binding.btnTransfer.performClick()
                    },
                    onKyc1Required = {
                        navigationManager.navigateToKyc0(
                            Bundle().apply { putSerializable("ARG_INIT", Kyc1InitDto(OndatoFlow.Common, AnalyticsKycPlatform.TRANSFER_BY_PHONE)) }
                        )
                    },
                    onKyc2Required = {
                        navigationManager.navigateToKyc1()
                    }
                )
            }
            observe(validationError) {
                // A null error restores the normal style. Any non-null text switches the amount
                // view to the error style and shows that text.
                binding.amountView.amountViewStyle = (if (it == null) SendByAmountView.Style.Normal else SendByAmountView.Style.Error)
                binding.amountView.setErrorText(it)
            }
            observe(phone) {
                // Exactly one of the two views is visible: the placeholder when the phone is null
                // or empty, the filled phone view otherwise.
                binding.phoneView.setVisible(!it.isNullOrEmpty())
                binding.tvPhone.setVisible(it.isNullOrEmpty())
                binding.phoneView.setup(it)
            }
            observe(feeText) {
                binding.tvFee.text = it
            }
            observe(buyButtonEnable) {
                binding.btnTransfer.isEnabled = it
            }
            observe(clearAmount) { clearAmount() }
            // These values have no render code in this file and are only registered through
            // observeOnLoad, yet several of them are read with !! in the handlers above.
            observeOnLoad(sendCryptoRequest)
            observeOnLoad(transactionType)
            observeOnLoad(profile)
            observeOnLoad(allWallets)
            observeOnLoad(showKycLimitDialog)
            observeOnLoad(operationKycLevelDto)
            observeOnLoad(kycLimitsDto)
            observeOnLoad(showNeedKyc)
            observeOnLoad(kyc1)
            observeOnLoad(kyc2)
        }
    }

    override val mainView: ScrollView
        get() = binding.svContent
    /**
     * The base class uses these overrides to scroll, place and show its shared min/max and amount
     * layout.
     */
    override fun getContainerView(): View = binding.svContent
    override val minMax: View
        get() = binding.minMaxView
    override val bottomView: View
        get() = binding.llBottom
    override val amountView: View
        get() = binding.amountView

    override fun requestInputFocus() {
        // Scrolls down to the bottom of the bottom bar so the input area and the transfer button
        // end up on screen.
        mainView.smoothScrollTo(0, binding.llBottom.bottom)
    }

    override fun showMinMax() {
        binding.minMaxView.show()
    }

    override fun onResume() {
        super.onResume()
        val currentFocus = requireActivity().currentFocus
        // When the screen comes back with a text field still focused, for example after a dialog
        // closes, the keyboard is shown again for that field.
        if (currentFocus != null && (currentFocus is EditText || currentFocus is AppCompatEditText)) {
            showKeyboard(currentFocus)
        }
    }

    /**
     * Runs before each dialog opens and again when it closes, so the amount field does not hold
     * focus or keep the keyboard up behind the dialog.
     */
    private fun clearFocusAndHideKeyboard() {
        binding.amountView.binding.etAmount.clearFocus()
        hideKeyboard(binding.amountView.binding.etAmount)
    }

    private fun clearAmount() {
        // Empties the amount view; the view model's observed clearAmount event also lands here.
        binding.amountView.clear()
    }

    private fun showPhoneInputDialog() = with(viewModel.viewState) {
        clearFocusAndHideKeyboard()
        // A new subscription is registered on every open, so the result is delivered to the
        // current fragment. After a non-empty phone arrives, focus and keyboard are cleared again
        // because the dialog may have moved focus.
        subscribeOnLiveDataAndRemove<PhoneInputBackDto>(PhoneInputBackDto::class.java.simpleName) {
            if (it.phone.isNotEmpty()) {
                viewModel.onPhoneInputted(it.phone)
                clearFocusAndHideKeyboard()
            }
        }
        val bundle = Bundle().apply {
            putBoolean("ARG_IS_SHOW_ME", false)
            // Prefills the dialog with the current phone; ARG_IS_SHOW_ME is passed as false.
            putString("ARG_PHONE", phone.value)
        }
        findNavController().navigateSafe(R.id.phoneInputDialog, bundle)
    }

    private fun showWalletSelectDialog() = with(viewModel.viewState) {
        clearFocusAndHideKeyboard()
        // The list offered is filteredWallets, not allWallets, with the current selection passed
        // in so it can be marked.
        PaymentEntitySelectDialog.show(
            parentFragmentManager,
            filteredWallets.value,
            selectedWallet.value,
            object : PaymentEntitySelectDialogCallback {
                override fun onDismiss() {
                    clearFocusAndHideKeyboard()
                }

                override fun onPaymentEntitySelected(pe: IPaymentEntity) {
                    // The cast requires the picked entity to be a Wallet. The amount is cleared
                    // because it was typed in the previous wallet's currency.
                    viewModel.updateWallet(pe as Wallet)
                    binding.amountView.clear()
                }
            },
            false
        )
    }

    /**
     * Asks the base class for the Darkterium status bar style on this screen.
     */
    override fun kindOfStatusBar(): StatusBarKind {
        return StatusBarKind.Darkterium
    }

    companion object {
        const val EXTRA_WALLET = "extra_wallet"
    }

}
