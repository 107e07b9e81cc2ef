package com.syrotra.litesdk.di;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.navigation.NavController;
import com.syrotra.common.data.api.LogoutApiInInterfaces;
import com.syrotra.common.data.api.SignInApiInterfaces;
import com.syrotra.common.data.api.amazonSettings.AmazonApiInterfaces;
import com.syrotra.common.data.api.country.CountryApiInterfaces;
import com.syrotra.common.data.api.exchange.ApiExchangeInInterfaces;
import com.syrotra.common.data.api.faq.FaqApiInterfaces;
import com.syrotra.common.data.api.history.HistoryApiInterfaces;
import com.syrotra.common.data.api.installedApp.InstalledAppsApiInterfaces;
import com.syrotra.common.data.api.kyc.KycApiInterfaces;
import com.syrotra.common.data.api.kyc.ondato.OndatoApiInterfaces;
import com.syrotra.common.data.api.operationSettings.OperationSettingsApiInterfaces;
import com.syrotra.common.data.api.payIn.ApiPayInInterfaces;
import com.syrotra.common.data.api.payoutToCard.ApiPayoutToCardInterfaces;
import com.syrotra.common.data.api.photoUpload.PhotoUploadApiInterfaces;
import com.syrotra.common.data.api.profile.ProfileApiInterfaces;
import com.syrotra.common.data.api.sendCrypto.SendCryptoApiInterfaces;
import com.syrotra.common.data.api.syrotraProfile.SyrotraProfileApiInterfaces;
import com.syrotra.common.data.api.token.TokenApiInterfaces;
import com.syrotra.common.data.api.wallets.WalletApiInterfaces;
import com.syrotra.common.di.CommonActivityComponent;
import com.syrotra.common.di.DaggerCommonActivityComponent;
import com.syrotra.common.domain.dto.ContactsCache;
import com.syrotra.common.domain.dto.DataCache;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.ondato.OndatoAdapter;
import com.syrotra.common.presentation.SyrotraCommon;
import com.syrotra.common.presentation.activity.CommonActivity;
import com.syrotra.common.presentation.analytics.AnalyticsPresenter;
import com.syrotra.common.presentation.customViews.FromToBlockView;
import com.syrotra.common.presentation.customViews.PhoneView;
import com.syrotra.common.presentation.navigation.NavigationManager;
import com.syrotra.common.presentation.presentors.CachePresenter;
import com.syrotra.common.screens.camera.presentation.CameraActivity;
import com.syrotra.common.screens.cameraConfirmPhoto.presentation.CameraConfirmActivity;
import com.syrotra.common.screens.launchActivity.CommonSDKActivity;
import com.syrotra.common.screens.operationResult.presentation.depositSuccess.DepositSuccessDialog;
import com.syrotra.common.screens.photo.presentation.PhotoHelpActivity;
import com.syrotra.litesdk.SyrotraLiteSDK;
import dagger.internal.Preconditions;

/**
 * Dagger class of {@link LiteSDKActivityComponent}, written by hand in the form of the generated
 * components. Root bindings come from the lite root component; the navigation controller and the
 * activity injections come from a DaggerCommonActivityComponent built on the same module and root.
 */
public final class DaggerLiteSDKActivityComponent implements LiteSDKActivityComponent {
  private final SyrotraLiteSDKComponent syrotraLiteSDKComponent;

  private final CommonActivityComponent commonActivityComponent;

