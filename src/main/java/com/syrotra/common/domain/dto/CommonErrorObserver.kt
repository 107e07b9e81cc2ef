package com.syrotra.common.domain.dto

import unnamed.s53

abstract class CommonErrorObserver<T> : s53<T>() {
  override fun onComplete() {
  }

  override fun onNext(t: T) {
  }

  override fun onError(e: Throwable) {
  }
}
