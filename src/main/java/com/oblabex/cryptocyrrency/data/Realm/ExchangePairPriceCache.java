/*
 * Caches a price for each exchange/base/quote triple in Realm together with the time it was set.
 * add updates the matching row or inserts one, get returns a detached copy only when the stored
 * price is newer than a given age, and deleteAll clears the cache. Each static method opens the
 * default Realm, works synchronously and closes it before returning.
 */
package com.oblabex.cryptocyrrency.data.Realm;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.Index;

import java.util.concurrent.TimeUnit;

public class ExchangePairPriceCache extends RealmObject {

    /**
     * There is no primary key; add and get find an entry by all three indexed names together.
     */
    @Index
    private String exchangeName, baseCurrency, quoteCurrency;

    private float price;

    private long lastPriceUpdate;

    public ExchangePairPriceCache() {
        exchangeName = "";
        baseCurrency = "";
        quoteCurrency = "";
        price = 0;
        lastPriceUpdate = 0;
    }

    public ExchangePairPriceCache(String exchangeName, String baseCurrency, String quoteCurrency) {
        this.exchangeName = exchangeName;
        this.baseCurrency = baseCurrency;
        this.quoteCurrency = quoteCurrency;
        this.price = 0;
        this.lastPriceUpdate = 0;
    }

    public String getExchangeName() {
        return exchangeName;
    }

    public String getBaseCurrency() {
        return baseCurrency;
    }

    public String getQuoteCurrency() {
        return quoteCurrency;
    }

    /**
     * Setting a price also stamps the current time, which get compares against maxAge.
     */
    public void setPrice(float price) {
        this.price = price;
        this.lastPriceUpdate = System.currentTimeMillis();
    }

    public float getPrice() {
        return price;
    }

    public long getLastPriceUpdate() {
        return lastPriceUpdate;
    }

    /**
     * Reuses the row that matches all three names so that repeated calls update the price instead
     * of adding rows.
     */
    public static void add(final String exchangeName, final String baseCurrency, final String quoteCurrency, final float price) {
        Realm addRealm = Realm.getDefaultInstance();
        addRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                ExchangePairPriceCache previousEntry = realm.where(ExchangePairPriceCache.class)
                        .equalTo("exchangeName", exchangeName)
                        .equalTo("baseCurrency", baseCurrency)
                        .equalTo("quoteCurrency", quoteCurrency)
                        .findFirst();
                if(previousEntry != null) {
                    previousEntry.setPrice(price);
                } else {
                    ExchangePairPriceCache entry = new ExchangePairPriceCache(exchangeName, baseCurrency, quoteCurrency);
                    entry.setPrice(price);
                    realm.insert(entry);
                }
            }
        });
        addRealm.close();
    }

    /**
     * maxAge is in seconds; with maxAge 60 at time T, only an entry updated after T - 60,000 ms is
     * returned, so one exactly 60 s old counts as expired and gives null.
     */
    public static ExchangePairPriceCache get(String exchangeName, String baseCurrency, String quoteCurrency, int maxAge) {
        Realm getRealm = Realm.getDefaultInstance();
        ExchangePairPriceCache result = getRealm.where(ExchangePairPriceCache.class)
                .equalTo("exchangeName", exchangeName)
                .equalTo("baseCurrency", baseCurrency)
                .equalTo("quoteCurrency", quoteCurrency)
                .greaterThan("lastPriceUpdate", System.currentTimeMillis() - TimeUnit.SECONDS.toMillis(maxAge))
                .findFirst();
        // The copy stays readable after the instance closes below.
        if(result != null)
            result = getRealm.copyFromRealm(result);
        getRealm.close();
        return result;
    }

    /**
     * Removes every cached price for all pairs in one transaction.
     */
    public static void deleteAll() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(ExchangePairPriceCache.class);
            }
        });
        realm.close();
    }

}
