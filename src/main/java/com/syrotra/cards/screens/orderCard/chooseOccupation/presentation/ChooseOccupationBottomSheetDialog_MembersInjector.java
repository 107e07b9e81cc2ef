/*
 * Sets the presenter field of a ChooseOccupationBottomSheetDialog through Dagger's MembersInjector
 * contract: injectMembers takes a value from the held provider and hands it to the static
 * injectPresenter, which assigns the field directly.
 */
package com.syrotra.cards.screens.orderCard.chooseOccupation.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChooseOccupationBottomSheetDialog_MembersInjector
    implements MembersInjector<ChooseOccupationBottomSheetDialog> {
  private final Provider<ChooseOccupationPresenter> presenterProvider;

  public ChooseOccupationBottomSheetDialog_MembersInjector(
      Provider<ChooseOccupationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChooseOccupationBottomSheetDialog> create(
      Provider<ChooseOccupationPresenter> presenterProvider) {
    return new ChooseOccupationBottomSheetDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChooseOccupationBottomSheetDialog instance) {
    // Provider.get() runs on every injection, so whether the same presenter is reused depends only
    // on how that provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChooseOccupationBottomSheetDialog instance,
      ChooseOccupationPresenter presenter) {
    instance.presenter = presenter;
  }
}
