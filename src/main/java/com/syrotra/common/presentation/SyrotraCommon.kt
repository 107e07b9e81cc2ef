/*
 * Sets up a process-wide singleton for the shared SDK module. Construction stores the app context,
 * prepares emoji support, builds the root Dagger component, injects the fields and copies some of
 * them into public properties. The companion holds state that static helpers and instance methods
 * both read: the context, component, resource provider, access type, nav graph id and launch
 * actions. View-model, activity and fragment components are built from that stored root component,
 * so getInstance must run before any of them. Instance methods then open the SDK activity, switch
 * the base URL in test mode, handle locales and manage auth tokens, including a sign-in that
 * checks KYC limits.
 */
package com.syrotra.common.presentation

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import com.syrotra.common.R
import com.syrotra.common.data.api.ApiSyrotra
import com.syrotra.common.data.api.kyc.limits.KycLimitsResponse
import com.syrotra.common.data.repo.LocaleRepository
import com.syrotra.common.data.repo.SupportedLanguages
import com.syrotra.common.di.CommonActivityComponent
import com.syrotra.common.di.CommonActivityModule
import com.syrotra.common.di.CommonFragmentComponent
import com.syrotra.common.di.CommonFragmentModule
import com.syrotra.common.di.CommonViewModelComponent
import com.syrotra.common.di.CommonViewModelModule
import com.syrotra.common.di.SyrotraCommonComponent
import com.syrotra.common.di.SyrotraCommonModule
import com.syrotra.common.di.DaggerCommonActivityComponent
import com.syrotra.common.di.DaggerCommonFragmentComponent
import com.syrotra.common.di.DaggerCommonViewModelComponent
import com.syrotra.common.di.DaggerSyrotraCommonComponent
import com.syrotra.common.domain.dto.AccessType
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.SyrotraAuth
import com.syrotra.common.domain.dto.DataCache
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.dto.Language
import com.syrotra.common.domain.dto.ResourceProvider
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.domain.dtotype.IBuildConfig
import com.syrotra.common.domain.interactors.KycLimitInteractor
import com.syrotra.common.domain.interactors.ProfileInteractor
import com.syrotra.common.domain.utils.RestartAppHelper
import com.syrotra.common.extLib.CRPTWalletsManager
import com.syrotra.common.presentation.activity.DaggerActivity
import com.syrotra.common.presentation.adapters.emoji.EmojiAdapter
import com.syrotra.common.presentation.analytics.AnalyticsPresenter
import com.syrotra.common.presentation.analytics.firebase.FirebaseAdapterMock
import com.syrotra.common.presentation.analytics.firebase.JIFirebaseAdapter
import com.syrotra.common.presentation.navigation.INavigationManager
import com.syrotra.common.presentation.navigation.NavigationManager
import com.syrotra.common.presentation.zendesk.ZendeskAdapterMock
import com.syrotra.common.screens.launchActivity.CommonSDKActivity
import javax.inject.Inject
import unnamed.hj as LocaleHelper

open class SyrotraCommon constructor(context: Context) : IBuildConfig {

    companion object {
        const val SHOULD_SHOW_RATE_US = "RATE_US/SHOULD_SHOW_RATE_US"
        const val EXT_SHOW_BACK_BUTTON = "ext_show_back_button"

        @Volatile
        var INSTANCE: SyrotraCommon? = null

        /**
         * Set by the constructor's init block. getInstance uses it as its default argument, so the
         * first getInstance call must pass a context explicitly or this read fails as
         * uninitialized.
         */
        lateinit var appContext: Context

        var appsFlyerAnswer: Map<String, String>? = null

        /**
         * Typed as Any and cast to SyrotraCommonComponent by the component builders below; it
         * holds the root component built in init.
         */
        var component: Any? = null
        var isTestMode = false

        var appCallback: SyrotraInterface? = null

        fun getResourceProvider(): ResourceProvider? {
            return resProvider
        }

        fun setResourceProvider(resourceProvider: ResourceProvider) {
            resProvider = resourceProvider
        }

        var resProvider: ResourceProvider? = null

        var navGraphId: Int = R.navigation.syrotra_common_nav_graph

        /**
         * A list, so registering the same action twice stores it twice;
         * isActionCompleteForAppLaunch only checks whether it is present.
         */
        val appLaunchActions = arrayListOf<String>()

        fun getInstance(context: Context = appContext): SyrotraCommon {
            // Double-checked locking: the unlocked check skips synchronization once the instance
            // exists, and the second check inside the lock stops two threads from both
            // constructing one. After creation, the context argument is ignored.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: SyrotraCommon(context)
                    .also { INSTANCE = it }
            }
        }

