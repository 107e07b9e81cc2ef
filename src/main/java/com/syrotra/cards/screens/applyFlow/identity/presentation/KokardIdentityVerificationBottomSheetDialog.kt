/*
 * Runs a multi-step identity check inside a bottom sheet: pick a document type, photograph the
 * document (front and, where the presenter asks for it, back), take a selfie, then confirm the
 * personal data and the ID number. IdentityVerificationPresenter decides which step comes next by
 * calling the show* methods of the View contract. Each show* method highlights a numbered step
 * indicator and swaps a child fragment into flContainer, and each show*Success method turns that
 * indicator green. Photo capture is handed to PhotoController, which gets this dialog's activity
 * and permission results and reports the uploaded photos back through its callback to the
 * presenter. All flow data lives in presenter.viewModel, and the dismiss callback fires whenever
 * the sheet closes.
 */
package com.syrotra.cards.screens.applyFlow.identity.presentation

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.WithPresenterCommonBottomSheetDialog
import com.syrotra.cards.data.api.dto.KokardDocumentResponse
import com.syrotra.cards.screens.applyFlow.identity.presentation.fragments.ConfirmKokardIdentityDataFragment
import com.syrotra.cards.screens.applyFlow.identity.presentation.fragments.ConfirmKokardIdentityIdNumberFragment
import com.syrotra.cards.screens.applyFlow.identity.presentation.fragments.SelectKokardIdentityDocumentFragment
import com.syrotra.cards.screens.applyFlow.identity.presentation.fragments.TakePhotoFragment
import com.syrotra.cards.screens.applyFlow.identity.presentation.fragments.TakeSelfieFragment
import com.syrotra.common.camera.PhotoController
import com.syrotra.common.camera.PhotoControllerCallback
import com.syrotra.common.data.api.country.countries.ServerCountry
import com.syrotra.common.domain.dto.ICommonPresenter
import com.syrotra.common.domain.dto.KokardDocumentType
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.bottomSheetDialogs.DialogDismissCallback
import com.syrotra.common.screens.countrypicker.CountryPickerDialog
import com.syrotra.common.utils.ViewUtils
import com.syrotra.common.screens.launchActivity.CommonSDKActivity
import javax.inject.Inject

