/*
 * Shows the bottom sheet that explains identity verification and starts it. setup binds the
 * activity-scoped view model and reads the optional Kyc1InitDto argument to choose the KYC and
 * analytics platforms. It then wires the back and start buttons and observes loading, success and
 * the shared sendLink event. The shared view model is also scoped to the activity, so anything in
 * the same activity that holds it can post sendLink to make this dialog send the link.
 */
package com.syrotra.common.screens.identityVerification.identityVerificationHelp.presentation

import android.view.View
import android.widget.Button

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels

import com.airbnb.lottie.LottieAnimationView
import com.syrotra.common.R
import com.syrotra.common.data.api.kyc.dto.KycPlatform
import com.syrotra.common.domain.dto.AnalyticsKycPlatform
import com.syrotra.common.domain.utils.observe
import com.syrotra.common.presentation.bottomSheetDialogs.CommonBottomSheetVMDialog
import com.syrotra.common.screens.identityVerification.identityVerificationHelp.domain.dto.Kyc1InitDto
import com.syrotra.common.screens.identityVerification.identityVerificationHelp.domain.dto.OndatoFlow
import com.syrotra.common.utils.setOnSingleClickListener

class IdentityVerificationHelpDialog :
    CommonBottomSheetVMDialog<IdentityVerificationHelpViewModel>() {

    private val sharedViewModel by activityViewModels<IdentityVerificationHelpSharedViewModel>()

    override val layoutRes: Int get() = R.layout.fragment_identity_verificaiton_help
    override val loadingView: View get() =
        requireView().findViewById<LottieAnimationView>(R.id.loading)

    /**
     * Runs on every resume, so this analytics event can fire more than once per dialog, in
     * addition to the Kyc1 start event sent in setup.
     */
    override fun onResume() {
        super.onResume()
        viewModel.sendAnalyticsStart()
    }

    override fun setup() {
        // This local activity-scoped instance shadows the inherited viewModel everywhere inside
        // setup.
        val viewModel: IdentityVerificationHelpViewModel by activityViewModels()
        bindViewModel(viewModel)

        // A missing argument, or one of another type, gives null, so both platforms fall back to
        // COMMON.
        val data = arguments?.getSerializable(ARG_INIT) as? Kyc1InitDto
        // Iban maps to IBAN and Walletto maps to WALLETTO; Common and a null flow both map to
        // COMMON.
        val platform = when (data?.flow) {
            OndatoFlow.Iban -> KycPlatform.IBAN
            OndatoFlow.Walletto -> KycPlatform.WALLETTO
            else -> KycPlatform.COMMON
        }
        val analyticsPlatform = data?.platform ?: AnalyticsKycPlatform.COMMON

        viewModel.initWithPlatform(platform, analyticsPlatform)

        requireView().findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener {
            viewModel.sendAnalyticsKyc1Close()
            viewModel.navigateBack()
        }

        requireView().findViewById<Button>(R.id.btnStartIdentityVerification)
            .setOnSingleClickListener {
                viewModel.sendAnalyticsKyc1StartVerification()
                // Only the IBAN flow starts Ondato directly; the rest go through the start screen
                if (data?.flow == OndatoFlow.Iban) {
                    // This branch runs only when the flow equals Iban, so data is non-null here
                    // and data.flow is Iban.
                    viewModel.startOndatoKyc(requireContext(), data.flow)
                } else {
                    viewModel.navigateToStart()
                }
            }

        viewModel.sendAnalyticsKyc1Start()

        viewModel.viewState.run {

            // The start button stays disabled while isLoading is true and is enabled again when it
            // turns false.
            observe(isLoading) {
                requireView().findViewById<Button>(R.id.btnStartIdentityVerification).isEnabled =
                    !it
            }

            // doOnSuccess in StartKyc1Entity sets successSending; the message is shown through the
            // hosting activity.
            observe(successSending) {
                showErrorGreenInActivity(getString(R.string.kyc_1_ondato_link_send_success))
            }

        }

        // When another holder of the shared view model posts sendLink, this dialog's view model
        // sends the link.
        observe(sharedViewModel.viewState.sendLink) {
            viewModel.sendLink()
        }
    }

    companion object {
        const val ARG_INIT = "ARG_INIT"
    }
}
