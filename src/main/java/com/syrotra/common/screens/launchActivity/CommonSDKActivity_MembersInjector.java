/*
 * Fills four fields of an existing CommonSDKActivity, each from its own Provider: syrotraAuth,
 * permissionInteractor, cachePresenter and firebaseRemoteConfigPresenter. The constructor and
 * create only store the providers, and nothing is fetched until injectMembers runs. injectMembers
 * calls get on each provider once and passes the result to the matching static setter, which
 * writes the field directly. The setters are public and static, so a caller holding ready
 * instances can inject a single field without this object.
 */
package com.syrotra.common.screens.launchActivity;

import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.PermissionInteractor;
import com.syrotra.common.presentation.presentors.CachePresenter;
import com.syrotra.common.presentation.remoteConfig.FirebaseRemoteConfigPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class CommonSDKActivity_MembersInjector implements MembersInjector<CommonSDKActivity> {
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<PermissionInteractor> permissionInteractorProvider;

  private final Provider<CachePresenter> cachePresenterProvider;

  private final Provider<FirebaseRemoteConfigPresenter> firebaseRemoteConfigPresenterProvider;

  /**
   * The providers are kept as given, and no provider is called here.
   */
  public CommonSDKActivity_MembersInjector(Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<PermissionInteractor> permissionInteractorProvider,
      Provider<CachePresenter> cachePresenterProvider,
      Provider<FirebaseRemoteConfigPresenter> firebaseRemoteConfigPresenterProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.permissionInteractorProvider = permissionInteractorProvider;
    this.cachePresenterProvider = cachePresenterProvider;
    this.firebaseRemoteConfigPresenterProvider = firebaseRemoteConfigPresenterProvider;
  }

  public static MembersInjector<CommonSDKActivity> create(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<PermissionInteractor> permissionInteractorProvider,
      Provider<CachePresenter> cachePresenterProvider,
      Provider<FirebaseRemoteConfigPresenter> firebaseRemoteConfigPresenterProvider) {
    return new CommonSDKActivity_MembersInjector(syrotraAuthProvider,
        permissionInteractorProvider, cachePresenterProvider,
        firebaseRemoteConfigPresenterProvider);
  }

  /**
   * The setters are declared in a different order from the one injectMembers uses. Only
   * injectMembers decides the order in which they run.
   */
  public static void injectCachePresenter(CommonSDKActivity instance,
      CachePresenter cachePresenter) {
    instance.cachePresenter = cachePresenter;
  }

  public static void injectSyrotraAuth(CommonSDKActivity instance,
      SyrotraAuth syrotraAuth) {
    instance.syrotraAuth = syrotraAuth;
  }

  public static void injectFirebaseRemoteConfigPresenter(CommonSDKActivity instance,
      FirebaseRemoteConfigPresenter firebaseRemoteConfigPresenter) {
    instance.firebaseRemoteConfigPresenter = firebaseRemoteConfigPresenter;
  }

  public static void injectPermissionInteractor(CommonSDKActivity instance,
      PermissionInteractor permissionInteractor) {
    instance.permissionInteractor = permissionInteractor;
  }

  @Override
  public void injectMembers(CommonSDKActivity instance) {
    injectSyrotraAuth(instance, syrotraAuthProvider.get());
    injectPermissionInteractor(instance, permissionInteractorProvider.get());
    injectCachePresenter(instance, cachePresenterProvider.get());
    injectFirebaseRemoteConfigPresenter(instance, firebaseRemoteConfigPresenterProvider.get());
  }
}
