/*
 * Shows the personal-details step of identity verification, covering tax country, document number,
 * birth date and document expiry. The fields are filled from the view state passed to newInstance,
 * and user edits are written back into that same object. Dates come from one DatePickerDialog that
 * cannot open twice; DateOfBirthEntity or DocExpDateEntity applies the picked date before the
 * field text is refreshed from the view state's formatted value. After every change,
 * updateButtonState asks PersonalDetailsEntity to recompute isPersonalDataBtnEnabled and copies it
 * onto the Continue button. The host receives confirm and country-picker requests through the
 * callback and returns the chosen country through onCountryUpdated.
 */
package com.syrotra.cards.screens.orderCard.walletoIdentity.presentation.fragments

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.emoji.widget.EmojiAppCompatEditText

import com.syrotra.cards.R
import com.syrotra.cards.screens.orderCard.walletoIdentity.domain.entity.DateOfBirthEntity
import com.syrotra.cards.screens.orderCard.walletoIdentity.domain.entity.DocExpDateEntity
import com.syrotra.cards.screens.orderCard.walletoIdentity.domain.entity.PersonalDetailsEntity
import com.syrotra.cards.screens.orderCard.walletoIdentity.presentation.WallettoIdentityVerificationViewState
import com.syrotra.common.data.api.country.countries.ServerCountry
import com.syrotra.common.domain.dto.CardType
import com.syrotra.common.domain.dto.SimpleTextWatcher
import com.syrotra.common.domain.utils.FormatterHelper
import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.analytics.AnalyticsType
import com.syrotra.common.presentation.analytics.amplitude.Params
import com.syrotra.common.presentation.analytics.amplitude.ParamsValues
import com.syrotra.common.presentation.fragments.CommonFragment
import com.syrotra.common.screens.identityVerification.identityVerificationHelp.presentation.domain.entity.AnalyticsEntity
import com.syrotra.common.utils.EmojiHelper
import com.syrotra.common.utils.setOnSingleClickListener
import com.syrotra.common.utils.setVisible
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import java.util.Calendar
import java.util.HashMap

class PersonalDetailsFragment : CommonFragment() {

    /**
     * The view state is shared with the host: prefilled values are read from it and edits are
     * written into it, so the host sees every change without a separate result.
     */
    private var vs: WallettoIdentityVerificationViewState? = null
    private var callback: PersonalDetailsFragmentCallback? = null
    private var cardType: CardType? = null

    /**
     * This is kept so showDateDialog can check whether a picker is already showing and skip
     * creating a second one.
     */
    private var datePickerDialog: DatePickerDialog? = null

    companion object {
        /**
         * Dependencies are stored straight into fields, so this is the only shown way to give the
         * fragment its view state, callback and card type; without it they stay null and every
         * call on them is skipped.
         */
        @JvmStatic
        fun newInstance(
            vs: WallettoIdentityVerificationViewState,
            callback: PersonalDetailsFragmentCallback,
            cardType: CardType?
        ): PersonalDetailsFragment {
            val fragment = PersonalDetailsFragment()
            fragment.callback = callback
            fragment.vs = vs
            fragment.cardType = cardType
            return fragment
        }
    }

    interface PersonalDetailsFragmentCallback {
        fun confirmPersonalDetails()
        fun showCountryPickerDialog()
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return layoutInflater.inflate(
            R.layout.fragment_walletto_personal_details,
            container,
            false
        )
    }

    /**
     * Sends a screen-view event tagged with the card type's analytics platform, or "none" when
     * cardType is null.
     */
    private fun sendAnalyticsStart() {
        val values = HashMap<String, String>()
        values[Params.SCREEN_NAME.value] = ParamsValues.KYC1_PERSONAL_DETAILS.value
        values[Params.PLATFORM.value] = cardType?.getAnalyticsPlatform() ?: "none"

        AnalyticsEntity.analyticsPresenter
            .sendEvent(AnalyticEvents.VIEW_SCREEN, AnalyticsType.AMPLITUDE_AND_VERO, values)
    }

    /**
     * The event fires each time the fragment returns to the foreground, not once per creation.
     */
    override fun onResume() {
        super.onResume()
        sendAnalyticsStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
    }

