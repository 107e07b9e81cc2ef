/*
 * Creates SendCryptoRepository objects from a SendCryptoApiInterfaces and a HistoryApiInterfaces,
 * each taken from its own provider when get runs. The same history api type also feeds
 * HistoryRepository_Factory in this package.
 */
package com.syrotra.common.data.repo;

import com.syrotra.common.data.api.history.HistoryApiInterfaces;
import com.syrotra.common.data.api.sendCrypto.SendCryptoApiInterfaces;

import javax.inject.Provider;

public final class SendCryptoRepository_Factory implements Provider<SendCryptoRepository> {
  private final Provider<SendCryptoApiInterfaces> apiInterfacesProvider;

  private final Provider<HistoryApiInterfaces> historyApiInterfacesProvider;

  /**
   * Both parameters must be given in this order, and create mirrors it.
   */
  public SendCryptoRepository_Factory(Provider<SendCryptoApiInterfaces> apiInterfacesProvider,
      Provider<HistoryApiInterfaces> historyApiInterfacesProvider) {
    this.apiInterfacesProvider = apiInterfacesProvider;
    this.historyApiInterfacesProvider = historyApiInterfacesProvider;
  }

  @Override
  public SendCryptoRepository get() {
    // Arguments resolve left to right, so the send-crypto api is fetched before the history api.
    // An exception from the first skips the second.
    return newInstance(apiInterfacesProvider.get(), historyApiInterfacesProvider.get());
  }

  public static SendCryptoRepository_Factory create(
      Provider<SendCryptoApiInterfaces> apiInterfacesProvider,
      Provider<HistoryApiInterfaces> historyApiInterfacesProvider) {
    return new SendCryptoRepository_Factory(apiInterfacesProvider, historyApiInterfacesProvider);
  }

  /**
   * The history api reaches the repository as its second constructor argument, under the name
   * apiHistory.
   */
  public static SendCryptoRepository newInstance(SendCryptoApiInterfaces api,
      HistoryApiInterfaces apiHistory) {
    return new SendCryptoRepository(api, apiHistory);
  }
}
