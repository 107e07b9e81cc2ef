/*
 * Drives a payout screen where the user picks a wallet and a bank card, enters an amount in two
 * linked inputs and confirms. setup binds a fragment-scoped view model, resolves the wallet, then
 * setupView wires click handlers and bind subscribes to the view model's viewState. Amount edits
 * flow from the amount view's listener into the view model, and emitted state flows back into the
 * views. Card results arrive through an activity-scoped shared view model and are copied into this
 * screen's back-data LiveData. setupView runs before bind, so the amount view already has its
 * lifecycle owner and view model when observers start writing into it.
 */
package com.syrotra.transactions.screens.payout.payoutToCard.presentation

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.syrotra.common.data.api.payIn.dto.data.CardValidationStatus
import com.syrotra.common.data.api.wallets.list.IPaymentEntity
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.domain.dto.AnalyticsKycPlatform
import com.syrotra.common.domain.dto.NavigationDto
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.domain.dto.TotalFeeInitDto
import com.syrotra.common.domain.utils.observe
import com.syrotra.common.domain.utils.observeOnLoad
import com.syrotra.common.domain.utils.subscribeOnLiveDataAndRemove
import com.syrotra.common.presentation.customViews.amountView.AmountViewListener
import com.syrotra.common.presentation.customViews.amountView.AmountViewStyle
import com.syrotra.common.presentation.customViews.amountView.AmountViewViewModel
import com.syrotra.common.presentation.customViews.minMax.SimpleMinMaxViewListener
import com.syrotra.common.screens.identityVerification.identityVerificationHelp.domain.dto.Kyc1InitDto
import com.syrotra.common.screens.identityVerification.identityVerificationHelp.domain.dto.OndatoFlow
import com.syrotra.common.screens.walletSelectDialog.presentation.PaymentEntitySelectDialog
import com.syrotra.common.screens.walletSelectDialog.presentation.PaymentEntitySelectDialogCallback
import com.syrotra.common.utils.FormattedString
import com.syrotra.common.utils.KYC_VerificationHelper
import com.syrotra.common.utils.PluralUtils
import com.syrotra.common.utils.hide
import com.syrotra.common.utils.navigateSafe
import com.syrotra.common.utils.setOnSingleClickListener
import com.syrotra.common.utils.setVisible
import com.syrotra.common.utils.show
import com.syrotra.transactions.R
import com.syrotra.transactions.databinding.FragmentPayoutToCardBinding
import com.syrotra.transactions.screens.common.fragments.MinMaxVMVBFragment
import com.syrotra.transactions.screens.payout.payoutToCard.domain.dto.AmountViewSetupDto
import com.syrotra.transactions.screens.payout.payoutToCardConfirmation.domain.dto.PayoutToCardConfirmationBackDto
import java.math.BigDecimal

class PayoutToCardFragment : MinMaxVMVBFragment<PayoutToCardViewModel, FragmentPayoutToCardBinding>() {

    companion object {
        /**
         * Key for a serializable Wallet in the fragment arguments. setup reads it only when the
         * view model holds no selected wallet yet.
         */
        const val ARG_WALLET = "ARG_WALLET"
    }

    /**
     * Scoped to the activity, so other fragments in the same activity can publish card results
     * here. bind forwards them into this screen's own viewState.
     */
    private val sharedViewModel by activityViewModels<PayoutSharedViewModel>()

    override fun getLayoutRes(): Int =
        R.layout.fragment_payout_to_card
    override val bindingBindFunc: (View?) -> FragmentPayoutToCardBinding
        get() = { FragmentPayoutToCardBinding.bind(it!!) }

    override val mainView: ScrollView get() {
        return binding.scrollViewMain
    }

    override val amountView: View get() {
        return binding.amountView
    }

    override val bottomView: View get() {
        return binding.llBottom
    }

    override fun getLoadingView(): View {
        return binding.loader.loading
    }

    override val minMax: View get() {
        return binding.llMinMax
    }

    override fun setup() {
        // Fragment-scoped, so the same instance survives configuration changes while the fragment
        // stays alive.
        val vm by viewModels<PayoutToCardViewModel>()
        bindViewModel(vm)
        // A wallet already held by the view model wins over the argument, so a wallet picked later
        // is not reset to the initial one on recreation.
        var wallet = vm.viewState.selectedWallet.value
        if(wallet==null){
            wallet = arguments?.getSerializable(ARG_WALLET) as? Wallet
        }
        vm.setup(wallet)
        setupView()
        bind()
    }


    override fun kindOfStatusBar(): StatusBarKind {
        return StatusBarKind.Darkterium
    }

    /**
     * When returning to the screen with focus still on a text field, the keyboard is shown again
     * for it.
     */
    override fun onResume() {
        super.onResume()
        val currentFocusView: View? = requireActivity().currentFocus
        if (currentFocusView != null && (currentFocusView is EditText || currentFocusView is AppCompatEditText)) {
            showKeyboard(currentFocusView)
        }
    }

