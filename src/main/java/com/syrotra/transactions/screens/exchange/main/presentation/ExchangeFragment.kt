/*
 * Runs the currency exchange screen. It links an amount input, two payment-entity pickers, min/max
 * buttons and an exchange button to ExchangeViewModel. setup binds the view model and passes it
 * the init DTO from the arguments, then calls setupView to attach click listeners, then calls
 * bind. bind observes the view-state LiveData and pushes each value into the views. User input
 * goes back to the view model through the AmountViewListener, the min/max callback, the picker
 * dialog callback and the button listener. Several view-state sources are subscribed with
 * observeOnLoad and have no view handler in this class.
 */
package com.syrotra.transactions.screens.exchange.main.presentation

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ScrollView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.syrotra.common.data.api.wallets.list.Account
import com.syrotra.common.data.api.wallets.list.IPaymentEntity
import com.syrotra.common.domain.utils.observe
import com.syrotra.common.domain.utils.observeOnLoad
import com.syrotra.common.domain.utils.subscribeOnLiveDataAndRemove
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.presentation.customViews.amountView.AmountViewListener
import com.syrotra.common.presentation.customViews.amountView.AmountViewStyle
import com.syrotra.common.presentation.customViews.amountView.AmountViewViewModel
import com.syrotra.common.presentation.customViews.minMax.SimpleMinMaxViewListener
import com.syrotra.common.screens.walletSelectDialog.presentation.PaymentEntitySelectDialog
import com.syrotra.common.screens.walletSelectDialog.presentation.PaymentEntitySelectDialogCallback
import com.syrotra.common.utils.KYC_VerificationHelper
import com.syrotra.common.utils.PluralUtils
import com.syrotra.common.utils.setOnSingleClickListener
import com.syrotra.common.utils.setVisible
import com.syrotra.common.utils.show
import com.syrotra.common.utils.hide
import com.syrotra.transactions.R
import com.syrotra.transactions.databinding.FragmentExchangeBinding
import com.syrotra.transactions.screens.common.fragments.MinMaxVMVBFragment
import com.syrotra.transactions.screens.exchange.confirmation.domain.dto.ExchangeConfirmationBackDto
import com.syrotra.transactions.screens.exchange.main.domain.dto.AmountViewSetupDto
import com.syrotra.transactions.screens.exchange.main.domain.dto.ExchangeInitDto

