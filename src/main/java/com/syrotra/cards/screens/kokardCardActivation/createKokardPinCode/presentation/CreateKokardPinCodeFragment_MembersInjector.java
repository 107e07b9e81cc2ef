/*
 * Fills the presenter field of a CreateKokardPinCodeFragment from a Provider. injectMembers
 * fetches a presenter and passes it to the static injectPresenter, which can also be called
 * directly with a presenter the caller already has.
 */
package com.syrotra.cards.screens.kokardCardActivation.createKokardPinCode.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CreateKokardPinCodeFragment_MembersInjector implements MembersInjector<CreateKokardPinCodeFragment> {
  private final Provider<CreateKokardPinCodePresenter> presenterProvider;

  public CreateKokardPinCodeFragment_MembersInjector(
      Provider<CreateKokardPinCodePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateKokardPinCodeFragment> create(
      Provider<CreateKokardPinCodePresenter> presenterProvider) {
    return new CreateKokardPinCodeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateKokardPinCodeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      CreateKokardPinCodeFragment instance, CreateKokardPinCodePresenter presenter) {
    // This is a direct field write, so presenter must be visible to this package and not final.
    // The value is stored exactly as passed.
    instance.presenter = presenter;
  }
}
