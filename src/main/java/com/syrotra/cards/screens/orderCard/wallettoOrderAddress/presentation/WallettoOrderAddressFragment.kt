/*
 * Shows the address form for a card order and keeps its fields and the view model's request in
 * step in both directions. Text watchers send each edit to this screen's view model. The request
 * and button-state observers write values back into the fields; updateFieldIfNeeded detaches the
 * watcher during that write so the value is not reported back. The activity-scoped card order view
 * model supplies the selected card price, which sets the title, hint and delivery block, and the
 * order request, which is created when absent and otherwise passed to the local view model.
 */
package com.syrotra.cards.screens.orderCard.wallettoOrderAddress.presentation

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import android.os.Bundle
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.syrotra.cards.SyrotraCards
import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.fragment.CommonVMFragment
import com.syrotra.cards.screens.orderCard.chooseCountry.presentation.ChooseCountryBottomSheetDialog
import com.syrotra.cards.screens.orderCard.main.presentation.CardOrderViewModel
import com.syrotra.cards.screens.orderCard.payment.presentation.CardPaymentViewModel
import com.syrotra.common.data.api.country.CountriesTypeFilter
import com.syrotra.common.data.api.country.countries.ServerCountry
import com.syrotra.common.domain.dto.AccessType
import com.syrotra.common.domain.dto.CardType
import com.syrotra.common.domain.dto.SimpleTextWatcher
import com.syrotra.common.domain.utils.observe
import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.analytics.AnalyticsType
import com.syrotra.common.utils.hide
import com.syrotra.common.utils.setOnSingleClickListener
import com.syrotra.common.utils.show
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

// Stands in for the kotlinx.android.synthetic views: each id looked up in the layout (ids and types as in its binding).
private val Fragment.etCity get() = requireView().findViewById<TextInputEditText>(R.id.etCity)
/**
 * Every access repeats the lookup and calls requireView, which throws while the fragment has no
 * view, so these getters only work while the view exists.
 */
private val Fragment.etCountryOfDocument get() = requireView().findViewById<TextInputEditText>(R.id.etCountryOfDocument)
private val Fragment.etCountryOfResidence get() = requireView().findViewById<TextInputEditText>(R.id.etCountryOfResidence)
private val Fragment.etState get() = requireView().findViewById<TextInputEditText>(R.id.etState)
private val Fragment.etStreetAddress get() = requireView().findViewById<TextInputEditText>(R.id.etStreetAddress)
private val Fragment.etZipCode get() = requireView().findViewById<TextInputEditText>(R.id.etZipCode)
private val Fragment.flDeliveryInfo get() = requireView().findViewById<FrameLayout>(R.id.flDeliveryInfo)
private val Fragment.ivBack get() = requireView().findViewById<ImageView>(R.id.ivBack)
private val Fragment.tilCountryOfDocument get() = requireView().findViewById<TextInputLayout>(R.id.tilCountryOfDocument)
private val Fragment.tilCountryOfResidence get() = requireView().findViewById<TextInputLayout>(R.id.tilCountryOfResidence)
private val Fragment.tvConfirm get() = requireView().findViewById<TextView>(R.id.tvConfirm)
private val Fragment.tvDeliveryPrice get() = requireView().findViewById<TextView>(R.id.tvDeliveryPrice)
private val Fragment.tvShippingRates get() = requireView().findViewById<TextView>(R.id.tvShippingRates)
private val Fragment.tvTitle get() = requireView().findViewById<TextView>(R.id.tvTitle)

class WallettoOrderAddressFragment : CommonVMFragment<WallettoOrderAddressViewModel>() {

    // Scoped to this fragment and handed to bindViewModel in setup, while the two models below are
    // scoped to the activity and shared with any fragment of it that asks for them.
    private val wallettoOrderAddressViewModel: WallettoOrderAddressViewModel by viewModels()
    internal val cardOrderViewModel: CardOrderViewModel by activityViewModels()
    private val cardPaymentViewModel: CardPaymentViewModel by activityViewModels()

    override fun getLayoutRes(): Int = R.layout.fragment_order_walletto_card_address
    // Returns null before the view is created or after it is destroyed.
    override fun getLoadingView(): View? = view?.findViewById(R.id.loading)

