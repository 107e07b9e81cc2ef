/*
 * Makes FeePresenter objects, which need no dependencies. create() returns a single shared
 * factory, while get() and newInstance build a new presenter on every call.
 */
package com.syrotra.common.presentation.customViews.feeView;

import javax.inject.Provider;

public final class FeePresenter_Factory implements Provider<FeePresenter> {
  @Override
  public FeePresenter get() {
    return newInstance();
  }

  public static FeePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeePresenter newInstance() {
    return new FeePresenter();
  }

  /**
   * The nested holder class is initialised on first access, so the shared factory is only built
   * the first time create() is called.
   */
  private static final class InstanceHolder {
    private static final FeePresenter_Factory INSTANCE = new FeePresenter_Factory();
  }
}
