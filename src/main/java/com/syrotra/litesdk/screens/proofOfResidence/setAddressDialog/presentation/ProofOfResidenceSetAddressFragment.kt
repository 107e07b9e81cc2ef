/*
 * Binds the residence address form to ProofOfResidenceSetAddressViewModel. Each text field pushes
 * its text to the view model on every change, the country field opens a picker over the loaded
 * country list, and Confirm calls onAddressConfirm. Observers send back the chosen country, the
 * validation state that dims Confirm, and profile values that fill only empty fields. The KYC
 * platform from the init argument is set before any listener or observer.
 */
package com.syrotra.litesdk.screens.proofOfResidence.setAddressDialog.presentation

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import com.syrotra.common.domain.dto.AnalyticsKycPlatform
import com.syrotra.common.domain.utils.observe
import com.syrotra.litesdk.R
import com.syrotra.litesdk.databinding.FragmentProofOfResidenceSetAddressBinding
import com.syrotra.litesdk.screens.common.presentation.fragments.CommonVMVBFragment
import com.syrotra.litesdk.screens.proofOfResidence.setAddressDialog.domain.dto.InitDto

/**
 * Proof of residence, the address form (B18): country (picked from the server's list, preset
 * from the profile), state, city, street and ZIP; Confirm saves them to the profile.
 */
class ProofOfResidenceSetAddressFragment :
    CommonVMVBFragment<ProofOfResidenceSetAddressViewModel, FragmentProofOfResidenceSetAddressBinding>() {

    override fun getLayoutRes() = R.layout.fragment_proof_of_residence_set_address

    override val bindingBindFunc: (View?) -> FragmentProofOfResidenceSetAddressBinding =
        { FragmentProofOfResidenceSetAddressBinding.bind(it!!) }

    override fun setup() {
        val viewModel: ProofOfResidenceSetAddressViewModel by viewModels()
        bindViewModel(viewModel)
        // Falls back to AnalyticsKycPlatform.COMMON when the argument is missing or isn't an
        // InitDto.
        viewModel.initWithPlatform((arguments?.getSerializable(ARG_INIT) as? InitDto)?.platform ?: AnalyticsKycPlatform.COMMON)
        binding.ivBack.setOnClickListener {
            viewModel.sendAnalyticsResidenceClose()
            viewModel.navigateBack()
        }
        // The watchers are attached before the profile observer, so text it fills in also reaches
        // the view model through them, as typed text would.
        watch(binding.etState) { viewModel.updateState(it) }
        watch(binding.etCity) { viewModel.updateCity(it) }
        watch(binding.etStreetAddress) { viewModel.updateStreet(it) }
        watch(binding.etZipCode) { viewModel.updateZipCode(it) }
        // A click on the country field opens the picker; its text changes only through the
        // serverCountry observer.
        binding.etCountryOfResidence.setOnClickListener { pickCountry() }
        binding.tvConfirm.setOnClickListener { viewModel.onAddressConfirm() }

        val viewState = viewModel.viewState
        observe(viewState.serverCountry) { binding.etCountryOfResidence.setText(it?.name.orEmpty()) }
        // Confirm stays clickable either way; only its opacity changes, to 1 when isValidated is
        // true and 0.5 otherwise, including null.
        observe(viewState.isValidated) { binding.tvConfirm.alpha = if (it == true) 1f else 0.5f }
        observe(viewState.profile) { profile ->
            if (binding.etState.text.isNullOrEmpty()) binding.etState.setText(profile?.state.orEmpty())
            if (binding.etCity.text.isNullOrEmpty()) binding.etCity.setText(profile?.city.orEmpty())
            if (binding.etStreetAddress.text.isNullOrEmpty()) binding.etStreetAddress.setText(profile?.street.orEmpty())
            if (binding.etZipCode.text.isNullOrEmpty()) binding.etZipCode.setText(profile?.zipCode.orEmpty())
        }
        viewModel.sendAnalyticsResidenceStart()
    }

    private fun watch(field: EditText, update: (String) -> Unit) {
        // Null text reaches the view model as an empty string.
        field.doAfterTextChanged { update(it?.toString().orEmpty()) }
    }

    private fun pickCountry() {
        // Before the country list has loaded, tapping the field does nothing.
        val countries = viewModel.viewState.countries.value ?: return
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.litesdk_residence_country)
            .setItems(countries.map { it.name }.toTypedArray()) { _, which -> viewModel.onCountrySelect(countries[which]) }
            .show()
    }

    companion object {
        const val ARG_INIT = "ARG_INIT"
    }
}
