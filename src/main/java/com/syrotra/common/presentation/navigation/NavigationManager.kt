/*
 * Routes the app between welcome, PIN entry and screens reached from push notifications or deep
 * links, according to the auth state reported by SyrotraAuth. An incoming Intent is read by
 * refreshIntent, either at launch through initWithLaunchActivity or later through setNewIntent,
 * and stored as a pending target screen. navigateNext or checkPinEnter then picks a branch by auth
 * state; on LOGGED_IN, deepNavigation hands the pending screen to openDeeplink once and clears it.
 * openScreen turns a Screens value into a destination id through getScreenNavigationId and passes
 * it, with a back-button flag, to navigateTo on the NavController. navController is lateinit, so
 * initWithLaunchActivity must run before any navigation call.
 */
package com.syrotra.common.presentation.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.syrotra.common.R
import com.syrotra.common.data.api.operationSettings.dto.OperationName
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.domain.dto.AccessType
import com.syrotra.common.domain.dto.SyrotraAuth
import com.syrotra.common.domain.dto.NavigationDto
import com.syrotra.common.domain.dto.NotificationType
import com.syrotra.common.domain.dto.OnboardingType
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.presentation.analytics.LaunchType
import com.syrotra.common.screens.launchActivity.CommonSDKActivity
import com.syrotra.common.utils.navigateSafe
import com.syrotra.common.utils.popBackStackSafe
import timber.log.Timber
import java.util.Locale

