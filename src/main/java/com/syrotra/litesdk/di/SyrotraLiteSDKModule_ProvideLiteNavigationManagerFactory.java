/*
 * Supplies the lite NavigationManager to the dependency graph through Dagger's Factory interface.
 * get() reads the auth from its provider and passes it, with the module, to the static
 * provideLiteNavigationManager, which calls the module's @Provides method. The factory keeps no
 * instance, so whether the manager is shared depends on how the component holds this factory.
 */
package com.syrotra.litesdk.di;

import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.litesdk.screens.common.presentation.navigation.NavigationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the lite NavigationManager from the module; the auth provider is asked once per get().
 */
public final class SyrotraLiteSDKModule_ProvideLiteNavigationManagerFactory implements Factory<NavigationManager> {
  private final SyrotraLiteSDKModule module;

  private final Provider<SyrotraAuth> syrotraAuthProvider;

  public SyrotraLiteSDKModule_ProvideLiteNavigationManagerFactory(SyrotraLiteSDKModule module,
      Provider<SyrotraAuth> syrotraAuthProvider) {
    this.module = module;
    this.syrotraAuthProvider = syrotraAuthProvider;
  }

  @Override
  public NavigationManager get() {
    return provideLiteNavigationManager(module, syrotraAuthProvider.get());
  }

  public static SyrotraLiteSDKModule_ProvideLiteNavigationManagerFactory create(
      SyrotraLiteSDKModule module, Provider<SyrotraAuth> syrotraAuthProvider) {
    return new SyrotraLiteSDKModule_ProvideLiteNavigationManagerFactory(module, syrotraAuthProvider);
  }

  public static NavigationManager provideLiteNavigationManager(SyrotraLiteSDKModule instance,
      SyrotraAuth syrotraAuth) {
    // A null from the module fails here with a NullPointerException that carries this message. The
    // module class is open, so an override could return null.
    return Preconditions.checkNotNull(instance.provideLiteNavigationManager(syrotraAuth), "Cannot return null from a non-@Nullable @Provides method");
  }
}
