/*
 * Runs a screen where the user buys into a chosen wallet with a bank card: they pick a wallet and
 * a card, enter an amount against a live rate, review fees and limits, then press the transfer
 * button. setup binds the view model first, then setupView wires clicks and the amount view, and
 * bind subscribes to the view model's LiveData to drive every widget. Two activity-scoped view
 * models bring in results from other screens: entered card data, a chosen card, verification data
 * and confirmation back-navigation. Each of those results clears the amount so the view and the
 * view model start from an empty input.
 */
package com.syrotra.transactions.screens.payin.byCard.presentation

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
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
import com.syrotra.common.presentation.customViews.amountView.AmountViewListener
import com.syrotra.common.presentation.customViews.amountView.AmountViewStyle
import com.syrotra.common.presentation.customViews.amountView.AmountViewViewModel
import com.syrotra.common.presentation.customViews.minMax.SimpleMinMaxViewListener
import com.syrotra.common.screens.identityVerification.identityVerificationHelp.domain.dto.Kyc1InitDto
import com.syrotra.common.screens.identityVerification.identityVerificationHelp.domain.dto.OndatoFlow
import com.syrotra.common.screens.walletSelectDialog.presentation.PaymentEntitySelectDialog
import com.syrotra.common.screens.walletSelectDialog.presentation.PaymentEntitySelectDialogCallback
import com.syrotra.common.utils.KYC_VerificationHelper
import com.syrotra.common.utils.PluralUtils
import com.syrotra.common.utils.hide
import com.syrotra.common.utils.navigateSafe
import com.syrotra.common.utils.setOnSingleClickListener
import com.syrotra.common.utils.setVisible
import com.syrotra.common.utils.show
import com.syrotra.transactions.R
import com.syrotra.transactions.databinding.FragmentPayinByCardBinding
import com.syrotra.transactions.screens.common.fragments.MinMaxVMVBFragment
import com.syrotra.transactions.screens.payin.byCard.domain.dto.AmountViewSetupDto
import java.math.BigDecimal

class PayinByCardFragment : MinMaxVMVBFragment<PayinByCardViewModel, FragmentPayinByCardBinding>() {
    /**
     * Activity scope lets card input, card selection and verification results posted by other
     * screens in the same activity reach this fragment.
     */
    private val sharedViewModel by activityViewModels<PayinSharedViewModel>()
    /**
     * Carries backData from the confirmation step; bind consumes it and resets it to null.
     */
    private val confirmationSharedViewModel by activityViewModels<PayinConfirmationSharedViewModel>()

    /**
     * Throws if the base passes a null view, since the binding needs the inflated root.
     */
    override val bindingBindFunc: (View?) -> FragmentPayinByCardBinding = { FragmentPayinByCardBinding.bind(it!!) }
    override fun getLayoutRes(): Int = R.layout.fragment_payin_by_card
    override fun kindOfStatusBar(): StatusBarKind = StatusBarKind.Darkterium

    /**
     * These four views are handed to MinMaxVMVBFragment, which uses them for scrolling, the bottom
     * area and the min/max row.
     */
    override val mainView: ScrollView
        get() = binding.scrollViewMain
    override val bottomView: View
        get() = binding.llBottom
    override val amountView: View
        get() = binding.amountView
    override val minMax: View
        get() = binding.llMinMax

    override fun setup() {
        // bindViewModel must run before setupView and bind, because both read viewModel.
        val viewModel by viewModels<PayinByCardViewModel>()
        bindViewModel(viewModel)

        binding.tvAddBankCard.text = "+ ${getString(R.string.add_a_bank_card)}"

        binding.feeView.inject(fragmentComponent())

        // A wallet already held in view-model state wins over ARG_WALLET, so a wallet picked
        // before recreation is kept. The argument is used only when state is empty and the value
        // is a Wallet; otherwise setup receives null.
        var arg = viewModel.viewState.selectedWallet.value
        if (arg == null) {
            val savedWallet = arguments?.getSerializable(ARG_WALLET)
            if (savedWallet is Wallet) {
                arg = savedWallet
            }
        }
        viewModel.setup(arg)

        // Passes null when no currency argument was supplied.
        viewModel.setupCurrency(arguments?.getString(ARG_CURRENCY))

        setupView()
        bind()
    }

