/*
 * Shows the card-order success screen. Tapping the close button and pressing back both do the same
 * three things: send the order-done analytics event, clear the host activity's fragments, and
 * navigate to the card tab. The layout is inflated in onCreateView, and setup runs from
 * onViewCreated because it needs requireView to find the button.
 */
package com.syrotra.cards.screens.orderFlow.success.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.navigation.fragment.findNavController
import com.syrotra.cards.R
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.analytics.AnalyticsType
import com.syrotra.common.presentation.fragments.CommonFragment
import com.syrotra.common.screens.launchActivity.CommonSDKActivity
import com.syrotra.common.utils.navigateSafe

class KokardOrderSuccessFragment : CommonFragment() {

    private fun setup() {
        // The button lookup uses requireView, so setup must only be called once the view exists.
        requireView().findViewById<Button>(R.id.btnClose).setOnClickListener {
            analyticsPresenter.sendEvent(AnalyticEvents.FEATURE_ORDER_CARD_DONE, AnalyticsType.AMPLITUDE_AND_VERO)
            (activity as CommonSDKActivity).clearFragments()
            findNavController().navigateSafe(R.id.bottom_menu_card)
        }
    }

    override fun isBackPressedIntercept(): Boolean {
        // Casting activity to CommonSDKActivity throws if the fragment is detached or hosted by
        // another activity type. The method then returns true once it has redirected to the card
        // tab.
        analyticsPresenter.sendEvent(AnalyticEvents.FEATURE_ORDER_CARD_DONE, AnalyticsType.AMPLITUDE_AND_VERO)
        (activity as CommonSDKActivity).clearFragments()
        findNavController().navigateSafe(R.id.bottom_menu_card)
        return true
    }

    override fun kindOfStatusBar(): StatusBarKind {
        return StatusBarKind.Green
    }

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return layoutInflater.inflate(R.layout.fragment_kokard_order_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

}
