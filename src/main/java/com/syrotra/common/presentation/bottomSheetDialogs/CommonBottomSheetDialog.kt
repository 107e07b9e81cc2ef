/*
 * Base bottom-sheet dialog fragment that wraps a Material BottomSheetDialog and adds shared
 * handling for loading, error snackbars, the keyboard, the status bar and navigation.
 * onCreateDialog builds the dialog, and each time it is shown the code caches the sheet view, its
 * behavior and the dialog in fields, expands the sheet, saves the window's status bar color and
 * system UI flags, and repaints the status bar; onDismiss restores the saved values. Sheet
 * callbacks go through onDialogStateChanged and onDialogSlide, which hold the sheet expanded while
 * isDialogLocked is set and dismiss it once hidden. Losing and regaining the network toggles a
 * no-connection snackbar, followed by a green notice. Lifecycle steps are logged through
 * firebaseLogAdapter.
 */
package com.syrotra.common.presentation.bottomSheetDialogs

import android.annotation.TargetApi
import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.syrotra.common.R
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.CommonRequestCallback
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.domain.dto.StatusBarPainter
import com.syrotra.common.domain.dto.StatusBarPreferable
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.presentation.activity.FragmentActivityCallbacks
import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.analytics.firebase.FirebaseAdapterMock
import com.syrotra.common.presentation.analytics.firebase.JIFirebaseAdapter
import com.syrotra.common.presentation.customViews.snackbarerror.ErrorSnackbar
import com.syrotra.common.presentation.fragments.IHardwareBackPressed
import com.syrotra.common.presentation.navigation.INavigationManager
import com.syrotra.common.utils.ViewUtils
import com.syrotra.common.utils.hide
import com.syrotra.common.utils.navigateSafe
import com.syrotra.common.utils.show
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class CommonBottomSheetDialog : DaggerBottomSheetDialog(), CommonRequestCallback,
        StatusBarPreferable, IHardwareBackPressed {

    companion object {
        private const val KYC_DIALOG = "kycDialog"
    }

    /**
     * Resolved on first access through requireContext, so it must not be read before the fragment
     * is attached; onBackPressed depends on it.
     */
    val navigationManager: INavigationManager by lazy {
        SyrotraCommon.getInstance(requireContext()).navigationManager
    }

    /**
     * Non-null only while the no-connection snackbar is tracked; suspension creates one only when
     * this is null, so repeated events never stack snackbars, and resumption uses it to decide
     * whether to show the restored notice.
     */
    private var networkError: ErrorSnackbar? = null
    /**
     * When true, both sliding and dragging push the sheet back to STATE_EXPANDED.
     */
    open var isDialogLocked = false
    /**
     * Falls back to a mock when SyrotraCommon has no instance yet.
     */
    open var firebaseLogAdapter: JIFirebaseAdapter = SyrotraCommon.INSTANCE?.firebaseAdapter ?: FirebaseAdapterMock()

    /**
     * The same theme is passed to the BottomSheetDialog built in onCreateDialog.
     */
    override fun getTheme() = R.style.FullScreenDialogTheme
    /**
     * When true, every sheet state change reapplies fitToContents.
     */
    open var isFullScreen = true

    /**
     * These values are saved in the show listener and restored in onDismiss; while they are null,
     * the restore is skipped.
     */
    private var statusBarColor: Int? = null
    private var flags: Int? = null
    /**
     * These are filled by the show listener and again by doKeyboardMagic, and stay null until the
     * dialog has been shown.
     */
    var bottomSheet: FrameLayout? = null
    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    var mDialog: Dialog? = null
    private var isWasFull: Boolean = false

    /**
     * The default is null, so startLoading and stopLoading toggle only the loader unless a
     * subclass supplies the content view.
     */
    open val containerView: View?
        get() = null

    /**
     * Looks up R.id.loading in the fragment view on the first read and keeps that result, so that
     * first read must come after the view is created.
     */
    private val loader by lazy {
        view?.findViewById<View>(R.id.loading)
    }

    open val loadingView: View?
        get() = loader

    /**
     * Request callbacks map onto the overridable startLoading and stopLoading pair.
     */
    override fun showLoader() {
        startLoading()
    }

    override fun hideLoader() {
        stopLoading()
    }

    open fun startLoading() {
        containerView?.hide()
        loadingView?.show()
    }

    open fun stopLoading() {
        containerView?.show()
        loadingView?.hide()
    }

    override fun kindOfStatusBar(): StatusBarKind {
        return StatusBarKind.None
    }

    /**
     * The green notice calls requireView, so it is shown only while the view still exists; the
     * error snackbar is dismissed either way.
     */
    override fun onNetworkResumed() {
        if (networkError != null) {
            networkError?.dismiss()
            networkError = null
            if (view != null)
                showErrorGreen(R.string.pqrlib_connection_restored)
        }
    }

    override fun onNetworkSuspended() {
        if (networkError == null && view != null) {
            networkError = ErrorSnackbar.make(requireView(), getString(R.string.pqrlib_no_connection), Snackbar.LENGTH_LONG)
            networkError?.show()
        }
    }

    override fun showError(error: ApiError) {
        showError(error.message)
    }

    override fun showError(messageResId: Int) {
        showError(getString(messageResId))
    }

    /**
     * The analytics event carries the message under "type", or an empty string when it is null;
     * the snackbar falls back to the text "Error" and is anchored to viewContainer.
     */
    override fun showError(error: String?) {
        val eventData = HashMap<String, String>()
        eventData["type"] = error ?: ""

        analyticsPresenter.sendEvent(AnalyticEvents.ERROR_SHOW, additionalParams = eventData)

        ErrorSnackbar.make(viewContainer, error ?: "Error", Snackbar.LENGTH_LONG).show()
    }

    /**
     * requireView throws when the fragment has no view, so callers must be sure the view exists.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun showErrorGreen(message: String) {
        val view = requireView()

        showErrorGreenWithView(message, view)
    }

    /**
     * Anchors the green snackbar to the host activity's view with id rootView instead of this
     * dialog's view.
     */
    fun showErrorGreenInActivity(message: String) {
        val view = requireActivity().findViewById<View>(R.id.rootView)

        showErrorGreenWithView(message, view)
    }

    /**
     * Does nothing once the fragment is detached and context is null; otherwise it stops loading
     * first so the content is visible under the green, white-text snackbar.
     */
    private fun showErrorGreenWithView(message: String, view: View) {
        context?.let {
            stopLoading()
            val rippleBackground = ContextCompat.getDrawable(it, R.drawable.error_background_green)!!

            ErrorSnackbar.makeGreen(
                    view,
                    message,
                    Snackbar.LENGTH_LONG,
                    rippleBackground,
                    ContextCompat.getColor(it, R.color.white)
            )
                    .show()
        }
    }

    private fun showErrorGreen(messageId: Int) {
        val message = getString(messageId)
        showErrorGreen(message)
    }

    /**
     * The keyboard target is chosen in order: the given view, then the activity's focused view,
     * then the root of this fragment's view.
     */
    protected fun hideKeyboard(activityView: View?) {
        val context = requireContext()

        val view = activityView
                ?: requireActivity().currentFocus
                ?: this.view?.rootView

        ViewUtils.closeKeyboard(context, view)
    }

    /**
     * Injection happens here because DialogFragment calls onCreateDialog after onCreate, so
     * injected members are ready when the dialog is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dialogComponent().inject(this)

        firebaseLogAdapter.log(this, "bottom_dialog_create")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        firebaseLogAdapter.log(this, "bottom_dialog_create_dialog")

        // Hiding the keyboard before every dismissal, and sending the back key to the fragment's
        // onBackPressed, replace the dialog's default cancel with a navigation pop.
        val bottomSheetDialog = object : BottomSheetDialog(requireContext(), theme) {

            override fun dismiss() {
                this@CommonBottomSheetDialog.hideKeyboard(null)

                super.dismiss()
            }

            override fun onBackPressed() {
                this@CommonBottomSheetDialog.onBackPressed()
            }
        }

        // A dialog's show listener runs on each show, so the cached fields and the callback below
        // are set again every time the dialog is shown.
        bottomSheetDialog.setOnShowListener {
            val d = dialog as BottomSheetDialog?
            d?.let {
                bottomSheet = it.findViewById(com.google.android.material.R.id.design_bottom_sheet)
                mDialog = d
                bottomSheet?.let { bottomSheet ->
                    bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }

                // The original color and flags are captured before StatusBarPainter changes them,
                // so onDismiss can put them back.
                d.getWindow()?.let { window ->
                    this.statusBarColor = window.statusBarColor
                    this.flags = d.getWindow()?.getDecorView()?.systemUiVisibility
                    StatusBarPainter.paintStatusBarForFragment(d.getWindow()!!, this)
                }

                bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        onDialogStateChanged(newState)
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        onDialogSlide()
                    }
                })
            }
        }
        return bottomSheetDialog
    }

    /**
     * Called for every slide offset; while the dialog is locked, each call snaps the sheet back to
     * expanded.
     */
    open fun onDialogSlide() {
        if (isDialogLocked)
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * For example, when a locked sheet reports STATE_DRAGGING it is set to STATE_EXPANDED at once;
     * STATE_HIDDEN closes the keyboard and dismisses with state loss allowed, so the dismissal
     * works even after state is saved.
     */
    open fun onDialogStateChanged(newState: Int) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED)
            isWasFull = true

        if (isDialogLocked && newState == BottomSheetBehavior.STATE_DRAGGING) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            hideKeyboard(null)
            dismissAllowingStateLoss()
        }

        if (isFullScreen) {
            bottomSheetBehavior?.setFitToContents(true)
        }
    }

    override fun onResume() {
        super.onResume()

        firebaseLogAdapter.log(this, "bottom_dialog_onResume")
    }

    override fun onDestroyView() {
        super.onDestroyView()

        firebaseLogAdapter.log(this, "bottom_dialog_onDestroyView")
    }

    override fun onDestroy() {
        super.onDestroy()

        firebaseLogAdapter.log(this, "bottom_dialog_onDestroy")
    }

    /**
     * Restores the status bar color, then the system UI flags, through mDialog's window; if the
     * dialog was never shown, mDialog is null and nothing is restored. The keyboard is hidden
     * before and after super.onDismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        statusBarColor?.let {
            StatusBarPainter.setStatusBarColor(mDialog?.window, it)
        }

        hideKeyboard(null)

        flags?.let {
            mDialog?.window?.decorView?.systemUiVisibility = it
        }

        hideKeyboard(null)

        super.onDismiss(dialog)

        hideKeyboard(null)

        firebaseLogAdapter.log(this, "bottom_dialog_onDismiss")
    }

    override fun onBackPressed() {
        navigationManager.popBackStack()
    }

    /**
     * Returning false means this dialog does not claim the hardware back press.
     */
    override fun isBackPressedIntercept(): Boolean {
        return false
    }

    /**
     * The dialog is dismissed first; the activity's logout runs only when it implements
     * FragmentActivityCallbacks.
     */
    override fun logout() {
        dismissAllowingStateLoss()
        (activity as? FragmentActivityCallbacks)?.logout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        firebaseLogAdapter.log(this, "bottom_dialog_view_created")
    }

    override fun onPause() {
        super.onPause()

        firebaseLogAdapter.log(this, "bottom_dialog_onPause")
    }


    override fun onStart() {
        super.onStart()

        firebaseLogAdapter.log(this, "bottom_dialog_onStart")
    }

    override fun onStop() {
        super.onStop()

        firebaseLogAdapter.log(this, "bottom_dialog_onStop")
    }

    fun replaceFragment(fragmentId: Int, fragmentArgs: Bundle? = null) {
        findNavController().navigateSafe(fragmentId, fragmentArgs)
    }

    /**
     * The first child of the window's decor view is the snackbar anchor, with the fragment view as
     * the fallback when there is no dialog window.
     */
    open val viewContainer: View
        get() = (dialog?.window?.decorView as? ViewGroup)?.getChildAt(0)
                ?: requireView()

    /**
     * A dialog holds a single show listener, so calling this on the dialog from onCreateDialog
     * replaces the listener that caches bottomSheet and saves status bar state.
     */
    protected fun setExpandedOnCreate(bottomSheetDialog: BottomSheetDialog) {
        bottomSheetDialog.setOnShowListener {
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from((bottomSheet!!))

            behavior.setFitToContents(true)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Shows the keyboard for [et], then re-expands the bottom sheet after a short delay.
     */
    protected fun doKeyboardMagic(et: EditText) {
        // The keyboard opens after 50 ms, and the sheet is expanded again about 50 ms later, once
        // the keyboard has resized the window.
        showKeyboard(et, 50)
        // The coroutine is not tied to this fragment's lifecycle, so the dialog is null-checked on
        // the main thread, and the block does nothing when no dialog exists.
        GlobalScope.launch(Dispatchers.IO) {
            delay(50)
            GlobalScope.launch(Dispatchers.Main) {
                val d = dialog as BottomSheetDialog?
                d?.let {
                    bottomSheet = it.findViewById(com.google.android.material.R.id.design_bottom_sheet)
                    mDialog = d
                    bottomSheet?.let { bottomSheet ->
                        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }
    }

    /**
     * Focus is requested at once and the keyboard opens after postDelay, 350 ms by default, only
     * if the fragment is still added; with a null view the keyboard opens immediately for the
     * activity's current focus.
     */
    protected fun showKeyboard(viewToFocus: View?, postDelay: Long = 350) {
        if (viewToFocus != null) {
            viewToFocus.requestFocus()
            viewToFocus.postDelayed({
                if (this@CommonBottomSheetDialog.isAdded)
                    ViewUtils.openKeyboard(viewToFocus, requireActivity().window)
            }, postDelay)
        } else {
            ViewUtils.openKeyboard(requireActivity().currentFocus, requireActivity().window)
        }
    }
}
