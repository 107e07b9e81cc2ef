/*
 * Runs an operation-result screen that turns result arguments into a status animation, a
 * bottom-sheet dialog and then navigation. Each start posts startPB after 300 ms. startPB fills
 * the progress bar and then picks the pending, success or failed path from the arguments. That
 * path sets the status icon and text, then showDialog animates the header and, after 600 ms, moves
 * the status and opens the dialog kept in the dialog field. The dialog's dismiss callback
 * navigates only while the user is logged in. Result getters re-read the argument bundle on every
 * call, so every decision here depends only on those arguments.
 */
package com.syrotra.common.screens.operationResult.presentation

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.os.Bundle
import android.transition.Transition
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import com.syrotra.common.R
import com.syrotra.common.domain.dto.SyrotraAuth
import com.syrotra.common.domain.dto.FriendsInvitedResult
import com.syrotra.common.domain.dto.ICommonPresenter
import com.syrotra.common.domain.dto.OldOperationResult
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.domain.dto.SimpleAnimatorListener
import com.syrotra.common.domain.dto.SimpleTransitionListener
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.domain.dto.StatusBarPainter
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.presentation.bottomSheetDialogs.BottomSheetDialogWithCallbackFragment
import com.syrotra.common.presentation.bottomSheetDialogs.DialogDismissCallback
import com.syrotra.common.presentation.fragments.WithPresenterCommonFragment
import com.syrotra.common.screens.identityVerification.identityVerificationHelp.presentation.IdentityVerificationHelpViewModel
import com.syrotra.common.screens.identityVerification.identityVerificationHelp.presentation.IdentityVerificationHelpViewState
import com.syrotra.common.screens.operationResult.domain.dto.CommonOperationResult
import com.syrotra.common.screens.operationResult.presentation.failed.OperationFailedDialog
import com.syrotra.common.screens.operationResult.presentation.kyc1Ondato.IdentityVerificationPendingDialog
import com.syrotra.common.screens.operationResult.presentation.pending.OperationPendingDialog
import com.syrotra.common.screens.operationResult.presentation.success.OldOperationSuccessDialog
import com.syrotra.common.screens.operationResult.presentation.successNew.OperationSuccessNewDialog
import com.syrotra.common.utils.hide
import com.syrotra.common.utils.show

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Open so a subclass can replace the dialogs, colours, status texts and navigation through the
 * open members below.
 */
open class OperationResultFragment : WithPresenterCommonFragment() {

    /**
     * Bundle keys read by the three argument getters. The old-result key holds the string
     * ARG_OPERATION_RESULT, not its constant's name, so callers must store the result under
     * exactly that string.
     */
    companion object {
        var ARG_FRIENDS_INVITED_RESULT = "ARG_FRIENDS_INVITED_RESULT"
        var ARG_COMMON_OPERATION_RESULT = "ARG_COMMON_OPERATION_RESULT"
        var ARG_OLD_OPERATION_RESULT = "ARG_OPERATION_RESULT"
    }

    /**
     * Filled by doInject. The dismiss callbacks read its authState so that navigation happens only
     * when it is LOGGED_IN.
     */
    @Inject
    lateinit var syrotraAuth: SyrotraAuth

    /**
     * Set inside showDialog's delayed block, so it stays null for the first 600 ms of a result.
     * onStop dismisses it.
     */
    private var dialog: BottomSheetDialogWithCallbackFragment? = null

    /**
     * Scoped to the activity, so setting onOndatoFinished reaches the same instance that other
     * screens of that activity get.
     */
    private val identityVerificationHelpViewModel: IdentityVerificationHelpViewModel by activityViewModels()

    /**
     * While false, isBackPressedIntercept still consumes the back press but navigates nowhere.
     */
    var allowBack = false
    /**
     * Becomes true when the status padding animation in transitionStatusToCenter ends or is
     * cancelled.
     */
    private var allowNavigation = false

