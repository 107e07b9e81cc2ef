/*
 * Ties a bottom sheet to a presenter. Injection happens in onCreate, the view is attached to the
 * presenter after onViewCreated, and it is detached in onDestroyView. Each view instance therefore
 * pairs one attach with one detach.
 */
package com.syrotra.common.presentation.bottomSheetDialogs

import android.os.Bundle
import android.view.View
import com.syrotra.common.domain.dto.ICommonPresenter

abstract class WithPresenterCommonBottomSheetDialog : CommonBottomSheetDialog() {
    abstract fun doInject()

    abstract val commonPresenter: ICommonPresenter<*>?

    abstract fun attachViewToPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        doInject()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // commonPresenter may be null, in which case nothing is detached.
        commonPresenter?.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachViewToPresenter()
    }

}
