/*
 * Ties a presenter to the fragment lifecycle. doInject runs in onCreate after the base setup, and
 * attachViewToPresenter runs once the view exists. The presenter's detachView runs after the view
 * is destroyed and is skipped when commonPresenter is null.
 */
package com.syrotra.common.presentation.fragments

import android.os.Bundle
import android.view.View

import com.syrotra.common.domain.dto.ICommonPresenter

abstract class WithPresenterCommonFragment : CommonFragment() {

    abstract val commonPresenter: ICommonPresenter<*>?

    abstract fun doInject()
    abstract fun attachViewToPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        doInject()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachViewToPresenter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        commonPresenter?.detachView()
    }
}
