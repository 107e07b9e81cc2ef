/*
 * Shows a market overview: two pie charts of the largest coins' shares of total market cap and of
 * 24-hour volume, a sortable table of price movers, and two line graphs of total market cap and
 * total volume over a chosen time range. onCreateView picks the display currency and its
 * conversion rate, which later values are multiplied by. onViewCreated wires the views, starts the
 * graph requests and launches GenerateData, which reads stored tickers from Realm off the main
 * thread and hands the pie entries and table list to onPostExecute. Each graph first tries a
 * Realm-cached ChartObject keyed by series and hour range, otherwise fetches the series, stores it
 * and redraws.
 */
package com.oblabex.cryptocyrrency.ui;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblabex.cryptocyrrency.MainApplication;
import com.oblabex.cryptocyrrency.R;
import com.oblabex.cryptocyrrency.api.entities.coinmarketcap.CoinMarketCapChart;
import com.oblabex.cryptocyrrency.api.entities.coinmarketcap.GlobalTicker;
import com.oblabex.cryptocyrrency.data.ChartObject;
import com.oblabex.cryptocyrrency.data.RealmFloat;
import com.oblabex.cryptocyrrency.data.RealmInstance;
import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance;
import com.oblabex.cryptocyrrency.ui.custom_views.GraphArea;
import com.oblabex.cryptocyrrency.util.NetConnectionChecker;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.wang.avi.AVLoadingIndicatorView;

