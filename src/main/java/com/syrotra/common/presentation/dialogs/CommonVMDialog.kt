/*
 * A base dialog that binds a CommonViewModel and turns its view state into dialog actions. A
 * subclass supplies a layout, which onCreateView inflates, and setup(), which runs from
 * onViewCreated after the base logging. bindViewModel stores the model and can observe its streams
 * with this dialog as lifecycle owner. onDestroy disposes the model, so bindViewModel must have
 * run before the dialog is destroyed.
 */
package com.syrotra.common.presentation.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.domain.utils.observe
import com.syrotra.common.presentation.activity.CommonActivity
import com.syrotra.common.presentation.viewModel.CommonViewModel
import com.syrotra.common.presentation.viewModel.ICommonViewModelBinder
import com.syrotra.common.utils.navigateSafe
import com.syrotra.common.utils.popBackStackSafe

abstract class CommonVMDialog<VM : CommonViewModel<*>> : CommonDialog(), ICommonViewModelBinder<VM> {

    /**
     * Reading this before bindViewModel throws UninitializedPropertyAccessException, and onDestroy
     * reads it.
     */
    lateinit var viewModel: VM

    abstract fun getLayoutRes(): Int

    abstract fun setup()

    override fun bindViewModel(viewModel: VM, observeCommonEvents: Boolean) {
        this.viewModel = viewModel
        // With false, the model is stored but none of its streams drive the dialog, so the
        // subclass must observe what it needs itself.
        if (observeCommonEvents) {
            observeViewModel(viewModel)
        }
    }

    override fun kindOfStatusBar(): StatusBarKind = StatusBarKind.Darkterium

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutRes(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun observeViewModel(viewModel: CommonViewModel<*>?) {

        viewModel.let { vm ->

            vm?.viewState?.let { it ->

                it.isLoading.observe(this, {
                    // true swaps to the loader through startLoading, and false swaps back through
                    // stopLoading.
                    if (it) showLoader()
                    else hideLoader()
                })

                it.errorMessage.observe(this, {
                    showError(it)
                })

                it.backNavigation.observe(this, {
                    // The emitted value is ignored, so every emission navigates up one
                    // destination.
                    findNavController().navigateUp()
                })

                it.navigateToDto.observe(this, {
                    findNavController().navigateSafe(it)
                })

                it.popBackStack.observe(this, {
                    findNavController().popBackStackSafe(it)
                })

                it.contentVisibility.observe(this, {
                    // The emitted value is applied as a View visibility constant to the container,
                    // if one exists.
                    getContainerView()?.let { view -> view.visibility = it }
                })

                it.error.observe(this, {
                    // A null error is replaced with a default ApiError, so the ApiError overload
                    // of showError always gets a value.
                    showError(it ?: ApiError())
                })

                it.logout.observe(this, {
                    logout()
                })

                observe(it.handleAnalytics) {
                    (requireActivity() as CommonActivity).handleAnalytics(it)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The model is disposed after super.onDestroy, which needs viewModel to be initialized by
        // then.
        viewModel.dispose()
    }
}
