/*
 * Supplies a CommonWalletsInteractor to an OldOperationSuccessViewModel by field assignment: the
 * injector holds one provider, and injectMembers fetches an interactor from it and passes it to
 * the static setter, which writes the field.
 */
package com.syrotra.common.screens.operationResult.presentation.success;

import com.syrotra.common.domain.interactors.CommonWalletsInteractor;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OldOperationSuccessViewModel_MembersInjector implements MembersInjector<OldOperationSuccessViewModel> {
  private final Provider<CommonWalletsInteractor> commonWalletsInteractorProvider;

  public OldOperationSuccessViewModel_MembersInjector(
      Provider<CommonWalletsInteractor> commonWalletsInteractorProvider) {
    this.commonWalletsInteractorProvider = commonWalletsInteractorProvider;
  }

  public static MembersInjector<OldOperationSuccessViewModel> create(
      Provider<CommonWalletsInteractor> commonWalletsInteractorProvider) {
    return new OldOperationSuccessViewModel_MembersInjector(commonWalletsInteractorProvider);
  }

  @Override
  public void injectMembers(OldOperationSuccessViewModel instance) {
    injectCommonWalletsInteractor(instance, commonWalletsInteractorProvider.get());
  }

  /**
   * Writing the field directly means commonWalletsInteractor cannot be private in the view model;
   * being static, this lets a caller set it without any provider.
   */
  public static void injectCommonWalletsInteractor(OldOperationSuccessViewModel instance,
      CommonWalletsInteractor commonWalletsInteractor) {
    instance.commonWalletsInteractor = commonWalletsInteractor;
  }
}
