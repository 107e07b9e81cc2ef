/*
 * Binds the change e-mail layout to ChangeEmailViewModel: back navigates away, and Save changes
 * passes the field's text to saveEmail, which trims it before sending.
 */
package com.syrotra.litesdk.screens.twoStepAuthentication.changeEmail.presentation

import android.view.View
import androidx.fragment.app.viewModels
import com.syrotra.litesdk.R
import com.syrotra.litesdk.databinding.FragmentChangeEmailBinding
import com.syrotra.litesdk.screens.common.presentation.fragments.CommonVMVBFragment

/**
 * Change e-mail, opened from the two-step authentication settings' "Change e-mail" row: the new
 * address and Save changes.
 */
class ChangeEmailFragment : CommonVMVBFragment<ChangeEmailViewModel, FragmentChangeEmailBinding>() {

    override fun getLayoutRes() = R.layout.fragment_change_email

    override val bindingBindFunc: (View?) -> FragmentChangeEmailBinding = { FragmentChangeEmailBinding.bind(it!!) }

    override fun setup() {
        val viewModel: ChangeEmailViewModel by viewModels()
        bindViewModel(viewModel)
        binding.ivBack.setOnClickListener { viewModel.navigateBack() }
        // The text is read when Save changes is tapped, not tracked while typing; an empty field
        // is sent as an empty string.
        binding.tvSaveChanges.setOnClickListener { viewModel.saveEmail(binding.etNewEmail.text?.toString().orEmpty()) }
    }
}
