/*
 * Shows a sortable table of the markets trading one coin, built from CryptoCompare top pairs and
 * per-pair market summaries, with an extra "AVG" row taken from the coin's own ticker. The first
 * loadExchanges call runs a chain of rate, pair and symbol-map updates, then fetches the top pairs
 * and stores one market-summary Observable per quote symbol in mergedCalls. Later calls reuse that
 * list and only rerun updateExchanges, at most every 20 seconds unless forced. updateExchanges
 * zips the summaries into one list, obtains a Coin for the AVG row, and hands both to
 * fillExchangeTable, which merges them with the rows already shown and records price moves for the
 * adapter's blink effect. The selected market and pair are shared with the parent FragmentDetail
 * and drive row highlighting, bold text and click handling, while the comparators keep AVG and
 * favorites pinned whatever column is sorted.
 */
package com.oblabex.cryptocyrrency.ui;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.oblabex.cryptocyrrency.FlowActivity;
import com.oblabex.cryptocyrrency.MainApplication;
import com.oblabex.cryptocyrrency.R;
import com.oblabex.cryptocyrrency.api.entities.cryptocompare.CryptoCompareExchange;
import com.oblabex.cryptocyrrency.api.entities.cryptocompare.CryptoCompareMarketSummariesResponse;
import com.oblabex.cryptocyrrency.api.entities.cryptocompare.CryptoCompareTopPairsResponse;
import com.oblabex.cryptocyrrency.data.Realm.CGToCCMap;
import com.oblabex.cryptocyrrency.data.Realm.Coin;
import com.oblabex.cryptocyrrency.data.Realm.Exchange;
import com.oblabex.cryptocyrrency.data.Realm.FavoriteExchangePair;
import com.oblabex.cryptocyrrency.data.Realm.FxRate;
import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance;
import com.oblabex.cryptocyrrency.ui.adapters.ItemChangeHolder;
import com.oblabex.cryptocyrrency.util.AffiliateUtils;
import com.oblabex.cryptocyrrency.util.GeneralUtils;
import com.oblabex.cryptocyrrency.util.NetworkUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.wang.avi.AVLoadingIndicatorView;

import de.codecrafters.tableview.SortableTableView;
import de.codecrafters.tableview.SortingOrder;
import de.codecrafters.tableview.TableDataAdapter;
import de.codecrafters.tableview.listeners.TableDataClickListener;
import de.codecrafters.tableview.model.TableColumnWeightModel;
import de.codecrafters.tableview.providers.TableDataRowBackgroundProvider;
import de.codecrafters.tableview.toolkit.SimpleTableHeaderAdapter;

import io.realm.Realm;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

/**
 * Must be hosted inside a FragmentDetail, since getParentFragment() is cast to it whenever
 * selection or ticker data is needed.
 */
public class FragmentDetailTabExchanges extends Fragment {
  private SortableTableView<CryptoCompareExchange> tableExchanges;
  private ExchangesTableDataAdapter tableExchangesAdapter;
  /**
   * Mirror of the parent's selected market and quote symbol; read by the row background provider,
   * by every cell for bold text, and by the click listener to ignore re-selecting the same row.
   */
  private String currentSelectedExchangeName, currentSelectedExchangePair;
  /**
   * Set by the long-press listener just before showContextMenu, read by onCreateContextMenu and
   * onContextItemSelected, then cleared once an item is handled.
   */
  private CryptoCompareExchange longPressedExchange = null;
  /**
   * Only one subscription is kept: updateExchanges disposes the previous one before subscribing
   * again, and onDestroy disposes the last one.
   */
  private DisposableObserver<List<CryptoCompareExchange>> observer;
  /**
   * Time of the last throttled refresh in milliseconds; starts at 0 so the first refresh after the
   * initial load is never throttled.
   */
  private long lastUpdated;
  /**
   * Column indices must match the order of TABLE_HEADERS and of the weights set in onViewCreated.
   */
  private static final int COL_NAME = 0;
  private static final int COL_PAIR = 1;
  private static final int COL_VOL = 2;
  private static final int COL_PRICE = 3;
  private static final int COL_24H = 4;
  private static final int[] TABLE_HEADERS = {R.string.exchange_short, R.string.pair, R.string.vol_24h, R.string.price, R.string._1_day};
  String coinSym;
  private String coinSlug;
  private boolean tutorialShown = false;
  /**
   * One cold market-summary request per quote symbol; an empty list is what tells loadExchanges
   * that the top pairs have not been fetched yet.
   */
  List<Observable<CryptoCompareMarketSummariesResponse>> mergedCalls = new ArrayList<>();

  /**
   * currentPair is stored under the "exchangePair" argument, which fillExchangeTable and
   * updateExchanges later read to derive the convert currency and the AVG row's pair.
   */
  public static FragmentDetailTabExchanges newInstance(String coinSym, String coinSlug, String currentPair) {

    FragmentDetailTabExchanges f = new FragmentDetailTabExchanges();
    Bundle args = new Bundle();
    args.putString("coinSym", coinSym);
    args.putString("coinSlug", coinSlug);
    args.putString("exchangePair", currentPair);

    f.setArguments(args);
    return f;
  }

