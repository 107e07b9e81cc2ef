/*
 * Ties a presenter's view attachment to the lifecycle. Subclasses inject in onCreate, then attach
 * there and again in each onStart. Detaching runs in onStop and in onDestroy.
 */
package com.syrotra.common.presentation.activity

import android.os.Bundle
import com.syrotra.common.domain.dto.ICommonPresenter

abstract class WithPresenterActivity : CommonActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        doInject()
        attachViewToPresenter()
    }

    override fun onDestroy() {
        super.onDestroy()
        getCommonPresenter()?.detachView()
    }

    override fun onStart() {
        super.onStart()

        // After onCreate, onStart attaches once more, so attachViewToPresenter must tolerate two
        // calls in a row.
        attachViewToPresenter()
    }

    override fun onStop() {
        super.onStop()
        getCommonPresenter()?.detachView()
    }

    //DI logic:
    abstract fun doInject()

    //Receiving presenter:
    abstract fun getCommonPresenter(): ICommonPresenter<*>?

    //Attaching view to presenter:
    abstract fun attachViewToPresenter()
}
