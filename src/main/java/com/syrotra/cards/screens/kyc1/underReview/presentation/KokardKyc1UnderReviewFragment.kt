/*
 * Hosts the under-review bottom sheet over its own layout and sends the user to the card tab when
 * the sheet closes. After the fragment is recreated, it reuses the dialog restored by the child
 * fragment manager instead of stacking a second one. It also attaches the close listener again.
 */
package com.syrotra.cards.screens.kyc1.underReview.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.fragment.CommonFragment
import com.syrotra.common.domain.dto.StatusBarKind

class KokardKyc1UnderReviewFragment : CommonFragment() {

    private fun setup() {
        // Posting defers the lookup and show until the view is attached and the child fragment
        // manager has restored its fragments.
        view?.post {
            // Finds a dialog restored under the class-name tag. If none is found, it creates a new
            // one.
            val dialog = childFragmentManager.findFragmentByTag(KokardKyc1UnderReviewDialog::class.java.simpleName)
                as? KokardKyc1UnderReviewDialog ?: KokardKyc1UnderReviewDialog()
            // Set on both a new and a restored dialog, because a restored instance comes back
            // without the listener.
            dialog.dialogListener = object : KokardKyc1UnderReviewDialog.CloseDialogListener {
                override fun onDialogClosed() {
                    navigationManager.navigateTo(R.id.bottom_menu_card)
                }
            }
            // A reused dialog is already added, so show is skipped and the same tag never holds
            // two instances.
            if (!dialog.isAdded) dialog.show(childFragmentManager, KokardKyc1UnderReviewDialog::class.java.simpleName)
        }
    }

    /* CommonFragment callbacks */

    override fun kindOfStatusBar(): StatusBarKind = StatusBarKind.Darkterium

    override fun isBackPressedIntercept(): Boolean = true

    /* Android lifecycle */

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return layoutInflater.inflate(R.layout.fragment_kokard_kyc1_under_review, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup()
    }
}
