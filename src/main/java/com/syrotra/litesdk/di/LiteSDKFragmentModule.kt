package com.syrotra.litesdk.di

import androidx.fragment.app.Fragment
import com.syrotra.common.di.CommonFragmentModule

/**
 * Declares no members. It only passes the fragment up to CommonFragmentModule.
 */
open class LiteSDKFragmentModule(fragment: Fragment) : CommonFragmentModule(fragment) {

}