    fun setupView() {
        binding.ivBack.setOnSingleClickListener {
            onBackPressed()
        }

        // Clearing focus, the keyboard and min/max before navigating keeps them from showing over
        // the next screen.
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

        binding.llMinMax.setCallback(
            object : SimpleMinMaxViewListener() {
                override fun onMinClicked(amount: BigDecimal) {
                    viewModel.onMinClicked()
                }

                override fun onMaxClicked(amount: BigDecimal) {
                    viewModel.onMaxClicked()
                }
            })

        binding.llMinMax.setVisibility(true, false, true)

        // The amount view's model is scoped to this fragment. viewLifecycle is set before
        // setupFromExternal so its observers follow the view lifecycle.
        val amountViewModel by viewModels<AmountViewViewModel>()
        binding.amountView.viewLifecycle = viewLifecycleOwner
        binding.amountView.setupFromExternal(amountViewModel)

        binding.btnTransfer.setOnSingleClickListener {
            hideKeyboard()
            viewModel.onBuyButtonClick()
        }
    }

    override fun showMinMax() {
        binding.llMinMax.show()
    }

    fun bind() {
        with(viewModel.viewState) {
            // Shimmer and content are toggled opposite each other: false shows the shimmer and
            // hides the content.
            observe(this@PayinByCardFragment, isAllInitDataLoaded) {
                binding.shimmerLoader.root.setVisible(!it)
                binding.svContent.setVisible(it)
            }
            // After setFromAmount, both texts shown in the amount view are read back into the view
            // model. This covers the "to" side the view computed from the rate, so view-model text
            // matches what is on screen.
            observe(this@PayinByCardFragment, amountFrom) {
                if (it != null) {
                    binding.amountView.setFromAmount(it)
                    viewModel.setAmountFromText(binding.amountView.binding.amountFrom.text?.toString())
                    viewModel.setAmountToText(binding.amountView.binding.amountTo.text?.toString())
                    setNoFocusState()
                }
            }
            observe(this@PayinByCardFragment, amountFromMinMax) {
                if (it != null) {
                    binding.amountView.setFromAmount(it)
                }
            }
            // The count label hides when the list is empty; the plural text is still formatted for
            // size 0.
            observe(this@PayinByCardFragment, filteredWallets) {
                binding.tvCoinsCount.setVisible(it.isNotEmpty())
                binding.tvCoinsCount.text = PluralUtils.formatCoinsPlural(it.size)
            }
            observeOnLoad(this@PayinByCardFragment, walletsChecker)
            // A null wallet is ignored, so the view keeps the last wallet. A wallet without a
            // currency passes an empty string.
            observe(this@PayinByCardFragment, selectedWallet) { wallet: Wallet? ->
                if (wallet != null) {
                    binding.selectedWalletView.setup(wallet)
                    binding.amountView.updateCurrencies(
                        viewModel.viewState.primaryCurrency,
                        wallet.currency ?: ""
                    )
                }
            }

            observe(this@PayinByCardFragment, activeMinMax) { minMax ->
                binding.llMinMax.setMinMax(minMax.min, minMax.max, minMax.all, minMax.primaryCurrency)
            }

            observe(this@PayinByCardFragment, amountSetupDto) {
                setupAmountView(it)
            }

            observe(this@PayinByCardFragment, rateStr) {
                binding.exchangeRate.text = it
            }

            observe(this@PayinByCardFragment, currentRatePair) {
                binding.amountView.updateRate(it.rate)
            }

            // The click listener is replaced on every fee emission, so the dialog always opens
            // with the latest fee value captured here.
            observe(this@PayinByCardFragment, feeDto) {
                binding.llFee.setOnSingleClickListener {
                    findNavController().navigateSafe(
                        NavigationDto(
                            navId = R.id.totalFeeDialog,
                            navArgs = Bundle().apply {
                                putSerializable("TotalFeeDialog_init_key", TotalFeeInitDto.fromPayin(it))
                            }
                        )
                    )
                }

                binding.ivTotalAndFee.show()
                binding.feeView.presenter.update(it.amount, it.feeInfo, it.feeTable, it.freeFeeDto)
            }

            // A non-null message switches the amount view to Error, shows the message and hides
            // the rate row. Null restores Normal style and the rate row.
            observe(this@PayinByCardFragment, amountValidationError) {
                binding.ttMinMaxError.text = it
                binding.llMinMaxError.setVisible(it != null)
                binding.llExchangeRate.setVisible(it == null)
                binding.amountView.setStyle(if (it != null) AmountViewStyle.Error else AmountViewStyle.Normal)
            }

            // Text is black when enabled and white when disabled.
            observe(this@PayinByCardFragment, isBuyButtonEnable) {
                binding.btnTransfer.isEnabled = it
                val colorRes = if (it) R.color.black else R.color.white
                binding.btnTransfer.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        colorRes
                    )
                )
            }

            observe(this@PayinByCardFragment, buyButtonText) {
                binding.btnTransfer.text = it
            }