    override fun requestInputFocus() {
        // Scrolls so the bottom edge of the bottom block is in view, bringing the input area on
        // screen.
        val y = binding.llBottom.bottom
        mainView.smoothScrollTo(0, y)
    }

    /**
     * Clears both the view's text and the view model's stored amount so the two do not disagree.
     */
    internal fun clearAmount() {
        binding.amountView.clearAll()
        viewModel.clearAmount()
    }


    /**
     * Closes min/max, the keyboard and focus before opening another screen or dialog and after
     * returning from one.
     */
    private fun setNoFocusState(){
        hideMinMax()
        hideKeyboard()
        // requireActivity throws when the fragment is not attached, and this can run from late
        // callbacks such as a dialog dismiss.
        if(isAdded) {
            requireActivity().currentFocus?.clearFocus()
        }
    }

    fun setupView() {
        // back
        binding.ivBack.setOnSingleClickListener {
            onBackPressed()
        }
        val addCardText = getString(R.string.add_a_bank_card)
        // Builds the button label as "+ " followed by the localized text.
        val addCardBtnText = "+ $addCardText"
        binding.tvAddBankCard.text = addCardBtnText
        binding.selectedCard.setOnSingleClickListener {
            setNoFocusState()
            viewModel.navigateToSelectCard()
        }
        binding.selectedCard.enableClickAnimation()

        binding.tvAddBankCard.setOnSingleClickListener {
            setNoFocusState()
            viewModel.navigateToAddCard()
        }

        binding.selectedWalletView.setOnSingleClickListener {
            showWalletSelectDialog()
        }
        binding.selectedWalletView.enableClickAnimation()

        // MinMax
        binding.llMinMax.setCallback(object : SimpleMinMaxViewListener() {
            override fun onAllClicked(value: BigDecimal) {
                viewModel.onAllClicked()
            }

            override fun onMaxClicked(value: BigDecimal) {
                viewModel.onMaxClicked()
            }

            override fun onMinClicked(value: BigDecimal) {
                viewModel.onMinClicked()
            }
        })
        binding.llMinMax.setVisibility(true, true, true)

        // Fragment-scoped view model handed to the amount view so it keeps its state with this
        // fragment.
        val amountVM by viewModels<AmountViewViewModel>()
        binding.amountView.viewLifecycle = viewLifecycleOwner
        binding.amountView.setupFromExternal(amountVM)

        binding.btnPayoutCard.setOnSingleClickListener {
            hideKeyboard()
            viewModel.onBuyButtonClick()
        }

        // Initial label with an empty argument. It is replaced whenever buyButtonText emits.
        binding.btnPayoutCard.text = FormattedString.f_wallet_get_btn("")
    }


    /**
     * Reconfigures the amount view each time amountSetupDto emits, using the active rate pair's
     * currencies, rate and scales. Focus and text changes go to the view model. The swap callback
     * is empty, so swap clicks have no effect here.
     */
    private fun setupAmountView(setupDto: AmountViewSetupDto) {
        binding.amountView.setup(
            currencyFrom = setupDto.activeRatePair.currencyFrom,
            currencyTo = setupDto.activeRatePair.currencyTo,
            rate = setupDto.activeRatePair.rate,
            isSwapEnabled = setupDto.isSwapEnable,
            listener = object : AmountViewListener {
                override fun changeFocus(isOnLeft: Boolean) {
                    viewModel.selectActiveInput(isOnLeft)
                }

                override fun updateAmountFrom(amountFrom: String) {
                    viewModel.setAmountFromText(amountFrom)
                }

                override fun updateAmountTo(amountTo: String) {
                    viewModel.setAmountToText(amountTo)
                }

                override fun onSwapClicked() {
                }

            }, scaleFrom = setupDto.activeRatePair.amountScaleFrom,
            scaleTo = setupDto.activeRatePair.amountScaleTo
        )
    }

    /**
     * Lists filteredWallets with the current wallet marked. Dismissing resets focus.
     */
    private fun showWalletSelectDialog() {
        setNoFocusState()
        PaymentEntitySelectDialog.show(
            fragmentManager = parentFragmentManager,
            items = viewModel.viewState.filteredWallets.value,
            selectedPE = viewModel.viewState.selectedWallet.value,
            callback = object : PaymentEntitySelectDialogCallback {
                override fun onDismiss() {
                    setNoFocusState()
                }

                override fun onPaymentEntitySelected(pe: IPaymentEntity) {
                    // Picking the wallet already selected changes nothing. A different one clears
                    // the amount first, so no amount typed for the old currency carries over.
                    if (viewModel.viewState.selectedWallet.value != pe) {
                        clearAmount()
                        // The cast relies on the entity being one of the Wallet items passed in.
                        viewModel.selectWallet(pe as Wallet)
                    }
                }
            }, isReceive = false)
    }