open class NavigationManager(
    private val syrotraAuth: SyrotraAuth
) : INavigationManager {

    /**
     * Reading this before initWithLaunchActivity has set it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController
    /**
     * The auth state last acted on; null makes the next navigateNext or checkPinEnter act whatever
     * the state is.
     */
    private var lastAuthState: SyrotraAuth.AuthState? = null
    var activity: Activity? = null

    var isShowBackButton: Boolean = false
    /**
     * Set to true by openScreen once it has navigated, and reset whenever a new pending screen
     * arrives or the user logs out; while true, deepNavigation does not replay a deep link and
     * openScreen(NONE) does nothing.
     */
    private var isDeepNavigated = false
    /**
     * While false, the next routing call shows the splash instead of routing and then sets this to
     * true.
     */
    open var isSplashScreenShowed = true
    var pushNavigationId: String = ""
    private var pushNavigationScreen: Screens = Screens.NONE
    private var notificationType: String = ""
    private var feature: String = ""

    /**
     * Normalized, upper-cased path from the latest getDeepLinkByPath call.
     */
    var localPath: String? = null

    /**
     * A launch call forgets the previous state, so the current auth state is routed again even if
     * it has not changed.
     */
    override fun navigateNext(isOnLaunch: Boolean) {
        if (isOnLaunch) {
            isDeepNavigated = false
            lastAuthState = null
        }

        val authState = syrotraAuth.authState
        // A repeated LOGGED_OUT or NEED_ENTER_PIN is skipped so welcome or PIN entry is not opened
        // twice; LOGGED_IN always goes on, so a pending screen from a new intent can still be
        // opened.
        if (lastAuthState == authState && authState != SyrotraAuth.AuthState.LOGGED_IN) return

        lastAuthState = authState

        // lastAuthState is already stored here, so after the splash a later non-launch call in the
        // same LOGGED_OUT or NEED_ENTER_PIN state returns at the check above.
        if (!isSplashScreenShowed) {
            navigateToSplash()
            isSplashScreenShowed = true
            return
        }

        when (authState) {
            SyrotraAuth.AuthState.LOGGED_OUT -> {
                // Resetting the flag lets the pending target be opened after the next login.
                isDeepNavigated = false
                syrotraAuth.clearAuthToken()
                navigateToWelcome()
            }
            SyrotraAuth.AuthState.NEED_ENTER_PIN -> navigateToEnterPinCode()
            SyrotraAuth.AuthState.LOGGED_IN -> deepNavigation()
        }
    }

    /**
     * Unlike navigateNext, this routes only when the auth state has changed, and on LOGGED_IN it
     * calls unlockInfinitly first; an unchanged LOGGED_IN state only calls unlockInfinitly.
     */
    override fun checkPinEnter() {
        val authState = syrotraAuth.authState
        if (lastAuthState != authState) {
            lastAuthState = authState

            if (!isSplashScreenShowed) {
                navigateToSplash()
                isSplashScreenShowed = true
            } else {
                when (authState) {
                    SyrotraAuth.AuthState.LOGGED_OUT -> {
                        isDeepNavigated = false
                        syrotraAuth.clearAuthToken()
                        navigateToWelcome()
                    }
                    SyrotraAuth.AuthState.NEED_ENTER_PIN -> navigateToEnterPinCode()
                    SyrotraAuth.AuthState.LOGGED_IN -> {
                        syrotraAuth.unlockInfinitly()
                        deepNavigation()
                    }
                }
            }
        } else if (lastAuthState == SyrotraAuth.AuthState.LOGGED_IN) {
            syrotraAuth.unlockInfinitly()
        }
    }

    /**
     * Before any screen has been opened, openDeeplink receives the pending screen, which may be
     * NONE, and the references are then cleared so the same push or link is not replayed.
     * Afterwards, DASHBOARD is opened only when the controller has no current destination.
     */
    private fun deepNavigation() {
        Timber.e("Activity SCREEN __" + pushNavigationScreen)

        if (isDeepNavigated) {
            if (navController.currentDestination == null)
                openScreen(Screens.DASHBOARD)
        } else {
            openDeeplink(pushNavigationScreen)
            cleanNavReferences()
        }
    }

    private fun cleanNavReferences() {
        pushNavigationId = ""
        pushNavigationScreen = Screens.NONE
        notificationType = ""
        feature = ""
    }

    open fun getScreenNavigationBundle(screen: Screens): Bundle? {
        return null
    }

    override fun getScreenNavigationId(screen: Screens): Int {
        // the access type is read, yet no screen maps to a destination id here
        SyrotraCommon.INSTANCE!!.buildConfig.accessType()
        return -1
    }

    override fun initWithLaunchActivity(
        activity: CommonSDKActivity,
        navController: NavController
    ) {
        this.activity = activity
        this.navController = navController
        refreshIntent(activity.intent)
    }

    override fun setNewIntent(intent: Intent?) {
        refreshIntent(intent)
    }

    private fun getDeepLinkByPath(path: String?): Screens {
        localPath = when {
            path?.contains("app_screen") == true -> "/" + Uri.parse(path).getQueryParameter("app_screen")
                ?.replace("https://wallet.example/", "")
                ?.replace("http://wallet.example/", "")
                ?.uppercase(Locale.ROOT)
            else -> path?.replace("http://wallet.example", "")
                ?.replace("https://wallet.example", "")
                ?.replace("https://wallet.onelink.example/ONELINK_ID", "")
                ?.uppercase(Locale.ROOT)
                ?.trim()
        }
        // The first two entries match by prefix, so a trailing query or sub-path still matches, as
        // with "/EXCHANGE?A=1". The rest need the exact path, and anything else is left to
        // Screens.resolveScreenName.
        return when {
            localPath.orEmpty().startsWith("/EXCHANGE") -> Screens.EXCHANGE
            localPath.orEmpty().startsWith("/BUY-CRYPTO") -> Screens.BUY_CRYPTO_BY_CARD
            localPath == "/CARDS/VISA_ORDER" -> Screens.VISA_ORDER
            localPath == "/QUOTES/LIST" -> Screens.QUOTES
            localPath == "/PREDICTIONS" -> Screens.PREDICTIONS
            localPath == "/CARDS/VISA_VIRTUAL_ORDER" -> Screens.VISA_VIRTUAL_ORDER
            localPath == "/CARDS/VISA_PAYMENT" -> Screens.VISA_PAYMENT
            localPath == "/REFERRAL" -> Screens.REFERRAL
            localPath == "/PAYOUT-TO-CARD" -> Screens.PAYOUT_TO_CARD
            localPath == "/PROFILE" -> Screens.PROFILE
            localPath == "/CARDS/VISA_KYC" -> Screens.VISA_KYC
            localPath == "/SEND-BY-WALLET" -> Screens.SEND_BY_WALLET
            localPath == "/CARDS/VISA_ACTIVATE" -> Screens.VISA_ACTIVATE
            localPath == "/CARDS/VISA_VIRTUAL_LOAD" -> Screens.VISA_VIRTUAL_LOAD
            localPath == "/CARDS/VISA_LOAD" -> Screens.VISA_LOAD
            localPath == "/CARDS/VISA_CARD" -> Screens.VISA_CARD
            localPath == "/SEND-BY-PHONE" -> Screens.SEND_BY_PHONE
            localPath == "/CARDS/VISA_DELIVERY" -> Screens.VISA_DELIVERY
            localPath == "/PROFILE/SETTINGS/2FA" -> Screens.TWO_FA
            localPath == "/PROFILE/CHAT" -> Screens.SUPPORT_CHAT
            else -> Screens.resolveScreenName(localPath)
        }
    }

    private fun getDeepLinkScreen(deepLink: String): Screens {
        var deeplinkNavigationScreen = Screens.NONE
        // This local shadows the property; the property is still set inside getDeepLinkByPath.
        var localPath: String?
        if (deepLink.isNotEmpty()) {
            localPath = deepLink
            deeplinkNavigationScreen = getDeepLinkByPath(localPath)
            if (deeplinkNavigationScreen == Screens.NONE) {
                localPath = Uri.parse(deepLink).path
                deeplinkNavigationScreen = getDeepLinkByPath(localPath)
            }
        }
        return deeplinkNavigationScreen
    }

    private fun refreshIntent(newIntent: Intent?) {
        // A null intent leaves every field empty, so the pending screen ends as NONE.
        pushNavigationId = newIntent?.getStringExtra(EXTRA_NOTIFICATION_ID).orEmpty()
        notificationType = newIntent?.getStringExtra(EXTRA_NOTIFICATION_TYPE).orEmpty()
        feature = newIntent?.getStringExtra(EXTRA_NOTIFICATION_FEATURE).orEmpty()
        // The explicit deep-link extra wins, then the intent data URI, then the action string.
        val deeplink =
            newIntent?.getStringExtra(EXTRA_NOTIFICATION_DEEPLINK) ?: newIntent?.dataString
            ?: newIntent?.action.orEmpty()

        // The back button is requested only when the intent has an action and the extra is true.
        isShowBackButton = !newIntent?.action.isNullOrEmpty() &&
            newIntent?.getBooleanExtra(EXT_SHOW_BACK_BUTTON, false) == true

        // A screen derived from push-notification extras takes precedence over any deep link.
        pushNavigationScreen = getPushNavigationScreen()
        if (pushNavigationScreen == Screens.NONE && deeplink.isNotEmpty())
            pushNavigationScreen = getDeepLinkScreen(deeplink)

        // A fresh target clears the flag, so the next LOGGED_IN routing opens it even after
        // earlier navigation.
        if (pushNavigationScreen != Screens.NONE)
            isDeepNavigated = false

        setLaunchTypeForAnalytics(deeplink)
    }

    /**
     * MARKETING pushes map by feature name, and APPROVED_TRANSACTION needs a notification id to
     * open the history details.
     */
    private fun getPushNavigationScreen(): Screens {
        return when {
            notificationType == NotificationType.MARKETING.name && feature == Screens.DASHBOARD.name -> Screens.DASHBOARD
            notificationType == NotificationType.MARKETING.name && feature == Screens.STORY.name -> Screens.STORY
            notificationType == NotificationType.APPROVED_TRANSACTION.name && pushNavigationId.isNotEmpty() -> Screens.HISTORY_DETAILS
            else -> Screens.NONE
        }
    }

    private fun setLaunchTypeForAnalytics(deeplink: String) {
        val launchType = when {
            // A notification id marks the session as PUSH even when a deep link is also present;
            // the "http" prefix also covers https links.
            pushNavigationId.isNotEmpty() -> LaunchType.PUSH
            deeplink.startsWith("http") -> LaunchType.DEEPLINK
            else -> LaunchType.DEFAULT
        }
        SyrotraCommon.INSTANCE!!.analyticsPresenter.setSessionSource(launchType)
    }

    override fun openScreen(screens: Screens, args: Bundle?) {
        if (isDeepNavigated && screens == Screens.NONE) return

        // NONE before any navigation becomes DASHBOARD, the default first screen.
        val finalScreen = when {
            screens == Screens.NONE && !isDeepNavigated -> Screens.DASHBOARD
            else -> screens
        }

        // Writes the flag into the caller's bundle when one is given, so the passed args are
        // changed as well.
        fun getBundleWithBackButtonFlag(extras: Bundle?): Bundle {
            val bundle = extras ?: Bundle()
            bundle.putBoolean(EXT_SHOW_BACK_BUTTON, isShowBackButton)
            return bundle
        }

        // Set before navigating, so later openScreen(NONE) calls and deepNavigation treat
        // navigation as done.
        isDeepNavigated = true
        navigateTo(
            NavigationDto(
                getScreenNavigationId(finalScreen),
                getBundleWithBackButtonFlag(args)
            )
        )
    }

    override fun navigateTo(
        navId: Int,
        navArgs: Bundle?,
        navOptions: NavOptions?,
        navExtras: Navigator.Extras?
    ) {
        navigateTo(NavigationDto(navId, navArgs, navOptions, navExtras))
    }

    override fun navigateTo(navDto: NavigationDto) {
        // Navigating to the destination already shown is skipped, which avoids stacking the same
        // screen twice.
        if (navController.currentDestination?.id != navDto.navId) {
            when (navDto.navId) {
                // id 0 means "go back"
                0 ->
                    if (!navController.popBackStack()) activity?.onBackPressed()
                else -> {
                    navController.navigateSafe(navDto)
                }
            }
        }
    }

    override fun popBackStack(screens: Screens, inclusive: Boolean): Boolean {
        // A screen opened as a whole graph (the cards graph) stands on the back stack as its start screen.
        val id = getScreenNavigationId(screens)
        // If findNode gives null or a destination that is not a graph, the screen's id is used as
        // is.
        return navController.popBackStackSafe((navController.graph.findNode(id) as? androidx.navigation.NavGraph)?.startDestination ?: id, inclusive)
    }

    override fun popBackStack(destId: Int, inclusive: Boolean): Boolean {
        return navController.popBackStackSafe(destId, inclusive)
    }

    /**
     * Unlike the other overloads, this calls the controller directly, not popBackStackSafe.
     */
    override fun popBackStack(): Boolean {
        return navController.popBackStack()
    }

    /**
     * Pops back to the main fragment and keeps it; with LITE_SDK_ACCESS the host activity is also
     * finished.
     */
    override fun popToMain() {
        popBackStack(R.id.syrotraMainFragment, false)
        if (SyrotraCommon.INSTANCE!!.accessType() == AccessType.LITE_SDK_ACCESS) {
            activity?.finish()
        }
    }

    override fun navigateToWelcome() {}

    override fun navigateToReceive(wallet: Wallet?) {}

    override fun navigateToPayinByCard(wallet: Wallet?) {}

    override fun navigateToExchange(from: String?, to: String?) {}

    override fun showOnboarding(
        onboardingType: OnboardingType?,
        operationName: OperationName?
    ): Boolean {
        // Returning false here reports that no onboarding was shown.
        return false
    }

    override fun navigateToSplash() {}

    override fun openDeposit() {}

    override fun openReferAndEarn() {
        openScreen(Screens.REFERRAL)
    }

    override fun navigateToKyc0(args: Bundle?) {
        openScreen(Screens.IDENTITY_VERIFICATION, args)
    }

    override fun navigateToKyc1(args: Bundle?) {
        openScreen(Screens.PROOF_OF_RESIDENCE, args)
    }

    override fun navigateToVerificationLevels() {
        openScreen(Screens.VERIFICATION_LEVELS)
    }

    override fun navigateToCards() {
        openScreen(Screens.CARDS)
    }

    override fun navigateToQuotes() {
        openScreen(Screens.QUOTES)
    }

    override fun navigateToPayoutToCard() {
        openScreen(Screens.PAYOUT_TO_CARD)
    }

    override fun navigateToEnterPinCode() {}

    override fun navigateToDashboard() {
        openScreen(Screens.DASHBOARD)
    }

    override fun navigateToHistory() {
        openScreen(Screens.HISTORY)
    }

    override fun navigateToProfile() {
        openScreen(Screens.PROFILE)
    }

    /**
     * Called once per pending target by deepNavigation, with NONE when there is none; it does
     * nothing here.
     */
    open fun openDeeplink(deeplinkNavigationScreen: Screens) {}

    /**
     * Intent extra keys read by refreshIntent; EXT_SHOW_BACK_BUTTON is also the key of the flag
     * that openScreen puts into destination arguments.
     */
    companion object {
        const val EXTRA_NOTIFICATION_ID = "EXTRA_NOTIFICATION_ID"
        private const val EXTRA_NOTIFICATION_DEEPLINK = "EXTRA_NOTIFICATION_DEEPLINK"
        private const val EXTRA_NOTIFICATION_TYPE = "EXTRA_NOTIFICATION_TYPE"
        const val EXTRA_NOTIFICATION_FEATURE = "EXTRA_NOTIFICATION_FEATURE"
        const val EXT_SHOW_BACK_BUTTON = "ext_show_back_button"
    }
}
