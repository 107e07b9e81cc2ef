/*
 * Shows a bottom sheet with first name, last name and country fields that the user confirms. The
 * dialog acts as a passive view: setupView wires edits, the country picker and the confirm button
 * to the injected presenter. The presenter keeps the state in its KYC0ViewModel and calls back
 * through onProfileLoaded, updateBtnState and onCountryUpdated to refresh the widgets. Fields
 * start disabled and are enabled or locked only once the profile arrives. Success and failure both
 * dismiss the dialog, and each dismissal notifies the optional close listener.
 */
package com.syrotra.common.screens.kyc_0.presentation

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.syrotra.common.R
import com.syrotra.common.data.api.country.countries.ServerCountry
import com.syrotra.common.domain.dto.ICommonPresenter
import com.syrotra.common.domain.dto.SimpleTextWatcher
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.presentation.bottomSheetDialogs.WithPresenterCommonBottomSheetDialog
import com.syrotra.common.screens.countrypicker.CountryPickerDialog
import com.syrotra.common.utils.ViewUtils
import javax.inject.Inject
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.emoji.widget.EmojiAppCompatEditText
import com.google.android.material.textfield.TextInputEditText

class KYC0BottomSheetDialog : WithPresenterCommonBottomSheetDialog(), KYC0Contract.View {

    companion object {
        /**
         * @param closeDialogListener - optional
         */
        @JvmStatic
        fun newInstance(closeDialogListener: CloseDialogListener? = null): KYC0BottomSheetDialog {
            // The listener is kept only in this field, not in the fragment arguments.
            val fragment = KYC0BottomSheetDialog()
            fragment.closeDialogListener = closeDialogListener
            return fragment
        }
    }

    override var isDialogLocked = true

    /**
     * Filled when doInject runs, and any use before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: KYC0Presenter

    override fun doInject() {
        dialogComponent().inject(this)
    }

    override val commonPresenter: ICommonPresenter<*>
        get() = presenter
    /**
     * Both views are found through requireView, so reading them before the view exists or after it
     * is destroyed throws IllegalStateException.
     */
    override val loadingView: View
        get() = requireView().loading
    override val containerView: View
        get() = requireView().flContent

    var closeDialogListener: CloseDialogListener? = null
    /**
     * Notified only from showSuccess, before the dialog dismisses.
     */
    var kyc0SuccessListener: Kyc0SuccessListener? = null

    override fun kindOfStatusBar(): StatusBarKind {
        return StatusBarKind.Darkterium
    }

    private fun enablePosition(textTextView: TextView?, positionTextView: TextView?) {
        context?.let {
            textTextView?.setTextColor(ContextCompat.getColor(it, R.color.black))
            positionTextView?.setTextColor(ContextCompat.getColor(it, R.color.white))
            positionTextView?.background = ContextCompat.getDrawable(it, R.drawable.round16_dark_blue)
        }
    }

    private fun setPositionSuccess(positionTextView: TextView?) {
        positionTextView?.text = ""
        context?.let {
            positionTextView?.background = ContextCompat.getDrawable(it, R.drawable.round16_green_with_ok)
        }
    }

