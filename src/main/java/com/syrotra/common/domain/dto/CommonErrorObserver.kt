/*
 * Rx observer base with no-op callbacks, so subclasses override only the events they need.
 */
package com.syrotra.common.domain.dto

import io.reactivex.observers.DisposableObserver

abstract class CommonErrorObserver<T> : DisposableObserver<T>() {
  override fun onComplete() {
  }

  override fun onNext(t: T & Any) {
  }

  override fun onError(e: Throwable) {
  }
}
