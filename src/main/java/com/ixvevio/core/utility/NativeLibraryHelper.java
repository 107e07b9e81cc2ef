package com.ixvevio.core.utility;

/**
 * Loads the engine's native libraries. A library missing from the APK throws UnsatisfiedLinkError,
 * which callers catch and fall back from.
 */
public final class NativeLibraryHelper {
    private NativeLibraryHelper() {}

    public static void tryLoadLibrary(String name) {
        System.loadLibrary(name);
    }
}
