/*
 * Shows a dismissable upgrade banner whose text, background and visibility depend on the host
 * screen, the user's subscription plan and per-screen flags kept in SessionManager preferences.
 * bind runs four steps in order. First it sets the background from the theme, then the message and
 * visibility from the screen's saved flag, then plan rules that may replace the title and message
 * and hide or re-show the banner, and last the click handlers. The upgrade button opens
 * FlowActivity and logs a screen-specific analytics event, and the close button clears the
 * screen's flag so later binds keep the banner hidden.
 */
package com.oblabex.cryptocyrrency.data.alerts.alert_dialogs

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.oblabex.cryptocyrrency.R
import com.oblabex.cryptocyrrency.FlowActivity
import unnamed.AlertDialogEnums
import unnamed.Analytics
import unnamed.AnalyticsEvent
import unnamed.AnalyticsParam
import unnamed.CancelableBannerBinding
import unnamed.EventProperties
import unnamed.PortfolioBannerPolicy
import unnamed.ResourceProvider
import unnamed.SessionManager
import unnamed.SubscriptionPlan
import unnamed.ThemeMode

/**
 * The constructor requires an AttributeSet, so the view is built by XML inflation, and
 * applyPlanBackground also casts its context to FragmentActivity.
 */
class CancelableAlertDialog @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
) : LinearLayout(context, attributeSet) {
    /**
     * The binding is created once per view and its root is added in init; every later step changes
     * that same root and its child views.
     */
    private var bannerHolder: CancelableBannerBinding = CancelableBannerBinding(context)

    init {
        addView(bannerHolder.root())
    }

    /**
     * alertsCount defaults to 0 and may be null. Neither value matches the counts in
     * showForAlertCounts or showForProAlertCounts, so neither re-shows the banner by count.
     */
    fun bind(
        alertDialogEnums: AlertDialogEnums,
        alertsCount: Int? = 0,
    ) {
        applyPlanBackground()
        applyBannerText(alertDialogEnums)
        // This must follow applyBannerText, because the plan rules overwrite the message and
        // visibility it set. For example, on a Premium plan with NewsScreen_Rss, the message first
        // set to access_professional_market is replaced by upgrade_to_connect_and_track_premium.
        // On ProPlus, every screen ends GONE whatever the saved flag says.
        applyPlanRules(alertDialogEnums, alertsCount)
        bindClickHandlers(alertDialogEnums)
    }

    // Re-shows the alert banner once the alert count reaches one of these values.
    private fun showForAlertCounts(alertsCount: Int?) {
        // Only exact matches count: 50 re-enables the alert flag and shows the banner, while 51
        // does nothing. Because the flag is saved as true, a banner closed earlier comes back at
        // the next listed count.
        when (alertsCount) {
            50, 75, 90, 100 -> {
                SessionManager.preferences().setAlertBannerEnabled(true)
                bannerHolder.root().visibility = View.VISIBLE
            }
        }
    }

    // Same as showForAlertCounts, with the higher counts used for the Pro plan.
    private fun showForProAlertCounts(alertsCount: Int?) {
        when (alertsCount) {
            120, 140, 150 -> {
                SessionManager.preferences().setAlertBannerEnabled(true)
                bannerHolder.root().visibility = View.VISIBLE
            }
        }
    }

    private fun applyPlanRules(
        alertDialogEnums: AlertDialogEnums,
        alertsCount: Int?,
    ) {
        // Only the plain Pro plan gets the Pro rules; the yearly and discounted Pro variants
        // listed above take the premium rules. Plans not listed fall to else, which leaves the
        // visibility from applyBannerText and sets no title.
        when (SessionManager.currentPlan()) {
            SubscriptionPlan.RemoveAds,
            SubscriptionPlan.Basic,
            -> applyBasicPlanRules(alertDialogEnums, alertsCount)

            SubscriptionPlan.Premium,
            SubscriptionPlan.ProYearlyMinus20,
            SubscriptionPlan.ProYearlyMinus25,
            SubscriptionPlan.ProMinus20,
            SubscriptionPlan.ProMinus25,
            SubscriptionPlan.ProMinus50,
            SubscriptionPlan.PremiumMonthly,
            SubscriptionPlan.PremiumYearly,
            SubscriptionPlan.ProYearly,
            -> applyPremiumPlanRules(alertDialogEnums, alertsCount)

            SubscriptionPlan.Pro -> applyProPlanRules(alertDialogEnums, alertsCount)

            SubscriptionPlan.ProPlus,
            SubscriptionPlan.ProPlusYearly,
            -> bannerHolder.root().visibility = View.GONE

            else -> Unit
        }
    }

    /**
     * The listeners are reassigned on every bind, so the lambdas use the screen value from the
     * latest bind.
     */
    private fun bindClickHandlers(alertDialogEnums: AlertDialogEnums) {
        bannerHolder.upgradeButton().setOnClickListener { openUpgradeScreen(this, alertDialogEnums, it) }
        bannerHolder.closeButton().setOnClickListener { dismissBanner(alertDialogEnums, this, it) }
    }

    private fun openUpgradeScreen(
        dialog: CancelableAlertDialog,
        alertDialogEnums: AlertDialogEnums,
        view: View,
    ) {
        // The activity starts before the screen's event is logged; both news screens log the same
        // event and differ only in the FeedsType value.
        val intent = Intent(dialog.context, FlowActivity::class.java)
        intent.putExtra("type", 8)
        dialog.context.startActivity(intent)

        when (alertDialogEnums) {
            AlertDialogEnums.MainScreen -> {
                val props = EventProperties()
                props.put(AnalyticsParam.UserPlan, SessionManager.currentPlan().analyticsName())
                Analytics.logEvent(AnalyticsEvent.MainListUpgradeBanner, props)
            }

            AlertDialogEnums.PortfolioScreen -> {
                val props = EventProperties()
                props.put(AnalyticsParam.UserPlan, SessionManager.currentPlan().analyticsName())
                Analytics.logEvent(AnalyticsEvent.PortfolioUpgradeBanner, props)
            }

            AlertDialogEnums.NewsScreen_Reddit -> {
                val props = EventProperties()
                props.put(AnalyticsParam.FeedsType, AnalyticsParam.Reddit.analyticsValue())
                props.put(AnalyticsParam.UserPlan, SessionManager.currentPlan().analyticsName())
                Analytics.logEvent(AnalyticsEvent.NewsFeedUpgradeBanner, props)
            }

            AlertDialogEnums.NewsScreen_Rss -> {
                val props = EventProperties()
                props.put(AnalyticsParam.FeedsType, AnalyticsParam.Rss.analyticsValue())
                props.put(AnalyticsParam.UserPlan, SessionManager.currentPlan().analyticsName())
                Analytics.logEvent(AnalyticsEvent.NewsFeedUpgradeBanner, props)
            }

            AlertDialogEnums.AlertScreen -> {
                val props = EventProperties()
                props.put(AnalyticsParam.UserPlan, SessionManager.currentPlan().analyticsName())
                Analytics.logEvent(AnalyticsEvent.AlertListUpgradeBanner, props)
            }

            else -> {}
        }
    }

    private fun dismissBanner(
        alertDialogEnums: AlertDialogEnums,
        dialog: CancelableAlertDialog,
        view: View,
    ) {
        // Each screen clears its own saved flag, so applyBannerText keeps the banner hidden on
        // later binds. Reddit and Rss share the news flag, so closing one hides both. The
        // AlertScreen flag can be set true again by showForAlertCounts or showForProAlertCounts.
        when (alertDialogEnums) {
            AlertDialogEnums.MainScreen -> {
                SessionManager.preferences().setMainBannerEnabled(false)
                dialog.bannerHolder.root().visibility = View.GONE
            }

            AlertDialogEnums.PortfolioScreen -> {
                SessionManager.preferences().setPortfolioBannerEnabled(false)
                dialog.bannerHolder.root().visibility = View.GONE
            }

            AlertDialogEnums.NewsScreen_Reddit, AlertDialogEnums.NewsScreen_Rss -> {
                SessionManager.preferences().setNewsBannerEnabled(false)
                dialog.bannerHolder.root().visibility = View.GONE
            }

            AlertDialogEnums.AlertScreen -> {
                SessionManager.preferences().setAlertBannerEnabled(false)
                dialog.bannerHolder.root().visibility = View.GONE
            }

            else -> {}
        }
    }

    /**
     * Basic and RemoveAds only retitle the banner. The alert screen alone can be re-shown by
     * count, and the other screens keep the visibility applyBannerText chose.
     */
    private fun applyBasicPlanRules(
        alertDialogEnums: AlertDialogEnums,
        alertsCount: Int?,
    ) {
        bannerHolder.title()
            .setText(context.getString(R.string.upgrade_to_pro_or_plus))
        when (alertDialogEnums) {
            AlertDialogEnums.MainScreen -> {}
            AlertDialogEnums.PortfolioScreen -> {}
            AlertDialogEnums.NewsScreen_Reddit -> {}
            AlertDialogEnums.NewsScreen_Rss -> {}
            AlertDialogEnums.AlertScreen -> showForAlertCounts(alertsCount)
            else -> {}
        }
    }

    /**
     * Premium-tier plans hide the portfolio banner outright and swap the news message for the
     * premium variant, while the main screen keeps its saved visibility.
     */
    private fun applyPremiumPlanRules(
        alertDialogEnums: AlertDialogEnums,
        alertsCount: Int?,
    ) {
        bannerHolder.title()
            .setText(context.getString(R.string.upgrade_to_pro_or_plus))
        when (alertDialogEnums) {
            AlertDialogEnums.MainScreen -> {}

            AlertDialogEnums.PortfolioScreen -> bannerHolder.root().visibility = View.GONE

            AlertDialogEnums.NewsScreen_Reddit, AlertDialogEnums.NewsScreen_Rss -> {
                bannerHolder.message()
                    .setText(
                        context.getString(
                            R.string.upgrade_to_connect_and_track_premium,
                        ),
                    )
            }

            AlertDialogEnums.AlertScreen -> showForAlertCounts(alertsCount)

            else -> {}
        }
    }

    /**
     * Pro hides the main banner and hides the portfolio banner only when
     * PortfolioBannerPolicy.shouldHide() is true. For alerts, it sets the same message
     * applyBannerText already chose and then checks the higher count list.
     */
    private fun applyProPlanRules(
        alertDialogEnums: AlertDialogEnums,
        alertsCount: Int?,
    ) {
        bannerHolder.title()
            .setText(context.getString(R.string.upgrade_to_pro_plus))
        when (alertDialogEnums) {
            AlertDialogEnums.MainScreen -> bannerHolder.root().visibility = View.GONE

            AlertDialogEnums.PortfolioScreen -> {
                if (PortfolioBannerPolicy.shouldHide())
                    bannerHolder.root().visibility = View.GONE
            }

            AlertDialogEnums.NewsScreen_Reddit, AlertDialogEnums.NewsScreen_Rss -> {}

            AlertDialogEnums.AlertScreen -> {
                bannerHolder.message()
                    .setText(
                        context.getString(
                            R.string.upgrade_to_extend_alert,
                        ),
                    )
                showForProAlertCounts(alertsCount)
            }

            else -> {}
        }
    }

    private fun applyPlanBackground() {
        // The when has no else, so every ThemeMode value needs a branch here. The cast throws
        // ClassCastException if the view's context is not a FragmentActivity, for example a
        // wrapped context.
        val backgroundDrawable =
            when (ThemeMode.fromActivity(context as FragmentActivity)) {
                ThemeMode.Day -> R.drawable.night_pro_banner_gradient_bg
                ThemeMode.Night -> R.drawable.light_pro_banner_gradient_bg
            }
        bannerHolder.container().background = ResourceProvider.drawable(backgroundDrawable)
    }

    /**
     * Sets the per-screen message and shows or hides the banner from that screen's saved flag;
     * enum values not listed here, such as TickerDetails, leave the text and visibility untouched.
     */
    private fun applyBannerText(alertDialogEnums: AlertDialogEnums) {
        when (alertDialogEnums) {
            AlertDialogEnums.MainScreen -> {
                bannerHolder.message()
                    .setText(context.getString(R.string.closable_banner))
                if (SessionManager.preferences().isMainBannerEnabled())
                    bannerHolder.root().visibility = View.VISIBLE
                else
                    bannerHolder.root().visibility = View.GONE
            }

            AlertDialogEnums.PortfolioScreen -> {
                bannerHolder.message()
                    .setText(context.getString(R.string.upgrade_to_connect_and_track))
                if (SessionManager.preferences().isPortfolioBannerEnabled())
                    bannerHolder.root().visibility = View.VISIBLE
                else
                    bannerHolder.root().visibility = View.GONE
            }

            AlertDialogEnums.NewsScreen_Reddit, AlertDialogEnums.NewsScreen_Rss -> {
                bannerHolder.message()
                    .setText(context.getString(R.string.access_professional_market))
                if (SessionManager.preferences().isNewsBannerEnabled())
                    bannerHolder.root().visibility = View.VISIBLE
                else
                    bannerHolder.root().visibility = View.GONE
            }

            AlertDialogEnums.AlertScreen -> {
                bannerHolder.message()
                    .setText(context.getString(R.string.upgrade_to_extend_alert))
                if (SessionManager.preferences().isAlertBannerEnabled())
                    bannerHolder.root().visibility = View.VISIBLE
                else
                    bannerHolder.root().visibility = View.GONE
            }

            else -> {}
        }
    }
}
