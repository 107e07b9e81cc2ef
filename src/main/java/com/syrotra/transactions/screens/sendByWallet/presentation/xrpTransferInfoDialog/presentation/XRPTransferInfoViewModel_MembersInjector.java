/*
 * Gives an XRPTransferInfoViewModel its SharedPreferences through Dagger member injection:
 * injectMembers asks the single provider for a value and stores it through the static setter.
 */
package com.syrotra.transactions.screens.sendByWallet.presentation.xrpTransferInfoDialog.presentation;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class XRPTransferInfoViewModel_MembersInjector implements MembersInjector<XRPTransferInfoViewModel> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public XRPTransferInfoViewModel_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public void injectMembers(XRPTransferInfoViewModel instance) {
    // The provider is queried on every call, so each injected view model gets whatever the
    // provider returns at that moment.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static MembersInjector<XRPTransferInfoViewModel> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new XRPTransferInfoViewModel_MembersInjector(sharedPreferencesProvider);
  }

  public static void injectSharedPreferences(XRPTransferInfoViewModel instance,
      SharedPreferences sharedPreferences) {
    // Assigns the field directly, replacing any earlier value.
    instance.sharedPreferences = sharedPreferences;
  }
}
