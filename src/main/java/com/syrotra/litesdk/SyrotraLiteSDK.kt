/*
 * Sets up the lite SDK variant of SyrotraCommon. Constructing it builds the Dagger root component
 * and injects the navigation manager. It then publishes the nav graph, access type, component and
 * instance into SyrotraCommon's static fields. getInstance keeps a single instance through
 * double-checked locking. Activity, fragment and view-model components are built on demand from
 * the root component, and the fragment component chains through a newly built activity component.
 */
package com.syrotra.litesdk

import android.app.Activity
import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.syrotra.common.domain.dto.AccessType
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.litesdk.di.SyrotraLiteSDKComponent
import com.syrotra.litesdk.di.SyrotraLiteSDKModule
import com.syrotra.litesdk.di.DaggerLiteSDKComponent
import com.syrotra.litesdk.di.DaggerLiteSDKActivityComponent
import com.syrotra.litesdk.di.DaggerLiteSDKFragmentComponent
import com.syrotra.litesdk.di.DaggerLiteSDKViewModelComponent
import com.syrotra.litesdk.di.LiteSDKActivityComponent
import com.syrotra.litesdk.di.LiteSDKActivityModule
import com.syrotra.litesdk.di.LiteSDKFragmentComponent
import com.syrotra.litesdk.di.LiteSDKFragmentModule
import com.syrotra.litesdk.di.LiteSDKViewModelComponent
import com.syrotra.litesdk.di.LiteSDKViewModelModule
import com.syrotra.litesdk.screens.common.presentation.navigation.NavigationManager
import javax.inject.Inject

open class SyrotraLiteSDK(context: Context) : SyrotraCommon(context) {

    companion object {
        fun getString(@StringRes resId: Int): String {
            return SyrotraCommon.getString(resId)
        }

        lateinit var appContext: Context

        @Volatile
        var INSTANCE: SyrotraLiteSDK? = null

        /**
         * INSTANCE is checked once without the lock and again inside it, so concurrent first calls
         * through this method construct one instance; later calls ignore the passed context.
         */
        fun getInstance(context: Context): SyrotraLiteSDK {
            return INSTANCE ?: synchronized(this) {
                var instance = INSTANCE

                if (instance == null) {
                    instance = SyrotraLiteSDK(context)
                    INSTANCE = instance
                }

                instance
            }
        }

        lateinit var component: SyrotraLiteSDKComponent
    }

    @Inject
    lateinit var liteNavigationManager: NavigationManager

    init {
        // appContext and component live in the companion, so constructing another
        // SyrotraLiteSDK overwrites both.
        appContext = context
        component = buildComponent(context)
        component.inject(this)
        // This must come after inject, because reading the lateinit liteNavigationManager before
        // injection throws.
        navigationManager = liteNavigationManager
        SyrotraCommon.navGraphId = R.navigation.syrotra_lite_sdk_nav_graph
        SyrotraCommon.accessType = AccessType.getAccessType("LITE_SDK_ACCESS")
        // This reads the companion component assigned just above, so it must follow
        // buildComponent.
        SyrotraCommon.component = SyrotraLiteSDK.component
        SyrotraCommon.INSTANCE = this
    }

    private fun buildComponent(context: Context): SyrotraLiteSDKComponent {
        return DaggerLiteSDKComponent.builder()
            .syrotraLiteSDKModule(SyrotraLiteSDKModule(context))
            .build()
    }

    override fun activityComponent(activity: AppCompatActivity): LiteSDKActivityComponent {

        return DaggerLiteSDKActivityComponent.builder()
            .liteSDKActivityModule(LiteSDKActivityModule(activity))
            .syrotraLiteSDKComponent(component)
            .build()
    }

    /**
     * Casting to AppCompatActivity throws ClassCastException for any other Activity, and each call
     * builds a new activity component as the parent.
     */
    override fun fragmentComponent(activity: Activity, fragment: Fragment): LiteSDKFragmentComponent {

        return DaggerLiteSDKFragmentComponent.builder()
            .liteSDKFragmentModule(LiteSDKFragmentModule(fragment))
            .liteSDKActivityComponent(activityComponent(activity as AppCompatActivity))
            .build()
    }

    /**
     * It depends directly on the root component, not on an activity component.
     */
    override fun viewModelComponent(activity: AppCompatActivity): LiteSDKViewModelComponent {

        return DaggerLiteSDKViewModelComponent.builder()
            .liteSDKViewModelModule(LiteSDKViewModelModule(activity))
            .syrotraLiteSDKComponent(component)
            .build()
    }
}
