/*
 * Shows the cards a user can order in a swipeable pager and starts the order for the chosen one.
 * The activity-scoped CardOrderViewModel is set up with the card type from the arguments and
 * supplies card prices. The fragment's viewModel turns those prices into the card list, the
 * selected card and its index, and the price info. Swiping calls selectCard, and the selected card
 * then drives which notices and delivery or virtual-card texts are visible. The shared
 * CardPaymentViewModel is reset before each order, and the access type decides whether the price
 * rows and help blocks appear at all.
 */
package com.syrotra.cards.screens.orderCard.selectCard.presentation

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.syrotra.cards.R
import com.syrotra.cards.SyrotraCards
import com.syrotra.cards.common.presentation.fragment.CommonVMVBFragment
import com.syrotra.cards.databinding.FragmentCardOrderSelectionBinding
import com.syrotra.cards.screens.orderCard.main.domain.dto.CardOrderStep
import com.syrotra.cards.screens.orderCard.main.presentation.CardOrderViewModel
import com.syrotra.cards.screens.orderCard.payment.presentation.CardPaymentViewModel
import com.syrotra.cards.screens.orderCard.selectCard.presentation.adapter.CardsAdapter
import com.syrotra.cards.screens.orderCard.selectCard.presentation.adapter.CardsViewHolderItem
import com.syrotra.cards.screens.presentation.TariffsDialog
import com.syrotra.common.domain.dto.AccessType
import com.syrotra.common.domain.dto.CardType
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.domain.utils.observe
import com.syrotra.common.screens.webview.WebviewDialogInitDto
import com.syrotra.common.utils.hide
import com.syrotra.common.utils.setOnSingleClickListener
import com.syrotra.common.utils.setVisible
import com.syrotra.common.utils.show

