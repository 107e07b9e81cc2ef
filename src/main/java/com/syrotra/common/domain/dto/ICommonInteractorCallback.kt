/*
 * Callback contract for loading start and finish, logout and API errors.
 */
package com.syrotra.common.domain.dto

interface ICommonInteractorCallback {

    fun onStartLoading()

    fun onFinishLoading()

    fun onLogout()

    fun onError(error: ApiError)
}
