/*
 * Builds TokenRepository objects from a TokenApiInterfaces resolved through the held provider. get
 * routes through newInstance, so the constructor is called in one place.
 */
package com.syrotra.common.data.repo;

import com.syrotra.common.data.api.token.TokenApiInterfaces;

import javax.inject.Provider;

public final class TokenRepository_Factory implements Provider<TokenRepository> {
  private final Provider<TokenApiInterfaces> tokenApiInterfacesProvider;

  public TokenRepository_Factory(Provider<TokenApiInterfaces> tokenApiInterfacesProvider) {
    this.tokenApiInterfacesProvider = tokenApiInterfacesProvider;
  }

  @Override
  public TokenRepository get() {
    // Nothing is cached, so two calls give two repositories.
    return newInstance(tokenApiInterfacesProvider.get());
  }

  public static TokenRepository_Factory create(
      Provider<TokenApiInterfaces> tokenApiInterfacesProvider) {
    return new TokenRepository_Factory(tokenApiInterfacesProvider);
  }

  public static TokenRepository newInstance(TokenApiInterfaces api) {
    return new TokenRepository(api);
  }
}
