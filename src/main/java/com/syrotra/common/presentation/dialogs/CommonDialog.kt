/*
 * A base dialog for DaggerDialog subclasses that handles request callbacks, loading state, network
 * notices and lifecycle logging. Loading swaps visibility between an optional container view,
 * which is null unless overridden, and a loader found by the id loading. Request errors all end as
 * an ErrorSnackbar on the dialog window's decor view. Network loss and recovery show snackbars on
 * the fragment view, and the recovery message is green. onCreate injects through dialogComponent()
 * after super.onCreate, and each overridden lifecycle callback logs an event through
 * firebaseLogAdapter.
 */
package com.syrotra.common.presentation.dialogs

import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.syrotra.common.R
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.CommonRequestCallback
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.domain.dto.StatusBarPreferable
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.presentation.activity.FragmentActivityCallbacks
import com.syrotra.common.presentation.analytics.AnalyticsPresenter
import com.syrotra.common.presentation.analytics.firebase.FirebaseAdapterMock
import com.syrotra.common.presentation.analytics.firebase.JIFirebaseAdapter
import com.google.android.material.snackbar.Snackbar
import com.syrotra.common.presentation.customViews.snackbarerror.ErrorSnackbar
import android.content.DialogInterface

abstract class CommonDialog : DaggerDialog(), CommonRequestCallback, StatusBarPreferable {

    /**
     * This holds the no-connection snackbar while it is shown. A repeated onNetworkSuspended
     * therefore does not stack another one, and onNetworkResumed knows whether to react. Null
     * means no outage notice is on screen.
     */
    private var networkError: ErrorSnackbar? = null

    /**
     * The lookup runs once, on first access, and its result is cached. If it is first read before
     * the view exists, the cached value is null for the rest of the dialog's life.
     */
    private val loader by lazy { view?.findViewById<View>(R.id.loading) }

    /**
     * SyrotraCommon.INSTANCE must be set before any dialog is constructed, or this throws.
     */
    var analyticsPresenter: AnalyticsPresenter = SyrotraCommon.INSTANCE!!.analyticsPresenter
    /**
     * This defaults to a mock, and subclasses may override it. Every lifecycle log call below goes
     * through it.
     */
    open var firebaseLogAdapter: JIFirebaseAdapter = FirebaseAdapterMock()

    override fun getTheme(): Int = R.style.BaseFullScreenDialog

    open fun getContainerView(): View? {
        return null
    }

    open fun getLoadingView(): View? {
        return loader
    }

    /**
     * Logout is only forwarded when the hosting activity implements FragmentActivityCallbacks;
     * otherwise the call does nothing.
     */
    override fun logout() {
        (activity as? FragmentActivityCallbacks)?.logout()
    }

    override fun showLoader() {
        startLoading()
    }

    override fun hideLoader() {
        stopLoading()
    }

    open fun startLoading() {
        // The container and loader swap visibility, and either step is skipped when its view is
        // null.
        getContainerView()?.let { it.visibility = View.GONE }
        getLoadingView()?.let { it.visibility = View.VISIBLE }
    }

    open fun stopLoading() {
        getContainerView()?.let { it.visibility = View.VISIBLE }
        getLoadingView()?.let { it.visibility = View.GONE }
    }

    override fun showError(error: ApiError) {
        showError(error.message)
    }

    override fun showError(error: String?) {
        // A null message shows "Error". This requires the dialog and its window to exist, because
        // the decor view is force-unwrapped.
        ErrorSnackbar.make(dialog?.window?.decorView!!, error ?: "Error", Snackbar.LENGTH_LONG).show()
    }

    override fun showError(messageResId: Int) {
        showError(getString(messageResId))
    }

    override fun onNetworkSuspended() {
        // The view check is needed because the snackbar is anchored with requireView.
        if (networkError == null && view != null) {
            networkError =
                ErrorSnackbar.make(requireView(), getString(R.string.pqrlib_no_connection), Snackbar.LENGTH_LONG)
                    .apply { show() }
        }
    }

    override fun onNetworkResumed() {
        // Recovery is only announced when a no-connection snackbar was recorded, so a resume
        // without a prior suspend stays silent.
        networkError?.let {
            it.dismiss()
            networkError = null
            if (view != null) showErrorGreen(R.string.pqrlib_connection_restored)
        }
    }

    private fun showErrorGreen(resId: Int) {
        showErrorGreen(getString(resId))
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun showErrorGreen(message: String) {
        // When the dialog is not attached to a context, nothing happens, not even stopLoading.
        // Otherwise loading ends first, so the container is visible under the message.
        context?.let {
            stopLoading()
            val errorBackgroundDrawable = ContextCompat.getDrawable(it, R.drawable.error_background_green)!!
            val errorTextColor = ContextCompat.getColor(it, R.color.white)
            ErrorSnackbar.makeGreen(
                requireView(),
                message,
                Snackbar.LENGTH_LONG,
                errorBackgroundDrawable,
                errorTextColor
            ).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate, so injected fields are not yet set during the base
        // class's creation.
        dialogComponent().inject(this)
        firebaseLogAdapter.log(this, "bottom_dialog_onCreate")
    }

    override fun onDestroy() {
        super.onDestroy()
        firebaseLogAdapter.log(this, "bottom_dialog_onDestroy")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        firebaseLogAdapter.log(this, "bottom_dialog_onDestroyView")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        firebaseLogAdapter.log(this, "bottom_dialog_onDismiss")
    }

    override fun onPause() {
        super.onPause()
        firebaseLogAdapter.log(this, "bottom_dialog_onPause")
    }

    override fun onResume() {
        super.onResume()
        firebaseLogAdapter.log(this, "bottom_dialog_onResume")
    }

    override fun onStart() {
        super.onStart()
        firebaseLogAdapter.log(this, "bottom_dialog_onStart")
    }

    override fun onStop() {
        super.onStop()
        firebaseLogAdapter.log(this, "bottom_dialog_onStop")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseLogAdapter.log(this, "bottom_dialog_view_created")
    }

    /**
     * CommonVMDialog overrides this with Darkterium.
     */
    override fun kindOfStatusBar(): StatusBarKind = StatusBarKind.Black

    companion object {
        private const val KYC_DIALOG = "kycDialog"
    }
}
