/*
 * Shows the screen confirming that a transaction confirmation email was sent, with one continue
 * button. The layout is inflated in onCreateView, and the click handler is wired in onViewCreated.
 * Dependency injection fills the lateinit presenter, which is then attached to this view and
 * exposed to the base fragment through commonPresenter.
 */
package com.syrotra.transactions.screens.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.syrotra.common.domain.dto.ICommonPresenter
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.screens.launchActivity.CommonSDKActivity
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.common.fragments.WithPresenterCommonFragment
import javax.inject.Inject

class TransactionConfirmEmailSentFragment :
        WithPresenterCommonFragment(),
        TransactionConfirmEmailSentContract.View {

    @Inject
    lateinit var presenter: TransactionConfirmEmailSentPresenter

    /**
     * setup UI
     */
    private fun setup() {
        // setup runs from onViewCreated, so view is already non-null here.
        view!!.findViewById<TextView>(R.id.btnContinue).setOnClickListener {
            (activity as? CommonSDKActivity)?.run {
                // Pops back to the main screen first, so the dashboard opens on top of it.
                navigationManager.popToMain()
                navigationManager.navigateToDashboard()
            }
        }
    }


    // region Fragment lifecycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false leaves attaching the view to the fragment framework.
        return layoutInflater.inflate(R.layout.fragment_2fa_transaction_confirm_email_sent, container, false)
    }

    // endregion Fragment lifecycle


    override fun doInject() {
        // Must run before the presenter is read, because presenter is lateinit and throws if read
        // before it is set.
        fragmentComponent().inject(this)
    }

    override fun attachViewToPresenter() {
        presenter.attachView(this)
    }

    override val commonPresenter: ICommonPresenter<*> get() = presenter

    override fun kindOfStatusBar() = StatusBarKind.Yellow

}
