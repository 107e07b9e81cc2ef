package com.syrotra.litesdk.di

import com.syrotra.common.di.SyrotraCommonComponent
import com.syrotra.litesdk.SyrotraLiteSDK
import com.syrotra.litesdk.screens.common.presentation.navigation.NavigationManager

/**
 * The lite SDK's root component: every common binding, plus the lite navigation manager, which
 * is also what navigationManager() returns, so the whole SDK shares one manager.
 */
interface SyrotraLiteSDKComponent : SyrotraCommonComponent {

    fun liteNavigationManager(): NavigationManager

    fun inject(syrotraLiteSDK: SyrotraLiteSDK)
}
