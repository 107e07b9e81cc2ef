/*
 * Sets up the verification levels screen: it creates its view model and gives each of the three
 * level views its own view model. It then wires the back and verification buttons, observes the
 * view state and starts loading. Each level view gets its content through init from the view
 * state's level values, and its status through updateState from the verification state values. The
 * contact level's start button opens the KYC0 flow through KYC_VerificationHelper, with a reload
 * as that flow's callback. The identity and residence start and resubmit buttons share one
 * navigation call per level.
 */
package com.syrotra.litesdk.screens.verificationLevels.presentation

import android.view.View
import androidx.fragment.app.viewModels
import com.syrotra.common.domain.utils.observe
import com.syrotra.common.utils.KYC_VerificationHelper
import com.syrotra.litesdk.R
import com.syrotra.litesdk.databinding.FragmentVerificationLevelsBinding
import com.syrotra.litesdk.screens.common.presentation.fragments.CommonVMVBFragment
import com.syrotra.litesdk.screens.verificationLevels.presentation.kycLevelView.presentation.KycLevelView
import com.syrotra.litesdk.screens.verificationLevels.presentation.kycLevelView.presentation.KycLevelViewModel

/**
 * Verification levels (B19): contact details, identity and residence, each with its state.
 */
class VerificationLevelsFragment :
    CommonVMVBFragment<VerificationLevelsViewModel, FragmentVerificationLevelsBinding>() {

    override fun getLayoutRes() = R.layout.fragment_verification_levels

    override val bindingBindFunc: (View?) -> FragmentVerificationLevelsBinding = { FragmentVerificationLevelsBinding.bind(it!!) }

    override fun setup() {
        // The viewModels delegate scopes the view model to this fragment, so a second setup of the
        // same fragment gets the same instance.
        val viewModel: VerificationLevelsViewModel by viewModels()
        bindViewModel(viewModel)
        binding.ivBack.setOnClickListener { viewModel.navigateBack() }
        bindLevel(binding.contactKycLevel, "contact")
        bindLevel(binding.identityKycLevel, "identity")
        bindLevel(binding.residenceKycLevel, "residence")
        binding.contactKycLevel.binding.startVerificationButton.setOnClickListener { KYC_VerificationHelper.showKYC0(childFragmentManager, { viewModel.load() }) }
        binding.identityKycLevel.binding.startVerificationButton.setOnClickListener { viewModel.startIdentityVerification() }
        binding.identityKycLevel.binding.resubmitButton.setOnClickListener { viewModel.startIdentityVerification() }
        binding.residenceKycLevel.binding.startVerificationButton.setOnClickListener { viewModel.startResidenceVerification() }
        binding.residenceKycLevel.binding.resubmitButton.setOnClickListener { viewModel.startResidenceVerification() }

        val viewState = viewModel.viewState
        observe(viewState.updater) {}
        observe(viewState.contactKycLevel) { binding.contactKycLevel.init(it) }
        observe(viewState.identityKycLevel) { binding.identityKycLevel.init(it) }
        observe(viewState.residenceKycLevel) { binding.residenceKycLevel.init(it) }
        observe(viewState.contactVerificationState) { binding.contactKycLevel.updateState(it) }
        observe(viewState.identityVerificationState) { binding.identityKycLevel.updateState(it) }
        observe(viewState.residenceVerificationState) { binding.residenceKycLevel.updateState(it) }
        // Loading starts only once every observer above is registered.
        viewModel.load()
    }

    /** Each level view gets a view model of its own, kept by this fragment under the level's key. */
    private fun bindLevel(view: KycLevelView, key: String) {
        view.viewLifecycle = viewLifecycleOwner
        // The keys "contact", "identity" and "residence" give three separate KycLevelViewModel
        // instances in this fragment's store. Asking again with the same key returns the existing
        // instance, so a level's state outlives a recreated view while the fragment lives.
        view.setup(androidx.lifecycle.ViewModelProvider(this).get(key, KycLevelViewModel::class.java))
    }
}
