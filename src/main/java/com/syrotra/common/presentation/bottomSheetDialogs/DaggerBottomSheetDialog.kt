/*
 * Provides a DI component for the dialog, built lazily from the SyrotraCommon instance with the
 * hosting activity and this fragment.
 */
package com.syrotra.common.presentation.bottomSheetDialogs

import com.syrotra.common.di.CommonFragmentComponent
import com.syrotra.common.presentation.SyrotraCommon

abstract class DaggerBottomSheetDialog : BottomSheetDialogWithCallbackFragment() {

    open val dialogComponent: CommonFragmentComponent by lazy {
        // Built on first access, which must come after attachment, since requireContext and
        // requireActivity throw before that.
        SyrotraCommon.getInstance(requireContext()).fragmentComponent(requireActivity(), this)
    }

    open fun dialogComponent() = dialogComponent
}
