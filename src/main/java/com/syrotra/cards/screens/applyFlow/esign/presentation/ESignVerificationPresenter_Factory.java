/*
 * Creates ESignVerificationPresenter objects through their no-argument constructor. The factory is
 * one shared instance, while each get call builds a fresh presenter.
 */
package com.syrotra.cards.screens.applyFlow.esign.presentation;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class ESignVerificationPresenter_Factory implements Provider<ESignVerificationPresenter> {
  @Override
  public ESignVerificationPresenter get() {
    return newInstance();
  }

  public static ESignVerificationPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ESignVerificationPresenter newInstance() {
    return new ESignVerificationPresenter();
  }

  /**
   * The holder class is initialized on the first create call, so the shared factory is built once,
   * and only when first needed.
   */
  private static final class InstanceHolder {
    private static final ESignVerificationPresenter_Factory INSTANCE = new ESignVerificationPresenter_Factory();
  }
}
