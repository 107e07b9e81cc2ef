/*
 * Sets the SharedPreferences field of an existing OrderWallettoCardHelpBottomSheetDialog, taking
 * the value from a Provider held since construction and resolved only when injectMembers runs.
 */
package com.syrotra.cards.screens.orderCard.selectCard.presentation.wallettoCardHelp;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderWallettoCardHelpBottomSheetDialog_MembersInjector implements MembersInjector<OrderWallettoCardHelpBottomSheetDialog> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public OrderWallettoCardHelpBottomSheetDialog_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<OrderWallettoCardHelpBottomSheetDialog> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OrderWallettoCardHelpBottomSheetDialog_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(OrderWallettoCardHelpBottomSheetDialog instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(OrderWallettoCardHelpBottomSheetDialog instance,
      SharedPreferences sharedPreferences) {
    // Plain field write with no null check, so the dialog's field must be non-private and
    // reachable from this package; calling it twice replaces the earlier value.
    instance.sharedPreferences = sharedPreferences;
  }
}
