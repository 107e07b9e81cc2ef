/*
 * Creates a CountryInteractor in two steps: constructor injection of the CountryRepository, then
 * field injection of SyrotraAuth and TokenRepository through CommonInteractor_MembersInjector. The
 * three providers are kept from construction and asked again on every get(), so whether instances
 * are shared depends on those providers.
 */
package com.syrotra.cards.screens.applyFlow.residence.domain.interactors;

import com.syrotra.cards.screens.applyFlow.residence.data.CountryRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;

public final class CountryInteractor_Factory implements Provider {
    private final Provider<CountryRepository> repositoryProvider;

    private final Provider<SyrotraAuth> syrotraAuthProvider;

    private final Provider<TokenRepository> tokenApiRepositoryProvider;

    public CountryInteractor_Factory(Provider<CountryRepository> repositoryProvider, Provider<SyrotraAuth> syrotraAuthProvider, Provider<TokenRepository> tokenApiRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.syrotraAuthProvider = syrotraAuthProvider;
        this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
    }

    @Override
    public CountryInteractor get() {
        // newInstance supplies only the repository. The auth and token members are set afterwards,
        // so the instance is not fully set up until both injections below have run.
        CountryInteractor instance = newInstance(repositoryProvider.get());
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
        return instance;
    }

    public static CountryInteractor_Factory create(Provider<CountryRepository> repositoryProvider, Provider<SyrotraAuth> syrotraAuthProvider, Provider<TokenRepository> tokenApiRepositoryProvider) {
        return new CountryInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
    }

    /**
     * Skips member injection entirely, so a caller using this directly must set the auth and token
     * members itself.
     */
    public static CountryInteractor newInstance(CountryRepository repository) {
        return new CountryInteractor(repository);
    }
}
