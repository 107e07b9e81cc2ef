/*
 * Builds PhotoUploadRepository objects from a PhotoUploadApiInterfaces and an AmazonApiInterfaces.
 * Each is resolved from its own provider when get runs and passed in that order to the repository
 * constructor.
 */
package com.syrotra.common.data.repo;

import com.syrotra.common.data.api.amazonSettings.AmazonApiInterfaces;
import com.syrotra.common.data.api.photoUpload.PhotoUploadApiInterfaces;

import javax.inject.Provider;

public final class PhotoUploadRepository_Factory implements Provider<PhotoUploadRepository> {
  private final Provider<PhotoUploadApiInterfaces> apiProvider;

  private final Provider<AmazonApiInterfaces> apiAmazonSettingsProvider;

  /**
   * Argument order matters: the photo-upload provider comes first and the Amazon settings provider
   * second, and create follows the same order.
   */
  public PhotoUploadRepository_Factory(Provider<PhotoUploadApiInterfaces> apiProvider,
      Provider<AmazonApiInterfaces> apiAmazonSettingsProvider) {
    this.apiProvider = apiProvider;
    this.apiAmazonSettingsProvider = apiAmazonSettingsProvider;
  }

  @Override
  public PhotoUploadRepository get() {
    // Java evaluates arguments left to right, so apiProvider is asked before
    // apiAmazonSettingsProvider. If the first call throws, the second is never made.
    return newInstance(apiProvider.get(), apiAmazonSettingsProvider.get());
  }

  public static PhotoUploadRepository_Factory create(
      Provider<PhotoUploadApiInterfaces> apiProvider,
      Provider<AmazonApiInterfaces> apiAmazonSettingsProvider) {
    return new PhotoUploadRepository_Factory(apiProvider, apiAmazonSettingsProvider);
  }

  public static PhotoUploadRepository newInstance(PhotoUploadApiInterfaces api,
      AmazonApiInterfaces apiAmazonSettings) {
    return new PhotoUploadRepository(api, apiAmazonSettings);
  }
}