    override fun attachViewToPresenter() {
        presenter.attachView(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
                R.layout.fragment_kyc_0, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        //CloseBtn
        requireView().ivClose.visibility = if (isCancelable) View.VISIBLE else View.GONE
        // The presenter hears of the close before dismissal, and onDismiss then also fires the
        // close listener.
        requireView().ivClose.setOnClickListener {
            presenter.onCloseClick()
            dismissAllowingStateLoss()
        }

        // Confirm only asks the presenter, and the dialog closes later through showSuccess or
        // showFailed.
        requireView().btnConfirm.setOnClickListener {
            presenter.confirmProfile()
        }

        // The name and country fields start disabled and stay so until onProfileLoaded applies the
        // view model's editability flags. A disabled field ignores clicks, so the country listener
        // below cannot open the picker before then.
        requireView().etFirstName.isEnabled = false
        // Each keystroke, and each setText from onProfileLoaded, sends the field's full current
        // text to the presenter.
        requireView().etFirstName.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.onFirstNameChanged(requireView().etFirstName.text.toString())
            }
        })
        requireView().etLastName.isEnabled = false
        requireView().etLastName.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.onLastNameChanged(requireView().etLastName.text.toString())
            }
        })

        requireView().etCountry.isEnabled = false
        requireView().etCountry.setOnClickListener { showCountryDialog() }

        // Runs after all listeners are attached, so presenter callbacks reach fully wired views.
        presenter.setupView()
    }

    /**
     * Opens the picker in the parent fragment's child fragment manager, and shows nothing when
     * there is no parent fragment. The picker gets the view model's country list, or an empty list
     * if none has loaded, plus the profile.
     */
    private fun showCountryDialog() {
        parentFragment?.childFragmentManager?.let { fragmentManager ->
            CountryPickerDialog.newInstance("")
                    .apply {
                        this.setCountryList(
                                this@KYC0BottomSheetDialog.presenter.viewModel.countryList ?: mutableListOf<ServerCountry>(), this@KYC0BottomSheetDialog.presenter.viewModel.profile
                        )
                        this.setCountryPickerDialogListener(object : CountryPickerDialog.CountryPickerDialogListener {
                            override fun onCountrySelected(country: ServerCountry?) {
                                // A null pick is ignored. Otherwise the entry with the same code
                                // is taken from the view model's own list, so the presenter gets
                                // that instance, or null if no code matches.
                                if (country != null) {
                                    this@KYC0BottomSheetDialog.presenter.onCountrySelected(
                                            this@KYC0BottomSheetDialog.presenter.viewModel.countryList?.find {
                                                it.code == country.code
                                            }
                                    )
                                }
                            }
                        })
                    }
                    .show(fragmentManager, CountryPickerDialog::class.java.simpleName)
        }
    }

    interface Kyc0SuccessListener {
        fun onKyc0Success();
    }

    /**
     * The success listener runs before dismissal, and onDismiss then notifies the close listener
     * as well.
     */
    override fun showSuccess() {
        kyc0SuccessListener?.onKyc0Success()
        dismissAllowingStateLoss()
    }

    override fun showFailed() {
        dismissAllowingStateLoss()
    }

    interface CloseDialogListener {
        fun onDialogClosed();
    }

    /**
     * Runs for every dismissal, including showSuccess, showFailed and the close icon, so the close
     * listener cannot tell them apart.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        closeDialogListener?.onDialogClosed()
    }

    /**
     * Replaces the click listener set in setupView with one that also checks isCountryEditable on
     * this viewModel instance. Setting the name texts here fires the text watchers, so the
     * presenter receives the profile names as if they were typed.
     */
    override fun onProfileLoaded(viewModel: KYC0ViewModel) {
        requireView().etCountry.isEnabled = viewModel.isCountryEditable
        // Locked fields get the lock icon as their right-hand drawable.
        if (!viewModel.isCountryEditable) {
            requireView().etCountry?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock, 0)
        }
        requireView().etCountry.setOnClickListener {
            if (viewModel.isCountryEditable) {
                showCountryDialog()
            }
        }

        requireView().etFirstName.isEnabled = viewModel.isFioEditable
        requireView().etLastName.isEnabled = viewModel.isFioEditable
        if (!viewModel.isFioEditable) {
            requireView().etFirstName?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock, 0)
            requireView().etLastName?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock, 0)
        }


        requireView().etFirstName?.setText(viewModel.profile?.firstName)
        requireView().etLastName?.setText(viewModel.profile?.lastName)
        requireView().etCountry?.setText(viewModel.serverCountry?.nameWithEmoji())

    }

    /**
     * The flag is computed by DataCompleteEntity: both names must be non-empty and a country must
     * be set.
     */
    override fun updateBtnState(viewModel: KYC0ViewModel) {
        requireView().btnConfirm.isEnabled = viewModel.isConfirmBtnEnabled
    }

    /**
     * Also hides the soft keyboard for the dialog's window.
     */
    override fun onCountryUpdated(viewModel: KYC0ViewModel) {
        requireView().etCountry?.setText(viewModel.serverCountry?.nameWithEmoji())
        ViewUtils.closeKeyboard(dialog?.window)
    }

    /**
     * Runs on every resume, so the start event is sent again each time the dialog returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        presenter.sendAnalyticsStart()
    }

}

// Views of the layout, looked up by id (in place of kotlinx.android.synthetic).
private val View.btnConfirm: TextView get() = findViewById<TextView>(R.id.btnConfirm)!!
/**
 * Each access repeats the findViewById search and throws NullPointerException if the id is not
 * found under the receiver view.
 */
private val View.etCountry: EmojiAppCompatEditText get() = findViewById<EmojiAppCompatEditText>(R.id.etCountry)!!
private val View.etFirstName: TextInputEditText get() = findViewById<TextInputEditText>(R.id.etFirstName)!!
private val View.etLastName: TextInputEditText get() = findViewById<TextInputEditText>(R.id.etLastName)!!
private val View.flContent: FrameLayout get() = findViewById<FrameLayout>(R.id.flContent)!!
private val View.ivClose: ImageView get() = findViewById<ImageView>(R.id.ivClose)!!
private val View.loading: View get() = findViewById<View>(R.id.loading)!!
