/*
 * Shows one coin's detail screen: a header with the live price and its 1h, 24h and 7d changes, a
 * price and volume chart over seven timescales, and four pager tabs for info, exchanges, alerts
 * and news. The coin is read from Realm by slug, or fetched from the app's ticker API when it is
 * not stored; onViewCreated then calls initUI, which wires the views and requests the chart. A
 * Handler reruns requestPriceAndChartUpdate every 20 seconds between onResume and onPause. That
 * call goes to the app API for the averaged "AVG" source or to CryptoCompare for a single
 * exchange, and refreshPriceAndChart decides which labels, animations, chart reloads and tab
 * updates follow. Shared state lives in currentData (source, pair, price, changes), in
 * currentTimescaleIdx and in chartMap, a chart cache keyed by source and timescale.
 */
package com.oblabex.cryptocyrrency.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.oblabex.cryptocyrrency.FlowActivity;
import com.oblabex.cryptocyrrency.MainActivity;
import com.oblabex.cryptocyrrency.MainApplication;
import com.oblabex.cryptocyrrency.R;
import com.oblabex.cryptocyrrency.api.entities.coingecko.CoinGeckoChart;
import com.oblabex.cryptocyrrency.api.entities.coingecko.CoinGeckoCoinDetails;
import com.oblabex.cryptocyrrency.api.entities.cryptocompare.CryptoCompareDatum;
import com.oblabex.cryptocyrrency.api.entities.cryptocompare.CryptoCompareExchange;
import com.oblabex.cryptocyrrency.api.entities.cryptocompare.CryptoCompareHistoricPricesResponse;
import com.oblabex.cryptocyrrency.api.entities.cryptocompare.CryptoComparePriceMultiFull;
import com.oblabex.cryptocyrrency.data.ChartData;
import com.oblabex.cryptocyrrency.data.OHLCVDataPoint;
import com.oblabex.cryptocyrrency.data.Realm.CGToCCMap;
import com.oblabex.cryptocyrrency.data.Realm.Coin;
import com.oblabex.cryptocyrrency.data.Realm.FxRate;
import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance;
import com.oblabex.cryptocyrrency.ui.custom_views.GraphArea;
import com.oblabex.cryptocyrrency.util.GeneralUtils;
import com.oblabex.cryptocyrrency.util.GraphicOnTouchListener;
import com.oblabex.cryptocyrrency.util.NetworkUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.robinhood.ticker.TickerUtils;
import com.robinhood.ticker.TickerView;
import com.ixvevio.core.utility.Dispatcher;
import com.wang.avi.AVLoadingIndicatorView;

import io.realm.Realm;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * FragmentDetail:
 *   Shows main info, exchanges, alerts and news for selected Coin
 */

public class FragmentDetail extends FragmentDetailTab {

    /**
     * Root of the inflated layout, stored in onViewCreated. Every findViewById in the init and
     * refresh methods goes through it, so none of them can run before onViewCreated.
     */
    private View rootView;

    /**
     * Public accessors let the tab fragments read which source and quote currency the header
     * shows. "AVG" marks the averaged price rather than one exchange.
     */
    public String getExchangeName(){
        return currentData.exchangeName;
    }
    public String getExchangePair(){
        return currentData.pair;
    }
    /**
     * Returns the coin in use. It stays null when no stored coin matched the slug and the ticker
     * request in onViewCreated has not succeeded.
     */
    public Coin getCoinTicker(){
        return globalTicker;
    }
    /**
     * Chooses how the change labels read. PERCENT shows signed percentages and FIAT converts them
     * to amounts in the pair currency; tapping the price change container toggles between them.
     */
    private enum PRICE_CHANGE {PERCENT,FIAT};
    private PRICE_CHANGE priceChangeType = PRICE_CHANGE.PERCENT;

    private Realm realm;
    /**
     * Opens the default Realm lazily and reopens it after onPause or onDestroy closed it. Callers
     * go through this method rather than the field so they never get a closed instance.
     */
    final Realm getRealm(){
        if (realm == null || realm.isClosed()){
            realm = Realm.getDefaultInstance();
        }
        return realm;
    }

    // ==== Realm objects ====
    // Main Global ticker
    Coin globalTicker;

    // Currently selected ticker data: exchange, pair, last price, 1h/24h/7d % change
    public class BasicData {
        /**
         * Either "AVG" for the averaged price from the app API and CoinGecko, or an exchange
         * market name sent to CryptoCompare. Every request, cache key and label branch in this
         * class tests this value.
         */
        public String exchangeName;
        /**
         * Quote currency of the displayed price, also passed to every currency formatting call and
         * to the chart requests.
         */
        public String pair;
        /**
         * Latest price in the pair currency. The chart loaders overwrite or append the last chart
         * point with it, so the chart ends at the price shown in the header.
         */
        public double price;
        /**
         * Changes are stored as plain percent numbers, so 2.5 means +2.5%. For a single exchange,
         * change7dPercent is computed locally in getExchangePercentChange7D rather than received.
         */
        double change1hPercent;
        double change24hPercent;
        double change7dPercent;
    }
    /**
     * Created once in onCreate and then changed in place, so callbacks that read it after the user
     * switches source see the new values.
     */
    BasicData currentData;

    private ViewPager viewPager; // Container for 4 fragments showing detail info
    private FragmentDetailTabInfo tabInfo; // Coin details info
    private FragmentDetailTabExchanges tabExchanges; // Exchanges list
    private FragmentDetailTabAlerts tabAlerts; // Alerts list
    private FragmentDetailTabNews tabNews; // News list

    /**
     * Counts refresh ticks. It is incremented right after each request is sent, so a reply to the
     * first tick sees 1. refreshPriceAndChart uses that to treat the reply as the first load and
     * to hold back chart, alert and exchange reloads until later ticks.
     */
    private int basicDataRefreshCounter = 0;

    // ==== Chart variables ====
    private GraphArea chartPrices;
    private GraphArea chartVolumes;
    /**
     * Five value labels, from the minimum at index 0 to the maximum at index 4, filled at quarter
     * steps by refreshChartValuesAxis.
     */
    private TextView[] chartYlabels = new TextView[5];
    /**
     * Seven time labels. Index 0 holds the newest time and each higher index steps further back,
     * so initCharts binds the layout's last label to index 0.
     */
    private TextView[] chartXlabels = new TextView[7];
    private TextView chartCurrentPriceLabel;
    private TextView chartCurrentVolLabel;
    private TextView chartCurrentTimeLabel;
    private AVLoadingIndicatorView loadingIndicatorChart;
    /**
     * Left margin of the price chart in pixels. onMoveCharts adds it to the touch x so the
     * floating labels line up with the chart in window coordinates.
     */
    private int chartLeftMargin;
    /**
     * Read from preferences in initCharts. When false, the volume chart and its label stay hidden
     * and every volume update is skipped.
     */
    private boolean showVolumesChart;
    /**
     * Right bound for the floating chart labels: the display width, halved in landscape.
     */
    private int windowWidth;

    // ==== Timescale variables ====
    private TextView[] timescaleButtons = new TextView[7];
    /**
     * Index 0 to 6 into the timescale buttons, the request switches and
     * FragmentSettings.CHART_TIMESCALE_HOURS. Because the instance is retained, it keeps its value
     * when the view is recreated.
     */
    private int currentTimescaleIdx;

    /**
     * Date format for the touch tooltip. initCharts sets it, and refreshChartTimeAxis replaces it
     * for the one-year and three-year scales.
     */
    private DateFormat dateFormat;
    private DateFormat timeFormat;

    // ==== Dynamic refresh of basic data (price, 1h/24h/7d % change) ====
    private Handler basicDataRefreshHandler;
    /**
     * Shares basicDataRefreshHandler with the one-second delayed label update in
     * refreshPriceAndChart. Removing all handler messages in onPause therefore cancels both.
     */
    private Runnable basicDataRefreshRunnable;

    // ==== Top Currency data ====
    private TickerView priceLabel;
    private TickerView change1hLabel;
    private TickerView change24hLabel;
    private TickerView change7dLabel;

    /**
     * Chart cache keyed by source name, an underscore and the timescale index; "AVG_2" is the
     * averaged weekly chart. requestChart reuses an entry while ChartData.isFresh holds.
     */
    private HashMap<String, ChartData> chartMap = new HashMap<>();

    // ======== Code ========
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps globalTicker, currentData, chartMap and the timescale
        // across configuration changes. onViewCreated relies on this and reads the timescale
        // preference only on a fresh start.
        setRetainInstance(true);


        // Loads the coin by slug from Realm and detaches it with copyFromRealm, so the object
        // stays readable after onPause closes the Realm. A missing coin leaves globalTicker null,
        // and onViewCreated then fetches it.
        String coinSlug = getArguments().getString("coinSlug", "bitcoin");
        globalTicker = getRealm().where(Coin.class).equalTo("slug", coinSlug).findFirst();
        if (globalTicker != null){
            globalTicker = getRealm().copyFromRealm(globalTicker);
        }
        currentData = new BasicData();

        // When opened from an exchange shortcut, the arguments set the source, the pair and, if
        // present, the last known price. Otherwise the screen starts on the averaged source in the
        // user's currency.
        boolean comeFromExchangeShortcut = getArguments() != null && getArguments().containsKey("exchangeName");
        if (comeFromExchangeShortcut){
            currentData.exchangeName = getArguments().getString("exchangeName");
            currentData.pair = getArguments().getString("exchangePair");
            if (getArguments().containsKey("exchangePrice")){
                currentData.price = getArguments().getDouble("exchangePrice");
            }
        } else {
            currentData.exchangeName = "AVG";
            currentData.pair = SharedPreferencesInstance.getCurrency();
        }

