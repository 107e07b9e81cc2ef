/*
 * View-side contract for loaders, errors given as ApiError, text or resource id, network suspend
 * and resume, logout and an optional Context.
 */
package com.syrotra.common.domain.dto

import android.content.Context

interface CommonRequestCallback {
  fun showLoader()
  fun hideLoader()
  fun showError(error: ApiError)
  fun showError(error: String?)
  fun showError(messageResId: Int)
  fun onNetworkSuspended()
  fun onNetworkResumed()
  fun logout()
  fun getContext(): Context?
}
