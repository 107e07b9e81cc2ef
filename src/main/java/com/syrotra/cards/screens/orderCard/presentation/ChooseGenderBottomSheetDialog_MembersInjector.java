/*
 * Sets the presenter field of an existing ChooseGenderBottomSheetDialog from a stored Provider,
 * following Dagger's MembersInjector contract.
 */
package com.syrotra.cards.screens.orderCard.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChooseGenderBottomSheetDialog_MembersInjector implements MembersInjector<ChooseGenderBottomSheetDialog> {
    private final Provider<ChooseGenderPresenter> presenterProvider;

    public ChooseGenderBottomSheetDialog_MembersInjector(Provider<ChooseGenderPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ChooseGenderBottomSheetDialog> create(
            Provider<ChooseGenderPresenter> presenterProvider) {
        return new ChooseGenderBottomSheetDialog_MembersInjector(presenterProvider);
    }

    /**
     * A direct assignment, so the dialog's presenter field needs at least package access. It can
     * be called without an injector.
     */
    public static void injectPresenter(ChooseGenderBottomSheetDialog instance,
                                       ChooseGenderPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(ChooseGenderBottomSheetDialog instance) {
        // Asks the provider on every call, so injecting twice may replace the presenter with
        // another one.
        injectPresenter(instance, presenterProvider.get());
    }
}
