/*
 * Creates KokardKic1Repository objects from a CardsApiInterfaces supplied by a provider. get
 * fetches the API object and passes it to newInstance, which calls the repository constructor.
 */
package com.syrotra.cards.screens.kyc1.increaseLimits.data;

import com.syrotra.cards.data.api.CardsApiInterfaces;

import javax.inject.Provider;

public final class KokardKic1Repository_Factory
  implements Provider<KokardKic1Repository>
{
  private final Provider<CardsApiInterfaces> apiProvider;
  
  public KokardKic1Repository_Factory(Provider<CardsApiInterfaces> apiProvider)
  {
    this.apiProvider = apiProvider;
  }
  
  public static KokardKic1Repository_Factory create(Provider<CardsApiInterfaces> apiProvider)
  {
    return new KokardKic1Repository_Factory(apiProvider);
  }
  
  public static KokardKic1Repository newInstance(CardsApiInterfaces api)
  {
    return new KokardKic1Repository(api);
  }
  
  /**
   * Each call constructs a new repository, even when the provider returns the same API object.
   */
  public KokardKic1Repository get()
  {
    return newInstance(apiProvider.get());
  }
}
