/*
 * Shows a confirmation screen for paying out from a wallet to a card. It creates its view model
 * from a serialized init object passed in the arguments, sends back, pay and fee taps to view
 * model actions, and copies each view-state stream onto the bound views. All observers are
 * registered in setup, so the views change whenever the state emits. When the fragment is
 * destroyed, the view model's back data is posted under the "PayoutConfirmationViewModel_back"
 * key.
 */
package com.syrotra.transactions.screens.payout.payoutToCardConfirmation.presentation

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.syrotra.common.domain.dto.NavigationDto
import com.syrotra.common.domain.dto.TotalFeeInitDto
import com.syrotra.common.domain.utils.observe
import com.syrotra.common.domain.utils.observeOnLoad
import com.syrotra.common.domain.utils.postBackDataAfterDispose
import com.syrotra.common.utils.navigateSafe
import com.syrotra.common.utils.setOnSingleClickListener
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.common.fragments.CommonVMFragment
import com.syrotra.transactions.screens.payout.payoutToCardConfirmation.domain.dto.PayoutToCardConfirmationInitDto
import com.syrotra.transactions.databinding.FragmentPayoutToCardConfirmationBinding
import java.util.concurrent.TimeUnit

class PayoutToCardConfirmationFragment : CommonVMFragment<PayoutToCardConfirmationViewModel>() {
    /**
     * Binds the current root view again on every access, so it is usable only while a view exists;
     * requireView throws before the view is created or after it is destroyed.
     */
    private val binding get() = FragmentPayoutToCardConfirmationBinding.bind(requireView())

    companion object {
        const val ARG_INIT_DTO = "ARG_INIT_DTO"
    }

    override fun getLayoutRes(): Int = R.layout.fragment_payout_to_card_confirmation
    /**
     * A null loading value counts as not loading, so back presses pass through until loading is
     * set to true.
     */
    override fun isBackPressedIntercept(): Boolean = viewModel.viewState.isLoading.value ?: false

    override fun onDestroy() {
        super.onDestroy()
        postBackDataAfterDispose("PayoutConfirmationViewModel_back", viewModel.viewState.backData.value)
    }

    override fun setup() {
        // This local delegate hides the inherited viewModel property inside setup; bindViewModel
        // hands it to the base class.
        val viewModel by viewModels<PayoutToCardConfirmationViewModel>()
        this.bindViewModel(viewModel)

        // A missing or wrongly typed argument reaches setup as null through the safe cast.
        viewModel.setup(arguments?.getSerializable(ARG_INIT_DTO) as? PayoutToCardConfirmationInitDto)



        binding.ivBack.setOnSingleClickListener {
            if (!isBackPressedIntercept()) {
                viewModel.navigateBack()
            }
        }

        binding.payButton.setOnSingleClickListener {
            viewModel.buyButton()
        }

        binding.llFee.setOnSingleClickListener {
            // The non-null assertion throws if the fee row is tapped before any fee value has been
            // emitted.
            val feeDto = viewModel.viewState.feeDto.value!!
            val initDto = TotalFeeInitDto.fromPayout(feeDto)
            findNavController().navigateSafe(
                NavigationDto(
                    R.id.totalFeeDialog,
                    Bundle().apply { putSerializable("TotalFeeDialog_init_key", initDto) }
                )
            )
        }


        observe(viewModel.viewState.selectedCard) {
            binding.card.setup(it.maskedPan, false)
        }

        observe(viewModel.viewState.selectedWallet) {
            binding.wallet.setup(it)
        }

        observe(viewModel.viewState.initData) {
            binding.confirmView.setup(
                it.selectedWallet.currency ?: "",
                viewModel.viewState.primaryCurrency,
                it.sumFrom,
                it.sumTo
            )
        }

        observe(viewModel.viewState.feeDto) {
            binding.fee.text = it.calculateTotal()
        }

        observe(viewModel.viewState.amountToText) {
            binding.confirmView.updateAmountTo(it, viewModel.viewState.primaryCurrency)
        }

        observe(viewModel.viewState.buyButtonText) {
            binding.payButton.text = it
        }

        observe(viewModel.viewState.offerUpdateTimeStr) {
            binding.confirmUpdateIn.text = it
        }

        observe(viewModel.viewState.validSeconds) {
            // Seconds are turned into milliseconds for the animation, so 30 becomes 30000.
            binding.payButton.startAnimation(TimeUnit.SECONDS.toMillis(it).toInt())
        }

        observe(viewModel.viewState.isLoading) {
            binding.payButton.isEnabled = !it
        }

        observe(viewModel.viewState.rateStr) {
            binding.confirmExchangeRate.text = it
        }

        // These streams have no view binding of their own here and are only passed to
        // observeOnLoad.
        viewModel.viewState.run {
            listOf(
                offerLoader,
                offerResponse,
                data, amountFrom, amountTo, calculatedAmountTo,
                offerIsUpdating,
                validSeconds,
                offerUpdateProgressValue,
                payOffer
            ).forEach { observeOnLoad(it) }
        }
    }

}
