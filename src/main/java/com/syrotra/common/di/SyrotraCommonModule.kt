/*
 * Dagger module rooted in a Context that provides app-wide objects: the context itself, default
 * SharedPreferences, an AuthStorage over them, the SyrotraAuth obtained from that storage, and
 * presenters and caches assembled from these. The storage and preferences are created once in
 * init, and every provider that returns them hands back those same objects. The other providers
 * are unscoped and run on every request.
 */
package com.syrotra.common.di

import android.content.Context
import android.content.SharedPreferences

import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager

import com.syrotra.common.data.repo.authStorage.AuthStorage
import com.syrotra.common.data.repo.authStorage.SharedPrefsAuthStorage
import com.syrotra.common.domain.dto.ContactsCache
import com.syrotra.common.domain.dto.SyrotraAuth
import com.syrotra.common.domain.dto.DataCache
import com.syrotra.common.domain.interactors.CheckKycInteractor
import com.syrotra.common.domain.interactors.CommonWalletsInteractor
import com.syrotra.common.domain.interactors.ProfileInteractor
import com.syrotra.common.ondato.OndatoAdapter
import com.syrotra.common.presentation.analytics.AnalyticsPrefStorage
import com.syrotra.common.presentation.analytics.AnalyticsPresenter
import com.syrotra.common.presentation.navigation.NavigationManager
import com.syrotra.common.presentation.presentors.CachePresenter

import dagger.Module
import dagger.Provides

@Module
open class SyrotraCommonModule(val context: Context) {

    @Provides
    fun provideContext(): Context {
        return context
    }

    @Provides
    fun provideAuthStorage(): AuthStorage {
        return authStorage
    }

    @Provides
    fun provideSharedPreferences(): SharedPreferences {
        return sharedPreferences
    }

    //Classes
    @Provides
    fun providesDataCache(): DataCache {
        return DataCache()
    }

    @Provides
    fun providesCachePresenter(
        profileInteractor: ProfileInteractor,
        walletsInteractor: CommonWalletsInteractor,
        checkKycInteractor: CheckKycInteractor,
        syrotraAuth: SyrotraAuth
    ): CachePresenter {
        // SyrotraAuth arrives through provideSyrotraAuth below, so this presenter and
        // NavigationManager both work with the AuthStorage created in init.
        return CachePresenter(profileInteractor, walletsInteractor, checkKycInteractor, syrotraAuth)
    }

    @Provides
    fun providesContactsCache(): ContactsCache {
        return ContactsCache()
    }

    @Provides
    fun provideAppCompatActivity(): AppCompatActivity {
        // Casts the module's Context, so this throws ClassCastException when the module was built
        // with an application or other non-AppCompatActivity context.
        return context as AppCompatActivity
    }

    @Provides
    fun provideSyrotraAuth(authStorage: AuthStorage): SyrotraAuth {
        // The !! turns a null from getInstance into a NullPointerException at injection time, so
        // an AuthStorage must always yield an instance.
        return SyrotraAuth.getInstance(authStorage)!!
    }

    @Provides
    fun provideNavigationManager(syrotraAuth: SyrotraAuth): NavigationManager {
        return NavigationManager(syrotraAuth)
    }

    @Provides
    fun provideAnalyticsPresenter(analyticsPrefStorage: AnalyticsPrefStorage): AnalyticsPresenter {
        return AnalyticsPresenter(analyticsPrefStorage)
    }

    @Provides
    fun providesOndatoAdapter(): OndatoAdapter {
        // Each request gets a new adapter, so any state it holds is not shared between injection
        // sites.
        return OndatoAdapter()
    }

    /**
     * These are held as fields so provideAuthStorage and provideSharedPreferences return the same
     * instance on every call without needing a scope annotation.
     */
    private val authStorage: AuthStorage
    private val sharedPreferences: SharedPreferences

    init {
        // getDefaultSharedPreferences is called twice, but both calls name the same default file.
        // As a result, AuthStorage and the sharedPreferences binding read and write the same data.
        authStorage = SharedPrefsAuthStorage(PreferenceManager.getDefaultSharedPreferences(context))
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    }
}
