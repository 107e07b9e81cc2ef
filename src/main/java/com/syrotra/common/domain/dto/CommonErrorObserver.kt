package com.syrotra.common.domain.dto

import io.reactivex.observers.DisposableObserver as s53

abstract class CommonErrorObserver<T> : s53<T>() {
  override fun onComplete() {
  }

  override fun onNext(t: T & Any) {
  }

  override fun onError(e: Throwable) {
  }
}
