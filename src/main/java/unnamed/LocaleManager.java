package unnamed;

import java.util.Locale;

/** The language the app shows: the system's. */
public final class LocaleManager {
    private static final LocaleManager INSTANCE = new LocaleManager();

    public static LocaleManager getInstance() { return INSTANCE; }

    public String getLanguage() { return Locale.getDefault().getLanguage(); }
}
