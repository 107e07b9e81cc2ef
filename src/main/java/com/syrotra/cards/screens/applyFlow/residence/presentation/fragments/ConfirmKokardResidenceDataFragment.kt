/*
 * Shows a residential address form (state, city, address, zip and a country field), prefilled from
 * a KokardDocumentResponse, and sends the user's entries back through
 * ConfirmResidenceFragmentCallback. newInstance stores the callback, response, country and
 * isNewFlow on the instance before any view exists. onViewCreated then runs setupView, which fills
 * the fields through onResidenceUpdated and wires the confirm button and the country field. The
 * country field accepts no typing: tapping it asks the callback to show a picker. The host can
 * push a new country back with onCountryUpdated.
 */
package com.syrotra.cards.screens.applyFlow.residence.presentation.fragments

import android.widget.TextView
import androidx.emoji.widget.EmojiAppCompatEditText
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.fragment.CommonFragment
import com.syrotra.cards.data.api.dto.KokardDocumentResponse
import com.syrotra.common.data.api.country.countries.ServerCountry

// Stands in for the kotlinx.android.synthetic views: each id looked up in the layout (ids and types as in its binding).
private val Fragment.btnConfirm get() = requireView().findViewById<TextView>(R.id.btnConfirm)
private val Fragment.etAddress get() = requireView().findViewById<TextInputEditText>(R.id.etAddress)
private val Fragment.etCity get() = requireView().findViewById<TextInputEditText>(R.id.etCity)
private val Fragment.etCountry get() = requireView().findViewById<EmojiAppCompatEditText>(R.id.etCountry)
private val Fragment.etState get() = requireView().findViewById<TextInputEditText>(R.id.etState)
private val Fragment.etZip get() = requireView().findViewById<TextInputEditText>(R.id.etZip)

class ConfirmKokardResidenceDataFragment : CommonFragment() {

    private var callback: ConfirmResidenceFragmentCallback? = null
    private var kokardDocumentResponse: KokardDocumentResponse? = null
    private var serverCountry: ServerCountry? = null
    // When true, onResidenceUpdated leaves the four address fields alone and only writes the
    // country text.
    private var isNewFlow: Boolean? = false

    private fun setupView() {
        onResidenceUpdated(kokardDocumentResponse, serverCountry)

        // The text is read when the button is clicked, so any edits the user made are included.
        // The values are passed in the order state, city, address, zip, and the country is not
        // among them.
        btnConfirm.setOnClickListener {
            val listener = callback
            listener?.onRecidenceConfirm(
                    etState.text.toString(),
                    etCity.text.toString(),
                    etAddress.text.toString(),
                    etZip.text.toString()
            )
        }
        // With no key listener, the keyboard cannot change the text, so the country only changes
        // through the picker and onCountryUpdated.
        etCountry.keyListener = null
        etCountry.setOnClickListener {
            callback?.showCountryPickerDialog()
        }
    }

    // Stores both values but rewrites only the country text, so address text the user has already
    // typed is kept. A null serverCountry sets null text, which clears the field.
    fun onCountryUpdated(
            kokardDocumentResponse: KokardDocumentResponse?,
            serverCountry: ServerCountry?
    ) {
        this.kokardDocumentResponse = kokardDocumentResponse
        this.serverCountry = serverCountry
        etCountry?.setText(serverCountry?.nameWithEmoji())
    }

    override fun onCreateView(
            layoutInflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return layoutInflater.inflate(R.layout.fragment_kokard_residence_data, container, false)
    }

    fun onResidenceUpdated(
            kokardDocumentResponse: KokardDocumentResponse?,
            serverCountry: ServerCountry?
    ) {
        this.kokardDocumentResponse = kokardDocumentResponse
        // For example, after newInstance(..., isNewFlow = true) the state, city, address and zip
        // fields stay empty, while the country still shows serverCountry's name with emoji.
        if (!isNewFlow!!) {
            etState?.setText(kokardDocumentResponse?.residentialAddress?.state)
            etCity?.setText(kokardDocumentResponse?.residentialAddress?.city)
            etAddress?.setText(kokardDocumentResponse?.residentialAddress?.address)
            etZip?.setText(kokardDocumentResponse?.residentialAddress?.postalCode)
        }
        etCountry?.setText(serverCountry?.nameWithEmoji())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    companion object {
        @JvmStatic
        fun newInstance(
                callback: ConfirmResidenceFragmentCallback,
                kokardDocumentResponse: KokardDocumentResponse?,
                serverCountry: ServerCountry?,
                isNewFlow: Boolean? = false
        ): ConfirmKokardResidenceDataFragment {
            // The values are assigned straight to instance fields rather than to an arguments
            // Bundle, and setupView reads them once the view exists.
            val f = ConfirmKokardResidenceDataFragment()
            f.callback = callback
            f.kokardDocumentResponse = kokardDocumentResponse
            f.serverCountry = serverCountry
            f.isNewFlow = isNewFlow
            return f
        }
    }

    interface ConfirmResidenceFragmentCallback {

        fun showCountryPickerDialog()

        fun onRecidenceConfirm(
                state: String,
                city: String,
                address: String,
                zip: String
        )
    }
}
