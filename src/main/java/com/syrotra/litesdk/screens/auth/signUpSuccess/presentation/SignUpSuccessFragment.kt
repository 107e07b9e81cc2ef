/*
 * Shows the sign-up success layout with a view model that holds only a default CommonViewState.
 * Continue goes to the dashboard through the shared navigation manager, which the lite
 * NavigationManager maps to dashboardFragment.
 */
package com.syrotra.litesdk.screens.auth.signUpSuccess.presentation

import android.view.View
import androidx.fragment.app.viewModels
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.presentation.viewModel.CommonViewState
import com.syrotra.litesdk.R
import com.syrotra.litesdk.databinding.FragmentSignUpSuccessBinding
import com.syrotra.litesdk.screens.common.presentation.fragments.CommonVMVBFragment
import com.syrotra.litesdk.screens.common.presentation.viewModel.CommonViewModel

/**
 * The last onboarding step (signUpSuccessFragment): Continue opens the dashboard.
 */
class SignUpSuccessFragment : CommonVMVBFragment<SignUpSuccessFragment.SignUpSuccessViewModel, FragmentSignUpSuccessBinding>() {

    class SignUpSuccessViewModel : CommonViewModel<CommonViewState>() {
        override fun initViewState() = CommonViewState()
    }

    override fun getLayoutRes() = R.layout.fragment_sign_up_success

    /**
     * The view is asserted non-null, so a null view throws before binding.
     */
    override val bindingBindFunc: (View?) -> FragmentSignUpSuccessBinding = { FragmentSignUpSuccessBinding.bind(it!!) }

    /**
     * Left empty, so this screen runs no PIN check from the base fragment.
     */
    override fun checkPinEnter() {}

    override fun setup() {
        val viewModel: SignUpSuccessViewModel by viewModels()
        bindViewModel(viewModel)
        binding.tvContinue.setOnClickListener { navigationManager.openScreen(Screens.DASHBOARD) }
    }
}