        var versionName: String = ""

        var accessType: AccessType = AccessType.LITE_SDK_ACCESS

        fun navGraphId(): Int {
            // Requires getInstance to have run. The instance override returns the companion's
            // navGraphId field, so this yields that field's current value.
            return INSTANCE!!.navGraphId()
        }

        fun accessType(): AccessType {
            return INSTANCE!!.accessType()
        }

        // Prefers the custom resource provider and falls back to the app context
        fun getString(resId: Int): String {
            return resProvider?.getString(resId) ?: appContext.getString(resId)
        }

        fun isActionCompleteForAppLaunch(action: String): Boolean {
            return appLaunchActions.contains(action)
        }

        fun registerActionForAppLaunch(action: String) {
            appLaunchActions.add(action)
        }
    }

    private fun initWebView() {
        // From API 28 a WebView data directory cannot be shared by several processes. Any process
        // whose name differs from the package name gets its own directory suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            if (appContext.packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    private fun initEmoji() {
        val adapter = EmojiAdapter()
        adapter.initEmoji(appContext)
    }

    /**
     * Not initialized at declaration; init assigns these from the injected fields once injection
     * has run.
     */
    var navigationManager: INavigationManager
    var zendeskAdapter: ZendeskAdapterMock
    var dataCache: DataCache
    var firebaseAdapter: JIFirebaseAdapter = FirebaseAdapterMock()
    var isNeedShowKycCardBlockedModal: Boolean = true

