/*
 * Shows four knowledge-level options; a tap makes the view model record that single choice and
 * then navigate to the next destination. The view state holds one LiveData flag per option, and
 * each flag is observed to colour that option's background. On every resume the view model logs a
 * screen view and then resets all four flags to false. Returning to this screen therefore shows no
 * option selected.
 */
package com.syrotra.litesdk.screens.auth.userSegmentationOnboarding.knowledgeLevel.presentation

import android.view.View
import android.widget.TextView

import androidx.fragment.app.viewModels

import com.syrotra.common.domain.utils.observe
import com.syrotra.common.utils.setOnSingleClickListener
import com.syrotra.litesdk.R
import com.syrotra.litesdk.databinding.FragmentOnboardingKnowledgeLevelBinding
import com.syrotra.litesdk.screens.common.presentation.fragments.CommonVMVBFragment

class OnboardingKnowledgeLevelFragment :
        CommonVMVBFragment<OnboardingKnowledgeLevelViewModel, FragmentOnboardingKnowledgeLevelBinding>() {
    override fun getLayoutRes() = R.layout.fragment_onboarding_knowledge_level
    override val bindingBindFunc: (View?) -> FragmentOnboardingKnowledgeLevelBinding =
            { FragmentOnboardingKnowledgeLevelBinding.bind(it!!) }

    /**
     * Claims back presses for this screen. The handler below is empty, so a back press does
     * nothing here.
     */
    override fun isBackPressedIntercept(): Boolean {
        return true
    }

    override fun onBackPressed() {
    }

    override fun checkPinEnter() {
    }

    //region LIFE CYCLE
    override fun setup() {
        // The delegated view model is handed to bindViewModel. onResume and subscribe read the
        // inherited viewModel, so this binding has to happen before they run.
        val viewModel: OnboardingKnowledgeLevelViewModel by viewModels()
        bindViewModel(viewModel)

        // The flag is set before navigating, so the choice is stored and reported before the
        // screen changes.
        binding.tvNewbie.setOnSingleClickListener {
            viewModel.onNewbieChecked()
            viewModel.navigateNext()
        }
        binding.tvInvestedEarlier.setOnSingleClickListener {
            viewModel.onInvestedEarlierChecked()
            viewModel.navigateNext()
        }
        binding.tvSupUnderstanding.setOnSingleClickListener {
            viewModel.onSupUnderstandingChecked()
            viewModel.navigateNext()
        }
        binding.tvProInvestor.setOnSingleClickListener {
            viewModel.onProInvestorChecked()
            viewModel.navigateNext()
        }

        // Observers are registered after the click listeners, inside setup, so they attach once
        // for this screen's lifecycle.
        subscribe()
    }

    override fun onResume() {
        super.onResume()

        viewModel.sendAnalyticsStart()
        // The reset runs after the analytics call, so a choice made before leaving is cleared when
        // the user comes back.
        viewModel.clearState()
    }
    //endregion

    private fun subscribe() {
        val viewState = viewModel.viewState
        observe(viewState.isNewbieChecked) { isChecked ->
            setChecked(binding.tvNewbie, isChecked)
        }
        observe(viewState.isInvestedEarlierChecked) { isChecked ->
            setChecked(binding.tvInvestedEarlier, isChecked)
        }
        observe(viewState.isSupUnderstandingChecked) { isChecked ->
            setChecked(binding.tvSupUnderstanding, isChecked)
        }
        observe(viewState.isProInvestorChecked) { isChecked ->
            setChecked(binding.tvProInvestor, isChecked)
        }
    }

    /**
     * Selection is shown only by swapping the background drawable. The text and its enabled state
     * are unchanged.
     */
    private fun setChecked(textView: TextView, isChecked: Boolean) {
        if (isChecked) {
            textView.setBackgroundResource(R.drawable.round16_bluterium_100)
        } else {
            textView.setBackgroundResource(R.drawable.round16_darkterim_80)
        }
    }
}
