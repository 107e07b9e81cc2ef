/*
 * Builds SaveAnswerRepository objects for Dagger by passing the CardsApiInterfaces fetched from
 * the stored Provider into the repository constructor through newInstance.
 */
package com.syrotra.cards.screens.kokardCardActivation.sequrityQuestion.data;

import com.syrotra.cards.data.api.CardsApiInterfaces;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SaveAnswerRepository_Factory implements Factory<SaveAnswerRepository> {
  private final Provider<CardsApiInterfaces> apiProvider;

  public SaveAnswerRepository_Factory(Provider<CardsApiInterfaces> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SaveAnswerRepository get() {
    // get() asks the provider on each call, so every new repository wraps whatever api instance
    // the binding supplies at that moment.
    return newInstance(apiProvider.get());
  }

  public static SaveAnswerRepository_Factory create(Provider<CardsApiInterfaces> apiProvider) {
    return new SaveAnswerRepository_Factory(apiProvider);
  }

  public static SaveAnswerRepository newInstance(CardsApiInterfaces api) {
    return new SaveAnswerRepository(api);
  }
}