        basicDataRefreshCounter = 0;

        // Init basic data refresh handler (20sec)
        basicDataRefreshHandler = new Handler();
        // Each tick requests fresh price data and schedules the next tick 20 seconds later. Once
        // the activity is gone nothing is reposted, which ends the chain.
        basicDataRefreshRunnable = new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    requestPriceAndChartUpdate(false);
                    basicDataRefreshHandler.postDelayed(basicDataRefreshRunnable, 20000);

                    basicDataRefreshCounter++;
                }
            }
        };
    }

    @Override
    public void onPause() {
        // Stops the refresh loop and any pending delayed label update, then closes the Realm.
        // onResume restarts the loop.
        basicDataRefreshHandler.removeCallbacksAndMessages(null);
        if (realm != null && !realm.isClosed()){
            realm.close();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (realm != null && !realm.isClosed()){
            realm.close();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting without a delay runs the first refresh as soon as the fragment resumes; that is
        // tick 0 for basicDataRefreshCounter.
        basicDataRefreshHandler.post(basicDataRefreshRunnable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Screens at or below high density (240 dpi) get the compact layout, and all other screens
        // get the regular one.
        boolean smallDPI = getActivity() != null && getActivity().getResources().getDisplayMetrics().densityDpi <= DisplayMetrics.DENSITY_HIGH;
        return inflater.inflate((smallDPI)? R.layout.fragment_detail_small : R.layout.fragment_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        rootView = view;

        // The timescale preference is read only on a fresh start and defaults to 2, the weekly
        // scale. Settings store the string id of the chosen timescale; its place in that list is the button index.
        if (savedInstanceState == null){
            int[] settingsTimescales = {R.string._6_hour, R.string._1_day, R.string._7_day, R.string._30_day, R.string._180_day, R.string._1_year};
            int storedTimescale = SharedPreferencesInstance.getInt("defaultChartTimescale", R.string._7_day);
            currentTimescaleIdx = 2;
            // A stored R.string._30_day matches position 3, the monthly button, and an id not in
            // the list keeps 2. The three-year button, index 6, cannot be chosen this way.
            for (int i = 0; i < settingsTimescales.length; i++) if (settingsTimescales[i] == storedTimescale) currentTimescaleIdx = i;
        }

        // Without a stored coin, and only when online, fiat rates and then crypto rates are
        // refreshed, and the ticker request is chained after both. Offline, initUI is never
        // reached and the screen is not built.
        if (globalTicker == null){
            if (NetworkUtils.isOnline()) {
                FxRate.updateRates(() -> {
                    FxRate.updateCryptoRates(() -> {
                        String coinSlug = getArguments().getString("coinSlug", "bitcoin");
                        MainApplication.apiProvider.getTheCryptoAppAPI().getCoinTicker(coinSlug, GeneralUtils.getConvertCurrency(currentData.pair)).enqueue(new Callback<Coin>() {
                            @Override
                            public void onResponse(Call<Coin> call, Response<Coin> response) {
                                // Drops the reply if the fragment lost its activity or the
                                // response carries no body.
                                if (getActivity() == null || !response.isSuccessful() || response.body() == null) return;

                                globalTicker = response.body();
                                globalTicker.setLastUpdated(System.currentTimeMillis());

                                // The price comes from getPrice with the conversion currency and
                                // the pair. The three percent changes are copied in before initUI,
                                // so the first label refresh shows them.
                                currentData.price = globalTicker.getPrice(GeneralUtils.getConvertCurrency(currentData.pair), currentData.pair);
                                currentData.change1hPercent = globalTicker.getPercentChange1h();
                                currentData.change24hPercent = globalTicker.getPercentChange24h();
                                currentData.change7dPercent = globalTicker.getPercentChange7d();

                                // Only coins opened without an exchange shortcut are written back
                                // to Realm. The async transaction body runs off the main thread,
                                // so initUI is posted back to the UI thread from inside it.
                                boolean isComeFromExchangeShortcut = getArguments() != null && getArguments().containsKey("exchangeName");
                                if (!isComeFromExchangeShortcut) {
                                    // Insert into database if needed
                                    getRealm().executeTransactionAsync(r -> {
                                        r.insertOrUpdate(globalTicker);
                                        Dispatcher.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                initUI(savedInstanceState);
                                            }
                                        });
                                    });
                                } else {
                                    initUI(savedInstanceState);
                                }
                            }

                            @Override
                            public void onFailure(Call<Coin> call, Throwable t) {
                                // A failed fetch leaves globalTicker null, and the refresh loop
                                // then returns early at every tick.
                                t.printStackTrace();

                                if (getActivity() != null) {
                                    Toast.makeText(getActivity(), FragmentDetail.this.getString(R.string.general_error), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    });
                });
            }
        } else {
            // For a stored coin on the averaged source, the header values come straight from the
            // cached ticker, so initUI can show them before the first refresh reply arrives.
            if (getArguments() != null && !getArguments().containsKey("exchangeName") && currentData.exchangeName.equals("AVG")) {
                currentData.price = globalTicker.getPrice(GeneralUtils.getGlobalConvertCurrency(), currentData.pair);
                currentData.change1hPercent = globalTicker.getPercentChange1h();
                currentData.change24hPercent = globalTicker.getPercentChange24h();
                currentData.change7dPercent = globalTicker.getPercentChange7d();
            }
            initUI(savedInstanceState);
        }

        boolean firedAlert = getActivity() != null && getArguments() != null && getArguments().containsKey("alertTrigger");
        // Show alert snackbar if opened after an alert trigger
        if (firedAlert){
            // The snackbar stays until its OK action dismisses it. Its text is forced to white and
            // allowed up to four lines for long alert messages.
            Snackbar snackBar = Snackbar.make(rootView, getArguments().getString("alertTrigger"), Snackbar.LENGTH_INDEFINITE);
            snackBar.setAction(R.string.ok, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackBar.dismiss();
                }
            });

            TextView snackTextView = snackBar.getView().findViewById(R.id.snackbar_text);
            snackTextView.setTextColor(Color.WHITE);
            snackTextView.setMaxLines(4);
            snackBar.show();

            // Removing the key stops the snackbar from showing again when the view is recreated
            // with the same arguments.
            getArguments().remove("alertTrigger");
        }
    }

    final void initUI(Bundle savedInstanceState){

        // initUI can be posted from async callbacks, so it returns if the fragment no longer has
        // an activity.
        if (getActivity() == null) return;

        // The order matters. initTabs creates viewPager before setCurrentItem uses it. initCharts
        // binds the chart views and the spinner that requestChart uses. initPriceChangesContainer
        // binds the TickerViews that the label refreshes write to.
        initHeaderButtons();
        initTabs();
        if (savedInstanceState == null){
            // The default tab preference applies only on a fresh start. Its value is an index into
            // the four tabs in the order initTabs adds them.
            int defaultTab = SharedPreferencesInstance.getInt("defaultDetailsTab", 0);
            viewPager.setCurrentItem(defaultTab);
        }
        initCharts();
        initPriceChangesContainer();
        initTitle();

        // Prepare info, news data to be used while switching to their tabs
        prepareInfoNewsTabs();

        refreshPriceLabel(false);
        refreshPercentChangeLabels(false);
        // Forces a network chart load instead of using any cached entry for this source and
        // timescale.
        requestChart(true, false);
    }

    // === Exchanges list ===
    /**
     * Exchange tab methods
     */
    public void selectAvgExchange(){
        // Switching back to the averaged source builds a CryptoCompareExchange with market "AVG"
        // and the global conversion currency. It reuses selectExchange to reload the price and the
        // chart, then asks the exchanges tab (pager position 1) to highlight that row. Nothing
        // happens when AVG is already selected.
        if (!currentData.exchangeName.equals("AVG")){
            CryptoCompareExchange avgExchange = new CryptoCompareExchange();
            avgExchange.setMARKET("AVG");
            avgExchange.setTOSYMBOL(GeneralUtils.getGlobalConvertCurrency());
            selectExchange(avgExchange);
            FragmentDetailTabExchanges fragmentExchange = (FragmentDetailTabExchanges)((ViewPagerAdapter)viewPager.getAdapter()).getItem(1);
            if (fragmentExchange != null){
                fragmentExchange.setSelectedExchange("AVG", GeneralUtils.getGlobalConvertCurrency());
            }
        }
    }
    /**
     * Writes the market and pair into currentData before anything else, so the price and chart
     * requests, and any late callback, use the new source. Passing true as noAnimation makes
     * refreshPriceAndChart update the labels at once and force a chart reload.
     */
    public void selectExchange(CryptoCompareExchange exchange){
        currentData.exchangeName = exchange.getMARKET();
        currentData.pair = exchange.getTOSYMBOL();
        loadingIndicatorChart.setVisibility(View.VISIBLE);
        requestPriceAndChartUpdate(true);
    }
    /**
     * These forwarders check that each tab exists, since the tab fields are set only once initTabs
     * has run with a known coin.
     */
    public void fillInfoTab(CoinGeckoCoinDetails coinTicker){
        if (tabInfo != null){
            tabInfo.updateUI(coinTicker);
        }
    }
    /**
     * silent is passed through to loadExchanges together with false. The periodic refresh path
     * calls this with true.
     */
    public void updateExchangesTab(boolean silent) {
        if (tabExchanges != null){
            tabExchanges.loadExchanges(silent, false);
        }
    }
    public void updateExchangesTab(CryptoCompareExchange selectedExchange) {
        if (tabExchanges != null){
            tabExchanges.updateExchange(selectedExchange);
        }
    }

    // === Tabs methods ===
    public void updateAlertsList(boolean force){
        if (tabAlerts != null){
            tabAlerts.updateAlertsList(force);
        }
    }
    public void fillNewsTab(CoinGeckoCoinDetails coinTicker){
        if (tabNews != null){
            tabNews.setData(coinTicker);
        }
    }
    /**
     * Only the news tab, pager position 3, gets a say on back presses, and only while it is
     * visible. Its answer is returned; false lets the host handle back.
     */
    public boolean onBackPressed(){
        // Manage inner pages of some tabs
        if (viewPager != null && viewPager.getAdapter() != null) {
            if (viewPager.getCurrentItem() == 3) {
                FragmentDetailTabNews fragmentNews = (FragmentDetailTabNews) ((ViewPagerAdapter) viewPager.getAdapter()).getItem(3);
                if (fragmentNews != null && fragmentNews.isVisible()) {
                    return ((FragmentDetailTabNews)((ViewPagerAdapter) viewPager.getAdapter()).getItem(3)).onBackPressed();
                }
            }
        }
        return false;
    }

    @Override
    public void setNewsCollapsed(boolean collapsed) { toggleViewsVisibility(collapsed); }

    /**
     * Portrait hides the chart header, the price block and the tab strip separately. Landscape
     * hides the whole content container plus the tabs. The views are looked up through rootView on
     * every call.
     */
    public void toggleViewsVisibility(boolean isVisible) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            View graphHeader = rootView.findViewById(R.id.graph_header);
            View priceContainer = rootView.findViewById(R.id.price_container);
            View tabs = rootView.findViewById(R.id.tabs);
            graphHeader.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            priceContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            tabs.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        } else {
            View contentContainer = rootView.findViewById(R.id.content_container);
            View tabs = rootView.findViewById(R.id.tabs);
            contentContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            tabs.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    // === Charts methods ===
    private void initCharts(){
        chartCurrentPriceLabel = rootView.findViewById(R.id.current_value);
        chartCurrentVolLabel = rootView.findViewById(R.id.current_value_vol);
        chartCurrentTimeLabel = rootView.findViewById(R.id.current_time);
        loadingIndicatorChart = rootView.findViewById(R.id.loadingIndicatorChart);

        chartYlabels[0] = rootView.findViewById(R.id.tv_chart_y_axis_lbl1_min);
        chartYlabels[1] = rootView.findViewById(R.id.tv_chart_y_axis_lbl2);
        chartYlabels[2] = rootView.findViewById(R.id.tv_chart_y_axis_lbl3);
        chartYlabels[3] = rootView.findViewById(R.id.tv_chart_y_axis_lbl4);
        chartYlabels[4] = rootView.findViewById(R.id.tv_chart_y_axis_lbl5_max);

        // Bound in reverse so that index 0 is the layout's seventh label. refreshChartTimeAxis
        // writes the current time there and steps back for each higher index.
        chartXlabels[6] = rootView.findViewById(R.id.tv_timescale_label1);
        chartXlabels[5] = rootView.findViewById(R.id.tv_timescale_label2);
        chartXlabels[4] = rootView.findViewById(R.id.tv_timescale_label3);
        chartXlabels[3] = rootView.findViewById(R.id.tv_timescale_label4);
        chartXlabels[2] = rootView.findViewById(R.id.tv_timescale_label5);
        chartXlabels[1] = rootView.findViewById(R.id.tv_timescale_label6);
        chartXlabels[0] = rootView.findViewById(R.id.tv_timescale_label7);
        // Runs before dateFormat is assigned further down, so that later assignment decides the
        // tooltip date format on the first build.
        refreshChartTimeAxis(currentTimescaleIdx);

        // Bind timescale buttons
        timescaleButtons[0] = rootView.findViewById(R.id.btn_timescale_1h);
        timescaleButtons[1] = rootView.findViewById(R.id.btn_timescale_1d);
        timescaleButtons[2] = rootView.findViewById(R.id.btn_timescale_7d);
        timescaleButtons[3] = rootView.findViewById(R.id.btn_timescale_1m);
        timescaleButtons[4] = rootView.findViewById(R.id.btn_timescale_6m);
        timescaleButtons[5] = rootView.findViewById(R.id.btn_timescale_1y);
        timescaleButtons[6] = rootView.findViewById(R.id.btn_timescale_3y);

        // Hightlight current timescale
        timescaleButtons[currentTimescaleIdx].setBackgroundResource(R.drawable.btn_chart_timescale_rect);
        for (int i=0; i<timescaleButtons.length; i++){
            final int btnIndex = i;
            // Tapping the selected scale does nothing. Otherwise the highlight moves, and
            // requestChart(false, false) reuses a fresh cached chart for the new scale when one
            // exists.
            timescaleButtons[i].setOnClickListener(view -> {
                if (currentTimescaleIdx != btnIndex) {
                    view.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.button_click_anim));

                    // Remove highlight to old timescale
                    timescaleButtons[currentTimescaleIdx].setBackground(null);
                    // Add highlight to this timescale
                    timescaleButtons[btnIndex].setBackgroundResource(R.drawable.btn_chart_timescale_rect);
                    // Update cur timescale
                    currentTimescaleIdx = btnIndex;
                    // Update chart
                    requestChart(false, false);
                }
            });
        }

        // Advanced Chart button
        ImageButton btnAdvancedChart = rootView.findViewById(R.id.btn_advancedchart);
        // Opens the advanced chart with the coin, the current source and pair, and the timescale
        // index. globalTicker is always set here, because initUI runs only once a coin is known.
        btnAdvancedChart.setOnClickListener(v -> {
            v.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.button_click_anim));

            Intent openAdvancedChart = new Intent(getActivity(), FlowActivity.class);
            openAdvancedChart.putExtra("coinSym", globalTicker.getSymbol());
            openAdvancedChart.putExtra("coinSlug", globalTicker.getSlug());
            openAdvancedChart.putExtra("coinName", globalTicker.getName());
            openAdvancedChart.putExtra("exchangeName", currentData.exchangeName);
            openAdvancedChart.putExtra("currency", currentData.pair);
            openAdvancedChart.putExtra("timescaleIndex", currentTimescaleIdx);
            openAdvancedChart.putExtra("type", FlowActivity.TYPE_ADVANCED_CHART);
            startActivity(openAdvancedChart);
        });

        ImageButton btnChartType = rootView.findViewById(R.id.btn_charttype);
        // Flips between candlesticks and a line on the price chart, and bars or a line on the
        // volume chart. It then clears the touch marker and tooltip and recomputes the value axis
        // from the chart's current min and max.
        btnChartType.setOnClickListener(v -> {
            v.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.button_click_anim));

            if (chartPrices.isCandlestick()){
                chartPrices.setCandlestick(false);
                if (showVolumesChart) chartVolumes.setBars(false);
                btnChartType.setImageResource(R.drawable.ic_candlechart);
            } else {
                chartPrices.setCandlestick(true);
                if (showVolumesChart) chartVolumes.setBars(true);
                btnChartType.setImageResource(R.drawable.ic_linechart);
            }

            chartPrices.hideCurrentPosition();
            if (chartVolumes.getVisibility() == View.VISIBLE) chartVolumes.hideCurrentPosition();

            hideChartLabels();
            refreshChartValuesAxis();
        });

        chartPrices = rootView.findViewById(R.id.graph_price);
        // Touches on either chart feed onMoveCharts with an x position, so both charts and all
        // labels follow one finger.
        chartPrices.setOnTouchListener(new GraphicOnTouchListener(chartPrices, this::onMoveCharts));

        chartVolumes = rootView.findViewById(R.id.graph_volume);
        // A stored 1, which is the default, shows the volume chart. Any other value hides the
        // chart and its label and leaves the chart without a touch listener.
        showVolumesChart = SharedPreferencesInstance.getInt("showVolumesChart", 1) == 1;
        if (!showVolumesChart) {
            chartVolumes.setVisibility(View.GONE);
            chartCurrentVolLabel.setVisibility(View.GONE);
        } else {
            chartVolumes.setGraphTypeVolume();
            chartVolumes.setOnTouchListener(new GraphicOnTouchListener(chartVolumes, this::onMoveCharts));
        }

        // Casts the chart's layout params to margin params. The margin shifts the label positions
        // in onMoveCharts.
        chartLeftMargin = ((ViewGroup.MarginLayoutParams) chartPrices.getLayoutParams()).leftMargin;

        // The three-year scale shows day, month and year in the tooltip; every other scale shows
        // month and day.
        dateFormat = new SimpleDateFormat((currentTimescaleIdx == 6)?"dd MMM yy":"MMM dd", Locale.getDefault());
        timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault());

        // Measures the display once per view build. In landscape only half of the width is used as
        // the label bound.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        windowWidth = size.x;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) windowWidth = (int) (windowWidth / 2.);
    }
    /**
     * Fills the seven time labels from now backwards in equal steps of the scale's span divided by
     * six; a span of 168 hours, for example, gives 28-hour steps. The pattern follows the scale:
     * clock time for the hour and day, weekday for the week, day and month for one and six months,
     * month for a year, and month and year for three years.
     */
    private void refreshChartTimeAxis(int timescaleIndex){
        SimpleDateFormat labelDateFormat;
        Date date = new Date();
        long currentTime = date.getTime();
        switch (timescaleIndex){
            case 0: // hourly
            case 1: // daily
            default:
                labelDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                break;
            case 2: // weekly
                labelDateFormat = new SimpleDateFormat("EEE", Locale.getDefault());
                break;
            case 3: // One month
            case 4: // 6 months
                labelDateFormat = new SimpleDateFormat("dd MMM", Locale.getDefault());
                break;
            case 5: // One year
                // The two longest scales also replace the tooltip date format. Shorter scales
                // leave the format as it was set before.
                dateFormat = new SimpleDateFormat("MMM dd", Locale.getDefault());
                labelDateFormat = new SimpleDateFormat("MMM", Locale.getDefault());
                break;
            case 6: // 3 years
                dateFormat = new SimpleDateFormat("dd MMM yy", Locale.getDefault());
                labelDateFormat = new SimpleDateFormat("MMM yy", Locale.getDefault());
                break;
        }

        for (TextView textView : chartXlabels){
            // Format and assign timescale label
            textView.setText(labelDateFormat.format(date));

            // Remove time between label intervals
            long timeDiff =  TimeUnit.HOURS.toMillis(FragmentSettings.CHART_TIMESCALE_HOURS[timescaleIndex])
                    / (chartXlabels.length - 1);

            currentTime -= timeDiff;

            date.setTime(currentTime);
        }
    }
    /**
     * Labels the value axis at the minimum, the quarter, the half, the three quarters and the
     * maximum of the price chart. A min of 100 and a max of 200 give 100, 125, 150, 175 and 200 in
     * the pair currency.
     */
    private void refreshChartValuesAxis(){
        float minPrice = chartPrices.getMin();
        float maxPrice = chartPrices.getMax();
        float priceDiff = maxPrice - minPrice;

        // Update Y axis labels
        chartYlabels[0].setText(GeneralUtils.getCurrencyString(minPrice, currentData.pair, true, false, false, true));
        chartYlabels[1].setText(GeneralUtils.getCurrencyString(minPrice + priceDiff * (1/4f), currentData.pair, true, false, false, true));
        chartYlabels[2].setText(GeneralUtils.getCurrencyString(minPrice + priceDiff * (1f/2f), currentData.pair, true, false, false, true));
        chartYlabels[3].setText(GeneralUtils.getCurrencyString(minPrice + priceDiff * (3/4f), currentData.pair, true, false, false, true));
        chartYlabels[4].setText(GeneralUtils.getCurrencyString(maxPrice, currentData.pair, true, false, false, true));
    }
    /**
     * Serves the chart from chartMap when the entry for this source and timescale is fresh and no
     * reload is forced. Otherwise it fetches from CoinGecko for AVG or from CryptoCompare for an
     * exchange. updateCacheOnly keeps the spinner hidden and suppresses error toasts. When a
     * reload is needed but the device is offline, the spinner is hidden and a toast is shown.
     */
    private void requestChart(boolean forceReload, boolean updateCacheOnly){
        if (!updateCacheOnly) {
            loadingIndicatorChart.setVisibility(View.VISIBLE);
        }

        boolean isConnected = NetworkUtils.isOnline();

        ChartData chartData = chartMap.get(currentData.exchangeName + "_" + currentTimescaleIdx);
        if (forceReload || chartData == null || !chartData.isFresh()) {
            if (isConnected) {
                // no chart in cache or cached chart expired
                if (currentData.exchangeName.equals("AVG")){ // AVG exchange
                    getCoinGeckoChart(updateCacheOnly);
                } else { // Single exchange
                    getCryptoCompareChart(updateCacheOnly);
                }
            } else {
                if (getActivity() != null) {
                    loadingIndicatorChart.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), getResources().getString(R.string.msg_nointernet), Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            refreshChart(chartData);
        }
    }
    /**
     * Skips the toast when the fragment is hidden or detached, so background reloads that fail
     * after navigation stay silent.
     */
    private void showChartLoadingError(){
        if (getActivity() == null || !isVisible()) return;

        loadingIndicatorChart.setVisibility(View.GONE);
        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.general_error), Toast.LENGTH_SHORT).show();
    }
    /**
     * Each timescale asks for a point count and an aggregation. These are 60 one-minute points for
     * an hour, 180 eight-minute points (1,440 minutes) for a day, and 168 hourly points for a
     * week. A month takes 180 four-hour points (720 hours) and six months take 182 daily points. A
     * year takes 183 two-day points and three years take 183 six-day points. The coin symbol is
     * mapped through CGToCCMap first.
     */
    private void getCryptoCompareChart(boolean updateCache) {
        Call<CryptoCompareHistoricPricesResponse> apiCall;

        // Request number of data points and aggregation according to time scale
        switch (currentTimescaleIdx) {
            case 0:
                // === Hourly ===
                // 1 minute data points
                apiCall = MainApplication.apiProvider.getCryptoCompare().getMinutelyPriceHistory(currentData.exchangeName, CGToCCMap.getCC(globalTicker.getSymbol()),
                        60, currentData.pair, 1); // last hour
                break;
            case 1:
                // === Daily ===
                // 8 minute data points
                apiCall = MainApplication.apiProvider.getCryptoCompare().getMinutelyPriceHistory(currentData.exchangeName, CGToCCMap.getCC(globalTicker.getSymbol()),
                        180, currentData.pair, 8); // last 24 hours
                break;
            case 2:
                // === Weekly ===
                // 1 hourly data points
                apiCall = MainApplication.apiProvider.getCryptoCompare().getHourlyPriceHistory(currentData.exchangeName, CGToCCMap.getCC(globalTicker.getSymbol()),
                        168, currentData.pair, 1); // last week
                break;
            case 3:
                // === Monthly ===
                // 4 hourly data points
                apiCall = MainApplication.apiProvider.getCryptoCompare().getHourlyPriceHistory(currentData.exchangeName, CGToCCMap.getCC(globalTicker.getSymbol()),
                        180, currentData.pair, 4); // last month
                break;
            case 4:
                // === 6 Months ===
                // Daily data points
                apiCall = MainApplication.apiProvider.getCryptoCompare().getDailyPriceHistory(currentData.exchangeName, CGToCCMap.getCC(globalTicker.getSymbol()),
                        182, currentData.pair, 1); // last 6 months
                break;
            case 5:
                // === Yearly ===
                // 2 day data points
                apiCall = MainApplication.apiProvider.getCryptoCompare().getDailyPriceHistory(currentData.exchangeName, CGToCCMap.getCC(globalTicker.getSymbol()),
                        183, currentData.pair, 2); // last year
                break;
            case 6:
                // === 3 Years ===
                // 6 day data points
                apiCall = MainApplication.apiProvider.getCryptoCompare().getDailyPriceHistory(currentData.exchangeName, CGToCCMap.getCC(globalTicker.getSymbol()),
                        183, currentData.pair, 6); // last 3 years
                break;
            default:
                return;
        }

        // Captured now so the reply can be checked against the selection when it arrives and
        // stored under the key it was requested for.
        final String chartKey = currentData.exchangeName + "_" + currentTimescaleIdx;
        apiCall.enqueue(new Callback<CryptoCompareHistoricPricesResponse>() {
            @Override
            public void onResponse(Call<CryptoCompareHistoricPricesResponse> call, Response<CryptoCompareHistoricPricesResponse> response) {
                // A reply for a timescale or exchange that is no longer selected is dropped.
                if (!chartKey.equals(currentData.exchangeName + "_" + currentTimescaleIdx)) return;
                // Fill array with float chart points
                if (response.isSuccessful() && response.body() != null) {

                    // A missing or zero volume repeats the previous non-zero volume, so 5, 0, 0, 7
                    // become 5, 5, 5, 7. Zeros before the first non-zero value stay 0.
                    float prevVol = 0;
                    List<OHLCVDataPoint> plots = new ArrayList<>();
                    for (CryptoCompareDatum datum : response.body().getData()) {
                        OHLCVDataPoint ohlcvDataPoint = new OHLCVDataPoint();
                        ohlcvDataPoint.setOpen(datum.getOpen().floatValue());
                        ohlcvDataPoint.setHigh(datum.getHigh().floatValue());
                        ohlcvDataPoint.setLow(datum.getLow().floatValue());
                        ohlcvDataPoint.setClose(datum.getClose().floatValue());
                        float vol = (datum.getVolumeto() != null) ? datum.getVolumeto().floatValue() : 0f;
                        if (vol != 0f) {
                            ohlcvDataPoint.setVol(vol);
                            prevVol = vol;
                        } else {
                            ohlcvDataPoint.setVol(prevVol);
                        }
                        plots.add(ohlcvDataPoint);
                    }

                    // CryptoCompare times arrive in seconds and are converted to milliseconds, the
                    // same unit as the lastUpdate taken from System.currentTimeMillis.
                    long firstTimestamp = response.body().getTimeFrom() * 1000L;
                    long lastTimestamp = response.body().getTimeTo() * 1000L;

                    // If response gave too much historical data, can be out of date. Correct last data point with updated info
                    if (plots.size() > 0){
                        // Overwrites only the close of the last candle with the header price and
                        // keeps its open, high and low as received, so the end of the chart
                        // matches the displayed price.
                        if (plots.get(plots.size()-1).getClose() != (float) currentData.price){
                            plots.get(plots.size()-1).setClose((float) currentData.price);
                        }
                    }

                    // Save result into cache
                    ChartData chartData = new ChartData();
                    chartData.setOHLCV(plots);
                    chartData.setFirstTimestamp(firstTimestamp);
                    chartData.setLastTimestamp(lastTimestamp);
                    chartData.setLastUpdate(System.currentTimeMillis());

                    chartMap.put(chartKey, chartData);

                    refreshChart(chartData);

                } else {
                    // Errors are shown only for loads the user sees; cache-only refreshes fail
                    // quietly.
                    if (!updateCache) showChartLoadingError();
                }
            }

            @Override
            public void onFailure(Call<CryptoCompareHistoricPricesResponse> call, Throwable t) {
                t.printStackTrace();
                if (!updateCache) showChartLoadingError();
            }
        });
    }
    /**
     * The averaged chart asks CoinGecko for whole days: 1 for both the hour and the day, then 7,
     * 30, 182, 365 and 1095 for the longer scales. The hourly view trims the day's data locally.
     * Only closes and volumes are filled in, which matches the line-only mode that refreshChart
     * forces for AVG.
     */
    private void getCoinGeckoChart(boolean updateCache) {
        int requestDays;

        // Request number of days according to time scale
        switch (currentTimescaleIdx) {
            case 0:
                // === Hourly ===
                requestDays = 1;
                break;
            case 1:
                // === Daily ===
                requestDays = 1;
                break;
            case 2:
                // === Weekly ===
                requestDays = 7;
                break;
            case 3:
                // === Monthly ===
                requestDays = 30;
                break;
            case 4:
                // === 6 Months ===
                requestDays = 182;
                break;
            case 5:
                // === Yearly ===
                requestDays = 365;
                break;
            case 6:
                // === 3 Years ===
                requestDays = 1095;
                break;
            default:
                return;
        }

        String currencyString = GeneralUtils.getConvertCurrency(currentData.pair);
        String coinSlug = globalTicker.getSlug();
        final String chartKey = "AVG_" + currentTimescaleIdx;
        MainApplication.apiProvider.getCoinGecko().getChart(coinSlug, currencyString, requestDays).enqueue(new Callback<CoinGeckoChart>() {
            @Override
            public void onResponse(Call<CoinGeckoChart> call, Response<CoinGeckoChart> response) {
                // A reply for a timescale or exchange that is no longer selected is dropped.
                if (!chartKey.equals(currentData.exchangeName + "_" + currentTimescaleIdx)) return;
                // Fill array with float chart points
                if (response.isSuccessful() && response.body() != null && response.body().getPrices() != null && response.body().getPrices().size() > 2) {

                    List<OHLCVDataPoint> plots = new ArrayList<>();

                    List<CoinGeckoChart.CoinGeckoChartPoint> priceData = response.body().getPrices();
                    List<CoinGeckoChart.CoinGeckoChartPoint> volumeData = response.body().getVolumes();

                    // Convert values if the requested currency differs from the pair
                    float currencyConversion = 1;
                    // When the request currency differs from the upper-cased pair, the values are
                    // in the request currency and are multiplied by the pair's FxRate. Otherwise
                    // the factor stays 1.
                    if (!GeneralUtils.getConvertCurrency(currentData.pair).equals(currentData.pair.toUpperCase())){
                        currencyConversion = (float) FxRate.get(currentData.pair);
                    }

                    int indexStart = 0;
                    // With 288 points, ceil(288 / 24) = 12, so indexStart = 288 - 2 - 12 = 274 and
                    // the last 14 points are kept.
                    if (currentTimescaleIdx == 0){
                        // For the hourly timescale, keep only the last part of the daily data
                        indexStart = priceData.size() - 2 - (int) Math.ceil(priceData.size()/24.);
                    }

                    for (int i = indexStart; i<priceData.size(); i++) {
                        OHLCVDataPoint ohlcvDataPoint = new OHLCVDataPoint();
                        ohlcvDataPoint.setClose(priceData.get(i).value * currencyConversion);
                        // Volume is copied only where the volume list has a matching index. Later
                        // points keep whatever volume OHLCVDataPoint starts with.
                        if (i < volumeData.size()){
                            ohlcvDataPoint.setVol(volumeData.get(i).value * currencyConversion);
                        }

                        plots.add(ohlcvDataPoint);
                    }

                    // Calculate TimeFrom and TimeTo
                    long firstTimestamp = priceData.get(indexStart).timestamp;
                    long lastTimestamp = priceData.get(priceData.size() - 1).timestamp;

                    // Check for diff between last data point and currentPrice
                    if (priceData.size() > 0) {
                        // Prices are compared as formatted strings, so a difference below display
                        // precision adds nothing. Otherwise a point with the header price and the
                        // last received volume is appended, and lastTimestamp stays at the last
                        // received point.
                        if (!GeneralUtils.getCurrencyString(priceData.get(priceData.size()-1).value * currencyConversion, currentData.pair, false, true, false, true)
                                .equals(GeneralUtils.getCurrencyString(currentData.price, currentData.pair, false, true, false, true))){
                            // Update chart with latest available price
                            OHLCVDataPoint ohlcvDataPoint = new OHLCVDataPoint();
                            ohlcvDataPoint.setClose((float) currentData.price);
                            ohlcvDataPoint.setVol(volumeData.get(volumeData.size()-1).value * currencyConversion);

                            plots.add(ohlcvDataPoint);
                        }
                    }

                    // Save result into cache
                    ChartData chartData = new ChartData();
                    chartData.setOHLCV(plots);
                    chartData.setFirstTimestamp(firstTimestamp);
                    chartData.setLastTimestamp(lastTimestamp);
                    chartData.setLastUpdate(System.currentTimeMillis());

                    // This is the same key as chartKey, since the guard at the top returned unless
                    // the selection still matches.
                    chartMap.put("AVG_" + currentTimescaleIdx, chartData);

                    refreshChart(chartData);

                } else {
                    if (!updateCache) showChartLoadingError();
                }
            }

            @Override
            public void onFailure(Call<CoinGeckoChart> call, Throwable t) {
                t.printStackTrace();
                if (!updateCache) showChartLoadingError();
            }
        });
    }
    /**
     * Hides the touch tooltip labels and the spinner. The volume label becomes INVISIBLE rather
     * than GONE, so it keeps its space in the layout.
     */
    private void hideChartLabels(){
        // hide graph labels
        if (chartCurrentPriceLabel.getVisibility() != View.GONE) {
            chartCurrentPriceLabel.setVisibility(View.GONE);
            if (showVolumesChart) chartCurrentVolLabel.setVisibility(View.INVISIBLE);
            chartCurrentTimeLabel.setVisibility(View.GONE);
        }
        loadingIndicatorChart.setVisibility(View.GONE);
    }
    /**
     * Applies a ChartData to both charts. The averaged source is drawn as lines only, with the
     * chart type and advanced chart buttons hidden; an exchange shows both buttons.
     */
    private void refreshChart(ChartData chartData){
        ImageButton btnSwitchChart = rootView.findViewById(R.id.btn_charttype);
        ImageButton btnAdvancedChart = rootView.findViewById(R.id.btn_advancedchart);

        if (currentData.exchangeName.equals("AVG")){
            chartPrices.setCandlestick(false);
            if (showVolumesChart) chartVolumes.setBars(false);
            btnSwitchChart.setImageResource(R.drawable.ic_candlechart);
            btnSwitchChart.setVisibility(View.GONE);
            btnAdvancedChart.setVisibility(View.GONE);
        } else {
            btnSwitchChart.setVisibility(View.VISIBLE);
            btnAdvancedChart.setVisibility(View.VISIBLE);
        }

        long requestedTimespan = chartData.getLastTimestamp() - chartData.getFirstTimestamp();
        // This holds the share of the expected span that the data does not cover. With an expected
        // span of 168 hours, 126 hours of data give 100 - 75 = 25, while 165 hours give about 1.8,
        // which the next line sets to 0.
        float percentCoveredByActualTimespan = 100 - requestedTimespan * 100f / TimeUnit.HOURS.toMillis(FragmentSettings.CHART_TIMESCALE_HOURS[currentTimescaleIdx]);
        // if the missing percentage is less than 5%, treat as actual timespan
        if (percentCoveredByActualTimespan < 5) percentCoveredByActualTimespan = 0;
        chartPrices.setPlots(chartData.getOHLCV(), percentCoveredByActualTimespan, requestedTimespan, chartData.getLastUpdate(), currentData.exchangeName.equals("AVG"));
        if (showVolumesChart) {
            chartVolumes.setPlots(chartData.getOHLCV(), percentCoveredByActualTimespan, requestedTimespan, chartData.getLastUpdate(), currentData.exchangeName.equals("AVG"));
        }

        // Both axes are redrawn after setPlots, so the value labels use the min and max of the new
        // points. The tooltip is then hidden.
        refreshChartTimeAxis(currentTimescaleIdx);
        refreshChartValuesAxis();
        hideChartLabels();
    }
    /**
     * Maps a touch x on a chart to a point index and moves the markers on both charts. It fills
     * the tooltip with price, volume and time, then centres each label on the touch while keeping
     * it inside the window.
     */
    private void onMoveCharts(float x){

        if (chartPrices.getSize() == 0) return;

        int index;
        // Touches at or left of the chart's skipped area snap to the first point, and the labels
        // follow that snapped x. Touches past the right edge select the last point.
        if (x <= chartPrices.getSkipPx() || x < 1){
            x = chartPrices.getSkipPx();
            index = 0;
        } else if (x > chartPrices.getWidth()){
            index = chartPrices.getSize() - 1;
        } else {
            index = chartPrices.getIndexForX(x);
        }

        chartPrices.updatePosition(index);
        if (chartVolumes.getVisibility() == View.VISIBLE) chartVolumes.updatePosition(index);

        if (index >= 0 && index < chartPrices.getSize()){
            if (chartCurrentPriceLabel.getVisibility() != View.VISIBLE){
                chartCurrentPriceLabel.setVisibility(View.VISIBLE);
                if (showVolumesChart) chartCurrentVolLabel.setVisibility(View.VISIBLE);
                chartCurrentTimeLabel.setVisibility(View.VISIBLE);
            }

            // Calculate timestamp for this ceil and show it to user
            double percentPos = index * 100.0 / (chartPrices.getSize() - 1);
            Date pricePointDate = new Date();
            long pricePointTime = chartPrices.getLastUpdatedMs() - (long)(chartPrices.getActualTimespanMs() * (100 - percentPos) / 100);
            pricePointDate.setTime(pricePointTime);
            String pricePointDateStr = "";
            // The hour scale shows clock time only, the day to six-month scales show date and
            // time, and a year or more show the date only.
            switch (currentTimescaleIdx){
                case 0:
                    pricePointDateStr = timeFormat.format(pricePointDate);
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                    pricePointDateStr = dateFormat.format(pricePointDate) + " " + timeFormat.format(pricePointDate);
                    break;
                case 5:
                case 6:
                    pricePointDateStr = dateFormat.format(pricePointDate);
                    break;
            }

            // Chart Price label
            String priceLblStr;
            // Candlestick mode shows the open, high, low and close of the touched point; line mode
            // shows the single plotted value.
            if (chartPrices.isCandlestick()) {
                OHLCVDataPoint point = chartPrices.getOHLCVValue(index);
                priceLblStr = "O " + GeneralUtils.getCurrencyString(point.getOpen(), currentData.pair, false, false, false, false) +
                        "   H " + GeneralUtils.getCurrencyString(point.getHigh(), currentData.pair, false, false, false, false) +
                        "   L " + GeneralUtils.getCurrencyString(point.getLow(), currentData.pair, false, false, false, false) +
                        "   C " + GeneralUtils.getCurrencyString(point.getClose(), currentData.pair, false, false, false, false);
            } else {
                priceLblStr = GeneralUtils.getCurrencyString(chartPrices.getValue(index), currentData.pair, false, false, false, false);
            }
            chartCurrentPriceLabel.setText(priceLblStr);

            // Chart Volume label
            if (showVolumesChart){
                // Volume comes from the OHLCV point in bar mode and from the plotted value
                // otherwise. It is formatted with the fourth formatting flag set, which the price
                // labels leave off.
                String volLblStr = (chartVolumes.isShowBars())?
                        GeneralUtils.getCurrencyString(chartVolumes.getOHLCVValue(index).getVol(), currentData.pair, false, false, true, false) :
                        GeneralUtils.getCurrencyString(chartVolumes.getValue(index), currentData.pair, false, false, true, false);
                chartCurrentVolLabel.setText(volLblStr);
            }

            // Chart Time label
            chartCurrentTimeLabel.setText(pricePointDateStr);
        }

        float labelSnap;

        // Chart Price label
        labelSnap = x + chartLeftMargin;
        if (labelSnap - chartCurrentPriceLabel.getWidth() / 2 < 0){
            labelSnap = chartCurrentPriceLabel.getWidth() / 2;
        } else if (labelSnap + chartCurrentPriceLabel.getWidth() / 2 > windowWidth){
            labelSnap = windowWidth - chartCurrentPriceLabel.getWidth() / 2;
        }
        chartCurrentPriceLabel.setX(labelSnap - chartCurrentPriceLabel.getWidth() / 2);

        // Chart Volume label
        if (showVolumesChart) {
            labelSnap = x + chartLeftMargin;
            if (labelSnap - chartCurrentVolLabel.getWidth() / 2 < 0) {
                labelSnap = chartCurrentVolLabel.getWidth() / 2;
            } else if (labelSnap + chartCurrentVolLabel.getWidth() / 2 > windowWidth) {
                labelSnap = windowWidth - chartCurrentVolLabel.getWidth() / 2;
            }
            chartCurrentVolLabel.setX(labelSnap - chartCurrentVolLabel.getWidth() / 2);
        }

        // Chart Time label
        labelSnap = x + chartLeftMargin;
        if (labelSnap - chartCurrentTimeLabel.getWidth() / 2 < 0){
            labelSnap = chartCurrentTimeLabel.getWidth() / 2;
        } else if (labelSnap + chartCurrentTimeLabel.getWidth() / 2 > windowWidth){
            labelSnap = windowWidth - chartCurrentTimeLabel.getWidth() / 2;
        }
        chartCurrentTimeLabel.setX(labelSnap - chartCurrentTimeLabel.getWidth() / 2);
    }

    // === Tabs methods ===
    private void prepareInfoNewsTabs(){

        // A single CoinGecko details request feeds both the info tab and the news tab. Failures
        // are only logged, which leaves the tabs as they were.
        MainApplication.apiProvider.getCoinGecko().getCoinTicker(globalTicker.getSlug()).enqueue(new Callback<CoinGeckoCoinDetails>() {
            @Override
            public void onResponse(Call<CoinGeckoCoinDetails> call, Response<CoinGeckoCoinDetails> response) {
                if (getActivity() == null || !response.isSuccessful() || response.body() == null) return;

                fillInfoTab(response.body());
                fillNewsTab(response.body());
            }

            @Override
            public void onFailure(Call<CoinGeckoCoinDetails> call, Throwable t) {
                if (getActivity() == null) return;
                t.printStackTrace();
            }
        });
    }

    // === Price and % changes methods ===
    private void initPriceChangesContainer(){
        priceLabel = rootView.findViewById(R.id.price);
        // Each TickerView gets the digit character list, so changed digits roll when setText is
        // called with animation.
        priceLabel.setCharacterLists(TickerUtils.provideNumberList());

        change1hLabel = rootView.findViewById(R.id.last1h);
        change1hLabel.setCharacterLists(TickerUtils.provideNumberList());

        change24hLabel = rootView.findViewById(R.id.last24h);
        change24hLabel.setCharacterLists(TickerUtils.provideNumberList());

        change7dLabel = rootView.findViewById(R.id.last7d);
        change7dLabel.setCharacterLists(TickerUtils.provideNumberList());

        View priceChangesContainer = rootView.findViewById(R.id.price_changes_container);
        // Tapping flips between percent and fiat amounts and redraws the three change labels at
        // once, without animation.
        priceChangesContainer.setOnClickListener(v -> {
            if (priceChangeType == PRICE_CHANGE.PERCENT){
                priceChangeType = PRICE_CHANGE.FIAT;
            } else {
                priceChangeType = PRICE_CHANGE.PERCENT;
            }
            refreshPercentChangeLabels(false);
        });
    }
    /**
     * Fetches the latest price for the current source. For AVG, the app API ticker replaces
     * globalTicker and, unless the screen came from a shortcut, is saved to Realm. For an
     * exchange, CryptoCompare gives the price and the 1h and 24h changes, and a second request
     * computes the 7d change. Both paths end in refreshPriceAndChart with oldPrice minus newPrice,
     * so a positive difference means the price fell.
     */
    private void requestPriceAndChartUpdate(boolean noAnimation) {

        // Does nothing until a coin is known, which also covers a failed first ticker fetch.
        if (globalTicker == null) return;

        // Offline, each tick shows the no-internet toast and skips the request, while the loop
        // keeps running.
        if (!NetworkUtils.isOnline()) {
            Toast.makeText(getActivity(), getResources().getString(R.string.msg_nointernet), Toast.LENGTH_SHORT).show();
            return;
        }

        if (currentData.exchangeName.equals("AVG")) {
            // AVG price ticker, get info from the app's API
            MainApplication.apiProvider.getTheCryptoAppAPI().getCoinTicker(globalTicker.getSlug(), GeneralUtils.getConvertCurrency(currentData.pair)).enqueue(new Callback<Coin>() {
                @Override
                public void onResponse(Call<Coin> call, Response<Coin> response) {
                    if (getActivity() == null || !response.isSuccessful() || response.body() == null) return;
                    double oldPrice = currentData.price;

                    globalTicker = response.body();
                    globalTicker.setLastUpdated(System.currentTimeMillis());

                    if (getArguments() != null && !getArguments().containsKey("exchangeName")) {
                        // if coin isn't from an exchange shortcut, update the stored Coin ticker
                        getRealm().executeTransactionAsync(r -> {
                            r.insertOrUpdate(globalTicker);
                        });
                    }

                    String conversion = GeneralUtils.getConvertCurrency(currentData.pair);
                    double newPrice = globalTicker.getPrice(conversion, currentData.pair);
                    currentData.price = newPrice;
                    currentData.change1hPercent = globalTicker.getPercentChange1h();
                    currentData.change24hPercent = globalTicker.getPercentChange24h();
                    currentData.change7dPercent = globalTicker.getPercentChange7d();

                    refreshPriceAndChart(oldPrice - newPrice, noAnimation);
                }

                @Override
                public void onFailure(Call<Coin> call, Throwable t) {
                    if (getActivity() == null) return;
                    t.printStackTrace();
                }
            });
        } else {
            // Single exchange, get info from CryptoCompare
            MainApplication.apiProvider.getCryptoCompare().getPriceMultiFull(CGToCCMap.getCC(globalTicker.getSymbol()), currentData.pair, currentData.exchangeName).enqueue(new Callback<CryptoComparePriceMultiFull>() {
                @Override
                public void onResponse(Call<CryptoComparePriceMultiFull> call, Response<CryptoComparePriceMultiFull> response) {
                    if (getActivity() == null) return;
                    if (response.isSuccessful() && response.body() != null) {
                        // getPairInfo picks the entry for the mapped symbol and pair. A missing
                        // entry ends this tick with no UI update.
                        CryptoCompareExchange exchangeData = response.body().getPairInfo(CGToCCMap.getCC(globalTicker.getSymbol()), currentData.pair);
                        if (exchangeData != null) {
                            double oldPrice = currentData.price;
                            double newPrice = exchangeData.getPRICE();
                            currentData.price = newPrice;

                            // The exchanges tab gets the same row, so its list shows the price
                            // used in the header.
                            updateExchangesTab(exchangeData);

                            currentData.change1hPercent = exchangeData.getCHANGEPCTHOUR();
                            currentData.change24hPercent = exchangeData.getCHANGEPCT24HOUR();

                            // Request 7d % change from CryptoCompare
                            getExchangePercentChange7D(oldPrice - newPrice, noAnimation);
                        }
                    }
                }

                @Override
                public void onFailure(Call<CryptoComparePriceMultiFull> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        }
    }
    /**
     * Decides what a price reply changes on screen. With noAnimation, the labels update at once
     * and the chart reloads. The first shortcut reply with no price change takes the same
     * immediate path but skips the chart reload. Any other reply blinks the price label and
     * updates the labels one second later with a colour flash, if the formatted price changed or
     * the 1h label still has the neutral colour. From the second tick on, that update also reloads
     * the chart and the alerts.
     */
    private void refreshPriceAndChart(double priceDiff, boolean noAnimation) {

        boolean noAnimation2 = noAnimation;

        // First load from an exchange shortcut (no price change animation wanted)
        boolean firstLoadExchange = basicDataRefreshCounter == 1 && getArguments() != null && getArguments().containsKey("exchangeName") && priceDiff == 0;
        if (firstLoadExchange) {
            // Force price change to be used below
            priceDiff = 1;
            noAnimation2 = true;
        }

        // Refresh all necessary UI (price and changes)
        if (firstLoadExchange || noAnimation || priceDiff != 0) {

            // If current price label changed, update it and other UI (charts, etc..)
            String curPriceLabel = GeneralUtils.getCurrencyString(currentData.price, currentData.pair, false, false, false, false);
            // The neutral 1h colour is the one refreshPercentChangeLabels sets for a zero change.
            // So while the 1h change is zero, a price move too small to change the formatted text
            // still triggers the update.
            if (firstLoadExchange || noAnimation || !curPriceLabel.equals(priceLabel.getText()) || change1hLabel.getTextColor() == ContextCompat.getColor(getActivity(), R.color.colorDarkWhiteText)) {
                if (firstLoadExchange || noAnimation2) {
                    refreshPriceLabel(!noAnimation2);
                    refreshPercentChangeLabels(!noAnimation2);

                    // An exchange switch reloads the chart here. The first shortcut reply does
                    // not, because initUI already requested the chart.
                    if (noAnimation || !firstLoadExchange) {
                        // Update chart
                        requestChart(true, false);
                    }
                } else{
                    double finalPriceDiff = priceDiff;
                    final boolean finalNoAnimation2 = noAnimation2;
                    // The one-second delay lets the blink below finish before the new digits roll
                    // in.
                    basicDataRefreshHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshPriceLabel(!finalNoAnimation2);
                            refreshPercentChangeLabels(true);

                            // Start price changed color animation
                            flashPriceChangeColor(finalPriceDiff);

                            if (basicDataRefreshCounter > 1) {
                                // Update chart and alerts list
                                requestChart(true, false);
                                updateAlertsList(false);
                            }
                        }
                    }, 1000);

                    // Price chaged animation
                    Animation animation1 = new AlphaAnimation(0f, 1f); // fade in from invisible to visible
                    animation1.setDuration(200); // 200ms duration for each animation cycle
                    animation1.setStartOffset(20);
                    animation1.setRepeatMode(Animation.REVERSE);
                    animation1.setRepeatCount(4); // repeat 4 times
                    priceLabel.startAnimation(animation1); //to start animation
                }
            }
        }

        // Update exchange prices list
        if (basicDataRefreshCounter > 1){
            // From the second tick on, every reply also refreshes the exchange list silently,
            // whatever happened to the labels.
            updateExchangesTab(true);
        }
    }
    /**
     * Requests 27 six-hour points from the exchange and uses the oldest close as the week-old
     * price. With no data, the previous 7d value stays. On failure the value is set to 0 and the
     * labels are refreshed directly, bypassing refreshPriceAndChart.
     */
    private void getExchangePercentChange7D(final double priceDiff, final boolean noAnimation) {

        MainApplication.apiProvider.getCryptoCompare().getHourlyPriceHistory(currentData.exchangeName, CGToCCMap.getCC(globalTicker.getSymbol()),
                27, currentData.pair, 6).enqueue(new Callback<CryptoCompareHistoricPricesResponse>() {
            @Override
            public void onResponse(Call<CryptoCompareHistoricPricesResponse> call, Response<CryptoCompareHistoricPricesResponse> response) {
                if (getActivity() == null) return;
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null && response.body().getData().size() > 0) {
                    double price7dAgo = response.body().getData().get(0).getClose();
                    // The first returned close is used as the 7-day-old price. The change is taken
                    // relative to that old price: 90 a week ago and 100 now give (100 - 90) * 100 / 90
                    // = 11.1%.
                    currentData.change7dPercent = (currentData.price - price7dAgo) * 100.0 / price7dAgo;
                }

                refreshPriceAndChart(priceDiff, noAnimation);
            }

            @Override
            public void onFailure(Call<CryptoCompareHistoricPricesResponse> call, Throwable t) {
                if (getActivity() == null) return;
                currentData.change7dPercent = 0;

                refreshPriceLabel(true);
                refreshPercentChangeLabels(true);
            }
        });
    }
    /**
     * Colours by the sign of old minus new price. A move from 100 to 98 gives +2 and pale red, a
     * rise gives pale green, and zero gives the primary dark colour. The text colour then fades to
     * white over two seconds.
     */
    private void flashPriceChangeColor(double priceDiff) {

        if (getActivity() != null) {
            int colorTo = (priceDiff > 0) ? ContextCompat.getColor(getActivity(), R.color.pale_red) :
                    ((priceDiff < 0) ? ContextCompat.getColor(getActivity(), R.color.pale_green) :
                            ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));

            ObjectAnimator objectAnimator = ObjectAnimator.ofObject(priceLabel, "textColor", new ArgbEvaluator(), colorTo, ContextCompat.getColor(getActivity(), R.color.colorWhiteText));
            objectAnimator.setDuration(2000);
            objectAnimator.start();
        }
    }
    /**
     * For AVG, the info line shows the ticker's last-updated time. For an exchange, it adds the
     * exchange name and uses the current time.
     */
    private void refreshPriceLabel(boolean animate) {
        if (currentData.exchangeName.equals("AVG")) {
            // AVG exchange
            priceLabel.setText(GeneralUtils.getCurrencyString(currentData.price, currentData.pair, false, false, false, false), animate);

            DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
            String timeRefreshed = timeFormat.format(new Date(globalTicker.getLastUpdated()));

            String infoLabelStr = globalTicker.getSymbol() + "/" + currentData.pair + " • " + timeRefreshed;
            TextView view = rootView.findViewById(R.id.info_label);
            view.setText(infoLabelStr);
        } else {
            priceLabel.setText(GeneralUtils.getCurrencyString(currentData.price, currentData.pair, false, false, false, false), animate);

            DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
            String timeRefreshed = timeFormat.format(new Date(System.currentTimeMillis()));

            String infoLabelStr = globalTicker.getSymbol() + "/" + currentData.pair + " • " + currentData.exchangeName + " • " + timeRefreshed;
            TextView view = rootView.findViewById(R.id.info_label);
            view.setText(infoLabelStr);
        }
    }
    /**
     * Fiat mode turns each percent into an amount of the pair currency: a price of 200 and +2.5%
     * give 5.00 with an up arrow. Percent mode prints two decimals, with a plus sign and an up
     * arrow for gains, a down arrow for losses and no sign for zero. Colours follow the sign of
     * the percent in both modes.
     */
    private void refreshPercentChangeLabels(boolean animate){

        // Calc. Fiat % changes
        if (priceChangeType == PRICE_CHANGE.FIAT){
            double change1hFiat = currentData.change1hPercent * currentData.price / 100;
            double change24hFiat = currentData.change24hPercent * currentData.price / 100;
            double change7dFiat = currentData.change7dPercent * currentData.price / 100;

            String change1hStr = String.format(Locale.getDefault(), "%s" + ((change1hFiat > 0) ? " ↑" : ((change1hFiat < 0) ? " ↓" : "")),
                    GeneralUtils.getCurrencyString(change1hFiat * 1, currentData.pair, true, false, false, true));

            change1hLabel.setText(change1hStr, animate);

            String change24hStr = String.format(Locale.getDefault(), "%s" + ((change24hFiat > 0) ? " ↑" : ((change24hFiat < 0) ? " ↓" : "")),
                    GeneralUtils.getCurrencyString(change24hFiat * 1, currentData.pair, true, false, false, true));
            change24hLabel.setText(change24hStr, animate);

            String change7dStr = String.format(Locale.getDefault(), "%s" + ((change7dFiat > 0) ? " ↑" : ((change7dFiat < 0) ? " ↓" : "")),
                    GeneralUtils.getCurrencyString(change7dFiat * 1, currentData.pair, true, false, false, true));

            change7dLabel.setText(change7dStr, animate);
        } else {
                change1hLabel.setText(
                        String.format(Locale.getDefault(), (currentData.change1hPercent > 0)? "+%.2f%% ↑" : ((currentData.change1hPercent < 0)? "%.2f%% ↓" : "%.2f%%"), currentData.change1hPercent), animate);
                change24hLabel.setText(
                        String.format(Locale.getDefault(), (currentData.change24hPercent > 0)? "+%.2f%% ↑" : ((currentData.change24hPercent < 0)? "%.2f%% ↓" : "%.2f%%"), currentData.change24hPercent), animate);
                change7dLabel.setText(
                        String.format(Locale.getDefault(), (currentData.change7dPercent > 0)? "+%.2f%% ↑" : ((currentData.change7dPercent < 0)? "%.2f%% ↓" : "%.2f%%"), currentData.change7dPercent), animate);
        }

        // Colours are set only while an activity exists, since ContextCompat.getColor is given the
        // activity as its context.
        if (getActivity() != null) {
            // Set color of last1H according to if the price increased or decreased
            change1hLabel.setTextColor(ContextCompat.getColor(getActivity(), (currentData.change1hPercent > 0) ? R.color.pale_green : ((currentData.change1hPercent < 0) ? R.color.pale_red : R.color.colorDarkWhiteText)));
            change24hLabel.setTextColor(ContextCompat.getColor(getActivity(), (currentData.change24hPercent > 0) ? R.color.pale_green : ((currentData.change24hPercent < 0) ? R.color.pale_red : R.color.colorDarkWhiteText)));
            change7dLabel.setTextColor(ContextCompat.getColor(getActivity(), (currentData.change7dPercent > 0) ? R.color.pale_green : ((currentData.change7dPercent < 0) ? R.color.pale_red : R.color.colorDarkWhiteText)));
        }
    }

    // === Header buttons ===
    private void initHeaderButtons(){
        View backButton = rootView.findViewById(R.id.action_back);
        // From a shortcut, the back button first brings MainActivity forward with CLEAR_TOP. It
        // then finishes this activity in every case.
        backButton.setOnClickListener(view -> {
            if (getArguments() != null && getArguments().containsKey("exchangeName")){
                startActivity(new Intent(getActivity().getApplicationContext(), MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
            getActivity().finish();
        });

        // Favorite Button
        ImageView ibFavorite = rootView.findViewById(R.id.action_favorite);
        // Favourite state is kept in preferences keyed by slug. The star icon is set from it here
        // and toggled together with it on each tap.
        if (SharedPreferencesInstance.containsFavorite(globalTicker.getSlug())){
            ibFavorite.setImageResource(R.drawable.outline_star_white_24);
        } else {
            ibFavorite.setImageResource(R.drawable.outline_star_border_white_24);
        }
        ibFavorite.setOnClickListener(view -> {
            if (SharedPreferencesInstance.containsFavorite(globalTicker.getSlug())){
                // Remove from favorites
                SharedPreferencesInstance.removeFavorite(globalTicker.getSlug());
                ibFavorite.setImageResource(R.drawable.outline_star_border_white_24);
            } else {
                // Add to favorites
                SharedPreferencesInstance.addFavorite(globalTicker.getSlug());
                ibFavorite.setImageResource(R.drawable.outline_star_white_24);
            }
        });

        // Simplex button
        // Supported currencies
        ImageView ibSimplex = rootView.findViewById(R.id.action_simplex);
        // The buy button appears only for these seven symbols and opens the purchase page through
        // GeneralUtils.
        boolean isSupportedCurrency = globalTicker != null && (globalTicker.getSymbol().equals("BTC") || globalTicker.getSymbol().equals("ETH") || globalTicker.getSymbol().equals("XRP") ||
                                        globalTicker.getSymbol().equals("BCH") || globalTicker.getSymbol().equals("BNB") || globalTicker.getSymbol().equals("XLM") || globalTicker.getSymbol().equals("LTC"));
        if (isSupportedCurrency) {
            ibSimplex.setVisibility(View.VISIBLE);
            ibSimplex.setOnClickListener(view -> {
                if (getActivity() != null) {
                    GeneralUtils.openCryptoPurchaseWebsite(getActivity(), globalTicker.getSymbol());
                }
            });

            // The stored count goes up each time the button is shown, so the highlight plays only
            // the first three times.
            int simplexButtonAnimTimes = SharedPreferencesInstance.getInt("buy_btn_anim", 0);
            if (simplexButtonAnimTimes < 3){
                SharedPreferencesInstance.saveInt("buy_btn_anim", simplexButtonAnimTimes + 1);

                // Fancy animation to highlight buy button for the first 3 times it is shown
                // Animation duration
                int duration = 250;
                // One second after the build, the button is tinted green and pulses through eight
                // 250 ms scale steps, 2 seconds in all, ending at normal size. The tint is then
                // cleared.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() != null) {
                            ibSimplex.setColorFilter(ContextCompat.getColor(getActivity(), R.color.pale_green));
                            AnimatorSet animatorSet = new AnimatorSet();
                            animatorSet.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    if (getActivity() != null) {
                                        ibSimplex.clearColorFilter();
                                    }
                                }
                            });
                            animatorSet.playSequentially(getScaleAnimation(ibSimplex, 0.7f, duration),
                                    getScaleAnimation(ibSimplex, 1.2f, duration),
                                    getScaleAnimation(ibSimplex, 0.7f, duration),
                                    getScaleAnimation(ibSimplex, 1.2f, duration),
                                    getScaleAnimation(ibSimplex, 0.7f, duration),
                                    getScaleAnimation(ibSimplex, 1.2f, duration),
                                    getScaleAnimation(ibSimplex, 0.7f, duration),
                                    getScaleAnimation(ibSimplex, 1f, duration));
                            animatorSet.start();
                        }
                    }
                }, 1000);
            }
        }
    }
    /**
     * Animates both scale axes from their current values to the same target, so chained steps
     * continue from where the previous one stopped.
     */
    ObjectAnimator getScaleAnimation(View view, float scale, int duration){
        PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat(View.SCALE_X, scale);
        PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat(View.SCALE_Y, scale);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, scaleXHolder, scaleYHolder);
        return objectAnimator.setDuration(duration);
    }


    private void initTitle(){
        ImageView logoIV = rootView.findViewById(R.id.title_detail_logo);
        // Logo cache key changes every 3 days
        int refreshSeconds = (int) Math.ceil(System.currentTimeMillis() / (3 * 24 * 60 * 60 * 1000L));
        if (getActivity() != null) {
            Glide.with(FragmentDetail.this.getActivity())
                    .load("https://cdn.example/data/logo/" + globalTicker.getSlug() + ".png")
                    .signature(new ObjectKey(refreshSeconds))
                    .into(logoIV);
        }

        TextView titleTV = rootView.findViewById(R.id.title_detail);
        // The symbol is the main title and the coin name the subtitle.
        String title = globalTicker.getSymbol();
        titleTV.setText(title);

        TextView title2TV = rootView.findViewById(R.id.title2_detail);
        StringBuilder titleBuilder = new StringBuilder(globalTicker.getName().replace("", " ").trim());
        String title2 = titleBuilder.toString();
        title2TV.setText(title2);
    }

    /**
     * Tabs initialization. The 4 fragments are managed by the viewPager and ViewPagerAdapter objects below
     */
    private void initTabs() {
        // Builds the pager only when it has no adapter yet. The add order fixes positions 0 info,
        // 1 exchanges, 2 alerts and 3 news, and selectAvgExchange, onBackPressed, the page
        // listener and the tab icons all depend on these positions.
        viewPager = rootView.findViewById(R.id.viewpager);
        if (viewPager.getAdapter() == null) {
            ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());

            String exchangePair = SharedPreferencesInstance.getCurrency();
            // Tabs get the user's currency, unless a shortcut opened the averaged source, in which
            // case they get the shortcut's pair.
            if (getArguments() != null && getArguments().containsKey("exchangeName") && getArguments().getString("exchangeName").equals("AVG")){
                 exchangePair = getArguments().getString("exchangePair");
            }
            tabInfo = FragmentDetailTabInfo.newInstance(globalTicker.getSymbol(), globalTicker.getSlug(), exchangePair);
            tabExchanges = FragmentDetailTabExchanges.newInstance(globalTicker.getSymbol(), globalTicker.getSlug(), exchangePair);
            tabAlerts = FragmentDetailTabAlerts.newInstance(globalTicker.getSymbol(), globalTicker.getSlug());
            tabNews = FragmentDetailTabNews.newInstance(globalTicker.getSlug(), globalTicker.getSymbol(), globalTicker.getName());

            viewPagerAdapter.addFragment(tabInfo);
            viewPagerAdapter.addFragment(tabExchanges);
            viewPagerAdapter.addFragment(tabAlerts);
            viewPagerAdapter.addFragment(tabNews);
            viewPager.setAdapter(viewPagerAdapter);

            // A limit of 3 keeps all four pages alive, so the tab fields stay attached while other
            // tabs are shown.
            viewPager.setOffscreenPageLimit(3);

            // For premium users, alert price updates run only while the alerts tab, position 2, is
            // selected.
            if (MainApplication.isPremium){
                viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        if (tabAlerts != null) {
                            if (position == 2){
                                tabAlerts.subscribeToExchangePriceChanges();
                            } else {
                                tabAlerts.unsubscribeFromExchangePriceChanges();
                            }
                        }
                    }
                });
            }
        }

        TabLayout tabLayout = rootView.findViewById(R.id.tabs);
        // setupWithViewPager builds the tabs from the adapter. The titles are null, so the icons
        // and content descriptions set next are what label them.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.getTabAt(0).setIcon(R.drawable.outline_info_white_24).setContentDescription(R.string.tab_title_info);
        tabLayout.getTabAt(1).setIcon(R.drawable.outline_account_balance_white_24).setContentDescription(R.string.tab_title_exchanges);
        tabLayout.getTabAt(2).setIcon(R.drawable.outline_notifications_none_white_24).setContentDescription(R.string.app_nav_alerts);
        tabLayout.getTabAt(3).setIcon(R.drawable.outline_rss_feed_white_24).setContentDescription(R.string.menu_entry_news);
    }

    // Fragments adapter class
    public static class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * Holds the four instances created in initTabs and returns them from getItem instead of
         * building new ones. The tab fields and the adapter therefore refer to the same fragments.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        private void addFragment(Fragment fragment) {
            mFragmentList.add(fragment);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }
    }

}
