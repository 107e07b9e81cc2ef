/*
 * Shows a detailed price chart for one coin as four stacked chart surfaces: candlesticks with
 * Bollinger bands and 20-period SMA and EMA lines, a MACD panel, an RSI panel and a volume panel.
 * requestChart picks a history endpoint and bar count from the selected timescale and candle
 * width, then fills every surface from one PriceSeries inside a single suspended update. The
 * indicators are computed over the whole response, and only the last currentTimeSpanLimit bars are
 * plotted. A Handler repeats silent requests while the fragment is resumed, and redraws only when
 * the newest bar's OHLC values change. The lock button, the settings popup and the saved instance
 * state all switch each surface's two modifier groups or series visibility, and store those
 * choices in shared preferences.
 */
package com.oblabex.cryptocyrrency.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.oblabex.cryptocyrrency.MainApplication;
import com.oblabex.cryptocyrrency.R;
import com.oblabex.cryptocyrrency.api.entities.cryptocompare.CryptoCompareDatum;
import com.oblabex.cryptocyrrency.api.entities.cryptocompare.CryptoCompareHistoricPricesResponse;
import com.oblabex.cryptocyrrency.data.Realm.CGToCCMap;
import com.oblabex.cryptocyrrency.data.IxveVio.MovingAverage;
import com.oblabex.cryptocyrrency.data.IxveVio.PriceBar;
import com.oblabex.cryptocyrrency.data.IxveVio.PriceSeries;
import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance;
import com.oblabex.cryptocyrrency.util.GeneralUtils;
import com.ixvevio.charting.ClipMode;
import com.ixvevio.charting.Direction2D;
import com.ixvevio.charting.model.dataSeries.OhlcDataSeries;
import com.ixvevio.charting.model.dataSeries.XyDataSeries;
import com.ixvevio.charting.model.dataSeries.XyyDataSeries;
import com.ixvevio.charting.modifiers.CursorModifier;
import com.ixvevio.charting.numerics.labelProviders.ICategoryLabelProvider;
import com.ixvevio.charting.numerics.labelProviders.ILabelFormatter;
import com.ixvevio.charting.numerics.labelProviders.NumericLabelProvider;
import com.ixvevio.charting.numerics.labelProviders.TradeChartAxisLabelProvider;
import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.charting.visuals.annotations.AnnotationCoordinateMode;
import com.ixvevio.charting.visuals.annotations.AxisMarkerAnnotation;
import com.ixvevio.charting.visuals.axes.AutoRange;
import com.ixvevio.charting.visuals.axes.CategoryDateAxis;
import com.ixvevio.charting.visuals.axes.NumericAxis;
import com.ixvevio.charting.visuals.renderableSeries.BaseRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.BandSeriesInfo;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.DefaultBandSeriesInfoProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.DefaultOhlcSeriesInfoProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.DefaultXySeriesInfoProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.OhlcSeriesInfo;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.XySeriesInfo;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.BandSeriesTooltip;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.ISeriesTooltip;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.OhlcSeriesTooltip;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.XySeriesTooltip;
import com.ixvevio.charting.visuals.synchronization.IxveVioVerticalGroup;
import com.ixvevio.core.framework.UpdateSuspender;
import com.ixvevio.core.utility.ComparableUtil;
import com.ixvevio.core.utility.DateIntervalUtil;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.core.utility.ListUtil;
import com.ixvevio.core.utility.NumberUtil;
import com.ixvevio.data.model.DateRange;
import com.ixvevio.data.model.DoubleRange;
import com.ixvevio.data.model.IRange;
import com.ixvevio.drawing.common.FontStyle;
import com.ixvevio.drawing.common.SolidPenStyle;
import com.ixvevio.drawing.opengl.RenderSurfaceGL;
import com.ixvevio.extensions.builders.IxveVioBuilder;
import com.wang.avi.AVLoadingIndicatorView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The hosting activity must pass the arguments coinSym, coinSlug, exchangeName, currency and
 * timescaleIndex; onCreate reads them without null checks. Lifecycle order matters: onViewCreated
 * sets the candle width before onResume sends the first request, and requestChart divides by that
 * width.
 */
public class FragmentDetailedChart extends Fragment {

    /**
     * Y-axis ids. Each series and annotation names its surface's axis through withYAxisId, so a
     * constant must match the id given to the axis in the matching init method.
     */
    private static final String PRICES = "Prices";
    private static final String VOLUME = "Volume";
    private static final String MACD = "MACD";
    private static final String RSI = "RSI";

    private IxveVioBuilder ixveVioBuilder;
    private AVLoadingIndicatorView loadingIndicator;

    /**
     * The four chart panels, found in the layout by onViewCreated. Each one ends up with exactly
     * two modifier groups: index 0 handles pinch, pan and zoom-extents, and index 1 handles the
     * cursor. The lock code depends on that order.
     */
    private IxveVioSurface surfaceOhlc;
    private IxveVioSurface surfaceMACD;
    private IxveVioSurface surfaceRSI;
    private IxveVioSurface surfaceVol;

    private String coinSym;
    private String coinSlug;
    private String coinExchange;
    private String coinCurrency;

    /**
     * These data series are built once in the init methods and are then cleared and refilled on
     * every update, so the renderable series that point at them keep working across refreshes.
     */
    private OhlcDataSeries<Date, Double> ohlcData;
    private XyyDataSeries<Date, Double> macdData;
    private XyDataSeries<Date, Double> histoData;
    private XyDataSeries<Date, Double> rsiData;
    private XyDataSeries<Date, Double> volData;

    /**
     * Axis markers that show the newest value on each y-axis. The update methods move them to the
     * last bar and recolour them.
     */
    private AxisMarkerAnnotation annPrice;
    private AxisMarkerAnnotation annMACD;
    private AxisMarkerAnnotation annHisto;
    private AxisMarkerAnnotation annRsi;

    /**
     * Indexes 0 to 6 stand for the 1h, 1d, 7d, 1m, 6m, 1y and 3y buttons. The same index chooses
     * the endpoint and span in requestChart and the menu choices in the candle width popup.
     */
    private TextView[] timescaleButtons = new TextView[7];
    /**
     * The timescale index into timescaleButtons. It comes from the arguments on first creation and
     * from saved state after that.
     */
    private int currentTimescaleIdx;
    /**
     * The number of base units per candle: minutes for timescales 0 and 1, hours for 2 and 3, days
     * for 4 to 6. It also doubles as the popup menu item id.
     */
    private int currentCandleWidthUnits;

    /**
     * Created on the first tap of the settings button and reused afterwards, so the checkbox
     * listeners are attached only once.
     */
    private PopupWindow popupSettings;

    /**
     * Runs the periodic silent refresh on the thread that created it. onPause, onDestroy and every
     * timescale or width change clear it with removeCallbacksAndMessages(null), so at most one
     * repeating chain stays scheduled.
     */
    private Handler basicDataRefreshHandler;
    private Runnable basicDataRefreshRunnable;

    /**
     * The number of bars to plot, written by requestChart before each call and read by visibleFrom
     * when the response arrives. A request sent before a width change can therefore be sliced with
     * the newer limit.
     */
    private int currentTimeSpanLimit;

    /** First bar shown: the last currentTimeSpanLimit bars, or all of them when fewer arrived. */
    private int visibleFrom(PriceSeries priceData) { return Math.max(0, priceData.size() - currentTimeSpanLimit); }

    /**
     * OHLC of the newest bar from the last response that was drawn. They start at 0, so the first
     * non-empty response always counts as changed.
     */
    private double lastOpenPrice;
    private double lastHighPrice;
    private double lastLowPrice;
    private double lastClosePrice;

    /**
     * True until the first drawn response, which is zoomed to extents. Later silent refreshes keep
     * the user's current zoom.
     */
    private boolean isFirstUpdate = true;
    /**
     * When true, zoom and pan are turned off and the cursor modifier is on. The value survives
     * recreation through onSaveInstanceState.
     */
    private boolean isChartLocked = false;

    /**
     * All four x-axes get this same range object as their visible range, so zooming or panning one
     * panel moves the others with it.
     */
    private final DoubleRange sharedXRange = new DoubleRange();
    /**
     * All four surfaces are added to this one vertical group by their init methods.
     */
    private final IxveVioVerticalGroup verticalGroup = new IxveVioVerticalGroup();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The string arguments are read directly from getArguments(). coinExchange and coinSym are
        // dereferenced later, so they must be present.
        coinSym = getArguments().getString("coinSym");
        coinSlug = getArguments().getString("coinSlug");
        coinExchange = getArguments().getString("exchangeName");
        coinCurrency = getArguments().getString("currency");
        // On a fresh start only the timescale comes from the arguments, and onViewCreated then
        // picks the default candle width. When restoring, the width and the lock state are read
        // back together with the timescale.
        if (savedInstanceState == null) {
            currentTimescaleIdx = getArguments().getInt("timescaleIndex");
        } else {
            currentTimescaleIdx = savedInstanceState.getInt("currentTimescaleIdx");
            currentCandleWidthUnits = savedInstanceState.getInt("currentCandleWidthUnits");
            isChartLocked = savedInstanceState.getBoolean("isChartLocked");
        }

