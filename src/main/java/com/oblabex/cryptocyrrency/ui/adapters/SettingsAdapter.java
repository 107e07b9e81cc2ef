/*
 * Lists coins in a RecyclerView with a logo, name, symbol and a checkbox marking whether the
 * coin's slug is in the favorites list. onBindViewHolder fills a row from the coin list and checks
 * the box by searching the slug list; clicks on the row or on its checkbox go to the
 * SettingsCallBack given at construction, which decides what changes. The setters replace the
 * lists without notifying the RecyclerView, so the caller has to trigger a refresh after using
 * them.
 */
package com.oblabex.cryptocyrrency.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.oblabex.cryptocyrrency.R;
import com.oblabex.cryptocyrrency.data.Realm.Coin;

import java.util.List;

public class SettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Coin> globalTickers;
    private List<String> favoritesSlugs;

    private SettingsCallBack callBack;

    public SettingsAdapter(List<Coin> globalTickers, List<String> favoritesSlugs, SettingsCallBack settingsCallBack) {
        this.callBack = settingsCallBack;
        this.globalTickers = globalTickers;
        this.favoritesSlugs = favoritesSlugs;
    }

    public void setGlobalTickers(List<Coin> globalTickers) {
        this.globalTickers = globalTickers;
    }

    public void setFavoritesSlugs(List<String> favoritesSlugs) {
        this.favoritesSlugs = favoritesSlugs;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_settings, parent, false), callBack);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ItemHolder holder = (ItemHolder) viewHolder;

        Coin coin = globalTickers.get(i);

        holder.name.setText(coin.getName());
        holder.symbol.setText(coin.getSymbol());
        // Clears the logo first so a recycled row does not show the previous coin's image while
        // the new one loads.
        holder.logo.setImageResource(android.R.color.transparent);
        // The signature counts whole three-day periods since the epoch (259,200,000 ms each); the
        // long division already truncates before Math.ceil, so the key changes once every three
        // days and cached logos are refreshed that often.
        int millisIn3Days = 1000 * 60 * 60 * 24 * 3;
        ObjectKey signature = new ObjectKey(((int) Math.ceil(System.currentTimeMillis() / millisIn3Days)));
        Glide.with(holder.itemView.getContext().getApplicationContext())
                .load("https://thecrypto.app/data/logo/" + coin.getSlug() + ".png")
                .signature(signature)
                .into(holder.logo);

        // Starts from false on every bind so a recycled row does not keep an earlier check; the
        // slug list is scanned until the first match.
        boolean isChecked = false;
        for (String slug : favoritesSlugs) {
            if (slug.equals(coin.getSlug())) {
                isChecked = true;
                break;
            }
        }
        holder.checkBox.setChecked(isChecked);
    }

    @Override
    public int getItemCount() {
        return globalTickers.size();
    }

    /**
     * Receives the checkbox state from before the click, the coin at the clicked position and that
     * position.
     */
    public interface SettingsCallBack {
        void onItemCheckedClicked(boolean isChecked, Coin coin, int position);
    }

    private class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView logo;
        private TextView name;
        private TextView symbol;
        private CheckBox checkBox;

        private SettingsCallBack settingsCallBack;

        ItemHolder(@NonNull View itemView, SettingsCallBack settingsCallBack) {
            super(itemView);
            this.settingsCallBack = settingsCallBack;
            logo = itemView.findViewById(R.id.logo);
            name = itemView.findViewById(R.id.name);
            symbol = itemView.findViewById(R.id.symbol);
            checkBox = itemView.findViewById(R.id.checkBox_settings);

            itemView.setOnClickListener(this);
            checkBox.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A CheckBox toggles itself before its click listener runs, so negating isChecked
            // gives the state before the click; a click elsewhere on the row does not toggle the
            // box, so its current state is already the prior one. Both paths therefore report the
            // same pre-click state.
            if (v.getId() == R.id.checkBox_settings) {
                if (settingsCallBack != null)
                    settingsCallBack.onItemCheckedClicked(!checkBox.isChecked(), globalTickers.get(getAdapterPosition()), getAdapterPosition());
            } else {
                if (settingsCallBack != null)
                    settingsCallBack.onItemCheckedClicked(checkBox.isChecked(), globalTickers.get(getAdapterPosition()), getAdapterPosition());
            }
        }
    }

}
