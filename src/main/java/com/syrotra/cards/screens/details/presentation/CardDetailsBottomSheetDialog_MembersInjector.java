/*
 * Supplies the card-details bottom sheet dialog with its SyrotraAuth through Dagger field
 * injection, pulling one value from the provider on each injectMembers call and writing it with
 * the static helper.
 */
package com.syrotra.cards.screens.details.presentation;

import com.syrotra.common.domain.dto.SyrotraAuth;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the dialog's syrotraAuth field after the dialog has been created. The field is unset
 * until injectMembers runs.
 */
public final class CardDetailsBottomSheetDialog_MembersInjector implements MembersInjector<CardDetailsBottomSheetDialog> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  public CardDetailsBottomSheetDialog_MembersInjector(
      Provider<SyrotraAuth> syrotraAuthProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
  }

  public static MembersInjector<CardDetailsBottomSheetDialog> create(
      Provider<SyrotraAuth> syrotraAuthProvider) {
    return new CardDetailsBottomSheetDialog_MembersInjector(syrotraAuthProvider);
  }

  @Override
  public void injectMembers(CardDetailsBottomSheetDialog instance) {
    injectSyrotraAuth(instance, syrotraAuthProvider.get());
  }

  /**
   * Writes the field directly, so the dialog's syrotraAuth cannot be private; it can also set a
   * value without any provider.
   */
  public static void injectSyrotraAuth(CardDetailsBottomSheetDialog instance,
      SyrotraAuth syrotraAuth) {
    instance.syrotraAuth = syrotraAuth;
  }
}
