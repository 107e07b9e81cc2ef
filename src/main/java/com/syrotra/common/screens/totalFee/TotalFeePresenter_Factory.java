/*
 * Creates TotalFeePresenter objects, which take no dependencies; get builds a new one on every
 * call.
 */
package com.syrotra.common.screens.totalFee;

import javax.inject.Provider;

public final class TotalFeePresenter_Factory implements Provider {
  @Override
  public TotalFeePresenter get() {
    return newInstance();
  }

  public static TotalFeePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TotalFeePresenter newInstance() {
    return new TotalFeePresenter();
  }

  /**
   * Loaded on the first create call, so the factory is built only once.
   */
  private static final class InstanceHolder {
    private static final TotalFeePresenter_Factory INSTANCE = new TotalFeePresenter_Factory();
  }
}
