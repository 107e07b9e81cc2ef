/*
 * Ties a presenter to the dialog lifecycle: inject in onCreate, attach the view once it exists,
 * and detach when the view is destroyed.
 */
package com.syrotra.common.presentation.dialogs

import android.os.Bundle
import android.view.View

import com.syrotra.common.domain.dto.ICommonPresenter

abstract class WithPresenterCommonDialog : CommonDialog() {
    abstract fun doInject()
    abstract fun attachViewToPresenter()
    abstract val commonPresenter: ICommonPresenter<*>?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate and before any view is built.
        doInject()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A null presenter leaves nothing to detach.
        commonPresenter?.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachViewToPresenter()
    }

}