            // While the offer updates, the spinner shows and the progress bar hides. When updating
            // ends this block does not reshow the bar; offerUpdateProgressValue does that.
            observe(this@PayinByCardFragment, offerIsUpdating) {
                binding.rateProgressLoading.setVisible(it)
                if (it) binding.rateProgress.hide()
                binding.feeView.presenter.setIsLoading(it)
            }

            observe(this@PayinByCardFragment, isBuyButtonLoad) {
                getLoadingView()?.setVisible(it)
            }

            // Requires kycLimitsDto to be set before this event fires, because value!! throws
            // otherwise.
            observe(this@PayinByCardFragment, showKycLimitDialog) {
                val kycLimitsDto = viewModel.viewState.kycLimitsDto.value!!
                this@PayinByCardFragment.showKycLimitDialog(
                    kycLimitsDto.inactiveReason,
                    kycLimitsDto.kycLimit,
                    kycLimitsDto.kycLimitsResponse,
                    kycLimitsDto.currentKycLevel,
                    kycLimitsDto.rejectedFormattedMessage,
                    kycLimitsDto.firstPurchaseDto,
                    Bundle().apply {
                        putSerializable("ARG_INIT", Kyc1InitDto(OndatoFlow.Common, AnalyticsKycPlatform.BUY_CRYPTO))
                    }
                )
            }

            observeOnLoad(this@PayinByCardFragment, operationKycLevelDto)

            // operationKycLevelDto and profile must both be loaded before this event, since both
            // are read with !!. After KYC0 succeeds, the flag is set and the transfer button is
            // clicked again, retrying the purchase through the same listener. The trailing lambda
            // opens KYC1.
            observe(this@PayinByCardFragment, showNeedKyc) {
                val kycLevelVerificationDto = viewModel.viewState.operationKycLevelDto.value!!
                val profile = viewModel.viewState.profile.value!!
                KYC_VerificationHelper.showNeedKyc2(
                    this@PayinByCardFragment,
                    profile.completedKycLevelList,
                    kycLevelVerificationDto.kycLevelPermissibleList,
                    kycLevelVerificationDto.inactiveReason,
                    viewModel.viewState.isKyc0Completed,
                    kycLevelVerificationDto.rejectedFormattedMessage,
                    onKyc0Successed = {
                        viewModel.viewState.isKyc0Completed = true
                        binding.btnTransfer.performClick()
                    },
                    onKyc1Required = {
                        navigationManager.navigateToKyc0(
                            args = Bundle().apply {
                                putSerializable("ARG_INIT", Kyc1InitDto(OndatoFlow.Common, AnalyticsKycPlatform.BUY_CRYPTO))
                            }
                        )
                    }
                ) {
                    navigationManager.navigateToKyc1()
                }
            }

            // Sets the bar's maximum in the same units as offerUpdateProgressValue, so the
            // secondary progress is a share of the offer's validity.
            observe(this@PayinByCardFragment, validSeconds) {
                binding.rateProgress.max = it
            }

            // A value of 0 hides the bar; any other value shows it and becomes its secondary
            // progress.
            observe(this@PayinByCardFragment, offerUpdateProgressValue) {
                binding.rateProgress.setVisible(it == null || it != 0L)
                binding.rateProgress.secondaryProgress = it!!.toInt()
            }

            // The verify action appears only for cards whose status is NEW, and it routes to the
            // view model's verification navigation.
            observe(this@PayinByCardFragment, selectedCard) {
                if (it != null) {
                    binding.selectedCard.setup(
                        cardNumber = it.maskedPan,
                        showRightSelector = true,
                        rightDrawable = R.drawable.icon_wallet_view_right_choice,
                        isShowVerify = it.validationStatus == CardValidationStatus.NEW,
                        verifyAction = viewModel::navigateToVerifySelectedCard
                    )
                }
            }

            // Shows exactly one of the selected-card row or the add-card label.
            observe(this@PayinByCardFragment, isShowAddCard) {
                binding.selectedCard.setVisible(!it)
                binding.tvAddBankCard.setVisible(it)
            }

            // The label shows only for a count above 0.
            observe(this@PayinByCardFragment, cardsCount) {
                binding.tvCardsCount.setVisible(it > 0)
                binding.tvCardsCount.text = PluralUtils.formatCardsPlural(it)
            }

            with(sharedViewModel.viewState) {
                // setNoFocusState runs even for a null value; for non-null data it runs twice.
                observe(this@PayinByCardFragment, data) {
                    if (it != null) {
                        viewModel.updateFromCardInput(it)
                        clearAmount()
                        setNoFocusState()
                    }
                    setNoFocusState()
                }

                observe(this@PayinByCardFragment, selectedCard) {
                    if (it != null) {
                        viewModel.updateFromSelectCard(it)
                        clearAmount()
                        setNoFocusState()
                    }
                }

                // A verification result is applied like a newly selected card: the view model
                // updates and the entered amount is dropped.
                observe(this@PayinByCardFragment, cardVerificationData) { data ->
                    if (data != null) {
                        viewModel.updateFromVerification(data)
                        clearAmount()
                        setNoFocusState()
                    }

                }
            }

