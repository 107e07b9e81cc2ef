/*
 * Realm record for one exchange, keyed by its name, holding the list of symbols it trades against.
 * The constructor starts with an empty name and an empty list.
 */
package com.oblabex.cryptocyrrency.data;

import com.google.gson.annotations.Expose;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmExchangeObject extends RealmObject {
    @Expose
    @PrimaryKey
    public String exchangeName;
    @Expose
    public RealmList<String> tradingAgainst;

    public RealmExchangeObject() {
        exchangeName = "";
        tradingAgainst = new RealmList<>();
    }
}
