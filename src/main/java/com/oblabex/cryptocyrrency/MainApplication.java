package com.oblabex.cryptocyrrency;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oblabex.cryptocyrrency.api.interfaces.CoinMarketCapCharts;
import com.oblabex.cryptocyrrency.api.interfaces.CryptoControl;
import com.oblabex.cryptocyrrency.core.api.interfaces.CoinGecko;
import com.oblabex.cryptocyrrency.core.api.interfaces.CryptoCompare;
import com.oblabex.cryptocyrrency.core.api.interfaces.TheCryptoAppAlerts;
import com.oblabex.cryptocyrrency.core.api.interfaces.TheCryptoAppCDN;
import com.oblabex.cryptocyrrency.core.api.interfaces.TheCryptoAppNews;
import com.oblabex.cryptocyrrency.core.api.interfaces.WhitepaperIO;
import com.oblabex.cryptocyrrency.data.RealmInstance;
import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance;
import com.oblabex.cryptocyrrency.data.Realm.FxRate;
import com.oblabex.cryptocyrrency.util.GeneralUtils;
import com.oblabex.cryptocyrrency.util.NetworkUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Application: opens the preferences and the local store, and holds the API clients. Every API's base
 * URL comes from one setting, {@link #getApiBaseUrl()}: the system property "market.baseUrl", else the preference
 * "apiBaseUrl", else the market-data stand-in on this machine; each API lives under its own path prefix there.
 */
public class MainApplication extends Application {
    public static final String DEFAULT_API_BASE_URL = "http://127.0.0.1:8090/";
    public static final int MAX_GLOBAL_CURRENCIES = 2000;
    public static final int UPDATE_PERIOD_MINUTES = 5;

    /** Premium features: set at the launcher's start from the plan the billing service reports as paid (MainActivity). */
    public static boolean isPremium = false;
    public static Locale defaultSystemLocale = Locale.getDefault();
    public static ApiProvider apiProvider = new ApiProvider();
    public static ApiClient apiClient = new ApiClient();
    /** Old local price alerts (AlertService), by id, read from the preference "alerts". */
    public static Map<String, com.oblabex.cryptocyrrency.data.AlertItem> alerts = new HashMap<>();
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        defaultSystemLocale = Locale.getDefault();
        SharedPreferencesInstance.init(this);
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(SharedPreferencesInstance.getInt("nightMode", androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO));
        unnamed.Prefs.init(this);
        startWorkManager(this);
        RealmInstance.init(this);
        startAlertChecks(this);
        storeMessagingToken();
    }

    /** The push token the alerts server knows this install by (NetworkUtils sends it); a new one takes over the old one's alerts. */
    private static void storeMessagingToken() {
        com.google.firebase.messaging.FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) return;
            String old = SharedPreferencesInstance.getString("firebase_token", "");
            if (!old.isEmpty() && !old.equals(task.getResult())) NetworkUtils.updateAlertsToken(old, task.getResult());
            SharedPreferencesInstance.saveString("firebase_token", task.getResult());
        });
    }

    /** One pool for WorkManager's work and its own tasks: it grows as work needs and lets idle threads go. */
    private static final java.util.concurrent.ExecutorService WORK_EXECUTOR = java.util.concurrent.Executors.newCachedThreadPool();

    /**
     * Starts WorkManager for this app, as no start-up provider does here: the alert sync (NetworkUtils) and the
     * supported-coins sync enqueue work through it. WorkManager 2.7 keeps one instance per process, bound to the
     * first Application; a process that makes another Application (a test host makes one per test) gives the new
     * one a WorkManager of its own instead of the first one's.
     */
    static void startWorkManager(Application app) {
        androidx.work.Configuration config = new androidx.work.Configuration.Builder()
                .setExecutor(WORK_EXECUTOR).setTaskExecutor(WORK_EXECUTOR).build();
        androidx.work.impl.WorkManagerImpl running = androidx.work.impl.WorkManagerImpl.getInstance();
        if (running == null) {
            androidx.work.WorkManager.initialize(app, config);
        } else if (running.getApplicationContext() != app.getApplicationContext()) {
            androidx.work.impl.WorkManagerImpl.setDelegate(new androidx.work.impl.WorkManagerImpl(app, config,
                    new androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(config.getTaskExecutor())));
        }
    }

    /** Stored local price alerts with a limit start the background price check (AlertReceiver, re-armed by AlertService). */
    public static void startAlertChecks(Context context) {
        reloadAlertsFromSharedPrefs();
        for (com.oblabex.cryptocyrrency.data.AlertItem a : alerts.values()) {
            if (a.anyValueSet()) {
                context.sendBroadcast(new android.content.Intent(context, AlertReceiver.class).setAction(AlertReceiver.ACTION));
                return;
            }
        }
    }

    public static Context getAppContext() { return appContext; }

    public static String getApiBaseUrl() {
        String url = System.getProperty("market.baseUrl");
        if ((url == null || url.isEmpty()) && appContext != null)
            url = SharedPreferencesInstance.getString("apiBaseUrl", null);
        if (url == null || url.isEmpty())
            url = DEFAULT_API_BASE_URL;
        return url.endsWith("/") ? url : url + "/";
    }

    /** Base URL of one API: the setting plus the API's prefix, e.g. "http://127.0.0.1:8090/coingecko/". */
    public static String baseUrl(String prefix) { return getApiBaseUrl() + prefix + "/"; }

    public static String getCurrencyString(double amount, String fiat, boolean cryptocurrency) {
        return GeneralUtils.getCurrencyString(amount, fiat, cryptocurrency, false, false, false);
    }

    public static double getParseDouble(String s) { return GeneralUtils.getParseDouble(s); }

    public static void reloadAlertsFromSharedPrefs() {
        String json = SharedPreferencesInstance.getString("alerts", "");
        Map<String, com.oblabex.cryptocyrrency.data.AlertItem> read = json.isEmpty() ? null
                : new Gson().fromJson(json, new TypeToken<HashMap<String, com.oblabex.cryptocyrrency.data.AlertItem>>() {}.getType());
        alerts = read != null ? read : new HashMap<>();
    }

    /** Refreshes the stored fiat and crypto exchange rates (old screens start it as a task). */
    public static class GetFXRates extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) { return null; }

        @Override
        protected void onPostExecute(Void v) { FxRate.updateRates(() -> FxRate.updateCryptoRates(null)); }
    }

    static <T> T create(String prefix, Class<T> api) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl(prefix))
                .client(new OkHttpClient())
                // callbacks on the main thread, as Retrofit does on Android (it cannot tell the JVM host apart)
                .callbackExecutor(r -> new android.os.Handler(android.os.Looper.getMainLooper()).post(r))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(api);
    }

    /** The API clients, made on first use for the base URL set at that time (reset() forgets them). */
    public static class ApiProvider {
        private final Map<String, Object> made = new ConcurrentHashMap<>();

        /** One client per base URL and API, so a call made while the setting changes gets the client of its own URL. */
        @SuppressWarnings("unchecked")
        <T> T get(String prefix, Class<T> api) {
            return (T) made.computeIfAbsent(getApiBaseUrl() + " " + api.getName(), k -> create(prefix, api));
        }

        public void reset() { made.clear(); }

        public CoinGecko getCoinGecko() { return get("coingecko", CoinGecko.class); }

        public CryptoCompare getCryptoCompare() { return get("cryptocompare", CryptoCompare.class); }

        public TheCryptoAppCDN getTheCryptoAppAPI() { return get("app", TheCryptoAppCDN.class); }

        public TheCryptoAppAlerts getTheCryptoAppAlerts() { return get("app", TheCryptoAppAlerts.class); }

        public com.oblabex.cryptocyrrency.api.interfaces.CoinMarketCap getCoinMarketCap() {
            return get("cmc", com.oblabex.cryptocyrrency.api.interfaces.CoinMarketCap.class);
        }

        public CoinMarketCapCharts getCoinMarketCapCharts() { return get("cmc", CoinMarketCapCharts.class); }

        public app.common.data.domain.into_the_block.IntoTheBlockApi getIntoTheBlock() {
            return get("app", app.common.data.domain.into_the_block.IntoTheBlockApi.class);
        }

        public CryptoControl getCryptoControl() { return get("news", CryptoControl.class); }

        /** The ad servers: 0xOptimal banners, Coinzilla native ads and their impression reports. */
        public com.oblabex.cryptocyrrency.core.api.interfaces.ZeroXOptimal getAdApi() {
            return get("ads", com.oblabex.cryptocyrrency.core.api.interfaces.ZeroXOptimal.class);
        }

        public com.oblabex.cryptocyrrency.core.api.interfaces.Coinzilla getCoinzilla() {
            return get("ads", com.oblabex.cryptocyrrency.core.api.interfaces.Coinzilla.class);
        }

        public com.oblabex.cryptocyrrency.core.api.interfaces.AdTracking getAdTracking() {
            return get("ads", com.oblabex.cryptocyrrency.core.api.interfaces.AdTracking.class);
        }
    }

    /** The newer client holder: the news API and the coin documents (whitepapers). */
    public static class ApiClient {
        public TheCryptoAppNews getNewsService() { return apiProvider.get("news", TheCryptoAppNews.class); }

        public WhitepaperIO getCoinService() { return apiProvider.get("whitepaper", WhitepaperIO.class); }
    }
}
