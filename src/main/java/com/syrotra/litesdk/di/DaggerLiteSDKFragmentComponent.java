/*
 * Builds the fragment-level graph of the lite SDK from two components held in fields. Root and
 * activity bindings, the activity injections and the root-level injections forward to the lite
 * activity component passed to the builder. Fragment, dialog, bottom sheet and FeeView injections
 * forward to a common fragment component, which the constructor builds from the same module with
 * that same activity component as its parent. The class keeps no providers of its own, so any
 * scoping or caching comes from those two components. Builder.build needs both the module and the
 * activity component before it creates anything.
 */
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
import com.syrotra.common.di.CommonFragmentComponent;
import com.syrotra.common.di.DaggerCommonFragmentComponent;
import com.syrotra.common.domain.dto.ContactsCache;
import com.syrotra.common.domain.dto.DataCache;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.ondato.OndatoAdapter;
import com.syrotra.common.presentation.SyrotraCommon;
import com.syrotra.common.presentation.activity.CommonActivity;
import com.syrotra.common.presentation.analytics.AnalyticsPresenter;
import com.syrotra.common.presentation.bottomSheetDialogs.CommonBottomSheetDialog;
import com.syrotra.common.presentation.customViews.FromToBlockView;
import com.syrotra.common.presentation.customViews.PhoneView;
import com.syrotra.common.presentation.customViews.feeView.FeeView;
import com.syrotra.common.presentation.dialogs.CommonDialog;
import com.syrotra.common.presentation.fragments.CommonFragment;
import com.syrotra.common.presentation.navigation.NavigationManager;
import com.syrotra.common.presentation.presentors.CachePresenter;
import com.syrotra.common.screens.camera.presentation.CameraActivity;
import com.syrotra.common.screens.cameraConfirmPhoto.presentation.CameraConfirmActivity;
import com.syrotra.common.screens.kyc_0.presentation.KYC0BottomSheetDialog;
import com.syrotra.common.screens.kycdialog.presentation.KycBottomSheetDialog;
import com.syrotra.common.screens.launchActivity.CommonSDKActivity;
import com.syrotra.common.screens.main.MainFragment;
import com.syrotra.common.screens.operationResult.presentation.FriendsInviteSuccessDialog;
import com.syrotra.common.screens.operationResult.presentation.OperationResultFragment;
import com.syrotra.common.screens.operationResult.presentation.depositSuccess.DepositSuccessDialog;
import com.syrotra.common.screens.operationResult.presentation.failed.OperationFailedDialog;
import com.syrotra.common.screens.phoneInputDialog.presentation.PhoneInputBottomSheetDialog;
import com.syrotra.common.screens.photo.presentation.PhotoHelpActivity;
import com.syrotra.common.screens.totalFee.TotalFeeDialog;
import com.syrotra.litesdk.SyrotraLiteSDK;
import dagger.internal.Preconditions;

/**
 * Dagger class of {@link LiteSDKFragmentComponent}, written by hand in the form of the generated
 * components. Activity bindings come from the lite activity component; the fragment, dialog and
 * view injections come from a DaggerCommonFragmentComponent built on the same module and parent.
 */
public final class DaggerLiteSDKFragmentComponent implements LiteSDKFragmentComponent {
  /**
   * Parent graph that answers every accessor and every injection above fragment level.
   */
  private final LiteSDKActivityComponent liteSDKActivityComponent;

  /**
   * Built once per fragment component in the constructor and used only by the fragment-level
   * inject methods.
   */
  private final CommonFragmentComponent commonFragmentComponent;

