/*
 * Supplies dependency-free LocaleRepository objects through a single shared factory instance.
 */
package com.syrotra.common.data.repo;

import javax.inject.Provider;

public final class LocaleRepository_Factory implements Provider<LocaleRepository> {
  @Override
  public LocaleRepository get() {
    // This still builds a new repository per call; only the factory is shared.
    return newInstance();
  }

  public static LocaleRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocaleRepository newInstance() {
    return new LocaleRepository();
  }

  /**
   * INSTANCE is created once, when create first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final LocaleRepository_Factory INSTANCE = new LocaleRepository_Factory();
  }
}
