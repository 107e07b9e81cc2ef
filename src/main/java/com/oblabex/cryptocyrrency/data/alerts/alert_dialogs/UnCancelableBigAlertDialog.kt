/*
 * Shows an upgrade banner with no close button, built once from BigBannerBinding and filled with
 * per-screen text by applyTexts.
 */
package com.oblabex.cryptocyrrency.data.alerts.alert_dialogs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.oblabex.cryptocyrrency.R
import unnamed.AlertDialogEnums
import unnamed.AppContextProvider
import unnamed.BigBannerBinding

class UnCancelableBigAlertDialog @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
) : LinearLayout(
        context,
        attributeSet,
    ) {
    private val bannerHolder: BigBannerBinding = BigBannerBinding(context)

    init {
        addView(
            bannerHolder.root(),
        )
    }

    /**
     * TickerDetails hides the first line and sets the title, while MarketAnalysis sets the first
     * line's text but does not reset its visibility and leaves the title as it was. If one view
     * gets TickerDetails and then MarketAnalysis, the first line stays hidden. MarketAnalysis
     * reads its strings through AppContextProvider instead of the view's context, and other enum
     * values change nothing.
     */
    fun applyTexts(alertDialogEnums: AlertDialogEnums) =
        when (alertDialogEnums) {
            AlertDialogEnums.TickerDetails -> {
                bannerHolder.firstLine().visibility = View.GONE
                bannerHolder.title().text = context.getString(R.string.upgrade_to_pro)
                bannerHolder.subtitle().text = context.getString(R.string.unlock_advanced_token)
                bannerHolder.secondLine().text = context.getString(R.string.market_sentiment_meter)
                bannerHolder.thirdLine().text = context.getString(R.string.other_chain)
            }

            AlertDialogEnums.MarketAnalysis -> {
                bannerHolder.subtitle().text = AppContextProvider.context().getString(R.string.enhance_your_market)
                bannerHolder.firstLine().text = AppContextProvider.context().getString(R.string.tap_powerful_metrics)
                bannerHolder.secondLine().text = AppContextProvider.context().getString(R.string.daily_active_adress)
                bannerHolder.thirdLine().text = AppContextProvider.context().getString(R.string.and_much_more)
            }
            else -> {}
        }
}
