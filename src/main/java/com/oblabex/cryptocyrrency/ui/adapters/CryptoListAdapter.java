/*
 * Spinner adapters that list coins from Realm, showing "SYMBOL - Name" in the dropdown and only
 * the symbol in the closed spinner. A parallel list of CryptoListEntry objects keeps each row's
 * symbol, name and slug under the same index for getEntry. One constructor loads every stored
 * coin; the other resolves a given list of symbols, keeping favorite marks and dropping unknown
 * and repeated coins.
 */
package com.oblabex.cryptocyrrency.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.oblabex.cryptocyrrency.data.Realm.CGToCCMap;
import com.oblabex.cryptocyrrency.data.Realm.Coin;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class CryptoListAdapter extends ArrayAdapter<String> {

    private List<CryptoListEntry> entries = new ArrayList<>();

    @Deprecated
    public CryptoListAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
        // Copies each coin's values into a plain entry, so the results stay usable after the Realm
        // instance is closed.
        Realm realm = Realm.getDefaultInstance();
        RealmResults<Coin> results = realm.where(Coin.class).findAll();
        for (Coin coin : results) {
            entries.add(new CryptoListEntry(coin.getSymbol(), coin.getName(), coin.getSlug()));
            add(coin.getSymbol() + " - " + coin.getName());
        }
        realm.close();
    }

    public CryptoListAdapter(Context context, int textViewResourceId, List<String> symbols) {
        super(context, textViewResourceId);
        List<String> added = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        for (String symbol: symbols) {
            boolean isFavorite = false;
            // substring(2) drops the star and the following character, so "★ BTC" becomes "BTC";
            // the star is restored in the label below.
            if (symbol.startsWith("★")) {
                symbol = symbol.substring(2);
                isFavorite = true;
            }
            // The symbol is mapped through CGToCCMap.getCG before the lookup, and only the first
            // matching coin is used.
            Coin coin = realm.where(Coin.class).equalTo("symbol", CGToCCMap.getCG(symbol)).findFirst();
            // Duplicates are checked by the coin's own symbol, so two inputs that resolve to one
            // coin, such as "★ BTC" and "BTC", produce a single row that keeps the first one's
            // mark.
            if (coin != null && !added.contains(coin.getSymbol())) {
                entries.add(new CryptoListEntry(coin.getSymbol(), coin.getName(), coin.getSlug()));
                add((isFavorite ? "★ " : "") + coin.getSymbol() + " - " + coin.getName());
                added.add(coin.getSymbol());
            }
        }
        realm.close();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        if (entries.size() > position) {
            ((TextView) view.findViewById(android.R.id.text1)).setText(entries.get(position).symbol);
        }
        return view;
    }

    /**
     * Indexes the entries list directly and throws IndexOutOfBoundsException for a position
     * outside it.
     */
    public CryptoListEntry getEntry(int position) {
        return entries.get(position);
    }

}
