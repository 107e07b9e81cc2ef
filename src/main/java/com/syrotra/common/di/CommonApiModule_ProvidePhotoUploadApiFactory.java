/*
 * Dagger Factory for PhotoUploadApiInterfaces. It keeps the CommonApiModule it was built with and,
 * on get(), calls the static providePhotoUploadApi, which asks the module and null-checks the
 * answer.
 */
package com.syrotra.common.di;

import com.syrotra.common.data.api.photoUpload.PhotoUploadApiInterfaces;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Asks the module for a new PhotoUploadApiInterfaces on every get(). */
public final class CommonApiModule_ProvidePhotoUploadApiFactory implements Factory<PhotoUploadApiInterfaces> {
    private final CommonApiModule module;

    public CommonApiModule_ProvidePhotoUploadApiFactory(CommonApiModule module) {
        this.module = module;
    }

    public static CommonApiModule_ProvidePhotoUploadApiFactory create(CommonApiModule module) {
        return new CommonApiModule_ProvidePhotoUploadApiFactory(module);
    }

    public static PhotoUploadApiInterfaces providePhotoUploadApi(CommonApiModule instance) {
        // A null from providePhotoUploadApi() stops here with a NullPointerException rather than
        // reaching the code being injected.
        return Preconditions.checkNotNull(instance.providePhotoUploadApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PhotoUploadApiInterfaces get() {
        return providePhotoUploadApi(this.module);
    }
}
