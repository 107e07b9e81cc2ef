/*
 * Adds view binding to the view-model bottom sheet by building the binding from the inflated view
 * through a function each subclass supplies.
 */
package com.syrotra.common.presentation.bottomSheetDialogs

import android.os.Bundle
import android.view.View
import com.syrotra.common.presentation.viewModel.CommonViewModel
import androidx.viewbinding.ViewBinding

abstract class CommonBottomSheetVMVBDialog<VM : CommonViewModel<*>, Binding : ViewBinding> :
    CommonBottomSheetVMDialog<VM>() {

    protected abstract val bindingBindFunc: (View) -> Binding

    lateinit var binding: Binding
        protected set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding is assigned before super.onViewCreated, because that call runs setup, which may
        // read binding.
        binding = bindingBindFunc(view)
        super.onViewCreated(view, savedInstanceState)
    }

}
