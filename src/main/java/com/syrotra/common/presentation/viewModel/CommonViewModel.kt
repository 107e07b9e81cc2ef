/*
 * Base view model that turns interactor callbacks into LiveData updates on a view state supplied
 * by a subclass. Construction takes the analytics and navigation presenters from the SyrotraCommon
 * singleton, builds the state and marks it as not loading with visible content. setupInteractors
 * passes this to each interactor's init as its callback. onCleared, or dispose, clears those
 * interactors, cancels any pending close timer and resets the view state.
 */
package com.syrotra.common.presentation.viewModel

import android.view.View
import androidx.lifecycle.ViewModel

import com.syrotra.common.di.CommonViewModelComponent
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.ICommonInteractorCallback
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.presentation.analytics.AnalyticsPresenter
import com.syrotra.common.presentation.navigation.INavigationManager
import com.syrotra.common.screens.launchActivity.CommonSDKActivity

import java.util.concurrent.TimeUnit

import io.reactivex.disposables.Disposable

import io.reactivex.functions.Consumer
import io.reactivex.Observable

abstract class CommonViewModel<VS : CommonViewState> : ViewModel(), ICommonInteractorCallback {
    lateinit var viewState: VS
    lateinit var analyticsPresenter: AnalyticsPresenter
    open lateinit var navigationManager: INavigationManager

    init {
        // SyrotraCommon.INSTANCE must be set before any subclass is constructed, or this
        // throws.
        analyticsPresenter = SyrotraCommon.INSTANCE!!.analyticsPresenter
        navigationManager = SyrotraCommon.INSTANCE!!.navigationManager

        // This runs in the base init, before subclass property initializers, so implementations
        // must not read subclass fields.
        viewState = initViewState()
        viewState.isLoading.postValue(false)
        viewState.contentVisibility.postValue(View.VISIBLE)
    }

    abstract fun initViewState(): VS

    open val viewModelComponent: CommonViewModelComponent by lazy {
        // Built on first access, which throws if CommonSDKActivity.instance is null at that
        // moment.
        SyrotraCommon.getInstance().viewModelComponent(CommonSDKActivity.instance!!)
    }

    fun clearInteractors() {
        localInteractors?.forEach {
            it.clear()
        }
    }

    private var localInteractors: Array<out CommonInteractor>? = null
    /**
     * Replaces the previous array without clearing the interactors it held.
     */
    fun setupInteractors(vararg interactors: CommonInteractor) {
        localInteractors = interactors
        localInteractors?.forEach {
            it.init(this)
        }
    }

    override fun onCleared() {
        localInteractors?.forEach {
            it.clear()
        }
        // Disposing stops a pending waitAndClose from posting back navigation after clearing.
        closeTimer?.dispose()
        viewState.clear()
    }

    fun dispose() {
        onCleared()
    }

    /**
     * Loading hides the content; onFinishLoading restores both values.
     */
    override fun onStartLoading() {
        viewState.isLoading.postValue(true)
        viewState.contentVisibility.postValue(View.GONE)
    }

    override fun onFinishLoading() {
        viewState.isLoading.postValue(false)
        viewState.contentVisibility.postValue(View.VISIBLE)
    }

    override fun onError(error: ApiError) {
        viewState.error.postValue(error)
    }

    override fun onLogout() {
        viewState.logout.postValue(true)
    }

    private var closeTimer: Disposable? = null

    fun waitAndClose() {
        // Observable.timer emits on a background scheduler, which is why navigateBack posts its
        // value rather than setting it.
        closeTimer = Observable.timer(3L, TimeUnit.SECONDS).subscribe(Consumer<Long> {
            navigateBack()
        })
    }

    fun navigateBack() {
        viewState.backNavigation.postValue(true)
    }
}
