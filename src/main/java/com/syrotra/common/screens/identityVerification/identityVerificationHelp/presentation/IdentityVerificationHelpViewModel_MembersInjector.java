/*
 * Sets the five injected fields of an existing IdentityVerificationHelpViewModel: the Kyc1
 * interactor, the Ondato registration interactor, syrotraAuth, the Ondato adapter and the common
 * wallets interactor. The constructor or create stores one provider per field. injectMembers
 * fetches a value from each provider and passes it to the matching static setter. Each setter
 * assigns the field directly, so it compiles only while that view model field is visible from this
 * package.
 */
package com.syrotra.common.screens.identityVerification.identityVerificationHelp.presentation;

import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonWalletsInteractor;
import com.syrotra.common.domain.interactors.Kyc1Interactor;
import com.syrotra.common.ondato.OndatoAdapter;
import com.syrotra.common.screens.identityVerification.identityVerificationHelp.domain.interactor.RegisterOnDatoIdentificationIdInteractor;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class IdentityVerificationHelpViewModel_MembersInjector implements MembersInjector<IdentityVerificationHelpViewModel> {
    /**
     * One provider per field. None is asked for a value until injectMembers runs, so building this
     * injector creates none of the five dependencies.
     */
    private final Provider<Kyc1Interactor> kyc1InteractorProvider;

    private final Provider<RegisterOnDatoIdentificationIdInteractor> registerOnDatoIdentificationIdInteractorProvider;

    private final Provider<SyrotraAuth> syrotraAuthProvider;

    private final Provider<OndatoAdapter> ondatoAdapterProvider;

    private final Provider<CommonWalletsInteractor> commonWalletsInteractorProvider;

    public IdentityVerificationHelpViewModel_MembersInjector(
            Provider<Kyc1Interactor> kyc1InteractorProvider,
            Provider<RegisterOnDatoIdentificationIdInteractor> registerOnDatoIdentificationIdInteractorProvider,
            Provider<SyrotraAuth> syrotraAuthProvider,
            Provider<OndatoAdapter> ondatoAdapterProvider,
            Provider<CommonWalletsInteractor> commonWalletsInteractorProvider) {
        this.kyc1InteractorProvider = kyc1InteractorProvider;
        this.registerOnDatoIdentificationIdInteractorProvider = registerOnDatoIdentificationIdInteractorProvider;
        this.syrotraAuthProvider = syrotraAuthProvider;
        this.ondatoAdapterProvider = ondatoAdapterProvider;
        this.commonWalletsInteractorProvider = commonWalletsInteractorProvider;
    }

    /**
     * create simply calls the constructor with the five providers in the same order.
     */
    public static MembersInjector<IdentityVerificationHelpViewModel> create(
            Provider<Kyc1Interactor> kyc1InteractorProvider,
            Provider<RegisterOnDatoIdentificationIdInteractor> registerOnDatoIdentificationIdInteractorProvider,
            Provider<SyrotraAuth> syrotraAuthProvider,
            Provider<OndatoAdapter> ondatoAdapterProvider,
            Provider<CommonWalletsInteractor> commonWalletsInteractorProvider) {
        return new IdentityVerificationHelpViewModel_MembersInjector(kyc1InteractorProvider, registerOnDatoIdentificationIdInteractorProvider, syrotraAuthProvider, ondatoAdapterProvider, commonWalletsInteractorProvider);
    }

    @Override
    public void injectMembers(IdentityVerificationHelpViewModel instance) {
        // Fields are set in the order written, kyc1Interactor first and commonWalletsInteractor
        // last. If a provider's get() throws, the fields before it are already set and those after
        // it keep their earlier values.
        injectKyc1Interactor(instance, kyc1InteractorProvider.get());
        injectRegisterOnDatoIdentificationIdInteractor(instance, registerOnDatoIdentificationIdInteractorProvider.get());
        // This syrotraAuth comes from its own provider, separate from the one that filled the
        // registration interactor. Whether both hold the same object therefore depends on how
        // those providers are bound.
        injectSyrotraAuth(instance, syrotraAuthProvider.get());
        injectOndatoAdapter(instance, ondatoAdapterProvider.get());
        injectCommonWalletsInteractor(instance, commonWalletsInteractorProvider.get());
    }

    /**
     * Each static setter can be called alone to set one field without a full injectMembers pass.
     * Since it is a plain assignment, a null argument is stored as given.
     */
    public static void injectKyc1Interactor(IdentityVerificationHelpViewModel instance,
                                            Kyc1Interactor kyc1Interactor) {
        instance.kyc1Interactor = kyc1Interactor;
    }

    /**
     * Stores the registration interactor exactly as the provider returned it; this setter does not
     * fill that interactor's own fields.
     */
    public static void injectRegisterOnDatoIdentificationIdInteractor(
            IdentityVerificationHelpViewModel instance,
            RegisterOnDatoIdentificationIdInteractor registerOnDatoIdentificationIdInteractor) {
        instance.registerOnDatoIdentificationIdInteractor = registerOnDatoIdentificationIdInteractor;
    }

    public static void injectSyrotraAuth(IdentityVerificationHelpViewModel instance,
                                            SyrotraAuth syrotraAuth) {
        instance.syrotraAuth = syrotraAuth;
    }

    /**
     * Like the other setters, this overwrites any adapter already present, so calling it later
     * swaps the adapter the view model uses.
     */
    public static void injectOndatoAdapter(IdentityVerificationHelpViewModel instance,
                                           OndatoAdapter ondatoAdapter) {
        instance.ondatoAdapter = ondatoAdapter;
    }

    /**
     * Last field in the injectMembers sequence, so it is set only after all four earlier providers
     * have returned without throwing.
     */
    public static void injectCommonWalletsInteractor(IdentityVerificationHelpViewModel instance,
                                                     CommonWalletsInteractor commonWalletsInteractor) {
        instance.commonWalletsInteractor = commonWalletsInteractor;
    }
}
