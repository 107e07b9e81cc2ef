/*
 * Builds the view-model graph of the lite SDK on top of a root component passed to the builder.
 * Root accessors and root-level injections forward to that component. The common view models go to
 * a common view-model component built in the constructor from the same module, with the lite root
 * as its parent. The lite view models are injected here from private factory methods: each asks
 * the root for an API interface, wraps it in a repository and then an interactor, and passes the
 * interactor to injectCommonInteractor for the shared fields. No field caches any of these
 * objects, so every inject call creates its own set.
 */
package com.syrotra.litesdk.di;

import android.content.Context;
import android.content.SharedPreferences;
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
import com.syrotra.common.data.repo.AllWalletsRepository;
import com.syrotra.common.data.repo.ContactsRepository;
import com.syrotra.common.data.repo.CountryRepository;
import com.syrotra.common.data.repo.HistoryRepository;
import com.syrotra.common.data.repo.Kyc1Repository;
import com.syrotra.common.data.repo.Kyc2Repository;
import com.syrotra.common.data.repo.KycLimitsRepository;
import com.syrotra.common.data.repo.ProfileRepository;
import com.syrotra.common.data.repo.SyrotraProfileRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.data.repo.WalletsRepository;
import com.syrotra.common.di.CommonViewModelComponent;
import com.syrotra.common.di.DaggerCommonViewModelComponent;
import com.syrotra.common.domain.dto.ContactsCache;
import com.syrotra.common.domain.dto.DataCache;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;
import com.syrotra.common.domain.interactors.CommonWalletsInteractor;
import com.syrotra.common.domain.interactors.CommonWalletsInteractor_Factory;
import com.syrotra.common.domain.interactors.ContactsInteractor_Factory;
import com.syrotra.common.domain.interactors.CountryInteractor;
import com.syrotra.common.domain.interactors.CountryInteractor_Factory;
import com.syrotra.common.domain.interactors.HistoryInteractor;
import com.syrotra.common.domain.interactors.HistoryInteractor_Factory;
import com.syrotra.common.domain.interactors.Kyc1Interactor;
import com.syrotra.common.domain.interactors.Kyc1Interactor_Factory;
import com.syrotra.common.domain.interactors.Kyc2Interactor;
import com.syrotra.common.domain.interactors.Kyc2Interactor_Factory;
import com.syrotra.common.domain.interactors.KycLimitsInteractor;
import com.syrotra.common.domain.interactors.KycLimitsInteractor_Factory;
import com.syrotra.common.domain.interactors.ProfileInteractor;
import com.syrotra.common.domain.interactors.ProfileInteractor_Factory;
import com.syrotra.common.domain.interactors.SyrotraProfileInteractor;
import com.syrotra.common.domain.interactors.SyrotraProfileInteractor_Factory;
import com.syrotra.common.ondato.OndatoAdapter;
import com.syrotra.common.presentation.SyrotraCommon;
import com.syrotra.common.presentation.analytics.AnalyticsPresenter;
import com.syrotra.common.presentation.customViews.FromToBlockView;
import com.syrotra.common.presentation.customViews.PhoneView;
import com.syrotra.common.presentation.navigation.NavigationManager;
import com.syrotra.common.presentation.presentors.CachePresenter;
import com.syrotra.common.presentation.presentors.ContactsPresenter;
import com.syrotra.common.screens.identityVerification.identityVerificationHelp.presentation.IdentityVerificationHelpViewModel;
import com.syrotra.common.screens.launchActivity.CommonSDKActivityViewModel;
import com.syrotra.common.screens.launchActivity.installedApp.InstalledAppViewModel;
import com.syrotra.common.screens.operationResult.presentation.depositSuccess.DepositSuccessDialog;
import com.syrotra.common.screens.operationResult.presentation.success.OldOperationSuccessViewModel;
import com.syrotra.common.screens.phoneInputDialog.presentation.PhoneInputViewModel;
import com.syrotra.litesdk.SyrotraLiteSDK;
import com.syrotra.litesdk.screens.auth.userSegmentationOnboarding.applicationGoal.presentation.OnboardingAppGoalViewModel;
import com.syrotra.litesdk.screens.auth.userSegmentationOnboarding.knowledgeLevel.presentation.OnboardingKnowledgeLevelViewModel;
import com.syrotra.litesdk.screens.dashboard.presentation.DashboardViewModel;
import com.syrotra.litesdk.screens.dashboard.presentation.DashboardViewModel_MembersInjector;
import com.syrotra.litesdk.screens.history.HistoryViewModel;
import com.syrotra.litesdk.screens.history.HistoryViewModel_MembersInjector;
import com.syrotra.litesdk.screens.proofOfResidence.setAddressDialog.presentation.ProofOfResidenceSetAddressViewModel;
import com.syrotra.litesdk.screens.proofOfResidence.setAddressDialog.presentation.ProofOfResidenceSetAddressViewModel_MembersInjector;
import com.syrotra.litesdk.screens.twoStepAuthentication.changeEmail.presentation.ChangeEmailViewModel;
import com.syrotra.litesdk.screens.twoStepAuthentication.settings.presentation.TwoStepAuthenticationSettingsViewModel;
import com.syrotra.litesdk.screens.twoStepAuthentication.settings.presentation.TwoStepAuthenticationSettingsViewModel_MembersInjector;
import com.syrotra.litesdk.screens.verificationLevels.presentation.VerificationLevelsViewModel;
import com.syrotra.litesdk.screens.verificationLevels.presentation.VerificationLevelsViewModel_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Dagger class of {@link LiteSDKViewModelComponent}, written by hand in the form of the generated
 * components. Root bindings come from the lite root component, the common view model injections
 * from a DaggerCommonViewModelComponent built on the same module and root. The lite view models
 * are injected here; every get*Interactor() builds a new interactor, as for unscoped bindings.
 */
