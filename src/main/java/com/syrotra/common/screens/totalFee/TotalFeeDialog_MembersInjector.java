/*
 * Injects a TotalFeePresenter into a TotalFeeDialog's presenter field, fetching it from the stored
 * provider each time injectMembers is called.
 */
package com.syrotra.common.screens.totalFee;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TotalFeeDialog_MembersInjector implements MembersInjector<TotalFeeDialog> {
  private final Provider<TotalFeePresenter> presenterProvider;

  public TotalFeeDialog_MembersInjector(Provider<TotalFeePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TotalFeeDialog> create(
      Provider<TotalFeePresenter> presenterProvider) {
    return new TotalFeeDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TotalFeeDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the dialog's presenter field cannot be
   * private and receives whatever is passed.
   */
  public static void injectPresenter(TotalFeeDialog instance, TotalFeePresenter presenter) {
    instance.presenter = presenter;
  }
}
