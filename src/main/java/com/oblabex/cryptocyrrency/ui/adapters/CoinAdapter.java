/*
 * Shows coins in a RecyclerView as compact or extended ticker rows, matching old and new items by
 * slug and rebinding them only when the comparison price changes. setItems submits a list and
 * stamps the time, so rows bound within one second animate their ticker text; a price change also
 * carries the price difference as a payload, which flashes the price green or red. Each bind fills
 * text, percentage changes, converted price, market cap and volume, the logo, the alert icon and
 * Glide-loaded sparkline images, and for premium users adds one row per favorite exchange pair
 * read from Realm. The Realm instance is opened lazily during binding and closed by onPause, so
 * the host forwards its pause and resume calls; clicks and long clicks go to a TickerCallBack.
 */
package com.oblabex.cryptocyrrency.ui.adapters;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.oblabex.cryptocyrrency.FlowActivity;
import com.oblabex.cryptocyrrency.MainApplication;
import com.oblabex.cryptocyrrency.R;
import com.oblabex.cryptocyrrency.data.Realm.Coin;
import com.oblabex.cryptocyrrency.data.Realm.ExchangePairPriceCache;
import com.oblabex.cryptocyrrency.data.Realm.FavoriteExchangePair;
import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance;
import com.oblabex.cryptocyrrency.util.GeneralUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.robinhood.ticker.TickerUtils;
import com.robinhood.ticker.TickerView;

import io.realm.Realm;

