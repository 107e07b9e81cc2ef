/*
 * Static helpers shared across the app's screens. They build currency picker dialogs from the
 * currency library's fiat list and the Coin records in the default Realm, and format amounts with
 * a locale NumberFormat plus M/B/T suffixes. They also switch Firebase news, promotional and
 * premium topics, and apply or undo premium settings in SharedPreferencesInstance along with the
 * MainApplication.isPremium flag. Each method that uses Realm opens the default instance and
 * closes it before returning. unsubscribeFromDailyNews reads the frequency that is already saved,
 * while subscribeToDailyNews takes it as an argument, so the old topics can only be left while the
 * old value is still stored.
 */
package com.oblabex.cryptocyrrency.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.oblabex.cryptocyrrency.MainActivity;
import com.oblabex.cryptocyrrency.MainApplication;
import com.oblabex.cryptocyrrency.R;
import com.oblabex.cryptocyrrency.data.Realm.Alert;
import com.oblabex.cryptocyrrency.data.Realm.Coin;
import com.oblabex.cryptocyrrency.data.Realm.FxRate;
import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.mynameismidori.currencypicker.CurrencyPicker;
import com.mynameismidori.currencypicker.ExtendedCurrency;

import io.realm.Realm;
import io.realm.RealmResults;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class GeneralUtils {

    /**
     * Return codes of anyAlertActive: YES means at least one enabled alert has a value set,
     * YES_DISABLED means only disabled ones do, and NO means none do.
     */
    public static final int ANY_ALERT_YES = 0, ANY_ALERT_YES_DISABLED = 1, ANY_ALERT_NO = 2;

    /**
     * Exchange name for averaged prices; downgradeFromPro keeps only the alerts set on this
     * exchange.
     */
    public static final String AVERAGE_EXCHANGE = "AVG";

    public static final String TAG_EXCHANGE_NAME = "exchangeName", TAG_EXCHANGE_PRICE = "exchangePrice",
            TAG_EXCHANGE_PAIR = "exchangePair";

    public static final String TAG_COIN_SLUG = "coinSlug", TAG_COIN_NAME = "coinName", TAG_COIN_SYM = "coinSym";

    public static final String TAG_ALERT_PAIR = "alertPair", TAG_ALERT_EXCHANGE = "alertExchange", TAG_ALERT_TRIGGER = "alertTrigger", TAG_ALERT_SYM = "alertSym", TAG_ALERT_SLUG = "alertSlug", TAG_ALERT_GUID = "alertGuid";

    /**
     * Intent extra that names the fragment to open; showUpgradeSnackbar sends "upgradetopro" with
     * it.
     */
    public static final String TAG_FRAGMENT_TO_OPEN = "fragmentToOpen";

    public static final String TAG_ADVANCEDCHART_CURRENCY = "currency", TAG_ADVANCEDCHART_TIMESCALE = "timescaleIndex";

    /**
     * currencyToRemove must not be null. When it is empty, setCurrenciesList is never called and
     * the picker keeps its default list. Otherwise a filtered copy of all currencies is passed in.
     */
    public static void openPopUpCurrency(FragmentManager fragmentManager, String currencyToRemove, PopupCurrencyCallbackInterface pcci) {
        CurrencyPicker currencyPicker = CurrencyPicker.newInstance("");  // dialog title
        if (!currencyToRemove.isEmpty()) {
            // Removing from this LinkedList copy leaves the list returned by getAllCurrencies
            // unchanged.
            List<ExtendedCurrency> currencies = new LinkedList<>(ExtendedCurrency.getAllCurrencies());
            for (int i = 0; i < currencies.size(); i++) {
                if (currencies.get(i).getCode().equals(currencyToRemove)) {
                    // Only the first matching code is removed, and breaking right away avoids
                    // stepping past an index that just shifted.
                    currencies.remove(i);
                    break;
                }
            }

            currencyPicker.setCurrenciesList(currencies);
        }

        // The picked code is passed on in upper case, and the dialog is dismissed only after the
        // callback returns.
        currencyPicker.setListener((name, code, symbol, countryName, flagDrawableResID, position) -> {
            pcci.onCurrencyPicked(code.toUpperCase(), countryName, flagDrawableResID, position);
            currencyPicker.dismiss();
        });

        currencyPicker.show(fragmentManager, "CURRENCY_PICKER");
    }

    /**
     * Builds the fiat list minus currencyToRemove, then appends every stored Coin except BTC, ETH
     * and currencyToRemove. Coins are given -1 as their flag resource.
     */
    public static void openPopUpCurrencyFiatAndCrypto(FragmentManager fragmentManager, String currencyToRemove, PopupCurrencyCallbackInterface pcci) {
        CurrencyPicker currencyPicker = CurrencyPicker.newInstance("");  // dialog title
        List<ExtendedCurrency> currencies = new LinkedList<>(ExtendedCurrency.getAllCurrencies());
        if (!currencyToRemove.isEmpty()) {
            for (int i = 0; i < currencies.size(); i++) {
                if (currencies.get(i).getCode().equals(currencyToRemove)) {
                    currencies.remove(i);
                    break;
                }
            }
        }

        Realm realm = Realm.getDefaultInstance();

        // Symbol, name and slug are read while the Realm is still open; managed Realm objects
        // can't be read after realm.close().
        for (Coin coin : realm.where(Coin.class).findAll()) {
            if (!coin.getSymbol().equals("BTC") && !coin.getSymbol().equals("ETH") && !coin.getSymbol().equals(currencyToRemove)) {
                currencies.add(new ExtendedCurrency(coin.getSymbol(), coin.getName(), coin.getSymbol(), coin.getSlug(), -1));
            }
        }

        realm.close();

        currencyPicker.setCurrenciesList(currencies);

        currencyPicker.setListener((name, code, symbol, countryName, flagDrawableResID, position) -> {
            pcci.onCurrencyPicked(code.toUpperCase(), countryName, flagDrawableResID, position);
            currencyPicker.dismiss();
        });

        currencyPicker.show(fragmentManager, "CURRENCY_PICKER");
    }

    /**
     * Lists only stored coins, BTC and ETH included. With an empty currencyToRemove no coin is
     * skipped unless its symbol is empty.
     */
    public static void openPopUpCurrencyCrypto(FragmentManager fragmentManager, String currencyToRemove, PopupCurrencyCallbackInterface pcci) {
        CurrencyPicker currencyPicker = CurrencyPicker.newInstance("");  // dialog title
        List<ExtendedCurrency> currencies = new ArrayList<>();

        Realm realm = Realm.getDefaultInstance();

        for (Coin coin : realm.where(Coin.class).findAll()) {
            if (coin.getSymbol().equals(currencyToRemove)) {
                continue;
            }
            currencies.add(new ExtendedCurrency(coin.getSymbol(), coin.getName(), coin.getSymbol(), coin.getSlug(), -1));
        }

        realm.close();

        currencyPicker.setCurrenciesList(currencies);

        currencyPicker.setListener((name, code, symbol, countryName, flagDrawableResID, position) -> {
            pcci.onCurrencyPicked(code.toUpperCase(), countryName, flagDrawableResID, position);
            currencyPicker.dismiss();
        });

        currencyPicker.show(fragmentManager, "CURRENCY_PICKER");
    }

    /**
     * The listeners pass the upper-cased currency code as the first argument and the list position
     * as the last one.
     */
    public interface PopupCurrencyCallbackInterface {
        void onCurrencyPicked(String name, String countryName, int flagId, int resId);
    }

    /**
     * BTC and ETH get fixed signs; any other code goes through java.util.Currency. Codes Currency
     * doesn't know, e.g. a coin symbol, throw inside the try, so the input comes back unchanged. A
     * null input makes the switch throw, and null is returned.
     */
    public static String getCurrencySymbol(String fiat) {
        String currencySymbol = fiat;

        try {
            switch (fiat) {
                case "BTC":
                    currencySymbol = "฿";
                    break;
                case "ETH":
                    currencySymbol = "Ξ";
                    break;
                default:
                    currencySymbol = Currency.getInstance(fiat).getSymbol();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return currencySymbol;
    }

    /**
     * Formats an amount for display. cryptocurrency trims fraction digits, currencyTextOnly drops
     * the currency sign or code, htmlStyle turns on M/B/T abbreviation at 1e6 and above, and
     * alwaysShow prints zero instead of "---".
     */
    public static String getCurrencyString(double amount, final String fiat, boolean cryptocurrency, boolean currencyTextOnly, boolean htmlStyle, boolean alwaysShow) {
        // Adding 0.0 turns -0.0 into +0.0. Double.compare treats the two as different, so without
        // this step -0.0 would be formatted instead of returning "---".
        amount += 0D;
        if (!alwaysShow && Double.compare(amount, 0D) == 0) {
            return "---";
        }

        NumberFormat nf;
        int currencyOrNumber = 0; //0 = number, 1 = currency

        // A currency formatter is used only for USD or a code with a stored FxRate, and
        // currencyOrNumber records that choice. Other codes get a plain number formatter and have
        // the code appended later.
        if (fiat.equals("USD") || FxRate.exists(fiat, false)) {
            if (currencyTextOnly) {
                nf = NumberFormat.getNumberInstance();
            } else {
                nf = NumberFormat.getCurrencyInstance();
            }
            nf.setCurrency(Currency.getInstance(fiat));
            currencyOrNumber = 1;
        } else {
            nf = NumberFormat.getNumberInstance(Locale.getDefault());
        }

        // absolute value of the original amount, before any scaling
        final double absAmount = Math.abs(amount);
        String suffix = "";

        // Scaling example: 2.5e9 is above 1e9 and not above 1e12, so it becomes 2.5 with one
        // fraction digit and suffix "B". Exactly 1e9 fails the strict test and goes to the M
        // branch: 1000 with no fraction digits and "M".
        if (htmlStyle && absAmount >= 1e6) {
            if (absAmount > 1e12) {
                amount = amount / 1e12;
                // A scaled value above 1000 can only happen in the T branch, for amounts above
                // 1e15.
                if (amount > 1000 || cryptocurrency) {
                    nf.setMinimumFractionDigits(0);
                    nf.setMaximumFractionDigits(0);
                } else {
                    nf.setMinimumFractionDigits(1);
                    nf.setMaximumFractionDigits(1);
                }
                suffix = "T";
            } else if (absAmount > 1e9) {
                amount = amount / 1e9;
                if (amount > 1000 || cryptocurrency) {
                    nf.setMinimumFractionDigits(0);
                    nf.setMaximumFractionDigits(0);
                } else {
                    nf.setMinimumFractionDigits(1);
                    nf.setMaximumFractionDigits(1);
                }
                suffix = "B";
            } else {
                amount = amount / 1e6;
                if (amount < 1000 && !cryptocurrency) {
                    nf.setMinimumFractionDigits(1);
                    nf.setMaximumFractionDigits(1);
                } else {
                    nf.setMinimumFractionDigits(0);
                    nf.setMaximumFractionDigits(0);
                }
                suffix = "M";
            }
        } else {
            // Digits depend on the unscaled size: under 0.01 at least 7, under 1 at least 4, under
            // 100 at most 2, above 100000 none. Exactly 100000 falls to the last branch.
            // setMinimumFractionDigits also raises the maximum when the maximum is lower, so small
            // amounts are not cut back to the formatter's default.
            if (absAmount == 0D) {
                nf.setMaximumFractionDigits(2);
            } else if (absAmount < 0.01) {
                nf.setMinimumFractionDigits(7);
            } else if (absAmount < 1) {
                nf.setMinimumFractionDigits(4);
            } else if (absAmount < 100) {
                nf.setMaximumFractionDigits(2);
            } else if (absAmount > 100000) {
                nf.setMaximumFractionDigits(0);
            } else if (absAmount >= 100) {
                nf.setMaximumFractionDigits(cryptocurrency || fiat.equals("RUB") ? 0 : 2);
            }
        }

        String finalValue;
        String symbol = "";

        switch (fiat) {
            case "BTC":
                symbol = currencyTextOnly ? "" : " ฿";
                // Tiny crypto amounts are shown in satoshis: 0.000005 BTC times 100000000 gives
                // "500 sat". The test uses the unscaled absolute amount, so negative values
                // qualify too.
                if (cryptocurrency && absAmount < 0.00001) {
                    nf.setMaximumFractionDigits(0);
                    finalValue = nf.format(amount * 100000000);
                    symbol = currencyTextOnly ? "" : " sat";
                } else if (absAmount < 1) {
                    // Amounts under 1 BTC allow up to 8 digits, which overrides the limit chosen
                    // above.
                    nf.setMaximumFractionDigits(8);
                    finalValue = nf.format(amount);
                } else {
                    finalValue = nf.format(amount);
                }
                break;
            case "ETH":
                symbol = currencyTextOnly ? "" : " Ξ";
                finalValue = nf.format(amount);
                break;
            case "USDT":
                symbol = currencyTextOnly ? "" : " ₮";
                finalValue = nf.format(amount);
                break;
            default:
                symbol = "";
                // For RUB and USD, the symbol string that the formatter's Currency reports is
                // replaced with "₽" or "$" in the output.
                if (currencyOrNumber != 0) {
                    finalValue = nf.format(amount);
                    if (fiat.equals("RUB") && nf.getCurrency() != null) {
                        finalValue = finalValue.replace(nf.getCurrency().getSymbol(), "₽");
                    } else if (fiat.equals("USD") && nf.getCurrency() != null) {
                        finalValue = finalValue.replace(nf.getCurrency().getSymbol(), "$");
                    }
                } else {
                    // In number mode the code follows after a space, e.g. "12.5 XYZ", unless
                    // currencyTextOnly is set.
                    finalValue = nf.format(amount) + (!currencyTextOnly ? " " + fiat : "");
                }
        }

        finalValue += symbol;

        // If the text ends in a digit, the suffix is appended, e.g. "2.5 B". Otherwise it goes in
        // place of the last non-breaking space, or else the last plain space, so "2.5 ฿" becomes
        // "2.5 B ฿". If the text has neither, no suffix is added.
        if (htmlStyle && absAmount >= 1e6) {
            if (Character.isDigit(finalValue.charAt(finalValue.length() - 1))) {
                finalValue = finalValue + " " + suffix;
            } else {
                StringBuilder finalBuffer = new StringBuilder(finalValue);
                if (finalValue.contains("\u00A0")) {
                    finalBuffer.replace(finalValue.lastIndexOf("\u00A0"), finalValue.lastIndexOf("\u00A0") + 1, " " + suffix + " ");
                    finalValue = finalBuffer.toString();
                } else if (finalValue.contains(" ")) {
                    finalBuffer.replace(finalValue.lastIndexOf(" "), finalValue.lastIndexOf(" ") + 1, " " + suffix + " ");
                    finalValue = finalBuffer.toString();
                }
            }
        }

        return finalValue;
    }

    /**
     * Returns 0.0 for null or unparsable text, e.g. "abc", and prints the stack trace in that
     * case.
     */
    public static double getParseDouble(String string) {
        double num = 0D;
        if (string != null) {
            try {
                num = Double.parseDouble(string);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return num;
    }

    /**
     * Changes the caller's NumberFormat, so its digit settings persist after the call. Zero and
     * negative numbers fall into the first branch and allow up to 10 digits. For example, 0.00005
     * allows 8 digits and 250000 allows 2.
     */
    public static String formatDouble(NumberFormat nf, double num) {
        nf.setMinimumFractionDigits(0);
        if (num < 0.000001) {
            nf.setMaximumFractionDigits(10);
        } else if (num < 0.0001) {
            nf.setMaximumFractionDigits(8);
        } else if (num < 0.1) {
            nf.setMaximumFractionDigits(6);
        } else if (num < 100) {
            nf.setMaximumFractionDigits(4);
        } else if (num < 1e6) {
            nf.setMaximumFractionDigits(2);
        } else {
            nf.setMaximumFractionDigits(0);
        }

        return nf.format(num);
    }

    /**
     * A null context yields 0. Otherwise the dp value is scaled by the display density and
     * truncated by the int cast.
     */
    public static int dpToPx(int dp, Context context) {
        if (context == null) {
            return 0;
        }
        Resources r = context.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    /**
     * Returns null only if the fixed URL string fails to parse.
     */
    public static URL getAppsPrivacyPolicy() {
        URL url = null;

        try {
            url = new URL("https://app-vendor.example/privacy-policy/");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        return url;
    }

    /**
     * Works on a copy of the configuration, so the given context keeps its own locale. The
     * returned Resources come from a new configuration context.
     */
    public static Resources getLocalizedResources(Context context, Locale desiredLocale) {
        Configuration conf = context.getResources().getConfiguration();
        conf = new Configuration(conf);
        conf.setLocale(desiredLocale);
        Context localizedContext = context.createConfigurationContext(conf);
        return localizedContext.getResources();
    }

    /**
     * BTC and ETH, in any letter case, come back upper-cased; everything else maps to "USD". For
     * example, "eth" gives "ETH" and "EUR" gives "USD".
     */
    public static String getConvertCurrency(String fiat) {
        String currencyToReturn = "USD";
        switch (fiat.toUpperCase()) {
            case "BTC":
                currencyToReturn = fiat.toUpperCase();
                break;
            case "ETH":
                currencyToReturn = fiat.toUpperCase();
                break;
        }

        return currencyToReturn;
    }

    /**
     * Same mapping as getConvertCurrency, applied to the currency saved in preferences.
     */
    public static String getGlobalConvertCurrency() {
        String currencyToReturn = "USD";
        switch (SharedPreferencesInstance.getCurrency().toUpperCase()) {
            case "BTC":
                currencyToReturn = SharedPreferencesInstance.getCurrency().toUpperCase();
                break;
            case "ETH":
                currencyToReturn = SharedPreferencesInstance.getCurrency().toUpperCase();
                break;
        }

        return currencyToReturn;
    }

    /**
     * The match is case-sensitive, so "usdt" returns false.
     */
    public static boolean isStableCoin(String fiat) {
        switch (fiat) {
            case "USDT":
            case "TUSD":
            case "USDC":
            case "GUSD":
            case "USDS":
            case "PAX":
            case "USD":
                return true;
            default:
                return false;
        }
    }

    /**
     * Maps the saved frequency (default 2) to a topic part: 0 gives 2h, 1 gives 8h, 3 means no
     * subscription and returns early, and anything else gives 24h. All six language topics are
     * left because the language used when subscribing depends on the locale and on forceEnglish at
     * that time.
     */
    public static void unsubscribeFromDailyNews() {
        final int newsNotifFrequency = SharedPreferencesInstance.getInt("newsNotifFrequency", 2);

        String subscribeFrequency = "";

        switch (newsNotifFrequency) {
            case 0:
                subscribeFrequency = "2h";
                break;
            case 1:
                subscribeFrequency = "8h";
                break;
            default:
                subscribeFrequency = "24h";
                break;
            // Placing case 3 after default does not change matching; 3 still returns before any
            // unsubscribe.
            case 3:
                return;
        }

        FirebaseMessaging.getInstance().unsubscribeFromTopic("news_" + subscribeFrequency + "_en");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("news_" + subscribeFrequency + "_de");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("news_" + subscribeFrequency + "_ru");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("news_" + subscribeFrequency + "_es");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("news_" + subscribeFrequency + "_it");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("news_" + subscribeFrequency + "_pt");
    }

    /**
     * Frequency 3 subscribes to nothing. Other values pick the same 2h/8h/24h part as
     * unsubscribeFromDailyNews.
     */
    public static void subscribeToDailyNews(int newsNotifFrequency) {
        if (newsNotifFrequency == 3) {
            return;
        }

        String language = "en";

        final int forceEnglish = SharedPreferencesInstance.getInt("forceEnglish", 0);

        // Unless forceEnglish is 1, five supported device languages are used and any other falls
        // back to "en".
        if (forceEnglish != 1) {
            switch (Locale.getDefault().getLanguage()) {
                case "de":
                case "ru":
                case "es":
                case "it":
                case "pt":
                    language = Locale.getDefault().getLanguage();
                    break;
                default:
                    language = "en";
            }
        }

        String subscribeFrequency = "";

        switch (newsNotifFrequency) {
            case 0:
                subscribeFrequency = "2h";
                break;
            case 1:
                subscribeFrequency = "8h";
                break;
            default:
                subscribeFrequency = "24h";
                break;
        }

        // Example: frequency 1 with a German locale subscribes to "news_8h_de".
        FirebaseMessaging.getInstance().subscribeToTopic("news_" + subscribeFrequency + "_" + language);
    }

    /**
     * Alerts for the slug count only if anyValueSet() is true. The first enabled one returns YES
     * at once; otherwise any disabled one gives YES_DISABLED.
     */
    public static int anyAlertActive(String slug) {
        Realm realm = Realm.getDefaultInstance();

        RealmResults<Alert> alerts = realm.where(Alert.class).equalTo("coinSlug", slug).findAll();

        boolean anyDisabled = false;
        for (Alert a : alerts) {
            if (a.anyValueSet()) {
                if (a.isEnabled()) {
                    // The Realm is closed before the early return, since the close after the loop
                    // is skipped on this path.
                    realm.close();
                    return ANY_ALERT_YES;
                } else {
                    anyDisabled = true;
                }
            }
        }

        realm.close();

        if (anyDisabled) {
            return ANY_ALERT_YES_DISABLED;
        } else {
            return ANY_ALERT_NO;
        }
    }

    /**
     * Picks an upper-case language code for the purchase page, defaulting to EN. Java can report
     * Indonesian as the legacy code "in", which is mapped to "ID" here alongside "id".
     */
    public static void openCryptoPurchaseWebsite(Context context, String selectedCoinSlug) {
        String language = "";

        switch (Locale.getDefault().getLanguage()) {
            case "ru":
            case "de":
            case "es":
            case "fr":
            case "tr":
            case "pt":
            case "vi":
            case "sl":
            case "id":
            case "it":
                language = Locale.getDefault().getLanguage().toUpperCase();
                break;
            case "in":
                language = "ID";
                break;
            default:
                language = "EN";
                break;
        }

        String currency = "";

        // Only USD and EUR are passed through; any other saved currency is sent as USD.
        switch (SharedPreferencesInstance.getCurrency()) {
            case "USD":
            case "EUR":
                currency = SharedPreferencesInstance.getCurrency();
                break;
            default:
                currency = "USD";
                break;
        }

        Bundle bundle = new Bundle();
        bundle.putString("action", "BuyCrypto");
        // The analytics event is logged before the browser intent starts.
        FirebaseAnalytics.getInstance(context).logEvent(
                "action_buy_crypto",
                bundle
        );

        final String url = "https://app-vendor.example/buy/?lang=" + language + "&crypto=" + selectedCoinSlug + "&fiat=" + currency;

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        context.startActivity(i);
    }

    /**
     * Uses the default pro-feature message and action label with a long duration.
     */
    public static void showUpgradeSnackbar(Activity activity, View mainLayout) {
        showUpgradeSnackbar(activity, mainLayout, activity.getString(R.string.msg_pro_feature), activity.getString(R.string.upgrade_now), Snackbar.LENGTH_LONG);
    }

    /**
     * Nothing is shown if activity or mainLayout is null.
     */
    public static void showUpgradeSnackbar(Activity activity, View mainLayout, String message, String actionName, int length) {
        if (activity == null || mainLayout == null) {
            return;
        }

        Snackbar snackbar = Snackbar.make(mainLayout, message, length)
                .setAction(actionName, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // FLAG_ACTIVITY_CLEAR_TOP closes activities above an existing MainActivity
                        // in the task, and the extra tells it to open the upgrade fragment.
                        Intent intent = new Intent(MainApplication.getAppContext(), MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra(TAG_FRAGMENT_TO_OPEN, "upgradetopro");
                        activity.startActivity(intent);
                    }
                });

        snackbar.setActionTextColor(ContextCompat.getColor(activity, R.color.pale_green));

        View snackbarView = snackbar.getView();
        // Lets the message wrap to four lines and the action to two lines, capping the action's
        // width at 140dp.
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setMaxLines(4);
        textView.setTextColor(Color.WHITE);
        TextView actionView = snackbarView.findViewById(R.id.snackbar_action);
        actionView.setMaxLines(2);
        actionView.setMaxWidth(dpToPx(140, activity));

        snackbar.show();
    }

    /**
     * Preferences and topics change only when the stored isPremium is 0. The in-memory flag is set
     * every time, so repeated calls keep it in sync without repeating the side effects.
     */
    public static void upgradeToPro() {
        if (SharedPreferencesInstance.getInt("isPremium", 0) == 0) {
            //change timeframeSparkline = 5
            SharedPreferencesInstance.saveInt("sparklineTimescale", 5);

            //show only favorite pairs = on
            SharedPreferencesInstance.saveBoolean("favoriteExchangePairs", true);

            //promotional notifications = off
            SharedPreferencesInstance.saveBoolean("promoNotif", false);
            FirebaseMessaging.getInstance().unsubscribeFromTopic("promotional");

            //pro notifications = on
            FirebaseMessaging.getInstance().subscribeToTopic("premium");

            //isPremium = 1
            SharedPreferencesInstance.saveInt("isPremium", 1);
        }

        MainApplication.isPremium = true;
    }

    /**
     * Mirror of upgradeToPro. Its side effects run only when the stored isPremium is 1, but
     * MainApplication.isPremium is always cleared.
     */
    public static void downgradeFromPro() {
        if (SharedPreferencesInstance.getInt("isPremium", 0) == 1) {
            Realm realm = Realm.getDefaultInstance();

            //delete alerts not set on the averaged exchange
            if (realm.where(Alert.class).notEqualTo("exchange", AVERAGE_EXCHANGE).count() > 0) {
                realm.executeTransaction(realm1 -> {
                    for (Alert a : realm.where(Alert.class).notEqualTo("exchange", AVERAGE_EXCHANGE).findAll()) {
                        // Each alert goes to deleteAlertFromServer before deleteFromRealm, because
                        // a Realm object can't be read after it is deleted.
                        NetworkUtils.deleteAlertFromServer(a);
                        a.deleteFromRealm();
                    }
                });
            }

            realm.close();

            //change timeframeSparkline 5 --> 3
            if (SharedPreferencesInstance.getInt("sparklineTimescale", 3) == 5) {
                SharedPreferencesInstance.saveInt("sparklineTimescale", 3);
            }

            //show only favorite pairs off
            SharedPreferencesInstance.saveBoolean("favoriteExchangePairs", false);

            //promotional notifications = on
            SharedPreferencesInstance.saveBoolean("promoNotif", true);
            FirebaseMessaging.getInstance().subscribeToTopic("promotional");

            //pro notifications = off
            FirebaseMessaging.getInstance().unsubscribeFromTopic("premium");

            //isPremium = 0
            SharedPreferencesInstance.saveInt("isPremium", 0);
        }

        MainApplication.isPremium = false;
    }

    /**
     * Inflates the tag layout without a parent and sets its title. The icon is shown and loaded
     * only when heroImageUrl is non-empty, and heroImageUrl must not be null.
     */
    public static View makeCloudTagView(String cloudTagTitle, String heroImageUrl, Activity a) {
        View cloudTagView = a.getLayoutInflater().inflate(R.layout.item_cloud_tag, null);

        TextView tagTitle = cloudTagView.findViewById(R.id.item_cloud_tag_title);
        tagTitle.setText(cloudTagTitle);

        if (!heroImageUrl.isEmpty()) {

            ImageView tagHeroImage = cloudTagView.findViewById(R.id.item_cloud_tag_icon);
            tagHeroImage.setVisibility(View.VISIBLE);

            // cache key changes every 3 days
            ObjectKey objectKey = new ObjectKey((int) Math.ceil(System.currentTimeMillis() / (1000 * 60 * 60 * 24 * 3d)));

            Glide.with(a).load(heroImageUrl).signature(objectKey).transition(DrawableTransitionOptions.withCrossFade()).into(tagHeroImage);
        }

        return cloudTagView;
    }

}