    /**
     * For success, which showPendingDialog also passes, this paints the status bar and fades the
     * llStatus background over 280 ms from darkSyrotra to getSuccessBackColor. A failed result
     * keeps the starting background. In every case it reveals the icon and status text and hides
     * the loader help.
     */
    private fun animateStatus(success: Boolean) {
        if (success) {
            updateStatusBar()
            val colorFrom = ContextCompat.getColor(requireContext(), R.color.darkSyrotra)
            val colorTo = ContextCompat.getColor(requireContext(), getSuccessBackColor())
            val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)
            colorAnimation.duration = 280 // milliseconds
            colorAnimation.addUpdateListener { animator ->
                requireView().findViewById<LinearLayout>(R.id.llStatus)
                    ?.setBackgroundColor(animator.animatedValue as Int)
            }
            colorAnimation.start()
        }

        requireView().findViewById<AppCompatImageView>(R.id.imageStatus)?.visibility =
            View.VISIBLE
        requireView().findViewById<TextView>(R.id.status)?.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvLoaderHelp)?.visibility = View.GONE
        // Fade-ins start only while the fragment is at least STARTED. Otherwise the views just
        // become visible without animating.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            requireView().findViewById<AppCompatImageView>(R.id.imageStatus)?.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.fade_in_280
                )
            )
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                requireView().findViewById<TextView>(R.id.status)?.startAnimation(
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.fade_in_280
                    )
                )
            }
        }
    }

    /**
     * Always returns true, so the system back action never runs here. With allowBack set, success
     * or pending goes the success way and everything else goes the failed way.
     */
    override fun isBackPressedIntercept(): Boolean {
        if (allowBack) {
            if (isSuccess() || isPending()) {
                navigateInSuccessWay()
            } else {
                navigateInFailedWay()
            }
        }
        return true
    }

    /**
     * Yellow for pending, the success colour otherwise. It returns quietly if the fragment has no
     * activity.
     */
    open fun updateStatusBar() {
        val activity = activity ?: return
        val window: Window = activity.window
        if (isPending()) StatusBarPainter.paintStatusBarWithYellowColor(window)
        else StatusBarPainter.paintStatusBarWithSuccessColor(window)
    }

    /**
     * No presenter backs this screen, which is why attachViewToPresenter is empty.
     */
    override val commonPresenter: ICommonPresenter<*>? get() {
        return null
    }

    override fun doInject() {
        fragmentComponent().inject(this)
    }

    /**
     * The safe cast turns a missing key or a value of another type into null instead of throwing.
     */
    private fun getCommonOperationResult(): CommonOperationResult? =
        arguments?.getSerializable(ARG_COMMON_OPERATION_RESULT) as? CommonOperationResult

    private fun getFriendsInviteResult(): FriendsInvitedResult? =
        arguments?.getSerializable(ARG_FRIENDS_INVITED_RESULT) as? FriendsInvitedResult

    private fun getOperationResult(): OldOperationResult? =
        arguments?.getSerializable(ARG_OLD_OPERATION_RESULT) as? OldOperationResult

    /**
     * Without a common result, the dialog is built with no arguments.
     */
    open fun getFailedDialog(): BottomSheetDialogWithCallbackFragment {
        val commonOperationResult = getCommonOperationResult()
        return if (commonOperationResult != null) {
            OperationFailedDialog.newInstance(commonOperationResult)
        } else {
            OperationFailedDialog.newInstance()
        }
    }

    /**
     * Kyc1Ondato is checked first and gets the identity-verification dialog. Any other common
     * result gets OperationPendingDialog. With no common result this returns null, and showDialog
     * then animates but opens nothing.
     */
    open fun getPendingDialog(): BottomSheetDialogWithCallbackFragment? {
        val commonResult = getCommonOperationResult()
        return when {
            commonResult?.operationResultFeature == OperationResultFeature.Kyc1Ondato -> {
                IdentityVerificationPendingDialog()
            }
            commonResult != null -> {
                OperationPendingDialog.newInstance(commonResult)
            }
            else -> null
        }
    }

    open fun getSuccessBackColor() = if (isPending()) R.color.yeterium else R.color.green

    /**
     * Checked in a fixed order: old result, then friends invite, then common result. For example,
     * a bundle holding both an old and a common result shows OldOperationSuccessDialog.
     */
    open fun getSuccessDialog(): BottomSheetDialogWithCallbackFragment? {
        val rezult = getOperationResult()
        val friendsInviteResult = getFriendsInviteResult()
        val operationResult = getCommonOperationResult()
        return when {
            rezult != null -> OldOperationSuccessDialog.newInstance(rezult)
            friendsInviteResult != null -> FriendsInviteSuccessDialog.newInstance(friendsInviteResult)
            operationResult != null -> OperationSuccessNewDialog.newInstance(operationResult)
            else -> null
        }
    }

    /**
     * Both enter and exit use the platform fade at 300 ms. They are set in onCreate, before the
     * fragment's view appears.
     */
    private fun prepareTransitions() {
        val transition = TransitionInflater.from(context)
            .inflateTransition(android.R.transition.fade)

        transition.duration = 300
        transition.addListener(object : SimpleTransitionListener() {
            override fun onTransitionEnd(transition: Transition?) {
            }
        })
        enterTransition = transition

        val returnTransition = TransitionInflater.from(context)
            .inflateTransition(android.R.transition.fade)
        returnTransition.duration = 300
        exitTransition = returnTransition
    }

    /**
     * A common result decides by whether successData is non-null, even if an old result is also
     * present. Otherwise the old result's flag decides, then the friends-invite flag. With no
     * argument at all the result is false.
     */
    open fun isSuccess() =
        if (getCommonOperationResult() != null) {
            getCommonOperationResult()!!.successData != null
        } else if (getOperationResult() != null) {
            getOperationResult()!!.isSuccess
        } else {
            getFriendsInviteResult()?.isSuccess == true
        }

    /**
     * Only a common result can be pending, and only when it carries pendingData.
     */
    open fun isPending() = getCommonOperationResult()?.pendingData != null

    override fun kindOfStatusBar() = StatusBarKind.Darkterium

    /**
     * The header colour and fade start at once. The move to centre and the dialog follow 600 ms
     * later on the main thread.
     */
    private fun showDialog(
        dialogFragment: BottomSheetDialogWithCallbackFragment?,
        isSuccess: Boolean,
        dismissCallback: DialogDismissCallback
    ) {
        animateStatus(isSuccess)
        // This uses the fragment's lifecycleScope rather than the view's, so the block survives
        // view destruction until the fragment is destroyed. runCatching swallows any exception,
        // such as a failing requireView or show, so the dialog may simply not appear.
        lifecycleScope.launch {
            kotlinx.coroutines.delay(600)
            launch(Dispatchers.Main) {
                runCatching {
                    transitionStatusToCenter(isSuccess)
                    dialog = dialogFragment
                    dialog?.also {
                        it.setOnDismissCallback(dismissCallback)
                        // The dialog lives in childFragmentManager and is tagged with its class's
                        // simple name.
                        it.show(childFragmentManager, it.javaClass.simpleName)
                    }
                }
            }
        }
    }

    /**
     * Kyc1Ondato marks onOndatoFinished and pops one screen. A friends-invite result returns to
     * main and opens refer-and-earn. Anything else returns to main, flags the rate-us screen and
     * opens the dashboard.
     */
    open fun navigateInSuccessWay() {
        val commonOperationResult = getCommonOperationResult()
        if (commonOperationResult?.operationResultFeature == OperationResultFeature.Kyc1Ondato) {
            (identityVerificationHelpViewModel.viewState as IdentityVerificationHelpViewState)
                .onOndatoFinished.value = true
            navigationManager.popBackStack()
        } else {
            val friendsInviteResult = getFriendsInviteResult()
            if (friendsInviteResult != null) {
                navigationManager.popToMain()
                navigationManager.openReferAndEarn()
            } else {
                navigationManager.popToMain()
                SyrotraCommon.INSTANCE!!.setShouldShowRateUsScreen()
                navigationManager.navigateToDashboard()
            }
        }
    }

    /**
     * Routes back to where the failed operation started. Kyc1Ondato pops and reopens identity
     * verification. An old result with an exact title match goes to payout to card, and a common
     * result pops back to its feature's screen. Only with neither does it go to main and the
     * dashboard.
     */
    open fun navigateInFailedWay() {
        val commonOperationResult = getCommonOperationResult()
        if (commonOperationResult?.operationResultFeature == OperationResultFeature.Kyc1Ondato) {
            navigationManager.popBackStack()
            navigationManager.openScreen(Screens.IDENTITY_VERIFICATION)
        } else {
            val operationResult = getOperationResult()
            // Exact, case-sensitive text comparison. An old result with any other title falls
            // through to the common-result branch.
            if (operationResult?.title == "Payout to card") {
                navigationManager.navigateToPayoutToCard()
            } else if (getCommonOperationResult() != null) {
                when (getCommonOperationResult()!!.operationResultFeature) {
                    OperationResultFeature.PayinCardConfirmation -> navigationManager.popBackStack(
                        Screens.PAYIN_CARD_VERIFICATION
                    )
                    OperationResultFeature.Payin -> navigationManager.popBackStack(
                        Screens.PAYIN
                    )
                    OperationResultFeature.Payout -> navigationManager.popBackStack(
                        Screens.PAYOUT_TO_CARD
                    )
                    OperationResultFeature.Exchange -> navigationManager.popBackStack(
                        Screens.EXCHANGE
                    )
                    // Pops two back-stack entries instead of popping to a named screen.
                    OperationResultFeature.DepositOpening -> {
                        with(navigationManager) {
                            popBackStack()
                            popBackStack()
                        }
                    }
                    // For None and unlisted features nothing happens, so after dismissal the user
                    // stays on this screen.
                    OperationResultFeature.None -> {
                    }
                    else -> {
                    }
                }
            } else {
                navigationManager.popToMain()
                navigationManager.navigateToDashboard()
            }
        }
    }

    /**
     * The status icon and text are set before showDialog makes them visible. If the user is not
     * logged in at dismissal, the screen stays where it is.
     */
    private fun showSuccessDialog() {
        showStatusSuccess()
        showDialog(getSuccessDialog(), true, object : DialogDismissCallback {
            override fun onDismiss() {
                if (syrotraAuth.authState == SyrotraAuth.AuthState.LOGGED_IN) {
                    navigateInSuccessWay()
                }
            }
        })
    }

    private fun showFailedDialog() {
        showStatusFailed()
        showDialog(getFailedDialog(), false, object : DialogDismissCallback {
            override fun onDismiss() {
                if (syrotraAuth.authState == SyrotraAuth.AuthState.LOGGED_IN) {
                    navigateInFailedWay()
                }
            }
        })
    }

    /**
     * Passes true, so pending gets the success-style background fade and status move, but in
     * yellow, with the success height.
     */
    private fun showPendingDialog() {
        showStatusPending()
        showDialog(getPendingDialog(), true, object : DialogDismissCallback {
            override fun onDismiss() {
                if (syrotraAuth.authState == SyrotraAuth.AuthState.LOGGED_IN) {
                    navigateInSuccessWay()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        prepareTransitions()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_operation_result, container, false)
    }

    override fun attachViewToPresenter() {
    }

    /**
     * Runs on every start, so after a stop and a later start the progress and dialog sequence
     * plays again, replacing the dialog that onStop dismissed.
     */
    override fun onStart() {
        super.onStart()
        requireView().findViewById<ProgressBar>(R.id.pbStatus)
            ?.postDelayed({ startPB() }, 300)
    }

    /**
     * Dismissing with state loss allowed avoids an exception once the instance state has already
     * been saved during stop.
     */
    override fun onStop() {
        super.onStop()
        dialog?.dismissAllowingStateLoss()
    }

    /**
     * Leaves the text colour as it was, unlike the pending case, which sets it to black.
     */
    open fun showStatusFailed() {
        requireView().findViewById<AppCompatImageView>(R.id.imageStatus)
            ?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_close_white))
        requireView().findViewById<TextView>(R.id.status)?.setText(R.string.error)
    }

    /**
     * The text comes from pendingData.status when that is non-null, returning early. Otherwise the
     * generic pending string is shown.
     */
    open fun showStatusPending() {
        requireView().findViewById<AppCompatImageView>(R.id.imageStatus)?.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_arrow_clock
            )
        )
        if (context != null) {
            requireView().findViewById<TextView>(R.id.status)?.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.black
                )
            )
        }
        val commonOperationResult = getCommonOperationResult()
        if (commonOperationResult != null) {
            val pendingData = commonOperationResult.pendingData
            if (pendingData != null) {
                pendingData.status?.let {
                    requireView().findViewById<TextView>(R.id.status)?.text = it
                    return
                }
            }
        }

        requireView().findViewById<TextView>(R.id.status)?.setText(R.string.status_pending)
    }

    open fun showStatusSuccess() {
        requireView().findViewById<AppCompatImageView>(R.id.imageStatus)?.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_ok_white_28dp
            )
        )
        requireView().findViewById<TextView>(R.id.status)?.setText(R.string.success)
    }

    // Fills the progress bar step by step, then shows the dialog matching the result
    open fun startPB() {
        // Skipped entirely if the view is already gone when this runs.
        view?.post {
            requireView().findViewById<ProgressBar>(R.id.pbStatus)?.show()
            requireView().findViewById<ProgressBar>(R.id.pbStatus)
                ?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in))
            // The loop runs in the view's lifecycle scope and only sets secondaryProgress; the
            // dialog choice is posted to the view's thread. Example: 200 ms plus 101 steps of 6 ms
            // is at least 806 ms, on top of the 300 ms delay in onStart.
            viewLifecycleOwner.lifecycleScope.launch {
                kotlinx.coroutines.delay(200)
                for (value in 0..100) {
                    kotlinx.coroutines.delay(6)
                    requireView().findViewById<ProgressBar>(R.id.pbStatus)?.secondaryProgress = value
                }
                // Pending is tested before success, so a common result with both pendingData and
                // successData shows the pending dialog. The failed path leaves the progress bar
                // visible. Because the loop runs in the view's lifecycle scope, destroying the
                // view cancels it before this point.
                requireView().findViewById<ProgressBar>(R.id.pbStatus)?.post {
                    if (isPending()) {
                        requireView().findViewById<ProgressBar>(R.id.pbStatus)?.hide()
                        showPendingDialog()
                    } else if (isSuccess()) {
                        requireView().findViewById<ProgressBar>(R.id.pbStatus)?.hide()
                        showSuccessDialog()
                    } else {
                        showFailedDialog()
                    }
                }
            }
        }
    }

    /**
     * Animates llStatus's bottom padding from its current value to the success or failed height
     * over 420 ms, zeroing the other three paddings. toInt truncates the dimension, so 120.6 px
     * becomes 120. Without llStatus, let yields null, nothing starts and allowNavigation stays
     * false.
     */
    private fun transitionStatusToCenter(isSuccess: Boolean) {
        val dimensionPixelSize = requireContext().resources.getDimension(
            if (isSuccess) R.dimen.operation_success_height else R.dimen.operation_failed_height
        ).toInt()
        requireView().findViewById<LinearLayout>(R.id.llStatus)?.let {
            ValueAnimator.ofInt(it.paddingBottom, dimensionPixelSize).apply {
                addUpdateListener { animator ->
                    requireView().findViewById<LinearLayout>(R.id.llStatus)?.setPadding(
                        0,
                        0,
                        0,
                        animator.animatedValue as Int)
                }
                duration = 420
                addListener(object : SimpleAnimatorListener() {
                    override fun onAnimationEnd(animation: Animator) {
                        allowNavigation = true
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        allowNavigation = true
                    }
                })
            }
        }?.start()
    }

}
