/*
 * Shows the coin ticker list. It fetches all coin tickers from the network, caches them in Realm,
 * sorts them by the saved sort code, narrows them to favorites and to the search and range
 * filters, and hands the result to CoinAdapter. Data flows requestData → sortArray →
 * filterItemsToAllList → applySearchFilter → adapter.setItems, and allList keeps the sorted,
 * favorite-filtered list that later search and filter edits re-filter from. onResume schedules a
 * repeating 20-second refresh, forces one request and builds the scrolling market summary; onPause
 * cancels the refresh, disposes the exchange price poll and closes the Realm. The 'sortBy' and
 * 'list_favorites' preferences and currentSearchFilter are state shared by the menu, the sort
 * buttons and the filter fields.
 */
package com.oblabex.cryptocyrrency.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.oblabex.cryptocyrrency.FlowActivity;
import com.oblabex.cryptocyrrency.MainApplication;
import com.oblabex.cryptocyrrency.R;
import com.oblabex.cryptocyrrency.api.entities.cryptopanic.CryptoPanicArticles;
import com.oblabex.cryptocyrrency.data.Realm.Coin;
import com.oblabex.cryptocyrrency.data.Realm.ExchangePairPriceCache;
import com.oblabex.cryptocyrrency.data.Realm.FavoriteExchangePair;
import com.oblabex.cryptocyrrency.data.Realm.FxRate;
import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance;
import com.oblabex.cryptocyrrency.ui.adapters.CoinAdapter;
import com.oblabex.cryptocyrrency.ui.custom_views.CustomAutoscrollTextView;
import com.oblabex.cryptocyrrency.util.GeneralUtils;
import com.oblabex.cryptocyrrency.util.KeyBoardUtils;
import com.oblabex.cryptocyrrency.util.NetworkUtils;
import com.franmontiel.localechanger.LocaleChanger;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Instances are retained across configuration changes through setRetainInstance in onCreate, so
 * allList, mRealm and the handler outlive a view recreation, while the view-bound fields and the
 * adapter are assigned again by onViewCreated for each new view.
 */
public class FragmentTicker extends Fragment {

    /**
     * Twenty seconds (20 * 1000 = 20000 ms). It is both the delay between scheduled refresh runs
     * and the minimum age that 'lastGlobalUpdate' must reach before requestData goes to the
     * network again.
     */
    public static final int AVG_DATA_UPDATE_INTERVAL = 20 * 1000;

    /**
     * Sort codes saved under 'sortBy'. Each pair puts UP on an odd value and DOWN on the next even
     * one; selectSortButton uses that parity to flip direction (odd +1, even −1) and to pick the
     * arrow, so any new pair must keep it. Codes below 3 are read as SORT_CAP_DOWN by
     * setupSorting.
     */
    private static final int SORT_NAME_UP = 3;
    private static final int SORT_NAME_DOWN = 4;
    private static final int SORT_CAP_UP = 5;
    private static final int SORT_CAP_DOWN = 6;
    private static final int SORT_PRICE_UP = 7;
    private static final int SORT_PRICE_DOWN = 8;
    private static final int SORT_HOUR_PERCENTAGE_UP = 9;
    private static final int SORT_HOUR_PERCENTAGE_DOWN = 10;
    private static final int SORT_DAY_PERCENTAGE_UP = 11;
    private static final int SORT_DAY_PERCENTAGE_DOWN = 12;
    private static final int SORT_WEEK_PERCENTAGE_UP = 13;
    private static final int SORT_WEEK_PERCENTAGE_DOWN = 14;
    private static final int SORT_VOL_UP = 15;
    private static final int SORT_VOL_DOWN = 16;

    /**
     * Time in ms of the last marquee fetch. Setting it to 0 makes the next loadMarqueeData call
     * fetch regardless of the 10-minute throttle, which the currency change relies on.
     */
    private long lastMarqueeUpdate = 0;

    /**
     * Handler created on the main thread in onCreate; it runs dataRefreshRunnable, which reposts
     * itself, and onPause removes every pending post so the loop stops while paused.
     */
    private Handler dataRefreshHandler;
    private Runnable dataRefreshRunnable;

    /**
     * Badge view inside the search/sort menu action; it stays null until onCreateOptionsMenu runs,
     * which is why updateSearchSortMenuOptionBadge checks it first.
     */
    private TextView tvSearchSortMenuActionBadge;

    /**
     * Coins after sorting and favorite filtering but before search and range filters. Search and
     * filter changes re-filter this list, and selectSortButton re-sorts it in place.
     */
    private List<Coin> allList = new ArrayList<>();
    private CoinAdapter adapter;
    private CustomAutoscrollTextView marqueeView;
    private EditText search;
    private View placeholder;
    private LinearLayout searchingLayout;
    /**
     * Subscription to the exchange price poll; it is replaced by each
     * subscribeToExchangePriceChanges call and disposed in onPause, which stops the repeat and
     * retry loop.
     */
    private DisposableObserver<HashMap<String, JsonObject>> coinExchangePriceUpdateObserver;

    /**
     * Opened lazily; code reaches it through getRealm so that an instance closed in onPause is
     * reopened on next use instead of being read while closed.
     */
    private Realm mRealm;

    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Search text and range constraints for the list. It is created in onViewCreated, and
     * updateSearchSortMenuOptionBadge and applySearchFilter dereference it, so those must not run
     * before a view exists.
     */
    private ItemsFilter currentSearchFilter;

    public FragmentTicker() {
    }

