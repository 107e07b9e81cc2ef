/*
 * Bottom sheet that steps through residence verification: choose a document, photograph it, take a
 * selfie, confirm the address, then close. The presenter decides the step by calling the View
 * methods, and each call swaps a child fragment into flContainer and recolours the numbered
 * indicators tvOne, tvTwo and tvThree. Photos go through PhotoController, whose callback passes
 * the uploaded URLs back to the presenter. Both sides share state through
 * presenter.getViewModel(). setupView must copy the response from newInstance into that model
 * before presenter.setupView runs, because the document step reads it with !!.
 */
package com.syrotra.cards.screens.applyFlow.residence.presentation

import android.widget.FrameLayout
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
import com.syrotra.cards.screens.applyFlow.identity.presentation.fragments.TakeSelfieFragment
import com.syrotra.cards.screens.applyFlow.residence.presentation.fragments.ConfirmKokardResidenceDataFragment
import com.syrotra.cards.screens.applyFlow.residence.presentation.fragments.SelectKokardResidenceDocumentFragment
import com.syrotra.cards.screens.applyFlow.residence.presentation.fragments.TakePhotoFragment
import com.syrotra.common.camera.PhotoController
import com.syrotra.common.camera.PhotoControllerCallback
import com.syrotra.common.data.api.country.countries.ServerCountry
import com.syrotra.common.domain.dto.Const
import com.syrotra.common.domain.dto.ICommonPresenter
import com.syrotra.common.domain.dto.KokardDocumentType
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.bottomSheetDialogs.DialogDismissCallback
import com.syrotra.common.screens.countrypicker.CountryPickerDialog
import com.syrotra.common.utils.ViewUtils
import com.syrotra.common.screens.launchActivity.CommonSDKActivity

import javax.inject.Inject


// Stands in for the kotlinx.android.synthetic views: each id looked up in the layout (ids and types as in its binding).
private val Fragment.flContainer get() = requireView().findViewById<FrameLayout>(R.id.flContainer)
private val Fragment.tvDocument get() = requireView().findViewById<TextView>(R.id.tvDocument)
private val Fragment.tvOne get() = requireView().findViewById<TextView>(R.id.tvOne)
private val Fragment.tvPhoto get() = requireView().findViewById<TextView>(R.id.tvPhoto)
private val Fragment.tvSelfie get() = requireView().findViewById<TextView>(R.id.tvSelfie)
private val Fragment.tvThree get() = requireView().findViewById<TextView>(R.id.tvThree)
private val Fragment.tvTwo get() = requireView().findViewById<TextView>(R.id.tvTwo)

