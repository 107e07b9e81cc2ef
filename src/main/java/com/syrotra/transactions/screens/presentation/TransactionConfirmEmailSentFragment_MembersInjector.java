/*
 * Sets the presenter field of a TransactionConfirmEmailSentFragment that already exists.
 * injectMembers takes one presenter from the stored Provider and assigns it through the static
 * setter.
 */
package com.syrotra.transactions.screens.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionConfirmEmailSentFragment_MembersInjector implements MembersInjector<TransactionConfirmEmailSentFragment> {
  /**
   * Each injectMembers call asks this Provider again, so injecting twice may replace the
   * presenter.
   */
  private final Provider<TransactionConfirmEmailSentPresenter> presenterProvider;

  public TransactionConfirmEmailSentFragment_MembersInjector(
      Provider<TransactionConfirmEmailSentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TransactionConfirmEmailSentFragment> create(
      Provider<TransactionConfirmEmailSentPresenter> presenterProvider) {
    return new TransactionConfirmEmailSentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TransactionConfirmEmailSentFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain assignment; the field must not be private for this class to write it.
   */
  public static void injectPresenter(TransactionConfirmEmailSentFragment instance,
      TransactionConfirmEmailSentPresenter presenter) {
    instance.presenter = presenter;
  }
}
