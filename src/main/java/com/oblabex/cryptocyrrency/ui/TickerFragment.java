/*
 * Shows a scrollable list of crypto tickers with search, sorting and currency selection, either as
 * the full market list or as a favorites subset depending on the "isFavorites" argument. Each
 * onResume calls requestData, which loads tickers from Realm into allList. When the device is
 * online and the "lastGlobalUpdate" timestamp is older than the update period, requestData also
 * fetches fresh tickers from the CoinMarketCap API, writes them to Realm and broadcasts a widget
 * refresh. allList holds the whole sorted set, and originalItems holds what filterItems picked for
 * display; the adapter shows originalItems, a search result, or pages of 100 appended from allList
 * while scrolling. The sort order is saved per mode in the "crypto" preferences, where sortArray
 * and the sort header both read it, and onViewCreated must run before onResume because requestData
 * uses the views it binds.
 */
package com.oblabex.cryptocyrrency.ui;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.oblabex.cryptocyrrency.MainApplication;
import com.oblabex.cryptocyrrency.MyWidgetProvider;
import com.oblabex.cryptocyrrency.R;
import com.oblabex.cryptocyrrency.api.entities.coinmarketcap.GlobalTicker;
import com.oblabex.cryptocyrrency.data.RealmInstance;
import com.oblabex.cryptocyrrency.data.SettingsItem;
import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance;
import com.oblabex.cryptocyrrency.ui.adapters.TickerAdapter;
import com.oblabex.cryptocyrrency.util.KeyBoardUtils;
import com.oblabex.cryptocyrrency.util.NetConnectionChecker;
import com.mynameismidori.currencypicker.CurrencyPicker;
import com.mynameismidori.currencypicker.CurrencyPickerListener;
import com.mynameismidori.currencypicker.ExtendedCurrency;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TickerFragment extends Fragment {

    /**
     * Sort codes saved under "sortBy" or "sortBy_favorites"; each odd code is an ascending order
     * and the next even code is the descending order of the same column.
     */
    public static final int SORT_RANK_UP = 1;
    public static final int SORT_RANK_DOWN = 2;
    public static final int SORT_NAME_UP = 3;
    public static final int SORT_NAME_DOWN = 4;
    public static final int SORT_CAP_UP = 5;
    public static final int SORT_CAP_DOWN = 6;
    public static final int SORT_PRICE_UP = 7;
    public static final int SORT_PRICE_DOWN = 8;
    public static final int SORT_HOUR_PERCENTAGE_UP = 9;
    public static final int SORT_HOUR_PERCENTAGE_DOWN = 10;
    public static final int SORT_DAY_PERCENTAGE_UP = 11;
    public static final int SORT_DAY_PERCENTAGE_DOWN = 12;
    public static final int SORT_WEEK_PERCENTAGE_UP = 13;
    public static final int SORT_WEEK_PERCENTAGE_DOWN = 14;

    /**
     * These three flags gate the scroll pager: isDownloadedLast becomes true once the adapter
     * holds all of allList, and isSearching is true while the search box has text, so pages are
     * never appended onto a search result.
     */
    private boolean mIsLoading = false;
    private boolean isDownloadedLast = false;
    private boolean isSearching = false;
    private TickerAdapter adapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The list filterItems last chose for display; clearing the search text puts it back into the
     * adapter.
     */
    private List<GlobalTicker> originalItems = new ArrayList<>();
    /**
     * Every ticker loaded from Realm or the API, kept in the current sort order; makeSearch scans
     * it and the scroll pager takes further pages from it.
     */
    private List<GlobalTicker> allList = new ArrayList<>();
    private EditText search;
    private RelativeLayout searchingLayout;
    private RelativeLayout sortingLayout;

    private View rankBtn;
    private ImageView rankImg;
    private View priceBtn;
    private ImageView priceImg;
    private View capBtn;
    private ImageView capImg;
    private View hourPBtn;
    private ImageView hourPImg;
    private View dayPBtn;
    private ImageView dayPImg;
    private View weekPBtn;
    private ImageView weekPImg;

    /**
     * Points at the arrow of the column currently sorted by; header clicks compare its id with a
     * column's arrow to decide between flipping direction and switching column.
     */
    private ImageView currentSortImg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the currency, sort and search
        // actions never appear.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ticker, container, false);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first makes this fragment's menu replace any items already in the menu instead
        // of adding to them.
        menu.clear();
        inflater.inflate(getArguments().getBoolean("isFavorites", false) ? R.menu.menu_favoritesfragment :  R.menu.menu_tickerfragment, menu);
        // The first item of either menu shows the saved currency code; invalidateOptionsMenu after
        // a currency pick rebuilds the menu so the new code appears here.
        menu.getItem(0).setTitle(SharedPreferencesInstance.getCurrency());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_currency:
                openPopUpCurrency();
                break;
            case R.id.action_sort:
                // Opening the sort panel closes search first, and opening search closes sorting,
                // so at most one of the two panels is visible.
                if (sortingLayout.getVisibility() == View.GONE) {
                    closeSearch();
                    sortingLayout.setVisibility(View.VISIBLE);
                } else {
                    sortingLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.action_search:
                if (searchingLayout.getVisibility() == View.GONE) {
                    closeSorting();
                    openSearch();
                } else {
                    closeSearch();
                }
                break;
            case R.id.action_selectfavorites:
                openFavoritesSelection();
                break;
        }

        // True is returned for every item, including ids not handled above, so the selection is
        // always treated as consumed here.
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupSorting(view);

        searchingLayout = (RelativeLayout) view.findViewById(R.id.searching_layout);
        search = (EditText) view.findViewById(R.id.edit_search);
        // Any non-empty text filters allList through makeSearch; empty text restores originalItems
        // and clears isSearching so paging can resume. closeSearch's setText("") goes down the
        // empty path too.
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    isSearching = true;
                    makeSearch(s);
                } else {
                    isSearching = false;
                    adapter.setItems(originalItems);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        final RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_ticker);
        // Tells RecyclerView that adapter changes do not resize the RecyclerView itself, so it can
        // skip a full layout on updates.
        recyclerView.setHasFixedSize(true);

        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                // Paging check on every scroll event. Example: with 100 rows loaded, the first
                // visible at position 85 and 10 visible, 85 + 10 = 95 is at least 100 - 10 = 90,
                // so the next page is loaded.
                int visibleItemCount = mLayoutManager.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();

                if (!mIsLoading && !isDownloadedLast && !isSearching) {

                    // Loads only near the end, once the layout has positions, and once the adapter
                    // already holds at least 100 items, meaning a full first page from
                    // filterItems; shorter lists such as search results or small favorite sets
                    // never page.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount - 10
                            && firstVisibleItemPosition >= 0
                            && totalItemCount >= 4
                            && adapter.getItems().size() >= 100) {
                        mIsLoading = true;

                        // The adapter already shows everything in allList, so paging stops for
                        // good.
                        if (adapter.getItemCount() >= allList.size()) {
                            mIsLoading = false;
                            isDownloadedLast = true;
                        } else {

                            if (!allList.isEmpty()) {

                                mIsLoading = false;

                                // Page bounds: start is the number of rows shown and end is start
                                // + 100, clamped to allList.size(). Example: with 250 tickers and
                                // 200 shown, start is 200 and end is 250.
                                int start = adapter.getItemCount();

                                int end;

                                if (allList.size() > (start + 100)) {
                                    end = start + 100;
                                } else {
                                    end = allList.size();
                                }

                                // subList is a view over allList; its elements are copied into the
                                // adapter's own list when the posted task runs.
                                final List<GlobalTicker> newList = allList.subList(start, end);

                                if (!newList.isEmpty()) {
                                    // The insert is posted so the adapter changes after the
                                    // current scroll callback returns, not inside it.
                                    recyclerView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // from is read when the task runs rather than when it
                                            // was posted, so the inserted range matches the list
                                            // the adapter holds at that moment.
                                            int from = adapter.getItems().size();
                                            adapter.getItems().addAll(newList);
                                            adapter.notifyItemRangeInserted(from, newList.size());
                                        }
                                    });
                                } else {
                                    isDownloadedLast = true;
                                }
                            } else {
                                mIsLoading = false;
                                isDownloadedLast = true;
                            }
                        }

                    }
                }
            }

        });

        // A tap hides the keyboard if the search panel is open, then opens FlowActivity with the
        // ticker id and type 1.
        adapter = new TickerAdapter(getContext(), new TickerAdapter.TickerCallBack() {
            @Override
            public void onItemClicked(GlobalTicker globalTicker) {
                if(searchingLayout.getVisibility() == View.VISIBLE) {
                    search.clearFocus();
                    KeyBoardUtils.hideKeyboard(search, getContext());
                }
                Intent i = new Intent(getActivity(), FlowActivity.class);
                i.putExtra("tickerId", globalTicker.getId());
                i.putExtra("type", 1);
                getActivity().startActivity(i);
            }
        });
        // The adapter starts on originalItems, which stays empty until requestData fills it on
        // resume.
        adapter.setItems(originalItems);
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Pull-to-refresh skips the Realm reload done on resume; it fetches only if the
                // update period has passed, otherwise it just re-sorts and re-filters allList.
                requestData(false);
            }
        });
    }

    public void closeSearch() {
        // Emptying the text fires the watcher, which puts originalItems back into the adapter
        // before the panel is hidden.
        search.setText("");
        search.clearFocus();
        searchingLayout.setVisibility(View.GONE);
        KeyBoardUtils.hideKeyboard(search, getContext());
    }

    public void closeSorting() {
        sortingLayout.setVisibility(View.GONE);
    }

    private void openFavoritesSelection() {
        Intent i = new Intent(getActivity(), FlowActivity.class);
        i.putExtra("type", 5);
        startActivity(i);
    }

    /**
     * Builds the currency picker list from the library's currencies, keeps only the allowed codes,
     * moves RUB and adds BTC near the top, then saves the chosen code and redraws the list.
     */
    private void openPopUpCurrency() {

        final CurrencyPicker picker = CurrencyPicker.newInstance("");
        // Copied into a new ArrayList so the removals and insertions below change only this list.
        List<ExtendedCurrency> currencies = new ArrayList<>(ExtendedCurrency.getAllCurrencies());
        ListIterator<ExtendedCurrency> iter = currencies.listIterator();
        // A currency stays only if its upper-cased code appears in R.array.currency_array.
        List<String> allowedCurrencies = Arrays.asList(getResources().getStringArray(R.array.currency_array));
        while (iter.hasNext()) {
            String code = iter.next().getCode().toUpperCase();
            if (!allowedCurrencies.contains(code)) {
                iter.remove();
            }
        }

        // Finds RUB, then moves it to index 2 and inserts BTC at index 3, so both follow the first
        // two remaining currencies.
        int rubIndex = -1;

        for (int i = 0; i < currencies.size(); i++) {
            if (currencies.get(i).getCode().toUpperCase().equals("RUB")) {
                rubIndex = i;
                break;
            }
        }

        ExtendedCurrency rub = currencies.get(rubIndex);
        currencies.remove(rubIndex);
        currencies.add(2, rub);

        // BTC is added as a selectable currency with R.drawable.logo_1 as its icon.
        ExtendedCurrency btc = new ExtendedCurrency("BTC", "Bitcoin", "BTC", R.drawable.logo_1);
        currencies.add(3, btc);

        picker.setCurrenciesList(currencies);
        picker.setListener(new CurrencyPickerListener() {
            @Override
            public void onSelectCurrency(String name, String code, String symbol, int flagDrawableResID) {
                // The code is saved upper-cased, so it matches the way the allowed list and menu
                // title use it; the adapter then reloads the currency and every row is redrawn.
                SharedPreferencesInstance.saveCurrency(code.toUpperCase());

                adapter.refreshCurrency();
                adapter.notifyDataSetChanged();
                // Rebuilds the options menu so its first item shows the new currency code.
                getActivity().invalidateOptionsMenu();

                picker.dismiss();
            }
        });
        picker.show(getFragmentManager(), "CURRENCY_PICKER");
    }

    private void openSearch() {
        searchingLayout.setVisibility(View.VISIBLE);
        search.requestFocus();
        KeyBoardUtils.showKeyBoard(getActivity());
    }

    /**
     * Case-insensitive substring match on name or symbol over allList, not originalItems, so in
     * favorites mode results can include tickers outside the favorites. Example: "bit" matches the
     * name "Bitcoin". originalItems is left unchanged.
     */
    private void makeSearch(CharSequence s) {
        String constraint = s.toString().toLowerCase();
        List<GlobalTicker> foundElements = new ArrayList<>();
        for (GlobalTicker globalTicker : allList) {
            if (globalTicker.getName().toLowerCase().contains(constraint) || globalTicker.getSymbol().toLowerCase().contains(constraint)) {
                foundElements.add(globalTicker);
            }
        }
        adapter.setItems(foundElements);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every return to the fragment reloads data, so changes written to Realm while it was away
        // are picked up.
        requestData(true);
    }

    private void requestData(final boolean isOnResume) {

        // While the search panel is open the request is dropped, so a reload does not replace the
        // search results on screen.
        if(searchingLayout.getVisibility() == View.VISIBLE) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }

        swipeRefreshLayout.setRefreshing(true);

        // Set when the resume path has already sorted and filtered, so the no-fetch branch at the
        // end does not do it twice.
        boolean sorted = false;

        if (isOnResume) {

            // Freshness check using the "bitcoin" row as a marker for the whole set: if Realm's
            // copy has a newer lastUpdated than the one in allList, allList is cleared so it is
            // reloaded from Realm below.
            if (!allList.isEmpty()) {
                GlobalTicker tempTicker = RealmInstance.getInstance().getRealm().where(GlobalTicker.class).equalTo("id", "bitcoin").findFirst();
                if (tempTicker != null) {
                    long lastUpdate = tempTicker.getLastUpdated();
                    for (GlobalTicker t : allList) {
                        if (t.getId().equals("bitcoin")) {
                            if (t.getLastUpdated() < lastUpdate) {
                                allList.clear();
                            }
                            break;
                        }
                    }
                }
            }

            if (allList.isEmpty()) {
                // copyFromRealm returns unmanaged copies, so sorting them and holding them in
                // allList does not depend on the live Realm results.
                List<GlobalTicker> globalTickers = RealmInstance.getInstance().getRealm().where(GlobalTicker.class).findAll();
                globalTickers = RealmInstance.getInstance().getRealm().copyFromRealm(globalTickers);
                sortArray(getContext(), globalTickers);
                allList = globalTickers;

                filterItems(globalTickers);
                sorted = true;
            }
        }

        // "lastGlobalUpdate" is a millisecond timestamp string, with "0" meaning never fetched.
        // Example: if the period were 5 minutes, a timestamp 6 minutes old triggers a fetch, while
        // one 3 minutes old falls through to the else branch.
        long tsLastUpdate = Long.parseLong(SharedPreferencesInstance.getString("lastGlobalUpdate", "0"));
        if (NetConnectionChecker.getInstance().isOnline() && (tsLastUpdate == 0 || System.currentTimeMillis() - tsLastUpdate > TimeUnit.MINUTES.toMillis(MainApplication.UPDATE_PERIOD_MINUTES))) {
            // The GetFXRates task is started alongside the ticker request each time a fetch is
            // due.
            MainApplication.GetFXRates task = new MainApplication.GetFXRates();
            task.execute();

            // Requests the ticker list with "BTC" and MAX_GLOBAL_CURRENCIES as arguments; the
            // callback sorts the result with the saved sort before using it.
            MainApplication.apiProvider.getCoinMarketCap().getGlobalTicker("BTC", MainApplication.MAX_GLOBAL_CURRENCIES).enqueue(new Callback<List<GlobalTicker>>() {
                @Override
                public void onResponse(Call<List<GlobalTicker>> call, Response<List<GlobalTicker>> response) {

                    List<GlobalTicker> list = response.body();

                    // A null body is treated as an empty list, so allList is kept and filterItems
                    // leaves the display alone.
                    if (list == null) {
                        list = new ArrayList<>(0);
                    }

                    sortArray(getContext(), list);

                    // Only resume requests replace allList; a pull-to-refresh result is written to
                    // Realm and shown through filterItems, but allList keeps its earlier contents.
                    if (isOnResume && !list.isEmpty()) {

                        allList = list;

                        // While "firstStart" is unset, every fetched ticker is stored as a
                        // SettingsItem, which is what favorites mode matches against; the flag is
                        // then saved so this runs once per install.
                        if (TextUtils.isEmpty(SharedPreferencesInstance.getString("firstStart", ""))) {
                            final List<SettingsItem> settingsItems = new ArrayList<>(list.size());
                            for (GlobalTicker globalTicker : list) {
                                settingsItems.add(new SettingsItem(globalTicker.getId(), globalTicker.getName(), globalTicker.getSymbol()));
                            }
                            Realm realm = RealmInstance.getInstance().getRealm();
                            realm.executeTransactionAsync(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    realm.insertOrUpdate(settingsItems);
                                }
                            });
                            SharedPreferencesInstance.saveString("firstStart", "firstStart");
                        }
                    }

                    final List<GlobalTicker> finalList = list;

                    // A null activity means the fragment is detached, so nothing is written and
                    // the UI is not touched.
                    if (getActivity() != null) {

                        RealmInstance.getInstance().getRealm().executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // The insert and the widget notification run inside the async
                                // transaction's background work, not on the UI thread.
                                realm.insertOrUpdate(finalList);

                                if (MainApplication.getAppContext() != null) {
                                    // Widgets are refreshed in two ways: their collection views on
                                    // android.R.id.list are marked changed, and an
                                    // ACTION_APPWIDGET_UPDATE broadcast carries every
                                    // MyWidgetProvider id.
                                    Intent intentRefresh = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, MainApplication.getAppContext(), MyWidgetProvider.class);
                                    AppWidgetManager widgetManager = AppWidgetManager.getInstance(MainApplication.getAppContext());
                                    int[] ids = widgetManager.getAppWidgetIds(new ComponentName(MainApplication.getAppContext(), MyWidgetProvider.class));
                                    widgetManager.notifyAppWidgetViewDataChanged(ids, android.R.id.list);

                                    intentRefresh.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
                                    MainApplication.getAppContext().sendBroadcast(intentRefresh);
                                    Log.d("cryptowidget", "TickerFragment requested widget update.");
                                }
                            }
                        });

                        // The list and the timestamp are updated only while the fragment is
                        // visible; a response that arrives while hidden leaves "lastGlobalUpdate"
                        // unchanged, so the next resume fetches again.
                        if (getActivity() != null && isVisible()) {
                            swipeRefreshLayout.setRefreshing(false);

                            filterItems(list);

                            SharedPreferencesInstance.saveString("lastGlobalUpdate", String.valueOf(System.currentTimeMillis()));
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<GlobalTicker>> call, Throwable t) {
                    // On failure only the spinner is stopped; the list keeps whatever was loaded
                    // from Realm.
                    t.printStackTrace();
                    swipeRefreshLayout.setRefreshing(false);
                }
            });
        } else {

            // Offline or still within the period: re-sort allList by the current preference and
            // re-filter it, unless the resume path already did.
            if (!sorted) {
                sortArray(getContext(), allList);
                filterItems(allList);
            }

            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Sorts in place by the code saved for this mode. A null context, as when the fragment is
     * detached, or a code with no case below leaves the list order unchanged.
     */
    private void sortArray(Context context, List<GlobalTicker> globalTickers) {

        if (context != null) {
            int currentSort = context.getSharedPreferences("crypto", Context.MODE_PRIVATE).getInt("sortBy"+(getArguments().getBoolean("isFavorites") ? "_favorites" : ""), SORT_RANK_UP);

            switch (currentSort) {
                case SORT_RANK_UP:
                    Collections.sort(globalTickers, new Comparator<GlobalTicker>() {
                        @Override
                        public int compare(GlobalTicker o1, GlobalTicker o2) {
                            // Rank order uses the difference of the two ranks; if reading either
                            // rank throws, the pair counts as equal and stays in its current
                            // relative order.
                            int i = 0;

                            try {
                                i = o1.getRank() - o2.getRank();
                            } catch (Exception e) {
                            }

                            return i;
                        }
                    });
                    break;
                case SORT_RANK_DOWN:
                    Collections.sort(globalTickers, new Comparator<GlobalTicker>() {
                        @Override
                        public int compare(GlobalTicker o1, GlobalTicker o2) {
                            int i = 0;

                            try {
                                i = o2.getRank() - o1.getRank();
                            } catch (Exception e) {
                            }

                            return i;
                        }
                    });
                    break;
                // Market cap is compared in USD, whatever currency the picker has set for display.
                case SORT_CAP_UP:
                    Collections.sort(globalTickers, new Comparator<GlobalTicker>() {
                        @Override
                        public int compare(GlobalTicker o1, GlobalTicker o2) {
                            return Double.compare(o1.getMarketCap("USD"), o2.getMarketCap("USD"));
                        }
                    });
                    break;
                case SORT_CAP_DOWN:
                    Collections.sort(globalTickers, new Comparator<GlobalTicker>() {
                        @Override
                        public int compare(GlobalTicker o1, GlobalTicker o2) {
                            return Double.compare(o2.getMarketCap("USD"), o1.getMarketCap("USD"));
                        }
                    });
                    break;
                // Float.compare orders the 24h changes numerically, so in ascending order -2.5
                // comes before 1.0.
                case SORT_DAY_PERCENTAGE_UP:
                    Collections.sort(globalTickers, new Comparator<GlobalTicker>() {
                        @Override
                        public int compare(GlobalTicker o1, GlobalTicker o2) {
                            int i = 0;

                            try {
                                i = Float.compare(o1.getPercentChange24h(), o2.getPercentChange24h());
                            } catch (Exception e) {
                            }

                            return i;
                        }
                    });
                    break;
                case SORT_DAY_PERCENTAGE_DOWN:
                    Collections.sort(globalTickers, new Comparator<GlobalTicker>() {
                        @Override
                        public int compare(GlobalTicker o1, GlobalTicker o2) {
                            int i = 0;

                            try {
                                i = Float.compare(o2.getPercentChange24h(), o1.getPercentChange24h());
                            } catch (Exception e) {
                            }

                            return i;
                        }
                    });
                    break;
                // Price, like market cap, is compared in USD; if reading either price throws, the
                // pair counts as equal.
                case SORT_PRICE_UP:
                    Collections.sort(globalTickers, new Comparator<GlobalTicker>() {
                        @Override
                        public int compare(GlobalTicker o1, GlobalTicker o2) {
                            int i = 0;

                            try {
                                i = Double.compare(o1.getPrice("USD"), o2.getPrice("USD"));
                            } catch (Exception e) {
                            }

                            return i;
                        }
                    });
                    break;
                case SORT_PRICE_DOWN:
                    Collections.sort(globalTickers, new Comparator<GlobalTicker>() {
                        @Override
                        public int compare(GlobalTicker o1, GlobalTicker o2) {
                            int i = 0;

                            try {
                                i = Double.compare(o2.getPrice("USD"), o1.getPrice("USD"));
                            } catch (Exception e) {
                            }

                            return i;
                        }
                    });
                    break;

                // Same pattern as the 24h sort, using the 7-day change.
                case SORT_WEEK_PERCENTAGE_UP:
                    Collections.sort(globalTickers, new Comparator<GlobalTicker>() {
                        @Override
                        public int compare(GlobalTicker o1, GlobalTicker o2) {
                            int i = 0;

                            try {
                                i = Float.compare(o1.getPercentChange7d(), o2.getPercentChange7d());
                            } catch (Exception e) {
                            }

                            return i;
                        }
                    });
                    break;
                case SORT_WEEK_PERCENTAGE_DOWN:
                    Collections.sort(globalTickers, new Comparator<GlobalTicker>() {
                        @Override
                        public int compare(GlobalTicker o1, GlobalTicker o2) {
                            int i = 0;

                            try {
                                i = Float.compare(o2.getPercentChange7d(), o1.getPercentChange7d());
                            } catch (Exception e) {
                            }

                            return i;
                        }
                    });
                    break;
                // Same pattern, using the 1-hour change.
                case SORT_HOUR_PERCENTAGE_UP:
                    Collections.sort(globalTickers, new Comparator<GlobalTicker>() {
                        @Override
                        public int compare(GlobalTicker o1, GlobalTicker o2) {
                            int i = 0;

                            try {
                                i = Float.compare(o1.getPercentChange1h(), o2.getPercentChange1h());
                            } catch (Exception e) {
                            }

                            return i;
                        }
                    });
                    break;
                case SORT_HOUR_PERCENTAGE_DOWN:
                    Collections.sort(globalTickers, new Comparator<GlobalTicker>() {
                        @Override
                        public int compare(GlobalTicker o1, GlobalTicker o2) {
                            int i = 0;

                            try {
                                i = Float.compare(o2.getPercentChange1h(), o1.getPercentChange1h());
                            } catch (Exception e) {
                            }

                            return i;
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Chooses what the adapter shows. Normal mode takes the first 100 items of list. Favorites
     * mode keeps, in list order, the tickers whose id matches a stored SettingsItem, but only when
     * there are between 1 and 100 SettingsItems; otherwise it also falls back to the first 100. A
     * null or empty list leaves the display unchanged.
     */
    private void filterItems(List<GlobalTicker> list) {
        if(list != null && !list.isEmpty()) {
            List<GlobalTicker> toUi = new ArrayList<>();

            if (!getArguments().getBoolean("isFavorites")) {
                if(list.size() >= 100) {
                    // Copied into a new ArrayList so originalItems is not a subList view over the
                    // source list.
                    toUi = new ArrayList<>(list.subList(0, 100));
                } else {
                    toUi = new ArrayList<>(list);
                }
            } else {

                // The SettingsItems are read from Realm at every call, so changes to them take
                // effect on the next filter.
                List<SettingsItem> settingsItems = RealmInstance.getInstance().getRealm().where(SettingsItem.class).findAll();

                if (!settingsItems.isEmpty() && settingsItems.size() <= 100) {
                    for (GlobalTicker globalTicker : list) {

                        boolean isContains = false;

                        for (SettingsItem settingsItem : settingsItems) {
                            if (settingsItem.getId().equals(globalTicker.getId())) {
                                isContains = true;
                                break;
                            }
                        }

                        if (isContains) {
                            toUi.add(globalTicker);
                        }

                        // Stops early once as many tickers as SettingsItems are collected.
                        // Example: with 3 SettingsItems, the loop ends right after the third
                        // match, which is the last one when ids are distinct.
                        if (toUi.size() == settingsItems.size()) {
                            break;
                        }
                    }
                } else {
                    if(list.size() >= 100) {
                        toUi = new ArrayList<>(list.subList(0, 100));
                    } else {
                        toUi = new ArrayList<>(list);
                    }
                }
            }
            refreshItems(toUi);
        }
    }

    /**
     * Replaces originalItems and has the adapter reload the currency before all rows are redrawn.
     */
    private void refreshItems(List<GlobalTicker> list) {
        originalItems = list;
        adapter.refreshCurrency();
        adapter.setItems(originalItems);
        adapter.notifyDataSetChanged();
    }

    /**
     * Both checks read panel visibility, so they need onViewCreated to have bound the layouts.
     */
    public boolean isSearchOpened() {
        return searchingLayout.getVisibility() == View.VISIBLE;
    }

    public boolean isSortOpened() {
        return sortingLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Binds the sort header, shows the arrow for the saved sort, and wires the six column buttons;
     * each click saves the new code, re-sorts and redraws.
     */
    private void setupSorting(View view) {

        sortingLayout = (RelativeLayout) view.findViewById(R.id.sorting_layout);

        rankBtn = view.findViewById(R.id.rank_btn);
        rankImg = (ImageView) view.findViewById(R.id.rank_up);
        priceBtn = view.findViewById(R.id.price_btn);
        priceImg = (ImageView) view.findViewById(R.id.price_up);
        capBtn = view.findViewById(R.id.cap_btn);
        capImg = (ImageView) view.findViewById(R.id.cap_up);
        hourPBtn = view.findViewById(R.id.hour_percentage_btn);
        hourPImg = (ImageView) view.findViewById(R.id.hour_percentage_up);
        dayPBtn = view.findViewById(R.id.day_percentage_btn);
        dayPImg = (ImageView) view.findViewById(R.id.day_percentage_up);
        weekPBtn = view.findViewById(R.id.week_percentage_btn);
        weekPImg = (ImageView) view.findViewById(R.id.week_percentage_up);

        // A one-element array lets the anonymous click listeners below change the sort code, since
        // they can capture only final locals; it is read from the same key as in sortArray.
        final int[] currentSort = {getActivity().getSharedPreferences("crypto", Context.MODE_PRIVATE).getInt("sortBy" + (getArguments().getBoolean("isFavorites") ? "_favorites" : ""), SORT_RANK_UP)};

        // The saved column's arrow is shown, arrow_up for ascending codes and arrow_down for
        // descending; the other arrows keep their layout visibility.
        switch (currentSort[0]) {
            case SORT_RANK_UP:
                rankImg.setVisibility(View.VISIBLE);
                rankImg.setImageResource(R.drawable.arrow_up);
                currentSortImg = rankImg;
                break;
            case SORT_RANK_DOWN:
                rankImg.setVisibility(View.VISIBLE);
                rankImg.setImageResource(R.drawable.arrow_down);
                currentSortImg = rankImg;
                break;
            case SORT_CAP_UP:
                capImg.setVisibility(View.VISIBLE);
                capImg.setImageResource(R.drawable.arrow_up);
                currentSortImg = capImg;
                break;
            case SORT_CAP_DOWN:
                capImg.setVisibility(View.VISIBLE);
                capImg.setImageResource(R.drawable.arrow_down);
                currentSortImg = capImg;
                break;
            case SORT_DAY_PERCENTAGE_UP:
                dayPImg.setVisibility(View.VISIBLE);
                dayPImg.setImageResource(R.drawable.arrow_up);
                currentSortImg = dayPImg;
                break;
            case SORT_DAY_PERCENTAGE_DOWN:
                dayPImg.setVisibility(View.VISIBLE);
                dayPImg.setImageResource(R.drawable.arrow_down);
                currentSortImg = dayPImg;
                break;
            case SORT_PRICE_UP:
                priceImg.setVisibility(View.VISIBLE);
                priceImg.setImageResource(R.drawable.arrow_up);
                currentSortImg = priceImg;

                break;
            case SORT_PRICE_DOWN:
                priceImg.setVisibility(View.VISIBLE);
                priceImg.setImageResource(R.drawable.arrow_down);
                currentSortImg = priceImg;
                break;
            case SORT_HOUR_PERCENTAGE_UP:
                hourPImg.setVisibility(View.VISIBLE);
                hourPImg.setImageResource(R.drawable.arrow_up);
                currentSortImg = hourPImg;
                break;
            case SORT_HOUR_PERCENTAGE_DOWN:
                hourPImg.setVisibility(View.VISIBLE);
                hourPImg.setImageResource(R.drawable.arrow_down);
                currentSortImg = hourPImg;
                break;
            case SORT_WEEK_PERCENTAGE_UP:
                weekPImg.setVisibility(View.VISIBLE);
                weekPImg.setImageResource(R.drawable.arrow_up);
                currentSortImg = weekPImg;
                break;
            case SORT_WEEK_PERCENTAGE_DOWN:
                weekPImg.setVisibility(View.VISIBLE);
                weekPImg.setImageResource(R.drawable.arrow_down);
                currentSortImg = weekPImg;
                break;
        }

        // Clicking the current column flips its direction; clicking another column hides the old
        // arrow and starts the new one ascending. Example: rank up, then rank click, gives rank
        // down; price up, then rank click, gives rank up.
        rankBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(currentSortImg.getId() == rankImg.getId()) {
                    if(currentSort[0] == TickerFragment.SORT_RANK_UP) {
                        currentSortImg.setImageResource(R.drawable.arrow_down);
                        currentSort[0] = TickerFragment.SORT_RANK_DOWN;
                    } else {
                        currentSortImg.setImageResource(R.drawable.arrow_up);
                        currentSort[0] = TickerFragment.SORT_RANK_UP;
                    }
                } else {
                    currentSortImg.setVisibility(View.GONE);
                    rankImg.setVisibility(View.VISIBLE);
                    rankImg.setImageResource(R.drawable.arrow_up);
                    currentSort[0] = TickerFragment.SORT_RANK_UP;
                    currentSortImg = rankImg;
                }

                // apply writes to disk asynchronously but updates the in-memory preferences at
                // once, so sortArray reads the new code on the next line.
                getActivity().getSharedPreferences("crypto", Context.MODE_PRIVATE).edit().putInt("sortBy" + (getArguments().getBoolean("isFavorites") ? "_favorites" : ""), currentSort[0]).apply();

                // Favorites mode re-sorts the favorites already shown; normal mode re-sorts
                // allList and points the adapter at the whole of it, not just the first 100-item
                // page.
                sortArray(getContext(), getArguments().getBoolean("isFavorites") ? originalItems : allList);
                adapter.setItems(getArguments().getBoolean("isFavorites") ? originalItems : allList);
                adapter.notifyDataSetChanged();
            }
        });

        // Price column: same toggle as rank, using SORT_PRICE_UP and SORT_PRICE_DOWN, and
        // sortArray compares USD prices.
        priceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(currentSortImg.getId() == priceImg.getId()) {
                    if(currentSort[0] == TickerFragment.SORT_PRICE_UP) {
                        currentSortImg.setImageResource(R.drawable.arrow_down);
                        currentSort[0] = TickerFragment.SORT_PRICE_DOWN;
                    } else {
                        currentSortImg.setImageResource(R.drawable.arrow_up);
                        currentSort[0] = TickerFragment.SORT_PRICE_UP;
                    }
                } else {
                    currentSortImg.setVisibility(View.GONE);
                    priceImg.setVisibility(View.VISIBLE);
                    priceImg.setImageResource(R.drawable.arrow_up);
                    currentSort[0] = TickerFragment.SORT_PRICE_UP;
                    currentSortImg = priceImg;
                }

                getActivity().getSharedPreferences("crypto", Context.MODE_PRIVATE).edit().putInt("sortBy" + (getArguments().getBoolean("isFavorites") ? "_favorites" : ""), currentSort[0]).apply();

                sortArray(getContext(), getArguments().getBoolean("isFavorites") ? originalItems : allList);
                adapter.setItems(getArguments().getBoolean("isFavorites") ? originalItems : allList);
                adapter.notifyDataSetChanged();
            }
        });

        // Market cap column: same toggle, using SORT_CAP_UP and SORT_CAP_DOWN, and sortArray
        // compares USD market caps.
        capBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(currentSortImg.getId() == capImg.getId()) {
                    if(currentSort[0] == TickerFragment.SORT_CAP_UP) {
                        currentSortImg.setImageResource(R.drawable.arrow_down);
                        currentSort[0] = TickerFragment.SORT_CAP_DOWN;
                    } else {
                        currentSortImg.setImageResource(R.drawable.arrow_up);
                        currentSort[0] = TickerFragment.SORT_CAP_UP;
                    }
                } else {
                    currentSortImg.setVisibility(View.GONE);
                    capImg.setVisibility(View.VISIBLE);
                    capImg.setImageResource(R.drawable.arrow_up);
                    currentSort[0] = TickerFragment.SORT_CAP_UP;
                    currentSortImg = capImg;
                }

                getActivity().getSharedPreferences("crypto", Context.MODE_PRIVATE).edit().putInt("sortBy" + (getArguments().getBoolean("isFavorites") ? "_favorites" : ""), currentSort[0]).apply();

                sortArray(getContext(), getArguments().getBoolean("isFavorites") ? originalItems : allList);
                adapter.setItems(getArguments().getBoolean("isFavorites") ? originalItems : allList);
                adapter.notifyDataSetChanged();
            }
        });

        // 1-hour change column: same toggle, using SORT_HOUR_PERCENTAGE_UP and
        // SORT_HOUR_PERCENTAGE_DOWN.
        hourPBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(currentSortImg.getId() == hourPImg.getId()) {
                    if(currentSort[0] == TickerFragment.SORT_HOUR_PERCENTAGE_UP) {
                        currentSortImg.setImageResource(R.drawable.arrow_down);
                        currentSort[0] = TickerFragment.SORT_HOUR_PERCENTAGE_DOWN;
                    } else {
                        currentSortImg.setImageResource(R.drawable.arrow_up);
                        currentSort[0] = TickerFragment.SORT_HOUR_PERCENTAGE_UP;
                    }
                } else {
                    currentSortImg.setVisibility(View.GONE);
                    hourPImg.setVisibility(View.VISIBLE);
                    hourPImg.setImageResource(R.drawable.arrow_up);
                    currentSort[0] = TickerFragment.SORT_HOUR_PERCENTAGE_UP;
                    currentSortImg = hourPImg;
                }

                getActivity().getSharedPreferences("crypto", Context.MODE_PRIVATE).edit().putInt("sortBy" + (getArguments().getBoolean("isFavorites") ? "_favorites" : ""), currentSort[0]).apply();

                sortArray(getContext(), getArguments().getBoolean("isFavorites") ? originalItems : allList);
                adapter.setItems(getArguments().getBoolean("isFavorites") ? originalItems : allList);
                adapter.notifyDataSetChanged();
            }
        });

        // 24h change column: same toggle, using SORT_DAY_PERCENTAGE_UP and
        // SORT_DAY_PERCENTAGE_DOWN.
        dayPBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(currentSortImg.getId() == dayPImg.getId()) {
                    if(currentSort[0] == TickerFragment.SORT_DAY_PERCENTAGE_UP) {
                        currentSortImg.setImageResource(R.drawable.arrow_down);
                        currentSort[0] = TickerFragment.SORT_DAY_PERCENTAGE_DOWN;
                    } else {
                        currentSortImg.setImageResource(R.drawable.arrow_up);
                        currentSort[0] = TickerFragment.SORT_DAY_PERCENTAGE_UP;
                    }
                } else {
                    currentSortImg.setVisibility(View.GONE);
                    dayPImg.setVisibility(View.VISIBLE);
                    dayPImg.setImageResource(R.drawable.arrow_up);
                    currentSort[0] = TickerFragment.SORT_DAY_PERCENTAGE_UP;
                    currentSortImg = dayPImg;
                }

                getActivity().getSharedPreferences("crypto", Context.MODE_PRIVATE).edit().putInt("sortBy" + (getArguments().getBoolean("isFavorites") ? "_favorites" : ""), currentSort[0]).apply();

                sortArray(getContext(), getArguments().getBoolean("isFavorites") ? originalItems : allList);
                adapter.setItems(getArguments().getBoolean("isFavorites") ? originalItems : allList);
                adapter.notifyDataSetChanged();
            }
        });

        // 7-day change column: same toggle, using SORT_WEEK_PERCENTAGE_UP and
        // SORT_WEEK_PERCENTAGE_DOWN.
        weekPBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(currentSortImg.getId() == weekPImg.getId()) {
                    if(currentSort[0] == TickerFragment.SORT_WEEK_PERCENTAGE_UP) {
                        currentSortImg.setImageResource(R.drawable.arrow_down);
                        currentSort[0] = TickerFragment.SORT_WEEK_PERCENTAGE_DOWN;
                    } else {
                        currentSortImg.setImageResource(R.drawable.arrow_up);
                        currentSort[0] = TickerFragment.SORT_WEEK_PERCENTAGE_UP;
                    }
                } else {
                    currentSortImg.setVisibility(View.GONE);
                    weekPImg.setVisibility(View.VISIBLE);
                    weekPImg.setImageResource(R.drawable.arrow_up);
                    currentSort[0] = TickerFragment.SORT_WEEK_PERCENTAGE_UP;
                    currentSortImg = weekPImg;
                }

                getActivity().getSharedPreferences("crypto", Context.MODE_PRIVATE).edit().putInt("sortBy" + (getArguments().getBoolean("isFavorites") ? "_favorites" : ""), currentSort[0]).apply();

                sortArray(getContext(), getArguments().getBoolean("isFavorites") ? originalItems : allList);
                adapter.setItems(getArguments().getBoolean("isFavorites") ? originalItems : allList);
                adapter.notifyDataSetChanged();
            }
        });

    }

}
