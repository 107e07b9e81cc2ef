/*
 * Records favorite exchange/base/quote triples in Realm and answers lookups on them that Exchange
 * uses to move favorites to the front of its lists. Each static method opens the default Realm,
 * does its work synchronously and closes the instance before returning. Lookups count matching
 * rows, so a triple reads as favorite when at least one row matches.
 */
package com.oblabex.cryptocyrrency.data.Realm;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.Index;

public class FavoriteExchangePair extends RealmObject {

    @Index
    private String exchangeName, baseCurrency, quoteCurrency;

    public FavoriteExchangePair() {
        exchangeName = "";
        baseCurrency = "";
        quoteCurrency = "";
    }

    public FavoriteExchangePair(String exchangeName, String baseCurrency, String quoteCurrency) {
        this.exchangeName = exchangeName;
        this.baseCurrency = baseCurrency;
        this.quoteCurrency = quoteCurrency;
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
     * Inserts a new row on each call without looking for an existing one.
     */
    public static void addFavorite(final String exchangeName, final String baseCurrency, final String quoteCurrency) {
        Realm addRealm = Realm.getDefaultInstance();
        addRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insert(new FavoriteExchangePair(exchangeName, baseCurrency, quoteCurrency));
            }
        });
        addRealm.close();
    }

    /**
     * Looks up the first row matching all three names on this instance and deletes it.
     */
    public static void deleteFavorite(final String exchangeName, final String baseCurrency, final String quoteCurrency) {
        Realm deleteRealm = Realm.getDefaultInstance();
        final FavoriteExchangePair entry = deleteRealm.where(FavoriteExchangePair.class)
                .equalTo("exchangeName", exchangeName)
                .equalTo("baseCurrency", baseCurrency)
                .equalTo("quoteCurrency", quoteCurrency)
                .findFirst();
        // When nothing matches, no transaction is opened.
        if(entry != null) {
            deleteRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Works because entry belongs to deleteRealm and the transaction runs
                    // synchronously before the instance is closed.
                    entry.deleteFromRealm();
                }
            });
        }
        deleteRealm.close();
    }

    /**
     * True only when exchange, base and quote all match a stored row.
     */
    public static boolean isFavorite(String exchangeName, String baseCurrency, String quoteCurrency) {
        boolean isFav;
        Realm getRealm = Realm.getDefaultInstance();
        isFav = getRealm.where(FavoriteExchangePair.class).equalTo("exchangeName", exchangeName)
                .equalTo("baseCurrency", baseCurrency)
                .equalTo("quoteCurrency", quoteCurrency)
                .count() > 0;
        getRealm.close();
        return isFav;
    }

    /**
     * True when the exchange has any favorite with this base, whatever the quote.
     */
    public static boolean hasExchangeAnyFavorite(String exchangeName, String baseCurrency) {
        boolean hasFav;
        Realm getRealm = Realm.getDefaultInstance();
        hasFav = getRealm.where(FavoriteExchangePair.class).equalTo("baseCurrency", baseCurrency)
                .equalTo("exchangeName", exchangeName)
                .count() > 0;
        getRealm.close();
        return hasFav;
    }

    /**
     * True when the exchange has any favorite at all, used to mark exchange names.
     */
    public static boolean hasExchangeAnyFavorite(String exchangeName) {
        boolean hasFav;
        Realm getRealm = Realm.getDefaultInstance();
        hasFav = getRealm.where(FavoriteExchangePair.class).equalTo("exchangeName", exchangeName)
                .count() > 0;
        getRealm.close();
        return hasFav;
    }

}
