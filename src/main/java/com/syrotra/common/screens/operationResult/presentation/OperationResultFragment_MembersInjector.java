/*
 * Sets the syrotraAuth field of an existing OperationResultFragment from a Provider. create stores
 * the provider, and injectMembers fetches one value per call.
 */
package com.syrotra.common.screens.operationResult.presentation;

import com.syrotra.common.domain.dto.SyrotraAuth;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class OperationResultFragment_MembersInjector implements MembersInjector<OperationResultFragment> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  public OperationResultFragment_MembersInjector(Provider<SyrotraAuth> syrotraAuthProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
  }

  public static MembersInjector<OperationResultFragment> create(
      Provider<SyrotraAuth> syrotraAuthProvider) {
    return new OperationResultFragment_MembersInjector(syrotraAuthProvider);
  }

  /**
   * Public and static, so the field can be set from a value already in hand. It writes the field
   * directly, so that field cannot be private.
   */
  public static void injectSyrotraAuth(OperationResultFragment instance,
      SyrotraAuth syrotraAuth) {
    instance.syrotraAuth = syrotraAuth;
  }

  @Override
  public void injectMembers(OperationResultFragment instance) {
    injectSyrotraAuth(instance, syrotraAuthProvider.get());
  }
}
