/*
 * Shows the screen that follows successful PIN creation. It inflates a fixed layout, asks for a
 * yellow status bar, intercepts back presses and wires a continue button to the bottom_menu_card
 * destination. The presenter is injected in doInject and attached in attachViewToPresenter.
 * showFragment hands fragment switches on to the base class.
 */
package com.syrotra.cards.screens.kokardCardActivation.createKokardPinSuccess.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.fragment.WithPresenterCommonFragment
import com.syrotra.common.domain.dto.ICommonPresenter
import com.syrotra.common.domain.dto.StatusBarKind
import javax.inject.Inject

class CreateKokardPinSuccessFragment : WithPresenterCommonFragment(), CreateKokardPinSuccessContract.View {

    @Inject
    lateinit var presenter: CreateKokardPinSuccessPresenter

    override fun isBackPressedIntercept(): Boolean = true // To intercept back button press

    override val commonPresenter: ICommonPresenter<*> get() = presenter

    override fun doInject() {
        fragmentComponent().inject(this)
    }

    override fun kindOfStatusBar(): StatusBarKind = StatusBarKind.Yellow

    /**
     * attachToRoot is false because the fragment framework adds the returned view to the container
     * itself.
     */
    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        layoutInflater.inflate(R.layout.fragment_create_kokard_pin_success, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    //----------------------------------------------------------------------------------------------------------------------------------
    //  SETUP
    //----------------------------------------------------------------------------------------------------------------------------------

    private fun setup() {

        // setup runs from onViewCreated, so view is already set and the non-null assertion holds
        // here. The click navigates through navigationManager directly and does not involve the
        // presenter.
        view!!.findViewById<TextView>(R.id.btnContinue).setOnClickListener {
            navigationManager.navigateTo(R.id.bottom_menu_card)
        }
    }

    //Override
    override fun attachViewToPresenter() {
        presenter.attachView(this)
    }

    /**
     * Lets code holding the contract change screens by passing the id to the base fragment's
     * replaceFragment.
     */
    override fun showFragment(@IdRes fragmentId: Int) {
        replaceFragment(fragmentId)
    }

}