class KokardResidenceVerificationBottomSheetDialog : WithPresenterCommonBottomSheetDialog(),
    ResidenceVerificationContract.View {
    // Created in setupView, so it is null until the view exists; the ?. calls below then skip
    // photo actions and results.
    private var photoController: PhotoController? = null
    // Set only by newInstance and copied into the view model in setupView; later code reads the
    // view model copy, not this field.
    private var kokardDocumentResponse: KokardDocumentResponse? = null
    private var callback: DialogDismissCallback? = null
    // Kept so that a country chosen in the picker can be pushed into the confirm step that is
    // already showing, through onCountryUpdated.
    private var confirmDataFragment: ConfirmKokardResidenceDataFragment? = null
    private var isNewFlow: Boolean? = false

    // Filled by dialogComponent().inject in doInject; reading it before that throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var presenter: ResidenceVerificationPresenter


    override fun kindOfStatusBar(): StatusBarKind = StatusBarKind.Darkterium

    override fun onCreateView(
        layoutInflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return layoutInflater.inflate(R.layout.fragment_kokard_residence_verificaiton, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun doInject() = dialogComponent().inject(this)

    override fun attachViewToPresenter() = presenter.attachView(this)

    override val commonPresenter: ICommonPresenter<*> get() = presenter

    private fun setupView() {
        // A new controller is set up each time the view is created, and the callback below is
        // attached to it.
        photoController = PhotoController.instance.initWith()
        photoController?.callback = object : PhotoControllerCallback {
            override fun onPhotoLoaded(photoUrl: String?) {
                // A loaded document photo fires the second-step event, then gives its URL to the
                // presenter, which picks the next step.
                analyticsPresenter.sendEvent(AnalyticEvents.CARD_APPLY_RESIDENCE_STEP_FLOW_SECOND)
                presenter.onPhotoLoaded(photoUrl)
            }

            override fun onSelfieLoaded(photoUrl: String?) {
                analyticsPresenter.sendEvent(AnalyticEvents.CARD_APPLY_RESIDENCE_STEP_FLOW_THIRD)
                presenter.onSelfieLoaded(photoUrl)
            }

            override fun onDocsLoaded(photoUrl: String?) {
            }

            override fun onError(errorMsg: String?) {
                showError(errorMsg)
            }

        }
        // This must come before presenter.setupView, because the steps it may start read
        // kokardDocumentResponse from the view model.
        presenter.getViewModel().kokardDocumentResponse = kokardDocumentResponse
        presenter.setupView()
        enablePosition(tvDocument, tvOne)
    }

    override fun showDocumentSelect() {
        analyticsPresenter.sendEvent(AnalyticEvents.CARD_APPLY_RESIDENCE_STEP_FLOW_FIRST)
        // Entering the document step keeps step one highlighted until a document type is chosen.
        enablePosition(tvDocument, tvOne)
        // Needs kokardDocumentResponse and its requirementDocuments to be non-null, or the !!
        // throws; the chosen type and the flag for a required number go to the presenter.
        showFragment(
            SelectKokardResidenceDocumentFragment.newInstance(object :
                SelectKokardResidenceDocumentFragment.SelectDocumentFragmentCallback {
                override fun onDocumentTypeSelected(
                    kokardDocumentType: KokardDocumentType,
                    requiredDocumentNumber: Boolean
                ) {
                    presenter.selectDocumentType(kokardDocumentType, requiredDocumentNumber)
                }
            }, presenter.getViewModel().kokardDocumentResponse?.requirementDocuments!!)
        )
    }

    override fun showDocumentSelectSuccess() {
        setPositionSuccess(tvOne)
    }

    override fun showPhoto() {
        // Showing the photo step marks step one done and highlights step two.
        showDocumentSelectSuccess()
        enablePosition(tvPhoto, tvTwo)
        showFragment(
            TakePhotoFragment.newInstance(presenter.getViewModel().photoTitleRes,
                presenter.getViewModel().photoImageRes,
                object : TakePhotoFragment.TakePhotoFragmentCallback {
                    override fun onTakePhotoClicked() {
                        // The document type and ID number from the view model go with the picker
                        // request, and the result comes back through onActivityResult to
                        // photoController.
                        photoController?.showIdentityPhotoPicker(
                            activity, this@KokardResidenceVerificationBottomSheetDialog, null,
                            presenter.getViewModel().documentType, false, presenter.getViewModel().documentIdNubmer,
                            false
                        )
                    }
                })
        )
    }

    override fun showPhotoSuccess() {
        setPositionSuccess(tvTwo)
    }

    // Marks step two done, highlights step three and shows the selfie fragment, whose button opens
    // photoController's selfie capture.
    override fun showSelfie() {
        showPhotoSuccess()
        enablePosition(tvSelfie, tvThree)
        showFragment(
            TakeSelfieFragment.newInstance(object : TakeSelfieFragment.TakeSelfieFragmentCallback {
                override fun onTakeSelfieClicked() {
                    photoController?.selectSelfie(
                        activity, this@KokardResidenceVerificationBottomSheetDialog, null,
                        presenter.getViewModel().documentType, false, presenter.getViewModel().documentIdNubmer, false
                    )
                }
            })
        )
    }

    // Step indicators are left as they are; the fragment's callback forwards the entered address
    // to the presenter and opens the country picker on request.
    override fun showConfirmData() {
        val callback = object : ConfirmKokardResidenceDataFragment.ConfirmResidenceFragmentCallback {
            override fun onRecidenceConfirm(state: String, city: String, address: String, zip: String) {
                presenter.confirmData(state, city, address, zip)
            }

            override fun showCountryPickerDialog() {
                showCountryDialog()
            }
        }
        // Stored in a field so that onActivityResult can update this instance once a country is
        // picked.
        confirmDataFragment = ConfirmKokardResidenceDataFragment.newInstance(callback,
            presenter.getViewModel().kokardDocumentResponse, presenter.getViewModel().serverCountry, isNewFlow)
        showFragment(confirmDataFragment)
    }

    override fun showApply() {
        // Dismisses even after the state is saved, and this goes through onDismiss, so the dismiss
        // callback still runs.
        dismissAllowingStateLoss()
    }

    override val containerView: View? get() {
        // flContainer goes through requireView, so reading this before the view exists throws
        // IllegalStateException.
        return flContainer
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are passed on to photoController along with the activity and this
        // dialog.
        photoController?.onRequestPermissionsResult(
            activity,
            this,
            requestCode,
            permissions,
            grantResults
        )
    }

    // A null fragment is ignored. Each step replaces the one before it in flContainer without
    // going on the back stack. A NullPointerException during the transaction is caught, and the
    // step is then not shown.
    private fun showFragment(fragment: Fragment?) {
        fragment?.let {
            val childFragmentManager = childFragmentManager
            try {
                val transaction = childFragmentManager.beginTransaction()
                    .replace(R.id.flContainer, it)
                transaction.commit()
            } catch (e: NullPointerException) {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled, apart from RESULT_LOGOUT. Cancelled photo or picker results
        // never reach photoController.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    // SET_COUNTRY is the request code set on the country picker in showCountryDialog.
                    Const.SET_COUNTRY -> {
                        data?.getSerializableExtra("country")
                            ?.let {
                                // The extra is cast to ServerCountry and matched by code in
                                // countryList, which must be non-null here. If nationality is "FR"
                                // and the match has code "DE", the flag is set, nationality
                                // becomes "DE" and the confirm fragment is updated. If no country
                                // matches, country is null, so a non-null nationality is cleared
                                // to null along with serverCountry.
                                it as ServerCountry
                                presenter.getViewModel().countryList!!.find { country ->
                                    country.code == it.code
                                }.let { country ->
                                    if (presenter.getViewModel().kokardDocumentResponse?.nationality != country?.code) {
                                        presenter.getViewModel().isCountryChanged = true
                                        presenter.getViewModel().kokardDocumentResponse?.nationality =
                                            country?.code
                                        presenter.getViewModel().serverCountry = country
                                        confirmDataFragment?.onCountryUpdated(
                                            presenter.getViewModel().kokardDocumentResponse,
                                            presenter.getViewModel().serverCountry
                                        )
                                        ViewUtils.closeKeyboard(dialog?.window)
                                    }
                                }
                            }
                    }
                    else -> {
                        // Any other request code with RESULT_OK, such as photo capture, goes to
                        // photoController.
                        photoController?.onActivityResult(requestCode, resultCode, data)
                    }
                }
            }
            // The result code RESULT_LOGOUT from any request code logs the user out.
            CommonSDKActivity.RESULT_LOGOUT -> logout()
        }
    }


    private fun showCountryDialog() {
        // When the dialog is not attached to a fragment manager, no picker is shown; otherwise
        // countryList must be non-null for the !!.
        fragmentManager?.let {
            val pickerDialog = CountryPickerDialog.newInstance("")
            // The target fragment receives the picker's result through onActivityResult with
            // request code SET_COUNTRY.
            pickerDialog.setTargetFragment(this@KokardResidenceVerificationBottomSheetDialog, Const.SET_COUNTRY)
            pickerDialog.setCountryList(presenter.getViewModel().countryList!!, null)
            pickerDialog.show(it, "CountryPickerDialog")
        }
    }

    // Highlights a step: its label turns black and its number white on a dark blue circle. Nothing
    // changes when the dialog has no context.
    private fun enablePosition(textView: TextView?, position: TextView?) {
        context?.let {
            textView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            position?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            position?.background = ContextCompat.getDrawable(requireContext(), R.drawable.round16_dark_blue)
        }
    }

    // Clears the step number and puts the green check background in its place; the text is cleared
    // even without a context, but the background is not.
    private fun setPositionSuccess(position: TextView?) {
        position?.text = ""
        context?.let { context -> position?.background = ContextCompat.getDrawable(context, R.drawable.round16_green_with_ok) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The caller's callback runs before the dialog finishes dismissing, for every path that
        // dismisses it, including showApply.
        callback?.onDismiss()
        super.onDismiss(dialog)
    }

    companion object {
        /**
         * Arguments are held in plain fields, not in the arguments Bundle, so they exist only on
         * the instance created here.
         */
        @JvmStatic
        fun newInstance(
            kokardDocumentResponse: KokardDocumentResponse?,
            isNewFlow: Boolean,
            callback: DialogDismissCallback?
        ): KokardResidenceVerificationBottomSheetDialog {
            val fragment: KokardResidenceVerificationBottomSheetDialog =
                KokardResidenceVerificationBottomSheetDialog()
            fragment.kokardDocumentResponse = kokardDocumentResponse
            fragment.isNewFlow = isNewFlow
            fragment.callback = callback

            return fragment
        }
    }

}
