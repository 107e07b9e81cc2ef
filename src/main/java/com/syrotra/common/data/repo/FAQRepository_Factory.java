/*
 * Supplies FAQRepository objects, each built around a FaqApiInterfaces taken from the held
 * provider when get runs.
 */
package com.syrotra.common.data.repo;

import com.syrotra.common.data.api.faq.FaqApiInterfaces;

import javax.inject.Provider;

public final class FAQRepository_Factory implements Provider<FAQRepository> {
  private final Provider<FaqApiInterfaces> apiProvider;

  public FAQRepository_Factory(Provider<FaqApiInterfaces> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FAQRepository get() {
    return newInstance(apiProvider.get());
  }

  public static FAQRepository_Factory create(Provider<FaqApiInterfaces> apiProvider) {
    return new FAQRepository_Factory(apiProvider);
  }

  /**
   * Lets callers that already hold the api build a repository directly, skipping the provider.
   */
  public static FAQRepository newInstance(FaqApiInterfaces api) {
    return new FAQRepository(api);
  }
}
