/*
 * Base class for app fragments. It logs each lifecycle step through firebaseLogAdapter, repaints
 * the status bar, runs the PIN check on start and hides the keyboard on pause. Request callbacks
 * arrive through CommonRequestCallback and are turned into loader visibility changes and error
 * snackbars. The networkError field holds the "no connection" snackbar between onNetworkSuspended
 * and onNetworkResumed and is cleared in onDestroyView. SyrotraCommon.INSTANCE must be set before
 * any subclass is constructed, because the field initializers and the init block read it.
 */
package com.syrotra.common.presentation.fragments

import android.annotation.TargetApi
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity

import com.syrotra.common.R
import com.syrotra.common.data.api.kyc.dto.InactiveReason
import com.syrotra.common.data.api.kyc.limits.FirstPurchaseDto
import com.syrotra.common.data.api.kyc.limits.KycLimit
import com.syrotra.common.data.api.kyc.limits.KycLimitsResponse
import com.syrotra.common.data.api.operationSettings.dto.KycLevel
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.CommonRequestCallback
import com.syrotra.common.domain.dto.NavigationDto
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.domain.dto.StatusBarPainter
import com.syrotra.common.domain.dto.StatusBarPreferable
import com.syrotra.common.domain.dto.WithToolbar
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.presentation.activity.FragmentActivityCallbacks
import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.analytics.AnalyticsPresenter
import com.syrotra.common.presentation.analytics.AnalyticsType
import com.syrotra.common.presentation.analytics.firebase.FirebaseAdapterMock
import com.syrotra.common.presentation.analytics.firebase.JIFirebaseAdapter
import com.google.android.material.snackbar.Snackbar
import com.syrotra.common.presentation.customViews.snackbarerror.ErrorSnackbar
import com.syrotra.common.presentation.navigation.INavigationManager
import com.syrotra.common.presentation.zendesk.ZendeskAdapterMock
import com.syrotra.common.screens.kycLimitDoalog.KycLimitDialog
import com.syrotra.common.utils.ViewUtils

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

import timber.log.Timber
import androidx.core.content.ContextCompat

/**
 * The CoroutineScope is delegated to a MainScope created for each instance. Coroutines launched on
 * the fragment therefore run on the main dispatcher and live until onDestroy, not just until
 * onDestroyView.
 */
