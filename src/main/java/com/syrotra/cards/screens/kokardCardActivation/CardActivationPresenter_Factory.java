/*
 * create() hands back one shared factory held in a nested class, while get() builds a new
 * presenter each call.
 */
package com.syrotra.cards.screens.kokardCardActivation;

import javax.inject.Provider;

public final class CardActivationPresenter_Factory implements Provider<CardActivationPresenter> {
  @Override
  public CardActivationPresenter get() {
    return newInstance();
  }

  public static CardActivationPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardActivationPresenter newInstance() {
    return new CardActivationPresenter();
  }

  /**
   * JVM class initialization creates INSTANCE once, on first access.
   */
  private static final class InstanceHolder {
    private static final CardActivationPresenter_Factory INSTANCE = new CardActivationPresenter_Factory();
  }
}
