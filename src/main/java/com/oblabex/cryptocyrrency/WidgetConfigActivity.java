/*
 * Configuration screen shown when a home-screen widget is placed. The user picks a cryptocurrency,
 * a display currency and three display options. On OK these are saved in shared preferences under
 * keys built from the widget id, and all widgets of MyWidgetProvider are told to refresh. The coin
 * list comes from tickers cached in Realm, or from the network when that cache is empty, in which
 * case the fetched list is also written back to Realm. The result stays RESULT_CANCELED unless OK
 * is pressed with tickers loaded.
 */
package com.oblabex.cryptocyrrency;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.Toast;

import com.oblabex.cryptocyrrency.api.entities.coinmarketcap.GlobalTicker;
import com.oblabex.cryptocyrrency.data.RealmInstance;
import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance;
import com.oblabex.cryptocyrrency.util.NetConnectionChecker;
import com.mynameismidori.currencypicker.CurrencyPicker;
import com.mynameismidori.currencypicker.CurrencyPickerListener;
import com.mynameismidori.currencypicker.ExtendedCurrency;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;
import com.wang.avi.AVLoadingIndicatorView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WidgetConfigActivity extends AppCompatActivity {

    /**
     * Stays INVALID_APPWIDGET_ID when launched without extras, and it is embedded in every
     * preference key saved below.
     */
    private int mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    SearchableSpinner crypto;
    Spinner currency;
    CheckBox colorize;
    CheckBox quickchart;
    CheckBox transparentBg;
    AVLoadingIndicatorView loadingIndicator;
    ImageButton actionOk;

    /**
     * Spinner positions index directly into this list, because populateCryptoSpinner builds its
     * labels in the same order.
     */
    List<GlobalTicker> globalTickers = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Night mode is applied before super.onCreate so the chosen theme is in effect when the
        // layout inflates.
        int nightMode = SharedPreferencesInstance.getInt("nightMode", AppCompatDelegate.MODE_NIGHT_NO);
        AppCompatDelegate.setDefaultNightMode(nightMode);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widget_config);

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            mAppWidgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);
        }


        // Return RESULT_CANCELED for now. This way if the user backs out,
        // the widget is not added yet.
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
        setResult(RESULT_CANCELED, resultValue);

        crypto = findViewById(R.id.spinner_cryptocurrency);
        currency = findViewById(R.id.spinner_currency);
        colorize = findViewById(R.id.checkbox_colorize);
        quickchart = findViewById(R.id.checkbox_7dchart);
        transparentBg = findViewById(R.id.checkbox_transparentbg);
        loadingIndicator =  findViewById(R.id.loading);
        findViewById(R.id.action_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        actionOk = findViewById(R.id.action_ok);
        // Stays disabled until populateCryptoSpinner has filled the spinner.
        actionOk.setEnabled(false);

        globalTickers = RealmInstance.getInstance().getRealm().where(GlobalTicker.class).findAll();
        // copyFromRealm turns the results into plain objects no longer tied to the Realm instance.
        globalTickers = RealmInstance.getInstance().getRealm().copyFromRealm(globalTickers);

        crypto.setEnabled(false);
        if(globalTickers == null || globalTickers.size() == 0) {
            requestPossibleCryptos();
        } else {
            populateCryptoSpinner();
        }
        String cur = SharedPreferencesInstance.getCurrency();
        List<String> allowedCurrencies = Arrays.asList(getResources().getStringArray(R.array.currency_array));
        int index = allowedCurrencies.indexOf(cur);
        // Index 0 is already the spinner's default and -1 means the saved currency is not in the
        // allowed list, so only positive indexes are applied.
        if(index > 0){
            currency.setSelection(index);
        }
        // Returning true consumes every touch, so the native dropdown never opens. Lifting the
        // finger opens the searchable currency picker instead.
        currency.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if(event.getAction() == MotionEvent.ACTION_UP){
                    openPopUpCurrency();
                }
                return true;
            }
        });
        actionOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no tickers loaded nothing is saved, and finish() leaves the RESULT_CANCELED
                // set in onCreate.
                if (globalTickers != null && globalTickers.size() > 0) {
                    // Save the values
                    SharedPreferencesInstance.saveString("widget_" + mAppWidgetId + "_id", globalTickers.get(crypto.getSelectedItemPosition()).getId());
                    // Keys follow the pattern "widget_<id>_<field>", for example
                    // "widget_17_crypto". The checkbox states are stored as the strings "true" or
                    // "false".
                    SharedPreferencesInstance.saveString("widget_" + mAppWidgetId + "_crypto", globalTickers.get(crypto.getSelectedItemPosition()).getSymbol());
                    SharedPreferencesInstance.saveString("widget_" + mAppWidgetId + "_cur", currency.getSelectedItem().toString());
                    SharedPreferencesInstance.saveString("widget_" + mAppWidgetId + "_colorize", String.valueOf(colorize.isChecked()));
                    SharedPreferencesInstance.saveString("widget_" + mAppWidgetId + "_transparent", String.valueOf(transparentBg.isChecked()));
                    SharedPreferencesInstance.saveString("widget_" + mAppWidgetId + "_quickchart", String.valueOf(quickchart.isChecked()));
                    // Forcing UI refresh
                    Intent intentRefresh = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, getBaseContext(), MyWidgetProvider.class);
                    AppWidgetManager widgetManager = AppWidgetManager.getInstance(WidgetConfigActivity.this);
                    // Every widget of this provider is refreshed, not only the one just
                    // configured.
                    int[] ids = widgetManager.getAppWidgetIds(new ComponentName(getApplication(), MyWidgetProvider.class));
                    widgetManager.notifyAppWidgetViewDataChanged(ids, android.R.id.list);
                    intentRefresh.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
                    sendBroadcast(intentRefresh);

                    Intent resultValue = new Intent();
                    resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
                    // RESULT_OK with the widget id tells the host to keep the new widget.
                    setResult(RESULT_OK, resultValue);
                }

                finish();
            }
        });
    }

    /**
     * Fetches tickers from the network when the Realm cache is empty. Both callbacks run on the
     * main thread, so they may update views directly.
     */
    private void requestPossibleCryptos(){
        if(NetConnectionChecker.getInstance().isOnline()) {

            loadingIndicator.setVisibility(View.VISIBLE);

            // Starts the exchange-rate fetch in parallel; its result is not used by this screen.
            MainApplication.GetFXRates task = new MainApplication.GetFXRates();
            task.execute();

            MainApplication.apiProvider.getCoinMarketCap().getGlobalTicker("BTC", MainApplication.MAX_GLOBAL_CURRENCIES).enqueue(new Callback<List<GlobalTicker>>() {
                @Override
                public void onResponse(Call<List<GlobalTicker>> call, Response<List<GlobalTicker>> response) {

                    // A missing body becomes an empty list, so the spinner ends up empty; OK is
                    // still enabled, but pressing it saves nothing.
                    globalTickers = response.body();
                    if(globalTickers == null)
                        globalTickers = new ArrayList<>(0);

                    // The list is copied into a final local so the anonymous transaction can
                    // capture it.
                    final List<GlobalTicker> finalList = globalTickers;
                    RealmInstance.getInstance().getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Runs on Realm's background thread, so the UI update below does not
                            // wait for the write.
                            realm.insertOrUpdate(finalList);
                        }
                    });

                    // Stored as a string of epoch milliseconds.
                    SharedPreferencesInstance.saveString("lastGlobalUpdate", String.valueOf(System.currentTimeMillis()));

                    populateCryptoSpinner();

                    loadingIndicator.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<List<GlobalTicker>> call, Throwable t) {
                    t.printStackTrace();

                    Toast.makeText(getApplication(), getResources().getString(R.string.general_error), Toast.LENGTH_SHORT).show();
                    // On failure the screen stays unusable apart from the back button.
                    crypto.setEnabled(false);
                    findViewById(R.id.action_ok).setEnabled(false);

                    loadingIndicator.setVisibility(View.GONE);
                }
            });

        } else {
            Toast.makeText(getApplication(), getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
            findViewById(R.id.action_ok).setEnabled(false);
        }
    }

    /**
     * Labels look like "Bitcoin (BTC)", built in globalTickers order so a selected position maps
     * straight back to its ticker.
     */
    private void populateCryptoSpinner() {
        List<String> possibleCryptos = new ArrayList<>();
        for(GlobalTicker t : globalTickers){
            possibleCryptos.add(t.getName() + " (" + t.getSymbol() + ")");
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, possibleCryptos);

        crypto.setAdapter(adapter);
        crypto.setEnabled(true);
        actionOk.setEnabled(true);
    }

    /**
     * Shows a searchable currency picker limited to the codes in currency_array, and copies the
     * choice back into the currency spinner.
     */
    private void openPopUpCurrency() {

        final CurrencyPicker picker = CurrencyPicker.newInstance("");
        List<ExtendedCurrency> currencies = new ArrayList<>(ExtendedCurrency.getAllCurrencies());

        final List<String> allowedCurrencies = Arrays.asList(getResources().getStringArray(R.array.currency_array));

        ListIterator<ExtendedCurrency> iter = currencies.listIterator();

        //Remove unsupported
        while(iter.hasNext()){
            // Codes are uppercased before comparing them with the allowed array.
            String code = iter.next().getCode().toUpperCase();
            if(!allowedCurrencies.contains(code))
                iter.remove();
        }

        // The loop finds RUB so it can be moved to index 2, with a Bitcoin entry inserted right
        // after it at index 3. For example, the list [USD, EUR, GBP, RUB, …] becomes [USD, EUR,
        // RUB, BTC, GBP, …].
        int rubIndex = -1;
        for(int i = 0; i < currencies.size(); i++){
            if(currencies.get(i).getCode().toUpperCase().equals("RUB")){
                rubIndex = i;
                break;
            }
        }

        ExtendedCurrency rub = currencies.get(rubIndex);
        currencies.remove(rubIndex);
        currencies.add(2, rub);

        ExtendedCurrency btc = new ExtendedCurrency("BTC", "Bitcoin", "BTC", R.drawable.logo_1);
        currencies.add(3, btc);

        picker.setCurrenciesList(currencies);

        picker.setListener(new CurrencyPickerListener() {
            @Override
            public void onSelectCurrency(String name, String code, String symbol, String countryName, int flagDrawableResID, int position) {
                // Maps the chosen code back to its position in currency_array, the same indexing
                // onCreate uses for the spinner selection. A code not in that array leaves the
                // selection unchanged.
                for(int i = 0; i < allowedCurrencies.size(); i++){
                    if(allowedCurrencies.get(i).equals(code.toUpperCase())){
                        currency.setSelection(i);
                        break;
                    }
                }
                picker.dismiss();
            }
        });

        picker.show(getSupportFragmentManager(), "CURRENCY_PICKER");
    }
}
