/*
 * Adds a view binding to the view-model fragment: binding is built from the inflated view by
 * bindingBindFunc before super.onViewCreated runs, so setup() can already use it.
 */
package com.syrotra.common.presentation.fragments

import android.os.Bundle
import android.view.View
import com.syrotra.common.presentation.viewModel.CommonViewModel
import androidx.viewbinding.ViewBinding

abstract class CommonVMVBFragment<VM : CommonViewModel<*>, Binding : ViewBinding> :
    CommonVMFragment<VM>() {

    lateinit var binding: Binding
        protected set

    protected abstract val bindingBindFunc: (fragmentContentView: View?) -> Binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = bindingBindFunc.invoke(view)
        super.onViewCreated(view, savedInstanceState)
    }
}
