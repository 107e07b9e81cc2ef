/*
 * Screen for entering a new card PIN and then confirming it. Two pin-code views pass their input
 * to the presenter. At first only the new-PIN view is enabled; showPinConfirm swaps which view
 * takes input, and showPinConfirmSuccess marks both as successful, shows a message and closes the
 * screen. The keyboard opens on the new-PIN field when the screen starts and is hidden when it
 * stops.
 */
package com.syrotra.cards.screens.main.presentation.changePin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.fragment.WithPresenterCommonFragment
import com.syrotra.cards.screens.main.presentation.changePin.pinView.CardPinCodeResult
import com.syrotra.cards.screens.main.presentation.changePin.pinView.CardPinCodeView
import com.syrotra.common.domain.dto.ICommonPresenter
import com.syrotra.common.domain.dto.StatusBarKind
import javax.inject.Inject

class ChangeCardPinFragment : WithPresenterCommonFragment(), ChangeCardPinContract.View {

    @Inject
    lateinit var presenter: ChangeCardPinPresenter

    override fun attachViewToPresenter() {
        presenter.attachView(this)
    }

    override fun doInject() {
        fragmentComponent().inject(this)
    }

    /**
     * Hands the injected presenter to the base fragment as its generic presenter.
     */
    override val commonPresenter: ICommonPresenter<*> get() {
        return presenter
    }

    override fun kindOfStatusBar(): StatusBarKind {
        return StatusBarKind.Darkterium
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_change_card_pin, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // The cancel icon leaves through onBackPressed, the same exit used after a successful
        // change.
        requireView().findViewById<ImageView>(R.id.ivCancel).setOnClickListener {
            onBackPressed()
        }
        requireView().findViewById<CardPinCodeView>(R.id.newPinSet).callback = object : CardPinCodeView.CardPinCodeViewListener {
            override fun onPinCodeEntered(pinCode: String) {
                presenter.onPinCodeEntered(pinCode)
            }
        }
        requireView().findViewById<CardPinCodeView>(R.id.confirmPinSet).callback = object : CardPinCodeView.CardPinCodeViewListener {
            override fun onPinCodeEntered(pinCode: String) {
                presenter.onPinCodeConfirmedEntered(pinCode)
            }
        }

        // Only the new-PIN view takes input at first, so nothing can be confirmed before a PIN
        // exists; showPinConfirm reverses this.
        requireView().findViewById<CardPinCodeView>(R.id.confirmPinSet).disable()
        requireView().findViewById<CardPinCodeView>(R.id.newPinSet).enable()
    }

    override fun showPinSuccess(viewModel: ChangeCardPinViewModel) {

    }

    override fun showPinConfirm(viewModel: ChangeCardPinViewModel) {
        requireView().findViewById<CardPinCodeView>(R.id.newPinSet).disable()
        requireView().findViewById<CardPinCodeView>(R.id.confirmPinSet).enable()
    }

    override fun showPinConfirmSuccess(viewModel: ChangeCardPinViewModel) {
        // Both views are marked with PIN_SUCCESS, then the pin_changed message is shown and
        // onBackPressed closes the screen.
        requireView().findViewById<CardPinCodeView>(R.id.newPinSet).updatePinCodeResult(
                CardPinCodeResult.PIN_SUCCESS)
        requireView().findViewById<CardPinCodeView>(R.id.confirmPinSet).updatePinCodeResult(
                CardPinCodeResult.PIN_SUCCESS)

        showErrorGreen(R.string.pin_changed)
        onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        // Focus goes to the EditText inside the new-PIN view, since that is the view enabled
        // first.
        showKeyboard(requireView().findViewById<CardPinCodeView>(R.id.newPinSet).findViewById<EditText>(R.id.etPinCode))
    }

    override fun onStop() {
        super.onStop()
        // Pairs with onStart so the keyboard does not stay open once the screen is no longer
        // visible.
        hideKeyboard()
    }
}
