/*
 * A base bottom sheet that inflates layoutRes, holds a view model, and turns that view model's
 * view-state streams into UI actions: loader, error banners, navigation, clipboard copies, logout
 * and analytics. A subclass must call bindViewModel before the view is destroyed, because
 * onDestroyView reads the lateinit viewModel and throws if it was never set. setup runs from
 * onViewCreated once the view exists. All observers use the fragment itself as lifecycle owner.
 */
package com.syrotra.common.presentation.bottomSheetDialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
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

abstract class CommonBottomSheetVMDialog<VM : CommonViewModel<*>> : CommonBottomSheetDialog(),
    ICommonViewModelBinder<VM> {

    lateinit var viewModel: VM
    abstract val layoutRes: Int

    override fun bindViewModel(viewModel: VM, observeCommonEvents: Boolean) {
        this.viewModel = viewModel
        // With observeCommonEvents false the view model is only stored, and none of the common UI
        // reactions below are wired.
        if (observeCommonEvents) observeViewModel(viewModel)
    }

    override fun kindOfStatusBar() = StatusBarKind.Darkterium

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(layoutRes, container, false)

    abstract fun setup()

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes the bound view model each time the view is torn down, so a model must have been
        // bound by then.
        viewModel.dispose()
    }

    fun observeViewModel(viewModel: CommonViewModel<*>?) {
        viewModel?.viewState?.let {
            // The fragment, not its view lifecycle, owns these observers, so they stay active for
            // as long as the fragment lives.
            it.isLoading.observe(this, Observer { loading -> if (loading) showLoader() else hideLoader() })
            it.errorMessage.observe(this, Observer { error -> showError(error) })
            observe(it.greenErrorMessage) { error -> showErrorGreen(error) }
            // the navigation library's findNavController, then popBackStack
            it.backNavigation.observe(this, Observer { androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp() })
            it.navigateToDto.observe(this, Observer { dto -> androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateSafe(dto) })
            it.popBackStack.observe(this, Observer { androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStackSafe(it) })
            // containerView is nullable, so a visibility change that arrives while there is no
            // container is dropped.
            it.contentVisibility.observe(this, Observer { containerView?.visibility = it })
            // A null error still shows a message, built from a default ApiError.
            it.error.observe(this, Observer { showError(it ?: ApiError()) })
            it.logout.observe(this, Observer { logout() })
            observe(it.copyToClipboard) { dto ->
                ClipboardUtils.copyToClipboard(
                    dto.label,
                    dto.text,
                    requireContext(),
                    false
                )
                // Confirms the copy through the green message stream observed above. A non-empty
                // label such as "IBAN" gives the formatted text built from that label; an empty
                // label falls back to the generic copied string.
                it.greenErrorMessage.value = if (dto.label.isNotEmpty()) FormattedString.copied_text(dto.label) else getString(
                    R.string.copied_to_clipboard
                )
            }
            // Casts the host activity, so this dialog must be shown from a CommonActivity or the
            // cast throws ClassCastException.
            observe(it.handleAnalytics) { dto -> (requireActivity() as CommonActivity).handleAnalytics(dto) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setup runs after super.onViewCreated, so subclasses can rely on the created view; the
        // view-binding subclass assigns binding before reaching here.
        setup()
    }

}
