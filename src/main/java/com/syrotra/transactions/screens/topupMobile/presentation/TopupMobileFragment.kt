/*
 * Drives a mobile top-up screen where the user picks a phone in a dialog, picks a wallet in a
 * selection dialog, enters an amount or taps a preset, and presses transfer. setup() binds the
 * view model, wires every listener and the amount view, and only then calls subscribe(), so the
 * adapter and amount view exist before any observer fires. subscribe() pushes each viewState value
 * into the views, and user input goes back through view model calls. Results from the phone dialog
 * and the confirmation screen return through subscribeOnLiveDataAndRemove keys. Values passed to
 * observeOnLoad get no view handling in this code.
 */
package com.syrotra.transactions.screens.topupMobile.presentation

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrotra.common.data.api.wallets.list.IPaymentEntity
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.domain.dto.CryptoCurrencyType
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.domain.utils.observe
import com.syrotra.common.domain.utils.observeOnLoad
import com.syrotra.common.domain.utils.subscribeOnLiveDataAndRemove
import com.syrotra.common.presentation.customViews.amountView.AmountViewListener
import com.syrotra.common.presentation.customViews.amountView.AmountViewStyle
import com.syrotra.common.presentation.customViews.amountView.AmountViewViewModel
import com.syrotra.common.presentation.customViews.minMax.SimpleMinMaxViewListener
import com.syrotra.common.presentation.customViews.recyclerView.CommonAdapter
import com.syrotra.common.screens.phoneInputDialog.data.dto.PhoneInputBackDto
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
import com.syrotra.transactions.databinding.FragmentTopupMobileBinding
import com.syrotra.transactions.screens.common.fragments.MinMaxVMVBFragment
import com.syrotra.transactions.screens.topupMobile.confirm.dto.TopupMobileConfirmationBackDto
import com.syrotra.transactions.screens.topupMobile.presentation.presets.PresetAdapter
import com.syrotra.transactions.screens.topupMobile.presentation.presets.PresetItemViewHolderItem
import java.math.BigDecimal

/**
 * Hands the base fragment its bottom, scroll, amount and min/max views through the overrides
 * below, and adds the phone, preset and wallet handling.
 */
