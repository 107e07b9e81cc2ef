/*
 * Declares what every component in this graph shares: the presenters and caches, the app context,
 * preferences and auth, nineteen remote API getters, an Ondato adapter, and members injection for
 * a few views and one dialog. The nineteen API getters map one to one onto the nineteen providers
 * in CommonApiModule.
 */
package com.syrotra.common.di

import android.content.Context
import android.content.SharedPreferences

import com.syrotra.common.data.api.LogoutApiInInterfaces
import com.syrotra.common.data.api.SignInApiInterfaces
import com.syrotra.common.data.api.amazonSettings.AmazonApiInterfaces
import com.syrotra.common.data.api.country.CountryApiInterfaces
import com.syrotra.common.data.api.syrotraProfile.SyrotraProfileApiInterfaces
import com.syrotra.common.data.api.exchange.ApiExchangeInInterfaces
import com.syrotra.common.data.api.faq.FaqApiInterfaces
import com.syrotra.common.data.api.history.HistoryApiInterfaces
import com.syrotra.common.data.api.installedApp.InstalledAppsApiInterfaces
import com.syrotra.common.data.api.kyc.KycApiInterfaces
import com.syrotra.common.data.api.kyc.ondato.OndatoApiInterfaces
import com.syrotra.common.data.api.operationSettings.OperationSettingsApiInterfaces
import com.syrotra.common.data.api.payIn.ApiPayInInterfaces
import com.syrotra.common.data.api.payoutToCard.ApiPayoutToCardInterfaces
import com.syrotra.common.data.api.photoUpload.PhotoUploadApiInterfaces
import com.syrotra.common.data.api.profile.ProfileApiInterfaces
import com.syrotra.common.data.api.sendCrypto.SendCryptoApiInterfaces
import com.syrotra.common.data.api.token.TokenApiInterfaces
import com.syrotra.common.data.api.wallets.WalletApiInterfaces
import com.syrotra.common.domain.dto.ContactsCache
import com.syrotra.common.domain.dto.SyrotraAuth
import com.syrotra.common.domain.dto.DataCache
import com.syrotra.common.ondato.OndatoAdapter
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.presentation.analytics.AnalyticsPresenter
import com.syrotra.common.presentation.customViews.FromToBlockView
import com.syrotra.common.presentation.customViews.PhoneView
import com.syrotra.common.presentation.navigation.NavigationManager
import com.syrotra.common.presentation.presentors.CachePresenter
import com.syrotra.common.screens.operationResult.presentation.depositSuccess.DepositSuccessDialog

/**
 * Base list of exposed bindings that the activity, fragment and view model components inherit.
 * Each getter must be backed by a provider, such as SyrotraCommonModule or CommonApiModule, or
 * Dagger reports a missing binding.
 */
interface SyrotraCommonComponent {

    //Major classes
    fun cachePresenter(): CachePresenter
    /**
     * SyrotraCommonModule builds this per request from SyrotraAuth without a scope, so two callers
     * receive distinct managers.
     */
    fun navigationManager(): NavigationManager
    /**
     * This presenter is also built anew on each request, from AnalyticsPrefStorage.
     */
    fun analyticsPresenter(): AnalyticsPresenter
    /**
     * SyrotraCommonModule provides these two unscoped, so each call builds a new, separate
     * instance.
     */
    fun dataCache(): DataCache
    fun contactsCache(): ContactsCache

    //Other dependencies
    fun appContext(): Context

    /**
     * Returns the default preferences that SyrotraCommonModule fetched once in its init block. The
     * AuthStorage behind syrotraAuth wraps the same default preferences file.
     */
    fun sharedPreferences(): SharedPreferences
    /**
     * Resolved through SyrotraAuth.getInstance with the module's single AuthStorage.
     */
    fun syrotraAuth(): SyrotraAuth

    //Interfaces
    fun getSignInApiInterfaces(): SignInApiInterfaces
    fun getKycApiInterfaces(): KycApiInterfaces
    fun getProfileApiInterfaces(): ProfileApiInterfaces
    fun getSyrotraProfileApiInterfaces(): SyrotraProfileApiInterfaces
    fun getWalletApiInterfaces(): WalletApiInterfaces
    fun getExchangeApiInInterfaces(): ApiExchangeInInterfaces
    fun getOperationSettingsApiInterfaces(): OperationSettingsApiInterfaces
    fun getFaqApiInterfaces(): FaqApiInterfaces
    fun getPayInApiInterfaces(): ApiPayInInterfaces
    fun getTokenApiInterfaces(): TokenApiInterfaces
    fun getCountryApiInterfaces(): CountryApiInterfaces
    fun getLogoutApiInInterfaces(): LogoutApiInInterfaces
    fun getHistoryApiInterfaces(): HistoryApiInterfaces
    /**
     * Backed by ApiAmazon; every other API getter here comes from ApiSyrotra.
     */
    fun getPhotoUploadApiInterfaces(): PhotoUploadApiInterfaces
    /**
     * Despite its name, this getter is backed by ApiSyrotra.
     */
    fun getAmazonApiInterfaces(): AmazonApiInterfaces
    fun getSendCryptoApiInterfaces(): SendCryptoApiInterfaces
    fun getPayoutToCardApiInterface(): ApiPayoutToCardInterfaces
    fun getInstalledAppApiInterface(): InstalledAppsApiInterfaces
    fun getOndatoApiInterface(): OndatoApiInterfaces

    //Adapters
    fun getOndatoAdapter(): OndatoAdapter

    //Inject views
    fun inject(syrotra: SyrotraCommon)
    /**
     * The view injectors sit on the base interface, so any derived component, including the view
     * model one, can inject these views.
     */
    fun inject(phoneView: PhoneView)
    fun inject(fromToBlockView: FromToBlockView)
    /**
     * Because it is declared here, this dialog can be injected from any derived component, not
     * only the fragment component.
     */
    fun inject(dialog: DepositSuccessDialog)
}
