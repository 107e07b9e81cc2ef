/*
 * Shows a form where the user checks and edits first name, last name, birth date and country taken
 * from a Kokard document response, and returns the result through ConfirmProfileFragmentCallback.
 * The host passes the callback, response, country and flow flag through newInstance. onViewCreated
 * then fills the fields via onProfileUpdated and wires the listeners. Touching the birth-date
 * field opens a DatePickerDialog capped at 18 years before today, and the picked day is stored in
 * `date` in the server date-only format. The confirm button sends that value with the name fields.
 * Country choice is handed to the host, which pushes the result back with onCountryUpdated. Both
 * update methods call requireView, so they must run only while the view exists.
 */
package com.syrotra.cards.screens.applyFlow.identity.presentation.fragments

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView

import androidx.emoji.widget.EmojiAppCompatEditText

import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.fragment.CommonFragment
import com.syrotra.cards.data.api.dto.KokardDocumentResponse
import com.syrotra.common.data.api.country.countries.ServerCountry
import com.syrotra.common.domain.utils.FormatterHelper
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import java.util.Calendar

class ConfirmKokardIdentityDataFragment : CommonFragment(), DatePickerDialog.OnDateSetListener {

    companion object {

        @JvmStatic
        fun newInstance(
            callback: ConfirmProfileFragmentCallback,
            kokardDocumentResponse: KokardDocumentResponse?,
            serverCountry: ServerCountry?,
            isNewFlow: Boolean? = false,
        ) = ConfirmKokardIdentityDataFragment().apply {
            // Values are assigned straight onto the new instance's fields before any view exists;
            // setupView reads them once onViewCreated runs.
            this.callback = callback
            this.kokardDocumentResponse = kokardDocumentResponse
            this.serverCountry = serverCountry
            this.isNewFlow = isNewFlow
        }
    }

    private var callback: ConfirmProfileFragmentCallback? = null
    private var kokardDocumentResponse: KokardDocumentResponse? = null
    /**
     * When true, onProfileUpdated leaves the name and birth-date fields empty and fills only the
     * country.
     */
    private var isNewFlow: Boolean? = false
    private var serverCountry: ServerCountry? = null

    private var datePickerDialog: DatePickerDialog? = null

    /**
     * Holds the birth date in the server date-only format. It stays empty until onProfileUpdated
     * finds a non-empty dateOfBirth or the user picks a day, and it is sent unchanged on confirm.
     */
    private var date: String = ""

    /**
     * Implemented by the host: this fragment calls onProfileConfirm from the confirm button and
     * showCountryPickerDialog when the country field is tapped.
     */
    interface ConfirmProfileFragmentCallback {
        fun showDatePickerDialog()
        fun showCountryPickerDialog()
        fun onProfileConfirm(firstName: String, lastName: String, dateOfBirth: String)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_kokard_identity_data, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        onProfileUpdated(kokardDocumentResponse, serverCountry)

        // Field text is read at click time, so any edits the user typed over the prefilled values
        // are what get sent.
        requireView().findViewById<TextView>(R.id.btnConfirm).setOnClickListener {
            callback?.onProfileConfirm(
                requireView().findViewById<TextInputEditText>(R.id.etFirstName).text.toString(),
                requireView().findViewById<TextInputEditText>(R.id.etLastName).text.toString(),
                date
            )
        }
        // With no key listener the keyboard cannot edit the country text, but taps still reach the
        // click listener below.
        requireView().findViewById<EmojiAppCompatEditText>(R.id.etCountry).keyListener = null
        requireView().findViewById<EmojiAppCompatEditText>(R.id.etCountry).setOnClickListener {
            callback?.showCountryPickerDialog()
        }
        // The same handler sits on both the layout and its inner edit text, so a touch on either
        // opens the picker. Returning false leaves the event unconsumed, so normal touch handling
        // still runs.
        requireView().findViewById<TextInputLayout>(R.id.tilDateOfBirth).setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                val calendar = Calendar.getInstance()

