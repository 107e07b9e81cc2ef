/*
 * Base activity that pairs a screen with a CommonViewModel. onCreate sets the layout from
 * getLayoutRes and then calls setup. bindViewModel stores the view model and can subscribe this
 * activity to its common viewState events: loading, errors, back navigation, content visibility,
 * navigation and logout. onDestroy disposes the stored view model, so bindViewModel must have run
 * before the activity is destroyed, or the lateinit read throws.
 */
package com.syrotra.common.presentation.activity

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.syrotra.common.R
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.presentation.viewModel.CommonViewModel
import com.syrotra.common.presentation.viewModel.ICommonViewModelBinder

abstract class CommonVMActivity<VM : CommonViewModel<*>> : KeyboardWatcherActivity(),
    ICommonViewModelBinder<VM> {

    /**
     * Looked up on first access, which has to come after setContentView or findViewById finds
     * nothing.
     */
    private val loader: View by lazy { findViewById<View>(R.id.loading) }

    lateinit var viewModel: VM

    override fun bindViewModel(viewModel: VM, observeCommonEvents: Boolean) {
        this.viewModel = viewModel
        // When false, the view model is stored but none of its common LiveData events reach this
        // activity.
        if (observeCommonEvents) {
            this.observeViewModel(this.viewModel)
        }
    }

    open fun getLoadingView(): View? {
        return loader
    }

    open fun getContainerView(): View? {
        return null;
    }

    fun kindOfStatusBar(): StatusBarKind = StatusBarKind.Darkterium

    abstract fun getChildFragmentManager(): FragmentManager

    abstract fun setup()

    @LayoutRes
    abstract fun getLayoutRes(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before setup, so setup can find views in it.
        setContentView(getLayoutRes())
        setup()
    }

    fun observeViewModel(viewModel: CommonViewModel<*>?) {
        // A null view model or viewState subscribes nothing.
        viewModel?.viewState?.let { vs ->

            vs.isLoading.observe(this, Observer { isLoading ->
                if (isLoading) {
                    showLoader()
                } else {
                    hideLoader()
                }
            })

            vs.errorMessage.observe(this, Observer {
                showError(it)
            })


            vs.backNavigation.observe(this, Observer {
                onBackPressed()
            })

            vs.contentVisibility.observe(this, Observer {
                // The emitted value is used directly as the View visibility constant, and the
                // update is skipped when getContainerView returns null, as it does by default.
                getContainerView()?.visibility = it
            })

            vs.navigateToDto.observe(this, Observer {
                navigationManager.navigateTo(it)
            })

            vs.popBackStack.observe(this, Observer {
                navigationManager.popBackStack(it)
            })

            vs.error.observe(this, Observer {
                // A null error still shows an error, using a default ApiError.
                showError(it ?: ApiError())
            })

            vs.logout.observe(this, Observer {
                logout()
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes after super.onDestroy, so observers tied to this lifecycle have already been
        // removed.
        viewModel.dispose()
    }
}
