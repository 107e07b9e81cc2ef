// Stand-in for LocaleChanger (com.franmontiel:LocaleChanger, not served by the registry): the app only reads the
// current locale, which without a chosen one is the system default.
package com.franmontiel.localechanger;

import java.util.Locale;

public final class LocaleChanger {
    private static Locale chosen;

    private LocaleChanger() {}

    public static void setLocale(Locale l) { chosen = l; }

    public static Locale getLocale() { return chosen != null ? chosen : Locale.getDefault(); }
}
