/*
 * Binds the two-step authentication settings to their view model and relays to and from the code
 * sheet through the activity-scoped TwoFADialogSharedViewModel. A non-null session id from the
 * view model opens the sheet with the profile's e-mail. The sheet's code, resend and dismiss
 * signals come back as confirmDisable, resendCode and cancelDisable calls. The profile is loaded
 * after all observers are registered.
 */
package com.syrotra.litesdk.screens.twoStepAuthentication.settings.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.NavigationDto
import com.syrotra.common.domain.utils.observe
import com.syrotra.litesdk.R
import com.syrotra.litesdk.databinding.Fragment2faSettingsBinding
import com.syrotra.litesdk.screens.common.presentation.fragments.CommonVMVBFragment
import com.syrotra.litesdk.screens.informationDialog.domain.InformationDialogInitDto
import com.syrotra.litesdk.screens.informationDialog.domain.InformationDialogState
import com.syrotra.litesdk.screens.informationDialog.presentation.InformationDialog

/**
 * Two-step authentication settings (B20): the e-mail switch (turning it off asks for the mailed code
 * in TwoFAPinCodeDialog), change e-mail (ChangeEmailFragment); the authenticator app is "soon".
 */
class TwoStepAuthenticationSettingsFragment :
    CommonVMVBFragment<TwoStepAuthenticationSettingsViewModel, Fragment2faSettingsBinding>() {

    override fun getLayoutRes() = R.layout.fragment_2fa_settings

    override val bindingBindFunc: (View?) -> Fragment2faSettingsBinding = { Fragment2faSettingsBinding.bind(it!!) }

    override fun setup() {
        val viewModel: TwoStepAuthenticationSettingsViewModel by viewModels()
        bindViewModel(viewModel)
        binding.ivBack.setOnClickListener { viewModel.navigateBack() }
        // A click listener, so the observer below can set isChecked without calling
        // onSwitchChanged. The view model then compares the new state with the profile and ignores
        // clicks that change nothing.
        binding.switchEmail.setOnClickListener { viewModel.onSwitchChanged(binding.switchEmail.isChecked) }
        binding.llGoogleAuthentication.setOnClickListener {
            navigationManager.navigateTo(NavigationDto(R.id.informationDialog, Bundle().also {
                it.putSerializable(InformationDialog.INIT_DTO, InformationDialogInitDto(InformationDialogState.COMING_SOON))
            }))
        }
        binding.llChangeEmail.setOnClickListener { navigationManager.navigateTo(NavigationDto(R.id.changeEmailFragment)) }
        observe(viewModel.viewState.checkerState) { binding.switchEmail.isChecked = it }

        // The code sheet (TwoFAPinCodeDialog) and this screen share the activity's TwoFADialogSharedViewModel.
        val sheet: TwoFADialogSharedViewModel by activityViewModels()
        // Sends a refused code or resend to the sheet's view state, not to this screen's.
        val refused: (ApiError) -> Unit = { sheet.viewState.error.value = it }
        observe(viewModel.viewState.twoFASessionId) { sessionId ->
            sheet.viewState.twoFASessionId.value = sessionId
            // The id reaches the sheet on every change, null included, which is how an open sheet
            // learns the session has ended. Only a non-null id sets the e-mail and opens the
            // sheet.
            if (sessionId != null) {
                sheet.viewState.email.value = viewModel.viewState.profile.value?.email.orEmpty()
                navigationManager.navigateTo(NavigationDto(R.id.twoFAPinCodeDialog))
            }
        }
        observe(sheet.viewState.confirmationCode) { viewModel.confirmDisable(it, refused) }
        observe(sheet.viewState.resendCode) { viewModel.resendCode(refused) }
        observe(viewModel.viewState.onCodeResent) { sheet.viewState.onCodeResent.value = Unit }
        // Any changeChecker emission, whatever its value, cancels the pending disable and puts the
        // switch back to the profile's setting.
        observe(sheet.viewState.changeChecker) { viewModel.cancelDisable() }
        viewModel.loadProfile()
    }
}
