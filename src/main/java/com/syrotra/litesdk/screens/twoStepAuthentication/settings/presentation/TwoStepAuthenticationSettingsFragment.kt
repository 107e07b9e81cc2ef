package com.syrotra.litesdk.screens.twoStepAuthentication.settings.presentation

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.syrotra.common.domain.dto.NavigationDto
import com.syrotra.common.domain.utils.observe
import com.syrotra.litesdk.R
import com.syrotra.litesdk.databinding.Fragment2faSettingsBinding
import com.syrotra.litesdk.screens.common.presentation.fragments.CommonVMVBFragment
import com.syrotra.litesdk.screens.informationDialog.domain.InformationDialogInitDto
import com.syrotra.litesdk.screens.informationDialog.domain.InformationDialogState
import com.syrotra.litesdk.screens.informationDialog.presentation.InformationDialog

/**
 * Two-step authentication settings (B20): the e-mail switch; the authenticator app is "soon".
 */
class TwoStepAuthenticationSettingsFragment :
    CommonVMVBFragment<TwoStepAuthenticationSettingsViewModel, Fragment2faSettingsBinding>() {

    override fun getLayoutRes() = R.layout.fragment_2fa_settings

    override val bindingBindFunc: (View?) -> Fragment2faSettingsBinding = { Fragment2faSettingsBinding.bind(it!!) }

    override fun setup() {
        val viewModel: TwoStepAuthenticationSettingsViewModel by viewModels()
        bindViewModel(viewModel)
        binding.ivBack.setOnClickListener { viewModel.navigateBack() }
        binding.switchEmail.setOnClickListener { viewModel.onSwitchChanged(binding.switchEmail.isChecked) }
        binding.llGoogleAuthentication.setOnClickListener {
            navigationManager.navigateTo(NavigationDto(R.id.informationDialog, Bundle().also {
                it.putSerializable(InformationDialog.INIT_DTO, InformationDialogInitDto(InformationDialogState.COMING_SOON))
            }))
        }
        observe(viewModel.viewState.checkerState) { binding.switchEmail.isChecked = it }
        observe(viewModel.viewState.twoFASessionId) { if (it != null) askCode() }
        viewModel.loadProfile()
    }

    private fun askCode() {
        val input = EditText(requireContext()).also { it.inputType = InputType.TYPE_CLASS_NUMBER }
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.litesdk_two_fa_code)
            .setView(input)
            .setPositiveButton(R.string.litesdk_confirm) { _, _ -> viewModel.confirmDisable(input.text.toString()) }
            .setNegativeButton(R.string.litesdk_close) { _, _ -> viewModel.cancelDisable() }
            .show()
    }
}
