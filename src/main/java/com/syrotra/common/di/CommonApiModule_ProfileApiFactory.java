/*
 * Dagger Factory for ProfileApiInterfaces. get() routes the held module through the static
 * profileApi and keeps no copy of what it returns.
 */
package com.syrotra.common.di;

import com.syrotra.common.data.api.profile.ProfileApiInterfaces;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Asks the module for a new ProfileApiInterfaces on every get(). */
public final class CommonApiModule_ProfileApiFactory implements Factory<ProfileApiInterfaces> {
    private final CommonApiModule module;

    public CommonApiModule_ProfileApiFactory(CommonApiModule module) {
        this.module = module;
    }

    public static CommonApiModule_ProfileApiFactory create(CommonApiModule module) {
        return new CommonApiModule_ProfileApiFactory(module);
    }

    /**
     * The module's profileApi() result must be non-null; otherwise checkNotNull throws
     * NullPointerException and nothing is injected.
     */
    public static ProfileApiInterfaces profileApi(CommonApiModule instance) {
        return Preconditions.checkNotNull(instance.profileApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProfileApiInterfaces get() {
        return profileApi(this.module);
    }
}
