/*
 * Shows a fixed success layout whose continue button navigates to the bottom-menu card
 * destination, and logs an analytics event once the view exists. Injection through
 * fragmentComponent fills the presenter and auth fields, and attachViewToPresenter binds this view
 * to that presenter. The auth object's disableLock flag is raised in setup and onStart and lowered
 * in onStop, so it is true while the fragment is on screen and false once it stops.
 */
package com.syrotra.cards.screens.wallettoCardActivation.updatePinSuccess.presentation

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

class WallettoUpdatePinCodeSuccessFragment : WithPresenterCommonFragment(),
    WallettoUpdatePinCodeSuccessContract.View {

    @Inject
    lateinit var presenter: WallettoUpdatePinCodeSuccessPresenter

    @Inject
    lateinit var syrotraAuth: SyrotraAuth

    /**
     * Inflates without attaching to the container, because the fragment framework adds the
     * returned view itself.
     */
    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return layoutInflater.inflate(
            R.layout.fragment_walletto_update_pin_code_success,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsPresenter.sendEvent(
            AnalyticEvents.VERO_CARD_ORDER_VISA_PIN_SET,
            AnalyticsType.VERO
        )
        // setup runs after super.onViewCreated, when the fragment's view already holds the
        // inflated layout that the button lookup needs.
        setup()
    }

    override fun attachViewToPresenter() {
        presenter.attachView(this)
    }

    override fun doInject() {
        fragmentComponent().inject(this)
    }

    /**
     * Hands the same injected presenter to the base class's commonPresenter property.
     */
    override val commonPresenter: ICommonPresenter<*> get() = presenter

    override fun kindOfStatusBar(): StatusBarKind = StatusBarKind.Yellow

    override fun isBackPressedIntercept() = true

    private fun setup() {
        // Set when the view is created and on every start, and cleared again in onStop.
        syrotraAuth.disableLock = true
        view!!.findViewById<TextView>(R.id.btnContinue).setOnClickListener {
            navigationManager.navigateTo(R.id.bottom_menu_card)
        }
    }

    override fun showFragment(fragmentId: Int) {
        replaceFragment(fragmentId)
    }

    override fun onStart() {
        super.onStart()
        // setup runs only once per created view, so raising the flag here restores it after onStop
        // cleared it and the fragment starts again without recreating its view.
        syrotraAuth.disableLock = true
    }

    override fun onStop() {
        super.onStop()
        syrotraAuth.disableLock = false
    }
}
