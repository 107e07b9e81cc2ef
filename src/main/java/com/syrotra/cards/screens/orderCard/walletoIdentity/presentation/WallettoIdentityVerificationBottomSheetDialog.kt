/*
 * Hosts a two-step identity check in a bottom sheet, swapping the document-selection and
 * personal-details screens into one container as the view model's wallettoIdentityScreen stream
 * changes. The screen's own view model holds the shared view state, and the activity-scoped
 * CardOrderViewModel supplies the card order request and card type. If that request is still null,
 * the dialog starts loading it first and only forwards it once it arrives. Child screens report
 * back through callback objects that call into the view model. A country chosen in the picker
 * comes back through onActivityResult and is written into the view state before personal details
 * is refreshed.
 */
package com.syrotra.cards.screens.orderCard.walletoIdentity.presentation

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.syrotra.cards.R
import com.syrotra.cards.screens.orderCard.main.presentation.CardOrderViewModel
import com.syrotra.cards.screens.orderCard.walletoIdentity.domain.dto.WallettoIdentityScreen
import com.syrotra.cards.screens.orderCard.walletoIdentity.presentation.fragments.PersonalDetailsFragment
import com.syrotra.cards.screens.orderCard.walletoIdentity.presentation.fragments.SelectDocumentFragment
import com.syrotra.common.data.api.country.countries.ServerCountry
import com.syrotra.common.data.api.kyc.documents.IdentityVerificationDocumentType
import com.syrotra.common.domain.dto.Const
import com.syrotra.common.domain.utils.observe
import com.syrotra.common.presentation.bottomSheetDialogs.CommonBottomSheetVMDialog
import com.syrotra.common.screens.countrypicker.CountryPickerDialog
import com.syrotra.common.screens.identityVerification.identityVerificationHelp.domain.dto.OndatoFlow
import com.syrotra.common.screens.identityVerification.identityVerificationHelp.presentation.IdentityVerificationHelpViewModel
import com.syrotra.common.utils.ViewUtils
import com.syrotra.common.utils.setOnSingleClickListener

