/*
 * Base for FrameLayout views that inflate a ViewBinding into themselves and get a CommonViewModel
 * bound later. Construction inflates through the subclass's bindingInflate and then calls setup.
 * So setup runs before bindViewModel assigns viewModel, before any caller sets viewLifecycle, and
 * before the subclass's own property initializers have run.
 */
package com.syrotra.common.presentation.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

import com.syrotra.common.presentation.viewModel.CommonViewModel
import com.syrotra.common.presentation.viewModel.ICommonViewModelBinder

abstract class CommonVMVBView<VM : CommonViewModel<*>, VB : ViewBinding>
    : FrameLayout, ICommonViewModelBinder<VM> {
    constructor(context: Context) : super(context, null) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    lateinit var binding: VB
        private set
    lateinit var viewModel: VM
    lateinit var viewLifecycle: LifecycleOwner

    abstract fun bindingInflate(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): VB

    abstract fun setup()

    private fun init() {
        val layoutInflater = LayoutInflater.from(context)
        binding = bindingInflate(layoutInflater, this, true)
        // Reading viewModel or viewLifecycle in setup throws UninitializedPropertyAccessException,
        // since both are lateinit and still unset at this point.
        setup()
    }

    /**
     * The view model is stored whatever the flag says; observeCommonEvents only decides whether
     * observeViewModel is called.
     */
    override fun bindViewModel(viewModel: VM, observeCommonEvents: Boolean) {
        this.viewModel = viewModel
        if (observeCommonEvents) observeViewModel(this.viewModel)
    }

    fun observeViewModel(viewModel: CommonViewModel<*>?) {
        viewModel?.viewState
    }
}
