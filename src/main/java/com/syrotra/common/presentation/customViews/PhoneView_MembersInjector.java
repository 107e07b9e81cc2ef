/*
 * Injects two fields into an existing PhoneView: a ContactsPresenter and a ProfileRepository. Each
 * is resolved from its own provider on every injectMembers call and assigned through a dedicated
 * static setter. The setters are public and static, so a single field can also be set without the
 * injector.
 */
package com.syrotra.common.presentation.customViews;

import com.syrotra.common.data.repo.ProfileRepository;
import com.syrotra.common.presentation.presentors.ContactsPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PhoneView_MembersInjector implements MembersInjector<PhoneView> {
    private final Provider<ContactsPresenter> presenterProvider;

    private final Provider<ProfileRepository> profileRepositoryProvider;

    public PhoneView_MembersInjector(Provider<ContactsPresenter> presenterProvider,
                                     Provider<ProfileRepository> profileRepositoryProvider) {
        this.presenterProvider = presenterProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    @Override
    public void injectMembers(PhoneView instance) {
        // The presenter is fetched and assigned before the repository is requested. If the
        // repository provider throws, the view keeps the new presenter but not a new repository.
        injectPresenter(instance, presenterProvider.get());
        injectProfileRepository(instance, profileRepositoryProvider.get());
    }

    /**
     * The arguments must be passed in constructor order, presenter provider first and repository
     * provider second.
     */
    public static MembersInjector<PhoneView> create(Provider<ContactsPresenter> presenterProvider,
                                                    Provider<ProfileRepository> profileRepositoryProvider) {
        return new PhoneView_MembersInjector(presenterProvider, profileRepositoryProvider);
    }

    public static void injectPresenter(PhoneView instance, ContactsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectProfileRepository(PhoneView instance,
                                               ProfileRepository profileRepository) {
        instance.profileRepository = profileRepository;
    }
}
