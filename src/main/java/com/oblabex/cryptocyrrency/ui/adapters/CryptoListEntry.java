/*
 * Holds one coin's symbol, name and slug, copied from Realm so it survives closing.
 */
package com.oblabex.cryptocyrrency.ui.adapters;

public class CryptoListEntry {

    public String symbol;
    public String name;
    public String slug;

    public CryptoListEntry(String symbol, String name, String slug) {
        this.symbol = symbol;
        this.name = name;
        this.slug = slug;
    }

}