    fun bind() {
        val vs = viewModel.viewState

        // The skeleton and the real container are never shown together. Exactly one is visible,
        // depending on the flag.
        observe(vs.isAllInitDataLoaded) { isAllInitDataLoaded ->
            binding.skeleton.root.setVisible(!isAllInitDataLoaded)
            binding.container.setVisible(isAllInitDataLoaded)
        }

        // A non-null amount is written into the view. Both fields' texts are then read back, so
        // the view model receives the formatted source amount and the target amount the view
        // computed from it.
        observe(vs.amountFrom) { value ->
            if (value != null) {
                binding.amountView.setFromAmount(value)
                viewModel.setAmountFromText(binding.amountView.binding.amountFrom.text.toString())
                viewModel.setAmountToText(binding.amountView.binding.amountTo.text.toString())
                setNoFocusState()
            }
        }

        observe(vs.amountFromMinMax) { minMax ->
            if (minMax != null) {
                binding.amountView.setFromAmount(minMax)
            }
        }
        observeOnLoad(vs.amountValidation)

        observe(vs.filteredWallets) { wallets ->
            binding.tvCoinsCount.setVisible(wallets.isNotEmpty())
            binding.tvCoinsCount.text = PluralUtils.formatCoinsPlural(wallets.size)
        }

        observeOnLoad(vs.walletsChecker)

        observe(vs.selectedWallet) { selectedWallet ->
            if (selectedWallet != null) {
                binding.selectedWalletView.setup(selectedWallet)
                // A wallet without a currency passes an empty string.
                binding.amountView.updateCurrencies(selectedWallet.currency ?: "", viewModel.viewState.primaryCurrency)
            }
        }

        observe(vs.activeMinMax) { minMax ->
            binding.llMinMax.setMinMax(minMax!!.min, minMax.max, minMax.all, minMax.primaryCurrency)
        }

        observe(vs.amountSetupDto) { dto ->
            setupAmountView(dto)
        }

        observe(vs.rateStr) { rateStr ->
            binding.exchangeRate.text = rateStr
        }

        observe(vs.currentRatePair) { ratePair ->
            binding.amountView.updateRate(ratePair.rate)
        }

        // The click listener is replaced on every emission, so the fee dialog always receives the
        // latest fee.
        observe(vs.feeDto) { feeDto ->
            binding.llFee.setOnSingleClickListener {
                val args = Bundle().apply { putSerializable("TotalFeeDialog_init_key", TotalFeeInitDto.fromPayout(feeDto!!)) }
                findNavController().navigateSafe(NavigationDto(R.id.totalFeeDialog, args))
            }
            binding.ivTotalAndFee.show()
            binding.fee.text = feeDto!!.calculateTotal()
        }

        observe(vs.amountValidationError) { error ->
            binding.ttMinMaxError.text = error
            binding.llMinMaxError.setVisible(error != null)
            binding.llExchangeRate.setVisible(error == null)
            binding.amountView.setStyle(if (error != null) AmountViewStyle.Error else AmountViewStyle.Normal)
        }

        observeOnLoad(vs.validSeconds)

        // The view model is updated even with a null card. Only a real card clears the amount and
        // focus.
        observe(vs.selectCardBackData) { card ->
            viewModel.updateFromSelectCard(card)
            if (card != null) {
                clearAmount()
                setNoFocusState()
            }
        }

        // Focus is reset whether or not a card came back. For a real card the view model is
        // updated before the amount is cleared.
        observe(vs.addCardBackData) { card ->
            if (card != null) {
                viewModel.updateFromCardInput(card)
                clearAmount()
                setNoFocusState()
            }
            setNoFocusState()
        }

        observe(vs.cardsCount) { number ->
            binding.tvCardsCount.setVisible(number > 0)
            binding.tvCardsCount.text = PluralUtils.formatCardsPlural(number)
        }

        // Copies the shared result into local state, which fires the addCardBackData observer
        // above.
        observe(sharedViewModel.viewState.data) { data ->
            viewModel.viewState.addCardBackData.value = data
        }

        // Copies the shared selection into local state, which fires the selectCardBackData
        // observer above.
        observe(sharedViewModel.viewState.selectedCard) { card ->
            viewModel.viewState.selectCardBackData.value = card
        }


        observe(vs.isBuyButtonEnable) { isBuyButtonEnable ->
            binding.btnPayoutCard.isEnabled = isBuyButtonEnable == true
        }

        observe(vs.buyButtonText) { buttonText ->
            binding.btnPayoutCard.text = buttonText
        }

        // While the offer refreshes, spinners replace the rate countdown. This block does not
        // bring the bar back. offerUpdateProgressValue shows it again once progress is non-zero.
        observe(vs.offerIsUpdating) { isUpdating ->
            binding.rateProgressLoading.setVisible(isUpdating)
            if (isUpdating) binding.rateProgress.hide()
            binding.feeProgressLoading.setVisible(isUpdating)
        }

        // The loading overlay follows the button's loading flag, and null counts as false.
        observe(vs.isBuyButtonLoad) { isBuyButtonLoad ->
            getLoadingView().setVisible(isBuyButtonLoad == true)
        }

        // The event carries no data. The dialog's content comes from kycLimitsDto, which must
        // already be set when the event fires.
        observe(vs.showKycLimitDialog) {
            val kycLimitsEntityDto = viewModel.viewState.kycLimitsDto.value!!
            val initActiveDialog = Bundle().apply { putSerializable("ARG_INIT", Kyc1InitDto(OndatoFlow.Common, AnalyticsKycPlatform.PAYOUT)) }
            showKycLimitDialog(kycLimitsEntityDto.inactiveReason, kycLimitsEntityDto.kycLimit,
                kycLimitsEntityDto.kycLimitsResponse, kycLimitsEntityDto.currentKycLevel,
                kycLimitsEntityDto.rejectedFormattedMessage, kycLimitsEntityDto.firstPurchaseDto, initActiveDialog)
        }

        observeOnLoad(vs.operationKycLevelDto)
        // Both operationKycLevelDto and profile must already have values when this event fires.
        observe(vs.showNeedKyc) { needShow ->
            val operationKycLevelDto = viewModel.viewState.operationKycLevelDto.value!!
            val profile = viewModel.viewState.profile.value!!
            KYC_VerificationHelper.showNeedKyc2(
                this,
                completedKycLevelList = profile.completedKycLevelList,
                kycLevelPermissibleList = operationKycLevelDto.kycLevelPermissibleList,
                inactiveReason = operationKycLevelDto.inactiveReason,
                kyc0Completed = viewModel.viewState.isKyc0Completed,
                rejectedFormattedMessage = operationKycLevelDto.rejectedFormattedMessage,
                onKyc0Successed = {
                    viewModel.viewState.isKyc0Completed = true
                    binding.btnPayoutCard.performClick()
                },
                onKyc1Required = {
                    val initActiveDialog = Bundle().apply { putSerializable("ARG_INIT", Kyc1InitDto(OndatoFlow.Common, AnalyticsKycPlatform.PAYOUT)) }
                    navigationManager.navigateToKyc0(initActiveDialog)
                },
                onKyc2Required = {
                    navigationManager.navigateToKyc1()
                }
            )
        }
        // The selected-card row and the add-card button take turns: one is visible, the other
        // hidden.
        observe(vs.isShowAddCard) { isShowAddCard ->
            binding.selectedCard.setVisible(!isShowAddCard)
            binding.tvAddBankCard.setVisible(isShowAddCard)
        }
        observe(vs.selectedCard){card->
            if(card!=null){
                // The card row is marked unavailable when its validation status is UNAVAILABLE,
                // and navigateToUnavailable is passed as its handler.
                binding.selectedCard.setup(card.maskedPan, true, R.drawable.icon_wallet_view_right_choice, false,
                    {}, card.validationStatus == CardValidationStatus.UNAVAILABLE,
                    viewModel::navigateToUnavailable)
            }
        }
        observeOnLoad(vs.offerLoader)
        observeOnLoad(vs.profile)
        observeOnLoad(vs.isAmountFromActive)
        // A progress of 0 hides the bar. Otherwise the fill is a percentage of validSeconds,
        // falling back to 1 when unset: for example, 15 of 60 seconds gives 25.
        observe(vs.offerUpdateProgressValue) { progress ->
            binding.rateProgress.setVisible(progress != 0L)
            val validSeconds = viewModel.viewState.validSeconds.value ?: 1L
            binding.rateProgress.secondaryProgress = (progress.toInt().toDouble() / validSeconds * 100).toInt()
        }

        // After navigating to confirmation, the screen listens for that screen's result under the
        // key. A null result means it came back without one, so the view model restores its state.
        // A result clears the amount and the current offer.
        observe(vs.navigatedToConfirmScreen) {
            subscribeOnLiveDataAndRemove("PayoutConfirmationViewModel_back", Observer<PayoutToCardConfirmationBackDto> { payoutToCardConfirmationBackDto ->
                if (payoutToCardConfirmationBackDto == null) {
                    viewModel.afterRestore()
                } else {
                    clearAmount()
                    viewModel.clearOffer()
                }
            })
        }

        observeOnLoad(vs.debouncedLoad)

    }

    /**
     * Shows the min/max panel that setNoFocusState hides through hideMinMax.
     */
    override fun showMinMax() {
        binding.llMinMax.show()
    }

}
