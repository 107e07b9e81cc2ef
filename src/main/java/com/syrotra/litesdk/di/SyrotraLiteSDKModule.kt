package com.syrotra.litesdk.di

import android.content.Context
import com.syrotra.common.di.SyrotraCommonModule
import com.syrotra.common.domain.dto.SyrotraAuth
import com.syrotra.litesdk.screens.common.presentation.navigation.NavigationManager
import dagger.Module
import dagger.Provides

/**
 * Holds the SyrotraCommonModule built on the same Context (the common graph is built on it) and
 * adds the lite navigation manager.
 */
@Module
open class SyrotraLiteSDKModule(context: Context) {

    val commonModule = SyrotraCommonModule(context)

    @Provides
    fun provideLiteNavigationManager(syrotraAuth: SyrotraAuth): NavigationManager {
        return NavigationManager(syrotraAuth)
    }
}
