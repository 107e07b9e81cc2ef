/*
 * Base presenter that links a view, its interactors and shared services taken from SyrotraCommon.
 * Interactors get this presenter as their callback during construction and report loading, errors,
 * network suspension and logout back through it. The presenter forwards these events to whichever
 * view is attached. It remembers the loading state so that a view attached mid-request still shows
 * the loader, and clear or detachView resets the interactors and that state.
 */
package com.syrotra.common.presentation.presentors

import androidx.appcompat.app.AppCompatActivity
import com.syrotra.common.R
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.CommonPresenterCallback
import com.syrotra.common.domain.dto.CommonRequestCallback
import com.syrotra.common.domain.dto.DataCache
import com.syrotra.common.domain.dto.ICommonPresenter
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.presentation.analytics.AnalyticsPresenter
import com.syrotra.common.presentation.analytics.firebase.JIFirebaseAdapter
import com.syrotra.common.presentation.navigation.INavigationManager
import com.syrotra.common.presentation.zendesk.ZendeskAdapterMock

open class CommonPresenter<V : CommonRequestCallback, I : CommonInteractor>(vararg interactors: I) :
        ICommonPresenter<V>, CommonPresenterCallback {

    var isLoading: Boolean = false
    var view: V? = null
        /**
         * Attaching a view while a request is in progress shows its loader at once. For example,
         * if onStartLoading runs with no view, a later attachView shows the loader.
         */
        protected set(value) {
            field = value
            if (isLoading && value != null) {
                value.showLoader()
            }
        }

    /**
     * Resolved on first access, so SyrotraCommon must be initialised before then, not at
     * construction.
     */
    val navigationManager: INavigationManager by lazy {
        SyrotraCommon.getInstance().navigationManager
    }

    val analyticsPresenter: AnalyticsPresenter by lazy {
        SyrotraCommon.getInstance().analyticsPresenter
    }

    val zendeskAdapter: ZendeskAdapterMock by lazy {
        SyrotraCommon.getInstance().zendeskAdapter
    }

    val dataCache: DataCache by lazy {
        SyrotraCommon.getInstance().dataCache
    }

    val firebaseAdapter: JIFirebaseAdapter by lazy {
        // Throws if SyrotraCommon.INSTANCE is still null on first access.
        SyrotraCommon.INSTANCE!!.firebaseAdapter
    }

    private var interactorsLocal: Array<out I>? = interactors

    init {
        for (interactor in interactors) {
            // Runs in the base constructor, so each interactor receives this presenter before any
            // subclass fields are set.
            interactor.init(this)
        }
    }

    override fun clear() {
        if (interactorsLocal != null) {
            for (interactor in interactorsLocal!!) {
                interactor.clear()
            }
        }
        // Reset so that a view attached later does not show a stale loader.
        isLoading = false
    }

    override fun detachView() {
        // The view is cleared before clear() runs, so the reset reaches no view.
        view = null
        clear()
    }

    override fun isViewAttached(): Boolean {
        return view != null
    }

    /**
     * Nothing runs when no view is attached. The view's context must be an AppCompatActivity.
     */
    override fun logout() {
        (view?.getContext() as AppCompatActivity?)?.runOnUiThread(Runnable { view?.logout() })
    }

    override fun onError(error: ApiError) {
        (view?.getContext() as AppCompatActivity?)?.runOnUiThread(Runnable {
            // A null or empty message falls back to the generic error string from the app
            // resources.
            if (error.message.isNullOrEmpty()) view?.showError(SyrotraCommon.appContext.resources.getString(R.string.error_something_went_wrong))
            else view?.showError(error.message)
        })
    }

    override fun onFinishLoading() {
        // The flag is cleared here so that a view attached later will not show the loader.
        isLoading = false
        view?.hideLoader()
    }

    override fun onNetworkSuspend() {
        view?.onNetworkSuspended()
    }

    override fun onStartLoading() {
        isLoading = true
        view?.showLoader()
    }

    override fun attachView(view: V) {
        this.view = view
    }

    fun checkViewAttached() {
    }
}