                // The dialog opens on the document's birth date when one is present; otherwise the
                // calendar stays at today.
                kokardDocumentResponse?.dateOfBirth?.let {
                    if (it.isNotEmpty()) {
                        calendar.time = FormatterHelper.getServerDateOnlyFormat()!!.parse(kokardDocumentResponse?.dateOfBirth)
                    }
                }

                showDateDialog(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE))
            }

            false
        }
        requireView().findViewById<TextInputEditText>(R.id.etDateOfBirth).setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                val calendar = Calendar.getInstance()

                kokardDocumentResponse?.dateOfBirth?.let {
                    if (it.isNotEmpty()) {
                        calendar.time = FormatterHelper.getServerDateOnlyFormat()!!.parse(kokardDocumentResponse?.dateOfBirth)
                    }
                }

                showDateDialog(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE))
            }

            false
        }
    }

    fun onProfileUpdated(kokardDocumentResponse: KokardDocumentResponse?, serverCountry: ServerCountry?) {
        this.kokardDocumentResponse = kokardDocumentResponse

        // In the new flow the user fills names and date from scratch, so only the country line
        // below runs.
        if (!isNewFlow!!) {
            requireView().findViewById<TextInputEditText>(R.id.etFirstName)?.setText(kokardDocumentResponse?.firstName)
            requireView().findViewById<TextInputEditText>(R.id.etLastName)?.setText(kokardDocumentResponse?.lastName)

            kokardDocumentResponse?.dateOfBirth?.let {
                if (it.isNotEmpty()) {
                    // The server value is parsed with the date-time pattern and re-emitted with
                    // the date-only pattern, so the field and `date` hold just the day part.
                    val convertedDate = FormatterHelper.getServerDateOnlyFormat()!!.format(
                        FormatterHelper.getServerDateTimeFormat()!!.parse(
                            kokardDocumentResponse.dateOfBirth
                        )
                    )
                    requireView().findViewById<TextInputEditText>(R.id.etDateOfBirth)?.setText(convertedDate)

                    date = convertedDate
                }
            }
        }

        // Set in both flows; a null country gives null text.
        requireView().findViewById<EmojiAppCompatEditText>(R.id.etCountry)?.setText(serverCountry?.nameWithEmoji())
    }

    /**
     * Keeps the stored response and country in step with the host after its country picker
     * returns, without touching the name or date fields.
     */
    fun onCountryUpdated(kokardDocumentResponse: KokardDocumentResponse?, serverCountry: ServerCountry?) {
        this.kokardDocumentResponse = kokardDocumentResponse
        this.serverCountry = serverCountry
        requireView().findViewById<EmojiAppCompatEditText>(R.id.etCountry)
            ?.setText(serverCountry?.nameWithEmoji())
    }

    private fun showDateDialog(year: Int, month: Int, day: Int) {
        var thatYear = year
        var thatMonth = month
        var thatDay = day

        // These checks skip the dialog when the fragment is detached, or when repeated touches
        // arrive while a dialog is already showing.
        if (context == null) return
        if (datePickerDialog != null && datePickerDialog?.isShowing == true) return

        // A zero year falls back to 1 January 1990; month 0 is January because Calendar months are
        // zero-based.
        if (thatYear == 0) {
            thatYear = 1990
            thatMonth = 0
            thatDay = 1
        }

        datePickerDialog = DatePickerDialog(
            requireContext(),
            this,
            thatYear,
            thatMonth,
            thatDay,
        )

        // Latest selectable birth date is 18 years before today
        val calendar = Calendar.getInstance()
        // For example, on 10 March 2024 the latest selectable day becomes 10 March 2006.
        calendar.add(Calendar.YEAR, -18)
        datePickerDialog?.datePicker?.maxDate = calendar.timeInMillis

        datePickerDialog?.show()
    }

    /**
     * DatePicker months are zero-based like Calendar.MONTH, so they are set directly. The current
     * time of day carried over from getInstance is dropped by the date-only format.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        date = FormatterHelper.getServerDateOnlyFormat()!!.format(calendar.time)
        requireView().findViewById<TextInputEditText>(R.id.etDateOfBirth)?.setText(date)
    }
}
