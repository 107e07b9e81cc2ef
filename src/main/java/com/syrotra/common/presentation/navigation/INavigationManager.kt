/*
 * Declares the navigation contract for an AndroidX NavController setup, letting callers move by
 * destination id, by Screens value, by NavigationDto, or through one method per screen.
 * initWithLaunchActivity hands over the CommonSDKActivity and NavController that implementations
 * can navigate with.
 */
package com.syrotra.common.presentation.navigation

import android.content.Intent
import android.os.Bundle

import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

import com.syrotra.common.data.api.operationSettings.dto.OperationName
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.domain.dto.NavigationDto
import com.syrotra.common.domain.dto.OnboardingType
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.screens.launchActivity.CommonSDKActivity

interface INavigationManager {

    /**
     * The intent is nullable, so implementations must accept a missing intent.
     */
    fun setNewIntent(intent: Intent?)
    fun checkPinEnter()
    /**
     * isOnLaunch defaults to false, so ordinary callers can omit it.
     */
    fun navigateNext(isOnLaunch: Boolean = false)

    fun navigateTo(navDto: NavigationDto)
    fun initWithLaunchActivity(
            activity: CommonSDKActivity,
            navController: NavController
    )
    /**
     * Turns a Screens value into the Int destination id that the id-based navigateTo and
     * popBackStack overloads take.
     */
    fun getScreenNavigationId(screen: Screens): Int
    /**
     * Mirrors NavController.navigate's parameters; arguments, options and extras all default to
     * null.
     */
    fun navigateTo(
            @IdRes navId: Int,
            navArgs: Bundle? = null,
            navOptions: NavOptions? = null,
            navExtras: Navigator.Extras? = null
    )
    fun openScreen(screens: Screens, args: Bundle? = null)
    /**
     * inclusive defaults to false here and in the id-based overload.
     */
    fun popBackStack(screens: Screens, inclusive: Boolean = false): Boolean
    fun popBackStack(@IdRes destId: Int, inclusive: Boolean = false): Boolean
    fun popBackStack(): Boolean
    /**
     * The onboarding type is nullable and operationName defaults to null.
     */
    fun showOnboarding(onboardingType: OnboardingType?,
                       operationName: OperationName? = null): Boolean
    fun navigateToSplash()
    fun navigateToEnterPinCode()
    fun navigateToDashboard()
    fun navigateToWelcome()
    fun navigateToQuotes()
    fun navigateToExchange(from: String? = null, to: String? = null)
    fun navigateToReceive(wallet: Wallet?)
    fun openDeposit()
    fun navigateToPayoutToCard()
    /**
     * The wallet may be omitted here, while navigateToReceive requires it, though nullable.
     */
    fun navigateToPayinByCard(wallet: Wallet? = null)
    fun navigateToKyc0(args: Bundle? = null)
    fun navigateToKyc1(args: Bundle? = null)
    fun navigateToVerificationLevels()
    fun navigateToProfile()
    fun navigateToCards()
    fun navigateToHistory()
    fun openReferAndEarn()
    fun popToMain()
}
