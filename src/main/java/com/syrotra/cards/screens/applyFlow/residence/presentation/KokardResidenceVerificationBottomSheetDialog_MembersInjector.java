/*
 * Assigns a ResidenceVerificationPresenter to the presenter field of a
 * KokardResidenceVerificationBottomSheetDialog. injectMembers fetches the presenter from the
 * provider and hands it to the static injectPresenter, which does the plain field write.
 */
package com.syrotra.cards.screens.applyFlow.residence.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class KokardResidenceVerificationBottomSheetDialog_MembersInjector implements MembersInjector<KokardResidenceVerificationBottomSheetDialog> {
    private final Provider<ResidenceVerificationPresenter> presenterProvider;

    public KokardResidenceVerificationBottomSheetDialog_MembersInjector(Provider<ResidenceVerificationPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<KokardResidenceVerificationBottomSheetDialog> create(Provider<ResidenceVerificationPresenter> presenterProvider) {
        return new KokardResidenceVerificationBottomSheetDialog_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(KokardResidenceVerificationBottomSheetDialog instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the field directly, which requires the field to be reachable from this package. It
     * accepts any presenter, including one not obtained from the provider.
     */
    public static void injectPresenter(KokardResidenceVerificationBottomSheetDialog instance, ResidenceVerificationPresenter presenter) {
        instance.presenter = presenter;
    }
}
