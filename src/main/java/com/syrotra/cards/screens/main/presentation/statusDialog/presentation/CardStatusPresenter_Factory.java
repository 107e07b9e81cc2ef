/*
 * Supplies CardStatusPresenter objects, which need no dependencies; create() always returns one
 * shared factory from a lazily initialised holder, and each get() builds a new presenter.
 */
package com.syrotra.cards.screens.main.presentation.statusDialog.presentation;

import javax.inject.Provider;

public final class CardStatusPresenter_Factory implements Provider<CardStatusPresenter> {

  @Override
  public CardStatusPresenter get() {
    return newInstance();
  }

  public static CardStatusPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardStatusPresenter newInstance() {
    return new CardStatusPresenter();
  }

  private static final class InstanceHolder {
    private static final CardStatusPresenter_Factory INSTANCE = new CardStatusPresenter_Factory();
  }
}