import java.math.BigDecimal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExchangeFragment :
    MinMaxVMVBFragment<ExchangeViewModel, FragmentExchangeBinding>() {

    /**
     * The binding needs a non-null root view; the `!!` throws if the base class passes null.
     */
    override val bindingBindFunc: (View?) -> FragmentExchangeBinding = { FragmentExchangeBinding.bind(it!!) }

    override fun onResume() {
        super.onResume()

        // When the screen resumes and focus is still on a text field, the keyboard is shown again
        // for that field.
        val currentFocus = requireActivity().currentFocus
        if ((currentFocus is EditText || currentFocus is AppCompatEditText)) {
            showKeyboard(currentFocus)
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_exchange

    override val amountView: View get() = binding.amountView
    override val minMax: View get() = binding.minMaxView
    override val mainView: ScrollView get() = binding.scrollViewMain
    override val bottomView: View get() = binding.llBottom
    override fun showMinMax() = binding.minMaxView.show()
    override fun requestInputFocus() {
        // Scrolls the main scroll view to the bottom edge of llBottom, so the bottom block and the
        // input above it stay in view.
        mainView.smoothScrollTo(0, binding.llBottom.bottom)
    }


    override fun setup() {
        // The view model is created by a local delegate and handed to bindViewModel; the rest of
        // the class reads it through the inherited viewModel property.
        val viewModel: ExchangeViewModel by viewModels()
        bindViewModel(viewModel)
        // If the argument is missing or is not an ExchangeInitDto, a default ExchangeInitDto() is
        // used, so the view model always gets a DTO.
        viewModel.setup((arguments?.getSerializable(ARG_INIT_DTO) as? ExchangeInitDto) ?: ExchangeInitDto())
        // setupView runs before bind, so listeners and the amount view's lifecycle owner are in
        // place before any observer updates the views.
        setupView()
        bind()
    }

    /**
     * Called with true when the source entity is an Account: the lightning icon is hidden and the
     * longer operation-time text is shown. Otherwise the icon is shown with the short text.
     */
    private fun formatOperationTime(isLongOperation: Boolean) {
        if (isLongOperation) {
            binding.ivLightning.hide()
            binding.tvOperationTime.text =
                getString(R.string.iban_exchange_operation_time)
        } else {
            binding.ivLightning.show()
            binding.tvOperationTime.text =
                getString(R.string.f_transfer_by_phone_operation_time)
        }
    }

    fun clearAmount() {
        // The amount view is cleared first, then the view model's amount, so both sides are reset
        // together.
        binding.amountView.clearAll()
        viewModel.clearAmount()
    }

    private fun setupAmountView(d: AmountViewSetupDto) {
        // Rebuilt each time amountSetupDto emits, using the currencies, rate and swap flag of the
        // active rate pair.
        binding.amountView.setup(
            d.activeRatePair.currencyFrom,
            d.activeRatePair.currencyTo,
            d.activeRatePair.rate,
            d.isSwapEnable,
            object : AmountViewListener {
                override fun changeFocus(isOnLeft: Boolean) {
                    viewModel.selectActiveInput(isOnLeft)
                }

                override fun onSwapClicked() {
                    viewModel.swap()
                }

                override fun updateAmountFrom(amountFrom: String) {
                    viewModel.setAmountFromText(amountFrom)
                }

                override fun updateAmountTo(amountTo: String) {
                    viewModel.setAmountToText(amountTo)
                }
            },
            d.activeRatePair.amountScaleFrom?.toInt() ?: 8,
            d.activeRatePair.amountScaleTo?.toInt() ?: 8
        )
    }

    fun bind() {
        val vs = viewModel.viewState

        observe(vs.isAllInitDataLoaded) { isAllInitDataLoaded ->
            binding.skeleton.root.setVisible(!isAllInitDataLoaded)
            view?.findViewById<FrameLayout?>(R.id.rootView)
                ?.setVisible(!isAllInitDataLoaded)
            binding.container.setVisible(isAllInitDataLoaded)
        }

        observe(vs.amountFrom) {
            if (it != null) {
                // After setting the from amount, both field texts are read back and sent to the
                // view model, so its text state matches what the view shows, including the
                // recalculated to amount. setNoFocusState then hides min/max and drops focus.
                binding.amountView.setFromAmount(it)
                viewModel.setAmountFromText(binding.amountView.binding.amountFrom.text?.toString())
                viewModel.setAmountToText(binding.amountView.binding.amountTo.text?.toString())
                setNoFocusState()
            }
        }

        observe(vs.amountFromMinMax) {
            if (it != null) {
                // Unlike amountFrom, a min/max amount only sets the field: no texts are sent back
                // here and focus is kept.
                binding.amountView.setFromAmount(it)
            }
        }

        observeOnLoad(vs.walletsChecker)

        observe(vs.selectedPaymentEntityFrom) {
            if (it != null) binding.paymentEntityFrom.setup(it)
            // A null or non-Account source counts as a short operation.
            formatOperationTime(it is Account)
        }
        observe(vs.selectedPaymentEntityTo) {
            if (it != null) binding.paymentEntityTo.setup(it)
        }

        observe(vs.activeMinMax) {
            binding.minMaxView.setMinMax(
                it.min,
                it.max,
                it.all,
                it.primaryCurrency
            )
        }

        observe(vs.amountSetupDto) { setupAmountView(it) }

        observe(vs.rateStr) { binding.exchangeRate.text = it }
        observe(vs.currentRatePair) { binding.amountView.updateRate(it.rate) }

        observe(vs.isSwapAvailable) { (binding.amountView).setSwapAvailable(it) }

        observe(vs.amountValidationError) {
            // A non-null error shows the error row, hides the rate row and puts the amount view in
            // error style. A null error does the reverse.
            binding.ttMinMaxError.text = it
            binding.llMinMaxError.setVisible(it != null)
            binding.llExchangeRate.setVisible(it == null)

            (binding.amountView).setStyle(
                if (it != null) AmountViewStyle.Error
                else AmountViewStyle.Normal
            )
        }

        observe(vs.isBuyButtonEnable) {
            binding.btnExchange.isEnabled = it
            // An enabled button gets black text and a disabled one gets white.
            val textColor = if (it) R.color.black else R.color.white
            binding.btnExchange.setTextColor(ContextCompat.getColor(requireContext(), textColor))
        }

        observe(vs.buyButtonText) {
            binding.btnExchange.text = it
        }

        observe(vs.offerIsUpdating) {
            // While the offer updates, the spinner shows and the countdown bar is hidden. This
            // handler does not show the bar again; the offerUpdateProgressValue observer does
            // that.
            binding.rateProgressLoading.setVisible(it)
            if (it) binding.rateProgress.hide()
        }

        observe(vs.isBuyButtonLoad) {
            getLoadingView()?.setVisible(it)
        }

        // Needs kycLimitsDto to already hold a value when this event fires, because every field is
        // read with `!!`.
        observe(vs.showKycLimitDialog) {
            showKycLimitDialog(
                inactiveReason = vs.kycLimitsDto.value!!.inactiveReason,
                kycLimit = vs.kycLimitsDto.value!!.kycLimit,
                kycLimitsResponse = vs.kycLimitsDto.value!!.kycLimitsResponse,
                currentKycLevel = vs.kycLimitsDto.value!!.currentKycLevel,
                rejectedFormattedMessage = vs.kycLimitsDto.value!!.rejectedFormattedMessage,
                firstPurchaseDto = vs.kycLimitsDto.value!!.firstPurchaseDto
            )
        }

        observeOnLoad(vs.operationKycLevelDto)

        observe(vs.showNeedKyc) {
            // Needs profile and operationKycLevelDto to be loaded. After level 0 succeeds, the
            // flag is set and the exchange button is clicked again, which re-runs
            // onBuyButtonClick.
            KYC_VerificationHelper.showNeedKyc2(
                fragment = this,
                completedKycLevelList = vs.profile.value!!.completedKycLevelList,
                kycLevelPermissibleList = vs.operationKycLevelDto.value!!.kycLevelPermissibleList,
                inactiveReason = vs.operationKycLevelDto.value!!.inactiveReason,
                kyc0Completed = viewModel.viewState.isKyc0Completed,
                rejectedFormattedMessage = vs.operationKycLevelDto.value!!.rejectedFormattedMessage,
                onKyc0Successed = {
                    viewModel.viewState.isKyc0Completed = true
                    binding.btnExchange.performClick()
                },
                onKyc1Required = { navigationManager.openScreen(Screens.IDENTITY_VERIFICATION) },
                onKyc2Required = { navigationManager.openScreen(Screens.PROOF_OF_RESIDENCE) },
            )
        }

        observe(vs.offerUpdateProgressValue) {
            // The bar is hidden only when the value is exactly 0.
            binding.rateProgress.setVisible(it == null || it != 0L)
            val max = vs.validSeconds.value ?: 1
            // The value becomes a percentage of validSeconds, with 1 used if validSeconds is
            // unset. Example: 15 remaining of 30 valid seconds gives 15.0 / 30 * 100 = 50.
            binding.rateProgress.secondaryProgress = (it!!.toInt().toDouble() / max * 100).toInt()
        }

        observe(vs.navigatedToConfirmScreen) {
            // Once the confirmation screen is opened, this listens for the result posted under
            // this key. A null result restores the current state; a non-null result clears the
            // amount and the offer.
            subscribeOnLiveDataAndRemove(
                "ExchangeConfirmationViewModel_BackKey",
                Observer<ExchangeConfirmationBackDto?> {
                    if (it == null) viewModel.afterRestore()
                    else {
                        clearAmount()
                        viewModel.clearOffer()
                    }
                }
            )
        }

        observe(vs.clearAmount) {
            clearAmount()
        }

        observe(vs.availablePaymentEntitiesFrom) {
            val count = it.size
            binding.tvFromCount.text = PluralUtils.formatCoinsPlural(count)
            // The count label is hidden when no entities are available.
            binding.tvFromCount.setVisible(count > 0)
        }

        observe(vs.availablePaymentEntitiesTo) {
            val count = it.size
            binding.tvToCount.text = PluralUtils.formatPairsPlural(count)
            binding.tvToCount.setVisible(count > 0)
        }

        // These sources have no view handler here; they are only subscribed.
        observeOnLoad(vs.amountValidation)
        observeOnLoad(vs.profile)
        observeOnLoad(vs.validSeconds)
        observeOnLoad(vs.isAmountFromActive)
        observeOnLoad(vs.offerLoader)
        observeOnLoad(vs.debouncedLoad)
        observeOnLoad(vs.initDto)
        observeOnLoad(vs.filteredWallets)
        observeOnLoad(vs.filteredAccounts)
        observeOnLoad(vs.filteredEntities)
        observeOnLoad(vs.availablePaymentEntitiesFrom)
        observeOnLoad(vs.availablePaymentEntitiesTo)
    }

    fun setupView() {
        binding.ivBack.setOnSingleClickListener {
            onBackPressed()
        }

        binding.paymentEntityFrom.setOnSingleClickListener {
            showWalletSelectDialog(isFromWallet = true)
        }
        binding.paymentEntityTo.setOnSingleClickListener {
            showWalletSelectDialog(isFromWallet = false)
        }

        // The amounts passed by the min/max view are ignored; the view model works out each value
        // itself.
        binding.minMaxView.setCallback(object : SimpleMinMaxViewListener() {
            override fun onMinClicked(amount: BigDecimal) = viewModel.onMinClicked()
            override fun onMaxClicked(amount: BigDecimal) = viewModel.onMaxClicked()
            override fun onAllClicked(amount: BigDecimal) = viewModel.onAllClicked()
        })
        binding.minMaxView.setVisibility(isMinimumVisible = true, isMaximumVisible = true, isAllVisible = true)

        binding.btnExchange.setOnSingleClickListener {
            // The keyboard is hidden before the view model handles the click.
            hideKeyboard()
            viewModel.onBuyButtonClick()
        }

        val amountViewViewModel: AmountViewViewModel by viewModels()

        // The amount view needs the view lifecycle owner before setupFromExternal wires its own
        // view model.
        binding.amountView.viewLifecycle = viewLifecycleOwner
        binding.amountView.setupFromExternal(amountViewViewModel)
    }

    fun setNoFocusState() {
        hideMinMax()

        // Waits 10 ms off the main thread, then switches to Main to hide the keyboard and clear
        // focus. Focus is cleared only if the fragment is still added, because requireActivity
        // throws after it detaches.
        GlobalScope.launch(Dispatchers.IO) {
            delay(10)
            GlobalScope.launch(Dispatchers.Main) {
                hideKeyboard()
                if (isAdded)
                    requireActivity().currentFocus?.clearFocus()
            }
        }
    }

    fun showWalletSelectDialog(isFromWallet: Boolean) {
        val vs = viewModel.viewState
        // The current selection and the list of choices are read from the view state when the
        // dialog opens, and the callback compares against that captured selection.
        val selectedPaymentEntity =
            if (isFromWallet) vs.selectedPaymentEntityFrom.value
            else vs.selectedPaymentEntityTo.value
        val availablePaymentEntities =
            if (isFromWallet) vs.availablePaymentEntitiesFrom.value
            else vs.availablePaymentEntitiesTo.value
        setNoFocusState()
        PaymentEntitySelectDialog.show(childFragmentManager,
            availablePaymentEntities,
            selectedPaymentEntity,
            object : PaymentEntitySelectDialogCallback {
                override fun onPaymentEntitySelected(pe: IPaymentEntity) {
                    // Picking the entity already selected changes nothing: the amount and the
                    // selection are left as they were. Any other one, even of the same currency,
                    // clears the amount and is selected.
                    if (selectedPaymentEntity != pe) {
                        clearAmount()
                        setNoFocusState()
                        if (isFromWallet) {
                            viewModel.selectPaymentEntityFrom(pe)
                        } else {
                            viewModel.selectPaymentEntityTo(pe)
                        }
                    }
                }

                override fun onDismiss() {
                    setNoFocusState()
                }
            },
            !isFromWallet
        )
    }

    companion object {
        /**
         * Arguments key under which the Serializable ExchangeInitDto is read in setup.
         */
        const val ARG_INIT_DTO = "ARG_INIT_DTO"
    }
}