  private DaggerLiteSDKActivityComponent(LiteSDKActivityModule moduleParam, SyrotraLiteSDKComponent syrotraLiteSDKComponentParam) {
    this.syrotraLiteSDKComponent = syrotraLiteSDKComponentParam;
    this.commonActivityComponent = DaggerCommonActivityComponent.builder()
        .commonActivityModule(moduleParam)
        .syrotraCommonComponent(syrotraLiteSDKComponentParam)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public com.syrotra.litesdk.screens.common.presentation.navigation.NavigationManager liteNavigationManager() {
    return syrotraLiteSDKComponent.liteNavigationManager();
  }

  @Override
  public void inject(SyrotraLiteSDK syrotraLiteSDK) {
    syrotraLiteSDKComponent.inject(syrotraLiteSDK);
  }

  @Override
  public CachePresenter cachePresenter() {
    return syrotraLiteSDKComponent.cachePresenter();
  }

  @Override
  public NavigationManager navigationManager() {
    return syrotraLiteSDKComponent.navigationManager();
  }

  @Override
  public AnalyticsPresenter analyticsPresenter() {
    return syrotraLiteSDKComponent.analyticsPresenter();
  }

  @Override
  public DataCache dataCache() {
    return syrotraLiteSDKComponent.dataCache();
  }

  @Override
  public ContactsCache contactsCache() {
    return syrotraLiteSDKComponent.contactsCache();
  }

  @Override
  public Context appContext() {
    return syrotraLiteSDKComponent.appContext();
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return syrotraLiteSDKComponent.sharedPreferences();
  }

  @Override
  public SyrotraAuth syrotraAuth() {
    return syrotraLiteSDKComponent.syrotraAuth();
  }

  @Override
  public SignInApiInterfaces getSignInApiInterfaces() {
    return syrotraLiteSDKComponent.getSignInApiInterfaces();
  }

  @Override
  public KycApiInterfaces getKycApiInterfaces() {
    return syrotraLiteSDKComponent.getKycApiInterfaces();
  }

  @Override
  public ProfileApiInterfaces getProfileApiInterfaces() {
    return syrotraLiteSDKComponent.getProfileApiInterfaces();
  }

  @Override
  public SyrotraProfileApiInterfaces getSyrotraProfileApiInterfaces() {
    return syrotraLiteSDKComponent.getSyrotraProfileApiInterfaces();
  }

  @Override
  public WalletApiInterfaces getWalletApiInterfaces() {
    return syrotraLiteSDKComponent.getWalletApiInterfaces();
  }

  @Override
  public ApiExchangeInInterfaces getExchangeApiInInterfaces() {
    return syrotraLiteSDKComponent.getExchangeApiInInterfaces();
  }

  @Override
  public OperationSettingsApiInterfaces getOperationSettingsApiInterfaces() {
    return syrotraLiteSDKComponent.getOperationSettingsApiInterfaces();
  }

  @Override
  public FaqApiInterfaces getFaqApiInterfaces() {
    return syrotraLiteSDKComponent.getFaqApiInterfaces();
  }

  @Override
  public ApiPayInInterfaces getPayInApiInterfaces() {
    return syrotraLiteSDKComponent.getPayInApiInterfaces();
  }

  @Override
  public TokenApiInterfaces getTokenApiInterfaces() {
    return syrotraLiteSDKComponent.getTokenApiInterfaces();
  }

  @Override
  public CountryApiInterfaces getCountryApiInterfaces() {
    return syrotraLiteSDKComponent.getCountryApiInterfaces();
  }

  @Override
  public LogoutApiInInterfaces getLogoutApiInInterfaces() {
    return syrotraLiteSDKComponent.getLogoutApiInInterfaces();
  }

  @Override
  public HistoryApiInterfaces getHistoryApiInterfaces() {
    return syrotraLiteSDKComponent.getHistoryApiInterfaces();
  }

  @Override
  public PhotoUploadApiInterfaces getPhotoUploadApiInterfaces() {
    return syrotraLiteSDKComponent.getPhotoUploadApiInterfaces();
  }

  @Override
  public AmazonApiInterfaces getAmazonApiInterfaces() {
    return syrotraLiteSDKComponent.getAmazonApiInterfaces();
  }

  @Override
  public SendCryptoApiInterfaces getSendCryptoApiInterfaces() {
    return syrotraLiteSDKComponent.getSendCryptoApiInterfaces();
  }

  @Override
  public ApiPayoutToCardInterfaces getPayoutToCardApiInterface() {
    return syrotraLiteSDKComponent.getPayoutToCardApiInterface();
  }

  @Override
  public InstalledAppsApiInterfaces getInstalledAppApiInterface() {
    return syrotraLiteSDKComponent.getInstalledAppApiInterface();
  }

  @Override
  public OndatoApiInterfaces getOndatoApiInterface() {
    return syrotraLiteSDKComponent.getOndatoApiInterface();
  }

  @Override
  public OndatoAdapter getOndatoAdapter() {
    return syrotraLiteSDKComponent.getOndatoAdapter();
  }

  @Override
  public void inject(SyrotraCommon syrotra) {
    syrotraLiteSDKComponent.inject(syrotra);
  }

  @Override
  public void inject(PhoneView phoneView) {
    syrotraLiteSDKComponent.inject(phoneView);
  }

  @Override
  public void inject(FromToBlockView fromToBlockView) {
    syrotraLiteSDKComponent.inject(fromToBlockView);
  }

  @Override
  public void inject(DepositSuccessDialog dialog) {
    syrotraLiteSDKComponent.inject(dialog);
  }

  @Override
  public NavController navController() {
    return commonActivityComponent.navController();
  }

  @Override
  public void inject(CommonActivity commonActivity) {
    commonActivityComponent.inject(commonActivity);
  }

  @Override
  public void inject(CommonSDKActivity liteSDKActivity) {
    commonActivityComponent.inject(liteSDKActivity);
  }

  @Override
  public void inject(CameraActivity cameraActivity) {
    commonActivityComponent.inject(cameraActivity);
  }

  @Override
  public void inject(CameraConfirmActivity cameraConfirmActivity) {
    commonActivityComponent.inject(cameraConfirmActivity);
  }

  @Override
  public void inject(PhotoHelpActivity photoHelpActivity) {
    commonActivityComponent.inject(photoHelpActivity);
  }

  public static final class Builder {
    private LiteSDKActivityModule module;

    private SyrotraLiteSDKComponent syrotraLiteSDKComponent;

    private Builder() {
    }

    public LiteSDKActivityComponent build() {
      Preconditions.checkBuilderRequirement(module, LiteSDKActivityModule.class);
      Preconditions.checkBuilderRequirement(syrotraLiteSDKComponent, SyrotraLiteSDKComponent.class);
      return new DaggerLiteSDKActivityComponent(module, syrotraLiteSDKComponent);
    }

    public Builder liteSDKActivityModule(LiteSDKActivityModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder syrotraLiteSDKComponent(SyrotraLiteSDKComponent syrotraLiteSDKComponent) {
      this.syrotraLiteSDKComponent = Preconditions.checkNotNull(syrotraLiteSDKComponent);
      return this;
    }
  }
}
