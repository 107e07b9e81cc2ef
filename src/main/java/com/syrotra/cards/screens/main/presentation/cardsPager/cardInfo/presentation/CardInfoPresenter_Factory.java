/*
 * Supplies CardInfoPresenter objects, which take no dependencies; one stateless factory is shared
 * through a holder class, while each get() or newInstance() call builds a new presenter.
 */
package com.syrotra.cards.screens.main.presentation.cardsPager.cardInfo.presentation;

import javax.inject.Provider;

public final class CardInfoPresenter_Factory implements Provider<CardInfoPresenter> {

  @Override
  public CardInfoPresenter get() {
    return newInstance();
  }

  public static CardInfoPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardInfoPresenter newInstance() {
    return new CardInfoPresenter();
  }

  private static final class InstanceHolder {
    private static final CardInfoPresenter_Factory INSTANCE = new CardInfoPresenter_Factory();
  }
}
