/*
 * Adapts the shared MinMax fragment base to this SDK by giving it a fragment-scoped dependency
 * component built from the SDK singleton and the host activity.
 */
package com.syrotra.litesdk.screens.common.presentation.fragments

import com.syrotra.litesdk.SyrotraLiteSDK
import com.syrotra.litesdk.di.LiteSDKFragmentComponent
import com.syrotra.litesdk.screens.common.presentation.viewModel.CommonViewModel
import androidx.viewbinding.ViewBinding

public abstract class MinMaxVMVBFragment<VM : CommonViewModel<*>, Binding : ViewBinding>
    : com.syrotra.common.presentation.fragments.MinMaxVMVBFragment<VM, Binding>() {

    /**
     * Built once on first read, so the fragment must be attached and SyrotraLiteSDK.INSTANCE must
     * be set by then, or this throws.
     */
    override val fragmentComponent: LiteSDKFragmentComponent by lazy { SyrotraLiteSDK.INSTANCE!!.fragmentComponent(requireActivity(), this) }

    override fun fragmentComponent(): LiteSDKFragmentComponent = fragmentComponent

}