import de.codecrafters.tableview.SortableTableView;
import de.codecrafters.tableview.TableDataAdapter;
import de.codecrafters.tableview.listeners.TableDataClickListener;
import de.codecrafters.tableview.model.TableColumnWeightModel;
import de.codecrafters.tableview.toolkit.SimpleTableHeaderAdapter;
import de.codecrafters.tableview.toolkit.TableDataRowBackgroundProviders;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.Sort;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class MarketAnalysisFragment extends Fragment
{
    /**
     * Time ranges in hours, used as graph scale values and as part of the chart cache id: 168 = 7
     * × 24, 720 = 30 × 24, 4368 = 182 × 24, 8760 = 365 × 24, and 26280 = 3 × 8760.
     */
    static final int ONE_WEEK       = 168;
    static final int ONE_MONTH      = 720;
    static final int HALF_YEAR      = 4368;
    static final int ONE_YEAR       = 8760;
    static final int THREE_YEAR     = 26280;

    /**
     * Column positions in tableBest; they must match the order of TABLE_HEADERS, the weights set
     * in onViewCreated and the switch in TickerTableDataAdapter.getCellView.
     */
    private static final int COL_NAME   = 0;
    private static final int COL_PRICE  = 1;
    private static final int COL_1H     = 2;
    private static final int COL_24H    = 3;
    private static final int COL_7D     = 4;

    /**
     * Only the three change columns get a visible header; the name and price columns use an empty
     * string resource.
     */
    private static final int[] TABLE_HEADERS = {
            R.string.empty_string, R.string.empty_string, R.string.last1h, R.string.last24h, R.string.last7d
    };

    private LinearLayout dataLayout;
    private SortableTableView<GlobalTicker> tableBest;
    private AVLoadingIndicatorView pd;

    /**
     * Detached copies of the tickers for the table, filled in GenerateData.doInBackground and read
     * in onPostExecute.
     */
    private List<GlobalTicker> tickers;
    private PieChart chartCaps, chartVolumes;
    /**
     * Conversion factor from USD to the display currency; every USD figure (sums, graph points,
     * axis labels) is multiplied by it before display, so it must be set in onCreateView before
     * any graph or pie is filled.
     */
    private double totalCap, totalVolume, fxRate = 1;
    /**
     * Slices for the two pie charts, cleared in onPreExecute and filled in doInBackground, so only
     * one GenerateData run should be active at a time.
     */
    private ArrayList<PieEntry> capEntries, volumeEntries;
    private String currency;

    /**
     * Per-graph state for the total market cap line graph: the drawing view, the loading
     * indicator, the five scale buttons and the button currently highlighted.
     */
    private GraphArea graphAreaTotalCap, graphAreaTotalVol;
    private TextView totalCap_currentValue, totalCap_currentTime;
    private AVLoadingIndicatorView totalCap_pd;
    private TextView totalCap_lastTextView;
    /**
     * Scale buttons in the order 7 days, 30 days, 180 days, 365 days, 3 years; a button's position
     * here is what indexToHours and hoursToIndex translate.
     */
    private List<TextView> totalCap_scaleBtns;

    /**
     * Same set of views as the total cap graph, for the total volume graph.
     */
    private TextView totalVol_currentValue, totalVol_currentTime;
    private AVLoadingIndicatorView totalVol_pd;
    private TextView totalVol_lastTextView;
    private List<TextView> totalVol_scaleBtns;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Logs a SELECT_CONTENT analytics event each time the view is created, naming this screen
        // as the item.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Market Analysis");

        FirebaseAnalytics.getInstance(getContext()).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        // These lists are created here rather than in onViewCreated because setupTotalCapLineChart
        // and setupTotalVolLineChart add to them there; without this they would be null.
        totalCap_scaleBtns = new ArrayList<>();
        totalVol_scaleBtns = new ArrayList<>();
        capEntries = new ArrayList<>();
        volumeEntries = new ArrayList<>();

        // Get the currency and its fxRate
        currency = SharedPreferencesInstance.getCurrency();
        // Reset to 1 on each view creation, so USD, and the BTC fallback to USD, show raw values.
        fxRate = 1;
        // For BTC the rate is the inverse of bitcoin's USD price, read from the stored tickers: a
        // price of 20000 gives 1 / 20000 = 0.00005, so a 1,000,000 USD cap shows as 50 BTC. If no
        // bitcoin ticker is stored, the screen falls back to USD with rate 1.
        if(currency.equals("BTC"))
        {
            GlobalTicker t = RealmInstance.getInstance().getRealm().where(GlobalTicker.class).equalTo("id", "bitcoin").findFirst();
            if(t != null)
                fxRate = (float) (1 / t.getPrice("USD"));
            else
                currency = "USD";
        }
        else if(!currency.equals("USD"))
        {
            // Any other currency uses the rate kept in shared preferences.
            fxRate = SharedPreferencesInstance.getFxRate(currency);
        }

        return inflater.inflate(R.layout.fragment_marketanalysis, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // dataLayout holds the charts and table and is hidden while GenerateData runs; pd is the
        // screen-wide loading indicator shown instead.
        dataLayout = (LinearLayout) view.findViewById(R.id.dataLayout);
        pd = (AVLoadingIndicatorView) view.findViewById(R.id.progressBar);

        // Set up graph_totalmarketcap
        setupTotalCapLineChart(view);

        // Set up graph_totalvolume
        setupTotalVolLineChart(view);

        chartCaps = (PieChart) view.findViewById(R.id.chartCaps);
        chartVolumes = (PieChart) view.findViewById(R.id.chartVolumes);

        // The three change columns sort with comparators that put the largest change first; the
        // name and price columns get no comparator.
        tableBest = (SortableTableView<GlobalTicker>) view.findViewById(R.id.tableBest);
        tableBest.setColumnComparator(COL_1H, new hourChangeComparator());
        tableBest.setColumnComparator(COL_24H, new dayChangeComparator());
        tableBest.setColumnComparator(COL_7D, new weekChangeComparator());
        SimpleTableHeaderAdapter headerAdapter = new SimpleTableHeaderAdapter(getActivity(), TABLE_HEADERS);
        headerAdapter.setTextSize(14);
        headerAdapter.setPaddings(4, 10, 4, 10);
        tableBest.setHeaderAdapter(headerAdapter);

        // Five columns weighted 2, 2, 1, 1, 1, so the name and price columns each take 2/7 of the
        // width and each change column 1/7.
        TableColumnWeightModel columnModel = new TableColumnWeightModel(5);
        columnModel.setColumnWeight(0, 2);
        columnModel.setColumnWeight(1, 2);
        columnModel.setColumnWeight(2, 1);
        columnModel.setColumnWeight(3, 1);
        columnModel.setColumnWeight(4, 1);
        tableBest.setColumnModel(columnModel);

        // Rows alternate between the two table colors; clicking a row opens the ticker's detail
        // screen through TickerClickListener.
        tableBest.setDataRowBackgroundProvider(TableDataRowBackgroundProviders.alternatingRowColors(ContextCompat.getColor(getActivity(), R.color.table_color1), ContextCompat.getColor(getActivity(), R.color.table_color2)));
        tableBest.addDataClickListener(new TickerClickListener());

        // Loads pie slices and table rows from Realm on a background thread; see GenerateData.
        GenerateData task = new GenerateData();
        task.execute();
    }

    /**
     * Background loader for the pie charts and the table. onPreExecute resets shared state on the
     * main thread, doInBackground fills capEntries, volumeEntries, totalCap, totalVolume and
     * tickers from Realm, and onPostExecute draws them.
     */
    private class GenerateData extends AsyncTask<Void, Void, Void>
    {
        /**
         * Label of the remainder slice, read here on the main thread so the background step does
         * not need the fragment's resources.
         */
        private String otherLabel;

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            otherLabel = getString(R.string.other);
            // The totals and entry lists are fragment fields, so they are reset here; otherwise a
            // second run would add slices onto the previous ones.
            dataLayout.setVisibility(View.GONE);
            pd.setVisibility(View.VISIBLE);
            totalCap = 0;
            totalVolume = 0;
            capEntries.clear();
            volumeEntries.clear();
        }

        @Override
        protected Void doInBackground(Void... params)
        {
            Realm realm = null;
            try
            {
                // A separate Realm instance is opened for this background thread and closed in the
                // finally block; Realm instances are confined to the thread that opened them.
                realm = Realm.getDefaultInstance();
                if(realm == null)
                    return null;

                int itemCount = 0;
                double otherCaps = 0, otherVolumes = 0;
                double newCap;
                // Tickers sorted by USD market cap, largest first; the total is the sum of all USD
                // caps converted with fxRate.
                List<GlobalTicker> tickersByCap = realm.where(GlobalTicker.class).findAllSorted("marketCapUsd", Sort.DESCENDING);
                totalCap = realm.where(GlobalTicker.class).sum("marketCapUsd").doubleValue() * fxRate;
                if(tickersByCap.size() > 0)
                {
                    // Takes at most the 8 largest coins and stops at the first one below 5% of the
                    // total; since the list is sorted, every later coin is also below 5% in USD
                    // terms. Example: total 1000 with caps 450, 150, 40 gives slices 450 and 150,
                    // stops at 40 (4%), and adds a remainder slice of 1000 − 600 = 400.
                    for(itemCount = 0; itemCount < 8 && itemCount < tickersByCap.size(); itemCount++)
                    {
                        newCap = tickersByCap.get(itemCount).getMarketCap(currency);
                        if(100 * newCap / totalCap < 5)
                            break;
                        // Despite its name, otherCaps sums the coins that got their own slice; the
                        // remainder slice is the total minus that sum.
                        otherCaps += newCap;
                        capEntries.add(new PieEntry((float) newCap, tickersByCap.get(itemCount).getSymbol()));
                    }
                    // The remainder slice is added only when at least one ticker exists; with no
                    // tickers the chart gets no entries at all.
                    capEntries.add(new PieEntry((float) (totalCap - otherCaps), otherLabel));
                }

                // Same selection as for market cap, applied to 24-hour USD volume: up to 8 coins
                // of at least 5% each, then a remainder slice.
                List<GlobalTicker> tickersByVolume = realm.where(GlobalTicker.class).findAllSorted("_24hVolumeUsd", Sort.DESCENDING);
                totalVolume = realm.where(GlobalTicker.class).sum("_24hVolumeUsd").doubleValue() * fxRate;
                if(tickersByVolume.size() > 0)
                {
                    for(itemCount = 0; itemCount < 8 && itemCount < tickersByVolume.size(); itemCount++)
                    {
                        newCap = tickersByVolume.get(itemCount).getVolume(currency);
                        if(100 * newCap / totalVolume < 5)
                            break;
                        otherVolumes += newCap;
                        volumeEntries.add(new PieEntry((float) newCap, tickersByVolume.get(itemCount).getSymbol()));
                    }
                    volumeEntries.add(new PieEntry((float) (totalVolume - otherVolumes), otherLabel));
                }

                // The table lists only tickers with more than 10,000 USD of 24-hour volume.
                // copyFromRealm detaches them so they stay readable on the main thread after this
                // Realm is closed in the finally block.
                tickers = realm.where(GlobalTicker.class).greaterThan("_24hVolumeUsd", 10000.).findAll();
                tickers = realm.copyFromRealm(tickers);
            }
            finally
            {
                if(realm != null)
                    realm.close();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void v)
        {
            super.onPostExecute(v);
            // Skips drawing when the fragment has been detached while the task ran, since the
            // color and adapter calls below need an activity.
            if(getActivity() == null)
                return;
            pd.setVisibility(View.GONE);
            dataLayout.setVisibility(View.VISIBLE);

            // Fill the charts and tables
            fillMarketCapsChart(capEntries, currency);
            fillVolumesChart(volumeEntries, currency);
            // The adapter shows at most 16 rows, so sorting by COL_24H right after (largest
            // 24-hour change first) decides which 16 tickers appear.
            tableBest.setDataAdapter(new TickerTableDataAdapter(getActivity(), tickers));
            tableBest.sort(COL_24H);
        }
    }

    /**
     * Draws the market cap pie. Slices show as percentages of the whole through
     * setUsePercentValues and PercentFormatter, while tapping a slice puts its label and absolute
     * value in the display currency into the center hole.
     */
    private void fillMarketCapsChart(ArrayList<PieEntry> entries, final String currency)
    {
        PieDataSet pieDataSet = new PieDataSet(entries, "");
        pieDataSet.setSliceSpace(2.f);
        pieDataSet.setColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
        pieDataSet.setValueTextSize(11.f);
        pieDataSet.setValueTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));

        // The PercentFormatter works together with setUsePercentValues(true) below, which turns
        // each slice value into its share of the total.
        PieData pieData = new PieData(pieDataSet);
        pieData.setValueFormatter(new PercentFormatter());
        chartCaps.setData(pieData);

        chartCaps.getLegend().setEnabled(false);
        chartCaps.getDescription().setEnabled(false);
        chartCaps.setRotationEnabled(false);
        chartCaps.setEntryLabelColor(ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));
        chartCaps.setEntryLabelTextSize(11.f);
        chartCaps.setUsePercentValues(true);
        chartCaps.setHoleColor(ContextCompat.getColor(getActivity(), android.R.color.transparent));
        chartCaps.setHoleRadius(60);
        chartCaps.setCenterTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));

        chartCaps.animateX(500);
        chartCaps.invalidate();

        // currency is passed in as a final parameter so this listener formats with the value in
        // effect when the chart was filled.
        chartCaps.setOnChartValueSelectedListener(new OnChartValueSelectedListener()
        {
            @Override
            public void onValueSelected(Entry e, Highlight h)
            {
                chartCaps.setCenterText(((PieEntry) e).getLabel() + "\n" + MainApplication.getCurrencyString(((PieEntry) e).getValue(), currency, true));
            }

            @Override
            public void onNothingSelected()
            {
                chartCaps.setCenterText("");
            }
        });
    }

    /**
     * Same pie setup as fillMarketCapsChart, applied to the 24-hour volume slices and
     * chartVolumes.
     */
    private void fillVolumesChart(ArrayList<PieEntry> entries, final String currency)
    {
        PieDataSet pieDataSet = new PieDataSet(entries, "");
        pieDataSet.setSliceSpace(2.f);
        pieDataSet.setColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
        pieDataSet.setValueTextSize(11.f);
        pieDataSet.setValueTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));

        PieData pieData = new PieData(pieDataSet);
        pieData.setValueFormatter(new PercentFormatter());
        chartVolumes.setData(pieData);

        chartVolumes.getLegend().setEnabled(false);
        chartVolumes.getDescription().setEnabled(false);
        chartVolumes.setRotationEnabled(false);
        chartVolumes.setEntryLabelColor(ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));
        chartVolumes.setEntryLabelTextSize(11.f);
        chartVolumes.setUsePercentValues(true);
        chartVolumes.setHoleRadius(60);
        chartVolumes.setHoleColor(ContextCompat.getColor(getActivity(), android.R.color.transparent));
        chartVolumes.setCenterTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));

        chartVolumes.animateX(500);
        chartVolumes.invalidate();

        chartVolumes.setOnChartValueSelectedListener(new OnChartValueSelectedListener()
        {
            @Override
            public void onValueSelected(Entry e, Highlight h)
            {
                chartVolumes.setCenterText(((PieEntry) e).getLabel() + "\n" + MainApplication.getCurrencyString(((PieEntry) e).getValue(), currency, true));
            }

            @Override
            public void onNothingSelected()
            {
                chartVolumes.setCenterText("");
            }
        });
    }

    /**
     * Finds the total market cap graph views, registers the five scale buttons, starts the first
     * request for 30 days and sets the axis labels. The lists used here must already exist from
     * onCreateView.
     */
    private void setupTotalCapLineChart(View rootView)
    {
        // Set up graph_totalmarketcap
        graphAreaTotalCap = (GraphArea) rootView.findViewById(R.id.graph_totalmarketcap);
        graphAreaTotalCap.setSkeletonColor(ContextCompat.getColor(getActivity(), R.color.colorText));
        totalCap_currentValue = (TextView) rootView.findViewById(R.id.totalCap_current_value);
        totalCap_currentTime = (TextView) rootView.findViewById(R.id.totalCap_current_time);
        totalCap_pd = (AVLoadingIndicatorView) rootView.findViewById(R.id.totalCap_progressBar);

        totalCap_scaleBtns.add((TextView) rootView.findViewById(R.id.totalCap_day7));
        totalCap_scaleBtns.add((TextView) rootView.findViewById(R.id.totalCap_day30));
        totalCap_scaleBtns.add((TextView) rootView.findViewById(R.id.totalCap_day180));
        totalCap_scaleBtns.add((TextView) rootView.findViewById(R.id.totalCap_day365));
        totalCap_scaleBtns.add((TextView) rootView.findViewById(R.id.totalCap_year3));

        // The 30-day button (index 1) starts highlighted to match the first request for ONE_MONTH.
        totalCap_lastTextView = totalCap_scaleBtns.get(1);
        requestGraphTotalCap(ONE_MONTH);

        // finalI captures the loop index so each click handler requests its own range; clicking
        // the already highlighted button does nothing, and any other button moves the highlight
        // and requests indexToHours(finalI) hours.
        for(int i = 0; i < totalCap_scaleBtns.size(); i++)
        {
            final int finalI = i;
            totalCap_scaleBtns.get(i).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    if(view.getId() != totalCap_lastTextView.getId())
                    {
                        totalCap_lastTextView.setBackground(null);
                        view.setBackgroundResource(R.drawable.marketanalysis_scalebutton_bg);
                        totalCap_lastTextView = (TextView) view;
                        requestGraphTotalCap(indexToHours(finalI));
                    }
                }
            });
        }

        // Draws axis labels for 30 days at once; a cached chart loaded in requestGraphTotalCap
        // redraws them too.
        refreshAxisTotalCap(ONE_MONTH);
    }

    /**
     * Writes seven date labels from now backwards, in steps of (hours / 24) / 6 whole days using
     * integer division. Example: 720 hours gives 30 / 6 = 5 days per step, so labels at now, −5, …
     * −30 days; 168 hours gives 7 / 6 = 1, so the labels span only 6 days.
     */
    private void refreshAxisTotalCap(int day)
    {
        // Assume 6 intervals for the horizontal axis
        Date axisDate = new Date();
        long laxisDateMillis = axisDate.getTime();
        // The array runs from val7 to val1, so val7 gets the current date and val1 the oldest.
        TextView[] xAxisLabels = new TextView[]{
                (TextView) dataLayout.findViewById(R.id.totalCap_val7),
                (TextView) dataLayout.findViewById(R.id.totalCap_val6),
                (TextView) dataLayout.findViewById(R.id.totalCap_val5),
                (TextView) dataLayout.findViewById(R.id.totalCap_val4),
                (TextView) dataLayout.findViewById(R.id.totalCap_val3),
                (TextView) dataLayout.findViewById(R.id.totalCap_val2),
                (TextView) dataLayout.findViewById(R.id.totalCap_val1)
        };
        // Ranges up to 30 days show day and month; longer ranges show the month only.
        SimpleDateFormat formatter = new SimpleDateFormat((day <= ONE_MONTH ? "dd MMM" : "MMM"), Locale.getDefault());
        for(TextView label: xAxisLabels)
        {
            label.setText(formatter.format(axisDate));
            laxisDateMillis -= TimeUnit.DAYS.toMillis((day / 24) / 6);
            axisDate.setTime(laxisDateMillis);
        }
    }

    /**
     * Shows the total market cap series for the last day hours. A cached ChartObject is used when
     * it has points and a positive update time and is either less than one hour old or the device
     * is offline; otherwise, if online, the series is fetched, stored and drawn; offline without a
     * cache, only the spinner is hidden.
     */
    private void requestGraphTotalCap(final int day)
    {
        totalCap_pd.setVisibility(View.VISIBLE);
        final boolean isOnline = NetConnectionChecker.getInstance().isOnline();

        // Cache ids combine the series and the hour range, e.g. "custom_totalCap720" for 30 days,
        // so each range is cached separately.
        ChartObject cachedChart = RealmInstance.getInstance().getRealm().where(ChartObject.class).equalTo("id", "custom_totalCap" + day).findFirst();
        long time = System.currentTimeMillis();
        if(cachedChart != null && cachedChart.getFloats() != null && cachedChart.getLastUpdate() > 0 && (time - cachedChart.getLastUpdate() < TimeUnit.HOURS.toMillis(1) || !isOnline))
        {
            refreshChartTotalCap(day, cachedChart);
            if(totalCap_currentValue.getVisibility() != View.GONE)
            {
                totalCap_currentValue.setVisibility(View.GONE);
                totalCap_currentTime.setVisibility(View.GONE);
            }
            totalCap_pd.setVisibility(View.GONE);
        }
        else if(isOnline)
        {
            // The requested window starts day hours plus 11 minutes before now and ends now, both
            // as epoch milliseconds.
            MainApplication.apiProvider
                    .getCoinMarketCapCharts()
                    .getGraphTotalCap(time - TimeUnit.HOURS.toMillis(day) - TimeUnit.MINUTES.toMillis(11), time)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Function<CoinMarketCapChart, ChartObject>()
                    {
                        @Override
                        public ChartObject apply(CoinMarketCapChart response) throws Exception
                        {
                            final ChartObject chartObject = new ChartObject();
                            RealmList<RealmFloat> floats = new RealmList<>();
                            float value;
                            long firstTimestamp = 0, lastTimestamp;
                            // Each point is a pair of strings, index 0 the timestamp and index 1
                            // the value. Zero values are dropped, the first timestamp is taken
                            // from the first non-zero point, and a point that fails to parse is
                            // printed and skipped.
                            for(int i = 0; i < response.getMarketCapByAvailableSupply().size(); i++)
                            {
                                try
                                {
                                    value = Float.parseFloat(response.getMarketCapByAvailableSupply().get(i).get(1));
                                    if(Float.compare(value, 0) != 0)
                                    {
                                        if(Float.compare(firstTimestamp, 0) == 0)
                                            firstTimestamp = Long.parseLong(response.getMarketCapByAvailableSupply().get(i).get(0));
                                        floats.add(new RealmFloat(value));
                                    }
                                }
                                catch(Exception e)
                                {
                                    e.printStackTrace();
                                }
                            }
                            // The last timestamp comes from the final point whether or not its
                            // value was kept, so the stored timespan runs from the first non-zero
                            // point to the end of the series.
                            lastTimestamp = Long.parseLong(response.getMarketCapByAvailableSupply().get(response.getMarketCapByAvailableSupply().size() - 1).get(0));

                            chartObject.setFloats(floats);
                            chartObject.setFirstTimestamp(firstTimestamp);
                            chartObject.setLastTimestamp(lastTimestamp);
                            chartObject.setId("custom_totalCap" + day);
                            // The update time stamped here is what the one-hour freshness check in
                            // the cached branch compares against.
                            chartObject.setLastUpdate(System.currentTimeMillis());
                            Realm realm = null;
                            try
                            {
                                // Stores the chart under its range id, replacing any older copy; a
                                // failed write is printed and the fresh chart is still returned
                                // for drawing.
                                realm = RealmInstance.getThreadRealm();
                                realm.executeTransaction(new Realm.Transaction()
                                {
                                    @Override
                                    public void execute(Realm realm)
                                    {
                                        realm.insertOrUpdate(chartObject);
                                    }
                                });
                            }
                            catch(Exception e)
                            {
                                e.printStackTrace();
                            }
                            finally
                            {
                                if(realm != null)
                                    realm.close();
                            }

                            return chartObject;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<ChartObject>()
                    {
                        @Override
                        public void onSubscribe(Disposable d)
                        {
                        }

                        @Override
                        public void onNext(ChartObject chartObject)
                        {
                            // Drops the result when the fragment is detached or hidden, since the
                            // views may no longer be on screen.
                            if(getActivity() == null || !isVisible())
                                return;

                            refreshChartTotalCap(day, chartObject);
                        }

                        @Override
                        public void onError(Throwable e)
                        {
                            if(getActivity() == null || !isVisible())
                                return;

                            totalCap_pd.setVisibility(View.GONE);
                        }

                        // On completion the highlight is set from the requested hours, so the
                        // button matching day is marked even if the request was not started by a
                        // click.
                        @Override
                        public void onComplete()
                        {
                            if(totalCap_currentValue.getVisibility() != View.GONE)
                            {
                                totalCap_currentValue.setVisibility(View.GONE);
                                totalCap_currentTime.setVisibility(View.GONE);
                            }
                            totalCap_pd.setVisibility(View.GONE);
                            totalCap_lastTextView.setBackground(null);
                            totalCap_scaleBtns.get(hoursToIndex(day)).setBackgroundResource(R.drawable.marketanalysis_scalebutton_bg);
                            totalCap_lastTextView = totalCap_scaleBtns.get(hoursToIndex(day));
                        }
                    });
        }
        else
        {
            // Offline with no usable cache: the graph keeps its previous content and only the
            // spinner is hidden.
            totalCap_pd.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws the graph and its labels from a ChartObject. The loop collects the points and finds
     * their largest and smallest value; the drawn points stay in USD, while the label texts are
     * multiplied by fxRate.
     */
    private void refreshChartTotalCap(final int day, final ChartObject chartObject)
    {
        refreshAxisTotalCap(day);

        float currentValue;
        // maxY starts at 0 and minY at a large starting value, and each point raises or lowers
        // them by comparison.
        float maxY = 0, minY = 3.4534533E14f, maxY2, maxY3, maxY4;
        List<Float> floats = new ArrayList<>(chartObject.getFloats().size());
        for(RealmFloat realmFloat: chartObject.getFloats())
        {
            currentValue = realmFloat.getFloatValue();
            floats.add(currentValue);
            if(Float.compare(currentValue, maxY) > 0)
                maxY = currentValue;
            if(Float.compare(currentValue, minY) < 0)
                minY = currentValue;
        }

        // The graph gets the span between the first kept point and the last point, plus the
        // chart's update time.
        long returnedTimespan = chartObject.getLastTimestamp() - chartObject.getFirstTimestamp();
        graphAreaTotalCap.setPlots(floats, 0, returnedTimespan, chartObject.getLastUpdate(), minY, maxY);

        // Five evenly spaced Y labels between min and max: with min 100 and max 200 they read 200,
        // 175, 150, 125 and 100, each times fxRate.
        maxY2 = minY + (maxY - minY) * 0.75f;
        maxY3 = minY + (maxY - minY) * 0.50f;
        maxY4 = minY + (maxY - minY) * 0.25f;
        TextView yMaxTV = (TextView) dataLayout.findViewById(R.id.totalCap_ymax);
        TextView yMax2TV = (TextView) dataLayout.findViewById(R.id.totalCap_ymax2);
        TextView yMax3TV = (TextView) dataLayout.findViewById(R.id.totalCap_ymax3);
        TextView yMax4TV = (TextView) dataLayout.findViewById(R.id.totalCap_ymax4);
        TextView yMinTV = (TextView) dataLayout.findViewById(R.id.totalCap_ymin);
        yMaxTV.setText(MainApplication.getCurrencyString(maxY * fxRate, currency, true));
        yMax2TV.setText(MainApplication.getCurrencyString(maxY2 * fxRate, currency, true));
        yMax3TV.setText(MainApplication.getCurrencyString(maxY3 * fxRate, currency, true));
        yMax4TV.setText(MainApplication.getCurrencyString(maxY4 * fxRate, currency, true));
        yMinTV.setText(MainApplication.getCurrencyString(minY * fxRate, currency, true));

        // The headline total is the most recent point of the series converted with fxRate.
        TextView totalCap = (TextView) dataLayout.findViewById(R.id.totalMarketCap);
        totalCap.setText(MainApplication.getCurrencyString(chartObject.getFloats().last().getFloatValue() * fxRate, currency, true));
    }

    /**
     * Same setup as setupTotalCapLineChart for the total volume graph: five scale buttons, the
     * 30-day button highlighted, a first 30-day request and the axis labels.
     */
    private void setupTotalVolLineChart(View rootView)
    {
        // Set up graph_totalvolume
        graphAreaTotalVol = (GraphArea) rootView.findViewById(R.id.graph_totalvolume);
        graphAreaTotalVol.setSkeletonColor(ContextCompat.getColor(getActivity(), R.color.colorText));
        totalVol_currentValue = (TextView) rootView.findViewById(R.id.totalVol_current_value);
        totalVol_currentTime = (TextView) rootView.findViewById(R.id.totalVol_current_time);
        totalVol_pd = (AVLoadingIndicatorView) rootView.findViewById(R.id.totalVol_progressBar);

        totalVol_scaleBtns.add((TextView) rootView.findViewById(R.id.totalVol_day7));
        totalVol_scaleBtns.add((TextView) rootView.findViewById(R.id.totalVol_day30));
        totalVol_scaleBtns.add((TextView) rootView.findViewById(R.id.totalVol_day180));
        totalVol_scaleBtns.add((TextView) rootView.findViewById(R.id.totalVol_day365));
        totalVol_scaleBtns.add((TextView) rootView.findViewById(R.id.totalVol_year3));

        totalVol_lastTextView = totalVol_scaleBtns.get(1);
        requestGraphTotalVol(ONE_MONTH);

        for(int i = 0; i < totalVol_scaleBtns.size(); i++)
        {
            final int finalI = i;
            totalVol_scaleBtns.get(i).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    if(view.getId() != totalVol_lastTextView.getId())
                    {
                        totalVol_lastTextView.setBackground(null);
                        view.setBackgroundResource(R.drawable.marketanalysis_scalebutton_bg);
                        totalVol_lastTextView = (TextView) view;
                        requestGraphTotalVol(indexToHours(finalI));
                    }
                }
            });
        }

        refreshAxisTotalVol(ONE_MONTH);
    }

    /**
     * Same label layout as refreshAxisTotalCap: seven dates from now backwards in steps of (hours
     * / 24) / 6 whole days, with day and month up to 30 days and the month only beyond.
     */
    private void refreshAxisTotalVol(int hours)
    {
        // Assume 6 intervals for the horizontal axis
        Date axisDate = new Date();
        long laxisDateMillis = axisDate.getTime();
        TextView[] xAxisLabels = new TextView[]{
                (TextView) dataLayout.findViewById(R.id.totalVol_val7),
                (TextView) dataLayout.findViewById(R.id.totalVol_val6),
                (TextView) dataLayout.findViewById(R.id.totalVol_val5),
                (TextView) dataLayout.findViewById(R.id.totalVol_val4),
                (TextView) dataLayout.findViewById(R.id.totalVol_val3),
                (TextView) dataLayout.findViewById(R.id.totalVol_val2),
                (TextView) dataLayout.findViewById(R.id.totalVol_val1)
        };
        SimpleDateFormat formatter = new SimpleDateFormat((hours <= ONE_MONTH ? "dd MMM" : "MMM"), Locale.getDefault());
        for(TextView label: xAxisLabels)
        {
            label.setText(formatter.format(axisDate));
            laxisDateMillis -= TimeUnit.DAYS.toMillis((hours / 24) / 6);
            axisDate.setTime(laxisDateMillis);
        }
    }

    /**
     * Same cache-or-fetch flow as requestGraphTotalCap, using ids like "custom_totalVol720"; the
     * request is the same call, and the volume series is read from the response.
     */
    private void requestGraphTotalVol(final int day)
    {
        totalVol_pd.setVisibility(View.VISIBLE);
        final boolean isOnline = NetConnectionChecker.getInstance().isOnline();

        ChartObject cachedChart = RealmInstance.getInstance().getRealm().where(ChartObject.class).equalTo("id", "custom_totalVol" + day).findFirst();
        long time = System.currentTimeMillis();
        if(cachedChart != null && cachedChart.getFloats() != null && cachedChart.getLastUpdate() > 0 && (time - cachedChart.getLastUpdate() < TimeUnit.HOURS.toMillis(1) || !isOnline))
        {
            refreshChartTotalVol(day, cachedChart);
            if(totalVol_currentValue.getVisibility() != View.GONE)
            {
                totalVol_currentValue.setVisibility(View.GONE);
                totalVol_currentTime.setVisibility(View.GONE);
            }
            totalVol_pd.setVisibility(View.GONE);
        }
        else if(isOnline)
        {
            MainApplication.apiProvider
                    .getCoinMarketCapCharts()
                    .getGraphTotalCap(time - TimeUnit.HOURS.toMillis(day) - TimeUnit.MINUTES.toMillis(11), time)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Function<CoinMarketCapChart, ChartObject>()
                    {
                        @Override
                        public ChartObject apply(CoinMarketCapChart response) throws Exception
                        {
                            final ChartObject chartObject = new ChartObject();
                            RealmList<RealmFloat> floats = new RealmList<>();
                            float value;
                            long firstTimestamp = 0, lastTimestamp;
                            // Reads the volume pairs the same way as the cap series: timestamp at
                            // index 0, value at index 1, zero values dropped and unparsable points
                            // skipped.
                            for(int i = 0; i < response.getVolumeUsd().size(); i++)
                            {
                                try
                                {
                                    value = Float.parseFloat(response.getVolumeUsd().get(i).get(1));
                                    if(Float.compare(value, 0) != 0)
                                    {
                                        if(Float.compare(firstTimestamp, 0) == 0)
                                            firstTimestamp = Long.parseLong(response.getVolumeUsd().get(i).get(0));
                                        floats.add(new RealmFloat(value));
                                    }
                                }
                                catch(Exception e)
                                {
                                    e.printStackTrace();
                                }
                            }
                            lastTimestamp = Long.parseLong(response.getVolumeUsd().get(response.getVolumeUsd().size() - 1).get(0));

                            chartObject.setFloats(floats);
                            chartObject.setFirstTimestamp(firstTimestamp);
                            chartObject.setLastTimestamp(lastTimestamp);
                            chartObject.setId("custom_totalVol" + day);
                            chartObject.setLastUpdate(System.currentTimeMillis());
                            Realm realm = null;
                            try
                            {
                                realm = RealmInstance.getThreadRealm();
                                realm.executeTransaction(new Realm.Transaction()
                                {
                                    @Override
                                    public void execute(Realm realm)
                                    {
                                        realm.insertOrUpdate(chartObject);
                                    }
                                });
                            }
                            catch(Exception e)
                            {
                                e.printStackTrace();
                            }
                            finally
                            {
                                if(realm != null)
                                    realm.close();
                            }

                            return chartObject;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<ChartObject>()
                    {
                        @Override
                        public void onSubscribe(Disposable d)
                        {
                        }

                        @Override
                        public void onNext(ChartObject chartObject)
                        {
                            if(getActivity() == null || !isVisible())
                                return;

                            refreshChartTotalVol(day, chartObject);
                            // Sets the headline volume again through the fragment's root view,
                            // guarded against a missing view or an empty series;
                            // refreshChartTotalVol has already written the same text.
                            if(getView() != null && chartObject != null && chartObject.getFloats() != null && chartObject.getFloats().size() > 0)
                            {
                                TextView totalVol = (TextView) getView().findViewById(R.id.totalVolume);
                                totalVol.setText(MainApplication.getCurrencyString(chartObject.getFloats().last().getFloatValue() * fxRate, currency, true));
                            }
                        }

                        @Override
                        public void onError(Throwable e)
                        {
                            if(getActivity() == null || !isVisible())
                                return;

                            totalVol_pd.setVisibility(View.GONE);
                        }

                        @Override
                        public void onComplete()
                        {
                            if(totalVol_currentValue.getVisibility() != View.GONE)
                            {
                                totalVol_currentValue.setVisibility(View.GONE);
                                totalVol_currentTime.setVisibility(View.GONE);
                            }
                            totalVol_pd.setVisibility(View.GONE);
                            totalVol_lastTextView.setBackground(null);
                            totalVol_scaleBtns.get(hoursToIndex(day)).setBackgroundResource(R.drawable.marketanalysis_scalebutton_bg);
                            totalVol_lastTextView = totalVol_scaleBtns.get(hoursToIndex(day));
                        }
                    });
        }
        else
        {
            totalVol_pd.setVisibility(View.GONE);
        }
    }

    /**
     * Same computation as refreshChartTotalCap for the volume graph: min and max of the points,
     * five evenly spaced Y labels times fxRate, and the latest point as the headline volume.
     */
    private void refreshChartTotalVol(final int day, final ChartObject chartObject)
    {
        refreshAxisTotalVol(day);

        float currentValue;
        float maxY = 0, minY = 3.4534533E14f, maxY2, maxY3, maxY4;
        List<Float> floats = new ArrayList<>(chartObject.getFloats().size());
        for(RealmFloat realmFloat: chartObject.getFloats())
        {
            currentValue = realmFloat.getFloatValue();
            floats.add(currentValue);
            if(Float.compare(currentValue, maxY) > 0)
                maxY = currentValue;
            if(Float.compare(currentValue, minY) < 0)
                minY = currentValue;
        }

        long returnedTimespan = chartObject.getLastTimestamp() - chartObject.getFirstTimestamp();
        graphAreaTotalVol.setPlots(floats, 0, returnedTimespan, chartObject.getLastUpdate(), minY, maxY);

        maxY2 = minY + (maxY - minY) * 0.75f;
        maxY3 = minY + (maxY - minY) * 0.50f;
        maxY4 = minY + (maxY - minY) * 0.25f;
        TextView yMaxTV = (TextView) dataLayout.findViewById(R.id.totalVol_ymax);
        TextView yMax2TV = (TextView) dataLayout.findViewById(R.id.totalVol_ymax2);
        TextView yMax3TV = (TextView) dataLayout.findViewById(R.id.totalVol_ymax3);
        TextView yMax4TV = (TextView) dataLayout.findViewById(R.id.totalVol_ymax4);
        TextView yMinTV = (TextView) dataLayout.findViewById(R.id.totalVol_ymin);
        yMaxTV.setText(MainApplication.getCurrencyString(maxY * fxRate, currency, true));
        yMax2TV.setText(MainApplication.getCurrencyString(maxY2 * fxRate, currency, true));
        yMax3TV.setText(MainApplication.getCurrencyString(maxY3 * fxRate, currency, true));
        yMax4TV.setText(MainApplication.getCurrencyString(maxY4 * fxRate, currency, true));
        yMinTV.setText(MainApplication.getCurrencyString(minY * fxRate, currency, true));

        TextView totalVol = (TextView) dataLayout.findViewById(R.id.totalVolume);
        totalVol.setText(MainApplication.getCurrencyString(chartObject.getFloats().last().getFloatValue() * fxRate, currency, true));
    }

    /**
     * Maps a scale button position to hours: 0 → 168, 2 → 4368, 3 → 8760, 4 → 26280; index 1 and
     * any other value fall to the default 720.
     */
    private int indexToHours(int index)
    {
        int hours = 720;
        switch(index)
        {
            case 0:
                hours = 168;
                break;
            case 2:
                hours = 4368;
                break;
            case 3:
                hours = 8760;
                break;
            case 4:
                hours = 26280;
                break;
        }
        return hours;
    }

    /**
     * Inverse of indexToHours: 168 → 0, 4368 → 2, 8760 → 3, 26280 → 4; 720 and any unknown value
     * give 1, the 30-day button.
     */
    private int hoursToIndex(int hours)
    {
        int index = 1;
        switch(hours)
        {
            case 168:
                index = 0;
                break;
            case 4368:
                index = 2;
                break;
            case 8760:
                index = 3;
                break;
            case 26280:
                index = 4;
                break;
        }
        return index;
    }

    /**
     * Passing ticker2 first makes the order descending, so the largest 7-day change sorts to the
     * top; the two comparators below do the same for 24 hours and 1 hour.
     */
    private static class weekChangeComparator implements Comparator<GlobalTicker>
    {
        @Override
        public int compare(GlobalTicker ticker1, GlobalTicker ticker2)
        {
            return Float.compare(ticker2.getPercentChange7d(), ticker1.getPercentChange7d());
        }
    }

    private static class dayChangeComparator implements Comparator<GlobalTicker>
    {
        @Override
        public int compare(GlobalTicker ticker1, GlobalTicker ticker2)
        {
            return Float.compare(ticker2.getPercentChange24h(), ticker1.getPercentChange24h());
        }
    }

    private static class hourChangeComparator implements Comparator<GlobalTicker>
    {
        @Override
        public int compare(GlobalTicker ticker1, GlobalTicker ticker2)
        {
            return Float.compare(ticker2.getPercentChange1h(), ticker1.getPercentChange1h());
        }
    }

    /**
     * Opens FlowActivity for the clicked row, passing the ticker id and a type value of 1.
     */
    private class TickerClickListener implements TableDataClickListener<GlobalTicker>
    {
        @Override
        public void onDataClicked(int rowIndex, GlobalTicker clickedTicker)
        {
            Intent intent = new Intent(getActivity(), FlowActivity.class);
            intent.putExtra("tickerId", clickedTicker.getId());
            intent.putExtra("type", 1);
            getActivity().startActivity(intent);
        }
    }

    /**
     * Renders each cell as a fresh centered TextView and caps the table at 16 rows.
     */
    class TickerTableDataAdapter extends TableDataAdapter<GlobalTicker>
    {
        public TickerTableDataAdapter(final Context context, final List<GlobalTicker> data)
        {
            super(context, data);
        }

        @Override
        public int getCount()
        {
            // With 40 tickers the table shows 16 rows; with 10 it shows all 10.
            int defaultCount = super.getCount();
            if(defaultCount > 16)
                return 16;
            else
                return defaultCount;
        }

        @Override
        public View getCellView(int rowIndex, final int columnIndex, ViewGroup parentView)
        {
            final GlobalTicker ticker = getRowData(rowIndex);
            TextView renderedView = new TextView(getContext());

            renderedView.setTextSize(12);
            renderedView.setPadding(0, 6, 0, 6);
            renderedView.setGravity(Gravity.CENTER);
            switch(columnIndex)
            {
                case COL_NAME:
                    // The name cell shows the symbol above the full name.
                    renderedView.setText(ticker.getSymbol() + "\n" + ticker.getName());
                    break;
                case COL_PRICE:
                    // The price is already in the chosen currency, so no rate is applied.
                    renderedView.setText(MainApplication.getCurrencyString(ticker.getPrice(currency), currency, true));
                    break;
                case COL_1H:
                case COL_24H:
                case COL_7D:
                    float percentChange;
                    if(columnIndex == COL_1H)
                        percentChange = ticker.getPercentChange1h();
                    else if(columnIndex == COL_24H)
                        percentChange = ticker.getPercentChange24h();
                    else
                        percentChange = ticker.getPercentChange7d();

                    // Changes above 1% in size show no decimals and smaller ones one decimal, with
                    // a plus sign only for positive values: 3.46 gives "+3%", 0.46 gives "+0.5%",
                    // −0.2 gives "-0.2%".
                    if(Math.abs(percentChange) > 1)
                        renderedView.setText(String.format(Locale.getDefault(), (percentChange > 0 ? "+%.0f%%" : "%.0f%%"), percentChange));
                    else
                        renderedView.setText(String.format(Locale.getDefault(), (percentChange > 0 ? "+%.1f%%" : "%.1f%%"), percentChange));
                    // Positive changes are green; zero and negative changes are red.
                    renderedView.setTextColor(ContextCompat.getColor(getActivity(), (percentChange > 0 ? R.color.green : R.color.red)));

                    break;
            }
            return renderedView;
        }
    }
}