abstract class CommonFragment : DaggerFragment(), CommonRequestCallback, StatusBarPreferable, CoroutineScope by MainScope(),
    IHardwareBackPressed {
    private var isLocked: Boolean = false

    /**
     * Mirrors the last value passed to setUserVisibleHint and is false until that is called.
     */
    var isVisibleToUser: Boolean = false

    /**
     * Constructing any subclass throws if SyrotraCommon.INSTANCE is not yet set; the init block
     * below has the same requirement.
     */
    open var navigationManager: INavigationManager = SyrotraCommon.INSTANCE!!.navigationManager

    /**
     * Non-null only while the no-connection snackbar is shown. onNetworkSuspended uses this to
     * show at most one such snackbar, and onNetworkResumed uses it to decide whether to announce
     * the restored connection.
     */
    private var networkError: ErrorSnackbar? = null
    var analyticsPresenter: AnalyticsPresenter
    var zendeskAdapter: ZendeskAdapterMock

    /**
     * Falls back to FirebaseAdapterMock when SyrotraCommon.INSTANCE is null.
     */
    open var firebaseLogAdapter: JIFirebaseAdapter =
        SyrotraCommon.INSTANCE?.firebaseAdapter ?: FirebaseAdapterMock()

    /**
     * startLoading and stopLoading toggle this view. It comes from getContainerView, whose default
     * of null leaves only the loader being toggled.
     */
    private fun getContentView(): View? {
        return getContainerView()
    }

    open fun getContainerView(): View? {
        return null
    }

    private fun getContainerViews(): List<View>? {
        return null
    }

    /**
     * By default this is the view with id R.id.loading in the current layout. Subclasses can
     * override it to supply a different loader.
     */
    open fun getLoadingView(): View? {
        return loader
    }

    /**
     * Both are looked up on each read, so the current view is always used and a recreated view
     * is picked up.
     */
    private val loaderView: View? get() = getLoadingView()
    private val loader: View? get() = this.view?.findViewById<View>(R.id.loading)

    /**
     * Property initializers and this block run in source order, so navigationManager and
     * firebaseLogAdapter are already set when these two fields are assigned.
     */
    init {
        val syrotra = SyrotraCommon.INSTANCE!!
        analyticsPresenter = syrotra.analyticsPresenter
        zendeskAdapter = syrotra.zendeskAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseLogAdapter.log(this, "screen_create_view")
        // Only fragments implementing WithToolbar take part in the options menu. This is what lets
        // onOptionsItemSelected receive the home button for them.
        this.setHasOptionsMenu(this is WithToolbar)
    }

    override fun onStart() {
        super.onStart()
        firebaseLogAdapter.log(this, "screen_start_view")
        // Runs each time the fragment is started, including on return from the background.
        // Subclasses can override checkPinEnter to change or skip the delegation to
        // navigationManager.
        checkPinEnter()
    }

    open fun checkPinEnter() {
        navigationManager.checkPinEnter()
    }

    override fun onStop() {
        super.onStop()
        firebaseLogAdapter.log(this, "screen_stop_view")
    }

    override fun onResume() {
        super.onResume()
        firebaseLogAdapter.log(this, "screen_view_onResume")
        // Painting here as well as in onViewCreated reapplies this fragment's status bar each time
        // it resumes, not only when its view is first built.
        StatusBarPainter.paintStatusBarForFragment(requireActivity().window, this)
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is closed on every pause, so it does not stay open over the next screen.
        hideKeyboard()
        firebaseLogAdapter.log(this, "screen_view_onPause")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing and clearing the snackbar keeps it from outliving the destroyed view. The
        // null also lets onNetworkSuspended show a new one on a later view.
        networkError?.dismiss()
        networkError = null
        firebaseLogAdapter.log(this, "screen_destroy_view")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseLogAdapter.log(this, "screen_view_created_view")
        StatusBarPainter.paintStatusBarForFragment(requireActivity().window, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the MainScope, stopping every coroutine still running in this fragment's scope.
        cancel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar up/home button is handled as a back press on the host activity.
            activity?.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun replaceFragment(fragmentId: Int, args: Bundle? = null) {
        navigationManager.navigateTo(NavigationDto(fragmentId, args))
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
    }

    protected fun showKeyboard(viewToFocus: View?) {
        if (viewToFocus != null) {
            firebaseLogAdapter.log(this, "keyboard_show_post_delayed")
            ViewUtils.openKeyboard(viewToFocus, requireActivity().window)
        } else {
            // Without an explicit view, the activity's currently focused view is used, and that
            // may be null.
            ViewUtils.openKeyboard(
                requireActivity().currentFocus,
                requireActivity().window
            ) // Show the keyboard with window focus
        }
    }

    fun hideKeyboard(view: View? = null) {
        try {
            firebaseLogAdapter.log(this, "keyboard_hide")
            // The target is the given view, else the activity's focused view, else the fragment's
            // root view. requireContext and requireActivity throw when the fragment is detached,
            // which the catch turns into a log entry.
            ViewUtils.closeKeyboard(requireContext(), view ?: requireActivity().currentFocus ?: this.view?.rootView)
        } catch (e: Exception) {
            firebaseLogAdapter.log(this, "keyboard_hide_error")
        }
    }

    override fun showError(messageResId: Int) {
        // getString needs an attached context, so a detached fragment shows nothing.
        if (context == null) return
        showError(getString(messageResId))
    }

    override fun showError(error: ApiError) {
        showError(error.message)
    }

    /**
     * Starts with the generic server error and replaces it with ApiError's message when that can
     * be built. A SocketTimeoutException or UnknownHostException always becomes the no-connection
     * text and a ConnectException the connection-refused text, whatever ApiError produced. Any
     * other throwable with an empty message falls back to the server error string.
     */
    private fun showError(throwable: Throwable) {
        if (context == null) return
        var errorMessage = getString(R.string.pqrlib_server_error)
        try {
            errorMessage = ApiError(throwable).message ?: errorMessage
        } catch (ignored: Exception) {
        }
        when (throwable) {
            is SocketTimeoutException, is UnknownHostException -> {
                errorMessage = getString(R.string.pqrlib_no_connection)
            }
            is ConnectException -> {
                errorMessage = getString(R.string.pqrlib_connection_refused)
            }
            else -> {
                if (TextUtils.isEmpty(errorMessage)) {
                    errorMessage = getString(R.string.pqrlib_server_error)
                }
            }
        }
        showError(errorMessage)
    }

    override fun showError(error: String?) {
        // The message is logged before the context check, so it is recorded even when the fragment
        // is detached.
        Timber.e(error)

        if (context == null) return

        // The loader stops even when there is no view or message to show the snackbar with.
        stopLoading()
        if (error.isNullOrEmpty()) return

        // The analytics event, which carries the message as "type", is sent only when there is a
        // view for the snackbar. Errors raised without a view are neither shown nor reported.
        if (view != null) {
            val params = HashMap<String, String>()
            params["type"] = error.orEmpty()
            analyticsPresenter.sendEvent(AnalyticEvents.ERROR_SHOW, AnalyticsType.AMPLITUDE_AND_VERO, params)
            ErrorSnackbar.make(requireView(), error.orEmpty(), Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * When the dialog is dismissed, inactiveReason picks the next screen. For KycRejected,
     * currentKycLevel decides: KYC_0 opens identity, KYC_1 opens residence, and any other level or
     * null does nothing. initDto is forwarded only to openKycIdentity.
     */
    open fun showKycLimitDialog(
        inactiveReason: InactiveReason,
        kycLimit: KycLimit?,
        kycLimitsResponse: KycLimitsResponse?,
        currentKycLevel: KycLevel?,
        rejectedFormattedMessage: String?,
        firstPurchaseDto: FirstPurchaseDto? = null,
        initDto: Bundle? = null
    ) {
        val limitDialog = KycLimitDialog.newInstance(
            inactiveReason, kycLimit, kycLimitsResponse,
            currentKycLevel, rejectedFormattedMessage, firstPurchaseDto,
            object : KycLimitDialog.KycDialogCallback {
                override fun onDismiss() {
                    when (inactiveReason) {
                        InactiveReason.Kyc1Required -> {
                            openKycIdentity(initDto)
                        }
                        InactiveReason.Kyc2Required -> {
                            openKycResidence()
                        }
                        InactiveReason.KycRequired -> {
                            navigationManager.navigateToVerificationLevels()
                        }
                        InactiveReason.KycDenied -> {
                            navigationManager.navigateToVerificationLevels()
                        }
                        InactiveReason.KycRejected -> {
                            currentKycLevel?.let { currentLevel ->
                                when (currentLevel) {
                                    KycLevel.KYC_0 -> {
                                        openKycIdentity(initDto)
                                    }
                                    KycLevel.KYC_1 -> {
                                        openKycResidence()
                                    }
                                    else -> {
                                        // Do nothing
                                    }
                                }
                            }
                        }
                        else -> {
                            // Do nothing
                        }
                    }
                }
            })
        try {
            // FragmentManager throws IllegalStateException when the dialog is shown after state
            // has been saved. In that case the dialog is simply not shown.
            limitDialog.show(childFragmentManager, "kycLimitDialog")
        } catch (e: IllegalStateException) {
            // Ignore
        }
    }

    /**
     * Unlike showError, this has no view check. requireView throws IllegalStateException if the
     * fragment has no view, so callers such as onNetworkResumed check the view first.
     */
    @TargetApi(21)
    fun showErrorGreen(message: String) {
        Timber.e(message)
        if (context == null) return
        stopLoading()
        ErrorSnackbar.makeGreen(
            requireView(),
            message,
            Snackbar.LENGTH_LONG,
            ContextCompat.getDrawable(requireContext(), R.drawable.error_background_green)!!,
            ContextCompat.getColor(requireContext(), R.color.white)
        ).show()
    }

    fun showErrorGreen(messageResId: Int) {
        showErrorGreen(getString(messageResId))
    }

    override fun logout() {
        // Logout is forwarded only when the host activity implements FragmentActivityCallbacks;
        // otherwise the call does nothing.
        val activity = this.activity
        (activity as? FragmentActivityCallbacks)?.logout()
    }

    /**
     * This is the identity step reached from the KYC dialog, and subclasses can override it to
     * change the destination.
     */
    open fun openKycIdentity(args: Bundle? = null) {
        navigationManager.navigateToKyc0(args)
    }

    open fun openKycResidence() {
        navigationManager.navigateToKyc1()
    }

    private val supportActionBar: ActionBar?
        get() {
            val activity = activity
            // Returns null for any activity that is not an AppCompatActivity.
            return if (activity is AppCompatActivity) {
                activity.supportActionBar
            } else null
        }

    private fun initToolbar() {
        val baseActivity = activity as AppCompatActivity?
        if (baseActivity != null) {
            if (this is WithToolbar) {
                baseActivity.setSupportActionBar(this.toolbar)
            } else {
                baseActivity.setSupportActionBar(null)
            }
            toolbarBackButton()
        }
    }

    private fun toolbarBackButton() {
        if (isAdded) {
            val backStackEntryCount = parentFragmentManager.backStackEntryCount
            val hasParent = backStackEntryCount > 1
            supportActionBar?.setDisplayHomeAsUpEnabled(hasParent)
        }
    }

    /**
     * Calling onNetworkResumed first replaces a pending no-connection snackbar with the
     * connection-restored message whenever a new request starts loading.
     */
    override fun showLoader() {
        onNetworkResumed()
        startLoading()
    }

    override fun hideLoader() {
        stopLoading()
    }

    /**
     * Repeated suspensions while the snackbar is shown do nothing, and without a view nothing is
     * shown.
     */
    override fun onNetworkSuspended() {
        if (networkError == null && view != null) {
            networkError = ErrorSnackbar.make(requireView(), getString(R.string.pqrlib_no_connection), Snackbar.LENGTH_LONG)
            networkError!!.show()
        }
    }

    override fun onNetworkResumed() {
        if (networkError != null) {
            networkError!!.dismiss()
            networkError = null
            if (view != null) {
                showErrorGreen(R.string.pqrlib_connection_restored)
            }
        }
    }

    open fun startLoading() {
        // INVISIBLE keeps the content's space in the layout while the loader is shown.
        getContentView()?.visibility = View.INVISIBLE
        getContainerViews()?.forEach {
            it.visibility = View.INVISIBLE
        }
        loaderView?.visibility = View.VISIBLE
    }

    open fun stopLoading() {
        getContentView()?.visibility = View.VISIBLE
        getContainerViews()?.forEach {
            it.visibility = View.VISIBLE
        }
        // GONE removes the loader from the layout, so the restored content is laid out without it.
        loaderView?.visibility = View.GONE
    }

    override fun onBackPressed() {
        activity?.onBackPressed()
    }

    /**
     * Returns false by default; subclasses override this to report that they intercept back
     * presses.
     */
    override fun isBackPressedIntercept(): Boolean {
        return false
    }

    override fun kindOfStatusBar(): StatusBarKind {
        // This is the default status bar kind that StatusBarPainter reads for this fragment in
        // onViewCreated and onResume.
        return StatusBarKind.Black
    }
}
