/*
 * Adapts the shared bottom-sheet dialog base to this SDK by giving it a fragment-scoped dependency
 * component built from the SDK singleton and the host activity.
 */
package com.syrotra.litesdk.screens.common.presentation.bottomSheetDialogs

import com.syrotra.litesdk.SyrotraLiteSDK
import com.syrotra.litesdk.di.LiteSDKFragmentComponent
import com.syrotra.litesdk.screens.common.presentation.viewModel.CommonViewModel
import androidx.viewbinding.ViewBinding

public abstract class CommonBottomSheetVMVBDialog<VM : CommonViewModel<*>, Binding : ViewBinding>
    : com.syrotra.common.presentation.bottomSheetDialogs.CommonBottomSheetVMVBDialog<VM, Binding>() {

    /**
     * Built once on first read, so the dialog must be attached to an activity and
     * SyrotraLiteSDK.INSTANCE must be set by then, or this throws.
     */
    override val dialogComponent: LiteSDKFragmentComponent by lazy { SyrotraLiteSDK.INSTANCE!!.fragmentComponent(requireActivity(), this) }

    override fun dialogComponent(): LiteSDKFragmentComponent = dialogComponent

}