            with(confirmationSharedViewModel.viewState) {
                // A non-null value clears the amount and offer, then posts null. That null later
                // re-enters this observer and calls afterRestore. So returning from confirmation
                // resets the input and then restores.
                observe(this@PayinByCardFragment, backData) {
                    if (it == null) {
                        viewModel.afterRestore()
                    } else {
                        clearAmount()
                        viewModel.clearOffer()
                        backData.postValue(null)
                    }
                }
            }

            // Hands each emitted value back to the view model's waitAndClose.
            observe(this@PayinByCardFragment, waitAndClose) {
                viewModel.waitAndClose(it)
            }

            // These sources are observed with no UI work here; the observation itself is what this
            // block sets up.
            observeOnLoad(this@PayinByCardFragment, freeTransactionsPromo)
            observeOnLoad(this@PayinByCardFragment, amountValidation)
            observeOnLoad(this@PayinByCardFragment, profile)
            observeOnLoad(this@PayinByCardFragment, validSeconds)
            observeOnLoad(this@PayinByCardFragment, isAmountFromActive)

            observeOnLoad(this@PayinByCardFragment, offerLoader)
            observeOnLoad(this@PayinByCardFragment, debouncedLoad)

        }
    }


    /**
     * Clears the amount view and the view-model amount together so neither keeps a stale value.
     */
    private fun clearAmount() {
        binding.amountView.clearAll()
        viewModel.clearAmount()
    }

    /**
     * Scrolls the main view so the bottom of llBottom becomes visible.
     */
    override fun requestInputFocus() {
        mainView.smoothScrollTo(0, binding.llBottom.bottom)
    }

    /**
     * requireActivity throws when the fragment is detached, so focus is cleared only while added.
     * Min/max and the keyboard are hidden either way.
     */
    private fun setNoFocusState() {
        hideMinMax()
        hideKeyboard()
        if (isAdded) {
            requireActivity().currentFocus?.clearFocus()
        }
    }

    /**
     * Reopens the keyboard on resume only when the focused view is a text field.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().currentFocus?.let {
            if (it is EditText || it is AppCompatEditText)
                showKeyboard(it)
        }
    }

    /**
     * Sets the amount view from the active rate pair: currencies, rate, swap flag and the scale
     * for each side. Typed text goes straight to the view model, and the swap action does nothing.
     */
    private fun setupAmountView(dto: AmountViewSetupDto) {
        binding.amountView.setup(
            dto.activeRatePair.currencyFrom,
            dto.activeRatePair.currencyTo,
            dto.activeRatePair.rate,
            dto.isSwapEnable,
            object : AmountViewListener {
                override fun updateAmountFrom(amountFrom: String) {
                    viewModel.setAmountFromText(amountFrom)
                }

                override fun updateAmountTo(amountTo: String) {
                    viewModel.setAmountToText(amountTo)
                }

                override fun onSwapClicked() = Unit
                // Passes which field has focus so the view model knows whether the left or the
                // right input is being edited.
                override fun changeFocus(isOnLeft: Boolean) {
                    viewModel.selectActiveInput(isOnLeft)
                }
            },
            dto.activeRatePair.amountScaleFrom,
            dto.activeRatePair.amountScaleTo
        )
    }

    /**
     * Opens the wallet picker with the filtered wallets and marks the current one.
     */
    private fun showWalletSelectDialog() {
        setNoFocusState()

        PaymentEntitySelectDialog.show(
            parentFragmentManager,
            viewModel.viewState.filteredWallets.value,
            viewModel.viewState.selectedWallet.value,
            object : PaymentEntitySelectDialogCallback {
                override fun onPaymentEntitySelected(wallet: IPaymentEntity) {
                    // Picking the wallet already selected changes nothing and keeps the amount. A
                    // different wallet clears the amount first, then is selected.
                    if (viewModel.viewState.selectedWallet.value != wallet) {
                        clearAmount()

                        // The dialog result is cast to Wallet, so only the Wallet items passed in
                        // are expected back.
                        viewModel.selectWallet(wallet as Wallet)
                    }
                }

                override fun onDismiss() {
                    setNoFocusState()
                }
            },
            true
        )

    }

    /**
     * Argument keys for the starting wallet and currency. The currency key's string is not spelled
     * like its constant name, so callers must use the constant rather than a literal.
     */
    companion object {
        const val ARG_WALLET = "ARG_WALLET"
        const val ARG_CURRENCY = "ARG_CURRRENCY"
    }
}
