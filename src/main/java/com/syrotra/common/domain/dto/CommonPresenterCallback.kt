/*
 * Callbacks a presenter uses to report loading, errors, network suspension and logout.
 */
package com.syrotra.common.domain.dto

interface CommonPresenterCallback {
  fun onStartLoading()
  fun onFinishLoading()
  fun onError(error: ApiError)
  fun onNetworkSuspend()
  fun logout()
}