  /**
   * The module is passed on as the common fragment module, which compiles only because
   * LiteSDKFragmentModule is accepted where the common module type is expected.
   */
  private DaggerLiteSDKFragmentComponent(LiteSDKFragmentModule moduleParam, LiteSDKActivityComponent liteSDKActivityComponentParam) {
    this.liteSDKActivityComponent = liteSDKActivityComponentParam;
    // The common fragment graph gets the same activity component as its parent, so the activity
    // and root dependencies it asks its parent for come from the lite activity graph.
    this.commonFragmentComponent = DaggerCommonFragmentComponent.builder()
        .commonFragmentModule(moduleParam)
        .commonActivityComponent(liteSDKActivityComponentParam)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public com.syrotra.litesdk.screens.common.presentation.navigation.NavigationManager liteNavigationManager() {
    // Whatever the activity component returns is passed through; this class adds no caching of its
    // own.
    return liteSDKActivityComponent.liteNavigationManager();
  }

  @Override
  public void inject(SyrotraLiteSDK syrotraLiteSDK) {
    // Injection of the SDK object is left to the activity component, which decides which
    // navigation manager ends up in its fields.
    liteSDKActivityComponent.inject(syrotraLiteSDK);
  }

  @Override
  public CachePresenter cachePresenter() {
    // From here through getOndatoAdapter each accessor is a straight pass-through to the activity
    // component, with no null check added here.
    return liteSDKActivityComponent.cachePresenter();
  }

  @Override
  public NavigationManager navigationManager() {
    // Returns the activity component's common navigation manager binding; which object that is
    // depends on the activity and root graphs.
    return liteSDKActivityComponent.navigationManager();
  }

  @Override
  public AnalyticsPresenter analyticsPresenter() {
    return liteSDKActivityComponent.analyticsPresenter();
  }

  @Override
  public DataCache dataCache() {
    return liteSDKActivityComponent.dataCache();
  }

  @Override
  public ContactsCache contactsCache() {
    return liteSDKActivityComponent.contactsCache();
  }

  @Override
  public Context appContext() {
    return liteSDKActivityComponent.appContext();
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return liteSDKActivityComponent.sharedPreferences();
  }

  @Override
  public SyrotraAuth syrotraAuth() {
    return liteSDKActivityComponent.syrotraAuth();
  }

  @Override
  public SignInApiInterfaces getSignInApiInterfaces() {
    return liteSDKActivityComponent.getSignInApiInterfaces();
  }

  @Override
  public KycApiInterfaces getKycApiInterfaces() {
    return liteSDKActivityComponent.getKycApiInterfaces();
  }

  @Override
  public ProfileApiInterfaces getProfileApiInterfaces() {
    return liteSDKActivityComponent.getProfileApiInterfaces();
  }

  @Override
  public SyrotraProfileApiInterfaces getSyrotraProfileApiInterfaces() {
    return liteSDKActivityComponent.getSyrotraProfileApiInterfaces();
  }

  @Override
  public WalletApiInterfaces getWalletApiInterfaces() {
    return liteSDKActivityComponent.getWalletApiInterfaces();
  }

  @Override
  public ApiExchangeInInterfaces getExchangeApiInInterfaces() {
    return liteSDKActivityComponent.getExchangeApiInInterfaces();
  }

  @Override
  public OperationSettingsApiInterfaces getOperationSettingsApiInterfaces() {
    return liteSDKActivityComponent.getOperationSettingsApiInterfaces();
  }

  @Override
  public FaqApiInterfaces getFaqApiInterfaces() {
    return liteSDKActivityComponent.getFaqApiInterfaces();
  }

  @Override
  public ApiPayInInterfaces getPayInApiInterfaces() {
    return liteSDKActivityComponent.getPayInApiInterfaces();
  }

  @Override
  public TokenApiInterfaces getTokenApiInterfaces() {
    return liteSDKActivityComponent.getTokenApiInterfaces();
  }

  @Override
  public CountryApiInterfaces getCountryApiInterfaces() {
    return liteSDKActivityComponent.getCountryApiInterfaces();
  }

  @Override
  public LogoutApiInInterfaces getLogoutApiInInterfaces() {
    return liteSDKActivityComponent.getLogoutApiInInterfaces();
  }

  @Override
  public HistoryApiInterfaces getHistoryApiInterfaces() {
    return liteSDKActivityComponent.getHistoryApiInterfaces();
  }

  @Override
  public PhotoUploadApiInterfaces getPhotoUploadApiInterfaces() {
    return liteSDKActivityComponent.getPhotoUploadApiInterfaces();
  }

  @Override
  public AmazonApiInterfaces getAmazonApiInterfaces() {
    return liteSDKActivityComponent.getAmazonApiInterfaces();
  }

  @Override
  public SendCryptoApiInterfaces getSendCryptoApiInterfaces() {
    return liteSDKActivityComponent.getSendCryptoApiInterfaces();
  }

  @Override
  public ApiPayoutToCardInterfaces getPayoutToCardApiInterface() {
    return liteSDKActivityComponent.getPayoutToCardApiInterface();
  }

  @Override
  public InstalledAppsApiInterfaces getInstalledAppApiInterface() {
    return liteSDKActivityComponent.getInstalledAppApiInterface();
  }

  @Override
  public OndatoApiInterfaces getOndatoApiInterface() {
    return liteSDKActivityComponent.getOndatoApiInterface();
  }

  @Override
  public OndatoAdapter getOndatoAdapter() {
    return liteSDKActivityComponent.getOndatoAdapter();
  }

  @Override
  public void inject(SyrotraCommon syrotra) {
    // SyrotraCommon, the two custom views and the deposit dialog are injected exactly as the
    // activity component does it.
    liteSDKActivityComponent.inject(syrotra);
  }

  @Override
  public void inject(PhoneView phoneView) {
    liteSDKActivityComponent.inject(phoneView);
  }

  @Override
  public void inject(FromToBlockView fromToBlockView) {
    liteSDKActivityComponent.inject(fromToBlockView);
  }

  @Override
  public void inject(DepositSuccessDialog dialog) {
    liteSDKActivityComponent.inject(dialog);
  }

  @Override
  public NavController navController() {
    // The NavController is whatever the parent binds; this class holds no controller and creates
    // none.
    return liteSDKActivityComponent.navController();
  }

  @Override
  public void inject(CommonActivity commonActivity) {
    // Activity-type targets are injected by the activity component, not by
    // commonFragmentComponent, so nothing bound only in the fragment graph reaches them.
    liteSDKActivityComponent.inject(commonActivity);
  }

  @Override
  public void inject(CommonSDKActivity liteSDKActivity) {
    liteSDKActivityComponent.inject(liteSDKActivity);
  }

  @Override
  public void inject(CameraActivity cameraActivity) {
    liteSDKActivityComponent.inject(cameraActivity);
  }

  @Override
  public void inject(CameraConfirmActivity cameraConfirmActivity) {
    liteSDKActivityComponent.inject(cameraConfirmActivity);
  }

  @Override
  public void inject(PhotoHelpActivity photoHelpActivity) {
    liteSDKActivityComponent.inject(photoHelpActivity);
  }

  @Override
  public void inject(KycBottomSheetDialog kycBottomSheetDialog) {
    // From here to the end every fragment, dialog and view target goes to the common fragment
    // graph, which is the only place the builder's module is used.
    commonFragmentComponent.inject(kycBottomSheetDialog);
  }

  @Override
  public void inject(KYC0BottomSheetDialog kyC0BottomSheetDialog) {
    commonFragmentComponent.inject(kyC0BottomSheetDialog);
  }

  @Override
  public void inject(CommonBottomSheetDialog commonBottomSheetDialog) {
    commonFragmentComponent.inject(commonBottomSheetDialog);
  }

  @Override
  public void inject(OperationFailedDialog operationFailedDialog) {
    commonFragmentComponent.inject(operationFailedDialog);
  }

  @Override
  public void inject(FriendsInviteSuccessDialog friendsInviteSuccessDialog) {
    commonFragmentComponent.inject(friendsInviteSuccessDialog);
  }

  @Override
  public void inject(TotalFeeDialog dialog) {
    commonFragmentComponent.inject(dialog);
  }

  @Override
  public void inject(CommonDialog commonDialog) {
    commonFragmentComponent.inject(commonDialog);
  }

  @Override
  public void inject(PhoneInputBottomSheetDialog fragment) {
    commonFragmentComponent.inject(fragment);
  }

  @Override
  public void inject(OperationResultFragment fragment) {
    commonFragmentComponent.inject(fragment);
  }

  @Override
  public void inject(MainFragment fragment) {
    commonFragmentComponent.inject(fragment);
  }

  @Override
  public void inject(CommonFragment commonFragment) {
    // Java picks among these overloads by the argument's static type at the call site, so an
    // object declared as CommonFragment reaches this method even when a more specific overload
    // exists for its class.
    commonFragmentComponent.inject(commonFragment);
  }

  @Override
  public void inject(FeeView feeView) {
    // FeeView is a view, yet it is injected by the fragment graph, unlike PhoneView and
    // FromToBlockView, which go to the activity component.
    commonFragmentComponent.inject(feeView);
  }

  /**
   * Holds the two required inputs until build().
   */
  public static final class Builder {
    private LiteSDKFragmentModule module;

    private LiteSDKActivityComponent liteSDKActivityComponent;

    private Builder() {
    }

    public LiteSDKFragmentComponent build() {
      // Both requirements are checked in this order, so a missing module is reported before a
      // missing activity component; either one throws IllegalStateException.
      Preconditions.checkBuilderRequirement(module, LiteSDKFragmentModule.class);
      Preconditions.checkBuilderRequirement(liteSDKActivityComponent, LiteSDKActivityComponent.class);
      // Each build() call makes a fresh component and, with it, a fresh common fragment component.
      return new DaggerLiteSDKFragmentComponent(module, liteSDKActivityComponent);
    }

    public Builder liteSDKFragmentModule(LiteSDKFragmentModule module) {
      // Null is rejected here with NullPointerException rather than later in build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder liteSDKActivityComponent(LiteSDKActivityComponent liteSDKActivityComponent) {
      // Same null rule; a second call replaces the first value.
      this.liteSDKActivityComponent = Preconditions.checkNotNull(liteSDKActivityComponent);
      return this;
    }
  }
}
