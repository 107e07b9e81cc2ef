/*
 * Produces CreateKokardPinSuccessPresenter objects through a no-argument constructor, since the
 * presenter takes no dependencies.
 */
package com.syrotra.cards.screens.kokardCardActivation.createKokardPinSuccess.presentation;

import dagger.internal.Factory;

public final class CreateKokardPinSuccessPresenter_Factory implements Factory<CreateKokardPinSuccessPresenter> {
  @Override
  public CreateKokardPinSuccessPresenter get() {
    return newInstance();
  }

  public static CreateKokardPinSuccessPresenter_Factory create() {
    // create() returns one factory held in a lazily loaded holder class. The factory has no
    // fields, so one copy serves every caller, while each get() still builds a new presenter.
    return InstanceHolder.INSTANCE;
  }

  public static CreateKokardPinSuccessPresenter newInstance() {
    return new CreateKokardPinSuccessPresenter();
  }

  private static final class InstanceHolder {
    private static final CreateKokardPinSuccessPresenter_Factory INSTANCE = new CreateKokardPinSuccessPresenter_Factory();
  }
}
