/*
 * Shows the screen that follows PIN creation. It sends an analytics event and wires two buttons:
 * one opens Google Maps navigation to ATMs and one navigates to the card tab. doInject supplies
 * the dependencies before the presenter gets this view attached. While the screen is started, the
 * SyrotraAuth lock is disabled, and onStop turns it back on.
 */
package com.syrotra.cards.screens.wallettoCardActivation.createPinSuccess.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.fragment.WithPresenterCommonFragment
import com.syrotra.common.domain.dto.SyrotraAuth
import com.syrotra.common.domain.dto.ICommonPresenter
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.analytics.AnalyticsType
import javax.inject.Inject

class WallettoCreatePinCodeSuccessFragment :
    WithPresenterCommonFragment(),
    WallettoCreatePinCodeSuccessContract.View {

    @Inject
    lateinit var presenter: WallettoCreatePinCodeSuccessPresenter

    @Inject
    lateinit var syrotraAuth: SyrotraAuth


    override fun doInject() {
        fragmentComponent().inject(this)
    }

    override val commonPresenter: ICommonPresenter<*> get() {
        return presenter
    }

    override fun attachViewToPresenter() {
        presenter.attachView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsPresenter.sendEvent(AnalyticEvents.VERO_CARD_ORDER_VISA_PIN_SET, AnalyticsType.VERO)
        setup()
    }

    /**
     * Returns true for every back press, so this screen always takes the base fragment's
     * interception path.
     */
    override fun isBackPressedIntercept(): Boolean {
        return true
    }

    override fun kindOfStatusBar(): StatusBarKind = StatusBarKind.Yellow

    private fun setup() {
        // onStart sets this again on each later start, such as a return from Maps after onStop
        // cleared it.
        syrotraAuth.disableLock = true
        // setup runs from onViewCreated, after onCreateView returned the inflated layout, so view
        // holds that layout here.
        view!!.findViewById<TextView>(R.id.btnShowAtm).setOnClickListener {
            val gmmIntentUri = Uri.parse("google.navigation:q=ATM")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // The google.navigation URI targets the Maps app, so the intent names that package
            // directly.
            mapIntent.setPackage("com.google.android.apps.maps")
            startActivity(mapIntent)
        }

        view!!.findViewById<TextView>(R.id.btnContinue).setOnClickListener { navigationManager.navigateTo(R.id.bottom_menu_card) }
    }

    override fun showFragment(fragmentId: Int) {
        replaceFragment(fragmentId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_walletto_create_pin_code_success, container, false)


    override fun onStart() {
        super.onStart()
        // This runs on every start, including a return from the Maps app, and restores the disable
        // that onStop cleared.
        syrotraAuth.disableLock = true
    }

    override fun onStop() {
        super.onStop()
        // Undoes the disableLock set in setup and onStart, so leaving the screen restores the lock.
        syrotraAuth.disableLock = false
    }

}
