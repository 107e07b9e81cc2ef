/*
 * Realm entity holding one quote currency string, linked back to the ExchangePairs rows whose
 * quotes list contains it, from which it reads the exchange and base.
 */
package com.oblabex.cryptocyrrency.data.Realm;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Index;
import io.realm.annotations.LinkingObjects;

public class PairQuote extends RealmObject {
    @Index
    private String quote;

    /**
     * Realm fills this backlink only on managed objects, so it starts as null.
     */
    @LinkingObjects("quotes")
    private final RealmResults<ExchangePairs> pair = null;

    public PairQuote() {
        this.quote = "";
    }

    public PairQuote(String quote) {
        this.quote = quote;
    }

    public String getQuote() {
        return quote;
    }

    /**
     * Uses the first linking pair; an unmanaged object or one with no link returns an empty
     * string, as getBase does too.
     */
    public String getExchange() {
        if(isManaged() && pair != null && pair.size() > 0 && pair.get(0) != null)
            return pair.get(0).getExchange();

        return "";
    }

    public String getBase() {
        if(isManaged() && pair != null && pair.size() > 0 && pair.get(0) != null)
            return pair.get(0).getBase();

        return "";
    }
}
