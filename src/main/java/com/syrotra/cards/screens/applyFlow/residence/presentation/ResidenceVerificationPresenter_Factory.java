/*
 * Builds a ResidenceVerificationPresenter purely by constructor injection. It takes a
 * CountryInteractor from the common interactors package and a KokardInteractor from the orderCard
 * identity domain. Unlike the interactor factories, it sets no members after construction, so the
 * presenter is complete as soon as newInstance returns.
 */
package com.syrotra.cards.screens.applyFlow.residence.presentation;

import com.syrotra.cards.screens.orderCard.identity.domain.interactor.KokardInteractor;
import com.syrotra.common.domain.interactors.CountryInteractor;

import javax.inject.Provider;

public final class ResidenceVerificationPresenter_Factory implements Provider {
    private final Provider<CountryInteractor> countryInteractorProvider;

    private final Provider<KokardInteractor> kokardInteractorProvider;

    public ResidenceVerificationPresenter_Factory(Provider<CountryInteractor> countryInteractorProvider, Provider<KokardInteractor> kokardInteractorProvider) {
        this.countryInteractorProvider = countryInteractorProvider;
        this.kokardInteractorProvider = kokardInteractorProvider;
    }

    @Override
    public ResidenceVerificationPresenter get() {
        // Providers are read in constructor-argument order, country interactor first, and every
        // get() call asks both of them again.
        return newInstance(countryInteractorProvider.get(), kokardInteractorProvider.get());
    }

    public static ResidenceVerificationPresenter_Factory create(Provider<CountryInteractor> countryInteractorProvider, Provider<KokardInteractor> kokardInteractorProvider) {
        return new ResidenceVerificationPresenter_Factory(countryInteractorProvider, kokardInteractorProvider);
    }

    public static ResidenceVerificationPresenter newInstance(CountryInteractor countryInteractor, KokardInteractor kokardInteractor) {
        return new ResidenceVerificationPresenter(countryInteractor, kokardInteractor);
    }
}