    override fun onResume() {
        super.onResume()
        viewModel.sendAnalyticsResidenceStart()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Runs saveData each time the system saves state, before the base class writes its bundle.
        // outState itself is not written to here.
        viewModel.saveData()
        super.onSaveInstanceState(outState)
    }

    override fun setup() {
        analyticsPresenter.sendEvent(
                AnalyticEvents.VERO_CARD_ORDER_VISA_DELIVERY_VISITED,
                AnalyticsType.VERO
        )
        bindViewModel(wallettoOrderAddressViewModel)
        observeViewModel(cardOrderViewModel)

        viewModel.viewState.apply {
            // Each country name is written only when that country is non-null, so a null country
            // keeps the previous text. The four text fields get an empty string for null. These
            // setText calls do not detach the watchers, so any attached watcher reports the new
            // text back to the view model.
            observe(request) { request ->
                countryOfDocument?.let {
                    etCountryOfDocument.setText(it.name)
                }
                countryOfResidence?.let {
                    etCountryOfResidence.setText(it.name)
                }
                etState.setText(request.state ?: "")
                etCity.setText(request.city ?: "")
                etStreetAddress.setText(request.address ?: "")
                etZipCode.setText(request.postalCode ?: "")
            }
            // Besides toggling the button, this resyncs the four fields from the current request
            // value. A field is rewritten only when its text differs, for example a field holding
            // "C" while the request holds "CA".
            observe(isBtnEnabled) { enabled ->
                tvConfirm.isEnabled = enabled
                etState.updateFieldIfNeeded(stateTextWatcher, request.value?.state)
                etCity.updateFieldIfNeeded(cityTextWatcher, request.value?.city)
                etStreetAddress.updateFieldIfNeeded(streetAddressTextWatcher, request.value?.address)
                etZipCode.updateFieldIfNeeded(zipCodeTextWatcher, request.value?.postalCode)
            }
            observe(formattedDeliveryPrice) {
                tvDeliveryPrice.text = it
            }

            // Forwards the local address-updated event to the shared order view model.
            observe(onAddressUpdated) {
                cardOrderViewModel.onAddressUpdated()
            }
        }

        cardOrderViewModel.viewState.apply {
            observe(selectedCardPrice) { selectedCardPrice ->
                when (selectedCardPrice?.cardType) {
                    CardType.VIRTUAL -> {
                        tvShippingRates.hide()
                        flDeliveryInfo.hide()
                        tvTitle.setText(R.string.cards_virtual_residence_address_title)
                        tilCountryOfResidence.hint =
                                getString(R.string.cards_virtual_residence_country_title)
                    }
                    else -> {
                        // The !! throws if the library instance is not set when a non-virtual or
                        // null card type arrives.
                        when (SyrotraCards.INSTANCE!!.accessType()) {
                            AccessType.DREAMBIT_LIB_ACCESS,
                            AccessType.WAVETOMARKETS_LIB_ACCESS,
                            AccessType.MANGOBANK_LIB_ACCESS,
                            AccessType.CRYPTOSHARK_LIB_ACCESS -> {
                                tvShippingRates.show()
                                flDeliveryInfo.show()
                                tvTitle.setText(R.string.card_order_enter_shipping_address)
                                tilCountryOfResidence.hint =
                                        getString(R.string.card_order_shipping_country)
                            }
                            else -> {
                            }
                        }
                    }
                }
                // Runs after the view changes for every emitted value, including null.
                viewModel.onCardToOrderUpdated(selectedCardPrice)
            }
            observe(cardOrderRequest) { request ->
                if (request == null)
                    cardOrderViewModel.createCardOrderRequest(
                            selectedCardPrice.value?.cardType
                    )
                else
                    viewModel.onCardOrderRequestLoaded(request)
            }
        }

        // Sends the close analytics event before navigating back.
        ivBack.setOnSingleClickListener {
            viewModel.sendAnalyticsResidenceClose()
            onBackPressed()
        }
        // The watchers are attached after the observers are registered, and they stay attached
        // except while updateFieldIfNeeded swaps text.
        etState.addTextChangedListener(stateTextWatcher)
        etCity.addTextChangedListener(cityTextWatcher)
        etStreetAddress.addTextChangedListener(streetAddressTextWatcher)
        etZipCode.addTextChangedListener(zipCodeTextWatcher)

        // Returning false leaves the touch to the view's normal handling. Each ACTION_DOWN creates
        // and shows a new picker dialog.
        tilCountryOfResidence.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_DOWN)
                showCountryOfResidenceSelectionDialog()
            false
        }
        etCountryOfResidence.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_DOWN)
                showCountryOfResidenceSelectionDialog()
            false
        }
        tilCountryOfDocument.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_DOWN)
                showCountryOfDocumentSelectionDialog()
            false
        }
        etCountryOfDocument.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_DOWN)
                showCountryOfDocumentSelectionDialog()
            false
        }
        tvConfirm.setOnClickListener {
            // The shared payment state is reset before confirming, so the confirm flow starts
            // without a previous payment.
            cardPaymentViewModel.resetPayment()
            viewModel.onConfirmClicked()
        }
    }

    internal val stateTextWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
        ) {
            // Reads the whole field through etState rather than charSequence, so the view model
            // always gets the full current text.
            viewModel.onStateChanged(etState.text.toString())
        }
    }

    internal val cityTextWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
        ) {
            viewModel.onCityChanged(etCity.text.toString())
        }
    }

    internal val streetAddressTextWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
        ) {
            viewModel.onStreetAddressChanged(etStreetAddress.text.toString())
        }
    }

    internal val zipCodeTextWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
        ) {
            viewModel.onZipCodeChanged(etZipCode.text.toString())
        }
    }

    private fun showCountryOfDocumentSelectionDialog() {
        // A fresh dialog is built on every call. The callback and type are set before show, so the
        // picker uses them from its first display.
        val chooseCountryBottomSheetDialog = ChooseCountryBottomSheetDialog()
        chooseCountryBottomSheetDialog.setCallback(
                object :
                        ChooseCountryBottomSheetDialog.ChooseCountryDialogCallback {
                    override fun onCountrySelected(country: ServerCountry?) {
                        // The country is passed on as received, including null.
                        viewModel.onCountryOfDocumentSelected(country)
                    }
                })
        // Both pickers use the same filter; only the callback target differs.
        chooseCountryBottomSheetDialog.type =
                CountriesTypeFilter.WALLETTO_ALL_EXCEPT_RESTRICTED
        chooseCountryBottomSheetDialog.show(
                childFragmentManager,
                ChooseCountryBottomSheetDialog::class.java.simpleName
        )
    }

    private fun showCountryOfResidenceSelectionDialog() {
        // Same construction as the document picker, but the selection goes to the residence
        // handler.
        val chooseCountryBottomSheetDialog = ChooseCountryBottomSheetDialog()
        chooseCountryBottomSheetDialog.setCallback(
                object :
                        ChooseCountryBottomSheetDialog.ChooseCountryDialogCallback {
                    override fun onCountrySelected(country: ServerCountry?) {
                        viewModel.onCountryOfResidenceSelected(country)
                    }
                })
        chooseCountryBottomSheetDialog.type =
                CountriesTypeFilter.WALLETTO_ALL_EXCEPT_RESTRICTED
        chooseCountryBottomSheetDialog.show(
                childFragmentManager,
                ChooseCountryBottomSheetDialog::class.java.simpleName
        )
    }

    // Replaces the text without notifying the watcher and keeps the cursor within bounds
    internal fun EditText.updateFieldIfNeeded(textWatcher: TextWatcher, value: String?) {
        // A null value is treated as an empty string, so clearing the request clears the field.
        val newValue = value ?: ""
        // Equal text skips the whole block, which leaves the cursor and watcher untouched.
        if (text.toString() != newValue) {
            // Detaching first keeps this programmatic setText from calling the view model's change
            // handler.
            removeTextChangedListener(textWatcher)
            // The cursor is captured before setText, because setText moves it.
            val selection = selectionStart
            setText(newValue)
            // Clamps the old cursor to the new length. For a cursor at 10 in "Main St 12" replaced
            // by "Main", the cursor becomes 4; a cursor at 2 replaced by "Main Street" stays at 2.
            if (selection > length())
                setSelection(length())
            else
                setSelection(selection)
            // Reattaching restores reporting, so later typing reaches the view model again.
            addTextChangedListener(textWatcher)
        }
    }
}
