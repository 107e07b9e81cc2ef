/*
 * Binds a list of coin tickers to RecyclerView rows: name, symbol, three coloured percentage
 * changes, converted price, market cap and volume, a logo, an alert icon and an optional sparkline
 * image. New lists enter through setItems into ListAdapter, whose diff callback matches rows by
 * slug and treats a row as changed only when its comparison price differs, passing the price
 * difference on as the payload. The payload overload rebinds the row and briefly flashes the price
 * green or red. The display currency is read from preferences at construction and again only in
 * refreshCurrency, and row clicks are forwarded to the TickerCallBack.
 */
package com.oblabex.cryptocyrrency.ui.adapters;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.recyclerview.extensions.ListAdapter;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.signature.ObjectKey;
import com.oblabex.cryptocyrrency.R;
import com.oblabex.cryptocyrrency.api.entities.thecryptoapp.CoinTicker;
import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance;
import com.oblabex.cryptocyrrency.util.GeneralUtils;
import com.oblabex.cryptocyrrency.util.GlideApp;

import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class TickerAdapter extends ListAdapter<CoinTicker, TickerAdapter.ItemHolder> {
    private static final DiffUtil.ItemCallback<CoinTicker> DIFF_CALLBACK = new DiffUtil.ItemCallback<CoinTicker>() {
        @Override
        public boolean areItemsTheSame(@NonNull CoinTicker oldItem, @NonNull CoinTicker newItem) {
            return oldItem.getSlug().equals(newItem.getSlug());
        }

        @Override
        public boolean areContentsTheSame(@NonNull CoinTicker oldItem, @NonNull CoinTicker newItem) {
            // Only the comparison price is checked, so a ticker whose name or percentages change
            // but whose price stays equal is not rebound by the diff.
            return Double.compare(oldItem.getComparisonPrice(), newItem.getComparisonPrice()) == 0;
        }

        @Override
        public Object getChangePayload(@NonNull CoinTicker oldItem, @NonNull CoinTicker newItem) {
            // The payload is a boxed Double delta, for example 101.5 - 100.0 = 1.5. The payload
            // overload of onBindViewHolder unboxes it and uses its sign to choose the flash
            // colour.
            return newItem.getComparisonPrice() - oldItem.getComparisonPrice();
        }
    };
    private TickerCallBack tickerCallBack;
    private String currency;
    private Context ctx;

    public interface TickerCallBack {
        void onItemClicked(CoinTicker item);
    }

    public TickerAdapter(Context ctx, TickerCallBack tickerCallBack) {
        super(DIFF_CALLBACK);
        // Stable ids require getItemId to return the same value for the same ticker, which it does
        // because the id is derived only from the slug.
        setHasStableIds(true);
        currency = SharedPreferencesInstance.getCurrency();
        this.tickerCallBack = tickerCallBack;
        this.ctx = ctx;
    }

    @Override
    public long getItemId(int position) {
        // The slug bytes are hashed into a name-based UUID and its upper 64 bits are used, so the
        // same slug gives the same id on every bind and every run.
        return UUID.nameUUIDFromBytes(getItem(position).getSlug().getBytes()).getMostSignificantBits();
    }

    public void setItems(List<CoinTicker> tickerList, boolean set) {
        if (tickerList != null) {
            // When set is false the list is first cleared, so the next list is diffed against an
            // empty one and every row is inserted fresh, with no change payloads. When set is true
            // the new list is diffed against the current one and changed prices animate. A null
            // list is ignored and the current rows stay.
            if (!set)
                submitList(null);
            submitList(tickerList);
        }
    }

    public void refreshCurrency() {
        // Only updates the field and does not notify, so rows already on screen keep the old
        // currency until they are rebound.
        currency = SharedPreferencesInstance.getCurrency();
    }

    @NonNull
    @Override
    public TickerAdapter.ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticker, parent, false), tickerCallBack);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        CoinTicker coinTicker = getItem(position);
        holder.name.setText(coinTicker.getName());
        holder.symbol.setText(coinTicker.getSymbol());
        setPercentageChange(holder.last1h, coinTicker.getPercentChange1h(), holder.itemView.getContext());
        setPercentageChange(holder.last24h, coinTicker.getPercentChange24h(), holder.itemView.getContext());
        setPercentageChange(holder.last7d, coinTicker.getPercentChange7d(), holder.itemView.getContext());
        holder.price.setText(GeneralUtils.getCurrencyString(coinTicker.getPrice(GeneralUtils.getGlobalConvertCurrency(), currency), currency, false, false, false, true));
        String mktCap = GeneralUtils.getCurrencyString(coinTicker.getMarketCap(GeneralUtils.getGlobalConvertCurrency(), currency), currency, true, false, true, false);
        String vol24h = GeneralUtils.getCurrencyString(coinTicker.getVolume(GeneralUtils.getGlobalConvertCurrency(), currency), currency, true, false, true, true);
        holder.infoMktCap.setText(mktCap);
        holder.infoMktCap.setSelected(true);
        holder.infoVol24.setText(vol24h);
        holder.infoVol24.setSelected(true);

        //logo load
        // the signature changes once per interval so cached images get refreshed
        int currentSignature = (int) Math.ceil((double) System.currentTimeMillis() / 2.592E08);
        GlideApp.with(ctx)
                .load("https://coindata.example/data/logo/" + coinTicker.getSlug() + ".png")
                .signature(new ObjectKey(currentSignature))
                .placeholder(R.drawable.logo_progress_animation)
                .into(holder.imageView);

        // 0 shows the icon unfiltered, 1 shows it greyed, and 2 hides it.
        int alarm = GeneralUtils.anyAlertActive(coinTicker.getSlug());
        switch (alarm) {
            case 0:
                holder.imageViewAlert.clearColorFilter();
                holder.imageViewAlert.setVisibility(View.VISIBLE);
                break;
            case 1:
                holder.imageViewAlert.setColorFilter(Color.GRAY);
                holder.imageViewAlert.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.imageViewAlert.setVisibility(View.GONE);
                break;
        }


        // Defaults to 3, the 7-day sparkline, when the preference is unset.
        int selectedSparkInterval = SharedPreferencesInstance.getInt("sparklineTimescale", 3);
        int signature = 0;
        String url = "";
        // Visibility is reset to VISIBLE on every bind because holders are recycled, and an
        // earlier bind with interval 0 may have hidden these views.
        holder.sparklineTimescale.setVisibility(View.VISIBLE);
        holder.sparkline.setVisibility(View.VISIBLE);
        long currentTime = System.currentTimeMillis();
        // Each interval uses its own cache bucket length for the Glide signature: 2 minutes for
        // 1h, 5 minutes for 24h, 30 minutes for 7d and 3 hours for 30d. Example for case 2: now =
        // 600,000 ms gives ceil(2.0) = 2, while 600,001 ms gives 3, so a new image is loaded.
        switch (selectedSparkInterval) {
            case 0:
                holder.sparklineTimescale.setVisibility(View.GONE);
                holder.sparkline.setVisibility(View.GONE);
                break;
            case 1:
                signature = (int) Math.ceil((double) currentTime / 120000.0);
                holder.sparklineTimescale.setText(ctx.getResources().getText(R.string._1_hour));
                url = "/1h/";
                break;
            case 2:
                signature = (int) Math.ceil((double) currentTime / 300000.0);
                holder.sparklineTimescale.setText(ctx.getResources().getText(R.string._1_day));
                url = "/24h/";
                break;
            case 3:
                signature = (int) Math.ceil((double) currentTime / 1.8E06);
                holder.sparklineTimescale.setText(ctx.getResources().getText(R.string._7_day));
                url = "/7d/";
                break;
            case 4:
                signature = (int) Math.ceil((double) currentTime / 1.08E07);
                holder.sparklineTimescale.setText(ctx.getResources().getText(R.string._30_day));
                url = "/30d/";
                break;
        }
        // url stays empty for 0 and for any value outside 1 to 4, so no sparkline request is made
        // in those cases.
        if (selectedSparkInterval != 0 && !url.isEmpty()) {
            GlideApp.with(ctx)
                    .load("https://coindata.example/data/sparkline" + url + GeneralUtils.getGlobalConvertCurrency() + "/" + coinTicker.getSlug() + ".png")
                    .signature(new ObjectKey(signature))
                    .placeholder(R.drawable.sparkline_progress_animation)
                    .into(holder.sparkline);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position, @NonNull List<Object> payloads) {
        // The full bind runs first so text and images are current, and the flash then runs on top
        // of it. With an empty payload list, such as after setItems with set false, only the full
        // bind happens.
        onBindViewHolder(holder, position);

        // Only the first payload is read; a zero delta gives no flash.
        if (!payloads.isEmpty() && ((double) payloads.get(0)) != 0) {
            int positive = ((double) payloads.get(0) > 0) ? R.color.green : R.color.red;
            // Animates the price text colour from green or red back to colorText. The full bind
            // never sets the price colour, so this end colour is what the row keeps.
            ValueAnimator colorAnimation = ObjectAnimator.ofInt(holder.price, "textColor", ContextCompat.getColor(ctx, positive),
                    ContextCompat.getColor(ctx, R.color.colorText));
            colorAnimation.setDuration(2500L);
            colorAnimation.setEvaluator(new ArgbEvaluator());
            colorAnimation.setInterpolator(new AccelerateInterpolator(1));
            colorAnimation.setRepeatCount(0);
            colorAnimation.start();
        }
    }

    private void setPercentageChange(TextView TW, double d, Context context) {
        // Positive values get an explicit plus sign, while negative ones carry the minus from the
        // format. Example: 1.234 gives "+1.23%", -0.5 gives "-0.50%" and 0 gives "0.00%" in the
        // neutral colour. The default locale may use a comma as the decimal separator.
        if (d > 0) {
            TW.setTextColor(ContextCompat.getColor(context, R.color.green));
            TW.setText(String.format(Locale.getDefault(), "+%.2f%%", d));
        } else if (d < 0) {
            TW.setTextColor(ContextCompat.getColor(context, R.color.red));
            TW.setText(String.format(Locale.getDefault(), "%.2f%%", d));
        } else {
            TW.setTextColor(ContextCompat.getColor(context, R.color.colorText));
            TW.setText(String.format(Locale.getDefault(), "%.2f%%", d));
        }
    }

    /**
     * Non-static inner class so that onClick can call the adapter's getItem for the clicked
     * position.
     */
    class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView imageView, sparkline, imageViewAlert;
        private TextView name, symbol, last1h, last24h, last7d, price;
        private TextView infoMktCap, infoVol24, sparklineTimescale;
        private TickerCallBack tickerCallBack;

        ItemHolder(View itemView, TickerCallBack tickerCallBack) {
            super(itemView);
            this.tickerCallBack = tickerCallBack;
            itemView.setOnClickListener(this);
            imageView = itemView.findViewById(R.id.logo);
            imageViewAlert = itemView.findViewById(R.id.alert_icon);
            name = itemView.findViewById(R.id.name);
            symbol = itemView.findViewById(R.id.symbol);
            last1h = itemView.findViewById(R.id.last1h);
            price = itemView.findViewById(R.id.price);
            infoMktCap = itemView.findViewById(R.id.infoMktCap);
            infoVol24 = itemView.findViewById(R.id.infoVol24);
            sparklineTimescale = itemView.findViewById(R.id.tv_sparklineTimescale);
            last24h = itemView.findViewById(R.id.last24h);
            last7d = itemView.findViewById(R.id.last7d);
            sparkline = itemView.findViewById(R.id.sparkline);
        }

        @Override
        public void onClick(View v) {
            if (tickerCallBack != null) {
                // -1 is RecyclerView.NO_POSITION, returned while the row is being removed or a
                // layout is pending; getItem(-1) would throw, so such clicks are dropped.
                if (getAdapterPosition() != -1) {
                    final CoinTicker coinTicker = getItem(getAdapterPosition());
                    tickerCallBack.onItemClicked(coinTicker);
                }
            }
        }
    }
}