class WallettoIdentityVerificationBottomSheetDialog :
    CommonBottomSheetVMDialog<WallettoIdentityVerificationViewModel>() {
    override val layoutRes: Int
        get() = R.layout.fragment_walletto_identity_verification
    /**
     * Resolves to the same flContainer that showFragment swaps child screens into, and is null
     * until the view exists.
     */
    override val containerView: View?
        get() = view?.findViewById(R.id.flContainer)

    /**
     * Starts as true, and the setter only stores the value.
     */
    override var isDialogLocked = true
        set(value) {
            field = value
        }

    /**
     * Scoped to this dialog, so its viewState, which the child screens also read, lasts only as
     * long as the dialog.
     */
    private val wallettoIdentityVerificationViewModel:
            WallettoIdentityVerificationViewModel by viewModels()
    /**
     * Activity-scoped, so the card order request and current card type are shared with the other
     * card-order screens.
     */
    private val cardOrderViewModel: CardOrderViewModel by activityViewModels()
    private val identityVerificationHelpViewModel: IdentityVerificationHelpViewModel by activityViewModels()
    /**
     * Kept only so onStop can dismiss a picker that is still open.
     */
    private var countryPickerDialog: CountryPickerDialog? = null
    /**
     * Replaced each time personal details is shown, so a country result reaches the newest
     * instance.
     */
    private var personalDetailsFragment: PersonalDetailsFragment? = null

    override fun setup() {
        bindViewModel(wallettoIdentityVerificationViewModel)
        observeViewModel(cardOrderViewModel)

        val vs = viewModel.viewState
        observe(vs.dismissDialog) { dismissAllowingStateLoss() }
        // Values other than DOCUMENT and PERSONAL_DETAILS leave whatever screen is already in the
        // container.
        observe(vs.wallettoIdentityScreen) {
            when (it) {
                WallettoIdentityScreen.DOCUMENT -> {
                    showDocumentSelect()
                }
                WallettoIdentityScreen.PERSONAL_DETAILS -> {
                    showPersonalDetails()
                }
                else -> {
                }
            }
        }
        observe(vs.showOndato) {
            identityVerificationHelpViewModel.startOndatoKyc(
                requireContext(),
                OndatoFlow.Walletto
            )
        }

        // A null request makes the shared view model run setup, and this observer is expected to
        // fire again once a request is available.
        observe(cardOrderViewModel.viewState.cardOrderRequest) { cardRequest ->
            if (cardRequest == null) {
                cardOrderViewModel.setup()
            } else {
                viewModel.onCardOrderRequestLoaded(cardRequest)
            }
        }

        requireView().findViewById<TextView>(R.id.tvClose).setOnSingleClickListener { showCloseConfirm() }
        // Back is left to the view model, which chooses the next screen or dismissal through the
        // streams observed above.
        requireView().findViewById<ImageView>(R.id.ivBack).setOnSingleClickListener {
            viewModel.onBackClicked()
        }
    }

    /**
     * Dismisses first, then pops back to the card menu destination.
     */
    private fun navigateBack() {
        dismissAllowingStateLoss()
        navigationManager.popBackStack(R.id.bottom_menu_card)
    }

    private fun showCloseConfirm() {
        // Only the first child is checked, because showFragment replaces the container, so it
        // holds one screen at a time.
        val fragment = childFragmentManager.fragments.getOrNull(0)
        //If PERSONAL_DETAILS screen
        if (fragment is PersonalDetailsFragment) {
            // On personal details, the user must confirm before entered data is dropped; Cancel
            // only closes the alert.
            val builder =
                AlertDialog.Builder(requireContext(), R.style.KycAlertDialog)
            builder.setMessage(R.string.kyc_all_data)
            builder.setCancelable(true)
            builder.setPositiveButton(
                R.string.cards_clear_identification_data
            ) { _, _ ->
                viewModel.sendAnalyticsClose()
                navigateBack()
            }
            builder.setNegativeButton(R.string.dialog_cancel, null)
            builder.show()
        } else {
            viewModel.sendAnalyticsClose()
            navigateBack()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // SET_COUNTRY is the request code this dialog sets as target when it opens the country
                // picker, so the two must stay equal.
                Const.SET_COUNTRY -> {
                    // Falls through silently when the picker returns no country.
                    val newValue = data?.getSerializableExtra("country") as ServerCountry?
                    if (newValue != null) {
                        // Looks the picked country up by code in the view state's own list, so
                        // taxCountry is that list's object; with no matching code it becomes null.
                        val country = viewModel.viewState.countryList!!
                            .firstOrNull { country -> country.code == newValue.code }
                        // The flag is set before the fragment is told, so onCountryUpdated sees
                        // the change.
                        viewModel.viewState.isCountryChanged = true
                        viewModel.viewState.taxCountry = country
                        personalDetailsFragment?.onCountryUpdated(viewModel.viewState)
                        ViewUtils.closeKeyboard(dialog?.window)
                    }
                }
            }
        }
    }


    private fun showCountryDialog() {
        // With no fragment manager, no picker is shown and no result comes back.
        fragmentManager?.let {
            CountryPickerDialog.newInstance("")
                .also { fragment ->
                    fragment.setTargetFragment(
                        this,
                        Const.SET_COUNTRY
                    )
                    // The picker gets the view state's country list and profile to build its
                    // choices.
                    fragment.setCountryList(
                        viewModel.viewState.countryList,
                        viewModel.viewState.profile
                    )
                    fragment.show(
                        it,
                        "CountryPickerDialog"
                    )
                    countryPickerDialog = fragment
                }
        }
    }

    private fun showDocumentSelect() {
        showFragment(SelectDocumentFragment.newInstance(object :
            SelectDocumentFragment.SelectDocumentFragmentCallback {
            override fun onDocumentTypeSelected(
                identityVerificationDocumentType: IdentityVerificationDocumentType
            ) {
                viewModel.selectDocumentType(identityVerificationDocumentType)
            }
        }, cardOrderViewModel.viewState.currentCardType)
        )
    }

    /**
     * A null fragment does nothing, and a NullPointerException thrown while committing is
     * swallowed, so the screen just stays as it was.
     */
    private fun showFragment(fragment: Fragment?) {
        try {
            fragment?.let {
                childFragmentManager.beginTransaction().replace(
                    R.id.flContainer,
                    fragment
                ).commit()
            }
        } catch (e: NullPointerException) {
        }
    }

    private fun showPersonalDetails() {
        personalDetailsFragment =
            PersonalDetailsFragment.newInstance(viewModel.viewState,
                object : PersonalDetailsFragment.PersonalDetailsFragmentCallback {
                    override fun confirmPersonalDetails() {
                        // Passes the shared request's current value, which is null if it has not
                        // loaded yet.
                        viewModel.onPersonalDetailsConfirmed(
                            cardOrderViewModel.viewState.cardOrderRequest.value
                        )
                    }

                    override fun showCountryPickerDialog() {
                        // The qualified this calls the dialog's method instead of the callback's
                        // own showCountryPickerDialog.
                        this@WallettoIdentityVerificationBottomSheetDialog.showCountryDialog()
                    }
                }, cardOrderViewModel.viewState.currentCardType)
        showFragment(personalDetailsFragment)
    }

    override fun onStop() {
        // Closes the picker before stopping, allowing state loss since state may already be saved.
        countryPickerDialog?.dismissAllowingStateLoss()
        super.onStop()
    }
}