public final class DaggerLiteSDKViewModelComponent implements LiteSDKViewModelComponent {
  /**
   * Source of every API interface, the SyrotraAuth and the ContactsCache used below; the factory
   * methods ask it again on every call.
   */
  private final SyrotraLiteSDKComponent syrotraLiteSDKComponent;

  /**
   * Built once in the constructor and used only for the five common view-model targets.
   */
  private final CommonViewModelComponent commonViewModelComponent;

  private DaggerLiteSDKViewModelComponent(LiteSDKViewModelModule moduleParam, SyrotraLiteSDKComponent syrotraLiteSDKComponentParam) {
    this.syrotraLiteSDKComponent = syrotraLiteSDKComponentParam;
    // The lite root is passed where the common builder expects its parent component, so the common
    // view models read root bindings from the same graph as the lite ones.
    this.commonViewModelComponent = DaggerCommonViewModelComponent.builder()
        .commonViewModelModule(moduleParam)
        .syrotraCommonComponent(syrotraLiteSDKComponentParam)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public com.syrotra.litesdk.screens.common.presentation.navigation.NavigationManager liteNavigationManager() {
    // Forwarded unchanged; the root decides which manager is returned.
    return syrotraLiteSDKComponent.liteNavigationManager();
  }

  @Override
  public void inject(SyrotraLiteSDK syrotraLiteSDK) {
    syrotraLiteSDKComponent.inject(syrotraLiteSDK);
  }

  @Override
  public CachePresenter cachePresenter() {
    // From here through getOndatoAdapter each accessor forwards to the root with no null check;
    // the private factory methods below add their own.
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
    // When the root is a DaggerLiteSDKComponent, this path also puts the lite navigation manager
    // on the SyrotraCommon, because that class overwrites it after common injection.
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
  public void inject(PhoneInputViewModel phoneInputViewModel) {
    // The five common view models are handled entirely by the common view-model graph; none of the
    // factory methods below take part.
    commonViewModelComponent.inject(phoneInputViewModel);
  }

  @Override
  public void inject(IdentityVerificationHelpViewModel identityVerificationHelpViewModel) {
    commonViewModelComponent.inject(identityVerificationHelpViewModel);
  }

  @Override
  public void inject(CommonSDKActivityViewModel liteSDKActivityViewModel) {
    commonViewModelComponent.inject(liteSDKActivityViewModel);
  }

  @Override
  public void inject(InstalledAppViewModel installedAppViewModel) {
    commonViewModelComponent.inject(installedAppViewModel);
  }

  @Override
  public void inject(OldOperationSuccessViewModel oldOperationSuccessViewModel) {
    commonViewModelComponent.inject(oldOperationSuccessViewModel);
  }

  /**
   * The onboarding view models have no injected members: Dagger writes these as empty methods.
   */
  @Override
  public void inject(OnboardingKnowledgeLevelViewModel viewModel) {
  }

  @Override
  public void inject(OnboardingAppGoalViewModel viewModel) {
  }

  @Override
  public void inject(DashboardViewModel viewModel) {
    // Each call builds a new CommonWalletsInteractor, so two dashboards injected here never share
    // one.
    DashboardViewModel_MembersInjector.injectWalletsInteractor(viewModel, getCommonWalletsInteractor());
  }

  @Override
  public void inject(HistoryViewModel viewModel) {
    // Builds two separate objects: an interactor on the history API and a presenter on the
    // ContactsCache, each with its own TokenRepository.
    HistoryViewModel_MembersInjector.injectHistoryInteractor(viewModel, getHistoryInteractor());
    HistoryViewModel_MembersInjector.injectContactsPresenter(viewModel, getContactsPresenter());
  }

  @Override
  public void inject(ProofOfResidenceSetAddressViewModel viewModel) {
    // Three separate interactors, each with its own repository and TokenRepository; the wallets
    // interactor is the same kind the dashboard gets, but a different instance.
    ProofOfResidenceSetAddressViewModel_MembersInjector.injectProfileInteractor(viewModel, getProfileInteractor());
    ProofOfResidenceSetAddressViewModel_MembersInjector.injectCountryInteractor(viewModel, getCountryInteractor());
    ProofOfResidenceSetAddressViewModel_MembersInjector.injectCommonWalletsInteractor(viewModel, getCommonWalletsInteractor());
  }

  @Override
  public void inject(VerificationLevelsViewModel viewModel) {
    // The kyc field receives a Kyc1Interactor and the residence field a Kyc2Interactor. Four
    // interactors are built for this view model, each needing three root calls (its API,
    // syrotraAuth, getTokenApiInterfaces), so one inject makes twelve root calls and four
    // TokenRepositories.
    VerificationLevelsViewModel_MembersInjector.injectKycInteractor(viewModel, getKyc1Interactor());
    VerificationLevelsViewModel_MembersInjector.injectKycResidenceInteractor(viewModel, getKyc2Interactor());
    VerificationLevelsViewModel_MembersInjector.injectProfileInteractor(viewModel, getProfileInteractor());
    VerificationLevelsViewModel_MembersInjector.injectKycLimitsInteractor(viewModel, getKycLimitsInteractor());
  }

  /**
   * The four SyrotraProfileInteractor fields each get their own interactor, as Dagger does for
   * an unscoped binding.
   */
  @Override
  public void inject(TwoStepAuthenticationSettingsViewModel viewModel) {
    // Together with the profile interactor this makes five interactors per inject, which means
    // fifteen root calls and five TokenRepositories.
    TwoStepAuthenticationSettingsViewModel_MembersInjector.injectProfileInteractor(viewModel, getProfileInteractor());
    TwoStepAuthenticationSettingsViewModel_MembersInjector.injectMfaMethodsInteractor(viewModel, getSyrotraProfileInteractor());
    TwoStepAuthenticationSettingsViewModel_MembersInjector.injectActivationMfaEmailInteractor(viewModel, getSyrotraProfileInteractor());
    TwoStepAuthenticationSettingsViewModel_MembersInjector.injectActivationMfaEmailConfirmInteractor(viewModel, getSyrotraProfileInteractor());
    TwoStepAuthenticationSettingsViewModel_MembersInjector.injectResendEmailInteractor(viewModel, getSyrotraProfileInteractor());
  }

  @Override
  public void inject(ChangeEmailViewModel viewModel) {
    // The field is assigned directly instead of through a members injector, so it must stay
    // accessible from this package. The interactor is complete before assignment because
    // getSyrotraProfileInteractor runs injectCommonInteractor.
    viewModel.profileInteractor = getSyrotraProfileInteractor();
  }

  /**
   * Builds a new repository for each interactor; a null from getTokenApiInterfaces throws
   * NullPointerException with the given message instead of reaching the repository.
   */
  private TokenRepository getTokenRepository() {
    return new TokenRepository(Preconditions.checkNotNull(syrotraLiteSDKComponent.getTokenApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Sets the fields every interactor shares: the one SyrotraAuth and a TokenRepository of its own.
   */
  private <T extends CommonInteractor> T injectCommonInteractor(T instance) {
    // A null SyrotraAuth from the root fails here with the given message. The generic return hands
    // back the same object with its concrete type, so each factory method can build and finish its
    // interactor in one expression.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraLiteSDKComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    // Runs once per interactor, so each interactor gets a distinct TokenRepository even when the
    // root returns the same token API.
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private ProfileInteractor getProfileInteractor() {
    // Trace for one call: getProfileApiInterfaces() is checked for null, wrapped in a
    // ProfileRepository and passed to the factory; the interactor then gets syrotraAuth() and a
    // TokenRepository built from getTokenApiInterfaces(). That is three root calls in all.
    return injectCommonInteractor(ProfileInteractor_Factory.newInstance(new ProfileRepository(Preconditions.checkNotNull(syrotraLiteSDKComponent.getProfileApiInterfaces(), "Cannot return null from a non-@Nullable component method"))));
  }

  private CountryInteractor getCountryInteractor() {
    // The same pattern, on the country API.
    return injectCommonInteractor(CountryInteractor_Factory.newInstance(new CountryRepository(Preconditions.checkNotNull(syrotraLiteSDKComponent.getCountryApiInterfaces(), "Cannot return null from a non-@Nullable component method"))));
  }

  private CommonWalletsInteractor getCommonWalletsInteractor() {
    // The wallet API is read once into a local, so both repositories of one interactor wrap the
    // same object.
    WalletApiInterfaces walletApi = Preconditions.checkNotNull(syrotraLiteSDKComponent.getWalletApiInterfaces(), "Cannot return null from a non-@Nullable component method");
    return injectCommonInteractor(CommonWalletsInteractor_Factory.newInstance(new AllWalletsRepository(walletApi), new WalletsRepository(walletApi)));
  }

  private HistoryInteractor getHistoryInteractor() {
    // The same pattern, on the history API.
    return injectCommonInteractor(HistoryInteractor_Factory.newInstance(new HistoryRepository(Preconditions.checkNotNull(syrotraLiteSDKComponent.getHistoryApiInterfaces(), "Cannot return null from a non-@Nullable component method"))));
  }

  private ContactsPresenter getContactsPresenter() {
    // The only factory here whose repository wraps a cache rather than an API interface;
    // injectCommonInteractor finishes the ContactsInteractor before the presenter receives it.
    return new ContactsPresenter(injectCommonInteractor(ContactsInteractor_Factory.newInstance(new ContactsRepository(Preconditions.checkNotNull(syrotraLiteSDKComponent.contactsCache(), "Cannot return null from a non-@Nullable component method")))));
  }

  private Kyc1Interactor getKyc1Interactor() {
    // Each of the three KYC factories calls getKycApiInterfaces() on its own and builds its own
    // repository on the result.
    return injectCommonInteractor(Kyc1Interactor_Factory.newInstance(new Kyc1Repository(Preconditions.checkNotNull(syrotraLiteSDKComponent.getKycApiInterfaces(), "Cannot return null from a non-@Nullable component method"))));
  }

  private Kyc2Interactor getKyc2Interactor() {
    return injectCommonInteractor(Kyc2Interactor_Factory.newInstance(new Kyc2Repository(Preconditions.checkNotNull(syrotraLiteSDKComponent.getKycApiInterfaces(), "Cannot return null from a non-@Nullable component method"))));
  }

  private KycLimitsInteractor getKycLimitsInteractor() {
    return injectCommonInteractor(KycLimitsInteractor_Factory.newInstance(new KycLimitsRepository(Preconditions.checkNotNull(syrotraLiteSDKComponent.getKycApiInterfaces(), "Cannot return null from a non-@Nullable component method"))));
  }

  private SyrotraProfileInteractor getSyrotraProfileInteractor() {
    // Used by ChangeEmailViewModel and, four times per inject, by
    // TwoStepAuthenticationSettingsViewModel.
    return injectCommonInteractor(SyrotraProfileInteractor_Factory.newInstance(new SyrotraProfileRepository(Preconditions.checkNotNull(syrotraLiteSDKComponent.getSyrotraProfileApiInterfaces(), "Cannot return null from a non-@Nullable component method"))));
  }

  /**
   * Needs both the module and the root component before build().
   */
  public static final class Builder {
    private LiteSDKViewModelModule module;

    private SyrotraLiteSDKComponent syrotraLiteSDKComponent;

    private Builder() {
    }

    public LiteSDKViewModelComponent build() {
      // A missing module is reported first; either gap throws IllegalStateException.
      Preconditions.checkBuilderRequirement(module, LiteSDKViewModelModule.class);
      Preconditions.checkBuilderRequirement(syrotraLiteSDKComponent, SyrotraLiteSDKComponent.class);
      // Each build() also builds a new common view-model component.
      return new DaggerLiteSDKViewModelComponent(module, syrotraLiteSDKComponent);
    }

    public Builder liteSDKViewModelModule(LiteSDKViewModelModule module) {
      // Null throws NullPointerException here; a later call replaces the earlier module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder syrotraLiteSDKComponent(SyrotraLiteSDKComponent syrotraLiteSDKComponent) {
      // One root may back many view-model components; this component only reads from it.
      this.syrotraLiteSDKComponent = Preconditions.checkNotNull(syrotraLiteSDKComponent);
      return this;
    }
  }
}
