package unnamed;

/**
 * Loads a bundled native library by its short name ("core" gives libcore.so). A library that is not
 * packaged fails with UnsatisfiedLinkError, which is left to the caller.
 */
public final class NativeLibraryLoader {
    private NativeLibraryLoader() {}

    public static void loadLibrary(String name) {
        System.loadLibrary(name);
    }
}