  @Override
  public void onDestroy() {
    // Disposing keeps a late zip result from touching views of a destroyed fragment.
    if (observer != null) observer.dispose();
    super.onDestroy();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("exchangeName", currentSelectedExchangeName);
    outState.putString("exchangePair", currentSelectedExchangePair);

    // Sort column and direction are saved so onViewCreated can reapply them instead of the default
    // volume sort.
    outState.putInt("sort_column", tableExchanges.getSortingStatus().getSortedColumnIndex());
    outState.putBoolean("sort_desc", tableExchanges.getSortingStatus().getSortedOrder() == SortingOrder.DESCENDING);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    coinSym = getArguments().getString("coinSym");
    coinSlug = getArguments().getString("coinSlug");

    // Restored state wins; only on a fresh creation is the selection copied from the parent.
    if (savedInstanceState != null) {
      currentSelectedExchangeName = savedInstanceState.getString("exchangeName");
      currentSelectedExchangePair = savedInstanceState.getString("exchangePair");
    } else {
      FragmentDetail fragmentDetail = (FragmentDetail) getParentFragment();
      if (fragmentDetail != null) {
        currentSelectedExchangeName = fragmentDetail.getExchangeName();
        currentSelectedExchangePair = fragmentDetail.getExchangePair();
      }
    }

    return inflater.inflate(R.layout.fragment_detail_tab_exchanges, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Both are reset per view, so a recreated view refreshes without throttling and checks the
    // tutorial again.
    lastUpdated = 0;
    tutorialShown = false;

    // Every comparator extends CustomOrderAwareComparator, so AVG and favorites stay pinned
    // whichever column the user sorts.
    Comparator nameComparator = new NameComparator();
    Comparator pairComparator = new PairComparator();
    Comparator volComparator = new VolumeComparator();
    Comparator priceComparator = new PriceComparator();
    Comparator changeComparator = new ChangeComparator();

    tableExchanges = (SortableTableView<CryptoCompareExchange>) view.findViewById(R.id.table_exchanges);

    tableExchanges.setColumnComparator(COL_NAME, nameComparator);
    tableExchanges.setColumnComparator(COL_PAIR, pairComparator);
    tableExchanges.setColumnComparator(COL_VOL, volComparator);
    tableExchanges.setColumnComparator(COL_PRICE, priceComparator);
    tableExchanges.setColumnComparator(COL_24H, changeComparator);

    SimpleTableHeaderAdapter headerAdapter = new SimpleTableHeaderAdapter(getActivity(), TABLE_HEADERS);

    // Screens at or below high density get 4 px vertical padding instead of 12; the adapter
    // applies the same rule to cells so header and body line up.
    boolean lowDensity = getActivity() != null && getActivity().getResources().getDisplayMetrics().densityDpi <= DisplayMetrics.DENSITY_HIGH;
    headerAdapter.setTextSize(12);
    int padding = lowDensity ? 4 : 12;
    headerAdapter.setPaddings(10, padding, 0, padding);
    headerAdapter.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorDetailsText));
    tableExchanges.setHeaderAdapter(headerAdapter);
    tableExchanges.setHeaderBackgroundColor(ContextCompat.getColor(getActivity(), R.color.exchanges_tableheaders_bg));

    tableExchanges.setHeaderElevation(10);

    // Weights 3, 2, 4, 4, 2 add up to 15, so volume and price each take 4/15 of the width and the
    // pair and 1-day columns 2/15.
    TableColumnWeightModel m = new TableColumnWeightModel(5);
    m.setColumnWeight(0, 3);
    m.setColumnWeight(1, 2);
    m.setColumnWeight(2, 4);
    m.setColumnWeight(3, 4);
    m.setColumnWeight(4, 2);

    tableExchanges.setColumnModel(m);

    // The adapter starts empty and captures the display currency once here; a later currency
    // change is not seen until the view is recreated.
    tableExchangesAdapter = new ExchangesTableDataAdapter(getActivity(), new ArrayList<>(), SharedPreferencesInstance.getCurrency());
    tableExchanges.setDataAdapter(tableExchangesAdapter);

    TableDataRowBackgroundProvider<Object> colorProvider =
      new CustomTableDataRowColorProvider();
    tableExchanges.setDataRowBackgroundProvider(colorProvider);

    tableExchanges.addDataClickListener(new TableDataClickListener<CryptoCompareExchange>() {
      @Override
      public void onDataClicked(int rowIndex, CryptoCompareExchange exchangeInfo) {
        // Clicking the row that is already selected does nothing.
        if (exchangeInfo.getMARKET().equals(currentSelectedExchangeName) && exchangeInfo.getTOSYMBOL().equals(currentSelectedExchangePair))
          return;
        // Only premium users may pick a specific market; everyone else can select just the AVG
        // row. The parent is told first, then the local selection is updated so the highlight
        // redraws.
        if (MainApplication.isPremium || exchangeInfo.getMARKET().equals("AVG")) {
          FragmentDetail fragmentDetail = (FragmentDetail) getParentFragment();
          if (fragmentDetail != null) {
              fragmentDetail.selectExchange(exchangeInfo);
              setSelectedExchange(exchangeInfo.getMARKET(), exchangeInfo.getTOSYMBOL());
          }
        } else {
          GeneralUtils.showUpgradeSnackbar(getActivity(), view);
        }
      }
    });

