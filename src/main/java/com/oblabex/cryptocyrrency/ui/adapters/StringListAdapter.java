/*
 * Wraps a list of strings in an ArrayAdapter whose rows show each string with a leading star
 * marker removed, while the adapter's items keep the original text.
 */
package com.oblabex.cryptocyrrency.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class StringListAdapter extends ArrayAdapter<String> {

    private List<String> entries = new ArrayList<>();

    public StringListAdapter(Context context, int resource, List<String> data) {
        super(context, resource);
        // A string starting with ★ loses its first two characters, the star and the one after it,
        // so ★ BTC is shown and returned by getEntry as BTC.
        for (String str : data) {
            this.add(str);
            if (str.startsWith("★"))
                str = str.substring(2);
            entries.add(str);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = super.getView(position, convertView, parent);
        // Overwrites the text the base adapter wrote into text1 with the stripped entry.
        if (entries.size() > position) {
            TextView text = (TextView) v.findViewById(android.R.id.text1);
            text.setText(entries.get(position));
        }
        return v;
    }

    public String getEntry(int position) {
        return entries.get(position);
    }
}
