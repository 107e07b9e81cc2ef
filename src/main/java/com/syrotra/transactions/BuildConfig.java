package com.syrotra.transactions;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.syrotra.transactions";

  public static final String BUILD_TYPE = "release";

  public static final String LIB_TYPE = "LITE_SDK_ACCESS";

  public static final String VERO_AUTH_TOKEN_PROD = "YOUR_VERO_AUTH_TOKEN_PROD";

  public static final String VERO_AUTH_TOKEN_DEV = "YOUR_VERO_AUTH_TOKEN_DEV";

  public static final Integer PASSWORD_MIN_LENGTH = 6;

  public static final String AMPLITUDE_API_KEY = "YOUR_AMPLITUDE_API_KEY";

  public static final String HEADER_USER_AGENT = "User-Agent";

  public static final String USER_AGENT_PRODUCT_NAME = "Syrotra";

  public static final String AUTHORIZATION = "Authorization";
}
