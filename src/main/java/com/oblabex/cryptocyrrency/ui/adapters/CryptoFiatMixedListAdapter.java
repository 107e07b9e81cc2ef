/*
 * Builds a spinner list of currency codes: every picker currency except BTC and ETH, then every
 * coin symbol stored in Realm. The adapter holds "CODE - Name" labels for the dropdown, and a
 * parallel entries list holds the bare codes, which getView shows in the closed spinner. Both
 * lists are appended in the same order, so index i refers to the same currency in each.
 */
package com.oblabex.cryptocyrrency.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.oblabex.cryptocyrrency.data.Realm.Coin;
import com.mynameismidori.currencypicker.ExtendedCurrency;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class CryptoFiatMixedListAdapter extends ArrayAdapter<String> {

    private List<String> entries = new ArrayList<>();

    public CryptoFiatMixedListAdapter(Context context) {
        super(context, android.R.layout.simple_spinner_dropdown_item);
        for (ExtendedCurrency currency : ExtendedCurrency.getAllCurrencies()) {
            if (!(currency.getCode().equals("BTC") || currency.getCode().equals("ETH"))) {
                entries.add(currency.getCode());
                add(currency.getCode() + " - " + currency.getName());
            }
        }
        // Only strings are kept, so the Realm instance can be closed as soon as the loop ends.
        Realm realm = Realm.getDefaultInstance();
        RealmResults<Coin> results = realm.where(Coin.class).findAll();
        for (Coin coin : results) {
            entries.add(coin.getSymbol());
            add(coin.getSymbol() + " - " + coin.getName());
        }
        realm.close();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // The guard covers positions beyond the entries list, where the default label is left
        // unchanged.
        if (entries.size() > position) {
            ((TextView) view.findViewById(android.R.id.text1)).setText(entries.get(position));
        }
        return view;
    }

    @Override
    public int getPosition(String item) {
        // A code present both as a fiat currency and as a coin symbol resolves to the first, fiat
        // position. An unknown code returns 0, the first entry, and a null item throws.
        for(int i = 0; i < entries.size(); i++) {
            if (item.equals(entries.get(i))) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public String getSymbol(int position) {
        return entries.get(position);
    }
}
