package com.oblabex.cryptocyrrency.util;

/** The older code's connection check: the same as NetworkUtils.isOnline. */
public class NetConnectionChecker {
    private static final NetConnectionChecker INSTANCE = new NetConnectionChecker();

    public static NetConnectionChecker getInstance() { return INSTANCE; }

    public boolean isOnline() { return NetworkUtils.isOnline(); }
}
