/*
 * Fills the presenter field of a CreateKokardPinSuccessFragment. injectMembers takes a presenter
 * from the Provider and passes it to injectPresenter, which assigns it directly and can also be
 * called on its own.
 */
package com.syrotra.cards.screens.kokardCardActivation.createKokardPinSuccess.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CreateKokardPinSuccessFragment_MembersInjector implements MembersInjector<CreateKokardPinSuccessFragment> {
  private final Provider<CreateKokardPinSuccessPresenter> presenterProvider;

  public CreateKokardPinSuccessFragment_MembersInjector(
      Provider<CreateKokardPinSuccessPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateKokardPinSuccessFragment> create(
      Provider<CreateKokardPinSuccessPresenter> presenterProvider) {
    return new CreateKokardPinSuccessFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateKokardPinSuccessFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      CreateKokardPinSuccessFragment instance, CreateKokardPinSuccessPresenter presenter) {
    // Each injectMembers call reads the provider again and overwrites any presenter already set on
    // the fragment.
    instance.presenter = presenter;
  }
}
