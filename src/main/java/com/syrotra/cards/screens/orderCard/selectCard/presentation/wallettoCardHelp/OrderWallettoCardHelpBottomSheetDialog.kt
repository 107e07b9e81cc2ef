/*
 * Full-screen help dialog. When its view is created, it saves a shared-preference flag marking the
 * help as seen and sends one analytics event. It also wires its two buttons. The preferences must
 * be injected in onCreate, before onViewCreated reads them.
 */
package com.syrotra.cards.screens.orderCard.selectCard.presentation.wallettoCardHelp

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.syrotra.cards.R
import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.analytics.AnalyticsType
import com.syrotra.common.presentation.bottomSheetDialogs.CommonBottomSheetDialog

class OrderWallettoCardHelpBottomSheetDialog
    : CommonBottomSheetDialog() {
    // Set by dialogComponent().inject in onCreate. Reading it before that throws
    // UninitializedPropertyAccessException.
    lateinit var sharedPreferences: SharedPreferences

    override fun getTheme(): Int = R.style.FullScreenDialogTheme
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_order_walletto_card_help, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Remember that the help dialog has already been shown
        with (sharedPreferences.edit()) {
            // The flag is written again each time the view is recreated. apply() saves
            // asynchronously, so the write may land after this method returns.
            putBoolean(PREF_ORDER_WALLETO_HELP_DIALOG, true)
            apply()
        }
        analyticsPresenter.sendEvent(AnalyticEvents.VERO_CARD_ORDER_VISA_ORDER_VISITED, AnalyticsType.VERO)
        setupViews()
    }

    private fun setupViews() {
        // view!! is non-null here because setupViews is only called from onViewCreated. Both
        // buttons dismiss in the same way. The state-loss variant avoids an exception if the state
        // has already been saved.
        view!!.findViewById<TextView>(R.id.tvClose).setOnClickListener { dismissAllowingStateLoss() }
        view!!.findViewById<TextView>(R.id.tvContinue).setOnClickListener { dismissAllowingStateLoss() }
    }

    companion object {
        const val PREF_ORDER_WALLETO_HELP_DIALOG = "pref_order_walleto_help_dialog"
    }
}
