/*
 * Builds UserContactListRepository objects, which take no dependencies, through one shared
 * factory.
 */
package com.syrotra.common.screens.phoneInputDialog.data;

import javax.inject.Provider;

public final class UserContactListRepository_Factory implements Provider {
  @Override
  public UserContactListRepository get() {
    return newInstance();
  }

  public static UserContactListRepository_Factory create() {
    // Returns the same factory on every call, because the JVM initializes the holder once on first
    // use; get still makes a new repository each time.
    return InstanceHolder.INSTANCE;
  }

  public static UserContactListRepository newInstance() {
    return new UserContactListRepository();
  }

  private static final class InstanceHolder {
    private static final UserContactListRepository_Factory INSTANCE = new UserContactListRepository_Factory();
  }
}
