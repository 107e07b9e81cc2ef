/*
 * Base fragment that inflates getLayoutRes(), calls setup() once the view exists, and routes a
 * CommonViewModel's viewState streams to loaders, error banners, navigation, clipboard copies and
 * analytics. Subclasses must call bindViewModel before onDestroyView runs, since that method
 * disposes the lateinit viewModel.
 */
package com.syrotra.common.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.navigation.fragment.NavHostFragment
import com.syrotra.common.R
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.domain.utils.observe
import com.syrotra.common.presentation.activity.CommonActivity
import com.syrotra.common.presentation.viewModel.CommonViewModel
import com.syrotra.common.presentation.viewModel.ICommonViewModelBinder
import com.syrotra.common.utils.ClipboardUtils
import com.syrotra.common.utils.FormattedString
import com.syrotra.common.utils.navigateSafe
import com.syrotra.common.utils.popBackStackSafe

abstract class CommonVMFragment<VM : CommonViewModel<*>> : CommonFragment(), ICommonViewModelBinder<VM> {

    /**
     * The view model is always stored, but its viewState streams are connected to this fragment's
     * UI only when observeCommonEvents is true.
     */
    override fun bindViewModel(viewModel: VM, observeCommonEvents: Boolean) {
        this.viewModel = viewModel
        if (observeCommonEvents) {
            observeViewModel(viewModel)
        }
    }

    lateinit var viewModel: VM

    @LayoutRes
    abstract fun getLayoutRes(): Int

    abstract fun setup()

    override fun kindOfStatusBar(): StatusBarKind = StatusBarKind.Darkterium

    fun observeViewModel(viewModel: CommonViewModel<*>?, showLoaders: Boolean = true) {
        // If the view model or its viewState is null, nothing is observed.
        viewModel ?: return
        val viewState = viewModel.viewState ?: return
        observe(this, viewState.isLoading) {
            // With showLoaders false, loading changes are ignored.
            if (showLoaders) if (it) showLoader() else hideLoader()
        }
        observe(this, viewState.errorMessage) { showError(it) }
        observe(this, viewState.greenErrorMessage) { showErrorGreen(it) }
        observe(this, viewState.backNavigation) { NavHostFragment.findNavController(this).navigateUp() }
        observe(this, viewState.contentVisibility) { getContainerView()?.visibility = it }
        observe(this, viewState.navigateToDto) {
            NavHostFragment.findNavController(this).navigateSafe(it.navId, it.navArgs, it.navOptions, it.navExtras)
        }
        observe(this, viewState.popBackStack) { NavHostFragment.findNavController(this).popBackStackSafe(it) }
        observe(this, viewState.error) { showError(it ?: ApiError()) }
        observe(this, viewState.logout) { logout() }
        observe(this, viewState.copyToClipboard) {
            ClipboardUtils.copyToClipboard(it.label, it.text, requireContext(), false)
            // The copy confirmation is written back into greenErrorMessage, so the observer set up
            // above shows it; an empty label falls back to the generic copied_to_clipboard string.
            viewState.greenErrorMessage.value = if (it.label.isNotEmpty()) FormattedString.copied_text(it.label)
            else getString(R.string.copied_to_clipboard)
        }
        observe(this, viewState.handleAnalytics) {
            (requireActivity() as CommonActivity).handleAnalytics(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutRes(), container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // viewModel is lateinit, so this throws UninitializedPropertyAccessException if
        // bindViewModel was never called.
        viewModel.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }
}
