/*
 * Holds one base currency of an exchange with its sorted quotes list, and reaches its owning
 * Exchange through a Realm backlink over Exchange.pairs.
 */
package com.oblabex.cryptocyrrency.data.Realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Index;
import io.realm.annotations.LinkingObjects;

import java.util.Collections;
import java.util.Comparator;

public class ExchangePairs extends RealmObject {

    /**
     * Realm fills this backlink only for managed objects; an unmanaged pair keeps null here.
     */
    @LinkingObjects("pairs")
    private final RealmResults<Exchange> exchange = null;

    @Index
    private String base;
    private RealmList<PairQuote> quotes;

    public ExchangePairs() {
        base = "";
        quotes = new RealmList<>();
    }

    public ExchangePairs(String base) {
        this.base = base;
        quotes = new RealmList<>();
    }

    public RealmList<PairQuote> getQuotes() {
        return quotes;
    }

    /**
     * Joins the string form of each quote with commas and no trailing comma; three quotes give
     * "a,b,c", and an empty list gives "".
     */
    public String getJoinedQuotes() {
        String all = "";
        for(int i = 0; i < quotes.size(); i++) {
            all = all + quotes.get(i);
            if(i != quotes.size()-1)
                all = all + ",";
        }
        return all;
    }

    public void addQuote(PairQuote pairQuote) {
        quotes.add(pairQuote);
    }

    public void sortQuotesAlphabetically() {
        Collections.sort(quotes, new Comparator<PairQuote>() {
            @Override
            public int compare(PairQuote o1, PairQuote o2) {
                return o1.getQuote().compareTo(o2.getQuote());
            }
        });
    }

    public String getBase() {
        return base;
    }

    public void setBase(String base) {
        this.base = base;
    }

    /**
     * Returns the first linked exchange's name, or "" when the pair is unmanaged or no exchange
     * lists it.
     */
    public String getExchange() {
        if(exchange == null || exchange.size() <= 0 || exchange.get(0) == null)
            return "";
        return exchange.get(0).getExchangeName();
    }

}