/*  Injection lateinit vars*/
    @Inject
    lateinit var liteSDKZendeskAdapter: ZendeskAdapterMock
    @Inject
    lateinit var analyticsPresenter: AnalyticsPresenter
    @Inject
    lateinit var dataCacheLiteSDK: DataCache
    @Inject
    lateinit var commonNavigationManager: NavigationManager
    @Inject
    lateinit var syrotraAuth: SyrotraAuth
    @Inject
    lateinit var profileInteractor: ProfileInteractor
    @Inject
    lateinit var CRPTWalletsManager: CRPTWalletsManager
    @Inject
    lateinit var kycLimitInteractor: KycLimitInteractor
    @Inject
    lateinit var localeRepository: LocaleRepository


    /**
     * Root component for the module. The child components below take it as a dependency through
     * the companion's component field.
     */
    private fun buildComponent(context: Context): SyrotraCommonComponent {
        return DaggerSyrotraCommonComponent
            .builder()
            .syrotraCommonModule(SyrotraCommonModule(context))
            .build()
    }

    open fun viewModelComponent(activity: AppCompatActivity): CommonViewModelComponent {
        return DaggerCommonViewModelComponent
            .builder()
            .commonViewModelModule(CommonViewModelModule(activity))
            .syrotraCommonComponent(component as SyrotraCommonComponent)
            .build()
    }

    open fun activityComponent(activity: AppCompatActivity): CommonActivityComponent {
        return DaggerCommonActivityComponent
            .builder()
            .commonActivityModule(CommonActivityModule(activity))
            .syrotraCommonComponent(component as SyrotraCommonComponent)
            .build()
    }

    /**
     * The activity must be a DaggerActivity, otherwise the cast throws ClassCastException. The
     * fragment component hangs off that activity's own activity component, not off the root
     * component directly.
     */
    open fun fragmentComponent(activity: Activity, fragment: Fragment): CommonFragmentComponent {
        return DaggerCommonFragmentComponent
            .builder()
            .commonFragmentModule(CommonFragmentModule(fragment))
            .commonActivityComponent((activity as DaggerActivity).activityComponent())
            .build()
    }

    init {
        // Must come first, because initEmoji and buildComponent both read appContext.
        appContext = context
        initEmoji()
        component = buildComponent(appContext)
        (component as SyrotraCommonComponent).inject(this)
        this.navigationManager = commonNavigationManager
        this.zendeskAdapter = liteSDKZendeskAdapter
        this.dataCache = dataCacheLiteSDK
    }

    override fun getActivityClass(): Class<*> {
        return CommonSDKActivity::class.java
    }

    override fun showBottomMenu(): Boolean {
        return false
    }

    override fun isPinRequired(): Boolean {
        return false
    }

    override fun navGraphId(): Int {
        return navGraphId
    }

    override fun accessType(): AccessType {
        return accessType
    }

    /**
     * Defaults to this object, whose IBuildConfig overrides return the SDK activity, no bottom
     * menu, no PIN, and the companion's nav graph id and access type.
     */
    var buildConfig: IBuildConfig = this

    open fun openScreen(context: Context, screen: Screens?, showBackButton: Boolean = false) {
        val intent = Intent(context, CommonSDKActivity::class.java)
        // The screen enum's name travels as the intent action. A null screen leaves the action
        // null.
        intent.action = screen?.name
        intent.putExtra(EXT_SHOW_BACK_BUTTON, showBackButton)
        if (accessType() == AccessType.LITE_SDK_ACCESS) {
            // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
            // Here it is set only in lite access, and it replaces any other flags.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }

    fun configure(path: String) {
        // Does nothing outside test mode or when the path already equals the stored base URL. In
        // full access the app restarts so the new URL takes effect; in lite access the URL is only
        // saved.
        if (isTestMode && ApiSyrotra.baseUrl() != path) {
            ApiSyrotra.instance.saveBaseUrl(path)
            if (accessType() == AccessType.FULL_ACCESS) {
                RestartAppHelper.restartApp(appContext)
            }
        }
    }

    fun enableTestMode() {
        isTestMode = true
    }

    fun changeLanguage(language: SupportedLanguages) {
        LocaleHelper.g(appContext, language.locale)
    }

    fun getAvailableLocales(): List<Language> {
        // blockingFirst blocks the calling thread until the repository emits its first list.
        return localeRepository.getAvailableLocales().blockingFirst()
    }

    fun getCurrentLocale(): Language {
        return Language.getLanguageFromLocale(LocaleHelper.b(appContext))
    }

    fun setShouldShowRateUsScreen() {
        // Only ever sets the flag to true, in the default shared preferences under
        // SHOULD_SHOW_RATE_US.
        PreferenceManager
            .getDefaultSharedPreferences(appContext)
            .edit()
            .putBoolean(SHOULD_SHOW_RATE_US, true)
            .apply()
    }

    /**
     * Set auth token.
     */
    fun setAuthToken(token: String, refreshToken: String, tokenTTL: Int = 24 * 60 * 60) {
        // The TTL is passed as a string, so the default 24 * 60 * 60 becomes "86400". Tokens are
        // saved before the auth state is marked as authenticated.
        syrotraAuth.saveAuthTokenNew(token, refreshToken, tokenTTL.toString())
        syrotraAuth.setAuthenticated()
    }

    fun logOut() {
        syrotraAuth.clearAuthToken()
        syrotraAuth.resetData()
    }

    fun signIn(
        token: String,
        refreshToken: String,
        tokenTTL: Int = 24 * 60 * 60,
        successCallback: () -> Unit,
        errorCallback: (ApiError) -> Unit
    ) {
        // Stores tokens before the KYC check so the check request can authenticate. If the check
        // fails, logOut clears them again before errorCallback runs, so a failed sign-in leaves no
        // stored token.
        setAuthToken(token, refreshToken, tokenTTL)
        kycLimitInteractor.verifyKycLimitKycLevel(
            JICommonNetworkResponse<KycLimitsResponse> { successCallback.invoke() },
            JICommonNetworkErrorResponse {
                logOut()
                errorCallback.invoke(it)
            }
        )
    }

    fun isLoggedIn(): Boolean {
        // Delegates entirely to SyrotraAuth. setAuthToken and logOut are the only ones in this
        // class that change its state.
        return syrotraAuth.isLoggedIn()
    }
}