class KokardIdentityVerificationBottomSheetDialog : WithPresenterCommonBottomSheetDialog(),
    IdentityVerificationContract.View {

    /**
     * Created in setupView and stays null until the view exists, so the ?. calls before then do
     * nothing; it needs this dialog's forwarded activity results and permission results to finish
     * a capture.
     */
    private var photoController: PhotoController? = null

    /**
     * Called on every dismissal, including the one that showApply triggers at the end of the flow.
     */
    private var callback: DialogDismissCallback? = null

    /**
     * Kept so that a country chosen in the picker, which returns through onActivityResult, can be
     * pushed into the confirm-data screen that is currently shown.
     */
    private var confirmDataFragment: ConfirmKokardIdentityDataFragment? = null
    private var confirmIdNumberFragment: ConfirmKokardIdentityIdNumberFragment? = null

    @Inject
    lateinit var presenter: IdentityVerificationPresenter

    /**
     * Both fields are set only by newInstance. The response is copied into the presenter's view
     * model in setupView, and isNewFlow is passed on to the confirm-data screen.
     */
    private var kokardDocumentResponse: KokardDocumentResponse? = null
    private var isNewFlow = false

    companion object {
        /**
         * Sent with setTargetFragment so that onActivityResult can tell the country picker's
         * result apart from photo picker results.
         */
        private const val COUNTRY_PICKER_DIALOG_CODE = 101

        /**
         * Assigns the arguments straight to fields on a new instance and does not put them in a
         * Bundle.
         */
        @JvmStatic
        fun newInstance(
            kokardDocumentResponse: KokardDocumentResponse?,
            isNewFlow: Boolean,
            callback: DialogDismissCallback?
        ): KokardIdentityVerificationBottomSheetDialog {
            val identityVerificationFragment = KokardIdentityVerificationBottomSheetDialog()
            identityVerificationFragment.kokardDocumentResponse = kokardDocumentResponse
            identityVerificationFragment.isNewFlow = isNewFlow
            identityVerificationFragment.callback = callback
            return identityVerificationFragment
        }
    }

    override fun doInject() {
        dialogComponent().inject(this)
    }

    override val commonPresenter: ICommonPresenter<*>
        get() = presenter

    /**
     * Looks the container up on every access, so it needs the view to be created.
     */
    override val containerView: View
        get() = requireView().findViewById(R.id.flContainer)

    override fun kindOfStatusBar(): StatusBarKind {
        return StatusBarKind.Darkterium
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_kokard_identity_verificaiton, container, false)
    }

    /**
     * Marks a step as current: the label turns black and the step number turns white on a
     * dark-blue round badge. It skips all styling when there is no context, because requireContext
     * would throw then.
     */
    private fun enablePosition(textTextView: TextView?, positionTextView: TextView?) {
        if (context != null) {
            textTextView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            positionTextView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            positionTextView?.background = ContextCompat.getDrawable(requireContext(), R.drawable.round16_dark_blue)
        }
    }

    /**
     * Clears the step number and swaps in the green badge with a tick. The text is cleared even
     * without a context, but the badge is set only when a context exists.
     */
    private fun setPositionSuccess(positionTextView: TextView?) {
        positionTextView?.text = ""
        if (context != null) {
            positionTextView?.background = ContextCompat.getDrawable(requireContext(), R.drawable.round16_green_with_ok)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun attachViewToPresenter() {
        presenter.attachView(this)
    }

    /**
     * The callback runs before the superclass handles the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        callback?.onDismiss()
        super.onDismiss(dialog)
    }

    /**
     * Shows the picker through the manager that hosts this dialog and targets this fragment, so
     * the result comes back here with request code 101. It needs viewModel.countryList to be
     * non-null, because of the !! operator.
     */
    private fun showCountryDialog() {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            val dialogFragment = CountryPickerDialog.newInstance("").apply {
                setTargetFragment(this@KokardIdentityVerificationBottomSheetDialog, COUNTRY_PICKER_DIALOG_CODE)
                setCountryList(this@KokardIdentityVerificationBottomSheetDialog.presenter.viewModel.countryList!!, null)
            }
            dialogFragment.show(fragmentManager, "CountryPickerDialog")
        }
    }

    /**
     * Replaces whatever step fragment is in flContainer by using the child fragment manager. A
     * null fragment is ignored. Any exception from building or committing the transaction is
     * caught and dropped.
     */
    private fun showFragment(fragment: Fragment?) {
        if (fragment != null) {
            try {
                val transaction = childFragmentManager.beginTransaction()
                transaction.replace(R.id.flContainer, fragment)
                transaction.commit()
            } catch (e: Exception) {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results reach the country handling or the photo controller. Other codes,
        // apart from RESULT_LOGOUT, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == COUNTRY_PICKER_DIALOG_CODE) {
                // Returns early when the result has no "country" extra. The picked country is
                // looked up again in viewModel.countryList by code, so the stored value is the
                // list's own instance, or null when no code matches.
                val country = data?.getSerializableExtra("country") as ServerCountry? ?: return
                val countryFromPhone = presenter.viewModel.countryList!!.firstOrNull { it.code == country.code }
                // Acts only when the nationality really changes. If the response already holds the
                // picked code, nothing is updated and isCountryChanged keeps its old value.
                // Otherwise the flag is set, the nationality and serverCountry are replaced, the
                // confirm screen is refreshed and the keyboard is closed.
                if (presenter.viewModel.kokardDocumentResponse?.nationality != countryFromPhone?.code) {
                    presenter.viewModel.isCountryChanged = true
                    presenter.viewModel.kokardDocumentResponse?.nationality = countryFromPhone?.code
                    presenter.viewModel.serverCountry = countryFromPhone
                    confirmDataFragment?.onCountryUpdated(presenter.viewModel.kokardDocumentResponse, presenter.viewModel.serverCountry)
                    ViewUtils.closeKeyboard(dialog?.window)
                }
            } else {
                photoController?.onActivityResult(requestCode, resultCode, data)
            }
        } else if (resultCode == CommonSDKActivity.RESULT_LOGOUT) {
            // result code that requires the user to log out
            logout()
        }
    }

    /**
     * The permissions are spread into a new array before they reach the controller, which also
     * needs the activity and this fragment to continue the capture.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        photoController?.onRequestPermissionsResult(activity, this, requestCode, arrayOf(*permissions), grantResults)
    }

    private fun setupView() {
        // The controller and its callback are set up before presenter.setupView, so they are ready
        // when the presenter shows its first step.
        photoController = PhotoController.instance.initWith()
        photoController?.callback = object : PhotoControllerCallback {
            override fun onDocsLoaded(photoUrl: String?) {

            }

            // Each upload result is logged as an analytics step and then handed to the presenter,
            // which decides the next step.
            override fun onPhotoLoaded(photoUrl: String?) {
                analyticsPresenter.sendEvent(AnalyticEvents.CARD_APPLY_IDENTITY_STEP_FLOW_SECOND)
                presenter.onPhotoLoaded(photoUrl)
            }

            override fun onSelfieLoaded(photoUrl: String?) {
                analyticsPresenter.sendEvent(AnalyticEvents.CARD_APPLY_IDENTITY_STEP_FLOW_THIRD)
                presenter.onSelfieLoaded(photoUrl)
            }

            override fun onError(errorMsg: String?) {
                showError(errorMsg)
            }
        }
        // This must come before presenter.setupView, which works from the view model.
        presenter.viewModel.kokardDocumentResponse = kokardDocumentResponse
        presenter.setupView()
    }

    /**
     * Step one. viewModel.kokardDocumentResponse and its requirementDocuments must be non-null
     * here; null entries are filtered out of the list before it reaches the screen. The chosen
     * type and its document-number flag go to the presenter.
     */
    override fun showDocumentSelect() {
        analyticsPresenter.sendEvent(AnalyticEvents.CARD_APPLY_IDENTITY_STEP_FLOW_FIRST)
        enablePosition(requireView().findViewById(R.id.tvDocument), requireView().findViewById(R.id.tvOne))
        showFragment(SelectKokardIdentityDocumentFragment
            .newInstance(object : SelectKokardIdentityDocumentFragment.SelectDocumentFragmentCallback {
                override fun onDocumentTypeSelected(kokardDocumentType: KokardDocumentType, requiredDocumentNumber: Boolean) {
                    presenter.selectDocumentType(kokardDocumentType, requiredDocumentNumber)
                }
            }, presenter.viewModel.kokardDocumentResponse?.requirementDocuments!!.filterNotNull()))
    }

    override fun showDocumentSelectSuccess() {
        setPositionSuccess(requireView().findViewById(R.id.tvOne))
    }

    /**
     * Step two, front side. The title and image come from the view model, and the result returns
     * through onPhotoLoaded.
     */
    override fun showPhoto() {
        enablePosition(requireView().findViewById(R.id.tvPhoto), requireView().findViewById(R.id.tvTwo))
        showFragment(TakePhotoFragment
            .newInstance(presenter.viewModel.photoTitleRes,
                presenter.viewModel.photoImageRes,
                object : TakePhotoFragment.TakePhotoFragmentCallback {
                    override fun onTakePhotoClicked() {
                        photoController?.showIdentityPhotoPicker(
                            activity,
                            this@KokardIdentityVerificationBottomSheetDialog,
                            null,
                            presenter.viewModel.documentType,
                            false,
                            presenter.viewModel.documentIdNubmer,
                            false)
                    }
                }))
    }

    /**
     * Uses the same step-two indicator and the same screen as showPhoto, but opens
     * showIdentity2PhotoPicker instead of showIdentityPhotoPicker.
     */
    override fun showBackPhoto() {
        enablePosition(requireView().findViewById(R.id.tvPhoto), requireView().findViewById(R.id.tvTwo))
        showFragment(TakePhotoFragment
            .newInstance(presenter.viewModel.photoTitleRes,
                presenter.viewModel.photoImageRes,
                object : TakePhotoFragment.TakePhotoFragmentCallback {
                    override fun onTakePhotoClicked() {
                        photoController?.showIdentity2PhotoPicker(
                            activity,
                            this@KokardIdentityVerificationBottomSheetDialog,
                            null,
                            presenter.viewModel.documentType,
                            false,
                            presenter.viewModel.documentIdNubmer,
                            false)
                    }
                }))
    }

    override fun showPhotoSuccess() {
        setPositionSuccess(requireView().findViewById(R.id.tvTwo))
    }

    /**
     * Step three. The selfie is taken through PhotoController, and the result returns through
     * onSelfieLoaded.
     */
    override fun showSelfie() {
        enablePosition(requireView().findViewById(R.id.tvSelfie), requireView().findViewById(R.id.tvThree))
        showFragment(TakeSelfieFragment
            .newInstance(object : TakeSelfieFragment.TakeSelfieFragmentCallback {
                override fun onTakeSelfieClicked() {
                    photoController?.selectSelfie(
                        activity,
                        this@KokardIdentityVerificationBottomSheetDialog,
                        null,
                        presenter.viewModel.documentType,
                        false,
                        presenter.viewModel.documentIdNubmer,
                        false)
                }
            }))
    }

    override fun showConfirmData() {
        // The fragment is kept in a field so that onActivityResult can call onCountryUpdated on
        // it. It receives the current response, serverCountry and isNewFlow.
        confirmDataFragment = ConfirmKokardIdentityDataFragment.newInstance(object : ConfirmKokardIdentityDataFragment.ConfirmProfileFragmentCallback {

            override fun showDatePickerDialog() {
                showCountryDialog()
            }

            override fun showCountryPickerDialog() {
                showCountryDialog()
            }

            // The entered names and date of birth go to the presenter, which picks the next step.
            override fun onProfileConfirm(firstName: String, lastName: String, dateOfBirth: String) {
                presenter.confirmData(firstName, lastName, dateOfBirth)
            }
        }, presenter.viewModel.kokardDocumentResponse, presenter.viewModel.serverCountry, isNewFlow)
        showFragment(confirmDataFragment)
    }

    override fun showConfirmIdNumber() {
        // The fragment is stored and shown the same way as the confirm-data screen.
        // viewModel.kokardDocumentResponse must be non-null here.
        confirmIdNumberFragment = ConfirmKokardIdentityIdNumberFragment.newInstance(object : ConfirmKokardIdentityIdNumberFragment.ConfirmIdNumberFragmentCallback {
            override fun onIdNumberConfirm(idNumber: String) {
                presenter.confirmIdNumber(idNumber)
            }
        }, presenter.viewModel.kokardDocumentResponse!!)
        showFragment(confirmIdNumberFragment)
    }

    /**
     * Closes the sheet with dismissAllowingStateLoss, so it also works after state has been saved.
     * Closing it runs onDismiss, which notifies the callback.
     */
    override fun showApply() {
        dismissAllowingStateLoss()
    }
}
