/*
 * Supplies ChooseGenderPresenter objects, which need no dependencies, through a Provider with no
 * state of its own.
 */
package com.syrotra.cards.screens.orderCard.presentation;

import javax.inject.Provider;

public final class ChooseGenderPresenter_Factory implements Provider<ChooseGenderPresenter> {
    /**
     * Hands back the one shared factory. Sharing it does no harm since the factory has no fields.
     */
    public static ChooseGenderPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ChooseGenderPresenter newInstance() {
        return new ChooseGenderPresenter();
    }

    /**
     * Builds a new presenter on each call.
     */
    @Override
    public ChooseGenderPresenter get() {
        return newInstance();
    }

    /**
     * This is a Java Singleton pattern, using the initialization-on-demand
     * holder idiom.
     */
    private static final class InstanceHolder {
        private static final ChooseGenderPresenter_Factory INSTANCE = new ChooseGenderPresenter_Factory();
    }
}
