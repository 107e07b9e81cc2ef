/*
 * Shows a sign-up goal screen with five selectable options, forwarding each tap to
 * OnboardingAppGoalViewModel and repainting the screen from its state. Tapping an option toggles
 * one flag in the view model. The observer in subscribe then redraws all five backgrounds together
 * and copies isBtnEnabled onto the submit button. Setup resets the five analytics user properties
 * to "none" after the listeners and observers are attached. Every onResume sends a screen-view
 * event, so coming back to the screen logs it again.
 */
package com.syrotra.litesdk.screens.auth.userSegmentationOnboarding.applicationGoal.presentation

import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.syrotra.common.domain.utils.observe
import com.syrotra.common.utils.setOnSingleClickListener
import com.syrotra.litesdk.R
import com.syrotra.litesdk.databinding.FragmentOnboardingApplicationGoalBinding
import com.syrotra.litesdk.screens.common.presentation.fragments.CommonVMVBFragment

class OnboardingAppGoalFragment : CommonVMVBFragment<OnboardingAppGoalViewModel, FragmentOnboardingApplicationGoalBinding>() {

    override fun getLayoutRes(): Int = R.layout.fragment_onboarding_application_goal

    override val bindingBindFunc: (View?) -> FragmentOnboardingApplicationGoalBinding
        get() = { FragmentOnboardingApplicationGoalBinding.bind(it!!) }

    override fun onResume() {
        super.onResume()
        viewModel.sendAnalyticsStart()
    }

    override fun setup() {
        // The click listeners below capture this local delegate, which shadows the class property
        // of the same name used in onResume and subscribe.
        val viewModel: OnboardingAppGoalViewModel by viewModels()
        bindViewModel(viewModel)

        binding.ivBack.setOnSingleClickListener { viewModel.navigateBack() }

        binding.btnSubmit.setOnClickListener { viewModel.navigateToSuccess() }

        binding.tvLearnToInvest.setOnClickListener { viewModel.onLearnToInvestClicked() }
        binding.tvInvest.setOnClickListener { viewModel.onInvestClicked() }
        binding.tvKeepSavings.setOnClickListener { viewModel.onKeepSavingsClicked() }
        binding.tvGetCryptoCard.setOnClickListener { viewModel.onGetCryptoCardClicked() }
        binding.tvBlockchainTransfer.setOnClickListener { viewModel.onBlockchainTransferClicked() }

        subscribe()

        viewModel.updateUserPropertiesToNone()
    }

    private fun subscribe() {
        viewModel.viewState.let { state ->
            observe(state.state) {
                setChecked(binding.tvLearnToInvest, it.isLearnToInvestChecked)
                setChecked(binding.tvInvest, it.isInvestChecked)
                setChecked(binding.tvKeepSavings, it.isKeepSavingsChecked)
                setChecked(binding.tvGetCryptoCard, it.isGetCryptoCardChecked)
                setChecked(binding.tvBlockchainTransfer, it.isBlockchainTransferChecked)
            }
            observe(state.isBtnEnabled) {
                binding.btnSubmit.isEnabled = it
            }
        }
    }

    /**
     * Picks one of two rounded background drawables based on isChecked; nothing else on the view
     * changes.
     */
    private fun setChecked(view: TextView, isChecked: Boolean) {
        if (isChecked) view.setBackgroundResource(R.drawable.round16_bluterium_100)
        else view.setBackgroundResource(R.drawable.round16_darkterim_80)
    }

    override fun checkPinEnter() {

    }
}