import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class CoinAdapter extends ListAdapter<Coin, CoinAdapter.ItemHolder> {

    /**
     * Item identity is the slug, and "changed" means only a different comparison price. A change
     * in name, percentages or market cap alone does not cause a rebind.
     */
    private static final DiffUtil.ItemCallback<Coin> DIFF_CALLBACK = new DiffUtil.ItemCallback<Coin>() {
        @Override
        public boolean areItemsTheSame(Coin oldItem, Coin newItem) {
            return oldItem.getSlug().equals(newItem.getSlug());
        }

        @Override
        public boolean areContentsTheSame(Coin oldItem, Coin newItem) {
            // Double.compare treats two NaN prices as equal and 0.0 and -0.0 as different, unlike
            // ==.
            return Double.compare(oldItem.getComparisonPrice(), newItem.getComparisonPrice()) == 0;
        }

        @Override
        public Object getChangePayload(Coin oldItem, Coin newItem) {
            // The payload is the autoboxed price difference, so a move from 100 to 105 gives 5.0.
            // The payload bind reads its sign to pick the flash colour.
            return newItem.getComparisonPrice() - oldItem.getComparisonPrice();
        }
    };

    /**
     * Opened on demand by getRealm and closed by onPause; null until the first bind that needs
     * exchange pairs.
     */
    private Realm realm;
    private String currency;
    /**
     * 0 puts every bind outside the one-second animation window, because now minus 0 is far larger
     * than 1000.
     */
    private long lastUpdate = 0;
    private TickerCallBack tickerCallBack;
    private Context ctx;
    /**
     * Fixed for the adapter's lifetime: it picks the row layout in onCreateViewHolder and the
     * views the ItemHolder looks up, so the two always agree.
     */
    private boolean isExtended;
    private boolean isFavoritesList;
    private boolean showFavoriteExchangePairs;

    public CoinAdapter(Context ctx, TickerCallBack tickerCallBack, boolean isExtended, boolean isFavoritesList) {
        super(DIFF_CALLBACK);
        // Stable ids need getItemId to return the same value for the same coin across list
        // submissions, which the slug-based hash below provides.
        setHasStableIds(true);
        this.currency = SharedPreferencesInstance.getCurrency();
        this.tickerCallBack = tickerCallBack;
        this.ctx = ctx;
        this.isExtended = isExtended;
        this.isFavoritesList = isFavoritesList;
        // Defaults to the premium flag, so users who never set the preference see favorite pairs
        // only when premium.
        this.showFavoriteExchangePairs = SharedPreferencesInstance.getBoolean("favoriteExchangePairs", MainApplication.isPremium);
    }

    private Realm getRealm() {
        // A closed instance is replaced as well as a missing one, so binding after onPause reopens
        // Realm rather than querying a closed instance.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        return realm;
    }

    /**
     * Re-reads the preference so a change made on another screen applies to the rows bound after
     * returning.
     */
    public void onResume() {
        showFavoriteExchangePairs = SharedPreferencesInstance.getBoolean("favoriteExchangePairs", MainApplication.isPremium);
    }

    /**
     * Later binds reopen the instance through getRealm, so closing here does not break the list.
     */
    public void onPause() {
        if (realm != null && !realm.isClosed())
            realm.close();
    }

    public void setIsFavoritesList(boolean isFavoritesList) {
        this.isFavoritesList = isFavoritesList;
    }

    @Override
    public long getItemId(int position) {
        // Hashes the slug bytes into a name-based UUID and keeps its upper 64 bits, so one slug
        // always maps to one id. For example, the same slug submitted in two lists gives the same
        // id, which lets RecyclerView keep that row's view.
        return UUID.nameUUIDFromBytes(getItem(position).getSlug().getBytes()).getMostSignificantBits();
    }

    public void setItems(List<Coin> items, boolean animations) {
        //Without animations the list is cleared before the new one is submitted
        if (items != null) {
            // The stamp is set only when animating onto a non-empty list, so the first fill and
            // non-animated updates show values without ticker motion. A null list changes nothing.
            lastUpdate = animations && getItemCount() > 0 ? System.currentTimeMillis() : 0;
            if (!animations)
                submitList(null);
            submitList(items);
        }
    }

    public void refreshCurrency() {
        currency = SharedPreferencesInstance.getCurrency();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(isExtended ?
                R.layout.item_ticker_extended : R.layout.item_ticker, parent, false), tickerCallBack);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // True for binds within 1000 ms of an animated setItems. A bind 400 ms after submission
        // animates; one caused by scrolling seconds later does not.
        boolean animate = System.currentTimeMillis() - lastUpdate < 1000;

        // The item is looked up by the bound position argument.
        Coin data = getItem(position);
        holder.name.setText(data.getName());
        // The star marks favorites only in the general list; in the favorites list every coin is a
        // favorite, so the mark is omitted.
        holder.symbol.setText((isFavoritesList || !SharedPreferencesInstance.containsFavorite(data.getSlug()) ? "" : "\u2605 ") + data.getSymbol());
        // Compact rows animate their percentage tickers, while extended rows always set them
        // without animation.
        setPercentageChange(holder.last1h, data.getPercentChange1h(), holder.itemView.getContext(), !isExtended && animate);
        setPercentageChange(holder.last24h, data.getPercentChange24h(), holder.itemView.getContext(), !isExtended && animate);
        setPercentageChange(holder.last7d, data.getPercentChange7d(), holder.itemView.getContext(), !isExtended && animate);

        // The price is converted from the global convert currency into the adapter's cached
        // currency, which changes only through refreshCurrency.
        String price = GeneralUtils.getCurrencyString(data.getPrice(GeneralUtils.getGlobalConvertCurrency(), currency), currency, false, false, false, true);
        holder.price.setText(price, animate);

        // Holders are recycled, so pair rows from a previously bound coin must be removed before
        // this coin's are added.
        holder.exchangePricesContainer.removeAllViews();

        if (MainApplication.isPremium && showFavoriteExchangePairs && ctx != null) {

            // Selects every favorite pair whose base currency is this coin's symbol, so one coin
            // can have several pair rows.
            for (FavoriteExchangePair favoriteExchangePair : getRealm().where(FavoriteExchangePair.class).equalTo("baseCurrency", data.getSymbol()).findAll()) {

                if (favoriteExchangePair == null) continue;

                ExchangePairPriceCache exchangePairPriceCache = ExchangePairPriceCache.get(favoriteExchangePair.getExchangeName(), favoriteExchangePair.getBaseCurrency(),
                        favoriteExchangePair.getQuoteCurrency(), 20);

                // Pairs without a cached price are skipped, so a favorite can have no row until
                // its price is cached.
                if (exchangePairPriceCache == null) continue;

                LayoutInflater layoutInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                if (layoutInflater != null) {

                    // Inflated with a null parent and then added to the flexbox, which supplies
                    // the layout parameters.
                    View viewFavoritePairTicker = layoutInflater.inflate(R.layout.item_ticker_favorite_exchange_pair, null);

                    TextView exchangeName = viewFavoritePairTicker.findViewById(R.id.nameExchange);
                    exchangeName.setText("\u2605 " + favoriteExchangePair.getExchangeName() + " (" + favoriteExchangePair.getQuoteCurrency() + ")");

                    TickerView exchangePrice = viewFavoritePairTicker.findViewById(R.id.priceExchange);
                    exchangePrice.setCharacterLists(TickerUtils.provideNumberList());
                    String exchangePriceLabel = GeneralUtils.getCurrencyString(exchangePairPriceCache.getPrice(), favoriteExchangePair.getQuoteCurrency(), false, false, false, false);
                    exchangePrice.setText(exchangePriceLabel, false);

                    // The listener captures this bind's coin and cached price, so tapping a pair
                    // opens FlowActivity in detail-from-alert mode with the values shown at bind
                    // time.
                    viewFavoritePairTicker.setOnClickListener(v -> {

                        Intent intent = new Intent(ctx, FlowActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("coinSlug", data.getSlug());
                        intent.putExtra("exchangeName", exchangePairPriceCache.getExchangeName());
                        intent.putExtra("exchangePair", exchangePairPriceCache.getQuoteCurrency());
                        intent.putExtra("exchangePrice", (double) exchangePairPriceCache.getPrice());
                        intent.putExtra("type", FlowActivity.TYPE_DETAIL_FROM_ALERT);
                        ctx.startActivity(intent);
                    });

                    holder.exchangePricesContainer.addView(viewFavoritePairTicker);
                }
            }
        }

        // Hidden when no pair row was added, which covers non-premium users, the preference being
        // off and coins without cached pairs.
        if (holder.exchangePricesContainer.getFlexItemCount() > 0) {
            holder.exchangePricesContainer.setVisibility(View.VISIBLE);
        } else {
            holder.exchangePricesContainer.setVisibility(View.GONE);
        }

        String mktCap = GeneralUtils.getCurrencyString(data.getMarketCap(GeneralUtils.getGlobalConvertCurrency(), currency), currency, true, false, true, false);
        String vol24 = GeneralUtils.getCurrencyString(data.getVolume(GeneralUtils.getGlobalConvertCurrency(), currency), currency, true, false, true, true);
        holder.infoMktCap.setText(mktCap);
        holder.infoMktCap.setSelected(true);
        holder.infoVol24.setText(vol24);
        holder.infoVol24.setSelected(true);

        Glide.with(ctx)
                .load("https://tickerdata.example/data/logo/" + data.getSlug() + ".png")
                .signature(new ObjectKey((int) Math.ceil(System.currentTimeMillis() / 259200000d)))
                .placeholder(R.drawable.logo_progress_animation)
                .into(holder.imageView);

        // Codes other than the three handled leave the alert icon as the recycled view last had
        // it.
        int alertCode = GeneralUtils.anyAlertActive(data.getSlug());
        switch (alertCode) {
            case GeneralUtils.ANY_ALERT_YES_DISABLED:
                holder.imageViewAlert.setColorFilter(Color.GRAY);
                holder.imageViewAlert.setVisibility(View.VISIBLE);
                break;
            case GeneralUtils.ANY_ALERT_NO:
                holder.imageViewAlert.setVisibility(View.GONE);
                break;
            case GeneralUtils.ANY_ALERT_YES:
                holder.imageViewAlert.clearColorFilter();
                holder.imageViewAlert.setVisibility(View.VISIBLE);
                break;
        }

        // "7-day charts" off in the settings hides the sparkline as setting 0 does.
        int sparklineTimescaleSetting = SharedPreferencesInstance.getInt("show7dcharts", 1) == 0 ? 0 : SharedPreferencesInstance.getInt("sparklineTimescale", 3);
        // The slot is a time bucket used as the Glide signature, so a sparkline image is reused
        // until its bucket changes.
        int sparklineSlot = 0;
        String timescale = "";
        // Reset to visible on every bind because a recycled holder may have been hidden by a
        // previous bind with setting 0.
        holder.sparklineTimescale.setVisibility(View.VISIBLE);
        holder.sparkline.setVisibility(View.VISIBLE);

        long now = System.currentTimeMillis();

        if (isExtended) {

            DrawableCrossFadeFactory drawableCrossFadeFactory =
                    new DrawableCrossFadeFactory.Builder()
                            .setCrossFadeEnabled(true)
                            .build();

            // The three price charts refresh on different buckets: 120000 ms (two minutes) for 1h,
            // 300000 ms (five minutes) for 24h and 1800000 ms (thirty minutes) for 7d. All three
            // use the same cross-fade factory.
            Glide.with(ctx)
                    .load("https://tickerdata.example/data/sparkline/1h/" + GeneralUtils.getGlobalConvertCurrency() + "/" + data.getSlug() + ".png")
                    .signature(new ObjectKey((int) Math.ceil(now / 120000d)))
                    .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory))
                    .placeholder(R.drawable.sparkline_progress_animation)
                    .into(holder.sparkline);

            Glide.with(ctx)
                    .load("https://tickerdata.example/data/sparkline/24h/" + GeneralUtils.getGlobalConvertCurrency() + "/" + data.getSlug() + ".png")
                    .signature(new ObjectKey((int) Math.ceil(now / 300000d)))
                    .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory))
                    .placeholder(R.drawable.sparkline_progress_animation)
                    .into(holder.sparkline24h);

            Glide.with(ctx)
                    .load("https://tickerdata.example/data/sparkline/7d/" + GeneralUtils.getGlobalConvertCurrency() + "/" + data.getSlug() + ".png")
                    .signature(new ObjectKey((int) Math.ceil(now / 1800000d)))
                    .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory))
                    .placeholder(R.drawable.sparkline_progress_animation)
                    .into(holder.sparkline7d);

            // Volume charts use the same buckets as their price charts but have no placeholder, so
            // the view stays empty until loaded.
            Glide.with(ctx)
                    .load("https://tickerdata.example/data/sparkline/volume/1h/" + GeneralUtils.getGlobalConvertCurrency() + "/" + data.getSlug() + ".png")
                    .signature(new ObjectKey((int) Math.ceil(now / 120000d)))
                    .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory))
                    .into(holder.sparkline_vol);

            Glide.with(ctx)
                    .load("https://tickerdata.example/data/sparkline/volume/24h/" + GeneralUtils.getGlobalConvertCurrency() + "/" + data.getSlug() + ".png")
                    .signature(new ObjectKey((int) Math.ceil(now / 300000d)))
                    .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory))
                    .into(holder.sparkline24h_vol);

            Glide.with(ctx)
                    .load("https://tickerdata.example/data/sparkline/volume/7d/" + GeneralUtils.getGlobalConvertCurrency() + "/" + data.getSlug() + ".png")
                    .signature(new ObjectKey((int) Math.ceil(now / 1800000d)))
                    .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory))
                    .into(holder.sparkline7d_vol);

        } else {

            // 1 is 1h, 2 is 24h, 3 is 7d, 4 is 30d with a 10800000 ms (three-hour) bucket, and any
            // other non-zero value falls back to 7d. With the defaults, show7dcharts 1 and
            // sparklineTimescale 3, compact rows show the 7-day chart.
            switch (sparklineTimescaleSetting) {
                case 0:
                    holder.sparklineTimescale.setVisibility(View.GONE);
                    holder.sparkline.setVisibility(View.GONE);
                    break;
                case 4:
                    sparklineSlot = (int) Math.ceil(now / 10800000d);
                    holder.sparklineTimescale.setText(ctx.getResources().getText(R.string._30_day));
                    timescale = "/30d/";
                    break;
                case 2:
                    sparklineSlot = (int) Math.ceil(now / 300000d);
                    holder.sparklineTimescale.setText(ctx.getResources().getText(R.string._1_day));
                    timescale = "/24h/";
                    break;
                case 1:
                    sparklineSlot = (int) Math.ceil(now / 120000d);
                    holder.sparklineTimescale.setText(ctx.getResources().getText(R.string._1_hour));
                    timescale = "/1h/";
                    break;
                case 3:
                default:
                    sparklineSlot = (int) Math.ceil(now / 1800000d);
                    holder.sparklineTimescale.setText(ctx.getResources().getText(R.string._7_day));
                    timescale = "/7d/";
            }

            // Every case but 0 sets a non-empty path, so only setting 0 skips the load.
            if (sparklineTimescaleSetting != 0 && !timescale.isEmpty()) {
                DrawableCrossFadeFactory drawableCrossFadeFactory =
                        new DrawableCrossFadeFactory.Builder()
                                .setCrossFadeEnabled(true)
                                .build();

                Glide.with(ctx)
                        .load("https://tickerdata.example/data/sparkline" + timescale + GeneralUtils.getGlobalConvertCurrency() + "/" + data.getSlug() + ".png")
                        .signature(new ObjectKey(sparklineSlot))
                        .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory))
                        .placeholder(R.drawable.sparkline_progress_animation)
                        .into(holder.sparkline);
            }
        }

    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position, @NonNull List<Object> payloads) {
        // Rebinds fully first, so the payload path differs only by the colour flash.
        onBindViewHolder(holder, position);
        // The payload is the Double from getChangePayload: a rise, such as 5.0, starts from green
        // and a drop from red, and zero changes nothing. Only the first payload is read.
        if (!payloads.isEmpty() && (double) payloads.get(0) != 0) {
            int colorFrom = ContextCompat.getColor(ctx, (double) payloads.get(0) > 0 ? R.color.green : R.color.red);
            int colorTo = ContextCompat.getColor(ctx, R.color.colorText);
            ObjectAnimator colorAnimation = ObjectAnimator.ofInt(holder.price, "textColor", colorFrom, colorTo);
            // Animates the price from green or red back to the normal text colour over 2.5
            // seconds, interpolating through ARGB colours rather than raw integers.
            colorAnimation.setDuration(2500); // milliseconds
            colorAnimation.setEvaluator(new ArgbEvaluator());
            colorAnimation.setInterpolator(new AccelerateInterpolator(1));
            colorAnimation.setRepeatCount(0);
            colorAnimation.start();
        }
    }

    /**
     * The sign picks the colour and prefix: 1.234 shows "+1.23%" in green, -0.5 shows "-0.50%" in
     * red, and 0 shows "0.00%" in the normal colour. The decimal separator follows the default
     * locale.
     */
    private void setPercentageChange(TickerView view, double value, Context ctx, boolean animate) {
        if (value > 0) {
            view.setTextColor(ContextCompat.getColor(ctx, R.color.green));
            view.setText(String.format(Locale.getDefault(), "+%.2f%%", value), animate);
        } else if (value < 0) {
            view.setTextColor(ContextCompat.getColor(ctx, R.color.red));
            view.setText(String.format(Locale.getDefault(), "%.2f%%", value), animate);
        } else {
            view.setTextColor(ContextCompat.getColor(ctx, R.color.colorText));
            view.setText(String.format(Locale.getDefault(), "%.2f%%", value), animate);
        }
    }

    /**
     * An inner class, so it reads the adapter's isExtended and getItem; it resolves its views once
     * and keeps them for every later bind.
     */
    class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private FlexboxLayout exchangePricesContainer;
        private ImageView imageView;
        private ImageView imageViewAlert;
        private TextView symbol;
        private TextView name;
        private TickerView price;
        private TickerView last1h;
        private TickerView last24h;
        private TickerView last7d;
        private TextView infoMktCap;
        private TextView infoVol24;
        private ImageView sparkline;
        private ImageView sparkline24h;
        private ImageView sparkline7d;
        private ImageView sparkline_vol;
        private ImageView sparkline24h_vol;
        private ImageView sparkline7d_vol;
        private TextView sparklineTimescale;
        private TickerCallBack tickerCallBack;

        /**
         * Only the views of the layout chosen by isExtended are looked up; the other layout's
         * sparkline fields stay null, and binding touches them only in the matching branch.
         */
        ItemHolder(View view, TickerCallBack tickerCallBack) {
            super(view);
            this.tickerCallBack = tickerCallBack;
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
            imageView = view.findViewById(R.id.logo);
            imageViewAlert = view.findViewById(R.id.alert_icon);
            name = view.findViewById(R.id.name);
            symbol = view.findViewById(R.id.symbol);
            price = view.findViewById(R.id.price);
            price.setCharacterLists(TickerUtils.provideNumberList());
            exchangePricesContainer = view.findViewById(R.id.exchangePricesContainer);
            infoMktCap = view.findViewById(R.id.infoMktCap);
            infoVol24 = view.findViewById(R.id.infoVol24);
            sparklineTimescale = view.findViewById(R.id.tv_sparklineTimescale);
            last1h = view.findViewById(R.id.last1h);
            last1h.setCharacterLists(TickerUtils.provideNumberList());
            last24h = view.findViewById(R.id.last24h);
            last24h.setCharacterLists(TickerUtils.provideNumberList());
            last7d = view.findViewById(R.id.last7d);
            last7d.setCharacterLists(TickerUtils.provideNumberList());

            //extended ticker sparkline images
            if (isExtended) {
                sparkline = view.findViewById(R.id.sparkline1h);
                sparkline24h = view.findViewById(R.id.sparkline24h);
                sparkline7d = view.findViewById(R.id.sparkline7d);
                sparkline_vol = view.findViewById(R.id.sparkline1h_vol);
                sparkline24h_vol = view.findViewById(R.id.sparkline24h_vol);
                sparkline7d_vol = view.findViewById(R.id.sparkline7d_vol);
            } else {
                // The compact layout's single chart uses the same field as the extended 1h chart,
                // so the visibility and load code in binding works for both layouts.
                sparkline = view.findViewById(R.id.sparkline);
            }
        }

        @Override
        public void onClick(View v) {
            // The position is NO_POSITION while the item is being removed or the layout is
            // pending; such clicks are ignored rather than reading a wrong item.
            final int position = getAdapterPosition();
            if (tickerCallBack != null && position != RecyclerView.NO_POSITION) {
                Coin coin = getItem(position);
                tickerCallBack.onItemClicked(coin);
            }
        }

        @Override
        public boolean onLongClick(View view) {
            final int position = getAdapterPosition();
            if (tickerCallBack != null && position != RecyclerView.NO_POSITION) {
                Coin coin = getItem(position);
                tickerCallBack.onItemLongClicked(coin, view);
            }
            // The long click is always consumed, even with no callback, so no normal click follows
            // it.
            return true;
        }
    }

    /**
     * Implemented by the host to react to row taps; the long-click variant also gets the pressed
     * view.
     */
    public interface TickerCallBack {
        void onItemClicked(Coin data);

        void onItemLongClicked(Coin data, View view);
    }
}
