/*
 * Runs the main cards screen: a card pager, an app bar whose collapse offset sets the pager's top
 * margin, a paged transaction history list and a strip of card images that scrolls back and forth
 * on its own. setup() binds CardsViewModel, observes several activity-scoped view models and
 * connects each viewState LiveData to views, many through separate observer classes that are given
 * this fragment. Cards reload on every start, and again when navigation reaches the bottom card
 * destination while needReloadCards is set. The destination listener exists only between onStart
 * and onStop. The strip animation chains itself: each animator that ends naturally starts the next
 * one in the opposite direction, and touches pause and resume it.
 */
package com.syrotra.cards.screens.main.presentation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.fragment.CommonVMVBFragment
import com.syrotra.cards.data.api.dto.CardSettings
import com.syrotra.cards.databinding.FragmentCardsMainBinding
import com.syrotra.cards.screens.changePin.presentation.WallettoCardChangePinViewModel
import com.syrotra.cards.screens.changeSecretPhrase.presentation.WallettoChangeSecretPhraseViewModel
import com.syrotra.cards.screens.details.presentation.CardDetailsViewModel
import com.syrotra.cards.screens.loadCard.domain.dto.Card
import com.syrotra.cards.screens.main.presentation.actionsDialog.ActionsDialog
import com.syrotra.cards.screens.main.presentation.cardsPager.CardInfoViewAdapter
import com.syrotra.cards.screens.orderCard.cancel.presentation.CardOrderCancellationViewModel
import com.syrotra.cards.screens.orderCard.main.presentation.CardOrderViewModel
import com.syrotra.cards.screens.presentation.TariffsDialog
import com.syrotra.cards.screens.virtualCardActivation.presentation.VirtualCardActivationViewModel
import com.syrotra.cards.screens.wallettoCardActivation.presentation.WallettoCardActivationViewModel
import com.syrotra.common.data.api.history.History
import com.syrotra.common.domain.dto.SyrotraAuth
import com.syrotra.common.domain.dto.SimpleAnimatorListener
import com.syrotra.common.domain.utils.ResourceHelper
import com.syrotra.common.domain.utils.observe
import com.syrotra.common.presentation.history.HistoryListAdapter
import com.syrotra.common.presentation.presentors.ContactsPresenter
import com.syrotra.common.screens.identityVerification.identityVerificationHelp.presentation.IdentityVerificationHelpViewModel
import com.syrotra.common.screens.launchActivity.CommonSDKActivity
import com.syrotra.common.utils.KYC_VerificationHelper
import com.syrotra.common.utils.hide
import com.syrotra.common.utils.setOnSingleClickListener
import com.syrotra.common.utils.setVisible
import com.syrotra.common.utils.show
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CardsFragment : CommonVMVBFragment<CardsViewModel, FragmentCardsMainBinding>() {

    /**
     * Uses !!, so a null view throws a NullPointerException; it depends on being given the
     * inflated root.
     */
    override val bindingBindFunc: (View?) -> FragmentCardsMainBinding = { FragmentCardsMainBinding.bind(it!!) }

    /**
     * These are scoped to the host activity, so their state is shared with other screens in it.
     * Internal visibility lets same-module classes that hold this fragment reach them.
     */
    internal val wallettoCardActivationViewModel: WallettoCardActivationViewModel by activityViewModels()
    internal val wallettoChangePinViewModel: WallettoCardChangePinViewModel by activityViewModels()
    internal val wallettoChangeSecretPhraseViewModel: WallettoChangeSecretPhraseViewModel by activityViewModels()
    internal val virtualActivationViewModel: VirtualCardActivationViewModel by activityViewModels()
    private val cardDetailsViewModel: CardDetailsViewModel by activityViewModels()
    internal val cardOrderViewModel: CardOrderViewModel by activityViewModels()
    internal val cardCancellationViewModel: CardOrderCancellationViewModel by activityViewModels()
    private val identityVerificationHelpViewModel: IdentityVerificationHelpViewModel by activityViewModels()

    /**
     * Fragment-scoped; it is handed to bindViewModel in setup.
     */
    private val cardsViewModel: CardsViewModel by viewModels()

    /**
     * Set to true on any ACTION_MOVE over the card strip and never reset in this class.
     */
    internal var wasMove = false

    @Inject
    lateinit var contactsPresenter: ContactsPresenter

    @Inject
    lateinit var syrotraAuth: SyrotraAuth

    internal var adapter: HistoryListAdapter? = null
    override fun getLayoutRes() = R.layout.fragment_cards_main

    internal var cardsInfoViewAdapter: CardInfoViewAdapter? = null

    /**
     * The -1 start value differs from any offset an expanded or collapsing bar reports, so the
     * first callback always applies a margin.
     */
    private var lastOffset: Int = -1


    /**
     * When cards exist but the list is hidden, this swaps the welcome view back to the list and
     * stays on the screen. Otherwise it finishes a CommonSDKActivity host. It returns true in
     * every case, so back is always consumed here.
     */
    override fun isBackPressedIntercept(): Boolean {
        val availableCards = viewModel.viewState.availableCards.value
        // Elvis binds tighter than >, so a null list counts as zero cards.
        if (availableCards?.size ?: 0 > 0) {
            if (binding.myCardsRefreshLayout.visibility == View.GONE) {
                binding.svWelcome.hide()
                binding.myCardsRefreshLayout.show()
                return true
            }
        }
        when (activity) {
            is CommonSDKActivity -> (activity as CommonSDKActivity).finish()
        }
        return true
    }

    private var fromLeftToRight = true
    private var currentAnimation: ObjectAnimator? = null
    /**
     * Time for one full end-to-end sweep; shorter distances get a proportional share.
     */
    private val animationDuration = 60_000L

    /**
     * cancel() also delivers onAnimationEnd, so the listener is detached first; otherwise
     * cancelling would start the next sweep.
     */
    private fun cancelAnimation() {
        currentAnimation?.removeListener(listener)
        currentAnimation?.cancel()
    }

    /**
     * On a natural end, the next sweep starts in the other direction.
     */
    private val listener = object : SimpleAnimatorListener() {
        override fun onAnimationEnd(animation: Animator) {
            startAnimation()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.sendAnalyticsOpenScreen()
    }

    /**
     * Runs on every destination change but reloads only on the card tab and only when the view
     * state asks for it.
     */
    private val destinationChangeListener = NavController.OnDestinationChangedListener { controller, destination, _ ->
        if (controller.currentDestination?.id == R.id.bottom_menu_card) {
            if (viewModel.viewState.needReloadCards) {
                viewModel.reloadCards(false)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        (activity as? CommonSDKActivity)?.navController?.addOnDestinationChangedListener(
                destinationChangeListener
        )
        // Reloads on every start with the same false flag used by the destination listener;
        // swipe-to-refresh passes true.
        viewModel.reloadCards(false)
    }

    private var actionsDialog: BottomSheetDialogFragment? = null

    override fun onStop() {
        // dismissAllowingStateLoss avoids the exception a plain dismiss can throw after state has
        // been saved.
        actionsDialog?.dismissAllowingStateLoss()
        syrotraAuth.disableLock = false
        (activity as? CommonSDKActivity)?.navController?.removeOnDestinationChangedListener(
                destinationChangeListener
        )
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cancelAnimation()
    }

    //region AnimateHorizontalScrollView
    private fun animationFromLeftToRight(): ObjectAnimator {
        // The scroll range is content width minus viewport width. A 1500 px child in a 1000 px
        // view gives 500.
        val maxScrollX =
                binding.cardsHorizontalScrollView.getChildAt(0).width - binding.cardsHorizontalScrollView.width
        // Duration scales with the distance left to the right end. At scrollX 100 of 500 that is
        // 60000 × 400 / 500 = 48000 ms.
        val duration =
                (animationDuration * ((maxScrollX - (binding.cardsHorizontalScrollView.scrollX)) / maxScrollX.toDouble())).toLong()
                        .coerceAtLeast(0L)

        val animator = ObjectAnimator.ofInt(
                binding.cardsHorizontalScrollView,
                "scrollX",
                maxScrollX
        )
        animator.duration = duration
        animator.interpolator = LinearInterpolator()
        animator.addListener(listener)
        // Detaches and cancels the previous animator before this one takes its place, so only one
        // sweep is ever chained.
        cancelAnimation()
        currentAnimation = animator
        return animator
    }

    private fun animationFromRightToLeft(): ObjectAnimator {
        val maxScrollX =
                binding.cardsHorizontalScrollView.getChildAt(0).width - binding.cardsHorizontalScrollView.width
        // Duration scales with the distance back to 0. At scrollX 100 of 500 that is 60000 × 100 /
        // 500 = 12000 ms.
        val duration =
                (animationDuration * ((binding.cardsHorizontalScrollView.scrollX) / maxScrollX.toDouble())).toLong()
                        .coerceAtLeast(0L)

        val animator = ObjectAnimator.ofInt(
                binding.cardsHorizontalScrollView,
                "scrollX",
                0
        )
        animator.duration = duration
        animator.interpolator = LinearInterpolator()
        animator.addListener(listener)
        cancelAnimation()
        currentAnimation = animator
        return animator
    }

    /**
     * Captures the current view, then runs the block in a later main-thread dispatch. It runs only
     * if the fragment still shows that same view, so it is skipped after the view is destroyed or
     * recreated. GlobalScope has no lifecycle link, so this check is the only guard.
     */
    private fun doWithDelay(doSmth: () -> Unit) {
        val root = view
        GlobalScope.launch(Dispatchers.Main) {
            if (root != null && root === view) {
                doSmth()
            }
        }
    }

    /**
     * Keeps the current direction. Used after a touch and on first start to continue the sweep
     * that was interrupted.
     */
    private fun resumeAnimation() {
        doWithDelay {
            if (fromLeftToRight) {
                animationFromLeftToRight().start()
            } else {
                animationFromRightToLeft().start()
            }
        }
    }

    /**
     * Flips the direction before starting. The flag starts as true, so the first resume goes right
     * and the first natural end turns it left.
     */
    private fun startAnimation() {
        doWithDelay {
            if (fromLeftToRight) {
                fromLeftToRight = false
                animationFromRightToLeft().start()
            } else {
                fromLeftToRight = true
                animationFromLeftToRight().start()
            }
        }
    }
    //endregion

    @SuppressLint("ClickableViewAccessibility")
    internal fun startAllCardsAnimation() {
        // Returning false leaves normal scrolling to the scroll view. Down pauses the auto-scroll
        // and up resumes it in the same direction.
        binding.cardsHorizontalScrollView.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    cancelAnimation()
                }
                MotionEvent.ACTION_UP -> {
                    resumeAnimation()
                }
                MotionEvent.ACTION_MOVE -> {
                    wasMove = true
                }
            }
            false
        }
        resumeAnimation()
    }

    /**
     * Holds 80dp in pixels and is set in setup. Until then it is 0, which makes every offset take
     * the shadow branch.
     */
    private var cardsMarginTop = 0

    /**
     * While the app bar has collapsed less than cardsMarginTop, the margin stays at cardsMarginTop
     * and the shadow is hidden. Beyond that, the margin follows the offset. With 240 px, offset
     * -300 gives margin 300 with the shadow shown, and -100 gives 240 with no shadow.
     */
    private fun updateCardsViewPagerMargin(offset: Int) {
        val refreshLayoutMargin = if (abs(offset) >= cardsMarginTop) {
            binding.vpShadow.show()
            abs(offset)
        } else {
            binding.vpShadow.hide()
            cardsMarginTop
        }
        val existMargin = when (binding.cardsViewPager.layoutParams) {
            is ViewGroup.MarginLayoutParams -> (binding.cardsViewPager.layoutParams as ViewGroup.MarginLayoutParams).topMargin
            else -> 0
        }
        // Assigning layoutParams requests a new layout, so it is done only when the margin
        // actually changes.
        if (existMargin != refreshLayoutMargin) {
            // Assumes the pager sits in a ConstraintLayout; any other parent would make this cast
            // throw.
            val params = binding.cardsViewPager.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = refreshLayoutMargin
            binding.cardsViewPager.layoutParams = params
        }
    }

    override fun showLoader() {
        // Skips the base loader when one is already showing or a swipe refresh is running, so only
        // one progress indicator appears.
        if (getLoadingView()?.visibility == View.GONE && !viewModel.viewState.isRefreshing) {
            super.showLoader()
        }
    }

    override fun setup() {

        Glide.with(requireContext())
                .load(R.drawable.ic_all_cards_thin).into(binding.cardsWideImage)

        // Must run before contactsPresenter is used to build the history adapter further down.
        fragmentComponent().inject(this)

        bindViewModel(cardsViewModel)
        observeViewModel(wallettoCardActivationViewModel)
        observeViewModel(wallettoChangePinViewModel)
        observeViewModel(wallettoChangeSecretPhraseViewModel)
        observeViewModel(virtualActivationViewModel)

        viewModel.viewState.let {
            observe(it.shimmerVisibility) {
                binding.flLoader.setVisible(it)
            }
            observe(it.selectedCard, CardsFragmentSelectedCardObserver(it, this))
            observe(it.showCardAction, CardsFragmentKokardActionObserver(it, this))
            observe(it.showCardMonthSpendings, CardsFragmentMonthSpendingsObserver(it, this))
            observe(it.cardHistoryVM) { cardHistoryVM ->
                cardHistoryVM.let {
                    // A null or empty list shows the empty-state views. Otherwise they are hidden
                    // and the list goes to the adapter, which is null-checked because it is only
                    // assigned later in setup.
                    if (it.transactions == null || it.transactions.isEmpty()) {
                        updateEmptyTransactions(View.VISIBLE)
                    } else {
                        updateEmptyTransactions(View.GONE)
                        adapter?.updateHistory(it.transactions)
                    }
                }
            }
            observe(it.showAddNewCard) {
                binding.tvNewCard.setVisible(it)
            }
            observe(it.showOrderCardWelcome, CardsFragmentOrderCardWelcomeObserver(this))
            observe(it.showWalletoCardActiavation, CardsFragmentWallettoActivationObserver(it, this))
            observe(it.showVirtualCardActiavation, CardsFragmentVirtualActivationObserver(it, this))
            observe(it.showCardOrderStatus, CardsFragmentCardOrderStatusObserver(this))
            observe(it.showTariffsInfo) {
                TariffsDialog.show(navigationManager, it)
            }
            observe(it.showWallettoIdentitySmsResended) {
                showErrorGreen(R.string.walletto_identity_sms_resended)
            }
            observe(it.showKycDialog) {
                KYC_VerificationHelper.showKycDialog(childFragmentManager, it)
            }
            observe(it.showCardDetailsDialog) {
                cardDetailsViewModel.showCardDetails(it)
            }
            observe(it.cardDetailsBtnVisibility) {
                binding.tvDetails.setVisible(it)
            }
            observe(it.showCardActions) {
                showActionsDialog(it)
            }
            observe(it.showChangePin, CardsFragmentChangePinObserver(it, this))
            observe(it.showChangeSecret, CardsFragmentChangeSecretObserver(it, this))
            observe(it.availableCards, CardsFragmentAvailableCardsObserver(it, this))
        }

        // Must be set before the offset listener below computes any margin.
        cardsMarginTop = ResourceHelper.dpToPx(context, 80f).toInt()

        binding.btnOrderCard.setOnSingleClickListener {
            navigationManager.navigateTo(R.id.selectCardFragment)
        }
        binding.tvLoadCard.setOnSingleClickListener {
            viewModel.onLoadCardClicked()
        }
        binding.tvDetails.setOnSingleClickListener {
            viewModel.onDetailsClicked()
        }
        binding.tvActions.setOnSingleClickListener {
            viewModel.onShowActionsClicked()
        }
        binding.tvNewCard.setOnSingleClickListener {
            binding.cardStatus.dismiss()
            navigationManager.navigateTo(R.id.selectCardFragment)
        }

        binding.btnKokardAction.setOnSingleClickListener {
            binding.llKokardAction.hide()
            viewModel.onKokardActionClicked()
        }

        val color = ContextCompat.getColor(requireContext(), R.color.blueterium_100)
        // The same color is passed for all four refresh spinner colors.
        binding.myCardsRefreshLayout.setColorSchemeColors(color, color, color, color)
        binding.myCardsRefreshLayout.setOnRefreshListener {
            viewModel.reloadCards(true)
        }

        val onItemClickListener = object : HistoryListAdapter.OnItemClickListener {
            override fun onItemClick(item: History?) {
                viewModel.onHistoryClicked(item, childFragmentManager)
            }
        }

        adapter = HistoryListAdapter(contactsPresenter, onItemClickListener)

        binding.rvOperationsList.setHasFixedSize(false)
        binding.rvOperationsList.layoutManager = LinearLayoutManager(context)

        binding.rvOperationsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Asks for the next history page when scrolling stops and the list cannot move
                // further down. Each idle stop at the bottom calls it again.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.loadMoreHistory()
                }
            }
        })

        binding.rvOperationsList.adapter = adapter

        // Tapping the pager only expands the app bar and resets the list; page changes are handled
        // separately below.
        binding.cardsViewPager.setOnClickListener {
            scrollToTop()
        }
        binding.cardsViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // A new page closes the status view and the action prompt, reports the index to the
            // view model and returns the list to the top.
            override fun onPageSelected(position: Int) {
                binding.cardStatus.dismiss()

                binding.llKokardAction.hide()
                viewModel.onCardSelected(position)

                scrollToTop()
            }
        })
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // Offset callbacks repeat the same value often; only changes update the margin and
                // the refresh state.
                if (lastOffset != verticalOffset) {
                    lastOffset = verticalOffset
                    updateCardsViewPagerMargin(verticalOffset)
                    // Swipe-to-refresh works only with the bar fully expanded, so a pull while
                    // collapsed scrolls the bar instead.
                    binding.myCardsRefreshLayout.isEnabled = verticalOffset == 0
                }
            }
        })
        cardsInfoViewAdapter = CardInfoViewAdapter(requireContext())
        // Seeded with whatever card list the view state holds now, or an empty list.
        cardsInfoViewAdapter?.updateCards(viewModel.viewState.availableCards.value ?: listOf())
        binding.cardsViewPager.setAdapter(cardsInfoViewAdapter)

        // Absent arguments or a missing key give false. A true value makes both close icons
        // visible.
        val hideButton = arguments?.getBoolean("ext_show_back_button", false) == true
        binding.ivClose.setVisible(hideButton)
        binding.ivCloseCardsWelcome.setVisible(hideButton)
        // The empty state stays hidden until the first history value arrives.
        updateEmptyTransactions(View.GONE)
        binding.ivCloseCardsWelcome.setOnSingleClickListener {
            onBackPressed()
        }
        binding.ivClose.setOnSingleClickListener {
            onBackPressed()
        }
    }

    private fun showActionsDialog(settings: List<CardSettings>) {
        // The reference is kept so onStop can dismiss the sheet.
        actionsDialog = ActionsDialog.show(
                childFragmentManager,
                settings,
                object : ActionsDialog.ActionsDialogInterface {
                    override fun onSettingsSelected(setting: CardSettings?) {
                        viewModel.onSettingsSelected(setting)
                    }
                }
        )
    }

    /**
     * The image, label and hint of the empty state always share one visibility.
     */
    internal fun updateEmptyTransactions(visibility: Int) {
        binding.ivEmptyTransactionImg.visibility = visibility
        binding.tvEmptyTransactionLabel.visibility = visibility
        binding.tvEmptyTransactionHint.visibility = visibility
    }

    internal fun showStatus(){
        viewModel.viewState.let {
            binding.cardStatus.showStatus(
                    it.selectedCard.value as Card,
                    it.selectedCardRequest,
                    it.additionalDocumentsRequestEnabled,
                    CardsFragmentCardStatusDialogListener(it, this)
            )
        }
    }

    /**
     * Expands the app bar and jumps the history list to its first item, so the full card area and
     * the newest entries are in view.
     */
    fun scrollToTop() {
        binding.appBarLayout.setExpanded(true)
        binding.rvOperationsList.scrollToPosition(0)
    }
}
