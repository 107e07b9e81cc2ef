/*
 * Shows a currency exchange offer for confirmation and lets the user pay it. setup gets the view
 * model, initialises it from the serialized init DTO in the fragment arguments, wires the back and
 * pay buttons, then subscribes to the view state. Each observer pushes one state value into a
 * bound view. Back presses are swallowed while the state reports loading. When the fragment is
 * destroyed, the back DTO is posted back under a fixed key.
 */
package com.syrotra.transactions.screens.exchange.confirmation.presentation

import android.view.View
import androidx.fragment.app.viewModels
import com.syrotra.common.data.api.exchange.offer.ExchangeOfferResponse
import com.syrotra.common.data.api.wallets.list.Account
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.domain.utils.observe
import com.syrotra.common.domain.utils.observeOnLoad
import com.syrotra.common.domain.utils.postBackDataAfterDispose
import com.syrotra.common.utils.hide
import com.syrotra.common.utils.setOnSingleClickListener
import com.syrotra.common.utils.show
import com.syrotra.transactions.R
import com.syrotra.transactions.databinding.FragmentExchangeConfirmationBinding
import com.syrotra.transactions.screens.common.fragments.CommonVMVBFragment
import com.syrotra.transactions.screens.exchange.confirmation.domain.dto.ExchangeConfirmationInitDto
import java.util.concurrent.TimeUnit

class ExchangeConfirmationFragment :
    CommonVMVBFragment<ExchangeConfirmationViewModel, FragmentExchangeConfirmationBinding>() {
    companion object {
        const val ARG_INIT_DTO = "ARG_INIT_DTO"
    }

    override fun getLayoutRes() = R.layout.fragment_exchange_confirmation
    override val bindingBindFunc: (View?) -> FragmentExchangeConfirmationBinding = { FragmentExchangeConfirmationBinding.bind(it!!) }
    override fun getContainerView(): View = binding.svContent
    /**
     * Back presses are intercepted only while isLoading is true; a null value counts as not
     * loading.
     */
    override fun isBackPressedIntercept(): Boolean
        {
            return viewModel.viewState.isLoading.value ?: false
        }

    override fun kindOfStatusBar(): StatusBarKind {
        return StatusBarKind.White
    }

    override fun onDestroy() {
        // The back DTO is read before the superclass teardown runs, and that captured value is
        // what gets posted.
        val backDto = viewModel.viewState.backDto
        super.onDestroy()
        // Hands the result back to the previous screen once this one is gone
        postBackDataAfterDispose("ExchangeConfirmationViewModel_BackKey", backDto)
    }

    private fun checkIsAccount() {
        // An Account source hides the lightning icon and shows the IBAN operation time. Any other
        // entity, including null, shows the icon and the phone-transfer time.
        if (viewModel.viewState.paymentEntityFrom.value is Account) {
            binding.ivLighting.hide()
            binding.tvOperationTime.text = getString(R.string.iban_exchange_operation_time)
        } else {
            binding.ivLighting.show()
            binding.tvOperationTime.text =
                getString(R.string.f_transfer_by_phone_operation_time)
        }
    }

    private fun setupAmountConfirmView(dtoResponse: ExchangeOfferResponse) {
        // Missing currency codes become empty strings, while missing amounts are passed on as
        // null.
        binding.confirmView.setup(
            currencyFrom = dtoResponse.sourceCurrencyAmount?.currencyCode ?: "",
            currencyTo = dtoResponse.targetCurrencyAmount?.currencyCode ?: "",
            sumFrom = dtoResponse.sourceCurrencyAmount?.amount,
            sumTo = dtoResponse.targetCurrencyAmount?.amount
        )
    }

    private fun subscribe() {
        viewModel.viewState.run {
            observe(paymentEntityFrom) {
                checkIsAccount()
                binding.paymentEntityFrom.setup(it)
            }
            observe(paymentEntityTo, binding.paymentEntityTo::setup)
            // Each new offer refreshes only the target side. The source side keeps what
            // setupAmountConfirmView set from initDto.
            observe(offerResponse) {
                binding.confirmView.updateAmountTo(
                    sum = it.targetCurrencyAmount?.amount,
                    currency = it.targetCurrencyAmount?.currencyCode
                )
            }
            observe(formattedRateString) { binding.confirmExchangeRate.text = it }
            observe(offerUpdateTimeStr) { binding.confirmUpdateIn.text = it }
            observe(validSeconds){
                // Seconds are turned into milliseconds and narrowed to Int for the animation, so
                // 30 becomes 30000.
                binding.payButton.startAnimation(duration = TimeUnit.SECONDS.toMillis( it ).toInt())
            }
            observe(payBtnText){
                binding.payButton.text = it
            }
            observe(initDto){
                setupAmountConfirmView(it.exchangeOfferResponse)
            }
            observeOnLoad(amountFrom)
            observeOnLoad(amountTo)
            observeOnLoad(currencyFrom)
            observeOnLoad(currencyTo)
            observeOnLoad(offerUpdater)
            observeOnLoad(offerLoader)
            observeOnLoad(offerIsUpdating)
            observeOnLoad(offerUpdateProgressValue)
        }
    }

    override fun setup() {
        val vm by viewModels<ExchangeConfirmationViewModel>()
        bindViewModel(vm)
        // The cast is non-null, so a missing argument or one of another type throws here.
        vm.init(initDto = arguments?.getSerializable(ARG_INIT_DTO) as ExchangeConfirmationInitDto)

        binding.ivBack.setOnSingleClickListener { vm.navigateBack() }
        binding.payButton.setOnSingleClickListener { vm.createTransfer() }

        subscribe()
    }
}