    registerForContextMenu(tableExchanges);
    // The AVG row gets no context menu, but the long press is still consumed by returning true.
    tableExchanges.addDataLongClickListener((rowIndex, exchangeInfo) -> {
      if (exchangeInfo.getMARKET().equals("AVG")) {
        return true;
      }
      longPressedExchange = exchangeInfo;
      tableExchanges.showContextMenu();
      return true;
    });

    // Loads only when this tab is currently shown; otherwise setUserVisibleHint starts the load
    // once the tab becomes visible.
    if (isVisible() && getUserVisibleHint()) {
      loadExchanges(false, false);
    }

    // Without saved state the table opens sorted by volume, largest first.
    if (savedInstanceState != null) {
      tableExchanges.sort(savedInstanceState.getInt("sort_column"), savedInstanceState.getBoolean("sort_desc") ? SortingOrder.DESCENDING : SortingOrder.ASCENDING);
    } else tableExchanges.sort(COL_VOL, SortingOrder.DESCENDING);
  }

  @Override
  public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    // Item ids 0 to 3 are the cases handled in onContextItemSelected; the favorite item toggles
    // with the row's current flag, and id 3 appears only when AffiliateUtils has a URI for the
    // market.
    if (!longPressedExchange.isFavorite())
      menu.add(Menu.NONE, 0, 0, getString(R.string.context_menu_favorite));
    else menu.add(Menu.NONE, 1, 0, getString(R.string.context_menu_unfavorite));
    menu.add(Menu.NONE, 2, 1, getString(R.string.alert));
    if (AffiliateUtils.getExchangeURI(longPressedExchange.getMARKET()) != null)
      menu.add(Menu.NONE, 3, 1, getString(R.string.context_menu_exchange_open));
    super.onCreateContextMenu(menu, v, menuInfo);
  }

  @Override
  public boolean onContextItemSelected(MenuItem item) {
    // Context item selections are offered to every fragment in turn; returning false when this tab
    // is hidden lets the visible fragment handle the item.
    if (!getUserVisibleHint()) return false;

    switch (item.getItemId()) {
      case 0:
        // The flag is changed on the row object and persisted; notifyDataSetChanged redraws the
        // star but the current sort order is not recomputed.
        longPressedExchange.setFavorite(true);
        FavoriteExchangePair.addFavorite(longPressedExchange.getMARKET(), longPressedExchange.getFROMSYMBOL(), longPressedExchange.getTOSYMBOL());
        tableExchangesAdapter.notifyDataSetChanged();
        break;
      case 1:
        longPressedExchange.setFavorite(false);
        FavoriteExchangePair.deleteFavorite(longPressedExchange.getMARKET(), longPressedExchange.getFROMSYMBOL(), longPressedExchange.getTOSYMBOL());
        tableExchangesAdapter.notifyDataSetChanged();
        break;
      case 2:
        // Alerts are premium-only; the activity receives the coin and the long-pressed market and
        // pair to prefill the alert.
        if (MainApplication.isPremium) {
          Intent intent = new Intent(getActivity(), FlowActivity.class);
          intent.putExtra("alertSlug", coinSlug);
          intent.putExtra("alertSym", coinSym);
          intent.putExtra("alertExchange", longPressedExchange.getMARKET());
          intent.putExtra("alertPair", longPressedExchange.getTOSYMBOL());
          intent.putExtra("type", FlowActivity.TYPE_ALERT);
          getActivity().startActivity(intent);
        } else
          GeneralUtils.showUpgradeSnackbar(getActivity(), getView());
        break;
      case 3:
        startActivity(new Intent(Intent.ACTION_VIEW, AffiliateUtils.getExchangeURI(longPressedExchange.getMARKET())));
        break;
    }
    // Cleared so a later menu cannot act on a stale row.
    longPressedExchange = null;
    return true;
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Called when the pager shows or hides this tab; a load is attempted only once the view
    // exists.
    if (isVisibleToUser && getView() != null) {
      loadExchanges(false, false);
    }

    // The tutorial waits until the table has rows, so it is checked here as well as after each
    // fill.
    if (!tutorialShown && this.tableExchangesAdapter != null && this.tableExchangesAdapter.getData() != null && !this.tableExchangesAdapter.getData().isEmpty()) {
      showTutorialIfNeeded();
    }
  }

  public void setSelectedExchange(String exchangeName, String exchangePair) {
    currentSelectedExchangeName = exchangeName;
    currentSelectedExchangePair = exchangePair;
    // Redraw so the row background and bold text follow the new selection.
    if (tableExchanges != null && tableExchanges.getDataAdapter() != null)
      tableExchanges.getDataAdapter().notifyDataSetChanged();
  }

  /**
   * silent skips showing the loader; forceAVG bypasses the 20-second throttle. Nothing happens
   * while hidden, offline or without a view.
   */
  public void loadExchanges(boolean silent, boolean forceAVG) {
    if (!getUserVisibleHint() || !NetworkUtils.isOnline() || getView() == null) return;

    // First-load path: the pair list is built from scratch only while mergedCalls is empty.
    if (mergedCalls.isEmpty()) {
      final AVLoadingIndicatorView loader = getView().findViewById(R.id.loading);
      if (!silent) {
        loader.setVisibility(View.VISIBLE);
      }

      // The three updates run strictly one after another through callbacks, and the top-pairs
      // request is only sent once the symbol map has been refreshed, so getCC uses current
      // mappings.
      FxRate.updateCryptoRates(() -> Exchange.updatePairs(() -> CGToCCMap.update(() -> {
        MainApplication.apiProvider.getCryptoCompare().getTopPairs(CGToCCMap.getCC(coinSym), 15).enqueue(new Callback<CryptoCompareTopPairsResponse>() {
          @Override
          public void onResponse(Call<CryptoCompareTopPairsResponse> call, Response<CryptoCompareTopPairsResponse> response) {
            // On a failed or empty response mergedCalls stays empty, so the next loadExchanges
            // call repeats the whole chain.
            if (!response.isSuccessful() || response.body() == null || response.body().pairs == null || response.body().pairs.size() <= 0) return;

            // Two loads started before either response arrives would both reach this point;
            // clearing makes the later response replace the earlier list instead of doubling it.
            mergedCalls.clear();

            String coinCC = CGToCCMap.getCC(coinSym);
            String currency = SharedPreferencesInstance.getCurrency();
            List<String> convertCurrencies = new ArrayList<>();
            List<String> convertCurrenciesSlugs = new ArrayList<>();
            Realm realm = Realm.getDefaultInstance();
            for (JsonElement json : response.body().pairs) {
              JsonObject obj = json.getAsJsonObject();
              if (obj == null || !obj.has("toSymbol")) continue;
              // Because the size check runs before each add, the first 11 usable pairs are kept
              // regardless of symbol; with 15 pairs returned, pairs 12 to 15 stay only if they are
              // the user currency or USDT.
              String s = obj.get("toSymbol").getAsString();
              // skip the coin's own symbol; past 10 pairs keep only the user currency and USDT
              if (s.equals(coinCC) || (mergedCalls.size() > 10 && !s.equals(currency) && !s.equals("USDT"))) continue;

              // Quote coins other than stablecoins, BTC and ETH need a fresh rate, because the
              // adapter divides by FxRate.get of the quote symbol; symbols with no local Coin are
              // still queried, just not rate-updated.
              if (!GeneralUtils.isStableCoin(s) && !s.equals("BTC") && !s.equals("ETH")) {
                Coin convertCoin = realm.where(Coin.class).equalTo("symbol", s).findFirst();
                if (convertCoin != null) {
                  convertCurrencies.add(s);
                  convertCurrenciesSlugs.add(convertCoin.getSlug());
                }
              }
              // Adding only builds the request; nothing is sent until updateExchanges subscribes
              // to the zip.
              mergedCalls.add(MainApplication.apiProvider.getCryptoCompare().getMarketSummariesRx(coinCC, s, 50));
            }
            // Only symbol and slug strings are kept after the loop, so the Realm instance can be
            // closed here.
            realm.close();
            // When extra rates are needed, rendering waits until they have been fetched.
            if (!convertCurrencies.isEmpty()) {
              FxRate.updateCryptoRates(true, convertCurrenciesSlugs.toArray(new String[0]), convertCurrencies.toArray(new String[0]),
                () -> updateExchanges());
            } else {
              updateExchanges();
            }
            }
          @Override
          public void onFailure(Call<CryptoCompareTopPairsResponse> call, Throwable t) {
            t.printStackTrace();
          }
        });
      })));
    } else if ((forceAVG || System.currentTimeMillis() - lastUpdated > 20000)) {
      lastUpdated = System.currentTimeMillis();
      updateExchanges();
    }
  }

  /**
   * Zip emits once, after every market-summary request has answered; if any request fails the
   * whole zip fails and onError hides the loader without touching the table.
   */
  final void updateExchanges() {
    if (getView() == null) return;
    Observable<List<CryptoCompareExchange>> observable = Observable.zip(mergedCalls, new Function<Object[], List<CryptoCompareExchange>>() {
      @Override
      public List<CryptoCompareExchange> apply(Object[] objects) throws Exception {
        List<CryptoCompareExchange> exchanges = new ArrayList<>();
        // Responses come in the order of mergedCalls; a null response or one without data is
        // skipped so the other pairs still show.
        for (Object ob: objects) {
          CryptoCompareMarketSummariesResponse resp = (CryptoCompareMarketSummariesResponse) ob;
          if (resp != null && resp.getData() != null && resp.getData().getExchanges() != null)
            exchanges.addAll(resp.getData().getExchanges());
        }
        return exchanges;
      }
    }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

    final AVLoadingIndicatorView loadingIndicator = getView().findViewById(R.id.loading);
    // Disposing first stops an older, slower zip from overwriting newer data.
    if (observer != null)
      observer.dispose();
    observer = new DisposableObserver<List<CryptoCompareExchange>>() {
      @Override
      public void onNext(final List<CryptoCompareExchange> exchanges) {
        // An empty result leaves the loader to be hidden by onComplete; a detached fragment
        // ignores the result.
        if (exchanges.isEmpty() || getActivity() == null) return;
        loadingIndicator.setVisibility(View.GONE);
        FragmentDetail fragmentDetail = (FragmentDetail) getParentFragment();
        if (fragmentDetail == null) return;

        // With AVG selected the parent's cached ticker feeds the AVG row; otherwise a fresh ticker
        // is requested in the currency derived from the pair given at creation, not the currently
        // selected pair.
        if (fragmentDetail.getExchangeName().equals("AVG")) {
          Coin coin = fragmentDetail.getCoinTicker();
          fillExchangeTable(exchanges, coin);
        } else {
          String convertCurrency = GeneralUtils.getConvertCurrency(getArguments().getString("exchangePair"));
          MainApplication.apiProvider.getTheCryptoAppAPI().getCoinTicker(coinSlug, convertCurrency).enqueue(
            new Callback<Coin>() {
              @Override
              public void onResponse(Call<Coin> call, Response<Coin> response) {
                // The fragment may have been detached while the ticker request was running.
                if (getActivity() == null) return;
                if (response.isSuccessful() && response.body() != null) {
                  Coin coin = response.body();
                  fillExchangeTable(exchanges, coin);
                }
              }
              @Override
              public void onFailure(Call<Coin> call, Throwable t) {
                if (getActivity() == null) return;
                t.printStackTrace();
              }
            });
        }
      }
      @Override
      public void onError(Throwable e) {
        e.printStackTrace();
        loadingIndicator.setVisibility(View.GONE);
      }
      @Override
      public void onComplete() {
        loadingIndicator.setVisibility(View.GONE);
      }
    };
    observable.subscribe(observer);
  }

  /**
   * Applies one live quote to the row with the same market and quote symbol, copying price, change
   * and volume onto the existing object. With no matching row, or an unchanged price, nothing is
   * updated at all.
   */
  public void updateExchange(final CryptoCompareExchange exchangeInfo) {
    if (tableExchangesAdapter != null && tableExchangesAdapter.getData() != null) {
      for (CryptoCompareExchange oldExchangeInfo : tableExchangesAdapter.getData()) {
        if (oldExchangeInfo.getMARKET().equals(exchangeInfo.getMARKET()) && oldExchangeInfo.getTOSYMBOL().equals(exchangeInfo.getTOSYMBOL())) {
          Double diff = exchangeInfo.getPRICE() - oldExchangeInfo.getPRICE();
          if (diff != 0) {
            // A new map replaces the adapter's map entirely, so only this row has a pending blink
            // afterwards.
            HashMap<String, ItemChangeHolder> exchangesWithPriceChange = new HashMap<>();
            exchangesWithPriceChange.put(oldExchangeInfo.getMARKET() + "_" + oldExchangeInfo.getTOSYMBOL(),
              new ItemChangeHolder(System.currentTimeMillis(), diff >= 0));
            oldExchangeInfo.setPRICE(exchangeInfo.getPRICE());
            oldExchangeInfo.setCHANGEPCT24HOUR(exchangeInfo.getCHANGEPCT24HOUR());
            oldExchangeInfo.setCHANGE24HOUR(exchangeInfo.getCHANGE24HOUR());
            oldExchangeInfo.setVOLUME24HOURTO(exchangeInfo.getVOLUME24HOURTO());
            tableExchangesAdapter.update(exchangesWithPriceChange);
          }
          break;
        }
      }
    }
  }

  /**
   * Builds the new row list with AVG first, then every fresh row that passes the filters. Once the
   * table has data, the selected pair keeps its previous row object and values rather than the
   * fresh one, and it is dropped if the previous data had no such row.
   */
  private void fillExchangeTable(List<CryptoCompareExchange> exchanges, Coin coin) {
    List<CryptoCompareExchange> existingExchanges = new ArrayList<>();
    HashMap<String, ItemChangeHolder> exchangesWithPriceChange = new HashMap<>();
    long timeNow = System.currentTimeMillis();

    // add AVG
    String pair = getArguments().getString("exchangePair");
    // Convert currency and pair both come from the creation argument, so the AVG row is always
    // quoted in that pair.
    String convertCurrency = GeneralUtils.getConvertCurrency(pair);

    CryptoCompareExchange exchangeAvg = new CryptoCompareExchange();
    exchangeAvg.setMARKET("AVG");
    exchangeAvg.setVOLUME24HOURTO(coin.getVolume(convertCurrency, pair));
    exchangeAvg.setPRICE(coin.getPrice(convertCurrency, pair));
    exchangeAvg.setCHANGEPCT24HOUR((double)coin.getPercentChange24h());
    exchangeAvg.setTOSYMBOL(pair);
    existingExchanges.add(exchangeAvg);
    if (!tableExchangesAdapter.getData().isEmpty()) {
      // The previous AVG price is taken from the first row the adapter holds, which relies on the
      // pinning comparators keeping AVG there.
      Double diff = exchangeAvg.getPRICE() - tableExchangesAdapter.getData().get(0).getPRICE();
      if (diff != 0) {
        exchangesWithPriceChange.put(exchangeAvg.getMARKET() + "_" + exchangeAvg.getTOSYMBOL(),
          new ItemChangeHolder(timeNow, diff > 0));
      }
    }

    for (CryptoCompareExchange exchangeInfo : exchanges) {
      // Drops rows with no positive price or a 24h base volume of 1 or less.
      if (exchangeInfo.getPRICE() <= 0 || exchangeInfo.getVOLUME24HOUR() <= 1)
        continue;

      // LASTUPDATE is in seconds, hence the factor 1000; a row last updated 90 minutes ago gives
      // 5,400,000 ms, at least 3,600,000, and is dropped.
      if (System.currentTimeMillis() - exchangeInfo.getLASTUPDATE().intValue() * 1000L >= TimeUnit.HOURS.toMillis(1))
        continue;

      // Fresh rows are new objects, so the favorite flag is looked up again on every refresh.
      exchangeInfo.setFavorite(FavoriteExchangePair.isFavorite(exchangeInfo.getMARKET(), exchangeInfo.getFROMSYMBOL(), exchangeInfo.getTOSYMBOL()));

      boolean isSelectedExchange = currentSelectedExchangeName.equals(exchangeInfo.getMARKET()) && currentSelectedExchangePair.equals(exchangeInfo.getTOSYMBOL());
      // On the very first fill there is no previous row to keep, so the fresh selected row is
      // added here instead.
      if (!isSelectedExchange || tableExchangesAdapter.getData().isEmpty()) {
        existingExchanges.add(exchangeInfo);
      }

      // A fresh row is compared with the shown row of the same market and quote; the blink key
      // market_quote is the same one the adapter's price cell looks up.
      for (CryptoCompareExchange row : tableExchangesAdapter.getData()) {
        if (row.getMARKET().equals(exchangeInfo.getMARKET()) && row.getTOSYMBOL().equals(exchangeInfo.getTOSYMBOL())) {
          if (isSelectedExchange) {
            existingExchanges.add(row);
          } else {
            Double diff = exchangeInfo.getPRICE() - row.getPRICE();
            if (diff != 0) {
              exchangesWithPriceChange.put(exchangeInfo.getMARKET() + "_" + exchangeInfo.getTOSYMBOL(),
                new ItemChangeHolder(timeNow, diff > 0));
            }
          }
          break;
        }
      }
    }
    // Rows and blink entries are replaced together, so each blink is read against the new data.
    tableExchangesAdapter.setData(existingExchanges, exchangesWithPriceChange);
    showTutorialIfNeeded();
  }

  private void showTutorialIfNeeded() {
    // Shown at most once per view, and only while this tab is visible to the user.
    if(!isVisible() || !getUserVisibleHint() || tutorialShown) return;
    tutorialShown = true;

    ShowcaseConfig config = new ShowcaseConfig();
    config.setDelay(500);
    config.setRenderOverNavigationBar(true);

    MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(getActivity(), "exchangelist");
    sequence.setConfig(config);
    sequence.addSequenceItem(
      tableExchanges,
      getString(R.string.tab_title_exchanges), getString(R.string.exchangelist_tutorial_text),
      getString(R.string.ok));

    sequence.start();
  }

  /**
   * The selected row gets the button_rect drawable and all others alternate two colors by index;
   * the drawables are created at construction, which happens in onViewCreated while an activity is
   * attached.
   */
  class CustomTableDataRowColorProvider implements TableDataRowBackgroundProvider<Object> {
    private final Drawable colorDrawableEven = new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.table_color1));
    private final Drawable colorDrawableOdd = new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.table_color2));
    private final Drawable colorDrawableSelected = ContextCompat.getDrawable(getActivity(), R.drawable.button_rect);

    public CustomTableDataRowColorProvider() {}

    public Drawable getRowBackground(int rowIndex, Object rowData) {
      if (rowData != null) {
        CryptoCompareExchange exchangeInfo = (CryptoCompareExchange) rowData;
        if (exchangeInfo.getMARKET().equals(currentSelectedExchangeName) && exchangeInfo.getTOSYMBOL().equals(currentSelectedExchangePair))
          return colorDrawableSelected;
      }
      return (rowIndex % 2) == 0 ? colorDrawableEven : colorDrawableOdd;
    }
  }

  /**
   * Renders each cell as a new TextView on every draw and owns the blink map that the price cells
   * consume.
   */
  class ExchangesTableDataAdapter extends TableDataAdapter<CryptoCompareExchange> {
    String currency;
    boolean lowDensity;
    private HashMap<String, ItemChangeHolder> exchangesWithPriceChange = new HashMap<>();

    private ExchangesTableDataAdapter(final Context context, final List<CryptoCompareExchange> data, String currency) {
      super(context, data);
      lowDensity = context.getResources().getDisplayMetrics().densityDpi <= DisplayMetrics.DENSITY_HIGH;
      this.currency = currency;
    }

    public void update(HashMap<String, ItemChangeHolder> exchangesWithPriceChange) {
      this.exchangesWithPriceChange = exchangesWithPriceChange;
      notifyDataSetChanged();
    }

    /**
     * Clears and refills the data, then installs the blink map and redraws through update.
     */
    public void setData(List<CryptoCompareExchange> data, HashMap<String, ItemChangeHolder> exchangesWithPriceChange) {
      this.clear();
      this.addAll(data);
      update(exchangesWithPriceChange);
    }

    @Override
    public View getCellView(int rowIndex, int columnIndex, ViewGroup parentView) {
      final CryptoCompareExchange exchange = getRowData(rowIndex);
      TextView textView = new TextView(getContext());
      textView.setTextSize(lowDensity ? 11 : 12);
      int padding = lowDensity ? 4 : 12;
      textView.setPadding(10, padding, 0, padding);

      // Prices and volumes are converted as value ÷ FxRate(quote) × FxRate(display currency); for
      // example 100 in a quote with rate 2, shown in a currency with rate 4, gives 100 × 0.5 × 4 =
      // 200.
      double conversionRate = FxRate.get(currency);
      double convertCurrencyToBtcRate = 1. / FxRate.get(exchange.getTOSYMBOL());

      boolean isSelectedExchange = currentSelectedExchangeName.equals(exchange.getMARKET()) && currentSelectedExchangePair.equals(exchange.getTOSYMBOL());

      String renderString = "";
      switch (columnIndex) {
        case COL_24H:
          double change = exchange.getCHANGEPCT24HOUR();
          // 1.234 renders as "+1.23%" in green, -0.5 as "-0.50%" in red, and 0 as "0.00%" in grey.
          String formattedChange = String.format(Locale.getDefault(), change > 0 ? "+%.2f%%" : "%.2f%%", change);
          SpannableStringBuilder builder = new SpannableStringBuilder(formattedChange);
          if (isSelectedExchange)
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, formattedChange.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          textView.setText(builder);
          if (getActivity() != null)
            textView.setTextColor(ContextCompat.getColor(getActivity(), change > 0 ? R.color.green : change < 0 ? R.color.red : R.color.grey_400));
          break;
        case COL_PRICE:
          double priceOtherCurrency = exchange.getPRICE();
          priceOtherCurrency = priceOtherCurrency * convertCurrencyToBtcRate;
          renderString = GeneralUtils.getCurrencyString(priceOtherCurrency * conversionRate, currency, false, false, true, false);
          // A second line with the amount in the quote symbol is added only when the quote differs
          // from the display currency.
          if (!currency.equals(exchange.getTOSYMBOL())) {
            // a USD stablecoin pair in USD shows only its own price
            if (!GeneralUtils.isStableCoin(exchange.getTOSYMBOL()) || !currency.equals("USD")) {
              renderString += "\n";
            } else {
              renderString = "";
            }
            renderString += GeneralUtils.getCurrencyString(exchange.getPRICE(), exchange.getTOSYMBOL(), false, false, true, false);
          }
          builder = new SpannableStringBuilder(renderString);
          if (isSelectedExchange)
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, renderString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          textView.setText(builder);


          // checking for pair blinking
          String hashKey = exchange.getMARKET() + "_" + exchange.getTOSYMBOL();
          // A price entry younger than 5 seconds fades the text from green or red to the normal
          // color over 2500 ms; stale or used entries are removed, so each price change blinks at
          // most once and only in this column.
          if (exchangesWithPriceChange != null && !exchangesWithPriceChange.isEmpty() && exchangesWithPriceChange.containsKey(hashKey)) {
            if (System.currentTimeMillis() - exchangesWithPriceChange.get(hashKey).time < 5000) {
              int from = ContextCompat.getColor(getActivity(), exchangesWithPriceChange.get(hashKey).isBiggerNow ? R.color.green : R.color.red);
              int to = ContextCompat.getColor(getActivity(), R.color.colorText);
              ObjectAnimator.ofObject(textView, "textColor", new ArgbEvaluator(), from, to).setDuration(2500).start();
              exchangesWithPriceChange.remove(hashKey);
            } else {
              exchangesWithPriceChange.remove(hashKey);
            }
          }

          break;
        case COL_VOL:
          // Volume uses the same conversion as price, applied to the 24h volume in the quote
          // symbol.
          double volumeOtherCurrency = exchange.getVOLUME24HOURTO();
          volumeOtherCurrency = volumeOtherCurrency * convertCurrencyToBtcRate;
          renderString = GeneralUtils.getCurrencyString(volumeOtherCurrency * conversionRate, currency, true, false, true, true);
          if (!currency.equals(exchange.getTOSYMBOL())) {
            if (!GeneralUtils.isStableCoin(exchange.getTOSYMBOL()) || !currency.equals("USD")) {
              renderString += "\n";
            } else {
              renderString = "";
            }
            renderString += GeneralUtils.getCurrencyString(exchange.getVOLUME24HOURTO(), exchange.getTOSYMBOL(), true, false, true, true);
          }

          builder = new SpannableStringBuilder(renderString);
          if (isSelectedExchange)
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, renderString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          textView.setText(builder);
          break;
        case COL_PAIR:
          // The pair cell stays blank for the AVG row and for rows with an empty quote symbol.
          renderString = exchange.getTOSYMBOL().isEmpty() || exchange.getMARKET().equals("AVG") ? "" : exchange.getTOSYMBOL();
          if (renderString.length() > 0) {
            builder = new SpannableStringBuilder(renderString);
            if (isSelectedExchange)
              builder.setSpan(new StyleSpan(Typeface.BOLD), 0, renderString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(builder);
          }
          break;
        case COL_NAME:
          // Favorites get a star prefix before the market name.
          renderString = exchange.isFavorite() ?  "\u2605 " : "";
          renderString += exchange.getMARKET();
          builder = new SpannableStringBuilder(renderString);
          if (isSelectedExchange)
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, renderString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          textView.setText(builder);
          break;
      }

      return textView;
    }
  }

  // keeps AVG and favorites on top; returns -2 when the column's own comparison should decide
  private class CustomOrderAwareComparator implements Comparator<CryptoCompareExchange> {
    /**
     * -2 is a sentinel outside the -1, 0 and 1 this method returns itself, meaning "let the column
     * decide"; two favorites also return it, so favorites are ordered among themselves by the
     * column.
     */
    @Override
    public int compare(CryptoCompareExchange lhs, CryptoCompareExchange rhs) {
      if (lhs.getMARKET().equals("AVG") && rhs.getMARKET().equals("AVG")) {
        return 0;
      } else if (lhs.getMARKET().equals("AVG")) {
        // The sign flips with the sort direction so that reversing the order for a descending sort
        // leaves AVG at the same end of the table; favorites below use the same rule.
        return tableExchanges.getSortingStatus().getSortedOrder() == SortingOrder.DESCENDING ? 1 : -1;
      } else if (rhs.getMARKET().equals("AVG")) {
        return tableExchanges.getSortingStatus().getSortedOrder() == SortingOrder.DESCENDING ? -1 : 1;
      } else if (lhs.isFavorite() && rhs.isFavorite()) {
        return -2;
      } else if (lhs.isFavorite()) {
        return tableExchanges.getSortingStatus().getSortedOrder() == SortingOrder.DESCENDING ? 1 : -1;
      } else if (rhs.isFavorite()) {
        return tableExchanges.getSortingStatus().getSortedOrder() == SortingOrder.DESCENDING ? -1 : 1;
      }
      return -2;
    }
  }

  private class NameComparator extends CustomOrderAwareComparator {
    public int compare(CryptoCompareExchange lhs, CryptoCompareExchange rhs) {
      int finalOrder = super.compare(lhs, rhs);
      if (finalOrder != -2) {
        return finalOrder;
      }
      // Names are compared after uppercasing, so case does not affect the order.
      return lhs.getMARKET().toUpperCase().compareTo(rhs.getMARKET().toUpperCase());
    }
  }

  private class PairComparator extends CustomOrderAwareComparator {
    public int compare(CryptoCompareExchange lhs, CryptoCompareExchange rhs) {
      int finalOrder = super.compare(lhs, rhs);
      if (finalOrder != -2) {
        return finalOrder;
      }
      return lhs.getTOSYMBOL().toUpperCase().compareTo(rhs.getTOSYMBOL().toUpperCase());
    }
  }

  private class VolumeComparator extends CustomOrderAwareComparator {
    public int compare(CryptoCompareExchange lhs, CryptoCompareExchange rhs) {
      int finalOrder = super.compare(lhs, rhs);
      if (finalOrder != -2) {
        return finalOrder;
      }
      // Each row's 24h volume is divided by its own quote rate so different quotes compare in one
      // unit; e.g. 1000 at rate 2 gives 500 and 300 at rate 0.5 gives 600, so the right row counts
      // as larger.
      double convertCurrencyToCcRateLhs = 1. / FxRate.get(lhs.getTOSYMBOL());
      Double lhsValue = lhs.getVOLUME24HOURTO() * convertCurrencyToCcRateLhs;
      double convertCurrencyToCcRateRhs = 1. / FxRate.get(rhs.getTOSYMBOL());
      Double rhsValue = rhs.getVOLUME24HOURTO() * convertCurrencyToCcRateRhs;
      return (lhsValue.compareTo(rhsValue));
    }
  }

  private class PriceComparator extends CustomOrderAwareComparator {
    public int compare(CryptoCompareExchange lhs, CryptoCompareExchange rhs) {
      int finalOrder = super.compare(lhs, rhs);
      if (finalOrder != -2) {
        return finalOrder;
      }
      // Prices are normalized per quote rate as in the volume comparator; the display-currency
      // factor is the same for both rows and is left out.
      double convertCurrencyToCcRateLhs = 1. / FxRate.get(lhs.getTOSYMBOL());
      Double lhsValue = lhs.getPRICE() * convertCurrencyToCcRateLhs;
      double convertCurrencyToCcRateRhs = 1. / FxRate.get(rhs.getTOSYMBOL());
      Double rhsValue = rhs.getPRICE() * convertCurrencyToCcRateRhs;
      return (lhsValue.compareTo(rhsValue));
    }
  }

  private class ChangeComparator extends CustomOrderAwareComparator {
    @Override
    public int compare(CryptoCompareExchange lhs, CryptoCompareExchange rhs) {
      int finalOrder = super.compare(lhs, rhs);
      if (finalOrder != -2) {
        return finalOrder;
      }
      // Compares the 24h percentage change directly, since it needs no currency conversion.
      return (lhs.getCHANGEPCT24HOUR().compareTo(rhs.getCHANGEPCT24HOUR()));
    }
  }
}
