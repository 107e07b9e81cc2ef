/*
 * Renders the mobile top-up confirmation screen. The init DTO arrives through navigation arguments
 * and is handed to the view model. The view model's viewState fields are then observed to fill in
 * the amounts, wallet, phone, rate and fee, the transfer button's countdown and the loading
 * overlays. A transfer click calls sendCrypto, and a back press defers to the view model's
 * isAllowBack flag. When the fragment is destroyed, the view model's back data is posted to
 * whoever receives it.
 */
package com.syrotra.transactions.screens.topupMobile.confirm.presentation

import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.syrotra.common.domain.dto.CryptoCurrencyType
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.domain.utils.observe
import com.syrotra.common.domain.utils.observeOnLoad
import com.syrotra.common.domain.utils.postBackDataAfterDispose
import com.syrotra.common.utils.setOnSingleClickListener
import com.syrotra.common.utils.setVisible
import com.syrotra.transactions.R
import com.syrotra.transactions.databinding.FragmentTopupMobileConfirmBinding
import com.syrotra.transactions.screens.common.fragments.CommonVMVBFragment

import java.util.concurrent.TimeUnit

class TopupMobileConfirmFragment :
    CommonVMVBFragment<TopupMobileConfirmViewModel, FragmentTopupMobileConfirmBinding>() {

    companion object {
        const val ARG_INIT_DTO = "ARG_INIT_DTO"
    }

    val args by navArgs<TopupMobileConfirmFragmentArgs>()

    override fun setup() {
        // The local delegate is passed to bindViewModel, but subscribe, onDestroy and
        // isBackPressedIntercept read the inherited viewModel member instead.
        val viewModel: TopupMobileConfirmViewModel by viewModels()
        viewModel.run {
            bindViewModel(this)
            // The view model gets the init DTO before any observer is attached in subscribe.
            setup(args.initDto)

            binding.ivBack.setOnClickListener { navigateBack() }
            binding.btnTransfer.setOnSingleClickListener { sendCrypto() }
            // Swallows clicks while the blocker overlay is shown
            binding.blocker.setOnClickListener { }
            subscribe()
        }
    }

    private fun subscribe() {
        viewModel.viewState.run {
            observe(initDto) {
                // Falls back to CryptoCurrencyType.defaultCurrency when the wallet has no
                // currency, and to "EUR" when the rate data has none.
                binding.amountView.setup(
                    currencyFrom = it.selectedWallet.currency ?: CryptoCurrencyType.defaultCurrency,
                    currencyTo = it.rateAndFee.currency ?: "EUR",
                    sumFrom = it.cryptoAmount.toString(),
                    sumTo = it.fiatAmount.toString()
                )
            }
            observe(selectedWallet) { binding.selectedWalletView.setup(it) }
            observe(phone) { binding.phoneView.setup(it) }

            // Reads rateAndFee's current value at the moment fiatAmount emits, so the currency may
            // be null if rateAndFee has not been set yet.
            observe(fiatAmount) { binding.amountView.updateAmountTo(it, rateAndFee.value?.currency) }
            observe(validSeconds) {
                // Converts seconds to milliseconds for the button animation; for example, 30
                // becomes 30000.
                binding.btnTransfer.startAnimation(TimeUnit.SECONDS.toMillis(it).toInt())
            }
            observe(rateStr) { binding.tvRate.text = it }
            observe(feeStr) { binding.tvFee.text = it }

            // While loading, the countdown is paused, the button is disabled, and the
            // click-swallowing blocker and the spinner are shown.
            observe(isLoading) {
                binding.btnTransfer.setAnimationPause(it)
                binding.btnTransfer.isEnabled = !it
                binding.blocker.setVisible(it)
                binding.loadingSpinner.loading.setVisible(it)
            }
            observe(btnText) { binding.btnTransfer.text = it }
            // This observer writes the same pause flag as isLoading, so whichever emits last
            // decides whether the countdown runs.
            observe(offerIsUpdating) {
                binding.rateProgressLoading.setVisible(it)
                binding.btnTransfer.setAnimationPause(it)
            }

            // These are registered through observeOnLoad with no UI callback in this fragment.
            observeOnLoad(offerLoader)
            observeOnLoad(offerResponse)
            observeOnLoad(offerId)

            observeOnLoad(cryptoAmount)
            observeOnLoad(formattedFiatAmount)
            observeOnLoad(formattedCryptoAmount)
            observeOnLoad(formattedPhone)
        }
    }

    override fun kindOfStatusBar() = StatusBarKind.White

    override fun onDestroy() {
        // Captured before super.onDestroy().
        val backDto = viewModel.viewState.backData.value
        super.onDestroy()
        // Posts under a fixed key. The value is LiveData's current value, so it is null if
        // backData was never set.
        postBackDataAfterDispose("TopupMobileConfirmationViewModel_back", backDto)
    }

    override fun isBackPressedIntercept(): Boolean {
        val viewState = viewModel.viewState
        // When back is not allowed, doOnCancel runs and true is returned, which consumes the
        // press. Otherwise false lets the default back handling proceed.
        if (!viewState.isAllowBack) viewModel.doOnCancel()
        return !viewState.isAllowBack
    }

    override fun getContainerView() = binding.llContent

    override val bindingBindFunc: (View?) -> FragmentTopupMobileConfirmBinding =
        { FragmentTopupMobileConfirmBinding.bind(it!!) }

    override fun getLayoutRes() = R.layout.fragment_topup_mobile_confirm
}
