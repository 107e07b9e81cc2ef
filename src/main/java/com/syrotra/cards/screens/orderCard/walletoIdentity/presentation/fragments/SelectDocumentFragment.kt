/*
 * Shows the document-type step of identity verification as two tappable labels and passes the
 * chosen IdentityVerificationDocumentType to the host through the callback. newInstance sets the
 * callback and the card type before the fragment is shown. The card type is used only for the
 * platform value in the screen-view event sent on each resume.
 */
package com.syrotra.cards.screens.orderCard.walletoIdentity.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.syrotra.cards.R
import com.syrotra.common.data.api.kyc.documents.IdentityVerificationDocumentType
import com.syrotra.common.domain.dto.CardType
import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.analytics.AnalyticsType
import com.syrotra.common.presentation.analytics.amplitude.Params
import com.syrotra.common.presentation.analytics.amplitude.ParamsValues
import com.syrotra.common.presentation.fragments.CommonFragment
import com.syrotra.common.screens.identityVerification.identityVerificationHelp.presentation.domain.entity.AnalyticsEntity

import java.util.HashMap

class SelectDocumentFragment : CommonFragment() {

    private var cardType: CardType? = null
    private var callback: SelectDocumentFragmentCallback? = null

    /**
     * The host implements this to continue the flow; it is called once per tap, so repeated taps
     * call it again.
     */
    interface SelectDocumentFragmentCallback {
        fun onDocumentTypeSelected(identityVerificationDocumentType: IdentityVerificationDocumentType)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            callback: SelectDocumentFragmentCallback,
            cardType: CardType?
        ): SelectDocumentFragment {
            val fragment = SelectDocumentFragment()
            // Uses the same public setter that lets the host attach a different callback later.
            fragment.setCallback(callback)
            fragment.cardType = cardType
            return fragment
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return layoutInflater.inflate(
            R.layout.fragment_walletto_identity_select_document,
            container,
            false
        )
    }

    /**
     * Sends the same screen-view event as the personal-details step, with the document-type screen
     * name and "none" when cardType is null.
     */
    private fun sendAnalyticsStart() {
        val values = HashMap<String, String>()
        values[Params.SCREEN_NAME.value] = ParamsValues.KYC1_DOCUMENT_TYPE.value
        values[Params.PLATFORM.value] = cardType?.getAnalyticsPlatform() ?: "none"

        AnalyticsEntity.analyticsPresenter
            .sendEvent(AnalyticEvents.VIEW_SCREEN, AnalyticsType.AMPLITUDE_AND_VERO, values)
    }

    override fun onResume() {
        super.onResume()
        sendAnalyticsStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
    }

    /**
     * Each label maps to one fixed document type, and taps do nothing while the callback is null.
     */
    private fun setupView() {
        view?.findViewById<TextView>(R.id.tvPassport)
            ?.setOnClickListener { callback?.onDocumentTypeSelected(IdentityVerificationDocumentType.PASSPORT) }
        view?.findViewById<TextView>(R.id.tvIdCard)
            ?.setOnClickListener { callback?.onDocumentTypeSelected(IdentityVerificationDocumentType.ID_CARD) }
    }

    fun setCallback(callback: SelectDocumentFragmentCallback) {
        this.callback = callback
    }

}
