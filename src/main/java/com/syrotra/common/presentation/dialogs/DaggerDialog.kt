/*
 * Base dialog that gives subclasses a fragment-scoped dependency component, built once on first
 * access.
 */
package com.syrotra.common.presentation.dialogs

import androidx.fragment.app.DialogFragment

import com.syrotra.common.di.CommonFragmentComponent
import com.syrotra.common.presentation.SyrotraCommon

abstract class DaggerDialog: DialogFragment() {
    open fun dialogComponent(): CommonFragmentComponent = dialogComponent
    /**
     * Lazy, so requireContext and requireActivity only run when first read; reading before attach
     * throws.
     */
    open val dialogComponent: CommonFragmentComponent by lazy { SyrotraCommon.getInstance(requireContext()).fragmentComponent(requireActivity(), this) }
}
