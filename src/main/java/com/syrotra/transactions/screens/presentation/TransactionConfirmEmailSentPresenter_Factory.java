package com.syrotra.transactions.screens.presentation;

import javax.inject.Provider;

/**
 * Builds TransactionConfirmEmailSentPresenter objects that take no arguments. Every get call
 * returns a new presenter, while create always returns one shared factory.
 */
public final class TransactionConfirmEmailSentPresenter_Factory implements Provider<TransactionConfirmEmailSentPresenter> {
  @Override
  public TransactionConfirmEmailSentPresenter get() {
    return newInstance();
  }

  public static TransactionConfirmEmailSentPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransactionConfirmEmailSentPresenter newInstance() {
    return new TransactionConfirmEmailSentPresenter();
  }

  /**
   * The JVM initializes this holder class only on first access, so INSTANCE is created lazily,
   * once, and without explicit locking.
   */
  private static final class InstanceHolder {
    private static final TransactionConfirmEmailSentPresenter_Factory INSTANCE = new TransactionConfirmEmailSentPresenter_Factory();
  }
}
