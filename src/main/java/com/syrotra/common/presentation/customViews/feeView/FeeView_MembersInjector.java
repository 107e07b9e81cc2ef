/*
 * Supplies a FeePresenter to an existing FeeView by resolving the stored provider and assigning
 * its result through injectPresenter. Each injectMembers call fetches a new value from the
 * provider. When that provider is a FeePresenter_Factory, each view gets a new presenter.
 */
package com.syrotra.common.presentation.customViews.feeView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeeView_MembersInjector implements MembersInjector<FeeView> {
    private final Provider<FeePresenter> presenterProvider;

    public FeeView_MembersInjector(Provider<FeePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(FeeView instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static MembersInjector<FeeView> create(Provider<FeePresenter> presenterProvider) {
        return new FeeView_MembersInjector(presenterProvider);
    }

    /**
     * Replaces any presenter the view already holds, without checking for null.
     */
    public static void injectPresenter(FeeView instance, FeePresenter presenter) {
        instance.presenter = presenter;
    }
}
