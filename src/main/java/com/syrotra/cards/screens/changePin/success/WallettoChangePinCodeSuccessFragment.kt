package com.syrotra.cards.screens.changePin.success

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider

import com.syrotra.cards.R
import com.syrotra.cards.screens.changePin.presentation.WallettoCardChangePinViewModel
import com.syrotra.common.presentation.fragments.CommonVMFragment
import com.syrotra.common.utils.setOnSingleClickListener

class WallettoChangePinCodeSuccessFragment :
    CommonVMFragment<WallettoChangePinCodeSuccessViewModel>() {

    /**
     * Scoped to the activity so this screen drives the same change-PIN flow state as the screens
     * before it.
     */
    private val wallettoCardChangePinViewModel: WallettoCardChangePinViewModel by activityViewModels()

    override fun getLayoutRes() = R.layout.fragment_walletto_update_pin_code_success

    /**
     * Intercepts back only while canBackPressed is false, handing it to the shared flow instead of
     * letting the fragment pop.
     */
    override fun isBackPressedIntercept(): Boolean {
        wallettoCardChangePinViewModel.apply {
            val oldValue = viewState.canBackPressed
            if (!oldValue)
                onBackPressed()
            return !oldValue
        }
    }

    override fun setup() {
        // This screen's own view model holds no state; the observed shared view model carries the
        // flow.
        val viewModel =
            ViewModelProvider(this).get(WallettoChangePinCodeSuccessViewModel::class.java)
        bindViewModel(viewModel)

        observeViewModel(wallettoCardChangePinViewModel)

        view!!.findViewById<TextView>(R.id.btnShowAtm).setOnClickListener {
            // Create a Uri from an intent string. Use the result to create an Intent.
            val gmmIntentUri = Uri.parse("google.navigation:q=ATM")
            // Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // Make the Intent explicit by setting the Google Maps package
            mapIntent.setPackage("com.google.android.apps.maps")
            // Attempt to start an activity that can handle the Intent
            startActivity(mapIntent)
        }
        view!!.findViewById<TextView>(R.id.btnContinue).apply {
            setOnSingleClickListener {
                wallettoCardChangePinViewModel.goNext()
            }
        }
    }
}
