/*
 * Dialog that shows tariff information in a web view. show() adds a new instance with its class
 * simple name as the tag, and onCreateView inflates the layout. Once the view exists, setup wires
 * the close icon to dismiss and loads a URL from string resources with JavaScript enabled.
 */
package com.syrotra.cards.screens.kokardCardActivation.cardActivationInfo.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.FragmentManager

import com.syrotra.cards.R
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.presentation.customViews.LollipopFixedWebView
import com.syrotra.common.presentation.dialogs.CommonDialog

class KokardCardInfoFragment : CommonDialog() {

    companion object {
        fun show(fragmentManager: FragmentManager) {
            val fragment = KokardCardInfoFragment()
            fragment.show(fragmentManager, KokardCardInfoFragment::class.java.simpleName)
        }
    }

    override fun kindOfStatusBar(): StatusBarKind = StatusBarKind.Darkterium
    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return layoutInflater.inflate(R.layout.fragment_kokard_card_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setup() {
        // view is non-null only after onCreateView has returned one, so setup must keep being
        // called from onViewCreated or later; called earlier, the !! throws.
        val ivClose = view!!.findViewById<ImageView>(R.id.ivClose)
        val webView = view!!.findViewById<LollipopFixedWebView>(R.id.webView)
        ivClose.setOnClickListener { dismiss() }
        webView.settings.javaScriptEnabled = true
        webView.loadUrl(getString(R.string.tariffs_kokard_url))
    }
}
