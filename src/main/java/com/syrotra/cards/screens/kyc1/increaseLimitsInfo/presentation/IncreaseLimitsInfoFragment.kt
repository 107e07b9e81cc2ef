/*
 * Shows a static explanation screen about raising limits, with a dark status bar. Its close and
 * confirm texts both run the fragment's back handling.
 */
package com.syrotra.cards.screens.kyc1.increaseLimitsInfo.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.fragment.CommonFragment
import com.syrotra.common.domain.dto.StatusBarKind

class IncreaseLimitsInfoFragment : CommonFragment() {

    /**
     * Uses safe calls throughout, so a missing view or id is skipped silently instead of throwing.
     */
    private fun setup() {
        view?.findViewById<TextView>(R.id.tvClose)?.setOnClickListener {
            onBackPressed()
        }
        view?.findViewById<TextView>(R.id.tvAwesome)?.setOnClickListener {
            onBackPressed()
        }
    }

    /* CommonFragment callbacks */

    override fun kindOfStatusBar(): StatusBarKind = StatusBarKind.Darkterium

    /* Android lifecycle */

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return layoutInflater.inflate(R.layout.fragment_increase_limits_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setup looks controls up in the fragment's view, so it must run here, once the view
        // exists.
        setup()
    }

}
