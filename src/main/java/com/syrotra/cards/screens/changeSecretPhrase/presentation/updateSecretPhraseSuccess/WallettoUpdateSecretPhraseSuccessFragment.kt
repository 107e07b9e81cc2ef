/*
 * Shows the success screen of the secret-phrase change flow. Back handling and the Continue button
 * go to the activity-scoped flow view model, and the screen's own view model lives only as long as
 * this fragment.
 */
package com.syrotra.cards.screens.changeSecretPhrase.presentation.updateSecretPhraseSuccess

import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider

import com.syrotra.cards.R
import com.syrotra.cards.screens.changeSecretPhrase.presentation.WallettoChangeSecretPhraseViewModel
import com.syrotra.common.presentation.fragments.CommonVMFragment
import com.syrotra.common.utils.setOnSingleClickListener

class WallettoUpdateSecretPhraseSuccessFragment : CommonVMFragment<WallettoUpdateSecretPhraseSuccessViewModel>() {

    override fun getLayoutRes(): Int = R.layout.fragment_walletto_update_secret_phrase_success

    private val wallettoChangeSecretPhraseViewModel: WallettoChangeSecretPhraseViewModel by activityViewModels()

    /**
     * Returns the negation of canBackPressed. When that flag is false, the flow view model's
     * onBackPressed runs first and true is returned.
     */
    override fun isBackPressedIntercept(): Boolean =
        wallettoChangeSecretPhraseViewModel.viewState.canBackPressed.also {
            if (!it) wallettoChangeSecretPhraseViewModel.onBackPressed()
        }.not()

    override fun setup() {
        observeViewModel(wallettoChangeSecretPhraseViewModel)

        // Scoped to this fragment, so each fragment instance gets its own success view model.
        val successViewModel = ViewModelProvider(this)[WallettoUpdateSecretPhraseSuccessViewModel::class.java]
        bindViewModel(successViewModel)

        requireView().findViewById<TextView>(R.id.btnContinue).setOnSingleClickListener {
            wallettoChangeSecretPhraseViewModel.goNext()
        }
    }
}
