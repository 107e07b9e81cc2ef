/*
 * Shows a bottom sheet in which the user picks a payment card and reports the approved choice back
 * to the activity. setup binds the SelectCardViewModel first, and every later step goes through
 * viewModel. It reads a SelectCardInitDto from the arguments, hands it to the view model, then
 * fills a vertical list and the title from the view state. Taps on cards and buttons become view
 * model calls. Observers show the list, mark the selected card and copy an approved card into both
 * activity-scoped shared view models.
 */
package com.syrotra.transactions.screens.payin.cards.selectCard.presentation

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrotra.common.domain.utils.observe
import com.syrotra.common.presentation.customViews.recyclerView.CommonAdapter
import com.syrotra.common.utils.setOnSingleClickListener
import com.syrotra.common.utils.setVisible
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.common.bottomSheetDialogs.CommonBottomSheetVMDialog
import com.syrotra.transactions.screens.payin.byCard.presentation.PayinSharedViewModel
import com.syrotra.transactions.screens.payin.cards.selectCard.domain.dto.SelectCardInitDto
import com.syrotra.transactions.screens.payin.cards.selectCard.presentation.adapter.CardsAdapter
import com.syrotra.transactions.screens.payin.cards.selectCard.presentation.adapter.CardsViewHolderItem
import com.syrotra.transactions.screens.payout.payoutToCard.presentation.PayoutSharedViewModel
import com.syrotra.transactions.databinding.DialogOperationSelectCardBinding

class SelectCardBottomSheetDialog: CommonBottomSheetVMDialog<SelectCardViewModel>() {
    /**
     * Rebuilt from requireView() on every access, so it is usable only while the dialog's view
     * exists.
     */
    private val binding get() = DialogOperationSelectCardBinding.bind(requireView())

    companion object {
        // Argument key under which the caller stores a serializable SelectCardInitDto.
        const val ARG_INIT_DTO = "ARG_INIT_DTO"
    }

    /**
     * Both shared view models are activity-scoped, so a card written here can be read by other
     * screens of the same activity.
     */
    private val sharedViewModel: PayinSharedViewModel by activityViewModels()
    private val payoutSharedViewModel: PayoutSharedViewModel by activityViewModels()

    override val layoutRes: Int get() {
        return R.layout.dialog_operation_select_card
    }

    override fun setup() {
        bindViewModel(viewModels<SelectCardViewModel>().value)
        val strAddABankCard = "+ ${getString(R.string.add_a_bank_card)}"
        binding.tvAddBankCard.text = strAddABankCard

        // A missing argument or one of another type gives null, which is still passed to
        // setupWithArgs.
        val initDto = arguments?.getSerializable(ARG_INIT_DTO) as? SelectCardInitDto
        viewModel.setupWithArgs(initDto)
        binding.ivCancel.setOnSingleClickListener { viewModel.navigateBack() }
        binding.tvAddBankCard.setOnSingleClickListener { viewModel.navigateToAddCard() }

        val adapter = CardsAdapter()
        // A card tap goes to selectCard, which acts on the card's validation status.
        adapter.setClickListener(CommonAdapter.ItemClickListener<CardsViewHolderItem> {
            viewModel.selectCard(it.card)
        })
        binding.rvCards.adapter = adapter
        binding.rvCards.layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
        )
        // Uses resource id 0 when no init DTO was given.
        binding.title.setText(initDto?.titleResId?:0)
        viewModel.viewState.run {
            // The maximum-cards message and the add-card link are shown in turn, never together.
            observe(isMaximumCards) { isMax->
                binding.tvMaximumCardMessage.setVisible(isMax)
                binding.tvAddBankCard.setVisible(!isMax)
            }
            // Each card is wrapped with the view model's verification and unavailable handlers, so
            // the item can trigger those screens itself.
            observe(cardsList) { cards ->
                adapter.update(cards.map { card->
                    CardsViewHolderItem(
                            card = card,
                            verificationAction = viewModel::navigateToCardVerification,
                            unavailableAction = viewModel::navigateToUnavailable
                    )
                }.toMutableList())
            }
            // Keeps the adapter's highlighted card in step with initCard, which changes after
            // setup and after an approved selection.
            observe(initCard) { card->
                adapter.selectedCard = card
            }
            // backData changes only when an approved card is chosen; the same card goes to both
            // the pay-in and payout shared state.
            observe(backData) {
                sharedViewModel.viewState.selectedCard.value = it
                payoutSharedViewModel.viewState.selectedCard.value = it
            }
        }
    }

}
