package com.syrotra.litesdk.di

import com.syrotra.common.di.CommonFragmentComponent
import com.syrotra.common.di.scopes.PerFragment

/**
 * Fragment-scoped. No lite fragment has injected members, so it adds nothing to the common
 * fragment component beyond the lite activity bindings.
 */
@PerFragment
interface LiteSDKFragmentComponent : LiteSDKActivityComponent, CommonFragmentComponent {
}
