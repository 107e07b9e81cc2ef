package com.oblabex.cryptocyrrency.data.Realm;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.oblabex.cryptocyrrency.MainApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Symbol of a coin at CoinGecko (the app's own symbols) and at CryptoCompare, where a few differ. A symbol with no
 * stored entry is the same at both.
 */
public class CGToCCMap extends RealmObject {
    @PrimaryKey
    private String cg;
    private String cc;

    public CGToCCMap() {}

    public CGToCCMap(String cg, String cc) { this.cg = cg; this.cc = cc; }

    public String getCg() { return cg; }

    public String getCc() { return cc; }

    /** The CryptoCompare symbol of a CoinGecko symbol. */
    public static String getCC(String cgSymbol) {
        if (cgSymbol == null) return null;
        Realm realm = Realm.getDefaultInstance();
        CGToCCMap m = realm.where(CGToCCMap.class).equalTo("cg", cgSymbol).findFirst();
        String cc = m != null && m.cc != null && !m.cc.isEmpty() ? m.cc : cgSymbol;
        realm.close();
        return cc;
    }

    /** The CoinGecko symbol of a CryptoCompare symbol. */
    public static String getCG(String ccSymbol) {
        if (ccSymbol == null) return null;
        Realm realm = Realm.getDefaultInstance();
        CGToCCMap m = realm.where(CGToCCMap.class).equalTo("cc", ccSymbol).findFirst();
        String cg = m != null ? m.cg : ccSymbol;
        realm.close();
        return cg;
    }

    /** Downloads the map from the app's data server, stores it and calls back (also on failure). */
    public static void update(Runnable callback) {
        MainApplication.apiProvider.getTheCryptoAppAPI().getCGToCCMap().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful() && response.body() != null) {
                    List<CGToCCMap> rows = new ArrayList<>();
                    for (Map.Entry<String, JsonElement> e : response.body().entrySet())
                        if (!e.getValue().isJsonNull()) rows.add(new CGToCCMap(e.getKey(), e.getValue().getAsString()));
                    Realm realm = Realm.getDefaultInstance();
                    realm.executeTransaction(r -> r.insertOrUpdate(rows));
                    realm.close();
                }
                if (callback != null) callback.run();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (callback != null) callback.run();
            }
        });
    }
}