class TopupMobileFragment :
    MinMaxVMVBFragment<TopupMobileViewModel, FragmentTopupMobileBinding>() {

    /**
     * Created in setup(), so showPresets must not run before setup(); an uninitialised lateinit
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: PresetAdapter

    /**
     * The view is force-unwrapped, so binding with a null view throws NullPointerException.
     */
    override val bindingBindFunc: (View?) -> FragmentTopupMobileBinding =
        { FragmentTopupMobileBinding.bind(it!!) }

    override fun getLayoutRes(): Int = R.layout.fragment_topup_mobile

    override fun kindOfStatusBar(): StatusBarKind = StatusBarKind.Darkterium

    /**
     * These getters read binding on each access, so they are valid only while the view binding
     * exists.
     */
    override val bottomView: View
        get() = binding.llTransfer

    override val mainView: ScrollView
        get() = binding.svContent

    override val amountView: View
        get() = binding.amountView

    override val minMax: View
        get() = binding.minMaxView

    /**
     * If the activity's focused view is a text field when the screen resumes, the keyboard is
     * opened for it again.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().currentFocus?.let {
            if (it is EditText || it is AppCompatEditText) showKeyboard(it)
        }
    }

    /**
     * Both the phone and presets observers call this, and it reads both current values, so the
     * result does not depend on which arrives first. With no phone, only the prompt and phone view
     * are toggled. With a phone, a non-empty preset list replaces the amount view, which becomes
     * INVISIBLE and keeps its space. An empty or null list shows the amount view and hides the
     * list instead.
     */
    private fun onPhoneUpdated() = viewModel.viewState.run {
        if (phone.value.isNullOrEmpty()) {
            binding.phoneView.hide()
            binding.tvPhone.show()
        } else {
            binding.tvPhone.hide()
            binding.phoneView.show()
            binding.phoneView.setup(phone.value)
            binding.amountView.visibility = View.VISIBLE
            binding.amountPlaceholder.rootView.visibility = View.GONE
            if (presets.value.isNullOrEmpty().not()) {
                binding.presetList.show()
                binding.amountView.setVisible(false, View.INVISIBLE)
                // The !! relies on the isNullOrEmpty check just above, within the same call.
                showPresets(presets.value!!)
            } else {
                binding.amountView.show()
                binding.presetList.hide()
            }
        }
    }

    /**
     * Resets both the amount view's inputs and the view model's amount. The wallet dialog and the
     * confirmation result both use it.
     */
    internal fun clearAmount() {
        binding.amountView.clearAll()
        viewModel.clearAmount()
    }

    /**
     * Called for each selectedWallet emission. It clears the inputs and sets the pair from the
     * wallet currency to the primary currency, and a null wallet currency becomes an empty string.
     * The placeholder labels get the same pair.
     */
    fun onWalletSelected(wallet: Wallet) {
        binding.selectedWalletView.setup(wallet)
        binding.amountView.clearAll()
        binding.amountView.updateCurrencies(
            currencyFrom = wallet.currency ?: "",
            currencyTo = viewModel.viewState.primaryCurrency
        )
        binding.amountPlaceholder.amountFromCurrencyPlaceholder.text =
            wallet.currency ?: ""
        binding.amountPlaceholder.amountToCurrencyPlaceholder.text =
            viewModel.viewState.primaryCurrency
    }

    /**
     * Leaves neither amount field focused, so onResume, which checks the activity's current focus,
     * finds no amount field to reopen the keyboard for.
     */
    private fun clearFocusAndHideKeyboard() {
        binding.amountView.binding.amountFrom.clearFocus()
        binding.amountView.binding.amountTo.clearFocus()
        hideKeyboard(binding.amountView.binding.amountFrom)
        hideKeyboard(binding.amountView.binding.amountTo)
    }

    /**
     * The isAdded guard is needed because requireActivity() throws when the fragment is not
     * attached.
     */
    private fun setNoFocusState() {
        hideMinMax()
        hideKeyboard()
        if (isAdded) {
            val currentFocus = requireActivity().currentFocus
            currentFocus?.clearFocus()
        }
    }

    /**
     * Scrolls the content so the bottom of the transfer block is in view. It does not move focus.
     */
    override fun requestInputFocus() {
        mainView.smoothScrollTo(0, binding.llTransfer.bottom)
    }

    /**
     * The result listener is registered before navigating, so the dialog's PhoneInputBackDto
     * result is received. Like the setup() listener it ignores an empty phone, and it also drops
     * focus from the amount fields.
     */
    private fun showPhoneInputDialog() {

        val viewModelData = viewModel.viewState

        clearFocusAndHideKeyboard()

        subscribeOnLiveDataAndRemove(
            key = "PhoneInputBackDto"
        ) { dto: PhoneInputBackDto ->
            if (!dto.phone.isEmpty()) {
                viewModel.onPhoneUpdated(dto.phone)
                clearFocusAndHideKeyboard()
            }
        }

        val bundle = Bundle()
        bundle.putBoolean("ARG_IS_SHOW_ME", false)
        // The current phone goes to the dialog as is and may be null.
        bundle.putString("ARG_PHONE", viewModelData.phone.value)
        findNavController().navigateSafe(R.id.phoneInputDialog, bundle)
    }

    /**
     * The local viewModel delegate shadows the member inside this method. Listeners declared here
     * capture that local instance.
     */
    override fun setup() {
        val viewModel: TopupMobileViewModel by viewModels()
        bindViewModel(viewModel)

        // Listens for the phone dialog result from the start and forwards it, skipping an empty
        // phone. The listener registered when the dialog opens skips empty phones too.
        subscribeOnLiveDataAndRemove(
            key = "PhoneInputBackDto"
        ) { dto: PhoneInputBackDto ->
            if (!dto.phone.isEmpty()) {
                viewModel.onPhoneUpdated(dto.phone)
            }
        }

        adapter = PresetAdapter()
        // Only PresetItemViewHolderItem clicks reach the view model. Clicks on other item types
        // are ignored.
        adapter.setClickListener(CommonAdapter.ItemClickListener { item ->
            if (item is PresetItemViewHolderItem) {
                viewModel.onPresetClick(item.presetItemDto)
            }
        })
        binding.presetList.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.presetList.adapter = adapter

        binding.ivBack.setOnSingleClickListener {
            viewModel.navigateBack()
        }

        binding.phoneView.setOnSingleClickListener {
            hideKeyboard()
            showPhoneInputDialog()
        }

        binding.tvPhone.setOnSingleClickListener {
            hideKeyboard()
            showPhoneInputDialog()
        }

        // The KYC success callback in subscribe() clicks this button programmatically to retry the
        // top-up.
        binding.btnTransfer.setOnSingleClickListener {
            hideKeyboard()
            viewModel.topupMobile()
        }

        binding.selectedWalletView.enableClickAnimation()
        // Unlike the other controls, this uses a plain click listener.
        binding.selectedWalletView.setOnClickListener {
            showWalletSelectDialog()
        }

        binding.minMaxView.setCallback(object :
            SimpleMinMaxViewListener() {
            override fun onMinClicked(amount: BigDecimal) {
                viewModel.onMinClicked()
            }

            override fun onMaxClicked(amount: BigDecimal) {
                viewModel.onMaxClicked()
            }

            override fun onAllClicked(amount: BigDecimal) {
            }
        })
        // Min and Max are enabled here and All is not. Min and Max forward to the view model.
        binding.minMaxView.setVisibility(
            isMinimumVisible = true,
            isMaximumVisible = true,
            isAllVisible = false
        )

        val amountViewModel: AmountViewViewModel by viewModels()
        // The lifecycle owner is set before setupFromExternal and setup wire the amount view to
        // its own fragment-scoped view model.
        binding.amountView.viewLifecycle = viewLifecycleOwner
        binding.amountView.setupFromExternal(amountViewModel)
        // These starting values, the default crypto currency to "USD" at rate 1, are replaced by
        // onWalletSelected and the rateAndFee observer.
        binding.amountView.setup(
            currencyFrom = CryptoCurrencyType.getDefaultCurrency(),
            currencyTo = "USD",
            rate = BigDecimal.ONE,
            isSwapEnabled = false,
            listener = object : AmountViewListener {
                // isOnLeft tells the view model which side, from or to, the user is editing.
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

            }
        )

        subscribe()
    }

    /**
     * Offers the filtered wallets with the current one marked. On selection the amount is cleared
     * before the view model is told. The cast throws ClassCastException if the entity is not a
     * Wallet.
     */
    private fun showWalletSelectDialog() {
        val data = viewModel.viewState
        PaymentEntitySelectDialog.show(
            childFragmentManager,
            data.filteredWallets.value,
            data.selectedWallet.value,
            object : PaymentEntitySelectDialogCallback {
                override fun onPaymentEntitySelected(pe: IPaymentEntity) {
                    clearAmount()
                    viewModel.onWalletSelected(pe as Wallet)
                    hideKeyboard()
                }

                override fun onDismiss() {
                }

            },
            false
        )
    }

    private fun showPresets(presets: List<PresetItemViewHolderItem>) {
        // The adapter receives a copy of the list, not the live value.
        adapter.update(presets.toList())
    }

    private fun subscribe() = viewModel.viewState.run {
        observe(this@TopupMobileFragment, isLoading) { visible ->
            getLoadingView()?.setVisible(visible)
        }
        // When everything has loaded, the content is shown and the view with id rootView is
        // hidden, and the reverse otherwise.
        observe(this@TopupMobileFragment, isAllLoaded) { visible ->
            binding.svContent.setVisible(visible)
            view?.findViewById<View>(R.id.rootView)?.setVisible(!visible)
        }
        observe(this@TopupMobileFragment, selectedWallet) { wallet ->
            onWalletSelected(wallet)
        }
        observe(this@TopupMobileFragment, activeMinMax) { minMax ->
            binding.minMaxView.setMinMax(minMax.min, minMax.max, minMax.all, minMax.primaryCurrency)
        }
        observe(this@TopupMobileFragment, phone) {
            onPhoneUpdated()
        }
        observe(this@TopupMobileFragment, presets) {
            onPhoneUpdated()
        }
        observe(this@TopupMobileFragment, showKycLimitDialog) {
            // The view model must set kycLimitsDto before it emits showKycLimitDialog, or the !!
            // throws.
            val dto = viewModel.viewState.kycLimitsDto.value!!
            showKycLimitDialog(
                inactiveReason = dto.inactiveReason,
                kycLimit = dto.kycLimit,
                kycLimitsResponse = dto.kycLimitsResponse,
                currentKycLevel = dto.currentKycLevel,
                rejectedFormattedMessage = dto.rejectedFormattedMessage,
                firstPurchaseDto = dto.firstPurchaseDto
            )
        }
        observeOnLoad(this@TopupMobileFragment, operationKycLevelDto)
        observe(this@TopupMobileFragment, showNeedKyc) {
            // operationKycLevelDto and profile must both hold values when showNeedKyc fires. After
            // KYC level 0 succeeds, the flag is stored and the transfer button is clicked to run
            // topupMobile again.
            val operationKycData = viewModel.viewState.operationKycLevelDto.value!!
            val profile = viewModel.viewState.profile.value!!
            KYC_VerificationHelper.showNeedKyc2(
                fragment = this@TopupMobileFragment,
                completedKycLevelList = profile.completedKycLevelList,
                kycLevelPermissibleList = operationKycData.kycLevelPermissibleList,
                inactiveReason = operationKycData.inactiveReason,
                kyc0Completed = viewModel.viewState.isKyc0Completed,
                rejectedFormattedMessage = operationKycData.rejectedFormattedMessage,
                onKyc0Successed = {
                    viewModel.viewState.isKyc0Completed = true
                    binding.btnTransfer.performClick()
                },
                onKyc1Required = {
                    navigationManager.navigateToKyc0()
                },
                onKyc2Required = {
                    navigationManager.navigateToKyc1()
                }
            )
        }
        observe(this@TopupMobileFragment, rateStr) { str ->
            binding.tvCourse.text = str
        }
        observe(this@TopupMobileFragment, rateAndFee) { data ->
            binding.amountView.updateRate(data?.rate ?: BigDecimal.ONE)
        }
        observe(this@TopupMobileFragment, amountValidationError) { err ->
            binding.tvCourse.setVisible(err == null)
            binding.amountView.setStyle(if (err != null) AmountViewStyle.Error else AmountViewStyle.Normal)
        }
        observe(this@TopupMobileFragment, isBuyButtonEnable) { isEnable ->
            binding.btnTransfer.isEnabled = isEnable
            // An enabled button gets black text and a disabled one white text.
            val color = if (isEnable) R.color.black else R.color.white
            binding.btnTransfer.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    color
                )
            )
        }
        observe(this@TopupMobileFragment, buyButtonText) { text ->
            binding.btnTransfer.text = text
        }
        observe(this@TopupMobileFragment, formattedCommission) { text ->
            binding.llFee.setVisible(text.isNullOrEmpty().not())
            binding.tvFee.text = text
        }
        observe(this@TopupMobileFragment, amountFromMinMax) { value ->
            if (value == null) return@observe

            if (binding.amountView.getCurrentFocus()) {
                binding.amountView.setFromAmount(value)
            } else {
                binding.amountView.setToAmount(value)
            }
        }
        observe(this@TopupMobileFragment, offerIsUpdating) { isUpdating ->
            binding.rateProgress.setVisible(!isUpdating)
            binding.rateProgressLoading.setVisible(isUpdating)
        }

        observe(this@TopupMobileFragment, filteredWallets) {
            // A null wallet list counts as 0, which hides the count label.
            val size = filteredWallets.value?.size ?: 0
            binding.tvCoinsCount.setVisible(size > 0)
            binding.tvCoinsCount.text = PluralUtils.formatCoinsPlural(size)
        }
        observe(this@TopupMobileFragment, validSeconds) { seconds ->
            binding.rateProgress.max = seconds.toInt()
        }
        observe(this@TopupMobileFragment, offerUpdateProgressValue) { value ->
            binding.rateProgress.setVisible(value == null || value != 0L)
            value?.let { binding.rateProgress.secondaryProgress = it.toInt() }
        }

        observe(this@TopupMobileFragment, navigatedToConfirmScreen) {
            // Each emission registers a one-shot listener for the confirmation result. A null
            // result calls afterRestore. A non-null result clears the amount and the offer.
            subscribeOnLiveDataAndRemove(
                key = "TopupMobileConfirmationViewModel_back"
            ) { dto: TopupMobileConfirmationBackDto? ->
                if (dto == null) {
                    viewModel.afterRestore()
                } else {
                    clearAmount()
                    viewModel.clearOffer()
                }
            }
        }

        observe(this@TopupMobileFragment, amountFrom) { a ->
            if (a == null) return@observe
            // After the amount view fills both sides, both texts are read back so the view model
            // matches what is displayed. Focus and min/max are then dropped.
            binding.amountView.setFromAmount(a)
            viewModel.setAmountFromText(binding.amountView.binding.amountFrom.text?.toString())
            viewModel.setAmountToText(binding.amountView.binding.amountTo.text?.toString())
            setNoFocusState()
        }

        // These values are handed to observeOnLoad only and update no view here.
        observeOnLoad(this@TopupMobileFragment, allWallets)
        observeOnLoad(this@TopupMobileFragment, filteredWallets)
        observeOnLoad(this@TopupMobileFragment, amount)
        observeOnLoad(this@TopupMobileFragment, amountWithFee)
        observeOnLoad(this@TopupMobileFragment, isAmountFromActive)
        observeOnLoad(this@TopupMobileFragment, notDebouncedInput)
        // The preset's operator amount goes into the amount view, which fills both amount texts at the rate.
        observe(this@TopupMobileFragment, selectedPreset) { preset -> binding.amountView.setToAmount(preset?.amount) }
        observeOnLoad(this@TopupMobileFragment, amountValidation)
        observeOnLoad(this@TopupMobileFragment, lastUpdatedText)
        observeOnLoad(this@TopupMobileFragment, offerId)
        observeOnLoad(this@TopupMobileFragment, offerLoader)
        observeOnLoad(this@TopupMobileFragment, walletsChecker)
        observeOnLoad(this@TopupMobileFragment, debouncedLoad)
    }

    override fun showMinMax() {
        binding.minMaxView.show()
    }
}
