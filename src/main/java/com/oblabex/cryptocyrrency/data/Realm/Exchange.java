/*
 * Keeps a Realm copy of each exchange and its base-currency pairs, refreshed from the
 * CryptoCompare exchange-pairs endpoint, and builds sorted lists of exchange names, bases and
 * quotes from it. getExchangeNames, getBaseCurrencies and getQuotes each call updatePairs first
 * and read Realm only inside its callback, so any refresh that is due is written before the read.
 * The time of the last refresh is shared through the "exchange_pairs_last_update" preference. Each
 * list puts entries that FavoriteExchangePair reports as favorites at the front with a marker
 * prefix.
 */
package com.oblabex.cryptocyrrency.data.Realm;

import com.oblabex.cryptocyrrency.MainApplication;
import com.oblabex.cryptocyrrency.api.entities.cryptocompare.CryptoCompareExchangesPairsResponse;
import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance;
import com.oblabex.cryptocyrrency.util.NetworkUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Exchange extends RealmObject {

    /**
     * As primary key, at most one row exists per exchange name.
     */
    @PrimaryKey
    private String exchangeName;
    /**
     * Filled and sorted by base during a refresh before the exchange is inserted.
     */
    private RealmList<ExchangePairs> pairs;

    public Exchange() {
        exchangeName = "";
        pairs = new RealmList<>();
    }

    public RealmList<ExchangePairs> getPairs() {
        return pairs;
    }

    /**
     * compareTo is case-sensitive, so uppercase sorts before lowercase: "ZEC" comes before "eth"
     * because 'Z' (90) is below 'e' (101).
     */
    public void sortPairsAlphabetically() {
        Collections.sort(pairs, new Comparator<ExchangePairs>() {
            @Override
            public int compare(ExchangePairs o1, ExchangePairs o2) {
                return o1.getBase().compareTo(o2.getBase());
            }
        });
    }

    public String getExchangeName() {
        return exchangeName;
    }

    public void setExchangeName(String exchangeName) {
        this.exchangeName = exchangeName;
    }

    public interface ExchangesUpdateCallback {
        void onFinished();
    }

    // Refreshes the stored exchange pairs when they are missing or older than three days
    public static void updatePairs(final ExchangesUpdateCallback callback) {
        long lastupdate = SharedPreferencesInstance.getLong("exchange_pairs_last_update", 0);
        // Three days is 259,200,000 ms; a stored 0 means no refresh has been recorded yet, so the
        // first call always fetches when online.
        if(lastupdate == 0 || (System.currentTimeMillis() - lastupdate) > TimeUnit.DAYS.toMillis(3)) {
            if(NetworkUtils.isOnline()) {
                MainApplication.apiProvider.getCryptoCompare().getExchangePairs().enqueue(new Callback<CryptoCompareExchangesPairsResponse>() {
                    @Override
                    public void onResponse(Call<CryptoCompareExchangesPairsResponse> call, Response<CryptoCompareExchangesPairsResponse> response) {
                        // Only a successful response with a non-empty data map replaces stored
                        // rows; any other outcome keeps the current rows and calls onFinished at
                        // once.
                        if (response.isSuccessful() && response.body() != null && response.body().data != null && response.body().data.size() > 0) {
                            final List<Exchange> exchanges = new ArrayList<>();
                            // Each data entry maps an exchange name to an object whose "pairs"
                            // maps a base to an array of quote strings;
                            // {"X":{"pairs":{"BTC":["USD","EUR"]}}} becomes exchange X with pair
                            // BTC holding quotes EUR, USD after sorting.
                            for (Map.Entry<String, JsonElement> exchangeEntry : response.body().data.entrySet()) {
                                Exchange ex = new Exchange();
                                ex.setExchangeName(exchangeEntry.getKey());

                                JsonObject pairsObj = exchangeEntry.getValue().getAsJsonObject().getAsJsonObject("pairs");

                                for (Map.Entry<String, JsonElement> pairEntry : pairsObj.entrySet()) {
                                    ExchangePairs pair = new ExchangePairs(pairEntry.getKey());
                                    JsonArray array = pairEntry.getValue().getAsJsonArray();
                                    if (array != null) {
                                        for (JsonElement element : array) {
                                            pair.addQuote(new PairQuote(element.getAsString()));
                                        }
                                    }
                                    pair.sortQuotesAlphabetically();
                                    ex.getPairs().add(pair);
                                }
                                ex.sortPairsAlphabetically();
                                exchanges.add(ex);
                            }
                            // This instance must stay open until the async transaction ends, so it
                            // is closed in onSuccess rather than here.
                            final Realm updateRealm = Realm.getDefaultInstance();
                            updateRealm.executeTransactionAsync(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // Clearing quotes, pairs and exchanges first replaces the
                                    // whole data set, so exchanges dropped from the response
                                    // disappear and no inserted exchange meets an existing row
                                    // with the same primary key.
                                    realm.delete(PairQuote.class);
                                    realm.delete(ExchangePairs.class);
                                    realm.delete(Exchange.class);
                                    // Inserting the unmanaged exchanges also writes their pairs
                                    // and quotes lists.
                                    realm.insert(exchanges);
                                }
                            }, new Realm.Transaction.OnSuccess() {
                                @Override
                                public void onSuccess() {
                                    updateRealm.close();
                                    callback.onFinished();
                                }
                            });
                            // The timestamp is stored as soon as the transaction is queued, not
                            // when it finishes.
                            SharedPreferencesInstance.saveLong("exchange_pairs_last_update", System.currentTimeMillis());
                        } else {
                            callback.onFinished();
                        }
                    }

                    @Override
                    public void onFailure(Call<CryptoCompareExchangesPairsResponse> call, Throwable t) {
                        callback.onFinished();
                    }
                });
            } else {
                callback.onFinished();
            }
        } else {
            callback.onFinished();
        }
    }

    public interface ExchangeResultsCallback {
        void onFinished(List<String> results);
    }

    /**
     * Returns display names for all stored exchanges; a non-premium user gets an extra prefix on
     * every name, and exchanges holding any favorite get the marker.
     */
    public static void getExchangeNames(final ExchangeResultsCallback callback) {
        updatePairs(new ExchangesUpdateCallback() {
            @Override
            public void onFinished() {
                final List<String> exchanges = new ArrayList<>();
                Realm getExchangesRealm = Realm.getDefaultInstance();
                RealmResults<Exchange> exchangesResult = getExchangesRealm.where(Exchange.class).findAll();
                if(exchangesResult != null) {
                    // Copying into detached objects lets the instance close before sorting and
                    // reading names.
                    List<Exchange> listed = getExchangesRealm.copyFromRealm(exchangesResult);

                    getExchangesRealm.close();

                    // Sorting ignores case here, unlike the pair and quote sorts.
                    Collections.sort(listed, new Comparator<Exchange>() {
                        @Override
                        public int compare(Exchange o1, Exchange o2) {
                            return o1.getExchangeName().compareToIgnoreCase(o2.getExchangeName());
                        }
                    });
                    for(Exchange e : listed) {
                        // Favorites are inserted at index 0, so they end up first in reverse
                        // order: sorted A, B, C with B and C favorites gives C, B, A.
                        if(FavoriteExchangePair.hasExchangeAnyFavorite(e.exchangeName))
                            exchanges.add(0, (MainApplication.isPremium ? "\u2605 " : "\u2605 \uD83D\uDD12 " )+ e.getExchangeName());
                        else
                            exchanges.add((MainApplication.isPremium ? "" : "\uD83D\uDD12 ")+e.getExchangeName());
                    }
                } else {
                    getExchangesRealm.close();
                }
                callback.onFinished(exchanges);
            }
        });
    }

    /**
     * Returns the bases of selectedExchange in stored order, which the refresh made alphabetical,
     * with favorite bases moved to the front; an unknown exchange yields an empty list.
     */
    public static void getBaseCurrencies(final String selectedExchange, final ExchangeResultsCallback callback) {
        updatePairs(new ExchangesUpdateCallback() {
            @Override
            public void onFinished() {
                final List<String> bases = new ArrayList<>();
                final Realm getBasesRealm = Realm.getDefaultInstance();
                final Exchange selectedExchangeObj = getBasesRealm.where(Exchange.class).equalTo("exchangeName", selectedExchange).findFirst();
                if (selectedExchangeObj != null) {
                    for (ExchangePairs pair : selectedExchangeObj.getPairs()) {
                        if(FavoriteExchangePair.hasExchangeAnyFavorite(selectedExchange, pair.getBase()))
                            bases.add(0, "\u2605 " +pair.getBase());
                        else
                            bases.add(pair.getBase());
                    }
                }
                // Closed only after the loop, because the managed pairs are read through this
                // instance.
                getBasesRealm.close();
                callback.onFinished(bases);
            }
        });
    }

    public static void getQuotes(final String selectedExchange, final String selectedBase, final ExchangeResultsCallback callback) {
        updatePairs(new ExchangesUpdateCallback() {
            @Override
            public void onFinished() {
                final List<String> quotes = new ArrayList<>();
                final Realm getQuotesRealm = Realm.getDefaultInstance();
                // The query follows links from each quote to its pair's base and that pair's
                // exchange name, so both must match.
                RealmResults<PairQuote> quotesResult = getQuotesRealm.where(PairQuote.class).equalTo("pair.base", selectedBase).equalTo("pair.exchange.exchangeName", selectedExchange).findAll();
                for (PairQuote q : quotesResult) {
                    // Each check opens and closes its own Realm instance, one query per quote.
                    if(FavoriteExchangePair.isFavorite(q.getExchange(), q.getBase(), q.getQuote()))
                        quotes.add(0, "\u2605 " + q.getQuote());
                    else
                        quotes.add(q.getQuote());
                }
                getQuotesRealm.close();
                callback.onFinished(quotes);
            }
        });
    }

}
