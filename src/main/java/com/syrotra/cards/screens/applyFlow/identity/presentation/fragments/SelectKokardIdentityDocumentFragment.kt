/*
 * Shows a choice of identity document types, revealing only the passport, ID card and driver
 * licence rows whose type appears in the requirement list passed to newInstance. setupView runs
 * from onViewCreated, reads each requirement's type and number flag, then wires every row so a tap
 * reports the chosen type and its flag through the callback. The callback and list live in plain
 * fields set by newInstance, and setCallback can replace the callback later.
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
import com.syrotra.common.domain.dto.KokardDocumentType
import com.syrotra.common.utils.show

class SelectKokardIdentityDocumentFragment : CommonFragment() {

    interface SelectDocumentFragmentCallback {
        fun onDocumentTypeSelected(kokardDocumentType: KokardDocumentType, requiredDocumentNumber: Boolean)
    }

    private var callback: SelectDocumentFragmentCallback? = null
    /**
     * When this is null the loop body never runs, so show() is called on no row, but the click
     * listeners are still attached.
     */
    private var requirementDocuments: List<KokardDocumentResponse.RequirementDocument>? = null

    /**
     * Each lazy lookup caches its first result, so it must first be read after the view exists, as
     * setupView does from onViewCreated.
     */
    private val tvPassport: TextView? by lazy { view?.findViewById<TextView>(R.id.tvPassport) }
    private val tvIdCard: TextView? by lazy { view?.findViewById<TextView>(R.id.tvIdCard) }
    private val tvDriveLicense: TextView? by lazy { view?.findViewById<TextView>(R.id.tvDriveLicense) }

    private fun setupView() {
        // Only document types listed in the requirements are shown; each remembers whether its number is required
        var isNumberReqPass = false
        var isNumberReqCard = false
        var isNumberReqLicense = false
        requirementDocuments?.forEach {
            // Null entries and entries with a null type are skipped, and other types fall through
            // to the empty else. If a type is listed twice, the later entry's flag wins.
            when (it?.type ?: return@forEach) {
                // requiredDocumentNumber must be non-null for any listed passport, ID card or
                // licence entry, or the !! throws while the view is being set up.
                KokardDocumentType.PASSPORT -> { tvPassport?.show(); isNumberReqPass = it.requiredDocumentNumber!! }
                KokardDocumentType.ID_CARD -> { tvIdCard?.show(); isNumberReqCard = it.requiredDocumentNumber!! }
                KokardDocumentType.DRIVER_LICENCE -> { tvDriveLicense?.show(); isNumberReqLicense = it.requiredDocumentNumber!! }
                else -> {}
            }
        }
        // The listeners read the flags set by the loop. For example, a passport requirement with
        // requiredDocumentNumber true makes a passport tap call onDocumentTypeSelected(PASSPORT,
        // true).
        tvPassport?.setOnClickListener { callback?.onDocumentTypeSelected(KokardDocumentType.PASSPORT, isNumberReqPass) }
        tvIdCard?.setOnClickListener { callback?.onDocumentTypeSelected(KokardDocumentType.ID_CARD, isNumberReqCard) }
        tvDriveLicense?.setOnClickListener { callback?.onDocumentTypeSelected(KokardDocumentType.DRIVER_LICENCE, isNumberReqLicense) }
    }

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return layoutInflater.inflate(R.layout.fragment_identity_verificaiton_select_document, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    fun setCallback(callback: SelectDocumentFragmentCallback) {
        this.callback = callback
    }

    companion object {
        @JvmStatic
        fun newInstance(callback: SelectDocumentFragmentCallback, requirementDocuments: List<KokardDocumentResponse.RequirementDocument>?): SelectKokardIdentityDocumentFragment {
            val fragment = SelectKokardIdentityDocumentFragment()
            fragment.callback = callback
            fragment.requirementDocuments = requirementDocuments
            return fragment
        }
    }
}
