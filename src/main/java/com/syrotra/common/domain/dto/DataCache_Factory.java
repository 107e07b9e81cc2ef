/*
 * Dagger provider for DataCache that builds a new instance on every get.
 */
package com.syrotra.common.domain.dto;

import javax.inject.Provider;

public final class DataCache_Factory implements Provider<DataCache> {
  @Override
  public DataCache get() {
    return newInstance();
  }

  public static DataCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataCache newInstance() {
    return new DataCache();
  }

  /**
   * Holds one shared factory, created lazily on first create through class initialization.
   */
  private static final class InstanceHolder {
    private static final DataCache_Factory INSTANCE = new DataCache_Factory();
  }
}
