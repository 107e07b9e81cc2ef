/*
 * Keeps per-symbol exchange rates in Realm and refreshes them from two web APIs: fiat rates at
 * most every four hours and CoinGecko crypto prices at most every ten minutes. Each throttle is
 * tracked by its own timestamp in shared preferences. Lookups open and close the default Realm on
 * each call. The update methods write fetched rows in one transaction, then notify the caller
 * through FxRatesUpdateCallback whether the fetch succeeded, failed or was skipped.
 */
package com.oblabex.cryptocyrrency.data.Realm;

import android.text.TextUtils;

import com.oblabex.cryptocyrrency.MainApplication;
import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance;
import com.oblabex.cryptocyrrency.util.GeneralUtils;
import com.oblabex.cryptocyrrency.util.NetworkUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("unused")
public class FxRate extends RealmObject {
    /**
     * Primary key, so insertOrUpdate replaces any stored row with the same symbol, whether that
     * row came from the fiat or the crypto download.
     */
    @PrimaryKey
    private String symbol;
    private double exchangeRate;
    /**
     * Has no accessor; it is set only through the constructors and read by field name in the
     * exists query.
     */
    private boolean isCrypto;

    /**
     * No-argument constructor that Realm requires; the default rate of 1.0 matches the fallback
     * used by get.
     */
    public FxRate() {
        setSymbol("");
        setExchangeRate(1.0);
        this.isCrypto = false;
    }

    public FxRate(String symbol, double exchangeRate){
        setSymbol(symbol);
        setExchangeRate(exchangeRate);
        this.isCrypto = false;
    }

    public FxRate(String symbol, double exchangeRate, boolean isCrypto){
        setSymbol(symbol);
        setExchangeRate(exchangeRate);
        this.isCrypto = isCrypto;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    /**
     * Counts rows matching both symbol and crypto flag, so a symbol stored as fiat is reported
     * missing when asked for as crypto.
     */
    public static boolean exists(String symbol, boolean isCrypto){
        boolean exists = false;

        Realm realm = Realm.getDefaultInstance();
        if(realm.where(FxRate.class).equalTo("symbol", symbol).equalTo("isCrypto", isCrypto).count() > 0)
            exists = true;
        realm.close();

        return exists;
    }

    /**
     * Matches on symbol alone and ignores the crypto flag.
     */
    public static boolean exists(String symbol){
        boolean exists = false;

        Realm realm = Realm.getDefaultInstance();
        if(realm.where(FxRate.class).equalTo("symbol", symbol).count() > 0)
            exists = true;
        realm.close();

        return exists;
    }

    /**
     * USD and stable coins return 1.0 without touching Realm; an unknown symbol also yields 1.0
     * rather than failing.
     */
    public static double get(String symbol){
        if(symbol.equals("USD") || GeneralUtils.isStableCoin(symbol)) {
            return 1.0;
        }
        else{
            Realm realm = Realm.getDefaultInstance();
            FxRate obj = realm.where(FxRate.class).equalTo("symbol", symbol).findFirst();
            double rate = 1.0;
            if(obj != null)
                rate = obj.getExchangeRate();
            realm.close();
            return rate;
        }
    }

    /**
     * Throttled refresh of BTC and ETH only, with slugs and symbols paired by position.
     */
    public static void updateCryptoRates(FxRatesUpdateCallback callback){
        updateCryptoRates(false, new String[]{"bitcoin", "ethereum"}, new String[]{"BTC", "ETH"}, callback);
    }

    /**
     * coinSlugs and coinSyms are paired by index, so coinSyms needs at least as many entries as
     * coinSlugs; forceRefresh bypasses the ten-minute throttle.
     */
    public static void updateCryptoRates(boolean forceRefresh, String[] coinSlugs, String[] coinSyms, FxRatesUpdateCallback callback){
        if(!forceRefresh){
            long last = SharedPreferencesInstance.getLong("fxCryptoLastUpdate", 0);
            long now = System.currentTimeMillis();

            //Decide whether to update based on last updating time - min 10 minutes
            if(now - last < TimeUnit.MINUTES.toMillis(10)){
                if(callback != null)
                    callback.onFinished();
                return;
            }
        }

        if(NetworkUtils.isOnline()) {
            // Requests USD prices for all slugs in one comma-joined call, e.g. "bitcoin,ethereum".
            MainApplication.apiProvider.getCoinGecko().getCoinPrice(TextUtils.join(",", coinSlugs), "usd").enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        List<FxRate> rates = new ArrayList<>();

                        for(int i = 0; i < coinSlugs.length; i++) {
                            // Slugs missing from the body or lacking a usd price are skipped,
                            // leaving their previously stored rate in place.
                            if(response.body().has(coinSlugs[i])){
                                JsonObject priceData = response.body().getAsJsonObject(coinSlugs[i]);
                                if(priceData != null && priceData.has("usd")) {
                                    double price = priceData.get("usd").getAsDouble();
                                    // Inverts the USD price into coins per dollar: a price of
                                    // 50000 stores 0.00002.
                                    rates.add(new FxRate(coinSyms[i], 1.0/price, true));
                                }
                            }
                        }

                        Realm realm = Realm.getDefaultInstance();
                        // Writes every parsed rate in a single transaction; an empty list still
                        // succeeds and still refreshes the timestamp below.
                        realm.executeTransaction(v -> realm.insertOrUpdate(rates));
                        realm.close();

                        //Update shared prefs for last update time
                        SharedPreferencesInstance.saveLong("fxCryptoLastUpdate", System.currentTimeMillis());
                    }

                    // Also reached for unsuccessful responses, which leave the timestamp untouched
                    // so the next call retries.
                    if(callback != null)
                        callback.onFinished();
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    t.printStackTrace();

                    if(callback != null)
                        callback.onFinished();
                }
            });
        }
        else{
            if(callback != null)
                callback.onFinished();
        }
    }

    /**
     * The callback is required here and there is no force option; the four-hour window is measured
     * from the time captured before the request.
     */
    public static void updateRates(@Nonnull FxRatesUpdateCallback callback){
        long last = SharedPreferencesInstance.getLong("fxLastUpdate", 0);
        long now = System.currentTimeMillis();

        //Decide whether to update based on last updating time - min 4 hours
        if(now - last < TimeUnit.HOURS.toMillis(4)){
            callback.onFinished();
            return;
        }

        //Download fiat rates
        if(NetworkUtils.isOnline()) {
            MainApplication.apiProvider.getTheCryptoAppAPI().getFXRates().enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // Only a non-empty body is stored; each value is read with getAsDouble, and
                    // each key becomes a symbol stored with isCrypto false.
                    if (response.body() != null && response.body().size() > 0) {
                        List<FxRate> rates = new ArrayList<>();

                        Set<Map.Entry<String, JsonElement>> elements = response.body().entrySet();
                        for (Map.Entry<String, JsonElement> element : elements)
                            rates.add(new FxRate(element.getKey(), element.getValue().getAsDouble()));

                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(v -> realm.insertOrUpdate(rates));
                        realm.close();

                        //Update shared prefs for last download time
                        SharedPreferencesInstance.saveLong("fxLastUpdate", now);
                    }

                    callback.onFinished();
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // A network failure, like the offline branch, leaves fxLastUpdate unchanged so
                    // the next call tries again.
                    t.printStackTrace();
                    callback.onFinished();
                }
            });
        }
        else{
            callback.onFinished();
        }
    }

    /**
     * Signals that an update attempt ended, without saying whether new rates were stored.
     */
    public static interface FxRatesUpdateCallback{
        void onFinished();
    }
}
