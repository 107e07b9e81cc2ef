/*
 * Shows a fixed success message once card activation finishes, with one way out. The title and
 * subtitle are overwritten in setup, after the view exists. Both the close button and the system
 * back press call exit. exit clears the fragments held by the hosting activity, then navigates to
 * the card bottom-menu destination.
 */
package com.syrotra.cards.screens.kokardCardActivation.cardActivationSuccess.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.fragment.CommonFragment
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.screens.launchActivity.CommonSDKActivity
import com.syrotra.common.utils.navigateSafe

class KokardCardActivationSuccessFragment : CommonFragment() {

    override fun kindOfStatusBar() = StatusBarKind.Green

    /**
     * Back is always consumed: it runs the same exit as the close button and reports true.
     */
    override fun isBackPressedIntercept(): Boolean {
        exit()
        return true
    }

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return layoutInflater.inflate(R.layout.fragment_kokard_order_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() {
        val tvTitle: TextView = requireView().findViewById(R.id.textView)
        tvTitle.text = getString(R.string.success)

        val tvSubtitle: TextView = requireView().findViewById(R.id.subtitle)
        tvSubtitle.text = getString(R.string.kokard_activation_success)

        val btnExit: Button = requireView().findViewById(R.id.btnClose)
        btnExit.setOnClickListener {
            exit()
        }
    }

    private fun exit() {
        (activity as CommonSDKActivity).clearFragments()
        findNavController().navigateSafe(R.id.bottom_menu_card)
    }
}
