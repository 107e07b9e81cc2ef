/*
 * Shows the residence document types the user may choose from, making visible only the options
 * named in the requirement list. It reports the tapped type, together with whether a document
 * number is required, through SelectDocumentFragmentCallback. The list and callback come from
 * newInstance; setupView runs from onViewCreated, sets visibility, records each type's
 * requiredDocumentNumber in local flags and then attaches click listeners.
 */
package com.syrotra.cards.screens.applyFlow.residence.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.fragment.CommonFragment
import com.syrotra.cards.data.api.dto.KokardDocumentResponse
import com.syrotra.common.domain.dto.KokardDocumentType

class SelectKokardResidenceDocumentFragment : CommonFragment() {

    private var callback: SelectDocumentFragmentCallback? = null
    private var requirementDocuments: List<KokardDocumentResponse.RequirementDocument?>? = null

    private fun setupView() {
        var isNumberReq = false
        var isBankNumberReq = false
        requirementDocuments?.forEach {
            // Null entries and entries with a null type are skipped by return@forEach; types other
            // than the two handled here change nothing.
            when (it?.type ?: return@forEach) {
                // Example: a list holding only RECENT_UTILITY_BILL with requiredDocumentNumber =
                // true makes tvBill visible and sets isNumberReq to true. The two bank views keep
                // the visibility set in the layout, and isBankNumberReq stays false.
                KokardDocumentType.RECENT_UTILITY_BILL -> {
                    requireView().findViewById<TextView>(R.id.tvBill).visibility = View.VISIBLE
                    isNumberReq = it.requiredDocumentNumber!!
                }
                // A bank or credit card statement makes two views visible, tvGetCryptoCard and
                // tvBank. Both report the same type and flag when tapped.
                KokardDocumentType.BANK_OR_CREDIT_CARD_STATEMENT -> {
                    requireView().findViewById<TextView>(R.id.tvGetCryptoCard).visibility =
                        View.VISIBLE
                    isBankNumberReq = it.requiredDocumentNumber!!
                    requireView().findViewById<TextView>(R.id.tvBank).visibility = View.VISIBLE
                    isBankNumberReq = it.requiredDocumentNumber!!
                }
                else -> {}
            }
        }
        // Listeners are attached to all three views whatever the list held. The lambdas capture
        // the local flags after the loop has finished, so a tap reports the final values.
        requireView().findViewById<TextView>(R.id.tvBill).setOnClickListener {
            callback?.onDocumentTypeSelected(KokardDocumentType.RECENT_UTILITY_BILL, isNumberReq)
        }
        requireView().findViewById<TextView>(R.id.tvGetCryptoCard).setOnClickListener {
            callback?.onDocumentTypeSelected(KokardDocumentType.BANK_OR_CREDIT_CARD_STATEMENT, isBankNumberReq)
        }
        requireView().findViewById<TextView>(R.id.tvBank).setOnClickListener {
            callback?.onDocumentTypeSelected(KokardDocumentType.BANK_OR_CREDIT_CARD_STATEMENT, isBankNumberReq)
        }
    }

    override fun onCreateView(
            layoutInflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return layoutInflater.inflate(
                R.layout.fragment_kokard_residence_document_picker,
                container,
                false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    /**
     * Replaces the callback given to newInstance. The listeners read callback at click time, so
     * the new one receives later taps.
     */
    fun setCallback(callback: SelectDocumentFragmentCallback) {
        this.callback = callback
    }

    companion object {
        @JvmStatic
        fun newInstance(
                callback: SelectDocumentFragmentCallback,
                requirementDocuments: List<KokardDocumentResponse.RequirementDocument?>?
        ): SelectKokardResidenceDocumentFragment {
            val f = SelectKokardResidenceDocumentFragment()
            f.callback = callback
            f.requirementDocuments = requirementDocuments
            return f
        }
    }

    interface SelectDocumentFragmentCallback {
        fun onDocumentTypeSelected(
                kokardDocumentType: KokardDocumentType,
                requiredDocumentNumber: Boolean
        )
    }
}
