package com.syrotra.litesdk.screens.common.presentation.navigation

import android.os.Bundle
import androidx.navigation.NavController
import com.syrotra.common.data.api.operationSettings.dto.OperationName
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.domain.dto.NavigationDto
import com.syrotra.common.domain.dto.OnboardingType
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.domain.dto.SyrotraAuth
import com.syrotra.common.screens.launchActivity.CommonSDKActivity
import com.syrotra.litesdk.R
import com.syrotra.litesdk.screens.history.HistoryDetailsFragment
import com.syrotra.transactions.screens.exchange.main.domain.dto.ExchangeInitDto
import com.syrotra.transactions.screens.receiveWallets.domain.entity.ReceiveInitDto

/**
 * The lite SDK's navigation manager: maps each Screens value to its destination in
 * syrotra_lite_sdk_nav_graph and opens the screen a host asked for (the launch intent's action)
 * with the parents DeeplinkEntity names beneath it. The lite SDK has no welcome, splash or PIN
 * screens of its own: the host signs the user in before opening a screen.
 */
open class NavigationManager(syrotraAuth: SyrotraAuth) :
    com.syrotra.common.presentation.navigation.NavigationManager(syrotraAuth) {

    override fun getScreenNavigationId(screen: Screens): Int = when (screen) {
        Screens.NONE, Screens.DASHBOARD, Screens.WALLETS_LIST -> R.id.dashboardFragment
        Screens.HISTORY -> R.id.bottom_menu_history // the bottom menu's history
        Screens.HISTORY_DETAILS -> R.id.historyDetailsFragment
        Screens.REGISTRATION -> R.id.onboardingKnowledgeLevel
        Screens.PROOF_OF_RESIDENCE -> R.id.proofOfResidenceSetAddressFragment
        Screens.VERIFICATION_LEVELS, Screens.KYC -> R.id.verificationLevelsFragment
        Screens.TWO_FA -> R.id.twoStepAuthenticationSettingsFragment
        Screens.IDENTITY_VERIFICATION -> R.id.identityVerificationHelpDialog
        Screens.EXCHANGE -> R.id.exchangeFragment
        Screens.BUY_CRYPTO_BY_CARD, Screens.PAYIN, Screens.DEPOSIT -> R.id.payinByCardFragment
        Screens.PAYIN_CARD_VERIFICATION -> R.id.payinCardVerificationFragment
        Screens.PAYOUT_TO_CARD, Screens.PAYOUT -> R.id.payoutToCardFragment
        Screens.SEND_BY_WALLET -> R.id.sendByWalletFragment
        Screens.SEND_BY_PHONE -> R.id.sendByPhoneFragment
        Screens.RECEIVE -> R.id.receiveFragment
        Screens.TOPUP, Screens.SELECT_TOPUP -> R.id.topupMobileFragment
        Screens.OPERATION_RESULT -> R.id.operationResultFragment
        Screens.TOTAL_FEE_DIALOG -> R.id.totalFeeDialog
        Screens.CARDS, Screens.VISA_CARD -> R.id.syrotra_cards_nav_graph // the cards graph, starting at CardsFragment (bottom_menu_card)
        Screens.VISA_ORDER, Screens.CARDS_SELECT_TO_ORDER -> R.id.selectCardFragment // in the cards graph, opened beneath it (DeeplinkEntity)
        Screens.WALLETTO_IDENTITY_SUCCESS -> R.id.wallettoIdentitySuccessFragment
        Screens.VISA_KYC -> R.id.increaseLimitsFragment // in the cards graph, opened beneath it (DeeplinkEntity)
        Screens.WALLETTO_IDENTITY_DIALOG -> R.id.wallettoIdentityVerificationDialog
        // no destination in the lite graph: navigateSafe ignores -1
        else -> -1
    }

    /**
     * The graph is set by now, so the screen the launch intent names is opened at once.
     */
    override fun initWithLaunchActivity(activity: CommonSDKActivity, navController: NavController) {
        super.initWithLaunchActivity(activity, navController)
        navigateNext(true)
    }

    /**
     * Opens the parents DeeplinkEntity lists for the screen (for example the history list under a
     * history item), then the screen itself.
     */
    override fun openDeeplink(deeplinkNavigationScreen: Screens) {
        val parents = DeeplinkEntity.resolveDeeplinkRouteDependencies(
            deeplinkNavigationScreen, pushNavigationId, ::getScreenNavigationId)
        parents.forEach { (destinationId, args) -> navigateTo(NavigationDto(destinationId, args)) }
        openScreen(deeplinkNavigationScreen, getScreenNavigationBundle(deeplinkNavigationScreen))
    }

    /** A pushed transaction's details get its id (pushNavigationId), under the key DeeplinkEntity gives the history list beneath. */
    override fun getScreenNavigationBundle(screen: Screens): Bundle? =
        if (screen == Screens.HISTORY_DETAILS) Bundle().also { it.putString(HistoryDetailsFragment.ARG_HISTORY_ITEM_ID, pushNavigationId) } else null

    /** Signed out: the host has to sign in again, so the SDK screen closes. */
    override fun navigateToWelcome() {
        activity?.finish()
    }

    override fun navigateToSplash() {
        openScreen(Screens.NONE)
    }

    /** The lite SDK asks for no PIN (isPinRequired is false). */
    override fun navigateToEnterPinCode() {
        openScreen(Screens.NONE)
    }

    override fun navigateToReceive(wallet: Wallet?) {
        openScreen(Screens.RECEIVE, Bundle().also {
            it.putSerializable("ARG_INIT", ReceiveInitDto(selectedWallet = wallet))
        })
    }

    override fun navigateToPayinByCard(wallet: Wallet?) {
        openScreen(Screens.BUY_CRYPTO_BY_CARD, wallet?.let { Bundle().also { b -> b.putSerializable("ARG_WALLET", it) } })
    }

    override fun navigateToExchange(from: String?, to: String?) {
        openScreen(Screens.EXCHANGE, Bundle().also {
            it.putSerializable("ARG_INIT_DTO", ExchangeInitDto(from, to))
        })
    }

    override fun openDeposit() {
        openScreen(Screens.DEPOSIT)
    }

    /** The lite SDK shows no operation onboarding. */
    override fun showOnboarding(onboardingType: OnboardingType?, operationName: OperationName?): Boolean {
        return false
    }
}