        basicDataRefreshHandler = new Handler();
        // After each silent request the runnable re-posts itself, using the interval that holds at
        // that moment, so a width or timescale change also changes how often it refreshes.
        basicDataRefreshRunnable = new Runnable() {
            @Override
            public void run() {

                // Once the fragment is detached the runnable neither requests nor re-posts, which
                // ends the chain even if nobody removed the callbacks.
                if (getActivity() != null) {

                    // ====== Request the Basic Data ======
                    requestChart(true, false);

                    // ... and continue invoking itself until the callbacks are removed
                    basicDataRefreshHandler.postDelayed(basicDataRefreshRunnable, getUpdateInterval());
                }
            }
        };

        // The chart builder is initialised here, before onViewCreated's init methods use
        // ixveVioBuilder.
        IxveVioBuilder.init(getActivity());
        ixveVioBuilder = IxveVioBuilder.instance();
    }

    /**
     * The refresh waits 10000 ms for the 1h timescale, or for 1d with one-minute candles, and
     * 30000 ms for everything else. For example, index 1 with width 5 gives 30000.
     */
    private long getUpdateInterval() {
        return currentTimescaleIdx == 0 || (currentTimescaleIdx == 1 && currentCandleWidthUnits == 1) ? 10000 : 30000;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts one delayed silent chain and also sends an immediate non-silent
        // request that shows the loading indicator.
        basicDataRefreshHandler.postDelayed(basicDataRefreshRunnable, getUpdateInterval());
        requestChart(false, false);
    }

    @Override
    public void onPause() {
        // Clearing the handler here stops background refreshes while the fragment isn't visible.
        // onResume schedules them again.
        basicDataRefreshHandler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        basicDataRefreshHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These three keys are read back in onCreate, and isChartLocked also in onViewCreated, so
        // the key names must stay the same in both places.
        outState.putBoolean("isChartLocked", isChartLocked);
        outState.putInt("currentTimescaleIdx", currentTimescaleIdx);
        outState.putInt("currentCandleWidthUnits", currentCandleWidthUnits);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_detailed_chart, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // ======= Close =======
        view.findViewById(R.id.action_back).setOnClickListener(view1 -> getActivity().finish());

        // ====== Load up coin logo =======
        if (getActivity() != null) {
            ImageView logo = view.findViewById(R.id.title_detail_logo);
            //noinspection IntegerDivisionInFloatingPointContext
            int signature = (int) Math.ceil(System.currentTimeMillis() / (3 * 86400000)); // every 3 days
            // The logo signature is the current time divided into three-day blocks. The cache key
            // therefore changes once every three days, which makes Glide fetch the image again
            // instead of keeping it forever.
            Glide.with(getActivity()).load("https://cdn.example/data/logo/" + coinSlug + ".png").signature(new ObjectKey(signature)).into(logo);
        }

        // ====== Titles ======
        TextView titles = view.findViewById(R.id.title_detail);
        titles.setText(coinSym + " / " + coinCurrency);
        TextView sub_titles = view.findViewById(R.id.title2_detail);
        // Replacing the empty string inserts a space before each character and after the last one,
        // so the exchange name is shown letter-spaced.
        sub_titles.setText(coinExchange.replace("", " "));

        // ======= Setup the chart =======
        loadingIndicator = getView().findViewById(R.id.loading_advanced_chart);
        surfaceOhlc = view.findViewById(R.id.ohlcChart);
        surfaceMACD = view.findViewById(R.id.macdChart);
        surfaceRSI = view.findViewById(R.id.rsiChart);
        surfaceVol = view.findViewById(R.id.volumeChart);

        // The init methods must run before anything calls requestChart, because they create the
        // data series, axes and annotations that the update methods fill and move.
        initOHLCChart();
        initMACDChart();
        initRSIChart();
        initVOLChart();

        // ====== Timescale Menu ======
        timescaleButtons[0] = view.findViewById(R.id.btn_timescale_1h);
        timescaleButtons[1] = view.findViewById(R.id.btn_timescale_1d);
        timescaleButtons[2] = view.findViewById(R.id.btn_timescale_7d);
        timescaleButtons[3] = view.findViewById(R.id.btn_timescale_1m);
        timescaleButtons[4] = view.findViewById(R.id.btn_timescale_6m);
        timescaleButtons[5] = view.findViewById(R.id.btn_timescale_1y);
        timescaleButtons[6] = view.findViewById(R.id.btn_timescale_3y);
        // Marks the active timescale button. The click handler clears the old background before
        // marking the new one, so only one button ever shows it.
        timescaleButtons[currentTimescaleIdx].setBackgroundResource(R.drawable.btn_chart_timescale_rect);

        for (int i = 0; i < timescaleButtons.length; i++) {

            final int btnIdx = i;
            // Tapping the button that is already active does nothing. Any other button switches
            // the timescale, resets the candle width to that scale's default, reschedules the
            // refresh and forces a redraw.
            timescaleButtons[i].setOnClickListener(view12 -> {
                if (currentTimescaleIdx != btnIdx) {

                    view12.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.button_click_anim));

                    timescaleButtons[currentTimescaleIdx].setBackground(null);
                    currentTimescaleIdx = btnIdx;
                    timescaleButtons[currentTimescaleIdx].setBackgroundResource(R.drawable.btn_chart_timescale_rect);

                    // The width has to be reset, because units mean different things per scale.
                    // For example, 30 on the 1d scale means 30 minutes, and kept on the 7d scale
                    // it would mean 30 hours.
                    setDefaultCandleWidth();

                    // Reschedule the refresh for the new timescale
                    basicDataRefreshHandler.removeCallbacksAndMessages(null);
                    // Re-posting after the removal keeps the single refresh chain alive, now using
                    // the new scale's interval.
                    basicDataRefreshHandler.postDelayed(basicDataRefreshRunnable, getUpdateInterval());
                    // force=true redraws even when the newest bar is unchanged and calls
                    // zoomExtents, so the panels fit the new span.
                    requestChart(false, true);
                }
            });
        }

        // ====== Setup the chart layers visibility ======
        surfaceMACD.setVisibility(SharedPreferencesInstance.getBoolean("advanced_chart_show_macd", true) ? View.VISIBLE : View.GONE);
        surfaceRSI.setVisibility(SharedPreferencesInstance.getBoolean("advanced_chart_show_rsi", true) ? View.VISIBLE : View.GONE);
        surfaceVol.setVisibility(SharedPreferencesInstance.getBoolean("advanced_chart_show_volume", true) ? View.VISIBLE : View.GONE);

        // ===== Create Settings Popup Here ======
        final ImageView btnActionSettings = view.findViewById(R.id.action_settings);
        btnActionSettings.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("InflateParams")
            @Override
            public void onClick(View v) {
                // The first tap builds the popup and shows it. Later taps dismiss it if it is
                // showing and show it again otherwise.
                if (popupSettings == null) {
                    LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View customView = layoutInflater.inflate(R.layout.popup_detailed_chart_settings, null);
                    popupSettings = new PopupWindow(customView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    CheckBox checkBoxMA = popupSettings.getContentView().findViewById(R.id.checkBoxMA);
                    checkBoxMA.setChecked(SharedPreferencesInstance.getBoolean("advanced_chart_show_ma", true));
                    checkBoxMA.setOnCheckedChangeListener((compoundButton, checked) -> {
                        SharedPreferencesInstance.saveBoolean("advanced_chart_show_ma", checked);
                        // Series are matched by their data series name, "MA" here. updateOhlcChart
                        // must keep those names, or these checkboxes stop finding their lines. The
                        // new visibility lasts only until the next update, and updateOhlcChart
                        // then reapplies it from the saved preference.
                        if (!surfaceOhlc.getRenderableSeries().isEmpty()) {
                            for (int i = 0; i < surfaceOhlc.getRenderableSeries().size(); i++) {
                                if (surfaceOhlc.getRenderableSeries().get(i).getDataSeries().getSeriesName().equals("MA")) {
                                    surfaceOhlc.getRenderableSeries().get(i).setIsVisible(checked);
                                }
                            }
                        }
                    });

                    CheckBox checkBoxEMA = popupSettings.getContentView().findViewById(R.id.checkBoxEMA);
                    checkBoxEMA.setChecked(SharedPreferencesInstance.getBoolean("advanced_chart_show_ema", true));
                    checkBoxEMA.setOnCheckedChangeListener((compoundButton, checked) -> {
                        SharedPreferencesInstance.saveBoolean("advanced_chart_show_ema", checked);
                        if (!surfaceOhlc.getRenderableSeries().isEmpty()) {
                            for (int i = 0; i < surfaceOhlc.getRenderableSeries().size(); i++) {
                                if (surfaceOhlc.getRenderableSeries().get(i).getDataSeries().getSeriesName().equals("EMA")) {
                                    surfaceOhlc.getRenderableSeries().get(i).setIsVisible(checked);
                                }
                            }
                        }
                    });

                    CheckBox checkBoxBoll = popupSettings.getContentView().findViewById(R.id.checkBoxBoll);
                    checkBoxBoll.setChecked(SharedPreferencesInstance.getBoolean("advanced_chart_show_boll", true));
                    checkBoxBoll.setOnCheckedChangeListener((compoundButton, checked) -> {
                        SharedPreferencesInstance.saveBoolean("advanced_chart_show_boll", checked);
                        if (!surfaceOhlc.getRenderableSeries().isEmpty()) {
                            for (int i = 0; i < surfaceOhlc.getRenderableSeries().size(); i++) {
                                // A single checkbox controls all three band lines, BBU, BBL and
                                // BBM. They share the advanced_chart_show_boll preference that
                                // updateOhlcChart reads.
                                if (surfaceOhlc.getRenderableSeries().get(i).getDataSeries().getSeriesName().equals("BBU")) {
                                    surfaceOhlc.getRenderableSeries().get(i).setIsVisible(checked);
                                } else if (surfaceOhlc.getRenderableSeries().get(i).getDataSeries().getSeriesName().equals("BBL")) {
                                    surfaceOhlc.getRenderableSeries().get(i).setIsVisible(checked);
                                } else if (surfaceOhlc.getRenderableSeries().get(i).getDataSeries().getSeriesName().equals("BBM")) {
                                    surfaceOhlc.getRenderableSeries().get(i).setIsVisible(checked);
                                }
                            }
                        }
                    });

                    CheckBox checkBoxMACD = popupSettings.getContentView().findViewById(R.id.checkBoxMACD);
                    checkBoxMACD.setChecked(SharedPreferencesInstance.getBoolean("advanced_chart_show_macd", true));
                    checkBoxMACD.setOnCheckedChangeListener((compoundButton, checked) -> {
                        SharedPreferencesInstance.saveBoolean("advanced_chart_show_macd", checked);
                        surfaceMACD.setVisibility(checked ? View.VISIBLE : View.GONE);
                        // Showing a panel gives it a new GL render surface, and hiding it sets the
                        // render surface to null as well as hiding the view.
                        surfaceMACD.setRenderSurface(checked ? new RenderSurfaceGL(getActivity()) : null);
                    });

                    CheckBox checkBoxRSI = popupSettings.getContentView().findViewById(R.id.checkBoxRSI);
                    checkBoxRSI.setChecked(SharedPreferencesInstance.getBoolean("advanced_chart_show_rsi", true));
                    checkBoxRSI.setOnCheckedChangeListener((compoundButton, checked) -> {
                        SharedPreferencesInstance.saveBoolean("advanced_chart_show_rsi", checked);
                        surfaceRSI.setVisibility(checked ? View.VISIBLE : View.GONE);
                        surfaceRSI.setRenderSurface(checked ? new RenderSurfaceGL(getActivity()) : null);
                    });

                    CheckBox checkBoxVolume = popupSettings.getContentView().findViewById(R.id.checkBoxVolume);
                    checkBoxVolume.setChecked(SharedPreferencesInstance.getBoolean("advanced_chart_show_volume", true));
                    checkBoxVolume.setOnCheckedChangeListener((compoundButton, checked) -> {
                        SharedPreferencesInstance.saveBoolean("advanced_chart_show_volume", checked);
                        surfaceVol.setVisibility(checked ? View.VISIBLE : View.GONE);
                        surfaceVol.setRenderSurface(checked ? new RenderSurfaceGL(getActivity()) : null);
                    });

                    Button btnDismiss = popupSettings.getContentView().findViewById(R.id.closePopupBtn);
                    btnDismiss.setOnClickListener(dismissView -> popupSettings.dismiss());
                } else {
                    // This dismiss-and-return path makes the settings button work as a toggle once
                    // the popup exists.
                    if (popupSettings.isShowing()) {
                        popupSettings.dismiss();
                        return;
                    }
                }

                int[] location = new int[2];
                v.getLocationOnScreen(location);
                // In portrait the popup is placed at the top right of the screen, 2 px below the
                // bottom of the button. location[1] is the button's top edge on screen and
                // v.getHeight() its height.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    popupSettings.showAtLocation(btnActionSettings, Gravity.TOP | Gravity.RIGHT, 0, location[1] + v.getHeight() + 2);
                } else {
                    popupSettings.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    // Landscape measures the content first, because the negative y offset needs
                    // its height. The popup is moved 40 dp right and raised by its own height from
                    // the spot where it would normally drop down below the button.
                    popupSettings.showAsDropDown(btnActionSettings, GeneralUtils.dpToPx(40, getActivity()), -popupSettings.getContentView().getMeasuredHeight());
                }

            }
        });

        // ====== Candle Width ======
        final View btnCandleWidth = view.findViewById(R.id.btn_candle_width);
        btnCandleWidth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.button_click_anim));
                PopupMenu popupMenu = new PopupMenu(getActivity(), btnCandleWidth);
                // Each item id is the candle width in the scale's base unit. Scales 0 and 1 offer
                // minutes, 2 and 3 hours (24 hours is shown as 1 day), and 4 to 6 offer 1 or 7
                // days. These ids have to be values that setCandleWidthLabel knows how to name.
                switch (currentTimescaleIdx) {
                    case 0:
                        popupMenu.getMenu().add(0, 1, 0, R.string._1_minute);
                        popupMenu.getMenu().add(0, 2, 0, R.string._2_minute);
                        popupMenu.getMenu().add(0, 3, 0, R.string._3_minute);
                        break;
                    case 1:
                        popupMenu.getMenu().add(0, 1, 0, R.string._1_minute);
                        popupMenu.getMenu().add(0, 5, 0, R.string._5_minute);
                        popupMenu.getMenu().add(0, 15, 0, R.string._15_minute);
                        popupMenu.getMenu().add(0, 30, 0, R.string._30_minute);
                        break;
                    case 2:
                        popupMenu.getMenu().add(0, 1, 0, R.string._1_hour);
                        popupMenu.getMenu().add(0, 2, 0, R.string._2_hour);
                        popupMenu.getMenu().add(0, 4, 0, R.string._4_hour);
                        popupMenu.getMenu().add(0, 12, 0, R.string._12_hour);
                        break;
                    case 3:
                        popupMenu.getMenu().add(0, 1, 0, R.string._1_hour);
                        popupMenu.getMenu().add(0, 2, 0, R.string._2_hour);
                        popupMenu.getMenu().add(0, 4, 0, R.string._4_hour);
                        popupMenu.getMenu().add(0, 12, 0, R.string._12_hour);
                        popupMenu.getMenu().add(0, 24, 0, R.string._1_day);
                        break;
                    case 4:
                    case 5:
                    case 6:
                        popupMenu.getMenu().add(0, 1, 0, R.string._1_day);
                        popupMenu.getMenu().add(0, 7, 0, R.string._7_day);
                        break;
                }
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // The chosen id becomes the width directly, and the label copies the menu
                        // title, so no lookup is needed here.
                        currentCandleWidthUnits = item.getItemId();
                        TextView lbl = view.findViewById(R.id.btn_candle_width_lbl);
                        lbl.setText(item.getTitle());

                        // Update the candle width
                        basicDataRefreshHandler.removeCallbacksAndMessages(null);
                        basicDataRefreshHandler.postDelayed(basicDataRefreshRunnable, getUpdateInterval());
                        requestChart(false, true);

                        return true;
                    }
                });
                popupMenu.show();
            }
        });

        // ===== Lock/Unlock chart interaction =====
        final ImageView btnLock = view.findViewById(R.id.btn_lock);
        btnLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only surfaceOhlc is checked for modifiers, and the code assumes all four panels
                // have both groups from their init methods. Locking turns off group 0 (pinch, pan
                // and zoom-extents) and turns on group 1 (cursor and tooltips). Unlocking does the
                // reverse.
                if (surfaceOhlc.getChartModifiers().size() > 0) {
                    isChartLocked = !isChartLocked;
                    btnLock.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.button_click_anim));
                    btnLock.setImageResource(isChartLocked ? R.drawable.ic_outline_lock_closed : R.drawable.ic_outline_lock_open);
                    surfaceOhlc.getChartModifiers().get(0).setIsEnabled(!isChartLocked);
                    surfaceOhlc.getChartModifiers().get(1).setIsEnabled(isChartLocked);
                    surfaceMACD.getChartModifiers().get(0).setIsEnabled(!isChartLocked);
                    surfaceMACD.getChartModifiers().get(1).setIsEnabled(isChartLocked);
                    surfaceRSI.getChartModifiers().get(0).setIsEnabled(!isChartLocked);
                    surfaceRSI.getChartModifiers().get(1).setIsEnabled(isChartLocked);
                    surfaceVol.getChartModifiers().get(0).setIsEnabled(!isChartLocked);
                    surfaceVol.getChartModifiers().get(1).setIsEnabled(isChartLocked);
                }
            }
        });

        // ======= Set the default candle width or restore the saved state =======
        if (savedInstanceState == null) {
            // A fresh start sets the default width and its label here, before onResume's first
            // request.
            setDefaultCandleWidth();
        } else {
            // A restored lock state is applied to the modifiers and icon here, because the init
            // methods always leave group 0 on and group 1 off.
            if (isChartLocked) {
                btnLock.setImageResource(R.drawable.ic_outline_lock_closed);
                surfaceOhlc.getChartModifiers().get(0).setIsEnabled(!isChartLocked);
                surfaceOhlc.getChartModifiers().get(1).setIsEnabled(isChartLocked);
                surfaceMACD.getChartModifiers().get(0).setIsEnabled(!isChartLocked);
                surfaceMACD.getChartModifiers().get(1).setIsEnabled(isChartLocked);
                surfaceRSI.getChartModifiers().get(0).setIsEnabled(!isChartLocked);
                surfaceRSI.getChartModifiers().get(1).setIsEnabled(isChartLocked);
                surfaceVol.getChartModifiers().get(0).setIsEnabled(!isChartLocked);
                surfaceVol.getChartModifiers().get(1).setIsEnabled(isChartLocked);
            }
            // On restore the width comes from saved state, so only the label has to be rebuilt
            // from it.
            setCandleWidthLabel();
        }
    }

    /**
     * Sets the default width and label for the current timescale. The default branch covers index
     * 0 (1 minute), index 1 uses 5 minutes, 2 uses 1 hour, 3 uses 4 hours, 4 and 5 use 1 day, and
     * 6 uses 7 days.
     */
    private void setDefaultCandleWidth() {
        TextView btnCandleWidthLabel = getView().findViewById(R.id.btn_candle_width_lbl);
        switch (currentTimescaleIdx) {
            default:
                currentCandleWidthUnits = 1;
                btnCandleWidthLabel.setText(R.string._1_minute);
                break;
            case 1:
                currentCandleWidthUnits = 5;
                btnCandleWidthLabel.setText(R.string._5_minute);
                break;
            case 2:
                currentCandleWidthUnits = 1;
                btnCandleWidthLabel.setText(R.string._1_hour);
                break;
            case 3:
                currentCandleWidthUnits = 4;
                btnCandleWidthLabel.setText(R.string._4_hour);
                break;
            case 4:
            case 5:
                currentCandleWidthUnits = 1;
                btnCandleWidthLabel.setText(R.string._1_day);
                break;
            case 6:
                currentCandleWidthUnits = 7;
                btnCandleWidthLabel.setText(R.string._7_day);
                break;
        }
    }

    /**
     * Turns the saved width back into label text by using the timescale to choose the unit. The
     * default branch covers scales 0 and 1 (minutes). If the width matches no case, the label
     * stays unchanged.
     */
    private void setCandleWidthLabel() {
        TextView btnCandleWidthLabel = getView().findViewById(R.id.btn_candle_width_lbl);
        switch (currentTimescaleIdx) {
            default:
                switch (currentCandleWidthUnits) {
                    case 1:
                        btnCandleWidthLabel.setText(R.string._1_minute);
                        break;
                    case 2:
                        btnCandleWidthLabel.setText(R.string._2_minute);
                        break;
                    case 3:
                        btnCandleWidthLabel.setText(R.string._3_minute);
                        break;
                    case 5:
                        btnCandleWidthLabel.setText(R.string._5_minute);
                        break;
                    case 15:
                        btnCandleWidthLabel.setText(R.string._15_minute);
                        break;
                    case 30:
                        btnCandleWidthLabel.setText(R.string._30_minute);
                        break;
                }
                break;
            case 2:
            case 3:
                switch (currentCandleWidthUnits) {
                    case 1:
                        btnCandleWidthLabel.setText(R.string._1_hour);
                        break;
                    case 2:
                        btnCandleWidthLabel.setText(R.string._2_hour);
                        break;
                    case 4:
                        btnCandleWidthLabel.setText(R.string._4_hour);
                        break;
                    case 12:
                        btnCandleWidthLabel.setText(R.string._12_hour);
                        break;
                    case 24:
                        btnCandleWidthLabel.setText(R.string._1_day);
                        break;
                }
                break;
            case 4:
            case 5:
            case 6:
                switch (currentCandleWidthUnits) {
                    case 1:
                        btnCandleWidthLabel.setText(R.string._1_day);
                        break;
                    case 7:
                        btnCandleWidthLabel.setText(R.string._7_day);
                        break;
                }
                break;
        }
    }

    /**
     * silent hides the loading indicator and the error toast, and is used by the periodic refresh.
     * force draws even when the newest bar hasn't changed, and also zooms to extents. Each case
     * sets the visible bar count to floor(span / width) + 1 and asks for 34 more bars than that.
     * The extra earlier bars feed the indicator calculations but are cut off before plotting.
     */
    private void requestChart(final boolean silent, boolean force) {

        // ====== Show a loading indicator ======
        if (!silent) {
            loadingIndicator.setVisibility(View.VISIBLE);
        }

        // ======= Fetch historic data ========
        Call<CryptoCompareHistoricPricesResponse> call;
        switch (currentTimescaleIdx) {
            case 1:
                // Worked example: 1d with 5-minute candles gives floor(1440 / 5) + 1 = 289 bars
                // shown, and floor(1440 / 5) + 35 = 323 bars requested.
                currentTimeSpanLimit = (int) Math.floor((24d * 60 / currentCandleWidthUnits)) + 1; // 1d
                // "AVG" is sent as "CCCAGG", and any other exchange name is sent as it is. The
                // symbol goes through CGToCCMap.getCC, and the width is passed as the aggregation
                // argument.
                call = MainApplication.apiProvider.getCryptoCompare().getMinutelyPriceHistory(
                        ( !coinExchange.equals("AVG") ? coinExchange : "CCCAGG"),
                        CGToCCMap.getCC(coinSym),
                        (int) Math.floor((24d * 60 / currentCandleWidthUnits)) + 35,
                        coinCurrency,
                        currentCandleWidthUnits
                );
                break;
            case 2:
                // 7d asks for hourly bars over 168 hours. With a 4-hour width that gives floor(168
                // / 4) + 1 = 43 bars shown, and 77 requested.
                currentTimeSpanLimit = (int) Math.floor((24d * 7 / currentCandleWidthUnits)) + 1; // 7d
                call = MainApplication.apiProvider.getCryptoCompare().getHourlyPriceHistory(
                        ( !coinExchange.equals("AVG") ? coinExchange : "CCCAGG"),
                        CGToCCMap.getCC(coinSym),
                        (int) Math.floor((24d * 7 / currentCandleWidthUnits)) + 35,
                        coinCurrency,
                        currentCandleWidthUnits
                );
                break;
            case 3:
                currentTimeSpanLimit = (int) Math.floor((24d * 30 / currentCandleWidthUnits)) + 1; // 1m
                call = MainApplication.apiProvider.getCryptoCompare().getHourlyPriceHistory(
                        ( !coinExchange.equals("AVG") ? coinExchange : "CCCAGG"),
                        CGToCCMap.getCC(coinSym),
                        (int) Math.floor((24d * 30 / currentCandleWidthUnits)) + 35,
                        coinCurrency,
                        currentCandleWidthUnits
                );
                break;
            case 4:
                // The daily scales use 182, 365 and 1094 days. For example, 1y with 7-day candles
                // gives floor(365 / 7) + 1 = 53 bars shown, and 87 requested.
                currentTimeSpanLimit = (int) Math.floor((182d / currentCandleWidthUnits)) + 1; // 6m
                call = MainApplication.apiProvider.getCryptoCompare().getDailyPriceHistory(
                        ( !coinExchange.equals("AVG") ? coinExchange : "CCCAGG"),
                        CGToCCMap.getCC(coinSym),
                        (int) Math.floor((182d / currentCandleWidthUnits)) + 35,
                        coinCurrency,
                        currentCandleWidthUnits
                );
                break;
            case 5:
                currentTimeSpanLimit = (int) Math.floor((365d / currentCandleWidthUnits)) + 1; // 1y
                call = MainApplication.apiProvider.getCryptoCompare().getDailyPriceHistory(
                        ( !coinExchange.equals("AVG") ? coinExchange : "CCCAGG"),
                        CGToCCMap.getCC(coinSym),
                        (int) Math.floor((365d / currentCandleWidthUnits)) + 35,
                        coinCurrency,
                        currentCandleWidthUnits
                );
                break;
            case 6:
                currentTimeSpanLimit = (int) Math.floor((1094d / currentCandleWidthUnits)) + 1; // 3y
                call = MainApplication.apiProvider.getCryptoCompare().getDailyPriceHistory(
                        ( !coinExchange.equals("AVG") ? coinExchange : "CCCAGG"),
                        CGToCCMap.getCC(coinSym),
                        (int) Math.floor((1094d / currentCandleWidthUnits)) + 35,
                        coinCurrency,
                        currentCandleWidthUnits
                );
                break;
            default: // 1h
                // Used for index 0 (1h) and any index not listed. One-minute candles give 61 bars
                // shown and 95 requested.
                currentTimeSpanLimit = (int) Math.floor((60d / currentCandleWidthUnits)) + 1;
                call = MainApplication.apiProvider.getCryptoCompare().getMinutelyPriceHistory(
                        ( !coinExchange.equals("AVG") ? coinExchange : "CCCAGG"),
                        CGToCCMap.getCC(coinSym),
                        ((int) Math.floor((60d / currentCandleWidthUnits))) + 35,
                        coinCurrency,
                        currentCandleWidthUnits
                );
        }
        // Retrofit delivers these callbacks on the Android main thread, which allows them to touch
        // the views directly.
        call.enqueue(new Callback<CryptoCompareHistoricPricesResponse>() {
            @Override
            public void onResponse(Call<CryptoCompareHistoricPricesResponse> call, Response<CryptoCompareHistoricPricesResponse> response) {

                // ====== Hide loading indicator ======
                if (!silent) {
                    loadingIndicator.setVisibility(View.GONE);
                }

                // An empty or missing body leaves the chart as it is, so the panels always keep at
                // least one plotted bar. The update methods read the last element without
                // checking.
                if (response.body() != null && response.body().getData() != null && response.body().getData().size() != 0) {

                    int lastIdx = response.body().getData().size() - 1;

                    double nextOpenPrice = response.body().getData().get(lastIdx).getOpen();
                    double nextHighPrice = response.body().getData().get(lastIdx).getHigh();
                    double nextLowPrice = response.body().getData().get(lastIdx).getLow();
                    double nextClosePrice = response.body().getData().get(lastIdx).getClose();

                    // Only the newest bar is compared, with an exact double comparison. If any of
                    // its four values changed, the whole series is rebuilt. For example, a refresh
                    // whose last close is unchanged but whose high rose still redraws.
                    if (force || (nextOpenPrice != lastOpenPrice || nextHighPrice != lastHighPrice || nextLowPrice != lastLowPrice || nextClosePrice != lastClosePrice)) {

                        // Every returned bar goes into the series, including the extra early ones.
                        // The update methods use visibleFrom to drop those after computing their
                        // indicators.
                        PriceSeries priceData = new PriceSeries();
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            CryptoCompareDatum current = response.body().getData().get(i);
                            // Time arrives in seconds and is converted to milliseconds in long
                            // arithmetic; volume is narrowed with longValue().
                            priceData.add(new PriceBar(
                                    new Date(current.getTime() * 1000L),
                                    current.getOpen(),
                                    current.getHigh(),
                                    current.getLow(),
                                    current.getClose(),
                                    current.getVolumeto().longValue()
                            ));
                        }

                        // The comparison values are updated only when a redraw happens, so a
                        // skipped response doesn't change the baseline.
                        lastOpenPrice = nextOpenPrice;
                        lastHighPrice = nextHighPrice;
                        lastLowPrice = nextLowPrice;
                        lastClosePrice = nextClosePrice;

                        // Update all surfaces
                        UpdateSuspender.using(surfaceOhlc, new Runnable() {
                            @Override
                            public void run() {
                                // The price chart has to be updated first. The other updates read
                                // nothing from it, but zoomExtents runs on surfaceOhlc right
                                // after, and the shared x range carries that zoom to the other
                                // panels.
                                updateOhlcChart(priceData);
                                if (isFirstUpdate || force) surfaceOhlc.zoomExtents();

                                updateMACDChart(priceData);
                                updateRSIChart(priceData);
                                updateVolumeChart(priceData);
                            }
                        });

                        // Not first update anymore
                        isFirstUpdate = false;
                    }
                }
            }

            @Override
            public void onFailure(Call<CryptoCompareHistoricPricesResponse> call, Throwable t) {
                // Failures of silent refreshes are only logged. The indicator is hidden and the
                // toast shown only for user-started requests, and only if the fragment is still
                // attached.
                if (!silent) {
                    loadingIndicator.setVisibility(View.GONE);
                    if (getActivity() != null) Toast.makeText(getActivity(), R.string.general_error, Toast.LENGTH_SHORT).show();
                }
                t.printStackTrace();
            }
        });
    }

    /**
     * Sets up the price panel: a category date x-axis bound to sharedXRange, a price y-axis that
     * always auto-ranges and uses a currency label provider, and the two modifier groups. It also
     * creates the reusable OHLC data series and the last-price marker. Series are added later, on
     * each update.
     */
    private void initOHLCChart() {

        // ====== XAxis ======
        final CategoryDateAxis xAxis = ixveVioBuilder.newCategoryDateAxis()
                .withLabelProvider(new TradeChartAxisLabelProviderDateTime())
                .withAutoRangeMode(AutoRange.Once)
                .withVisibleRange(sharedXRange)
                .withGrowBy(0d, 0.01)
                .build();
        xAxis.setMinimalZoomConstrain(10d);
        surfaceOhlc.getXAxes().add(xAxis);

        // ====== YAxis =======
        final NumericAxis yAxisMain = ixveVioBuilder.newNumericAxis()
                .withAxisId(PRICES)
                .withAutoRangeMode(AutoRange.Always)
                .withGrowBy(new DoubleRange(0.01, 0.01))
                .withLabelProvider(new NumericLabelProviderPrice(coinCurrency))
                .build();
        yAxisMain.setMinimalZoomConstrain(0d);
        surfaceOhlc.getYAxes().add(yAxisMain);

        // ====== Chart modifiers ======
        surfaceOhlc.getChartModifiers().add(ixveVioBuilder.newModifierGroup()
                .withPinchZoomModifier().withReceiveHandledEvents(true).withXyDirection(Direction2D.XDirection).build()
                .withZoomPanModifier().withReceiveHandledEvents(true).withClipModeX(ClipMode.ClipAtExtents).build()
                .withZoomExtentsModifier().withReceiveHandledEvents(true).build().build()
        );
        // The cursor group is added second so it sits at index 1, which the lock code and the
        // restore path address by position. It starts disabled, so a new chart can be zoomed and
        // panned.
        surfaceOhlc.getChartModifiers().add(ixveVioBuilder.newModifierGroup()
                .withCursorModifier().withShowTooltip(true).withShowAxisLabels(true).build()
                .build()
        );
        surfaceOhlc.getChartModifiers().get(1).setIsEnabled(false);

        // The candlestick series name comes from a string resource, so it never matches the names
        // the settings checkboxes look for. Those checkboxes cannot hide the candlesticks.
        ohlcData = ixveVioBuilder.newOhlcDataSeries(Date.class, Double.class).withSeriesName(getString(R.string.price)).build();

        // The marker starts as black text on white. updateOhlcChart sets white text and a green or
        // red background on every update.
        annPrice = ixveVioBuilder.newAxisMarkerAnnotation()
                .withBackgroundColor(0xffffffff)
                .withFontStyle(12f, 0xff000000)
                .withYAxisId(PRICES)
                .build();

        // All four init methods add their surface to the same group.
        verticalGroup.addSurfaceToGroup(surfaceOhlc);
    }

    /**
     * Rebuilds the price panel from the full series. The Bollinger bands and the 20-period moving
     * average are computed over all bars and then cut to the visible window, so the first visible
     * value can draw on up to 34 earlier bars. Every renderable series is created again on each
     * call, which is why the checkbox visibility is reapplied from the preferences.
     */
    private void updateOhlcChart(PriceSeries priceData) {

        ohlcData.clear();

        final PriceSeries visiblePriceData = priceData.subSerie(visibleFrom(priceData), priceData.size());

        List<Double> bbmValues, bblValues, bbuValues, emaValues;
        // Each indicator list has to be as long as priceData, because the same visibleFrom to size
        // slice is taken from it as from the dates. For example, with 323 bars and a limit of 289,
        // the slice runs from index 34 to 323.
        bbuValues = MovingAverage.bollingerBandUpper(priceData.getCloseData(), 20, 2).subList(visibleFrom(priceData), priceData.size());
        bblValues = MovingAverage.bollingerBandLower(priceData.getCloseData(), 20, 2).subList(visibleFrom(priceData), priceData.size());
        bbmValues = MovingAverage.movingAverage(priceData.getCloseData(), 20).subList(visibleFrom(priceData), priceData.size());
        // The EMA is computed over the visible closes only, seeded with the first visible
        // 20-period SMA value. It therefore starts where the SMA line starts, instead of warming
        // up across the hidden bars.
        emaValues = MovingAverage.exponentialMovingAverage(visiblePriceData.getCloseData(), 20, bbmValues.get(0));

        ohlcData.append(visiblePriceData.getDateData(), visiblePriceData.getOpenData(), visiblePriceData.getHighData(), visiblePriceData.getLowData(), visiblePriceData.getCloseData());

        // ====== Draw the bollinger band ======
        XyDataSeries<Date, Double> bbu = ixveVioBuilder.newXyDataSeries(Date.class, Double.class).withSeriesName("BBU").build();
        bbu.append(visiblePriceData.getDateData(), bbuValues);
        final BaseRenderableSeries bbuLine = ixveVioBuilder.newLineSeries()
                .withDataSeries(bbu).withStrokeStyle(Color.rgb(70, 130, 180), 1f)
                .withYAxisId(PRICES)
                .build();
        bbuLine.setClipToBounds(true);

        XyDataSeries<Date, Double> bbl = ixveVioBuilder.newXyDataSeries(Date.class, Double.class).withSeriesName("BBL").build();
        bbl.append(visiblePriceData.getDateData(), bblValues);
        final BaseRenderableSeries bblLine = ixveVioBuilder.newLineSeries()
                .withDataSeries(bbl).withStrokeStyle(Color.rgb(70, 130, 180), 1f)
                .withYAxisId(PRICES)
                .build();
        bblLine.setClipToBounds(true);

        XyDataSeries<Date, Double> bbm = ixveVioBuilder.newXyDataSeries(Date.class, Double.class).withSeriesName("BBM").build();
        bbm.append(visiblePriceData.getDateData(), bbmValues);
        final BaseRenderableSeries bbmLine = ixveVioBuilder.newLineSeries()
                .withDataSeries(bbm).withStrokeStyle(Color.parseColor("#e1ff2f"), 1f)
                .withYAxisId(PRICES)
                .build();
        bbmLine.setClipToBounds(true);

        // ====== Plot SMA - 20 ======
        final XyDataSeries<Date, Double> sma = ixveVioBuilder.newXyDataSeries(Date.class, Double.class).withSeriesName("MA").build();
        // The MA line plots the same values as BBM, because the middle Bollinger band is the
        // 20-period SMA. Both lines use the same colour and are hidden by different checkboxes.
        sma.append(visiblePriceData.getDateData(), bbmValues);
        final BaseRenderableSeries smaLine = ixveVioBuilder.newLineSeries()
                .withDataSeries(sma).withStrokeStyle(Color.parseColor("#e1ff2f"), 1f)
                .withYAxisId(PRICES)
                .build();
        smaLine.setClipToBounds(true);

        // ====== Plot EMA - 20 ======
        final XyDataSeries<Date, Double> ema = ixveVioBuilder.newXyDataSeries(Date.class, Double.class).withSeriesName("EMA").build();
        ema.append(visiblePriceData.getDateData(), emaValues);

        final BaseRenderableSeries emaLine = ixveVioBuilder.newLineSeries()
                .withDataSeries(ema).withStrokeStyle(Color.rgb(255, 165, 0), 1f)
                .withYAxisId(PRICES)
                .build();
        emaLine.setClipToBounds(true);

        // The clear always empties the list, so the following block always runs. Removing and
        // re-adding all six series keeps their order fixed: candlesticks, BBU, BBL, BBM, EMA, then
        // MA.
        if (!surfaceOhlc.getRenderableSeries().isEmpty()) {
            surfaceOhlc.getRenderableSeries().clear();
        }
        if (surfaceOhlc.getRenderableSeries().isEmpty()) {
            smaLine.setIsVisible(SharedPreferencesInstance.getBoolean("advanced_chart_show_ma", true));
            emaLine.setIsVisible(SharedPreferencesInstance.getBoolean("advanced_chart_show_ema", true));
            bbuLine.setIsVisible(SharedPreferencesInstance.getBoolean("advanced_chart_show_boll", true));
            bblLine.setIsVisible(SharedPreferencesInstance.getBoolean("advanced_chart_show_boll", true));
            bbmLine.setIsVisible(SharedPreferencesInstance.getBoolean("advanced_chart_show_boll", true));

            surfaceOhlc.getRenderableSeries().add(ixveVioBuilder.newCandlestickSeries()
                    .withSeriesInfoProvider(new CustomOHLCSeriesInfoProvider())
                    .withDataSeries(ohlcData)
                    .withYAxisId(PRICES).build()
            );
            surfaceOhlc.getRenderableSeries().add(bbuLine);
            surfaceOhlc.getRenderableSeries().add(bblLine);
            surfaceOhlc.getRenderableSeries().add(bbmLine);
            surfaceOhlc.getRenderableSeries().add(emaLine);
            surfaceOhlc.getRenderableSeries().add(smaLine);
            // The marker object is reused across updates, so it is added to the annotations only
            // once.
            if (!surfaceOhlc.getAnnotations().contains(annPrice)) surfaceOhlc.getAnnotations().add(annPrice);
        }

        double lastOpen = visiblePriceData.getOpenData().get(visiblePriceData.getOpenData().size() - 1);
        double lastClose = visiblePriceData.getCloseData().get(visiblePriceData.getCloseData().size() - 1);
        // The marker turns green when the newest bar closed at or above its open and red when it
        // closed below. For example, open 100 and close 99.5 gives red.
        int bgColor = lastClose >= lastOpen ? 0xff00cc00 : 0xffff0000;

        annPrice.setY1(lastClose);
        annPrice.setFontStyle(new FontStyle(annPrice.getFontStyle().textSize, 0xffffffff));
        annPrice.setBackgroundColor(bgColor);
    }

    /**
     * Sets up the MACD panel. Its x-axis is hidden but shares sharedXRange, and its y-axis
     * auto-ranges with 10% padding. It creates the histogram and MACD/signal data series, two
     * value markers and a corner label built from the two series names.
     */
    private void initMACDChart() {
        final CategoryDateAxis xAxis = ixveVioBuilder.newCategoryDateAxis()
                .withVisibility(View.GONE)
                .withLabelProvider(new TradeChartAxisLabelProviderDateTime())
                .withAutoRangeMode(AutoRange.Once)
                .withVisibleRange(sharedXRange)
                .withGrowBy(0d, 0.01)
                .build();
        xAxis.setMinimalZoomConstrain(10d);
        surfaceMACD.getXAxes().add(xAxis);

        final NumericAxis yAxisMain = ixveVioBuilder.newNumericAxis()
                .withAxisId(MACD)
                .withAutoRangeMode(AutoRange.Always)
                .withDrawMajorGridLines(true)
                .withDrawMinorGridLines(false)
                .withDrawMinorTicks(false)
                .withGrowBy(new DoubleRange(0.1, 0.1))
                .build();
        yAxisMain.setMinimalZoomConstrain(0d);
        surfaceMACD.getYAxes().add(yAxisMain);

        // ====== Chart modifiers ======
        surfaceMACD.getChartModifiers().add(ixveVioBuilder.newModifierGroup()
                .withPinchZoomModifier().withReceiveHandledEvents(true).withXyDirection(Direction2D.XDirection).build()
                .withZoomPanModifier().withReceiveHandledEvents(true).withClipModeX(ClipMode.ClipAtExtents).build()
                .withZoomExtentsModifier().withReceiveHandledEvents(true).build().build()
        );
        surfaceMACD.getChartModifiers().add(ixveVioBuilder.newModifierGroup()
                .withCursorModifier().withShowTooltip(true).withShowAxisLabels(true).build()
                .build()
        );
        surfaceMACD.getChartModifiers().get(1).setIsEnabled(false);

        histoData = ixveVioBuilder.newXyDataSeries(Date.class, Double.class).withSeriesName(getString(R.string.histogram)).build();
        // An XYY series holds MACD as Y and signal as Y1, which the band series draws as two
        // lines.
        macdData = ixveVioBuilder.newXyyDataSeries(Date.class, Double.class).withSeriesName("MACD 12,26,9").build();

        annMACD = ixveVioBuilder.newAxisMarkerAnnotation()
                .withBackgroundColor(0xffffffff)
                .withFontStyle(12f, 0xff000000)
                .withYAxisId(MACD)
                .build();

        annHisto = ixveVioBuilder.newAxisMarkerAnnotation()
                .withBackgroundColor(0xffffffff)
                .withFontStyle(12f, 0xff000000)
                .withYAxisId(MACD)
                .build();

        // Relative coordinates (0, 0) put the label in the panel's top-left corner. Its text is
        // fixed here from the series names, so renaming a series later wouldn't change it.
        surfaceMACD.getAnnotations().add(ixveVioBuilder.newTextAnnotation()
                        .withX1(0d).withY1(0d)
                        .withCoordinateMode(AnnotationCoordinateMode.Relative)
                        .withText(histoData.getSeriesName() + "\n" + macdData.getSeriesName())
                        .withYAxisId(MACD)
                        .build()
        );

        verticalGroup.addSurfaceToGroup(surfaceMACD);
    }

    /**
     * The MACD is computed with fast 12, slow 26 and signal 9 over all closes, then sliced to the
     * visible window with the same bounds as the dates. This keeps the histogram and both lines
     * the same length as the dates they are appended against.
     */
    private void updateMACDChart(PriceSeries priceData) {
        // Calculate MACD
        MovingAverage.MacdPoints macdPoints = MovingAverage.macd(priceData.getCloseData(), 12, 26, 9);
        final PriceSeries visiblePriceData = priceData.subSerie(visibleFrom(priceData), priceData.size());
        final MovingAverage.MacdPoints visibleMacdPoints = macdPoints.subList(visibleFrom(priceData), priceData.size());

        histoData.clear();
        histoData.append(visiblePriceData.getDateData(), visibleMacdPoints.divergenceValues);
        macdData.clear();
        macdData.append(visiblePriceData.getDateData(), visibleMacdPoints.macdValues, visibleMacdPoints.signalValues);

        // The series and markers are added only when the panel is empty, which means on the first
        // update. After that the refilled data series are enough.
        if (surfaceMACD.getRenderableSeries().isEmpty()) {
            float dashLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
            surfaceMACD.getRenderableSeries().add(ixveVioBuilder.newColumnSeries()
                    .withSeriesInfoProvider(new CustomXYSeriesInfoProvider())
                    .withDataSeries(histoData)
                    .withYAxisId(MACD).build()
            );
            // The dashed Y1 stroke borrows its thickness from the histogram series, so the column
            // series must be added first, at index 0. The dash and the gap are each 5 dp.
            surfaceMACD.getRenderableSeries().add(ixveVioBuilder.newBandSeries()
                    .withSeriesInfoProvider(new CustomBandSeriesInfoProvider())
                    .withStrokeY1Style(new SolidPenStyle(0xff6895fa, false, surfaceMACD.getRenderableSeries().get(0).getStrokeStyle().thickness, new float[]{dashLength, dashLength}))
                    .withDataSeries(macdData)
                    .withYAxisId(MACD).build()
            );
            surfaceMACD.getAnnotations().add(annHisto);
            surfaceMACD.getAnnotations().add(annMACD);
        }

        double lastClose = visiblePriceData.getCloseData().get(visiblePriceData.size() - 1);

        NumericAxis yAxis = (NumericAxis) surfaceMACD.getYAxes().getAxisById(MACD);
        // Coins priced below 1 get six decimals on the MACD axis and the rest get two, because the
        // MACD values scale with the price. For example, a last close of 0.42 gives "0.000000".
        yAxis.setTextFormatting(lastClose < 1 ? "0.000000" : "0.00");

        double currMACD = visibleMacdPoints.macdValues.get(visibleMacdPoints.macdValues.size() - 1);
        double currSignal = visibleMacdPoints.signalValues.get(visibleMacdPoints.signalValues.size() - 1);
        // The MACD marker is green when MACD is at or above the signal and red otherwise. The
        // histogram marker keeps its initial black-on-white style and only moves.
        int macdColor = currMACD >= currSignal ? 0xff00cc00 : 0xffff0000;

        annMACD.setY1(currMACD);
        annMACD.setFontStyle(new FontStyle(annMACD.getFontStyle().textSize, 0xffffffff));
        annMACD.setBackgroundColor(macdColor);

        double currHisto = visibleMacdPoints.divergenceValues.get(visibleMacdPoints.divergenceValues.size()-1);
        annHisto.setY1(currHisto);
    }

    /**
     * Sets up the RSI panel. Its hidden x-axis shares sharedXRange, and its y-axis shows one
     * decimal. It adds dashed reference lines at 70 (red) and 30 (green) in absolute axis units,
     * plus a corner label with the series name.
     */
    private void initRSIChart() {
        final CategoryDateAxis xAxis = ixveVioBuilder.newCategoryDateAxis()
                .withVisibility(View.GONE)
                .withLabelProvider(new TradeChartAxisLabelProviderDateTime())
                .withVisibleRange(sharedXRange)
                .withAutoRangeMode(AutoRange.Once)
                .withGrowBy(0d, 0.01)
                .build();
        xAxis.setMinimalZoomConstrain(10d);
        surfaceRSI.getXAxes().add(xAxis);

        final NumericAxis yAxis = ixveVioBuilder.newNumericAxis()
                .withAxisId(RSI)
                .withAutoRangeMode(AutoRange.Always)
                .withDrawMajorGridLines(true)
                .withDrawMinorGridLines(false)
                .withDrawMinorTicks(false)
                .withGrowBy(new DoubleRange(0.1, 0.1))
                .withTextFormatting("0.0")
                .build();
        surfaceRSI.getYAxes().add(yAxis);

        // ====== Chart modifiers ======
        surfaceRSI.getChartModifiers().add(ixveVioBuilder.newModifierGroup()
                .withPinchZoomModifier().withReceiveHandledEvents(true).withXyDirection(Direction2D.XDirection).build()
                .withZoomPanModifier().withReceiveHandledEvents(true).withClipModeX(ClipMode.ClipAtExtents).build()
                .withZoomExtentsModifier().withReceiveHandledEvents(true).build().build()
        );
        surfaceRSI.getChartModifiers().add(ixveVioBuilder.newModifierGroup()
                .withCursorModifier().withShowTooltip(true).withShowAxisLabels(true).build()
                .build()
        );
        surfaceRSI.getChartModifiers().get(1).setIsEnabled(false);

        rsiData = ixveVioBuilder.newXyDataSeries(Date.class, Double.class).withSeriesName("RSI 14").build();

        annRsi = ixveVioBuilder.newAxisMarkerAnnotation()
                .withBackgroundColor(0xffffffff)
                .withFontStyle(12f, 0xff000000)
                .withYAxisId(RSI)
                .build();

        float dashLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        surfaceRSI.getAnnotations().add(ixveVioBuilder.newHorizontalLineAnnotation()
                        .withCoordinateMode(AnnotationCoordinateMode.Absolute)
                        .withY1(70)
                        .withStroke(new SolidPenStyle(0xffff0000, false, 2f, new float[]{dashLength, dashLength}))
                        .withYAxisId(RSI)
                        .build()
        );
        surfaceRSI.getAnnotations().add(ixveVioBuilder.newHorizontalLineAnnotation()
                        .withCoordinateMode(AnnotationCoordinateMode.Absolute)
                        .withY1(30)
                        .withStroke(new SolidPenStyle(0xff00ff00, false, 2f, new float[]{dashLength, dashLength}))
                        .withYAxisId(RSI)
                        .build()
        );
        surfaceRSI.getAnnotations().add(ixveVioBuilder.newTextAnnotation()
                        .withX1(0d).withY1(0d)
                        .withCoordinateMode(AnnotationCoordinateMode.Relative)
                        .withText(rsiData.getSeriesName())
                        .withYAxisId(RSI)
                        .build()
        );

        verticalGroup.addSurfaceToGroup(surfaceRSI);
    }

    /**
     * RSI uses a 14-bar period over the full series, and then both dates and values are sliced to
     * the visible window. The RSI result therefore has to hold one value per bar.
     */
    private void updateRSIChart(final PriceSeries priceData) {
        rsiData.clear();

        List<Date> dates = priceData.getDateData().subList(visibleFrom(priceData), priceData.size());
        // MovingAverage.rsi is given the whole PriceSeries rather than just the closes, unlike the
        // other indicators here.
        List<Double> values = MovingAverage.rsi(priceData, 14).subList(visibleFrom(priceData), priceData.size());
        rsiData.append(dates, values);

        if (surfaceRSI.getRenderableSeries().isEmpty()) {
            surfaceRSI.getRenderableSeries().add(ixveVioBuilder.newLineSeries()
                    .withSeriesInfoProvider(new CustomXYSeriesInfoProvider())
                    .withDataSeries(rsiData).withStrokeStyle(0xffc6e6ff, 1f)
                    .withYAxisId(RSI).build()
            );
            surfaceRSI.getAnnotations().add(annRsi);
        }

        // The newest value is read back from the data series that was just filled, so it always
        // matches what is drawn.
        double lastRsi = rsiData.getYValues().get(rsiData.getCount()-1);

        int textColor = 0xFF000000;
        int bgColor = 0xffffffff;
        // The thresholds match the reference lines. Below 30 the marker is white on green, above
        // 70 white on red, and from 30 to 70 it keeps black on white. For example, 72.4 shows red.
        if (lastRsi < 30) {
            textColor = 0xffffffff;
            bgColor = 0xff00cc00;
        } else if (lastRsi > 70) {
            textColor = 0xffffffff;
            bgColor = 0xffff0000;
        }

        annRsi.setY1(lastRsi);
        annRsi.setFontStyle(new FontStyle(annRsi.getFontStyle().textSize, textColor));
        annRsi.setBackgroundColor(bgColor);
    }

    /**
     * Sets up the volume panel. Unlike the other panels, its column series is added once here
     * rather than on the first update, so updateVolumeChart only refills the data.
     */
    private void initVOLChart() {
        final CategoryDateAxis xAxis = ixveVioBuilder.newCategoryDateAxis()
                .withVisibility(View.GONE)
                .withLabelProvider(new TradeChartAxisLabelProviderDateTime())
                .withVisibleRange(sharedXRange)
                .withAutoRangeMode(AutoRange.Once)
                .withGrowBy(0d, 0.01)
                .build();
        xAxis.setMinimalZoomConstrain(10d);
        surfaceVol.getXAxes().add(xAxis);

        final NumericAxis yAxis = ixveVioBuilder.newNumericAxis()
                .withAxisId(VOLUME)
                .withAutoRangeMode(AutoRange.Always)
                .withDrawMajorGridLines(true)
                .withDrawMinorTicks(false)
                .withGrowBy(new DoubleRange(0.1, 0.1))
                .withLabelProvider(new NumericLabelProviderVolume(coinCurrency))
                .build();
        surfaceVol.getYAxes().add(yAxis);

        // ====== Chart modifiers ======
        surfaceVol.getChartModifiers().add(ixveVioBuilder.newModifierGroup()
                .withPinchZoomModifier().withReceiveHandledEvents(true).withXyDirection(Direction2D.XDirection).build()
                .withZoomPanModifier().withReceiveHandledEvents(true).withClipModeX(ClipMode.ClipAtExtents).build()
                .withZoomExtentsModifier().withReceiveHandledEvents(true).build().build()
        );
        surfaceVol.getChartModifiers().add(ixveVioBuilder.newModifierGroup()
                .withCursorModifier().withShowTooltip(true).withShowAxisLabels(true).build()
                .build()
        );
        surfaceVol.getChartModifiers().get(1).setIsEnabled(false);

        volData = ixveVioBuilder.newXyDataSeries(Date.class, Double.class).withSeriesName(getString(R.string.vol_short)).build();
        // Volume columns use the same cursor tooltip as the other XY series: the series name, then
        // the formatted Y value.
        surfaceVol.getRenderableSeries().add(ixveVioBuilder.newColumnSeries()
                .withSeriesInfoProvider(new CustomXYSeriesInfoProvider())
                .withDataSeries(volData)
                .withYAxisId(VOLUME).build()
        );

        surfaceVol.getAnnotations().add(ixveVioBuilder.newTextAnnotation()
                        .withX1(0d).withY1(0d)
                        .withCoordinateMode(AnnotationCoordinateMode.Relative)
                        .withText(volData.getSeriesName())
                        .withYAxisId(VOLUME)
                        .build()
        );

        verticalGroup.addSurfaceToGroup(surfaceVol);
    }

    /**
     * Volumes are stored as longs in PriceBar and converted to doubles here to fit the Double data
     * series, and they are sliced to the same window as the dates.
     */
    private void updateVolumeChart(final PriceSeries priceData) {
        volData.clear();
        volData.append(priceData.getDateData().subList(visibleFrom(priceData), priceData.size()),
                ListUtil.select(priceData.getVolumeData().subList(visibleFrom(priceData), priceData.size()),
                        item -> item.doubleValue()));
    }

    /**
     * A date label provider that all four x-axes use, each through its own instance. Its formatter
     * picks new patterns from the visible time span whenever the axis calls update.
     */
    public static class TradeChartAxisLabelProviderDateTime extends TradeChartAxisLabelProvider {

        public TradeChartAxisLabelProviderDateTime() {
            super(new TradeChartAxisLabelFormatterDateTime());
        }

        private static class TradeChartAxisLabelFormatterDateTime implements ILabelFormatter<CategoryDateAxis> {
            private final SimpleDateFormat labelFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
            private final SimpleDateFormat cursorLabelFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());

            @Override
            public void update(CategoryDateAxis axis) {
                // The axis must have a category label provider, because bar indexes have to be
                // turned into dates through transformIndexToData. Guard.instanceOfAndNotNull
                // checks for that before it is used.
                final ICategoryLabelProvider labelProvider = Guard.instanceOfAndNotNull(axis.getLabelProvider(),
                        ICategoryLabelProvider.class);

                IRange<Double> visibleRange = axis.getVisibleRange();
                // The visible range is a range of bar indexes. The minimum is floored and the
                // maximum ceiled, and both are held at zero or above before each is turned into
                // the date of that bar.
                DateRange dataRange = new DateRange(
                        ComparableUtil.toDate(labelProvider.transformIndexToData((int) NumberUtil.constrain(Math.floor(visibleRange.getMin()), 0, Integer.MAX_VALUE))),
                        ComparableUtil.toDate(labelProvider.transformIndexToData((int) NumberUtil.constrain(Math.ceil(visibleRange.getMax()), 0, Integer.MAX_VALUE))));

                if (dataRange.getIsDefined()) {
                    long diff = dataRange.getDiff().getTime();

                    // Axis labels become coarser as the visible span grows: three years or more
                    // gives "MMM yy", six months "MMM", seven days "dd MMM", and anything shorter
                    // "HH:mm". For example, a 1d view with 5-minute bars spans about a day and
                    // shows times.
                    if(diff >= DateIntervalUtil.fromYears(3)) {
                        labelFormat.applyPattern("MMM yy");
                    } else if(diff >= DateIntervalUtil.fromMonths(6)) {
                        labelFormat.applyPattern("MMM");
                    } else if(diff >= DateIntervalUtil.fromDays(30)) {
                        labelFormat.applyPattern("dd MMM");
                    } else if(diff >= DateIntervalUtil.fromDays(7)) {
                        labelFormat.applyPattern("dd MMM");
                    } else {
                        labelFormat.applyPattern("HH:mm");
                    }

                    // Cursor labels use their own thresholds and keep more detail. From one day to
                    // six months they show "dd MMM HH:mm", so the 1d and 7d views show both date
                    // and time under the cursor.
                    if(diff >= DateIntervalUtil.fromYears(1)) {
                        cursorLabelFormat.applyPattern("dd MMM yy");
                    } else if(diff >= DateIntervalUtil.fromMonths(6)) {
                        cursorLabelFormat.applyPattern("dd MMM");
                    } else if(diff >= DateIntervalUtil.fromDays(1)) {
                        cursorLabelFormat.applyPattern("dd MMM HH:mm");
                    } else {
                        cursorLabelFormat.applyPattern("HH:mm");
                    }
                }
            }

            @Override
            public CharSequence formatLabel(Comparable dataValue) {
                // Both formatters depend on update having run, because until then each one keeps
                // its initial "dd MMM yyyy" pattern.
                final Date date = ComparableUtil.toDate(dataValue);
                return labelFormat.format(date);
            }

            @Override
            public CharSequence formatCursorLabel(Comparable dataValue) {
                final Date date = ComparableUtil.toDate(dataValue);
                return cursorLabelFormat.format(date);
            }
        }
    }

    /**
     * Formats price axis labels and the cursor's axis label as currency strings in the coin's
     * quote currency. A null value gives an empty label.
     */
    public class NumericLabelProviderPrice extends NumericLabelProvider {

        String currency;

        public NumericLabelProviderPrice(String currency) {
            this.currency = currency;
        }

        @Override
        public String formatLabel(Comparable dataValue) {
            String val;
            if (dataValue == null) {
                return "";
            } else {
                // The cast assumes the axis gives Double values. The boolean flags are passed to
                // GeneralUtils.getCurrencyString as they are.
                val = GeneralUtils.getCurrencyString((Double) dataValue, currency, false, true, false, true);
            }

            return val;
        }

        @Override
        public CharSequence formatCursorLabel(Comparable dataValue) {

            if (dataValue == null) {
                return "";
            } else {
                return GeneralUtils.getCurrencyString((Double) dataValue, currency, false, true, false, true);
            }
        }
    }

    /**
     * Formats volume axis labels in the quote currency. The axis labels and the cursor label
     * differ only in the third flag passed to getCurrencyString.
     */
    public class NumericLabelProviderVolume extends NumericLabelProvider {

        String currency;

        public NumericLabelProviderVolume(String currency) {
            this.currency = currency;
        }

        @Override
        public String formatLabel(Comparable dataValue) {
            String val;
            if (dataValue == null) {
                return "";
            } else {
                // This call passes true as the third flag, while formatCursorLabel passes false
                // there with the other flags the same.
                val = GeneralUtils.getCurrencyString((Double) dataValue, currency, true, true, true, true);
            }

            return val;
        }

        @Override
        public String formatCursorLabel(Comparable dataValue) {
            String val;
            if (dataValue == null) {
                return "";
            } else {
                val = GeneralUtils.getCurrencyString((Double) dataValue, currency, true, true, false, true);
            }

            return val;
        }
    }

    /**
     * Swaps in a compact OHLC tooltip only when the tooltip is requested for the cursor modifier.
     * Every other modifier gets the default tooltip.
     */
    private class CustomOHLCSeriesInfoProvider extends DefaultOhlcSeriesInfoProvider {
        @Override
        protected ISeriesTooltip getSeriesTooltipInternal(Context context, OhlcSeriesInfo seriesInfo, Class<?> clazz) {

            // Custom tooltip for the Cursor Modifier, default one otherwise
            if (clazz == CursorModifier.class) {
                // The cursor modifier is enabled only while the chart is locked, so this tooltip
                // appears only in locked mode.
                return new CustomOHLCSeriesTooltip(context, seriesInfo);
            } else {
                return super.getSeriesTooltipInternal(context, seriesInfo, clazz);
            }
        }

        private class CustomOHLCSeriesTooltip extends OhlcSeriesTooltip {
            public CustomOHLCSeriesTooltip(Context context, OhlcSeriesInfo seriesInfo) {
                super(context, seriesInfo);
                // The padding is 1 dp, converted to whole pixels with Math.round, which keeps the
                // four-line tooltip small on the candles.
                int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.getResources().getDisplayMetrics()));
                setPadding(padding, padding, padding, padding);
            }

            @Override
            protected void internalUpdate(OhlcSeriesInfo seriesInfo) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append("O: ").append(seriesInfo.getFormattedOpenValue());
                spannableStringBuilder.append("\nH: ").append(seriesInfo.getFormattedHighValue());
                spannableStringBuilder.append("\nL: ").append(seriesInfo.getFormattedLowValue());
                spannableStringBuilder.append("\nC: ").append(seriesInfo.getFormattedCloseValue());
                setText(spannableStringBuilder);

                // 0xaa000000 is black with partial alpha, so the bars under the white tooltip text
                // stay partly visible.
                setTooltipBackgroundColor(0xaa000000);
                setTooltipTextColor(0xffffffff);
            }
        }
    }

    /**
     * Provides the cursor tooltip for the histogram, RSI and volume series, and falls back to the
     * default tooltip for other modifiers.
     */
    private class CustomXYSeriesInfoProvider extends DefaultXySeriesInfoProvider {
        @Override
        protected ISeriesTooltip getSeriesTooltipInternal(Context context, XySeriesInfo<?> seriesInfo, Class<?> clazz) {

            // Custom tooltip for the Cursor Modifier, default one otherwise
            if (clazz == CursorModifier.class) {
                return new CustomXySeriesTooltip(context, seriesInfo);
            } else {
                return super.getSeriesTooltipInternal(context, seriesInfo, clazz);
            }
        }

        private class CustomXySeriesTooltip extends XySeriesTooltip {
            public CustomXySeriesTooltip(Context context, XySeriesInfo seriesInfo) {
                super(context, seriesInfo);
                int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.getResources().getDisplayMetrics()));
                setPadding(padding, padding, padding, padding);
            }

            @Override
            protected void internalUpdate(XySeriesInfo seriesInfo) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                if (seriesInfo.seriesName != null) {
                    spannableStringBuilder.append(seriesInfo.seriesName);
                }
                // The text reads as "name:  value". When the series name is null, the tooltip
                // starts with the colon.
                spannableStringBuilder.append(":").append("  ").append(seriesInfo.getFormattedYValue());
                setText(spannableStringBuilder);

                setTooltipBackgroundColor(0xaa000000);
                setTooltipTextColor(0xffffffff);
            }
        }
    }

    /**
     * Provides the cursor tooltip for the MACD band series, which carries two Y values per bar.
     */
    private class CustomBandSeriesInfoProvider extends DefaultBandSeriesInfoProvider {
        @Override
        protected ISeriesTooltip getSeriesTooltipInternal(Context context, BandSeriesInfo seriesInfo, Class<?> clazz) {

            // Custom tooltip for the Cursor Modifier, default one otherwise
            if (clazz == CursorModifier.class) {
                return new CustomBandSeriesTooltip(context, seriesInfo);
            } else {
                return super.getSeriesTooltipInternal(context, seriesInfo, clazz);
            }
        }

        private class CustomBandSeriesTooltip extends BandSeriesTooltip {
            public CustomBandSeriesTooltip(Context context, BandSeriesInfo seriesInfo) {
                super(context, seriesInfo);
                int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.getResources().getDisplayMetrics()));
                setPadding(padding, padding, padding, padding);
            }

            @Override
            protected void internalUpdate(BandSeriesInfo seriesInfo) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                if (seriesInfo.seriesName != null) {
                    spannableStringBuilder.append(seriesInfo.seriesName);
                }
                // The series name goes on its own line, followed by the Y and Y1 values, which are
                // MACD and signal for macdData, separated by " / ".
                spannableStringBuilder.append("\n  ").append(seriesInfo.getFormattedYValue()).append(" / ").append(seriesInfo.getFormattedY1Value());
                setText(spannableStringBuilder);

                setTooltipBackgroundColor(0xaa000000);
                setTooltipTextColor(0xffffffff);
            }
        }
    }

}
