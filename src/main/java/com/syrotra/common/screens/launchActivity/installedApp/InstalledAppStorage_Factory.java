/*
 * Creates an InstalledAppStorage around a SharedPreferences obtained from a Provider. get fetches
 * the preferences and passes them to newInstance, which calls the constructor.
 */
package com.syrotra.common.screens.launchActivity.installedApp;

import android.content.SharedPreferences;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class InstalledAppStorage_Factory implements Provider {
  private final Provider<SharedPreferences> sharedPreferenceProvider;

  public InstalledAppStorage_Factory(Provider<SharedPreferences> sharedPreferenceProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  public static InstalledAppStorage_Factory create(
      Provider<SharedPreferences> sharedPreferenceProvider) {
    return new InstalledAppStorage_Factory(sharedPreferenceProvider);
  }

  public static InstalledAppStorage newInstance(
      SharedPreferences sharedPreference) {
    return new InstalledAppStorage(sharedPreference);
  }

  @Override
  public InstalledAppStorage get() {
    return newInstance(sharedPreferenceProvider.get());
  }
}
