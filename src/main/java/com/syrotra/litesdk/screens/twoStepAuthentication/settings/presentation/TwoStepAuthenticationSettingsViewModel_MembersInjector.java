/*
 * Fills five interactor fields of a TwoStepAuthenticationSettingsViewModel: one ProfileInteractor
 * and four SyrotraProfileInteractor fields named for MFA methods, email activation, email
 * confirmation and email resend. Each field has its own Provider. injectMembers pulls one object
 * from every provider in turn and writes it through a static per-field method. Because the
 * providers are kept rather than their values, each injection asks them again. The static setters
 * let other code set a single field without building this class.
 */
package com.syrotra.litesdk.screens.twoStepAuthentication.settings.presentation;

import com.syrotra.common.domain.interactors.SyrotraProfileInteractor;
import com.syrotra.common.domain.interactors.ProfileInteractor;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TwoStepAuthenticationSettingsViewModel_MembersInjector implements MembersInjector<TwoStepAuthenticationSettingsViewModel> {
  /**
   * Feeds the only field of type ProfileInteractor, so unlike the other four it cannot be crossed
   * with a neighbour without a compile error.
   */
  private final Provider<ProfileInteractor> profileInteractorProvider;

  /**
   * The four SyrotraProfileInteractor providers share one type, so only parameter position
   * tells them apart. Swapping two arguments in the constructor or create still compiles and
   * silently wires the wrong interactor to a field.
   */
  private final Provider<SyrotraProfileInteractor> mfaMethodsInteractorProvider;

  private final Provider<SyrotraProfileInteractor> activationMfaEmailInteractorProvider;

  private final Provider<SyrotraProfileInteractor> activationMfaEmailConfirmInteractorProvider;

  private final Provider<SyrotraProfileInteractor> resendEmailInteractorProvider;

  /**
   * Parameter order here must match create, the field names and the order callers pass providers
   * in; nothing but position ties each provider to its field.
   */
  public TwoStepAuthenticationSettingsViewModel_MembersInjector(
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<SyrotraProfileInteractor> mfaMethodsInteractorProvider,
      Provider<SyrotraProfileInteractor> activationMfaEmailInteractorProvider,
      Provider<SyrotraProfileInteractor> activationMfaEmailConfirmInteractorProvider,
      Provider<SyrotraProfileInteractor> resendEmailInteractorProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
    this.mfaMethodsInteractorProvider = mfaMethodsInteractorProvider;
    this.activationMfaEmailInteractorProvider = activationMfaEmailInteractorProvider;
    this.activationMfaEmailConfirmInteractorProvider = activationMfaEmailConfirmInteractorProvider;
    this.resendEmailInteractorProvider = resendEmailInteractorProvider;
  }

  /**
   * Forwards its arguments to the constructor in the same order, so a caller's argument order
   * decides which interactor lands in which field.
   */
  public static MembersInjector<TwoStepAuthenticationSettingsViewModel> create(
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<SyrotraProfileInteractor> mfaMethodsInteractorProvider,
      Provider<SyrotraProfileInteractor> activationMfaEmailInteractorProvider,
      Provider<SyrotraProfileInteractor> activationMfaEmailConfirmInteractorProvider,
      Provider<SyrotraProfileInteractor> resendEmailInteractorProvider) {
    return new TwoStepAuthenticationSettingsViewModel_MembersInjector(profileInteractorProvider, mfaMethodsInteractorProvider, activationMfaEmailInteractorProvider, activationMfaEmailConfirmInteractorProvider, resendEmailInteractorProvider);
  }

  @Override
  public void injectMembers(TwoStepAuthenticationSettingsViewModel instance) {
    // Profile is set first, then the four SyrotraProfileInteractor fields; a provider that throws
    // stops the sequence and leaves the later fields unchanged.
    injectProfileInteractor(instance, profileInteractorProvider.get());
    injectMfaMethodsInteractor(instance, mfaMethodsInteractorProvider.get());
    // Each provider is paired with its setter by name only, so crossing two of these lines would
    // also compile, since all four share one type.
    injectActivationMfaEmailInteractor(instance, activationMfaEmailInteractorProvider.get());
    injectActivationMfaEmailConfirmInteractor(instance, activationMfaEmailConfirmInteractorProvider.get());
    injectResendEmailInteractor(instance, resendEmailInteractorProvider.get());
  }

  public static void injectProfileInteractor(TwoStepAuthenticationSettingsViewModel instance,
      ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }

  public static void injectMfaMethodsInteractor(TwoStepAuthenticationSettingsViewModel instance,
      SyrotraProfileInteractor mfaMethodsInteractor) {
    // Direct field write, which requires the view model's field to be at least package-visible;
    // any earlier value is overwritten.
    instance.mfaMethodsInteractor = mfaMethodsInteractor;
  }

  public static void injectActivationMfaEmailInteractor(
      TwoStepAuthenticationSettingsViewModel instance,
      SyrotraProfileInteractor activationMfaEmailInteractor) {
    instance.activationMfaEmailInteractor = activationMfaEmailInteractor;
  }

  public static void injectActivationMfaEmailConfirmInteractor(
      TwoStepAuthenticationSettingsViewModel instance,
      SyrotraProfileInteractor activationMfaEmailConfirmInteractor) {
    // The confirm interactor is a separate field from the activation one, so the view model can
    // hold two different SyrotraProfileInteractor objects for the two steps.
    instance.activationMfaEmailConfirmInteractor = activationMfaEmailConfirmInteractor;
  }

  public static void injectResendEmailInteractor(
      TwoStepAuthenticationSettingsViewModel instance,
      SyrotraProfileInteractor resendEmailInteractor) {
    instance.resendEmailInteractor = resendEmailInteractor;
  }
}
