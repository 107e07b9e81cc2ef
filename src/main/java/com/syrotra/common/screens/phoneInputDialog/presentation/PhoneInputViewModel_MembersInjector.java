/*
 * Wires four interactors into a PhoneInputViewModel by direct field assignment: permissions,
 * profile, phone input and local phones. The injector keeps one provider per dependency, and
 * injectMembers asks each provider for a value in a fixed order, then passes it to the matching
 * static setter. Each setter can also be called on its own; it writes a single field and leaves
 * the other three as they were.
 */
package com.syrotra.common.screens.phoneInputDialog.presentation;

import com.syrotra.common.domain.interactors.PermissionInteractor;
import com.syrotra.common.domain.interactors.ProfileInteractor;
import com.syrotra.common.phones.domain.LocalPhonesInteractor;
import com.syrotra.common.screens.phoneInputDialog.domain.interactors.PhoneInputInteractor;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PhoneInputViewModel_MembersInjector implements MembersInjector<PhoneInputViewModel> {
  private final Provider<PermissionInteractor> permissionInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<PhoneInputInteractor> phoneInputInteractorProvider;

  private final Provider<LocalPhonesInteractor> localPhonesInteractorProvider;

  /**
   * Only stores the providers; no interactor is requested from them until injectMembers runs.
   */
  public PhoneInputViewModel_MembersInjector(
      Provider<PermissionInteractor> permissionInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<PhoneInputInteractor> phoneInputInteractorProvider,
      Provider<LocalPhonesInteractor> localPhonesInteractorProvider) {
    this.permissionInteractorProvider = permissionInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.phoneInputInteractorProvider = phoneInputInteractorProvider;
    this.localPhonesInteractorProvider = localPhonesInteractorProvider;
  }

  public static MembersInjector<PhoneInputViewModel> create(
      Provider<PermissionInteractor> permissionInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<PhoneInputInteractor> phoneInputInteractorProvider,
      Provider<LocalPhonesInteractor> localPhonesInteractorProvider) {
    return new PhoneInputViewModel_MembersInjector(permissionInteractorProvider, profileInteractorProvider, phoneInputInteractorProvider, localPhonesInteractorProvider);
  }

  @Override
  public void injectMembers(PhoneInputViewModel instance) {
    // Each provider is asked once per call, in this order; whether repeated calls give the same
    // interactor depends on how that provider is bound, not on this class.
    injectPermissionInteractor(instance, permissionInteractorProvider.get());
    injectProfileInteractor(instance, profileInteractorProvider.get());
    injectPhoneInputInteractor(instance, phoneInputInteractorProvider.get());
    injectLocalPhonesInteractor(instance, localPhonesInteractorProvider.get());
  }

  /**
   * All four setters assign the field directly, so those view model fields cannot be private, and
   * a null argument is stored as given.
   */
  public static void injectPermissionInteractor(PhoneInputViewModel instance,
      PermissionInteractor permissionInteractor) {
    instance.permissionInteractor = permissionInteractor;
  }

  public static void injectProfileInteractor(PhoneInputViewModel instance,
      ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }

  public static void injectPhoneInputInteractor(PhoneInputViewModel instance,
      PhoneInputInteractor phoneInputInteractor) {
    instance.phoneInputInteractor = phoneInputInteractor;
  }

  public static void injectLocalPhonesInteractor(PhoneInputViewModel instance,
      LocalPhonesInteractor localPhonesInteractor) {
    // This is the last field set, so once it returns the view model holds all four dependencies.
    instance.localPhonesInteractor = localPhonesInteractor;
  }
}
