// Stand-in for the currency picker library's listener (com.mynameismidori.currencypicker, modified form the app calls).
package com.mynameismidori.currencypicker;

public interface CurrencyPickerListener {
    void onSelectCurrency(String name, String code, String symbol, String countryName, int flagDrawableResID, int position);
}