class CardOrderSelectionFragment :
    CommonVMVBFragment<CardOrderSelectionViewModel, FragmentCardOrderSelectionBinding>() {

    override fun getLayoutRes(): Int = R.layout.fragment_card_order_selection

    override fun getContainerView(): View? = binding.svContent

    override val bindingBindFunc: (v: View?) -> FragmentCardOrderSelectionBinding =
        { FragmentCardOrderSelectionBinding.bind(it!!) }

    override fun kindOfStatusBar() = StatusBarKind.Darkterium

    /**
     * One adapter instance is attached to the pager in setupViewPagerCard and refilled by the
     * cards observer.
     */
    private var cardsAdapter = CardsAdapter()

    private val cardOrderViewModel by activityViewModels<CardOrderViewModel>()
    private val cardSelectionViewModel by viewModels<CardOrderSelectionViewModel>()
    private val cardPaymentViewModel by activityViewModels<CardPaymentViewModel>()

    override fun setup() {
        bindViewModel(cardSelectionViewModel)
        observeViewModel(cardOrderViewModel, false)

        // The as? cast gives null when the argument is missing or is not a CardType, and that null
        // goes straight into setup.
        val arg_card_type = arguments?.getSerializable(ARG_CARD_TYPE) as? CardType
        cardOrderViewModel.setup(arg_card_type, reloadData = true)

        setupViewPagerCard()

        binding.ivBack.setOnSingleClickListener { onBackPressed() }

        // Payment state lives in the activity, so it is reset here so that an earlier attempt does
        // not carry into a new order; if no card is selected, a null card type is passed on.
        binding.btnOrderCard.setOnSingleClickListener {
            cardPaymentViewModel.resetPayment()
            cardOrderViewModel.orderCard(viewModel.viewState.selectedCard.value?.cardType, CardOrderStep.SELECT_CARD)
        }

        binding.tvOrderAvailability.setOnSingleClickListener {
            navigationManager.navigateTo(
                R.id.webViewDialog,
                bundleOf(
                    "ARG_INIT_DTO" to WebviewDialogInitDto(
                        title = getString(R.string.select_card_order_availability_btn_text),
                        url = getString(R.string.select_card_order_availability_link)
                    )
                )
            )
        }

        binding.tvLimits.setOnSingleClickListener { viewModel.openTariff() }

        binding.tvContactSupport.setOnSingleClickListener { navigationManager.openScreen(Screens.CHAT) }

        binding.clHowTo.setOnSingleClickListener {
            navigationManager.navigateTo(
                R.id.webViewDialog,
                bundleOf(
                    "ARG_INIT_DTO" to WebviewDialogInitDto(
                        title = getString(R.string.select_card_how_to_use),
                        url = getString(R.string.select_card_how_to_link)
                    )
                )
            )
        }

        binding.clLazyReader.setOnSingleClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.select_card_lazy_reader_link))))
        }

        // The argument is read again on each emission, so every price update is matched against
        // the same requested card type.
        observe(cardOrderViewModel.viewState.cardPrices) { cardsPrices ->
            val cardType = arguments?.getSerializable(ARG_CARD_TYPE) as? CardType
            viewModel.onCardPricesLoaded(cardsPrices, cardType)
        }

        with(viewModel.viewState) {
            observe(cards) { cardsList ->
                cardsAdapter.update(cardsList.map { CardsViewHolderItem(it) })
                // The tab indicator is only useful for paging, so it is hidden when the list has
                // zero or one card.
                binding.cardsTabLayout.setVisible(cardsAdapter.itemCount > 1)
            }

            // The emitted value is ignored and the state is rebuilt from selectedCard. For
            // example, cardOrderNotAllowed=false and canOrder=false shows the "already ordered"
            // frame. This is re-checked only when kokardOrderStatus emits.
            observe(kokardOrderStatus) {
                binding.flAlreadyOrdered.setVisible(
                    selectedCard.value != null && !selectedCard.value!!.cardOrderNotAllowed && !selectedCard.value!!.canOrder
                )
            }

            // The card's flags pick a notice: cardOrderNotAllowed=true shows only the not-allowed
            // notice, while canOrder=true with ordering allowed shows the offer. A null card hides
            // both.
            observe(selectedCard) { card ->
                binding.flOrderNotAllowedNotify.setVisible(card != null && card.cardOrderNotAllowed)
                binding.clOrderOffer.setVisible(card != null && card.canOrder && !card.cardOrderNotAllowed)

                // A null card counts as non-plastic, so the virtual-card texts are shown until a
                // card is selected.
                val isCardDelivery = card?.cardType == CardType.PLASTIC

                binding.tvLessThen2Min.setVisible(!isCardDelivery)

                binding.ivPayment.setVisible(isCardDelivery)
                binding.tvPayment.setVisible(isCardDelivery)
                binding.tvPaymentDesc.setVisible(isCardDelivery)
                binding.ivDelivery.setVisible(isCardDelivery)
                binding.tvDelivery.setVisible(isCardDelivery)
                binding.tvDeliveryDesc.setVisible(isCardDelivery)

                binding.ivFirstCard.setVisible(!isCardDelivery)
                binding.tvFirstCard.setVisible(!isCardDelivery)
                binding.tvFirstCardDesc.setVisible(!isCardDelivery)

                binding.tvActivationDesc.setVisible(isCardDelivery)
                binding.tvVirtualActivationDesc.setVisible(!isCardDelivery)
            }

            observe(navigateToTariff) {
                TariffsDialog.show(navigationManager, it)
            }

            observe(cardPricesInfo) { priceInfo ->
                binding.tvCardPrice.text = priceInfo.cardFiatAmount
                binding.tvDeliveryPrice.text = priceInfo.deliveryFiatAmount

                binding.btnOrderCard.setBackgroundResource(priceInfo.orderBtnBackground)
                // context is null once the fragment is detached; only the text colour is skipped
                // then, and the background is still applied.
                context?.let {
                    binding.btnOrderCard.setTextColor(ContextCompat.getColor(it, priceInfo.orderBtnTextColor))
                }

                // For the listed access types the delivery row stays hidden by the block at the
                // end of setup. For every other type it follows showDelivery.
                when (SyrotraCards.INSTANCE!!.accessType()) {
                    AccessType.DREAMBIT_LIB_ACCESS,
                    AccessType.CRYPTOSHARK_LIB_ACCESS,
                    AccessType.MANGOBANK_LIB_ACCESS,
                    AccessType.WAVETOMARKETS_LIB_ACCESS,
                    AccessType.PONS_LIB_ACCESS,
                    AccessType.PAYZUS_LIB_ACCESS -> {
                        // do nothing (already hidden)
                    }
                    else -> {
                        binding.llDeliveryPrice.setVisible(priceInfo.showDelivery)
                    }
                }
            }

            // Moves the pager to the index the view model chose. A real page change then also
            // reaches selectCard through the callback registered in setupViewPagerCard.
            observe(selectedCardIndex) { selectedCardIndex ->
                binding.viewPagerCards.currentItem = selectedCardIndex
            }
        }

        // Runs once per setup. For the listed access types it hides both price rows and the how-to
        // and lazy-reader blocks; for all other types it shows the price rows, which the price
        // observer may then adjust.
        when (SyrotraCards.INSTANCE!!.accessType()) {
            AccessType.DREAMBIT_LIB_ACCESS,
            AccessType.CRYPTOSHARK_LIB_ACCESS,
            AccessType.MANGOBANK_LIB_ACCESS,
            AccessType.WAVETOMARKETS_LIB_ACCESS,
            AccessType.PONS_LIB_ACCESS,
            AccessType.PAYZUS_LIB_ACCESS -> {
                binding.llDeliveryPrice.hide()
                binding.llCardPrice.hide()
                binding.clHowTo.hide()
                binding.clLazyReader.hide()
            }
            else -> {
                binding.llDeliveryPrice.show()
                binding.llCardPrice.show()
            }
        }
    }

    /**
     * Configures the pager so neighbouring cards peek in from the sides, and reports each selected
     * page to the view model by its position.
     */
    private fun setupViewPagerCard() {
        with(binding.viewPagerCards) {
            // Disabling clipping lets shifted neighbour pages draw outside the pager's padding
            // instead of being cut off.
            clipToPadding = false
            clipChildren = false
            // Keeps up to three pages on each side laid out, so the peeking neighbours already
            // exist when they come into view.
            offscreenPageLimit = 3
            adapter = cardsAdapter
        }

        with(binding.viewPagerCards) {
            this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    viewModel.selectCard(position)
                }
            })
        }

        // Shifts neighbouring pages so that they peek in from the sides
        val itemMargin = binding.viewPagerCards.resources.getDimensionPixelOffset(R.dimen.card_order_offset)
        // position is the page's offset from the current page, in pages. With itemMargin = 40 px,
        // the right neighbour at position 1 gets translate = -40, which pulls it 40 px toward the
        // centre, and the current page at 0 does not move.
        binding.viewPagerCards.setPageTransformer { page, position ->
            val viewPager = page.parent.parent as ViewPager2
            val translate = position * -(itemMargin)

            if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                val isRtl = ViewCompat.getLayoutDirection(viewPager) == ViewCompat.LAYOUT_DIRECTION_RTL
                // In right-to-left layouts the next page lies to the left, so the shift is
                // mirrored to still pull it toward the centre.
                page.translationX = if (isRtl) -translate else translate
            } else {
                page.translationY = translate
            }
        }

        // Links the tab indicator to the pager's pages.
        binding.cardsTabLayout.setupWithViewPager(binding.viewPagerCards)
    }

    companion object {
        /**
         * The argument key read in setup and in the price observer. Its value must be a
         * Serializable CardType, otherwise it is treated as absent.
         */
        const val ARG_CARD_TYPE = "ARG_CARD_TYPE"
    }
}
