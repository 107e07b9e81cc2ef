/*
 * Collects a card holder's personal data for a card order (first and last name, date of birth,
 * occupation, gender, citizenship) and lets the user switch between a full and a virtual pack.
 * Typed text, picked dates and bottom-sheet choices go to the presenter, which keeps the state in
 * its view model and calls back setupFields, updateFields, updateConfirmBtn and setPackLabels to
 * repaint the screen. doInject must run before any other member touches presenter, because it is
 * lateinit and is only assigned there. isItemsClickable is shared by every listener, so field taps
 * and button clicks are ignored while a scroll gesture is in progress.
 */
package com.syrotra.litesdk.screens.cards.orderCard.identity.presentation

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import com.syrotra.litesdk.R
import com.syrotra.litesdk.common.utils.setOnSingleClickListener
import com.syrotra.litesdk.screens.cards.orderCard.chooseCountry.presentation.ChooseCountryBottomSheetDialog
import com.syrotra.litesdk.screens.cards.orderCard.chooseGender.presentation.ChooseGenderBottomSheetDialog
import com.syrotra.litesdk.screens.cards.orderCard.chooseOccupation.domain.dto.Occupation
import com.syrotra.litesdk.screens.cards.orderCard.chooseOccupation.presentation.ChooseOccupationBottomSheetDialog
import com.syrotra.litesdk.screens.cards.orderCard.identity.domain.dto.Gender
import com.syrotra.litesdk.screens.cards.orderCard.paymentConfirm.domain.dto.ServerPrice
import com.syrotra.litesdk.screens.common.domain.dto.ICommonPresenter
import com.syrotra.litesdk.screens.common.domain.dto.Price
import com.syrotra.litesdk.screens.common.domain.dto.ServerCountry
import com.syrotra.litesdk.screens.common.domain.dto.SimpleTextWatcher
import com.syrotra.litesdk.screens.common.domain.dto.StatusBarKind
import com.syrotra.litesdk.screens.common.presentation.analytics.AnalyticEvents
import com.syrotra.litesdk.screens.common.presentation.analytics.AnalyticsType
import com.syrotra.litesdk.screens.common.presentation.fragments.WithPresenterCommonFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.Calendar
import javax.inject.Inject

/**
 * Implements DatePickerDialog.OnDateSetListener so that showDateDialog can pass the fragment
 * itself as the picker's callback, which lands in onDateSet.
 */
