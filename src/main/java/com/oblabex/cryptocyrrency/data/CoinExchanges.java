/*
 * Realm record that lists, for one coin symbol used as the primary key, the exchanges it trades
 * on, each stored as a RealmExchangeObject.
 */
package com.oblabex.cryptocyrrency.data;

import com.google.gson.annotations.Expose;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CoinExchanges extends RealmObject {
    @PrimaryKey @Expose
    public String coinSymbol;
    @Expose
    public RealmList<RealmExchangeObject> exchanges;

    public CoinExchanges() {
        coinSymbol = "";
        exchanges = new RealmList<>();
    }
}
