/*
 * Converts an amount in both directions between a coin chosen from locally stored tickers and a
 * fiat currency or BTC. It uses either the latest stored price or a historical price fetched over
 * HTTP for a date picked in the UI. onCreate builds the coin list from the stored tickers, and
 * onCreateView wires the spinners, date picker, reset button and two text watchers, each of which
 * recomputes the other field. Every path shares one factor, selectedCryptoPriceInUSD times
 * USDtoFinalFiatRate. Focus checks and the ignoreFiatTextChange flag stop programmatic edits from
 * bouncing back between the two fields.
 */
package com.oblabex.cryptocyrrency.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.oblabex.cryptocyrrency.MainApplication;
import com.oblabex.cryptocyrrency.R;
import com.oblabex.cryptocyrrency.api.entities.coinmarketcap.GlobalTicker;
import com.oblabex.cryptocyrrency.data.RealmInstance;
import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mynameismidori.currencypicker.CurrencyPicker;
import com.mynameismidori.currencypicker.CurrencyPickerListener;
import com.mynameismidori.currencypicker.ExtendedCurrency;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.ListIterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ConverterFragment extends Fragment {
    SingleDateAndTimePicker dateTimePicker;
    SearchableSpinner crypto, currency;
    EditText editCrypto, editFiat;
    /**
     * The last computed amounts. New results are compared with these at a 0.00001 tolerance, so a
     * field is rewritten only on a real change, which keeps the two watchers from feeding each
     * other forever.
     */
    double valueCrypto = 1, valueFiat;
    /**
     * The saved currency and its rate are applied only on the first onCreateView of this instance,
     * so a recreated view keeps a currency chosen later in the picker.
     */
    boolean needSetCurrency = true;
    /**
     * Fiat shown equals coin amount × selectedCryptoPriceInUSD × USDtoFinalFiatRate. For example,
     * 0.5 coin at 8000 USD with a rate of 0.9 gives 3600. lastBTCpriceInUSD comes from the bitcoin
     * ticker and prices BTC when it is the target currency.
     */
    double selectedCryptoPriceInUSD = 1.0f, USDtoFinalFiatRate = 1.0f, lastBTCpriceInUSD = 1.0f; // converts USD in FIAT selected in settings
    AVLoadingIndicatorView loadingIndicator;
    Date selectedDate;
    AdapterWithCustomItem customAdapter;
    private List<String> possibleCryptos = new ArrayList<>();
    List<String> allowedCurrencies = new ArrayList<>();
    /**
     * When true, the next fiat text change skips calculateCryptoPrice. The fiat watcher clears the
     * flag on that change.
     */
    boolean ignoreFiatTextChange;

    public ConverterFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is filled only while it is empty, so running onCreate again on the same
        // instance does not add duplicate entries.
        if (possibleCryptos == null || possibleCryptos.size() == 0) {
            // Spinner positions are matched by index in this list, so its resource order matters.
            allowedCurrencies = Arrays.asList(getResources().getStringArray(R.array.currency_array));
            List<GlobalTicker> globalTickers = RealmInstance.getInstance().getRealm().where(GlobalTicker.class).findAll();
            for (GlobalTicker t : globalTickers) {
                if (t.getId().equals("bitcoin")) {
                    lastBTCpriceInUSD = t.getPrice("USD");
                }
                // Entries look like "Bitcoin (BTC)". The symbol is recovered elsewhere as the text
                // between the last "(" and the final character.
                possibleCryptos.add(t.getName() + " (" + t.getSymbol() + ")");
            }
            customAdapter = new AdapterWithCustomItem(getActivity(), android.R.layout.simple_spinner_dropdown_item, possibleCryptos);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Firebase analytics
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Converter");
        FirebaseAnalytics.getInstance(getContext()).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        View view = inflater.inflate(R.layout.fragment_converter, container, false);

        crypto = (SearchableSpinner) view.findViewById(R.id.spinner_cryptocurrency);
        currency = (SearchableSpinner) view.findViewById(R.id.spinner_currency);
        editCrypto = (EditText) view.findViewById(R.id.editTextCrypto);
        editFiat = (EditText) view.findViewById(R.id.editTextFiat);
        dateTimePicker = (SingleDateAndTimePicker) view.findViewById(R.id.datetimepicker);
        loadingIndicator = (AVLoadingIndicatorView) view.findViewById(R.id.loading);
        Button btnReset = (Button) view.findViewById(R.id.reset_button);
        // Reset moves the picker back to the current time and reprices with the latest stored
        // price instead of a historical one.
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Date now = new Date();
                Calendar calendar = new GregorianCalendar();
                calendar.setTime(now);
                dateTimePicker.selectDate(calendar);
                selectedDate = now;
                calculateLatestFiatPrice(); // choose last price.
                editFiat.clearFocus();
                editCrypto.clearFocus();
            }
        });

        // Starts each new view with the flag cleared, so the first user edit in the fiat field is
        // not swallowed.
        ignoreFiatTextChange = false;

        if (needSetCurrency) {
            String cur = SharedPreferencesInstance.getCurrency();
            int index = allowedCurrencies.indexOf(cur);
            // A saved code missing from the list (-1) leaves the spinner alone. Position 0 is left
            // to the spinner's initial selection.
            if (index > 0) {
                currency.setSelection(index);
            }
            USDtoFinalFiatRate = SharedPreferencesInstance.getFxRate(cur);
            needSetCurrency = false;
        }

        selectedDate = new Date();
        // Blocks picking future times. The limit is refreshed in the listener because the current
        // time moves on.
        dateTimePicker.setMaxDate(selectedDate);
        // Steps of 15 minutes match the 15-minute window below which the latest stored price is
        // used instead of a fetch.
        dateTimePicker.setStepMinutes(15);
        dateTimePicker.setListener(new SingleDateAndTimePicker.Listener() {
            @Override
            public void onDateChanged(String displayed, Date date) {
                // Example: with now at 10:10, picking 10:00 is 10 minutes back, under 15, so
                // selectedDate becomes now and the stored price is used. Picking 9:40 is 30
                // minutes back, and if it differs from the previous selection a historical request
                // is sent. Integer division truncates, so 14.9 minutes counts as 14.
                Date now = new Date();
                dateTimePicker.setMaxDate(now);
                // dates in the future or less than 15 minutes ago use the latest price
                if (date.after(now) || ((Math.abs(now.getTime() - date.getTime()) / 1000 / 60) < 15)) {
                    // select now
                    selectedDate = now;
                    calculateLatestFiatPrice();
                } else if (date.compareTo(selectedDate) != 0) {
                    // calc the price
                    final Calendar calendarSelected = new GregorianCalendar();
                    // The year check compares against the previous selection, so it must run
                    // before selectedDate is overwritten below.
                    calendarSelected.setTime(date);
                    final Calendar calendarLast = new GregorianCalendar();
                    calendarLast.setTime(selectedDate);
                    // show the year if it differs from the previously selected one
                    if (calendarSelected.get(Calendar.YEAR) != calendarLast.get(Calendar.YEAR)) {
                        Toast toast = Toast.makeText(getActivity(), String.valueOf(calendarSelected.get(Calendar.YEAR)), Toast.LENGTH_SHORT);
                        toast.show();
                    }
                    // Must be set before getHistoricPrice, which sends this date as Unix seconds.
                    selectedDate = date;
                    // get historic price
                    getHistoricPrice();
                }
            }
        });

        crypto.setAdapter(customAdapter);
        crypto.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Date now = new Date();
                // Applies the same 15-minute rule as the date picker: an older date needs a fresh
                // historical price for the new coin.
                if (Math.abs(now.getTime() - selectedDate.getTime()) / 1000 / 60 >= 15) {
                    getHistoricPrice();
                } else {
                    calculateLatestFiatPrice();
                    editFiat.clearFocus();
                    editCrypto.clearFocus();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Opens the custom currency picker on finger release. Returning true consumes every touch,
        // so the spinner's own list never opens.
        currency.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    openPopUpCurrency();
                }
                return true; // Consume the event
            }
        });

        editCrypto.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // The crypto field recomputes fiat only when the fiat field lacks focus. While the
            // user types in fiat, calculateCryptoPrice writes here and must not trigger the
            // reverse calculation.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // trigger only if it was entered by user
                if (!editFiat.isFocused()) {
                    calculateFiatPrice();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        editFiat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // A change is skipped when the crypto field has focus (the text came from
            // calculateFiatPrice) or the flag is set. Either skip clears the flag.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // trigger only if it was entered by user
                if (!editCrypto.isFocused() && !ignoreFiatTextChange) {
                    calculateCryptoPrice();
                } else {
                    ignoreFiatTextChange = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        return view;
    }

    private void getHistoricPrice() {
        GetHistoricalPrice task = new GetHistoricalPrice();
        // Extracts the symbol: "Ethereum (ETH)" runs from after the last "(" to one before the
        // end, giving "ETH".
        String code = crypto.getSelectedItem().toString();
        code = code.substring(code.lastIndexOf("(") + 1, code.length() - 1);
        // the historical price API expects IOT instead of MIOTA
        if (code.equals("MIOTA")) {
            code = "IOT";
        }
        // Sends the coin symbol, the target currency code and the selected time in Unix seconds.
        task.execute(code, String.valueOf(currency.getSelectedItem().toString()), String.valueOf(selectedDate.getTime() / 1000));
    }

    private void calculateCryptoPrice() {
        // Empty fiat resets both stored values and shows 0 in the crypto field with six decimals.
        if (editFiat.length() == 0) {
            valueCrypto = 0;
            valueFiat = 0;
            editCrypto.setText(String.format("%f", 0f));
        } else {
            String text = editFiat.getText().toString();
            // Input such as ".5" becomes "0.5". The setText fires this watcher again, which then
            // parses the fixed text. The caret goes to the end so typing continues naturally.
            if (!Character.isDigit(text.charAt(0))) {
                editFiat.setText("0" + text);
                editFiat.setSelection(editFiat.getText().length());
            } else {
                // Commas become dots, so "1,5" parses as 1.5.
                double priceInCrypto = MainApplication.getParseDouble(text.replace(",", "."));
                // Divides by the combined factor: 3600 / (8000 × 0.9) = 0.5 coin.
                priceInCrypto = priceInCrypto / (selectedCryptoPriceInUSD * USDtoFinalFiatRate);
                if (Math.abs(priceInCrypto - valueCrypto) > 0.00001) {
                    valueCrypto = priceInCrypto;
                    editCrypto.setText(String.format("%f", valueCrypto));
                }
            }
        }
    }

    private void calculateFiatPrice() {
        if (editCrypto.length() == 0) {
            valueFiat = 0;
            valueCrypto = 0;
            // Fiat is shown with three decimals, while the crypto field uses six.
            editFiat.setText(String.format("%.3f", 0f));
        } else {
            String text = editCrypto.getText().toString();
            if (!Character.isDigit(text.charAt(0))) {
                editCrypto.setText("0" + text);
                editCrypto.setSelection(editCrypto.getText().length());
            } else {
                double priceInFiat = MainApplication.getParseDouble(text.replace(",", "."));
                // Multiplies by the combined factor: 0.5 × 8000 × 0.9 = 3600.000.
                priceInFiat = priceInFiat * selectedCryptoPriceInUSD * USDtoFinalFiatRate;
                if (Math.abs(priceInFiat - valueFiat) > 0.00001) {
                    valueFiat = priceInFiat;
                    editFiat.setText(String.format("%.3f", valueFiat));
                }
            }
        }
    }

    private void openPopUpCurrency() {
        final CurrencyPicker picker = CurrencyPicker.newInstance("");

        // Copied into a new list so entries can be removed and inserted here.
        List<ExtendedCurrency> currencies = new ArrayList<>(ExtendedCurrency.getAllCurrencies());
        // remove unsupported currencies
        ListIterator<ExtendedCurrency> iter = currencies.listIterator();
        while(iter.hasNext()){
            String s = iter.next().getCode().toUpperCase();
            // Codes are upper-cased before matching the upper-case entries of allowedCurrencies.
            if (!allowedCurrencies.contains(s)) {
                iter.remove();
            }
        }
        // move RUB near the top
        int rubIndex = -1;
        for (int i = 0; i < currencies.size(); i++) {
            if (currencies.get(i).getCode().toUpperCase().equals("RUB")) {
                rubIndex = i;
                break;
            }
        }
        // RUB is moved to index 2 and BTC is inserted at index 3. The remaining currencies keep
        // their original order.
        ExtendedCurrency rub = currencies.get(rubIndex);
        currencies.remove(rubIndex);
        currencies.add(2, rub);

        // add BTC
        ExtendedCurrency btc = new ExtendedCurrency("BTC", "Bitcoin", "BTC", R.drawable.logo_1);
        // BTC is not among the library's currencies, so it is built here with an app drawable.
        currencies.add(3, btc);

        picker.setCurrenciesList(currencies);

        picker.setListener(new CurrencyPickerListener() {
            @Override
            public void onSelectCurrency(String name, String code, String symbol, int flagDrawableResID) {
                // The index found in allowedCurrencies is used directly as the spinner position.
                for (int i = 0; i < allowedCurrencies.size(); ++i) {
                    if (allowedCurrencies.get(i).equals(code.toUpperCase())) {
                        currency.setSelection(i);
                        break;
                    }
                }
                if (code.equals("BTC")) {
                    // USD to BTC is the inverse of the BTC price. At 10000 USD per BTC the rate is
                    // 0.0001, so a coin at 500 USD shows 0.05.
                    USDtoFinalFiatRate = 1.0 / lastBTCpriceInUSD;
                } else {
                    // update rate from SharedPreferences
                    USDtoFinalFiatRate = SharedPreferencesInstance.getFxRate(code.toUpperCase());
                }

                Date now = new Date();
                // Recent dates reprice with the existing coin price. Older ones refetch, because
                // the historical response also carries the price in the new currency.
                if (Math.abs(now.getTime() - selectedDate.getTime()) / 1000 / 60 >= 15) {
                    getHistoricPrice();
                } else {
                    calculateFiatPrice();
                    editFiat.clearFocus();
                    editCrypto.clearFocus();
                }
                picker.dismiss();
            }
        });

        picker.show(getFragmentManager(), "CURRENCY_PICKER");
    }

    /**
     * Fetches a historical price off the UI thread. onPreExecute clears the fiat field,
     * doInBackground downloads and parses the response, and onPostExecute writes the result. A
     * result of -1 marks any failure.
     */
    private class GetHistoricalPrice extends AsyncTask<String, Void, Double> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The flag is set before clearing the fiat field. Otherwise calculateCryptoPrice would
            // see the empty field and overwrite the crypto amount with zero.
            ignoreFiatTextChange = true;
            editFiat.setText("");
            editFiat.clearFocus();
            editCrypto.clearFocus();
            loadingIndicator.setVisibility(View.VISIBLE);
        }

        @Override
        protected Double doInBackground(String... params) {
            // Requests the target currency plus USD, so one response yields both the displayed
            // price and the USD price used later.
            String urlName = "https://min-api.cryptocompare.com/data/pricehistorical?fsym=" + params[0] + "&tsyms=" + params[1] + ",USD&ts=" + params[2];
            String jsonStr = "";
            HttpURLConnection urlConnection = null;
            try {
                URL url = new URL(urlName);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestProperty("Content-Type", "application/json");

                // Any status other than 200, or an exception, leaves jsonStr empty or partial, and
                // the parse step below turns that into -1.
                int status = urlConnection.getResponseCode();
                if (status == HttpURLConnection.HTTP_OK) {
                    InputStream in = new BufferedInputStream(urlConnection.getInputStream());
                    if (in != null) {
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(in));
                        String line;
                        // Lines are joined without separators, which is harmless for JSON.
                        while ((line = bufferedReader.readLine()) != null)
                            jsonStr += line;
                    }
                    in.close();
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }

            double price;

            try {
                Log.d("DEBUG", "Parsing json..");
                if (!jsonStr.isEmpty()) {
                    JSONObject jsonObj = new JSONObject(jsonStr);
                    // Expects an object keyed by symbol, then by currency code. Storing the USD
                    // price makes later typing in either field convert at the historical price.
                    price = jsonObj.getJSONObject(params[0]).getDouble(params[1]);
                    selectedCryptoPriceInUSD = jsonObj.getJSONObject(params[0]).getDouble("USD");
                } else {
                    // -1 is the failure marker that onPostExecute checks.
                    price = -1;
                    Log.e("ERR", "Couldn't get json from server.");
                }
            } catch (final JSONException e) {
                price = -1;
                Log.e("ERR", "Json parsing error: " + e.getMessage());
            }
            return price;
        }

        @Override
        protected void onPostExecute(Double price) {
            super.onPostExecute(price);
            loadingIndicator.setVisibility(View.GONE);
            // Keeps the fiat result written below from triggering calculateCryptoPrice.
            ignoreFiatTextChange = true;
            // Double.equals compares the value exactly against the -1.0 failure marker.
            if (price.equals(-1.0)) {
                // The fragment may no longer be attached when the task finishes, so the toast is
                // shown only when an activity exists.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.general_error), Toast.LENGTH_SHORT).show();
                }
                editFiat.setText("0.00");
                valueFiat = 0;
            } else {
                // The crypto amount is reread from its field. For example, 2 coins at 150.5 shows
                // 301.000.
                valueCrypto = MainApplication.getParseDouble(editCrypto.getText().toString().replace(",", "."));
                valueFiat = valueCrypto * price;
                editFiat.setText(String.format("%.3f", valueFiat));
            }
        }
    }

    /**
     * Reprices from the stored ticker whose symbol matches the selected coin. The flag is cleared
     * again afterwards because calculateFiatPrice may skip writing when the value is within
     * tolerance, and the flag would then linger.
     */
    private void calculateLatestFiatPrice() {
        // get asset symbol from spinner;
        String code = crypto.getSelectedItem().toString();
        code = code.substring(code.lastIndexOf("(") + 1, code.length() - 1);
        // get last price for selected coin;
        GlobalTicker coin = RealmInstance.getInstance().getRealm().where(GlobalTicker.class).equalTo("symbol", code).findFirst();
        // The first stored ticker with that symbol supplies the price.
        selectedCryptoPriceInUSD = coin.getPrice("USD");

        ignoreFiatTextChange = true;
        calculateFiatPrice();
        ignoreFiatTextChange = false;
    }

    /**
     * The closed spinner shows only the symbol, while the drop-down keeps the full "Name (SYMBOL)"
     * text from the base adapter.
     */
    public class AdapterWithCustomItem extends ArrayAdapter<String> {
        public AdapterWithCustomItem(Context context, @NonNull int resource, List<String> objects) {
            super(context, resource, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            // Guards against positions beyond the coin list before reading from it.
            if (possibleCryptos.size() > position) {
                String code = possibleCryptos.get(position);
                if (code != null && code.contains("(")) {
                    code = code.substring(code.lastIndexOf("(") + 1, code.length() - 1);
                    TextView tv = (TextView) view.findViewById(android.R.id.text1);
                    tv.setText(code);
                }
            }
            return view;
        }
    }
}
