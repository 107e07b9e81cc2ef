/*
 * Presenter contract: attach or detach a view, check attachment, clear state.
 */
package com.syrotra.common.domain.dto

interface ICommonPresenter<V> {

    fun attachView(view: V)

    fun detachView()

    fun isViewAttached(): Boolean

    fun clear()

}