    /**
     * Returns the cached Realm, opening the default instance when there is none yet or the cached
     * one has been closed, as onPause does.
     */
    final Realm getRealm() {
        if (null == mRealm || mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }

        return mRealm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Retaining the instance keeps allList and the timer objects alive when the activity is
        // recreated, so the list can be shown again without waiting for cached data.
        setRetainInstance(true);

        dataRefreshHandler = new Handler();
        dataRefreshRunnable = new Runnable() {
            @Override
            public void run() {
                // A detached fragment stops the loop here: it returns without reposting, and the
                // next onResume posts the runnable again.
                if (getActivity() == null) {
                    return;
                }
                // Refreshes without showing the swipe spinner (isRefreshing false) and passes true
                // as the price-refresh flag through to adapter.setItems.
                requestData(false, true);
                dataRefreshHandler.postDelayed(dataRefreshRunnable, AVG_DATA_UPDATE_INTERVAL);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ticker, container, false);
    }

    /**
     * Shows the badge when search text or any range constraint is active, or when the saved sort
     * differs from the default SORT_CAP_DOWN; e.g. a saved 'sortBy' of 8 (SORT_PRICE_DOWN) shows
     * it even with no filter.
     */
    private void updateSearchSortMenuOptionBadge() {
        if (tvSearchSortMenuActionBadge != null) {
            tvSearchSortMenuActionBadge.setVisibility((currentSearchFilter.isSet() || (SharedPreferencesInstance.getInt("sortBy", SORT_CAP_DOWN) != SORT_CAP_DOWN)) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first keeps repeated invalidateOptionsMenu calls, such as the one after a
        // currency change, from stacking duplicate items.
        menu.clear();

        inflater.inflate(R.menu.menu_tickerfragment, menu);

        // Item 0 of the inflated menu carries the selected currency code as its title; the
        // currency callback rebuilds the menu so this title follows the new choice.
        menu.getItem(0).setTitle(SharedPreferencesInstance.getCurrency());

        final MenuItem menuItemSearch = menu.findItem(R.id.action_search_sort);
        View itemSearch = menuItemSearch.getActionView();
        // A custom action view takes the click itself, so the listener forwards it to
        // onOptionsItemSelected to reach the same switch as a normal item.
        itemSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOptionsItemSelected(menuItemSearch);
            }
        });
        // Grabbed here and kept in the field so later sort and filter changes can toggle the badge
        // without rebuilding the menu.
        tvSearchSortMenuActionBadge = itemSearch.findViewById(R.id.tvBadge);
        ((ImageView) itemSearch.findViewById(R.id.iwAction)).setImageResource(R.drawable.ic_sort_search_24dp);

        updateSearchSortMenuOptionBadge();

        final MenuItem menuItemFavorites = menu.findItem(R.id.action_favoriteview);
        View itemFavorites = menuItemFavorites.getActionView();
        itemFavorites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOptionsItemSelected(menuItemFavorites);
            }
        });
        // The star icon mirrors the saved 'list_favorites' flag: filled while only favorites are
        // listed, outlined otherwise.
        final boolean isShowingFavorites = SharedPreferencesInstance.getBoolean("list_favorites", false);
        ((ImageView) itemFavorites.findViewById(R.id.iwAction)).setImageResource(isShowingFavorites ? R.drawable.outline_star_white_24 : R.drawable.outline_star_border_white_24);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_currency:
                // The popup callback receives the chosen currency code as s; the new currency is
                // saved before any refresh so the calls below read it.
                GeneralUtils.openPopUpCurrency(getFragmentManager(), "", (s, s1, position, id) -> {
                    String oldCurrency = SharedPreferencesInstance.getCurrency();
                    SharedPreferencesInstance.saveCurrency(s);
                    // A change to or from BTC or ETH sets 'lastGlobalUpdate' to 0, which
                    // requestData treats as stale, and forces a full fetch; any other change only
                    // makes the adapter re-read the currency. E.g. USD → BTC fetches, USD → EUR
                    // only redraws.
                    if (!oldCurrency.equals(s) && (s.equals("BTC") || oldCurrency.equals("BTC") || s.equals("ETH") || oldCurrency.equals("ETH"))) {
                        SharedPreferencesInstance.saveString("lastGlobalUpdate", "0");
                        requestData(true, false);
                    } else {
                        adapter.refreshCurrency();
                        adapter.notifyDataSetChanged();
                    }

                    // Rebuilds the menu so item 0 shows the new currency code.
                    getActivity().invalidateOptionsMenu();

                    if (getView() != null) {
                        // The price, cap and volume filter labels show the currency symbol, so
                        // they are refreshed when the view is still attached.
                        refreshAdvancedSortingCurrencyLabels(getView());
                    }

                    // Zeroing the timestamp bypasses the 10-minute throttle, so the marquee is
                    // rebuilt with values converted to the new currency.
                    lastMarqueeUpdate = 0;
                    loadMarqueeData();
                });
                break;
            case R.id.action_search_sort:
                // The same action opens the panel when it is hidden and closes it otherwise;
                // closing from here keeps the typed query, so the search stays applied.
                if (searchingLayout.getVisibility() == View.GONE) {
                    openSearchSortLayout();
                } else
                    closeSearchSortLayout(false);
                break;
            case R.id.action_favoriteview:
                // Flips and saves the flag first, so filterItemsToAllList below reads the new
                // value when it decides between all coins and favorites.
                boolean newShowFavState = !SharedPreferencesInstance.getBoolean("list_favorites", false);
                SharedPreferencesInstance.saveBoolean("list_favorites", newShowFavState);
                Toast.makeText(getActivity(), getString(newShowFavState ? R.string.showing_favorites : R.string.showing_all), Toast.LENGTH_SHORT).show();
                ((ImageView) item.getActionView().findViewById(R.id.iwAction)).setImageResource(newShowFavState ? R.drawable.outline_star_white_24 : R.drawable.outline_star_border_white_24);
                // The adapter is told the new mode before it receives the rebuilt list.
                adapter.setIsFavoritesList(newShowFavState);

                // re-render from cache
                RealmResults<Coin> coins = getRealm().where(Coin.class).findAll();
                // Rebuilding from the Realm cache needs no network; copyFromRealm gives a plain
                // list that Collections.sort can reorder before it is filtered.
                if (coins != null) {
                    List<Coin> cachedList = getRealm().copyFromRealm(coins);

                    sortArray(getContext(), cachedList);

                    filterItemsToAllList(cachedList, false);
                }
                break;
        }
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((com.oblabex.cryptocyrrency.data.alerts.alert_dialogs.CancelableAlertDialog) view.findViewById(R.id.upgrade_banner))
                .bind(unnamed.AlertDialogEnums.MainScreen, 0);
        unnamed.AdLoader.loadBanner(view.findViewById(R.id.banner_ad)); // unpaid users see a banner ad
        // Created before setupSorting because, once an adapter from an earlier view exists,
        // restoring the sort button reaches sortArray and applySearchFilter, which both read it. A
        // new filter per view also means range constraints start unset after a view recreation.
        currentSearchFilter = new ItemsFilter();
        setupSorting(view);

        // The marquee view is looked up before any data load so loadMarqueeData and refreshMarquee
        // find it when called from onResume.
        marqueeView = view.findViewById(R.id.marquee_text);

        /* Search */
        searchingLayout = view.findViewById(R.id.searching_layout);
        search = view.findViewById(R.id.edit_search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both branches store the text and re-filter allList; empty text clears the
                // search, so isSet then depends on the range constraints alone.
                if (s.length() > 0) {
                    currentSearchFilter.searchstring = s.toString();
                    applySearchFilter(allList, false);
                } else {
                    currentSearchFilter.searchstring = "";
                    applySearchFilter(allList, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        ImageView closeSearch = view.findViewById(R.id.icon_closesearch);
        closeSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeSearchSortLayout(true);
            }
        });

        // Without an item animator, rows rebound on each 20-second refresh are redrawn without
        // change animations.
        RecyclerView recyclerView = view.findViewById(R.id.recycler_ticker);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(null);
        // The two trailing arguments are whether the saved 'sparklineTimescale' equals 5 (default
        // 3, so false unless set) and the current 'list_favorites' flag.
        adapter = new CoinAdapter(getContext(), new CoinAdapter.TickerCallBack() {
            @Override
            public void onItemClicked(Coin item) {
                // Hides the keyboard and drops the search focus before leaving for another screen.
                if (searchingLayout.getVisibility() == View.VISIBLE) {
                    search.clearFocus();
                    KeyBoardUtils.hideKeyboard(search, getContext());
                }

                final Intent entryIntent = new Intent(getActivity(), FlowActivity.class);
                // The detail screen gets the coin only by its slug plus the TYPE_DETAIL screen
                // type.
                entryIntent.putExtra("coinSlug", item.getSlug());
                entryIntent.putExtra("type", FlowActivity.TYPE_DETAIL);

                if (getActivity() != null) {
                    getActivity().startActivity(entryIntent);
                }
            }

            @Override
            public void onItemLongClicked(final Coin item, final View anchor) {
                if (searchingLayout.getVisibility() == View.VISIBLE) {
                    search.clearFocus();
                    KeyBoardUtils.hideKeyboard(search, getContext());
                }

                // Checked after the keyboard step; any null here means no popup is shown.
                if (getActivity() == null || item == null || anchor == null)
                    return;

                PopupMenu popupMenu = new PopupMenu(getActivity(), anchor);
                // Popup ids: 1 unfavorite, 2 favorite, 3 alert. Only one of 1 and 2 is added,
                // depending on whether the slug is already a favorite, and 3 is always added.
                if (SharedPreferencesInstance.containsFavorite(item.getSlug()))
                    popupMenu.getMenu().add(Menu.NONE, 1, Menu.NONE, R.string.context_menu_unfavorite);
                else
                    popupMenu.getMenu().add(Menu.NONE, 2, Menu.NONE, R.string.context_menu_favorite);

                popupMenu.getMenu().add(Menu.NONE, 3, Menu.NONE, R.string.alert);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        switch (menuItem.getItemId()) {
                            case 1:
                                SharedPreferencesInstance.removeFavorite(item.getSlug());
                                // In favorites view the removed coin must leave the list, so it is
                                // rebuilt from the Realm cache; in the full list only the star
                                // state changes and a redraw is enough.
                                if (SharedPreferencesInstance.getBoolean("list_favorites", false)) {
                                    // re-render from cache
                                    RealmResults<Coin> coins = getRealm().where(Coin.class).findAll();
                                    if (coins != null) {
                                        List<Coin> cachedList = getRealm().copyFromRealm(coins);

                                        sortArray(getContext(), cachedList);

                                        filterItemsToAllList(cachedList, false);
                                    }
                                } else {
                                    adapter.notifyDataSetChanged();
                                }
                                break;
                            case 2:
                                // The list contents do not change here, only the favorite marker,
                                // so a plain redraw follows.
                                SharedPreferencesInstance.addFavorite(item.getSlug());
                                adapter.notifyDataSetChanged();
                                break;
                            case 3:
                                Intent intent = new Intent(getActivity(), FlowActivity.class);
                                // The alert screen receives both the slug and the symbol, unlike
                                // the detail screen, which gets only the slug.
                                intent.putExtra("alertSlug", item.getSlug());
                                intent.putExtra("alertSym", item.getSymbol());
                                intent.putExtra("type", FlowActivity.TYPE_ALERT);
                                getActivity().startActivity(intent);
                                break;
                        }
                        return true;
                    }
                });

                popupMenu.show();
            }
        }, SharedPreferencesInstance.getInt("sparklineTimescale", 3) == 5, SharedPreferencesInstance.getBoolean("list_favorites", false));

        // The divider needs an activity for its drawable, so it is skipped when the fragment is
        // detached.
        if (getActivity() != null) {
            DividerItemDecoration divider = new DividerItemDecoration(
                    recyclerView.getContext(),
                    DividerItemDecoration.VERTICAL
            );
            divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.horizontal_divider));
            recyclerView.addItemDecoration(divider);
        }

        recyclerView.setAdapter(adapter);

        placeholder = view.findViewById(R.id.favorites_placeholder);

        swipeRefreshLayout = view.findViewById(R.id.swipe);
        // Pull-to-refresh asks for both flags but still obeys requestData's 20-second throttle;
        // inside it, the call only stops the spinner, reloading from cache only when allList is
        // empty.
        swipeRefreshLayout.setOnRefreshListener(() -> requestData(true, true));
    }

    /**
     * Builds the scrolling summary in chained calls: total cap and 24h volume from the app API,
     * then global data from CoinGecko for the 24h change and dominance, then English news titles
     * when the locale allows. Text is shown only after the CoinGecko step succeeds, and fetching
     * happens at most every 10 minutes unless the timestamp was zeroed.
     */
    private void loadMarqueeData() {
        if (getActivity() == null || getView() == null || marqueeView == null)
            return;

        if (SharedPreferencesInstance.getBoolean("marquee", true)) {
            // A hidden marquee resets the throttle, so the next call fetches at once instead of
            // waiting out the 10 minutes.
            if (marqueeView.getVisibility() == View.GONE) {
                lastMarqueeUpdate = 0;
            }

            // The timestamp is stored before the request, so a failed chain still holds off the
            // next fetch for 10 minutes unless something zeroes it.
            if ((System.currentTimeMillis() - lastMarqueeUpdate) > TimeUnit.MINUTES.toMillis(10)) {
                lastMarqueeUpdate = System.currentTimeMillis();

                Call<JsonArray> call = MainApplication.apiProvider.getTheCryptoAppAPI().getGlobalData();
                call.enqueue(new Callback<JsonArray>() {
                    @Override
                    public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                        if (getActivity() == null) {
                            return;
                        }

                        // Element 0 is read as the total market cap and element 1 as the 24h
                        // volume; both stay 0 when the response is unsuccessful or empty, and the
                        // chain still goes on to CoinGecko.
                        double totalMarketCap = 0;
                        double vol24h = 0;
                        if (response.isSuccessful() && response.body() != null && response.body().size() > 0) {
                            totalMarketCap = response.body().get(0).getAsDouble();
                            vol24h = response.body().get(1).getAsDouble();
                        }

                        final String finalCurrency = SharedPreferencesInstance.getCurrency();
                        // Both totals are scaled by the cached rate of the selected currency; e.g.
                        // a cap of 2.0e12 with a rate of 0.9 gives 1.8e12.
                        double cachedRate = FxRate.get(finalCurrency);
                        final double finalTotalMarketCap = totalMarketCap * cachedRate;
                        final double finalVolume = vol24h * cachedRate;

                        Call<JsonObject> call2 = MainApplication.apiProvider.getCoinGecko().getGlobalData();
                        call2.enqueue(new Callback<JsonObject>() {
                            @Override
                            public void onResponse(Call<JsonObject> call2, Response<JsonObject> response2) {
                                if (getActivity() == null) {
                                    return;
                                }

                                // If this call fails or has no 'data' object, nothing is shown and
                                // the marquee keeps its previous text.
                                if (response2.isSuccessful() && response2.body() != null && response2.body().has("data")) {
                                    JsonObject data = response2.body().getAsJsonObject("data");

                                    // A one-element array lets the nested news callback append to
                                    // the same string; the text starts with a run of spaces.
                                    final String[] marqueeString = {"                                       "};
                                    if (data.has("market_cap_change_percentage_24h_usd")) {
                                        double marketCapChangePerc = data.get("market_cap_change_percentage_24h_usd").getAsDouble();
                                        // Turns the percentage into an amount in the selected
                                        // currency: e.g. a converted cap of 1.8e12 and +2.5% give
                                        // 1.8e12 × 0.025 = 4.5e10.
                                        double marketCapPerc24hConverted = finalTotalMarketCap * (marketCapChangePerc / 100d);
                                        String arrow = "  ";
                                        // More arrows for bigger moves: above 10% three up, above
                                        // 5% two, 0% to 5% one up (exactly 0 counts as up); below
                                        // −10% three down, below −5% two, otherwise one down. Only
                                        // NaN, which fails every comparison, keeps the plain two
                                        // spaces.
                                        if (marketCapChangePerc > 10) {
                                            arrow = " \u2191\u2191\u2191 ";
                                        } else if (marketCapChangePerc > 5) {
                                            arrow = " \u2191\u2191 ";
                                        } else if (marketCapChangePerc >= 0) {
                                            arrow = " \u2191 ";
                                        } else if (marketCapChangePerc < -10) {
                                            arrow = " \u2193\u2193\u2193 ";
                                        } else if (marketCapChangePerc < -5) {
                                            arrow = " \u2193\u2193 ";
                                        } else if (marketCapChangePerc < 0) {
                                            arrow = " \u2193 ";
                                        }
                                        marqueeString[0] += getString(R.string.market_cap) + ":    " + GeneralUtils.getCurrencyString(finalTotalMarketCap, finalCurrency, true, false, true, false) + "    (" + getString(R.string._24_hour) + ":  " + String.format(Locale.getDefault(), "%.2f%%", marketCapChangePerc) + arrow + GeneralUtils.getCurrencyString(marketCapPerc24hConverted, finalCurrency, true, false, true, false) + ")      |      " + getString(R.string.volume) + ":    " + GeneralUtils.getCurrencyString(finalVolume, finalCurrency, true, false, true, false) + "      |      ";
                                    }

                                    // Appends at most three dominance entries in the JSON key
                                    // order, each as the upper-cased key and a whole-number
                                    // percentage. The count check runs before the bullet, so the
                                    // third entry has none; with fewer than three keys the last
                                    // one is followed by a bullet.
                                    if (data.has("market_cap_percentage")) {
                                        marqueeString[0] += getString(R.string.dominance) + ":    ";
                                        JsonObject dominance = data.getAsJsonObject("market_cap_percentage");
                                        int indx = 0;
                                        for (String key : dominance.keySet()) {
                                            marqueeString[0] += key.toUpperCase() + "  " + String.format(Locale.getDefault(), "%.0f%%", dominance.get(key).getAsDouble()) + "  ";
                                            indx++;

                                            if (indx >= 3)
                                                break;

                                            marqueeString[0] += "\u2022" + "  ";
                                        }
                                    }

                                    // News is added only when English is forced or either the
                                    // system or the app locale is English, and the task is always
                                    // asked for English titles.
                                    if (SharedPreferencesInstance.getInt("forceEnglish", 0) == 1 || MainApplication.defaultSystemLocale.getLanguage().toLowerCase().equals("en") || LocaleChanger.getLocale().getLanguage().toLowerCase().equals("en")) {
                                        new NetworkUtils.NewsByLanguageTask(new NetworkUtils.NewsByLanguageCallbackInterface() {
                                            @Override
                                            public void onFinished(CryptoPanicArticles news) {
                                                if (getActivity() == null) {
                                                    return;
                                                }

                                                // The check indx++ > 3 runs after each title, so it
                                                // fails for indx 0 to 3 and stops at 4: up to five
                                                // titles are added, with bullets between them and
                                                // none after the fifth.
                                                if (news != null && news.getArticles() != null && news.getArticles().size() > 0) {
                                                    marqueeString[0] += "      |      " + getString(R.string.menu_entry_news) + ":    ";
                                                    int indx = 0;
                                                    for (CryptoPanicArticles.CryptoPanicArticle c : news.getArticles()) {
                                                        marqueeString[0] += c.getTitle() + "  ";

                                                        if (indx++ > 3)
                                                            break;

                                                        marqueeString[0] += "\u2022" + "  ";
                                                    }
                                                }

                                                refreshMarquee(marqueeString[0]);
                                            }

                                            @Override
                                            public void onFailed() {
                                                refreshMarquee(marqueeString[0]);
                                            }
                                        }).execute("en");
                                    } else {
                                        refreshMarquee(marqueeString[0]);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<JsonObject> call, Throwable t) {
                                // Only logged; the marquee keeps whatever it showed before, and
                                // the throttle set above still delays the next attempt.
                                t.printStackTrace();
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<JsonArray> call, Throwable t) {
                        // A failure of the first call ends the chain before CoinGecko is asked,
                        // and the error is only logged.
                        t.printStackTrace();
                    }
                });
            }
        } else {
            marqueeView.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the built text; while the search panel is open the text is updated but the marquee
     * stays hidden until closeSearchSortLayout shows it.
     */
    private void refreshMarquee(String marqueeString) {
        if (getActivity() == null || marqueeView == null) {
            return;
        }

        marqueeView.setText(marqueeString);
        marqueeView.setSelected(true);

        if (searchingLayout.getVisibility() == View.GONE)
            marqueeView.setVisibility(View.VISIBLE);
    }

    /**
     * The marquee is hidden while the panel is open, and the search field gets focus with the
     * keyboard shown.
     */
    private void openSearchSortLayout() {
        marqueeView.setVisibility(View.GONE);
        searchingLayout.setVisibility(View.VISIBLE);
        search.requestFocus();
        KeyBoardUtils.showKeyBoard(getActivity());
    }

    /**
     * With clearSearchTextField true the emptied field fires its text watcher, which clears
     * searchstring and re-filters allList; with false the query stays applied while the panel is
     * hidden.
     */
    public void closeSearchSortLayout(boolean clearSearchTextField) {
        search.clearFocus();
        if (clearSearchTextField) search.setText("");
        searchingLayout.setVisibility(View.GONE);
        KeyBoardUtils.hideKeyboard(search, getContext());
        marqueeView.setVisibility(View.VISIBLE);
    }

    /**
     * Passes the list through unchanged when neither search text nor a range constraint is set,
     * otherwise a new filtered list; isRefreshing is forwarded to the adapter as given.
     */
    private void applySearchFilter(List<Coin> list, boolean isRefreshing) {
        List<Coin> filtered;
        if (currentSearchFilter.isSet()) {
            filtered = currentSearchFilter.apply(list);
        } else filtered = list;

        adapter.setItems(filtered, isRefreshing);
        updateSearchSortMenuOptionBadge();
    }

    @Override
    public void onPause() {
        // Removes every pending post of the refresh runnable, ending the 20-second loop until
        // onResume posts it again.
        dataRefreshHandler.removeCallbacksAndMessages(null);

        if (coinExchangePriceUpdateObserver != null) {
            // Disposing ends the zip, repeat and retry chain, so exchange prices stop polling
            // while paused.
            coinExchangePriceUpdateObserver.dispose();
        }

        // Closing here is why access goes through getRealm: the next use after resuming opens a
        // fresh instance.
        if (null != mRealm && !mRealm.isClosed())
            mRealm.close();

        if (adapter != null) {
            adapter.onPause();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (adapter != null) {
            adapter.onResume();
        }

        // Exchange price polling runs only for premium users with at least one saved favorite
        // pair, so subscribeToExchangePriceChanges always has a request to zip.
        if (MainApplication.isPremium) {
            if (getRealm().where(FavoriteExchangePair.class).count() > 0) {
                subscribeToExchangePriceChanges();
            }
        }

        // Posts the periodic refresh, then runs one request at once; onPause removes the posted
        // runnable.
        dataRefreshHandler.postDelayed(dataRefreshRunnable, AVG_DATA_UPDATE_INTERVAL);

        requestData(true, true);

        loadMarqueeData();
    }

    /**
     * Fetches coins at most once per AVG_DATA_UPDATE_INTERVAL, with the last fetch time shared
     * through the 'lastGlobalUpdate' preference; when offline or inside the interval it only fills
     * an empty allList from the Realm cache. isRefreshing controls the swipe spinner, and
     * isRefreshingPrice goes on to the adapter.
     */
    private void requestData(final boolean isRefreshing, final boolean isRefreshingPrice) {
        if (isRefreshing) swipeRefreshLayout.setRefreshing(true);

        // A stored 0 means stale. E.g. a last fetch 15 s ago (15000 ≤ 20000) stays on the cache
        // path, while one 25 s ago goes to the network.
        long todayLastModified = Long.parseLong(SharedPreferencesInstance.getString("lastGlobalUpdate", "0"));
        if (!NetworkUtils.isOnline() || (!(todayLastModified == 0 || (System.currentTimeMillis() - todayLastModified) > AVG_DATA_UPDATE_INTERVAL))) {
            // Only an empty list is reloaded from cache, so a list already on screen is not
            // replaced by cached data.
            if (allList.isEmpty()) {
                RealmResults<Coin> coins = getRealm().where(Coin.class).findAll();
                List<Coin> cachedList = getRealm().copyFromRealm(coins);

                sortArray(getContext(), cachedList);

                filterItemsToAllList(cachedList, false);
            }

            if (isRefreshing) swipeRefreshLayout.setRefreshing(false);

            return;
        }

        // Stamped before the request, so timer, pull and resume calls inside the interval do not
        // start a second fetch; onFailure puts the old stamp back so the next call tries again.
        SharedPreferencesInstance.saveString("lastGlobalUpdate", String.valueOf(System.currentTimeMillis()));

        // Fiat rates, then crypto rates, then tickers: each step starts the next from its
        // callback, so the ticker request goes out only after both rate updates call back.
        FxRate.updateRates(() -> FxRate.updateCryptoRates(() -> {
            Call<List<Coin>> call = MainApplication.apiProvider.getTheCryptoAppAPI().getAllCoinTickers(GeneralUtils.getGlobalConvertCurrency());
            call.enqueue(new Callback<List<Coin>>() {
                @Override
                public void onResponse(Call<List<Coin>> call, Response<List<Coin>> response) {
                    // A result arriving while the fragment is detached or not visible is dropped;
                    // the spinner is still stopped below.
                    if (response.isSuccessful() && response.body() != null && getActivity() != null && isVisible()) {
                        List<Coin> coins = response.body();

                        sortArray(getContext(), coins);

                        // Every coin gets the same timestamp, so the transaction can then delete
                        // the Realm coins whose lastUpdated differs, which are those missing from
                        // this response.
                        final long listLastUpdated = System.currentTimeMillis();
                        for (Coin c : coins) {
                            c.setLastUpdated(listLastUpdated);
                        }

                        // The cache is written only when filterItemsToAllList accepts the list; it
                        // returns false for null or empty input, so an empty response leaves the
                        // cache as it was.
                        if (filterItemsToAllList(coins, isRefreshingPrice)) {
                            getRealm().executeTransactionAsync(realm -> {
                                realm.insertOrUpdate(coins);
                                realm.where(Coin.class).notEqualTo("lastUpdated", listLastUpdated).findAll().deleteAllFromRealm();
                            });
                        }
                    }

                    if (isRefreshing) swipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<List<Coin>> call, Throwable t) {
                    t.printStackTrace();
                    // Restoring the previous stamp lets the next timer run or pull fetch again
                    // instead of waiting out the interval.
                    SharedPreferencesInstance.saveString("lastGlobalUpdate", String.valueOf(todayLastModified));

                    if (isRefreshing) swipeRefreshLayout.setRefreshing(false);
                }
            });
        }));
    }

    /**
     * Polls prices for the saved favorite exchange pairs, one request per exchange, combines the
     * answers into a map keyed by exchange and stores every returned value in
     * ExchangePairPriceCache before redrawing the list.
     */
    private void subscribeToExchangePriceChanges() {
        coinExchangePriceUpdateObserver = new DisposableObserver<HashMap<String, JsonObject>>() {
            @Override
            public void onNext(HashMap<String, JsonObject> responseMap) {
                // Walks three levels: the outer key set by the combiner, each entry of that
                // response body whose value is a JSON object, and each entry inside it; those
                // three keys and the entry read as a float go to ExchangePairPriceCache.add in
                // that order. Entries whose value is not an object are skipped.
                for (Map.Entry<String, JsonObject> e : responseMap.entrySet()) {
                    String coinPair = e.getKey();
                    JsonObject jsonObject = e.getValue();
                    for (Map.Entry<String, JsonElement> e2 : jsonObject.entrySet()) {
                        String exchange = e2.getKey();
                        if (e2.getValue() != null && e2.getValue().isJsonObject()) {
                            JsonObject purePriceRate = e2.getValue().getAsJsonObject();
                            for (Map.Entry<String, JsonElement> e3 : purePriceRate.entrySet()) {
                                ExchangePairPriceCache.add(coinPair, exchange, e3.getKey(), e3.getValue().getAsFloat());
                            }
                        }
                    }
                }
                // One redraw per combined emission, after all values are cached.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        };

        // build multiple requests grouping by exch
        List<Observable<Response<JsonObject>>> requests = new ArrayList<>();
        // distinct on exchangeName yields one pair per exchange, and the inner query collects all
        // pairs of that exchange without repeats. E.g. BTC/USD, ETH/USD and BTC/EUR on one
        // exchange become bases "BTC,ETH" and quotes "USD,EUR" in a single request.
        RealmResults<FavoriteExchangePair> allFavoriteExchangeData = getRealm().where(FavoriteExchangePair.class).distinct("exchangeName").findAll();
        for (FavoriteExchangePair f : allFavoriteExchangeData) {
            List<String> baseOfPair = new ArrayList<>();
            List<String> quoteOfPair = new ArrayList<>();
            for (FavoriteExchangePair c : getRealm().where(FavoriteExchangePair.class).equalTo("exchangeName", f.getExchangeName()).findAll()) {
                if (!baseOfPair.contains(c.getBaseCurrency())) {
                    baseOfPair.add(c.getBaseCurrency());
                }

                if (!quoteOfPair.contains(c.getQuoteCurrency())) {
                    quoteOfPair.add(c.getQuoteCurrency());
                }
            }

            requests.add(MainApplication.apiProvider.getCryptoCompare().getPriceMultiRx(TextUtils.join(",", baseOfPair), TextUtils.join(",", quoteOfPair), f.getExchangeName()));
        }

        // zip hands the responses over as Object[]. Each non-null body is keyed by the text after
        // '&e=' in its request query, e.g. query "a=1&b=2&e=Foo" gives "Foo", which relies on e
        // being the last parameter.
        Function<Object[], HashMap<String, JsonObject>> combiner = responses -> {
            HashMap<String, JsonObject> result = new HashMap<>();
            for (Object response2 : responses) {
                Response<JsonObject> r = (Response<JsonObject>) response2;
                if (r != null && r.body() != null) {
                    String q = r.raw().networkResponse().request().url().query();
                    String exchange = q.substring(q.indexOf("&e=") + 3);
                    result.put(exchange, r.body());
                }
            }

            return result;
        };

        // zip emits once every exchange request has answered. repeatWhen re-subscribes 10 s after
        // each completion, and retryWhen 10 s after an error, so this polls until the observer is
        // disposed in onPause. onResume subscribes only when at least one favorite pair exists,
        // so the request list is never empty here.
        Observable.zip(requests, combiner)
                .repeatWhen(handler -> handler.delay(10, TimeUnit.SECONDS))
                .retryWhen(errors -> errors.delay(10, TimeUnit.SECONDS))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(coinExchangePriceUpdateObserver);
    }

    /**
     * Sorts the list in place by the saved 'sortBy' code; it does nothing without a context, and a
     * code that matches no case leaves the order as it was. It also refreshes the menu badge,
     * which depends on whether the sort differs from SORT_CAP_DOWN.
     */
    final void sortArray(Context context, final List<Coin> array) {
        if (null == context) {
            return;
        }

        int methodSort = SharedPreferencesInstance.getInt("sortBy", SORT_CAP_DOWN);
        updateSearchSortMenuOptionBadge();

        switch (methodSort) {
            // An exception from the comparison price makes the two coins count as equal instead of
            // ending the sort.
            case SORT_PRICE_UP:
                Collections.sort(array, new Comparator<Coin>() {
                    @Override
                    public int compare(Coin lhs, Coin rhs) {
                        try {
                            return Double.compare(lhs.getComparisonPrice(), rhs.getComparisonPrice());
                        } catch (Exception e) {
                            return 0;
                        }
                    }
                });

                break;
            case SORT_PRICE_DOWN:
                Collections.sort(array, new Comparator<Coin>() {
                    @Override
                    public int compare(Coin lhs, Coin rhs) {
                        try {
                            return Double.compare(rhs.getComparisonPrice(), lhs.getComparisonPrice());
                        } catch (Exception e) {
                            return 0;
                        }
                    }
                });

                break;
            // This comparator compares rhs to lhs, so SORT_NAME_UP orders names Z to A, while
            // SORT_NAME_DOWN, the code a name button click sets first, orders them A to Z.
            case SORT_NAME_UP:
                Collections.sort(array, new Comparator<Coin>() {
                    @Override
                    public int compare(Coin lhs, Coin rhs) {
                        return rhs.getName().toLowerCase().compareTo(lhs.getName().toLowerCase());
                    }
                });
                break;
            case SORT_NAME_DOWN:
                Collections.sort(array, new Comparator<Coin>() {
                    @Override
                    public int compare(Coin lhs, Coin rhs) {
                        return lhs.getName().toLowerCase().compareTo(rhs.getName().toLowerCase());
                    }
                });
                break;
            case SORT_CAP_UP:
                Collections.sort(array, new Comparator<Coin>() {
                    @Override
                    public int compare(Coin lhs, Coin rhs) {
                        return Double.compare(lhs.getComparisonMarketCap(), rhs.getComparisonMarketCap());
                    }
                });
                break;
            // Double.compare ranks NaN above every number, so a NaN value comes first in the DOWN
            // orders and last in the UP ones; the same holds for Float.compare in the percentage
            // cases.
            case SORT_CAP_DOWN:
                Collections.sort(array, new Comparator<Coin>() {
                    @Override
                    public int compare(Coin lhs, Coin rhs) {
                        return Double.compare(rhs.getComparisonMarketCap(), lhs.getComparisonMarketCap());
                    }
                });
                break;
            case SORT_VOL_UP:
                Collections.sort(array, new Comparator<Coin>() {
                    @Override
                    public int compare(Coin lhs, Coin rhs) {
                        return Double.compare(lhs.getComparisonVolume(), rhs.getComparisonVolume());
                    }
                });
                break;
            case SORT_VOL_DOWN:
                Collections.sort(array, new Comparator<Coin>() {
                    @Override
                    public int compare(Coin lhs, Coin rhs) {
                        return Double.compare(rhs.getComparisonVolume(), lhs.getComparisonVolume());
                    }
                });
                break;
            // The percentage comparators also treat any exception as equality, like the price
            // ones.
            case SORT_HOUR_PERCENTAGE_UP:
                Collections.sort(array, new Comparator<Coin>() {
                    @Override
                    public int compare(Coin lhs, Coin rhs) {
                        try {
                            return Float.compare(lhs.getPercentChange1h(), rhs.getPercentChange1h());
                        } catch (Exception e) {
                            return 0;
                        }
                    }
                });
                break;
            case SORT_HOUR_PERCENTAGE_DOWN:
                Collections.sort(array, new Comparator<Coin>() {
                    @Override
                    public int compare(Coin lhs, Coin rhs) {
                        try {
                            return Float.compare(rhs.getPercentChange1h(), lhs.getPercentChange1h());
                        } catch (Exception e) {
                            return 0;
                        }
                    }
                });
                break;
            case SORT_DAY_PERCENTAGE_UP:
                Collections.sort(array, new Comparator<Coin>() {
                    @Override
                    public int compare(Coin lhs, Coin rhs) {
                        try {
                            return Float.compare(lhs.getPercentChange24h(), rhs.getPercentChange24h());
                        } catch (Exception e) {
                            return 0;
                        }
                    }

                });
                break;
            case SORT_DAY_PERCENTAGE_DOWN:
                Collections.sort(array, new Comparator<Coin>() {
                    @Override
                    public int compare(Coin lhs, Coin rhs) {
                        try {
                            return Float.compare(rhs.getPercentChange24h(), lhs.getPercentChange24h());
                        } catch (Exception e) {
                            return 0;
                        }
                    }

                });
                break;
            case SORT_WEEK_PERCENTAGE_UP:
                Collections.sort(array, new Comparator<Coin>() {
                    @Override
                    public int compare(Coin lhs, Coin rhs) {
                        try {
                            return Float.compare(lhs.getPercentChange7d(), rhs.getPercentChange7d());
                        } catch (Exception e) {
                            return 0;
                        }
                    }

                });
                break;
            case SORT_WEEK_PERCENTAGE_DOWN:
                Collections.sort(array, new Comparator<Coin>() {
                    @Override
                    public int compare(Coin lhs, Coin rhs) {
                        try {
                            return Float.compare(rhs.getPercentChange7d(), lhs.getPercentChange7d());
                        } catch (Exception e) {
                            return 0;
                        }
                    }

                });
                break;
        }
    }

    /**
     * Returns false and changes nothing for null or empty input. Otherwise it keeps every coin or,
     * in favorites view, only the favorites in the input's order, toggles the placeholder, stores
     * the result as allList and applies the search filter.
     */
    final boolean filterItemsToAllList(List<Coin> coins, final boolean isRefreshingPrice) {
        if (coins != null && !coins.isEmpty()) {
            List<Coin> dataArray = new ArrayList<>();
            if (SharedPreferencesInstance.getBoolean("list_favorites", false)) {
                List<String> favs = SharedPreferencesInstance.getFavorites();
                if (favs.size() > 0) {
                    for (Coin c : coins) {
                        if (favs.contains(c.getSlug())) {
                            dataArray.add(c);

                            // The scan stops once as many matches as favorite slugs are found;
                            // e.g. with 3 favorites it ends at the third match.
                            if (dataArray.size() == favs.size()) {
                                break;
                            }
                        }
                    }
                }
            } else {
                dataArray.addAll(coins);
            }

            // An empty result, which here can only come from favorites view, hides the list and
            // shows the placeholder.
            if (dataArray.isEmpty()) {
                swipeRefreshLayout.setVisibility(View.GONE);
                placeholder.setVisibility(View.VISIBLE);
            } else {
                swipeRefreshLayout.setVisibility(View.VISIBLE);
                placeholder.setVisibility(View.GONE);
            }

            allList = dataArray;

            // The adapter re-reads the currency before it receives the new items.
            adapter.refreshCurrency();

            applySearchFilter(allList, isRefreshingPrice);

            return true;
        }

        return false;
    }

    /**
     * True while the search/sort panel is shown.
     */
    public boolean isSearchSortLayoutOpened() {
        return searchingLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Labels the seven sort buttons, restores the saved selection, makes each button start at its
     * DOWN code, and wires six premium range filters (price, cap, volume, 1h, 24h, 7d), each with
     * a checkbox and low and high fields writing into currentSearchFilter. The currency labels are
     * set last.
     */
    private void setupSorting(View view) {
        View sortPrice = view.findViewById(R.id.sort_price_button);
        ((TextView) sortPrice.findViewById(R.id.sort_button_text)).setText("$");

        View sortName = view.findViewById(R.id.sort_name_button);
        ((TextView) sortName.findViewById(R.id.sort_button_text)).setText("A-Z");

        View sortCap = view.findViewById(R.id.sort_cap_button);
        ((TextView) sortCap.findViewById(R.id.sort_button_text)).setText(R.string.mkt_cap_short);

        View sortVol = view.findViewById(R.id.sort_vol_button);
        ((TextView) sortVol.findViewById(R.id.sort_button_text)).setText(R.string.vol_short);

        View sortHour = view.findViewById(R.id.sort_hour_button);
        ((TextView) sortHour.findViewById(R.id.sort_button_text)).setText(R.string._1_hour);

        View sortDay = view.findViewById(R.id.sort_day_button);
        ((TextView) sortDay.findViewById(R.id.sort_button_text)).setText(R.string._1_day);

        View sortWeek = view.findViewById(R.id.sort_week_button);
        ((TextView) sortWeek.findViewById(R.id.sort_button_text)).setText(R.string._7_day);

        final ArrayList<View> allSortOptions = new ArrayList<>();
        allSortOptions.add(sortPrice);
        allSortOptions.add(sortName);
        allSortOptions.add(sortCap);
        allSortOptions.add(sortVol);
        allSortOptions.add(sortHour);
        allSortOptions.add(sortDay);
        allSortOptions.add(sortWeek);

        int sorting = SharedPreferencesInstance.getInt("sortBy", SORT_CAP_DOWN);
        // Codes below 3 fall back to SORT_CAP_DOWN; codes above 16 match no case and leave every
        // button unselected.
        sorting = sorting < SORT_NAME_UP ? SORT_CAP_DOWN : sorting;
        switch (sorting) {
            case SORT_NAME_DOWN:
            case SORT_NAME_UP:
                selectSortButton(sortName, allSortOptions, sorting);
                break;

            case SORT_CAP_DOWN:
            case SORT_CAP_UP:
                selectSortButton(sortCap, allSortOptions, sorting);
                break;

            case SORT_PRICE_DOWN:
            case SORT_PRICE_UP:
                selectSortButton(sortPrice, allSortOptions, sorting);
                break;

            case SORT_VOL_UP:
            case SORT_VOL_DOWN:
                selectSortButton(sortVol, allSortOptions, sorting);
                break;

            case SORT_HOUR_PERCENTAGE_UP:
            case SORT_HOUR_PERCENTAGE_DOWN:
                selectSortButton(sortHour, allSortOptions, sorting);
                break;

            case SORT_DAY_PERCENTAGE_DOWN:
            case SORT_DAY_PERCENTAGE_UP:
                selectSortButton(sortDay, allSortOptions, sorting);
                break;

            case SORT_WEEK_PERCENTAGE_DOWN:
            case SORT_WEEK_PERCENTAGE_UP:
                selectSortButton(sortWeek, allSortOptions, sorting);
                break;
        }

        // A click on an unselected button starts with its DOWN code; a click on the selected
        // button flips direction inside selectSortButton, and the keyboard and panel focus are
        // dropped either way.
        sortPrice.setOnClickListener(view1 -> {
            selectSortButton(view1, allSortOptions, SORT_PRICE_DOWN);
            removeSearchFilterLayoutFocus();
        });

        sortName.setOnClickListener(view12 -> {
            selectSortButton(view12, allSortOptions, SORT_NAME_DOWN);
            removeSearchFilterLayoutFocus();
        });

        sortCap.setOnClickListener(view13 -> {
            selectSortButton(view13, allSortOptions, SORT_CAP_DOWN);
            removeSearchFilterLayoutFocus();
        });

        sortVol.setOnClickListener(view14 -> {
            selectSortButton(view14, allSortOptions, SORT_VOL_DOWN);
            removeSearchFilterLayoutFocus();
        });

        sortHour.setOnClickListener(view15 -> {
            selectSortButton(view15, allSortOptions, SORT_HOUR_PERCENTAGE_DOWN);
            removeSearchFilterLayoutFocus();
        });

        sortDay.setOnClickListener(view16 -> {
            selectSortButton(view16, allSortOptions, SORT_DAY_PERCENTAGE_DOWN);
            removeSearchFilterLayoutFocus();
        });

        sortWeek.setOnClickListener(view17 -> {
            selectSortButton(view17, allSortOptions, SORT_WEEK_PERCENTAGE_DOWN);
            removeSearchFilterLayoutFocus();
        });

        /* Filter price */
        View filterPriceCheckbox = view.findViewById(R.id.filter_price_checkbox);
        // Each range filter follows one pattern: checking the box turns the constraint on and
        // reads both bounds from the fields, field edits update a bound only while the box is
        // checked, and unchecking resets both bounds to ±Double.MAX_VALUE. Non-premium users get
        // an upgrade snackbar and the constraint stays unset.
        final CheckBox cbPrice = filterPriceCheckbox.findViewById(R.id.checkbox);
        final EditText etPriceLow = view.findViewById(R.id.edit_price_low);
        etPriceLow.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (cbPrice.isChecked() && MainApplication.isPremium) {
                    // The low money field is passed to getParseDouble even when empty, while the
                    // percentage filters below map empty to -Double.MAX_VALUE themselves.
                    currentSearchFilter.lowPrice = GeneralUtils.getParseDouble(s.toString());
                    applySearchFilter(allList, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        final EditText etPriceHigh = view.findViewById(R.id.edit_price_high);
        etPriceHigh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (cbPrice.isChecked() && MainApplication.isPremium) {
                    // An empty high field means no upper bound (Double.MAX_VALUE).
                    currentSearchFilter.highPrice = s.length() == 0 ? Double.MAX_VALUE : GeneralUtils.getParseDouble(s.toString());
                    applySearchFilter(allList, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Both directions call applySearchFilter only for premium users; a non-premium uncheck
        // changes no filter state.
        cbPrice.setOnCheckedChangeListener((buttonView, isChecked1) -> {
            if (isChecked1) {
                if (!MainApplication.isPremium) {
                    GeneralUtils.showUpgradeSnackbar(getActivity(), view);
                } else {
                    currentSearchFilter.price = isChecked1;
                    currentSearchFilter.lowPrice = GeneralUtils.getParseDouble(etPriceLow.getText().toString());
                    currentSearchFilter.highPrice = etPriceHigh.getText().toString().length() == 0 ? Double.MAX_VALUE : GeneralUtils.getParseDouble(etPriceHigh.getText().toString());
                    applySearchFilter(allList, false);
                }
            } else {
                if (MainApplication.isPremium) {
                    currentSearchFilter.price = isChecked1;
                    currentSearchFilter.lowPrice = -Double.MAX_VALUE;
                    currentSearchFilter.highPrice = Double.MAX_VALUE;
                    applySearchFilter(allList, false);
                }
            }

            // The range fields open and close with the box for every user, including non-premium
            // users whose constraint was never set.
            view.findViewById(R.id.layout_price_filter).setVisibility(isChecked1 ? View.VISIBLE : View.GONE);

            removeSearchFilterLayoutFocus();
        });

        /* Filter capitalization */
        View filterCapCheckbox = view.findViewById(R.id.filter_cap_checkbox);
        final CheckBox cbCap = filterCapCheckbox.findViewById(R.id.checkbox);
        final EditText etCapLow = view.findViewById(R.id.edit_cap_low);
        etCapLow.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (cbCap.isChecked() && MainApplication.isPremium) {
                    currentSearchFilter.lowCap = GeneralUtils.getParseDouble(s.toString());
                    applySearchFilter(allList, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        final EditText etCapHigh = view.findViewById(R.id.edit_cap_high);
        etCapHigh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (cbCap.isChecked() && MainApplication.isPremium) {
                    currentSearchFilter.highCap = s.length() == 0 ? Double.MAX_VALUE : GeneralUtils.getParseDouble(s.toString());
                    applySearchFilter(allList, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Same pattern as the price checkbox, writing the cap flag and bounds.
        cbCap.setOnCheckedChangeListener((buttonView, isChecked1) -> {
            if (isChecked1) {
                if (!MainApplication.isPremium) {
                    GeneralUtils.showUpgradeSnackbar(getActivity(), view);
                } else {
                    currentSearchFilter.cap = isChecked1;
                    currentSearchFilter.lowCap = GeneralUtils.getParseDouble(etCapLow.getText().toString());
                    currentSearchFilter.highCap = etCapHigh.getText().toString().length() == 0 ? Double.MAX_VALUE : GeneralUtils.getParseDouble(etCapHigh.getText().toString());
                    applySearchFilter(allList, false);
                }
            } else {
                if (MainApplication.isPremium) {
                    currentSearchFilter.cap = isChecked1;
                    currentSearchFilter.lowCap = -Double.MAX_VALUE;
                    currentSearchFilter.highCap = Double.MAX_VALUE;
                    applySearchFilter(allList, false);
                }
            }

            view.findViewById(R.id.layout_cap_filter).setVisibility(isChecked1 ? View.VISIBLE : View.GONE);

            removeSearchFilterLayoutFocus();
        });

        /* Filter volume */
        View filterVolCheckbox = view.findViewById(R.id.filter_vol_checkbox);
        final CheckBox cbVol = filterVolCheckbox.findViewById(R.id.checkbox);
        final EditText etVolLow = view.findViewById(R.id.edit_vol_low);
        etVolLow.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (cbVol.isChecked() && MainApplication.isPremium) {
                    currentSearchFilter.lowVol = GeneralUtils.getParseDouble(s.toString());
                    applySearchFilter(allList, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        final EditText etVolHigh = view.findViewById(R.id.edit_vol_high);
        etVolHigh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (cbVol.isChecked() && MainApplication.isPremium) {
                    currentSearchFilter.highVol = s.length() == 0 ? Double.MAX_VALUE : GeneralUtils.getParseDouble(s.toString());
                    applySearchFilter(allList, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Same pattern again for the volume flag and bounds.
        cbVol.setOnCheckedChangeListener((buttonView, isChecked1) -> {
            if (isChecked1) {
                if (!MainApplication.isPremium) {
                    GeneralUtils.showUpgradeSnackbar(getActivity(), view);
                } else {
                    currentSearchFilter.vol = isChecked1;
                    currentSearchFilter.lowVol = GeneralUtils.getParseDouble(etVolLow.getText().toString());
                    currentSearchFilter.highVol = etVolHigh.getText().toString().length() == 0 ? Double.MAX_VALUE : GeneralUtils.getParseDouble(etVolHigh.getText().toString());
                    applySearchFilter(allList, false);
                }
            } else {
                if (MainApplication.isPremium) {
                    currentSearchFilter.vol = isChecked1;
                    currentSearchFilter.lowVol = -Double.MAX_VALUE;
                    currentSearchFilter.highVol = Double.MAX_VALUE;
                    applySearchFilter(allList, false);
                }
            }

            view.findViewById(R.id.layout_vol_filter).setVisibility(isChecked1 ? View.VISIBLE : View.GONE);

            removeSearchFilterLayoutFocus();
        });

        /* Filter 1h */
        View filter1HCheckbox = view.findViewById(R.id.filter_1h_checkbox);
        final CheckBox cb1H = filter1HCheckbox.findViewById(R.id.checkbox);
        final EditText et1HLow = view.findViewById(R.id.edit_1h_low);
        et1HLow.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (cb1H.isChecked() && MainApplication.isPremium) {
                    // Percentage changes can be negative, so an empty low field means no lower
                    // bound rather than a parsed value.
                    currentSearchFilter.low1H = s.toString().length() == 0 ? -Double.MAX_VALUE : GeneralUtils.getParseDouble(s.toString());
                    applySearchFilter(allList, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        final EditText et1HHigh = view.findViewById(R.id.edit_1h_high);
        et1HHigh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (cb1H.isChecked() && MainApplication.isPremium) {
                    currentSearchFilter.high1H = s.toString().length() == 0 ? Double.MAX_VALUE : GeneralUtils.getParseDouble(s.toString());
                    applySearchFilter(allList, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Turning the 1h filter on reads both fields, mapping empty ones to the open bounds
        // ±Double.MAX_VALUE.
        cb1H.setOnCheckedChangeListener((buttonView, isChecked1) -> {
            if (isChecked1) {
                if (!MainApplication.isPremium) {
                    GeneralUtils.showUpgradeSnackbar(getActivity(), view);
                } else {
                    currentSearchFilter._1h = isChecked1;
                    currentSearchFilter.low1H = et1HLow.getText().toString().length() == 0 ? -Double.MAX_VALUE : GeneralUtils.getParseDouble(et1HLow.getText().toString());
                    currentSearchFilter.high1H = et1HHigh.getText().toString().length() == 0 ? Double.MAX_VALUE : GeneralUtils.getParseDouble(et1HHigh.getText().toString());
                    applySearchFilter(allList, false);
                }
            } else {
                if (MainApplication.isPremium) {
                    currentSearchFilter._1h = isChecked1;
                    currentSearchFilter.low1H = -Double.MAX_VALUE;
                    currentSearchFilter.high1H = Double.MAX_VALUE;
                    applySearchFilter(allList, false);
                }
            }

            view.findViewById(R.id.layout_1h_filter).setVisibility(isChecked1 ? View.VISIBLE : View.GONE);

            removeSearchFilterLayoutFocus();
        });

        /* Filter 1d */
        View filter1DCheckbox = view.findViewById(R.id.filter_1d_checkbox);
        final CheckBox cb1D = filter1DCheckbox.findViewById(R.id.checkbox);
        final EditText et1DLow = view.findViewById(R.id.edit_1d_low);
        et1DLow.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (cb1D.isChecked() && MainApplication.isPremium) {
                    currentSearchFilter.low1D = s.toString().length() == 0 ? -Double.MAX_VALUE : GeneralUtils.getParseDouble(s.toString());
                    applySearchFilter(allList, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        final EditText et1DHigh = view.findViewById(R.id.edit_1d_high);
        et1DHigh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (cb1D.isChecked() && MainApplication.isPremium) {
                    currentSearchFilter.high1D = s.toString().length() == 0 ? Double.MAX_VALUE : GeneralUtils.getParseDouble(s.toString());
                    applySearchFilter(allList, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The 1d checkbox drives the _24h flag, which ItemsFilter checks against
        // getPercentChange24h.
        cb1D.setOnCheckedChangeListener((buttonView, isChecked1) -> {
            if (isChecked1) {
                if (!MainApplication.isPremium) {
                    GeneralUtils.showUpgradeSnackbar(getActivity(), view);
                } else {
                    currentSearchFilter._24h = isChecked1;
                    currentSearchFilter.low1D = et1DLow.getText().toString().length() == 0 ? -Double.MAX_VALUE : GeneralUtils.getParseDouble(et1DLow.getText().toString());
                    currentSearchFilter.high1D = et1DHigh.getText().toString().length() == 0 ? Double.MAX_VALUE : GeneralUtils.getParseDouble(et1DHigh.getText().toString());
                    applySearchFilter(allList, false);
                }
            } else {
                if (MainApplication.isPremium) {
                    currentSearchFilter._24h = isChecked1;
                    currentSearchFilter.low1D = -Double.MAX_VALUE;
                    currentSearchFilter.high1D = Double.MAX_VALUE;
                    applySearchFilter(allList, false);
                }
            }

            view.findViewById(R.id.layout_1d_filter).setVisibility(isChecked1 ? View.VISIBLE : View.GONE);

            removeSearchFilterLayoutFocus();
        });

        /* Filter 7d */
        View filter7DCheckbox = view.findViewById(R.id.filter_7d_checkbox);
        final CheckBox cb7D = filter7DCheckbox.findViewById(R.id.checkbox);
        final EditText et7DLow = view.findViewById(R.id.edit_7d_low);
        et7DLow.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (cb7D.isChecked() && MainApplication.isPremium) {
                    currentSearchFilter.low7D = s.toString().length() == 0 ? -Double.MAX_VALUE : GeneralUtils.getParseDouble(s.toString());
                    applySearchFilter(allList, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        final EditText et7DHigh = view.findViewById(R.id.edit_7d_high);
        et7DHigh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (cb7D.isChecked() && MainApplication.isPremium) {
                    currentSearchFilter.high7D = s.toString().length() == 0 ? Double.MAX_VALUE : GeneralUtils.getParseDouble(s.toString());
                    applySearchFilter(allList, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The 7d checkbox drives the _7d flag with the low7D and high7D bounds.
        cb7D.setOnCheckedChangeListener((buttonView, isChecked1) -> {
            if (isChecked1) {
                if (!MainApplication.isPremium) {
                    GeneralUtils.showUpgradeSnackbar(getActivity(), view);
                } else {
                    currentSearchFilter._7d = isChecked1;
                    currentSearchFilter.low7D = et7DLow.getText().toString().length() == 0 ? -Double.MAX_VALUE : GeneralUtils.getParseDouble(et7DLow.getText().toString());
                    currentSearchFilter.high7D = et7DHigh.getText().toString().length() == 0 ? Double.MAX_VALUE : GeneralUtils.getParseDouble(et7DHigh.getText().toString());
                    applySearchFilter(allList, false);
                }
            } else {
                if (MainApplication.isPremium) {
                    currentSearchFilter._7d = isChecked1;
                    currentSearchFilter.low7D = -Double.MAX_VALUE;
                    currentSearchFilter.high7D = Double.MAX_VALUE;
                    applySearchFilter(allList, false);
                }
            }

            view.findViewById(R.id.layout_7d_filter).setVisibility(isChecked1 ? View.VISIBLE : View.GONE);

            removeSearchFilterLayoutFocus();
        });

        // Runs at the end so the money filter labels show the current currency symbol from the
        // first display.
        refreshAdvancedSortingCurrencyLabels(view);
    }

    /**
     * Saves the new sort code, marks v as the only selected button with a visible arrow, then
     * re-sorts and re-filters allList. Clicking the selected button flips within its pair: e.g. a
     * saved 8 (SORT_PRICE_DOWN) is even, becomes 7 (SORT_PRICE_UP) and shows the up arrow; a
     * second click gives 8 again.
     */
    private void selectSortButton(View v, ArrayList<View> allSortOptions, int value) {
        if (v.isSelected()) {
            // The saved code is read back, defaulting to the button's DOWN code when none is
            // stored.
            value = SharedPreferencesInstance.getInt("sortBy", value);

            if (value % 2 == 1)
                value++;
            else
                value--;
        }

        SharedPreferencesInstance.saveInt("sortBy", value);

        for (View view : allSortOptions) {
            if (view == v)
                continue;

            ((ImageView) view.findViewById(R.id.sort_button_indicator)).setVisibility(View.GONE);
            view.setSelected(false);
        }

        v.setSelected(true);
        ImageView sortIndicator = v.findViewById(R.id.sort_button_indicator);
        sortIndicator.setVisibility(View.VISIBLE);
        // Odd codes are the UP codes and show arrow_up; even ones show arrow_down.
        sortIndicator.setImageResource(value % 2 == 1 ? R.drawable.arrow_up : R.drawable.arrow_down);

        // During the first view's setupSorting the adapter does not exist yet, so only the button
        // state is set; onResume loads the data afterwards.
        if (adapter != null) {
            sortArray(getContext(), allList);
            applySearchFilter(allList, false);
        }
    }

    /**
     * Only the price, cap and volume ranges carry a currency symbol; the percentage ranges are
     * left as they are.
     */
    private void refreshAdvancedSortingCurrencyLabels(View view) {
        String currencySymbol = GeneralUtils.getCurrencySymbol(SharedPreferencesInstance.getCurrency());

        ((TextView) view.findViewById(R.id.edit_price_label2)).setText(currencySymbol);
        ((TextView) view.findViewById(R.id.edit_cap_label2)).setText(currencySymbol);
        ((TextView) view.findViewById(R.id.edit_vol_label2)).setText(currencySymbol);
    }

    /**
     * Hides the keyboard and clears focus from whichever child of the panel holds it; it does
     * nothing when detached or before the panel is found.
     */
    private void removeSearchFilterLayoutFocus() {
        if (getActivity() != null && getView() != null && searchingLayout != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);

            if (searchingLayout.getFocusedChild() != null) {
                searchingLayout.getFocusedChild().clearFocus();
            }
        }
    }

    /**
     * Search text plus six optional ranges; a range is checked only while its flag is true, and
     * bounds are inclusive, since a value equal to a bound passes.
     */
    private class ItemsFilter {
        String searchstring = "";
        boolean price = false;
        /**
         * Money ranges start at 0 to Double.MAX_VALUE and percentage ranges at ±Double.MAX_VALUE;
         * the checkboxes overwrite these from the fields when turned on.
         */
        double lowPrice = 0;
        double highPrice = Double.MAX_VALUE;
        boolean cap = false;
        double lowCap = 0;
        double highCap = Double.MAX_VALUE;
        boolean vol = false;
        double lowVol = 0;
        double highVol = Double.MAX_VALUE;
        boolean _1h = false;
        double low1H = -Double.MAX_VALUE;
        double high1H = Double.MAX_VALUE;
        boolean _24h = false;
        double low1D = -Double.MAX_VALUE;
        double high1D = Double.MAX_VALUE;
        boolean _7d = false;
        double low7D = -Double.MAX_VALUE;
        double high7D = Double.MAX_VALUE;

        public ItemsFilter() {
        }

        /**
         * True when search text is present or any range flag is on; applySearchFilter and the menu
         * badge both use this.
         */
        public boolean isSet() {
            return !searchstring.isEmpty() || hasAnyConstraint();
        }

        public boolean hasAnyConstraint() {
            return price || cap || vol || _1h || _24h || _7d;
        }

        /**
         * Reads currentSearchFilter instead of its own fields; applySearchFilter only calls it on
         * currentSearchFilter, so both name the same object. Search is a case-insensitive
         * substring of name or symbol, e.g. "eth" matches symbol ETH.
         */
        private List<Coin> apply(List<Coin> objects) {
            final String GLOBAL_CONVERT_CURRENCY = GeneralUtils.getGlobalConvertCurrency();
            final String CONVERT_CURRENCY = SharedPreferencesInstance.getCurrency();

            List<Coin> data = new ArrayList<>();
            for (Coin c : objects) {
                if (!currentSearchFilter.searchstring.isEmpty()) {
                    String name = c.getName().toLowerCase();
                    String symbol = c.getSymbol().toLowerCase();
                    String query = currentSearchFilter.searchstring.toLowerCase();
                    if (!name.contains(query) && !symbol.contains(query))
                        continue;
                }

                // Non-premium users get only the text search; range flags are ignored for them
                // even if set.
                if (MainApplication.isPremium) {
                    if (!currentSearchFilter.hasAnyConstraint()) {
                        data.add(c);
                        continue;
                    }

                    if (currentSearchFilter.price) {
                        // Price, volume and cap are converted from the global convert currency to
                        // the selected currency before comparing, matching the currency symbol
                        // shown next to the fields; percentage changes are compared as stored.
                        double price = c.getPrice(GLOBAL_CONVERT_CURRENCY, CONVERT_CURRENCY);
                        if (price < currentSearchFilter.lowPrice || price > currentSearchFilter.highPrice) {
                            continue;
                        }
                    }

                    if (currentSearchFilter.vol) {
                        double volume = c.getVolume(GLOBAL_CONVERT_CURRENCY, CONVERT_CURRENCY);
                        if (volume < currentSearchFilter.lowVol || volume > currentSearchFilter.highVol) {
                            continue;
                        }
                    }

                    if (currentSearchFilter.cap) {
                        double marketCap = c.getMarketCap(GLOBAL_CONVERT_CURRENCY, CONVERT_CURRENCY);
                        if (marketCap < currentSearchFilter.lowCap || marketCap > currentSearchFilter.highCap) {
                            continue;
                        }
                    }

                    if (currentSearchFilter._1h) {
                        double chng = c.getPercentChange1h();
                        if (chng < currentSearchFilter.low1H || chng > currentSearchFilter.high1H) {
                            continue;
                        }
                    }

                    if (currentSearchFilter._24h) {
                        double chng = c.getPercentChange24h();
                        if (chng < currentSearchFilter.low1D || chng > currentSearchFilter.high1D) {
                            continue;
                        }
                    }

                    if (currentSearchFilter._7d) {
                        double chng = c.getPercentChange7d();
                        if (chng < currentSearchFilter.low7D || chng > currentSearchFilter.high7D) {
                            continue;
                        }
                    }

                    // Reached only when every enabled range passes; the first failing range skips
                    // the coin.
                    data.add(c);
                } else {
                    data.add(c);
                }
            }
            return data;
        }
    }
}
