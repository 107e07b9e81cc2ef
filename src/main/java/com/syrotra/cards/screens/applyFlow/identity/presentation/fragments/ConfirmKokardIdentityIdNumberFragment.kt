/*
 * Shows a single ID-number field and hands the typed value to the host through
 * ConfirmIdNumberFragmentCallback when the confirm button is tapped. newInstance sets the callback
 * and document response on the instance. onViewCreated then passes the response to onIdUpdated and
 * wires the button. onIdUpdated only stores the response and never reads the view, so it can be
 * called before or after the view exists.
 */
package com.syrotra.cards.screens.applyFlow.identity.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.fragment.CommonFragment
import com.syrotra.cards.data.api.dto.KokardDocumentResponse
import com.google.android.material.textfield.TextInputEditText

class ConfirmKokardIdentityIdNumberFragment : CommonFragment() {

    companion object {
        @JvmStatic
        fun newInstance(
            callback: ConfirmIdNumberFragmentCallback,
            kokardDocumentResponse: KokardDocumentResponse
        ) = ConfirmKokardIdentityIdNumberFragment().apply {
            this.callback = callback
            this.kokardDocumentResponse = kokardDocumentResponse
        }
    }

    private var callback: ConfirmIdNumberFragmentCallback? = null
    private var kokardDocumentResponse: KokardDocumentResponse? = null

    /**
     * Implemented by the host to receive the ID number exactly as typed.
     */
    interface ConfirmIdNumberFragmentCallback {
        fun onIdNumberConfirm(idNumber: String)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_kokard_identity_id_number, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        onIdUpdated(kokardDocumentResponse)

        // The text is read at click time and passed as is, including when it is empty.
        requireView().findViewById<TextView>(R.id.btnConfirm).setOnClickListener {
            callback?.onIdNumberConfirm(
                requireView().findViewById<TextInputEditText>(R.id.etIDNumber).text.toString()
            )
        }
    }

    fun onIdUpdated(kokardDocumentResponse: KokardDocumentResponse?) {
        this.kokardDocumentResponse = kokardDocumentResponse
    }
}
