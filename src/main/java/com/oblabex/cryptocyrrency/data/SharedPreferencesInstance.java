/*
 * Static access to one private SharedPreferences file named "CRC", which init opens. Every other
 * method reads or writes through that file, and each write is committed in the background by
 * apply. Favorites are kept as one comma-joined string that is read, changed and rewritten whole
 * on each add or remove. The currency falls back to the device locale's currency, then to USD.
 */
package com.oblabex.cryptocyrrency.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.oblabex.cryptocyrrency.MainApplication;
import com.mynameismidori.currencypicker.ExtendedCurrency;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.List;
import java.util.Map;

public class SharedPreferencesInstance {

    // allow only static methods
    private SharedPreferencesInstance() {}

    /**
     * Set only by init and shared by every static method.
     */
    private static SharedPreferences sharedPreferences;

    /**
     * Each Application's start opens its own file, as unnamed.Prefs does. Until this runs, every
     * method except getAll throws NullPointerException.
     */
    public static void init(Context context) {
        sharedPreferences = context.getSharedPreferences("CRC", Context.MODE_PRIVATE);
    }

    public static Map<String, ?> getAll() {
        return sharedPreferences != null ? sharedPreferences.getAll() : null;
    }

    public static void saveBoolean(String name, boolean value) {
        sharedPreferences.edit().putBoolean(name, value).apply();
    }

    public static boolean getBoolean(String name, boolean def) {
        return sharedPreferences.getBoolean(name, def);
    }

    public static void saveInt(String name, int value) {
        sharedPreferences.edit().putInt(name, value).apply();
    }

    public static int getInt(String name, int def) {
        return sharedPreferences.getInt(name, def);
    }

    public static void saveDouble(String name, double value) {
        // SharedPreferences has no double type, so the double's raw IEEE 754 bits are stored as a
        // long and getDouble turns them back. A key written with saveLong would come back from
        // getDouble as a reinterpreted double.
        sharedPreferences.edit().putLong(name, Double.doubleToRawLongBits(value)).apply();
    }

    public static double getDouble(String name, double def) {
        return Double.longBitsToDouble(sharedPreferences.getLong(name, Double.doubleToLongBits(def)));
    }

    public static void saveLong(String name, long value) {
        sharedPreferences.edit().putLong(name, value).apply();
    }

    public static long getLong(String name, long def) {
        return sharedPreferences.getLong(name, def);
    }

    public static void saveString(String name, String value) {
        sharedPreferences.edit().putString(name, value).apply();
    }

    public static String getString(String name, String def) {
        return sharedPreferences.getString(name, def);
    }

    public static boolean exists(String name) {
        return sharedPreferences.contains(name);
    }

    public static void deleteKey(String name) { sharedPreferences.edit().remove(name).apply(); }

    public static boolean containsFavorite(String fav) {
        // Each call reads and splits the stored string again.
        List<String> favs = getFavorites();
        return favs.contains(fav);
    }

    public static void addFavorite(String fav) {
        // Duplicates are not checked, so adding the same name twice stores it twice, and
        // removeFavorite then drops only the first occurrence.
        List<String> favs = getFavorites();
        favs.add(fav);
        saveFavorites(favs);
    }

    public static void removeFavorite(String fav) {
        List<String> favs = getFavorites();
        favs.remove(fav);
        saveFavorites(favs);
    }

    public static void saveFavorites(List<String> favs) {
        // A favorite that contains a comma comes back as two entries once getFavorites splits the
        // string.
        String joinedFavs = TextUtils.join(",", favs);
        sharedPreferences.edit().putString("favorites", joinedFavs).apply();
    }

    public static List<String> getFavorites() {
        String favs = sharedPreferences.getString("favorites", "");
        // With no saved favorites, the empty string splits into an empty array, giving an empty
        // list. Copying into an ArrayList makes the result resizable, which addFavorite and
        // removeFavorite need.
        return new ArrayList<>(Arrays.asList(TextUtils.split(favs, ",")));
    }

    public static String getCurrency() {
        // The default is worked out again on each call, so it follows the current locale until a
        // currency is saved.
        return getString("currency", getDefCurrency());
    }

    /** The older code's name for a currency's stored rate per US dollar (FxRate; 1 when unknown). */
    public static double getFxRate(String currency) {
        return com.oblabex.cryptocyrrency.data.Realm.FxRate.get(currency);
    }

    public static void saveCurrency(String currency) {
        saveString("currency", currency);
    }

    private static String getDefCurrency() {
        String currency;
        try {
            // A null locale throws NullPointerException, and an unsupported country throws
            // IllegalArgumentException. A locale with no currency returns null, and
            // getCurrencyCode then throws NullPointerException. All of these paths return USD.
            currency = Currency.getInstance(MainApplication.defaultSystemLocale).getCurrencyCode();
        } catch (NullPointerException | IllegalArgumentException e) {
            return "USD";
        }
        // Only codes in the currency picker library's list are kept; any other code falls back to
        // USD.
        if (ExtendedCurrency.getAllCurrencyCodes().contains(currency))
            return currency;
        // default is USD
        return "USD";
    }
}