    /**
     * Fields are filled before the text watcher is attached, so setting etDocNumber here does not
     * write back into the state or re-run the button check.
     */
    private fun setupView() {
        vs?.let { viewState ->
            onCountryUpdated(viewState)

            view?.findViewById<TextInputEditText>(R.id.etDocNumber)?.setText(viewState.docNumber)


            // Birth date text is shown only when the card request's document already has a
            // non-empty date; otherwise the field stays blank even if formattedDateOfBirth has a
            // value.
            val isDateOfBirthNotEmpty =
                viewState.cardRequest?.document?.dateOfBirth?.isNotEmpty() ?: false
            if (isDateOfBirthNotEmpty) {
                view?.findViewById<TextInputEditText>(R.id.etDateOfBirth)?.setText(viewState.formattedDateOfBirth)
            }

            val documentExpireDate = viewState.cardRequest?.document?.documentExpireDate
            if (documentExpireDate?.isNotEmpty() == true) {
                view?.findViewById<TextInputEditText>(R.id.etExpDate)?.run {
                    // The stored expiry is in the server's date-time-zone format and is
                    // reformatted into the dotted date-only form for display; the !! assertions
                    // throw if FormatterHelper returns null.
                    val serverDateTimeZoneFormat =
                        FormatterHelper.getServerDateTimeZoneFormat()!!.parse(documentExpireDate)
                    val date: String =
                        FormatterHelper.getServerDateOnlyFormatDots()!!.format(serverDateTimeZoneFormat.time)
                    setText(date)
                }
            }
        }

        // Sets the button for the prefilled values before the user edits anything.
        updateButtonState()

        view?.findViewById<TextView>(R.id.btnContinue)?.setOnSingleClickListener {
            callback?.confirmPersonalDetails()
        }

        /**
         * Date of birth
         */
        view?.findViewById<TextInputLayout>(R.id.tilDateOfBirth)
            ?.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    showDateOfBirthPickedDialog()
                }
                // Returning true consumes every touch, so the field never takes focus or raises
                // the keyboard; the picker opens only on ACTION_UP, not on down or move events.
                true
            }
        // The inner edit text needs its own listener because it receives touches on its area
        // before the surrounding layout does.
        view?.findViewById<TextInputEditText>(R.id.etDateOfBirth)
            ?.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    showDateOfBirthPickedDialog()
                }
                true
            }

        /**
         * Expiration Date
         */
        view?.findViewById<TextInputLayout>(R.id.tilExpDate)
            ?.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    showDocExpDatePickedDialog()
                }
                true
            }
        view?.findViewById<TextInputEditText>(R.id.etExpDate)
            ?.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    showDocExpDatePickedDialog()
                }
                true
            }
        /**
         * Clear Expiration Date
         */
        view?.findViewById<ImageView>(R.id.ivExpClear)
            ?.setOnClickListener {
                // After the expiry in the state is cleared, formattedDocExpDate is read again, so
                // the clear icon and the field text follow the state rather than assuming it is
                // now empty.
                DocExpDateEntity.clear(vs)
                view?.findViewById<ImageView>(R.id.ivExpClear)
                    ?.setVisible(!vs?.formattedDocExpDate.isNullOrEmpty())
                view?.findViewById<TextInputEditText>(R.id.etExpDate)
                    ?.setText(vs?.formattedDocExpDate)
            }

        view?.findViewById<TextInputEditText>(R.id.etDocNumber)
            ?.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    vs?.run {
                        // The whole field text is copied on each edit, so docNumber always matches
                        // what is shown when the button is re-evaluated.
                        docNumber = view?.findViewById<TextInputEditText>(R.id.etDocNumber)?.text.toString()
                    }
                    updateButtonState()
                }
            })


        /**
         * Choose country
         */
        view?.findViewById<EmojiAppCompatEditText>(R.id.etTaxCountry)?.keyListener = null
        // Setting keyListener to null above blocks typing, so the tax country changes only through
        // the host's picker, and the keyboard is hidden before it opens.
        view?.findViewById<EmojiAppCompatEditText>(R.id.etTaxCountry)?.setOnClickListener {
            hideKeyboard()
            callback?.showCountryPickerDialog()
        }
    }

    private fun showDateOfBirthPickedDialog() {
        hideKeyboard()
        // The picker starts at the saved birth date or today, and maxDate set to now blocks future
        // birth dates.
        val initDate = vs?.dateOfBirth ?: Calendar.getInstance()
        showDateDialog(
            initDate.get(Calendar.YEAR),
            initDate.get(Calendar.MONTH),
            initDate.get(Calendar.DAY_OF_MONTH),
            maxDate = System.currentTimeMillis()
        ) { _view, year, month, dayOfMonth ->
            DateOfBirthEntity.apply(vs, year, month, dayOfMonth)
            // The field shows the state's formatted value rather than the raw picked numbers, so
            // the display stays in step with what DateOfBirthEntity stored.
            view?.findViewById<TextInputEditText>(R.id.etDateOfBirth)
                ?.setText(vs?.formattedDateOfBirth)
            updateButtonState()
        }
    }

    private fun showDocExpDatePickedDialog() {
        hideKeyboard()
        // No maxDate is passed, so the expiry picker has no upper bound; the clear icon reappears
        // once the state holds a formatted expiry.
        val initDate = vs?.docExpDate ?: Calendar.getInstance()
        showDateDialog(
            initDate.get(Calendar.YEAR),
            initDate.get(Calendar.MONTH),
            initDate.get(Calendar.DAY_OF_MONTH)
        ) { _view, year, month, dayOfMonth ->
            DocExpDateEntity.apply(vs, year, month, dayOfMonth)
            view?.findViewById<ImageView>(R.id.ivExpClear)
                ?.setVisible(!vs?.formattedDocExpDate.isNullOrEmpty())
            view?.findViewById<TextInputEditText>(R.id.etExpDate)
                ?.setText(vs?.formattedDocExpDate)
            updateButtonState()
        }
    }

    /**
     * The month is zero-based like Calendar.MONTH, and a maxDate of 0 means no limit.
     */
    private fun showDateDialog(
        aYear: Int,
        aMonthZeroBased: Int,
        aDayOfMonth: Int,
        maxDate: Long = 0,
        listener: DatePickerDialog.OnDateSetListener
    ) {
        context?.let { context ->
            if (datePickerDialog?.isShowing != true) {//prevent show twice
                val year: Int
                val month: Int
                val day: Int
                // A year of 0 opens the picker at 1990, month 0 (January), day 1; any other year
                // uses the given month and day unchanged.
                if (aYear == 0) {
                    year = 1990
                    month = 0
                    day = 1
                } else {
                    year = aYear
                    month = aMonthZeroBased
                    day = aDayOfMonth
                }
                datePickerDialog =
                    DatePickerDialog(context, listener, year, month, day)
                // Only a non-zero limit is applied, so the default value leaves the picker
                // unbounded.
                if (maxDate != 0L) datePickerDialog?.datePicker?.maxDate = maxDate
                datePickerDialog?.show()
            }
        }
    }

    /**
     * When vs is null, the button stays disabled.
     */
    private fun updateButtonState() {
        PersonalDetailsEntity.updateButtonState(vs)
        view?.findViewById<TextView>(R.id.btnContinue)?.isEnabled =
            vs?.isPersonalDataBtnEnabled ?: false
    }

    /**
     * This is public so the host can push a newly picked country. A country object on the state is
     * used first; otherwise the ISO code saved in the card request is looked up in countryList. An
     * unmatched code or a null list leaves the country null, and EmojiHelper then receives a null
     * code.
     */
    fun onCountryUpdated(vs: WallettoIdentityVerificationViewState?) {
        val country: ServerCountry? = when {
            vs?.taxCountry != null -> vs.taxCountry
            vs?.cardRequest?.document?.taxCountry != null -> vs.countryList?.find {
                it.isoCode == vs.cardRequest?.document?.taxCountry
            }
            else -> null
        }
        view?.findViewById<EmojiAppCompatEditText>(R.id.etTaxCountry)?.setText(
            EmojiHelper.countryWithEmoji(
                country?.code
            )
        )
        updateButtonState()
    }

}
