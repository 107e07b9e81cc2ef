package com.syrotra.litesdk.di

import com.syrotra.common.di.CommonActivityComponent
import com.syrotra.common.di.scopes.PerActivity

/**
 * Activity-scoped. Combines the lite root component with the common activity component.
 */
@PerActivity
interface LiteSDKActivityComponent : SyrotraLiteSDKComponent, CommonActivityComponent {
}
