// Stand-in for the currency picker library's dialog (com.mynameismidori.currencypicker, JitPack only): a dialog with
// a search box over a plain list of "CODE - name" rows; a tap reports the row to the listener.
package com.mynameismidori.currencypicker;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

public class CurrencyPicker extends DialogFragment {
    private List<ExtendedCurrency> currencies = new ArrayList<>(ExtendedCurrency.getAllCurrencies());
    private CurrencyPickerListener listener;
    private String title = "";

    public static CurrencyPicker newInstance(String title) {
        CurrencyPicker p = new CurrencyPicker();
        p.title = title;
        return p;
    }

    public void setCurrenciesList(List<ExtendedCurrency> list) { currencies = new ArrayList<>(list); }

    public void setListener(CurrencyPickerListener l) { listener = l; }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = new Dialog(requireContext());
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(requireContext());
        search.setHint("Search");
        ListView list = new ListView(requireContext());
        List<ExtendedCurrency> shown = new ArrayList<>(currencies);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        Runnable filter = () -> {
            String q = search.getText().toString().toLowerCase();
            shown.clear();
            adapter.clear();
            for (ExtendedCurrency c : currencies)
                if (c.getCode().toLowerCase().contains(q) || (c.getName() != null && c.getName().toLowerCase().contains(q))) {
                    shown.add(c);
                    adapter.add(c.getCode() + " - " + c.getName());
                }
        };
        filter.run();
        search.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int c) {}
            public void onTextChanged(CharSequence s, int a, int b, int c) {}
            public void afterTextChanged(Editable s) { filter.run(); }
        });
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            ExtendedCurrency c = shown.get(position);
            if (listener != null)
                listener.onSelectCurrency(c.getName(), c.getCode(), c.getSymbol(), c.getName(), c.getFlag(), currencies.indexOf(c));
        });
        root.addView(search);
        root.addView(list);
        d.setContentView(root);
        d.setTitle(title);
        return d;
    }
}