open class OrderCardIdentityFragment : WithPresenterCommonFragment(),
    OrderCardIdentityContract.View, DatePickerDialog.OnDateSetListener {

    /**
     * Filled by the fragment component; doInject copies it into presenter, which the rest of the
     * class uses.
     */
    @Inject
    lateinit var orderCardIdentityPresenter: OrderCardIdentityPresenter

    /**
     * Any read before doInject assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: OrderCardIdentityPresenter

    /**
     * Kept so that showDateDialog can refuse to open a second picker while this one is still
     * showing.
     */
    private var datePickerDialog: DatePickerDialog? = null

    /**
     * Read from the arguments in setup and flipped by the change-pack button; setPackLabels uses
     * it to choose which title and price to show.
     */
    private var isFullPack: Boolean = false

    /**
     * Set to false by the scroll view's touch listener on ACTION_DOWN and ACTION_MOVE, and back to
     * true on any other action; every field listener and both buttons check it.
     */
    private var isItemsClickable = true

    override fun attachViewToPresenter() {
        presenter.attachView(this)
    }

    override fun doInject() {
        fragmentComponent().inject(this)
        presenter = orderCardIdentityPresenter
    }

    override fun getCommonPresenter(): ICommonPresenter<*> {
        return presenter
    }

    override fun goBack() {
        backPage()
    }

    override fun kindOfStatusBar(): StatusBarKind = StatusBarKind.Darkterium

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return layoutInflater.inflate(R.layout.fragment_order_card_identity, container, false)

    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // The stored date is reused when there is one, otherwise today's date; only year, month
        // and day are overwritten, and the month arrives zero-based like Calendar.MONTH, so March
        // is 2.
        val dateOfBirth: Calendar = presenter.getViewModel()?.dateOfBirth ?: Calendar.getInstance()
        dateOfBirth.set(Calendar.YEAR, year)
        dateOfBirth.set(Calendar.MONTH, month)
        dateOfBirth.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        presenter.onDateOfBirthUpdated(dateOfBirth)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The presenter saves its data before the framework writes the instance state.
        presenter.saveData()
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun setPackLabels(plasticPrice: ServerPrice?, virtualPrice: ServerPrice?) {
        // For the full pack the plastic price is wrapped in the card_order_full_price string; for
        // the virtual pack the bare formatted virtual price replaces it.
        val packTitle = getString(if (isFullPack) R.string.full_pack else R.string.virtual_pack)
        var packPrice = resources.getString(
            R.string.card_order_full_price,
            Price(plasticPrice?.value, currency = plasticPrice?.currency).formattedPriceWithCurrency()
        )
        if (!isFullPack)
            packPrice = Price(virtualPrice?.value, currency = virtualPrice?.currency).formattedPriceWithCurrency()

        // Both views are looked up on each call, so nothing is written if the view no longer
        // exists.
        view?.findViewById<TextView?>(R.id.packTitle)?.text = packTitle
        view?.findViewById<TextView?>(R.id.packPrice)?.text = packPrice
    }

    open fun setup() {
        view?.findViewById<ImageView?>(R.id.ivBack)
            ?.setOnClickListener { backPage() }

        // While the scroll view is pressed, clicks on the form fields are ignored
        view?.findViewById<ScrollView?>(R.id.scrollView)
            ?.setOnTouchListener { _, event ->
                if ((event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE)
                    && view?.findViewById<ScrollView?>(R.id.scrollView) != null) {
                    // The event still passes on, so the scroll view scrolls; lifting or
                    // cancelling the gesture clears the flag again.
                    isItemsClickable = false
                } else
                    isItemsClickable = true
                // Returning false leaves the touch unconsumed, so the scroll view still scrolls.
                return@setOnTouchListener false
            }

        // The presenter is initialised before the pack flag is pushed into its view model.
        presenter.init()

        // A missing argument or a missing bundle means the virtual pack.
        isFullPack = arguments?.getBoolean(ARG_IS_FULL_PACK) ?: false
        presenter.getViewModel()?.setFullPack(isFullPack)

        view?.findViewById<TextView?>(R.id.changePackBtn)
            ?.setOnClickListener {
                // A tap that lands while a scroll gesture is running is ignored.
                if (isItemsClickable) {
                    isFullPack = !isFullPack
                    presenter.getViewModel()?.setFullPack(isFullPack)
                    // The labels are redrawn from the plastic and virtual prices held in the view
                    // model.
                    setPackLabels(
                        presenter.getViewModel()?.plasticPack,
                        presenter.getViewModel()?.virtualPack
                    )
                }
            }

        view?.findViewById<TextInputEditText?>(R.id.etFirstName)
            ?.addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The text is read back from the field itself, not from s, and passed on as a
                    // String after every change.
                    presenter.onFirstNameChanged(
                        view!!.findViewById<TextInputEditText?>(R.id.etFirstName)?.text.toString()
                    )
                }
            })

        view?.findViewById<TextInputEditText?>(R.id.etLastName)
            ?.addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    presenter.onLastNameChanged(
                        view!!.findViewById<TextInputEditText?>(R.id.etLastName)?.text.toString()
                    )
                }
            })

        // The date picker opens on ACTION_UP from either the layout or its edit text; the
        // isShowing check in showDateDialog keeps a second picker from opening while one is
        // already up.
        view?.findViewById<TextInputLayout?>(R.id.tilDateOfBirth)
            ?.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP && isItemsClickable) {
                    // With no stored date, the picker starts at today's date.
                    val dateOfBirth: Calendar = presenter.getViewModel()?.dateOfBirth
                        ?: Calendar.getInstance()
                    showDateDialog(
                        dateOfBirth.get(Calendar.YEAR),
                        dateOfBirth.get(Calendar.MONTH),
                        dateOfBirth.get(Calendar.DAY_OF_MONTH)
                    )
                }
                return@setOnTouchListener false
            }

        view?.findViewById<TextInputEditText?>(R.id.etDateOfBirth)
            ?.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP && isItemsClickable) {
                    val dateOfBirth: Calendar = presenter.getViewModel()?.dateOfBirth
                        ?: Calendar.getInstance()
                    showDateDialog(
                        dateOfBirth.get(Calendar.YEAR),
                        dateOfBirth.get(Calendar.MONTH),
                        dateOfBirth.get(Calendar.DAY_OF_MONTH)
                    )
                }
                return@setOnTouchListener false
            }

        // Unlike the date picker, each qualifying ACTION_UP here creates and shows a new
        // occupation sheet.
        view?.findViewById<TextInputLayout?>(R.id.tilOccupation)
            ?.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP && isItemsClickable) {
                    showOccupationSelectionDialog()
                }
                return@setOnTouchListener false
            }

        view?.findViewById<TextInputEditText?>(R.id.etOccupation)
            ?.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP && isItemsClickable) {
                    showOccupationSelectionDialog()
                }
                return@setOnTouchListener false
            }

        // Gender follows the same pattern: either the layout or its edit text opens the sheet on
        // ACTION_UP.
        view?.findViewById<TextInputLayout?>(R.id.tilGender)
            ?.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP && isItemsClickable) {
                    showGenderSelectionDialog()
                }
                return@setOnTouchListener false
            }

        view?.findViewById<TextInputEditText?>(R.id.etGender)
            ?.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP && isItemsClickable) {
                    showGenderSelectionDialog()
                }
                return@setOnTouchListener false
            }

        // Citizenship uses the same pattern; the choice comes back through
        // showCitizenshipSelectionDialog's callback.
        view?.findViewById<TextInputLayout?>(R.id.tilCitizenship)
            ?.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP && isItemsClickable) {
                    showCitizenshipSelectionDialog()
                }
                return@setOnTouchListener false
            }

        view?.findViewById<TextInputEditText?>(R.id.etCitizenship)
            ?.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP && isItemsClickable) {
                    showCitizenshipSelectionDialog()
                }
                return@setOnTouchListener false
            }

        view?.findViewById<TextView?>(R.id.tvConfirm)
            ?.setOnSingleClickListener {
                if (isItemsClickable) {
                    // The analytics event is sent before the presenter handles the confirm, and
                    // only when the click is not blocked by a scroll.
                    analyticsPresenter.sendEvent(
                        AnalyticEvents.VERO_CARD_ORDER_FILLED_PERSONAL_DATA,
                        AnalyticsType.VERO
                    )
                    presenter.onConfirmClicked()
                }
            }

    }

    /**
     * Writes every field, names included; if setup's text watchers are already attached, setting
     * the name fields also fires them, and the presenter gets the names back through
     * onFirstNameChanged and onLastNameChanged.
     */
    override fun setupFields(viewModel: OrderCardIdentityViewModel) {
        view?.findViewById<TextInputEditText?>(R.id.etFirstName)?.setText(viewModel.kokardKyc0.firstName)
        view?.findViewById<TextInputEditText?>(R.id.etLastName)?.setText(viewModel.kokardKyc0.lastName)
        view?.findViewById<TextInputEditText?>(R.id.etDateOfBirth)?.setText(viewModel.getFormattedDateOfBirth())
        // Citizenship and occupation are written only when present, so a null leaves the field's
        // current text as it is; date and gender are always written.
        viewModel.getCitizenship()?.let {
            view?.findViewById<TextInputEditText?>(R.id.etCitizenship)?.setText(it.name)
        }
        view?.findViewById<TextInputEditText?>(R.id.etGender)?.setText(viewModel.getFormattedGender())
        viewModel.getOccupation()?.let {
            view?.findViewById<TextInputEditText?>(R.id.etOccupation)?.setText(it.description)
        }
        view?.findViewById<TextView?>(R.id.tvConfirm)?.isEnabled = viewModel.btnEnabled
    }

    /**
     * Nothing happens on this screen when the presenter asks for this.
     */
    override fun showKokardAddress() {
    }

    /**
     * Only the confirm button's enabled state is refreshed; no field text is touched.
     */
    override fun updateConfirmBtn(viewModel: OrderCardIdentityViewModel) {
        view?.findViewById<TextView?>(R.id.tvConfirm)?.isEnabled = viewModel.btnEnabled
    }

    /**
     * Same as setupFields but without the name fields, so what the user has typed there is not
     * replaced.
     */
    override fun updateFields(viewModel: OrderCardIdentityViewModel) {
        view?.findViewById<TextInputEditText?>(R.id.etDateOfBirth)?.setText(viewModel.getFormattedDateOfBirth())
        viewModel.getCitizenship()?.let {
            view?.findViewById<TextInputEditText?>(R.id.etCitizenship)?.setText(it.name)
        }
        view?.findViewById<TextInputEditText?>(R.id.etGender)?.setText(viewModel.getFormattedGender())
        viewModel.getOccupation()?.let {
            view?.findViewById<TextInputEditText?>(R.id.etOccupation)?.setText(it.description)
        }
        view?.findViewById<TextView?>(R.id.tvConfirm)?.isEnabled = viewModel.btnEnabled
    }

    private fun showDateDialog(year: Int, month: Int, dayOfMonth: Int) {
        // The parameters are copied into vars so that the unset-date case below can replace them.
        var year = year
        var month = month
        var dayOfMonth = dayOfMonth
        // Without a context, for example when the fragment is detached, no picker is shown.
        if (context != null) {
            if (datePickerDialog?.isShowing == true) {
                return
            }
            // A year of 0 counts as no date: the picker opens on 1 January 1990, because month 0
            // is January.
            if (year == 0) {
                year = 1990
                month = 0
                dayOfMonth = 1
            }
            datePickerDialog = DatePickerDialog(requireContext(), this, year, month, dayOfMonth)
            // The maximum date is the current moment, so no future birth date can be picked.
            datePickerDialog?.datePicker?.maxDate = System.currentTimeMillis()
            datePickerDialog?.show()
        }
    }

    /**
     * A new sheet is built on each call; the country picked in it goes straight to the presenter.
     */
    private fun showCitizenshipSelectionDialog() {
        val chooseCountryDialog = ChooseCountryBottomSheetDialog()
        chooseCountryDialog.setCallback(object : ChooseCountryBottomSheetDialog.ChooseCountryDialogCallback {
            override fun onCountrySelected(country: ServerCountry) {
                presenter.onCitizenshipSelected(country)
            }
        })
        // The sheet is hosted by the child fragment manager and tagged with its class's simple
        // name.
        chooseCountryDialog.show(childFragmentManager, ChooseCountryBottomSheetDialog::class.java.simpleName)
    }

    /**
     * Same flow as citizenship: the chosen Gender is passed to the presenter.
     */
    private fun showGenderSelectionDialog() {
        val chooseGenderDialog = ChooseGenderBottomSheetDialog()
        chooseGenderDialog.setCallback(object : ChooseGenderBottomSheetDialog.ChooseGenderDialogCallback {
            override fun onGenderSelected(gender: Gender) {
                presenter.onGenderSelected(gender)
            }
        })
        chooseGenderDialog.show(childFragmentManager, ChooseGenderBottomSheetDialog::class.java.simpleName)
    }

    /**
     * Same flow: the chosen Occupation is passed to the presenter.
     */
    private fun showOccupationSelectionDialog() {
        val chooseOccupationDialog = ChooseOccupationBottomSheetDialog()
        chooseOccupationDialog.setCallback(object : ChooseOccupationBottomSheetDialog.ChooseOccupationDialogCallback {
            override fun onOccupationSelected(occupation: Occupation) {
                presenter.onOccupationSelected(occupation)
            }
        })
        chooseOccupationDialog.show(childFragmentManager, ChooseOccupationBottomSheetDialog::class.java.simpleName)
    }

    companion object {
        /**
         * Bundle key for the boolean that setup reads to choose the starting pack; false or absent
         * means the virtual pack.
         */
        const val ARG_IS_FULL_PACK = "ARG_IS_FULL_PACK"
    }

}
