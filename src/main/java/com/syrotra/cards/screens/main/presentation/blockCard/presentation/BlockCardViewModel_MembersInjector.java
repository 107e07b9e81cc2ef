/*
 * Fills the four interactor fields of a BlockCardViewModel after it has been constructed,
 * following Dagger's MembersInjector contract. Four providers are captured when the injector is
 * built. injectMembers asks each provider for a value and hands it to a static setter that writes
 * straight into the matching field. The static setters can also be called on their own to set a
 * single field without building the injector.
 */
package com.syrotra.cards.screens.main.presentation.blockCard.presentation;

import com.syrotra.cards.screens.changePin.confirmCode.domain.interactor.ConfirmCodeInteractor;
import com.syrotra.cards.screens.main.presentation.blockCard.domain.interactor.BlockCardInteractor;
import com.syrotra.cards.screens.main.presentation.blockCard.domain.interactor.GetSmsForBlockCardInteractor;
import com.syrotra.common.domain.interactors.ProfileInteractor;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BlockCardViewModel_MembersInjector implements MembersInjector<BlockCardViewModel> {
    /**
     * A Provider is held rather than a resolved value, so each injectMembers call runs get()
     * again. Whether that yields a new object depends on the binding behind the provider.
     */
    private final Provider<GetSmsForBlockCardInteractor> getSmsForBlockCardInteractorProvider;

    private final Provider<BlockCardInteractor> blockCardInteractorProvider;

    private final Provider<ConfirmCodeInteractor> confirmCodeInteractorProvider;

    private final Provider<ProfileInteractor> profileInteractorProvider;

    public BlockCardViewModel_MembersInjector(
            Provider<GetSmsForBlockCardInteractor> getSmsForBlockCardInteractorProvider,
            Provider<BlockCardInteractor> blockCardInteractorProvider,
            Provider<ConfirmCodeInteractor> confirmCodeInteractorProvider,
            Provider<ProfileInteractor> profileInteractorProvider) {
        this.getSmsForBlockCardInteractorProvider = getSmsForBlockCardInteractorProvider;
        this.blockCardInteractorProvider = blockCardInteractorProvider;
        this.confirmCodeInteractorProvider = confirmCodeInteractorProvider;
        this.profileInteractorProvider = profileInteractorProvider;
    }

    /**
     * Returns a new injector over the given providers; nothing is cached, so two calls give two
     * separate injectors.
     */
    public static MembersInjector<BlockCardViewModel> create(
            Provider<GetSmsForBlockCardInteractor> getSmsForBlockCardInteractorProvider,
            Provider<BlockCardInteractor> blockCardInteractorProvider,
            Provider<ConfirmCodeInteractor> confirmCodeInteractorProvider,
            Provider<ProfileInteractor> profileInteractorProvider) {
        return new BlockCardViewModel_MembersInjector(getSmsForBlockCardInteractorProvider, blockCardInteractorProvider, confirmCodeInteractorProvider, profileInteractorProvider);
    }

    @Override
    public void injectMembers(BlockCardViewModel instance) {
        // Fields are set in this fixed order, with one provider call each. If a provider throws,
        // the fields before it stay set and the rest are left untouched.
        injectGetSmsForBlockCardInteractor(instance, getSmsForBlockCardInteractorProvider.get());
        injectBlockCardInteractor(instance, blockCardInteractorProvider.get());
        injectConfirmCodeInteractor(instance, confirmCodeInteractorProvider.get());
        injectProfileInteractor(instance, profileInteractorProvider.get());
    }

    public static void injectGetSmsForBlockCardInteractor(BlockCardViewModel instance,
                                                          GetSmsForBlockCardInteractor getSmsForBlockCardInteractor) {
        // Writes the field directly, so it must be visible from this package, that is, not
        // private. A null argument is stored as is.
        instance.getSmsForBlockCardInteractor = getSmsForBlockCardInteractor;
    }

    public static void injectBlockCardInteractor(BlockCardViewModel instance,
                                                 BlockCardInteractor blockCardInteractor) {
        instance.blockCardInteractor = blockCardInteractor;
    }

    public static void injectConfirmCodeInteractor(BlockCardViewModel instance,
                                                   ConfirmCodeInteractor confirmCodeInteractor) {
        instance.confirmCodeInteractor = confirmCodeInteractor;
    }

    public static void injectProfileInteractor(BlockCardViewModel instance,
                                               ProfileInteractor profileInteractor) {
        instance.profileInteractor = profileInteractor;
    }
}
