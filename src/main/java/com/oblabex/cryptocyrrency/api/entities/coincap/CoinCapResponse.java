/*
 * Holds CoinCap history price rows as nested string lists, starting empty.
 */
package com.oblabex.cryptocyrrency.api.entities.coincap;

import java.util.ArrayList;

public class CoinCapResponse {
    private ArrayList<ArrayList<String>> price = new ArrayList<>();

    public ArrayList<ArrayList<String>> getPrice() {
        return price;
    }
}
