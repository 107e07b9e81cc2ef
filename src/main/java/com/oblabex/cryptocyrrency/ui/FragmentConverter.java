/*
 * Converts an amount between a left and a right currency, fiat or crypto, and shows the same left
 * amount in a list of extra symbols. The symbols, the amounts and the list are kept in
 * SharedPreferences so they survive restarts. In live mode, convertCurrency prices fiat through
 * FxRate and coins through Coin rows in Realm, and a Handler runnable refreshes both and rewrites
 * the coins. Picking a past date fills the adapter's historicalValues map from a price API, and
 * convertCurrency uses that map whenever it is non-empty. Typing on the left recomputes the right
 * field and the list; typing in the focused right field recomputes the left, and the focus checks
 * stop the two text watchers from feeding each other.
 */
package com.oblabex.cryptocyrrency.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.oblabex.cryptocyrrency.MainApplication;
import com.oblabex.cryptocyrrency.R;
import com.oblabex.cryptocyrrency.data.Realm.CGToCCMap;
import com.oblabex.cryptocyrrency.data.Realm.Coin;
import com.oblabex.cryptocyrrency.data.Realm.FxRate;
import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance;
import com.oblabex.cryptocyrrency.util.GeneralUtils;
import com.oblabex.cryptocyrrency.util.NetworkUtils;
import com.google.gson.JsonObject;
import com.mynameismidori.currencypicker.ExtendedCurrency;
import com.robinhood.ticker.TickerUtils;
import com.robinhood.ticker.TickerView;

import io.realm.Realm;

import java.text.DateFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentConverter extends Fragment {
    /**
     * Date of the prices shown: today means live mode. The date picker changes it and reset sets
     * it back to now; updateHistoricalValues sends it to the price API in seconds.
     */
    private Calendar selectedDate;
    /**
     * Created in onCreate, posted from onResume and cleared in onPause, so refreshes only run
     * while the fragment is resumed.
     */
    Handler updateHandler;
    Runnable updateRunnable;
    private Realm realm;
    /**
     * Every Realm query in this class goes through here; onPause closes the instance, so this
     * opens a fresh default instance on the first use after that.
     */
    final Realm getRealm(){
        if (realm == null || realm.isClosed()){
            realm = Realm.getDefaultInstance();
        }
        return realm;
    }

    // Controls
    private EditText editTextLeftValue;
    private EditText editTextRightValue;
    private TextView tvLeftPair;
    private TextView tvCurrentBaseValue;
    private TextView tvSelectedDate;
    private TextView tvRightPair;
    private LinearLayout layoutLeftPair;
    private LinearLayout layoutRightPair;
    private ImageView iwLeftLogo;
    private ImageView iwRightLogo;
    private ListView listConverter;
    ConverterListAdapter listAdapter;

    // Variables
    private String leftSymbol;
    /**
     * Amount typed on the left, parsed with numberFormat; 0 when the text does not parse, e.g. an
     * empty field. Saved as converter_base_val after every edit.
     */
    private double leftValue;
    private String rightSymbol;
    /**
     * Updated only while the user types in the focused right field; the value is then converted
     * back into leftValue.
     */
    private double rightValue;
    /**
     * Locale-aware format from onViewCreated, used both to parse the two fields and to format
     * every number shown.
     */
    private NumberFormat numberFormat;
    /**
     * Badge on the history action, looked up in onCreateOptionsMenu; visible while a past date is
     * selected.
     */
    TextView tvHistoryMenuActionBadge;

    @Override
    public void onPause() {
        // Drops the pending refresh so no ticker request starts while paused, then closes Realm;
        // getRealm reopens it when needed.
        updateHandler.removeCallbacksAndMessages(null);
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first refresh runs 5 s after resume. Later ones are queued 30 s after each
        // successful ticker response that arrives while resumed.
        updateHandler.postDelayed(updateRunnable, 5000);
    }

    // --- Context & Options Menu ---
    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, view, menuInfo);
        // Only the converter list gets the Delete item; its id 0 is the case handled in
        // onContextItemSelected.
        if (view.getId() == R.id.converter_list) {
            AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
            menu.add(0, 0, 0, getString(R.string.delete));
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The menu info gives the long-pressed row. Its symbol is removed and the remaining list
        // is saved as a comma string. The explicit notify is needed because the adapter has
        // automatic notification turned off.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        switch (item.getItemId()) {
            case 0:
                listAdapter.remove(listAdapter.getItem(info.position));
                listAdapter.notifyDataSetChanged();
                SharedPreferencesInstance.saveString("converter_pairs", listAdapter.getConvertPairs());
                return true;

            default:
                return super.onContextItemSelected(item);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Cleared first so that building the menu again does not add the items twice.
        menu.clear();
        inflater.inflate(R.menu.menu_converterfragment, menu);
        final MenuItem menuItem = menu.findItem(R.id.action_history);
        View actionView = menuItem.getActionView();
        tvHistoryMenuActionBadge = (TextView) actionView.findViewById(R.id.tvBadge);
        // A menu rebuilt on a past date, e.g. after a rotation, shows the badge again.
        if (listAdapter != null && !listAdapter.getHistoricalValues().isEmpty()) {
            tvHistoryMenuActionBadge.setVisibility(View.VISIBLE);
        }
        // The custom action view with the badge takes the clicks itself, so they are passed on to
        // onOptionsItemSelected by hand.
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOptionsItemSelected(menuItem);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_history:
                // Show DatePickerDialog
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Picking the date already shown returns without clearing prices or
                        // calling the API again.
                        if (selectedDate.get(Calendar.YEAR) == year && selectedDate.get(Calendar.MONTH) == monthOfYear
                                && selectedDate.get(Calendar.DAY_OF_MONTH) == dayOfMonth) {
                            return;
                        }
                        selectedDate.set(Calendar.YEAR, year);
                        selectedDate.set(Calendar.MONTH, monthOfYear);
                        selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        Calendar today = Calendar.getInstance();
                        DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM);
                        tvSelectedDate.setText(df.format(selectedDate.getTime()));
                        // Today is matched by year and day of year. Today switches to live mode:
                        // the map is emptied and the list and right field are recomputed from live
                        // rates. Any other day fetches that day's prices; the request callback
                        // redraws.
                        if (today.get(Calendar.YEAR) == selectedDate.get(Calendar.YEAR) &&
                                today.get(Calendar.DAY_OF_YEAR) == selectedDate.get(Calendar.DAY_OF_YEAR)) {
                            tvHistoryMenuActionBadge.setVisibility(View.GONE);
                            listAdapter.clearHistoricalValues();
                            listAdapter.notifyDataSetChanged();
                            calculateRightEditTextValue();
                        }
                        else {
                            tvHistoryMenuActionBadge.setVisibility(View.VISIBLE);
                            listAdapter.updateHistoricalValues();
                        }
                    }
                }, selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
                // Limits the choice to the last 3*365 days, counted in milliseconds from now, up
                // to today.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(3*365));
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
                return true;
        }
        return true;
    }

    // --- Lifecycle ---
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes onCreateOptionsMenu run for this fragment.
        setHasOptionsMenu(true);
        // A retained fragment keeps its fields across configuration changes, which the adapter's
        // historicalValues initializer relies on to carry prices over to the new adapter.
        setRetainInstance(true);
        selectedDate = Calendar.getInstance();
        // Start-up defaults: 1 BTC on the left and 1 of the user's chosen currency on the right,
        // unless values were saved earlier.
        leftSymbol = SharedPreferencesInstance.getString("converter_base_cur", "BTC");
        leftValue = SharedPreferencesInstance.getDouble("converter_base_val", 1);
        rightSymbol = SharedPreferencesInstance.getString("converter_right_cur", SharedPreferencesInstance.getCurrency());
        rightValue = SharedPreferencesInstance.getDouble("converter_right_val", 1);
        updateHandler = new Handler();
        updateRunnable = new Runnable() {
            @Override
            public void run() {
                // A run that happens after the fragment has left its activity does nothing and
                // queues nothing.
                if (getActivity() != null) {
                    if (NetworkUtils.isOnline()) {
                        // Three steps in order: fiat rates, then crypto rates, then the coin
                        // tickers. Each one starts only from the previous step's callback, so the
                        // tickers are fetched after both rate updates have finished.
                        FxRate.updateRates(() -> {
                            FxRate.updateCryptoRates(() -> {
                                MainApplication.apiProvider.getTheCryptoAppAPI().getAllCoinTickers(GeneralUtils.getGlobalConvertCurrency())
                                        .enqueue(new Callback<List<Coin>>() {
                                            @Override
                                            public void onResponse(Call<List<Coin>> call, final Response<List<Coin>> response) {
                                                if (getActivity() != null) {
                                                    // Writes the tickers on a background Realm thread.
                                                    // The success callback runs on the main thread after
                                                    // the rows are stored, so the list and right field
                                                    // are redrawn from the new prices.
                                                    getRealm().executeTransactionAsync(realm1 -> realm1.insertOrUpdate(response.body()), () -> {
                                                        listAdapter.notifyDataSetChanged();
                                                        calculateRightEditTextValue();
                                                    });
                                                    // The next run is queued only after a response that
                                                    // arrives while the fragment is resumed. A failed
                                                    // request, or one answered while paused, queues
                                                    // nothing, so polling resumes only on the next onResume.
                                                    if (isResumed()) {
                                                        updateHandler.postDelayed(updateRunnable, 30000);
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<List<Coin>> call, final Throwable t) {
                                                t.printStackTrace();
                                            }
                                        });
                            });
                        });
                    }
                }
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_converter, viewGroup, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Init
        numberFormat = NumberFormat.getNumberInstance(MainApplication.defaultSystemLocale);
        // The Converter List
        listConverter = (ListView) view.findViewById(R.id.converter_list);
        // A new adapter is made each time the view is built; it takes over the old adapter's
        // historicalValues.
        listAdapter = new ConverterListAdapter(getActivity());
        listConverter.setAdapter(listAdapter);
        // Long-press on a row opens the context menu built above.
        registerForContextMenu(listConverter);
        listConverter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a row swaps it with the left symbol. For example, with left BTC and list
                // [USD, EUR], tapping EUR gives list [USD, BTC] and left EUR; the right symbol
                // stays as it was.
                String pair = listAdapter.getItem(position);
                listAdapter.remove(pair);
                listAdapter.insert(leftSymbol, position);
                selectLeftPair(pair);
                // Save
                SharedPreferencesInstance.saveString("converter_pairs", listAdapter.getConvertPairs());
            }
        });

        // Footer "Add" button
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View footerView = inflater.inflate(R.layout.add_button_no_border, null, false);
        listConverter.addFooterView(footerView);

        Button btnAddConvertPair = (Button) footerView.findViewById(R.id.button_add);
        btnAddConvertPair.setOnClickListener(btnView -> {
            // Without premium the list stops at 5 rows. For everyone, rows added here stop at 13,
            // which with the right symbol makes at most 14 symbols, exactly what the two batches
            // of 7 in updateHistoricalValues can request.
            if (!MainApplication.isPremium && listAdapter.getCount() >= 5) {
                GeneralUtils.showUpgradeSnackbar(getActivity(), view);
                Toast.makeText(getActivity(), R.string.limit_reached, Toast.LENGTH_SHORT).show();
                return;
            }

            if (listAdapter.getCount() >= 13){
                Toast.makeText(getActivity(), R.string.limit_reached, Toast.LENGTH_SHORT).show();
                return;
            }

            GeneralUtils.openPopUpCurrencyFiatAndCrypto(getFragmentManager(), "", (callbackSymbol, name, customData, dialogID) -> {
                // A symbol is added only when it is not already a row and is not the current left
                // or right symbol.
                if (!listAdapter.getConvertPairsArray().contains(callbackSymbol) && !leftSymbol.equals(callbackSymbol) && !rightSymbol.equals(callbackSymbol)) {
                    listAdapter.add(callbackSymbol);
                    SharedPreferencesInstance.saveString("converter_pairs", listAdapter.getConvertPairs());
                }
            });
        });

        // Left EditText
        editTextLeftValue = (EditText) view.findViewById(R.id.editTextConverterLeft);
        // Accepts both '.' and ',' in any locale; the text watchers turn either one into the
        // locale's decimal separator before parsing.
        editTextLeftValue.setKeyListener(DigitsKeyListener.getInstance("0123456789.,"));
        editTextLeftValue.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editTextLeftValue.setText(GeneralUtils.formatDouble(numberFormat, leftValue));
        // The tag holds the numeric value behind the formatted text.
        editTextLeftValue.setTag(leftValue);

        tvSelectedDate = (TextView) view.findViewById(R.id.tv_selected_date);
        DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM);
        tvSelectedDate.setText(df.format(selectedDate.getTime()));

        tvCurrentBaseValue = (TextView) view.findViewById(R.id.tv_current_base_value);
        // Header of the form "<amount> <left symbol> =", for example "1 BTC =". It is rebuilt
        // whenever the amount or the left symbol changes.
        tvCurrentBaseValue.setText(editTextLeftValue.getText() + " " + leftSymbol + " =");


        // Right EditText
        editTextRightValue = (EditText) view.findViewById(R.id.editTextConverterRight);
        editTextRightValue.setKeyListener(DigitsKeyListener.getInstance("0123456789.,"));
        editTextRightValue.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // See calculateRightEditTextValue

        // Swap button
        ImageView swap = (ImageView) view.findViewById(R.id.iw_converter_swap);
        swap.setOnClickListener(btnView -> {
                btnView.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.button_click_anim));
                clearFocusAndHideKeyboard();
                // The old left symbol is kept because selectLeftPair overwrites leftSymbol before
                // the right side is set to it.
                String previousLeftPair = leftSymbol;
                selectLeftPair(rightSymbol);
                selectRightPair(previousLeftPair);
        });

        // Reset button
        ImageView reset = (ImageView) view.findViewById(R.id.iw_converter_reset);
        reset.setOnClickListener(btnView -> {
                btnView.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.button_click_anim));
                clearFocusAndHideKeyboard();
                // Reset returns to today, an amount of 1 and live mode. Both symbols are kept.
                selectedDate = Calendar.getInstance();
                leftValue = 1;
                editTextLeftValue.setText(GeneralUtils.formatDouble(numberFormat, leftValue));
                editTextLeftValue.setTag(leftValue);
                tvCurrentBaseValue.setText(editTextLeftValue.getText() + " " + leftSymbol + " =");
                tvHistoryMenuActionBadge.setVisibility(View.GONE);
                tvSelectedDate.setText(df.format(selectedDate.getTime()));
                listAdapter.clearHistoricalValues();
                listAdapter.notifyDataSetChanged();
                calculateRightEditTextValue();
        });

        iwLeftLogo = (ImageView) view.findViewById(R.id.iw_converter_left_logo);
        setCoinLogo(iwLeftLogo, leftSymbol);
        tvLeftPair = (TextView) view.findViewById(R.id.tv_converter_left);
        tvLeftPair.setText(leftSymbol);
        tvCurrentBaseValue.setText(editTextLeftValue.getText() + " " + leftSymbol + " =");
        layoutLeftPair = (LinearLayout) view.findViewById(R.id.layout_left_currency);
        layoutLeftPair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GeneralUtils.openPopUpCurrencyFiatAndCrypto(getFragmentManager(), "", (callbackSymbol, name, customData, dialogID) -> selectLeftPair(callbackSymbol));
            }
        });

        // The locale's decimal separator, which numberFormat expects when parsing.
        final char localizedSeparator = DecimalFormatSymbols.getInstance(MainApplication.defaultSystemLocale).getDecimalSeparator();

        editTextLeftValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Both '.' and ',' are replaced with the locale separator first. In a locale
                    // that uses ',' as decimal separator, "1.5" becomes "1,5" and parses to 1.5.
                    // This watcher also fires when calculateLeftEditTextValue sets the text.
                    leftValue = numberFormat.parse(s.toString().replace('.', localizedSeparator).replace(',', localizedSeparator)).doubleValue();
                } catch (ParseException e) {
                    e.printStackTrace();
                    leftValue = 0;
                }
                tvCurrentBaseValue.setText(editTextLeftValue.getText() + " " + leftSymbol + " =");
                listAdapter.notifyDataSetChanged();
                // Redraws the list and right field from the new amount. This does nothing while
                // the right field has focus, because then the right field is the source.
                calculateRightEditTextValue();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Saves the parsed amount after every change, whether typed or set by code.
                SharedPreferencesInstance.saveDouble("converter_base_val", leftValue); }
        });
        editTextLeftValue.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done only clears the focus; returning false lets the normal Done handling run as
                // well.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    editTextLeftValue.clearFocus();
                }
                return false;
            }
        });
        editTextRightValue.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    editTextRightValue.clearFocus();
                }
                return false;
            }
        });
        iwRightLogo = (ImageView) view.findViewById(R.id.iw_converter_right_logo);
        setCoinLogo(iwRightLogo, rightSymbol);
        tvRightPair = (TextView) view.findViewById(R.id.tv_converter_right);
        tvRightPair.setText(rightSymbol);
        layoutRightPair = (LinearLayout) view.findViewById(R.id.layout_right_currency);
        layoutRightPair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GeneralUtils.openPopUpCurrencyFiatAndCrypto(getFragmentManager(), "", (callbackSymbol, name, customData, dialogID) -> selectRightPair(callbackSymbol));
            }
        });
        editTextRightValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only edits made while the field has focus count. calculateRightEditTextValue
                // writes this field only when it is not focused, so those writes are ignored here
                // and the two watchers cannot loop.
                if (editTextRightValue.isFocused()) {
                    try {
                        rightValue = numberFormat.parse(s.toString().replace('.', localizedSeparator).replace(',', localizedSeparator)).doubleValue();
                    } catch (ParseException e) {
                        e.printStackTrace();
                        rightValue = 0;
                    }
                    listAdapter.notifyDataSetChanged();
                    // Writing the left field fires the left watcher, which calls
                    // calculateRightEditTextValue; that returns at once because this field still
                    // has focus.
                    calculateLeftEditTextValue();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after programmatic changes too; rightValue only changes on focused edits,
                // so the saved value is the last typed one.
                SharedPreferencesInstance.saveDouble("converter_right_val", rightValue); }
        });
        // Fills the right field at start-up from the restored left amount and symbols.
        calculateRightEditTextValue();
    }

    // --- Helpers ---
    private void clearFocusAndHideKeyboard() {
        // Without a view there is no window token to hide the keyboard from, so nothing is done.
        if (getView() != null) {
            editTextLeftValue.clearFocus();
            editTextRightValue.clearFocus();
            InputMethodManager imm =  (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }

    private void calculateLeftEditTextValue(){
        Log.d("debug", "Calculating left value on converter..");
        // The reverse direction: the typed right amount expressed in the left symbol.
        double leftSymbolValue = convertCurrency(rightValue, rightSymbol, leftSymbol);
        editTextLeftValue.setText(GeneralUtils.formatDouble(numberFormat, leftSymbolValue));
        editTextLeftValue.setTag(leftSymbolValue);
        tvCurrentBaseValue.setText(editTextLeftValue.getText() + " " + leftSymbol + " =");
    }

    final void calculateRightEditTextValue(){
        // Leaves the field alone while the user types in it, so their text is not replaced and the
        // watcher loop ends here.
        if (editTextRightValue.isFocused()) return;
        Log.d("debug", "Calculating right value on converter..");
        double rightSymbolValue = convertCurrency(leftValue, leftSymbol, rightSymbol);
        editTextRightValue.setText(GeneralUtils.formatDouble(numberFormat, rightSymbolValue));
        editTextRightValue.setTag(rightSymbolValue);
    }

    private void selectLeftPair(String symbol) {
        clearFocusAndHideKeyboard();
        // Choosing the current symbol does nothing. In live mode the values are recomputed
        // straight away. In historical mode prices are fetched again, since the map holds prices
        // of one left-symbol unit, and the request callback redraws.
        if (!leftSymbol.equals(symbol)) {
            leftSymbol = symbol;
            SharedPreferencesInstance.saveString("converter_base_cur", leftSymbol);
            setCoinLogo(iwLeftLogo, leftSymbol);
            tvLeftPair.setText(leftSymbol);
            tvCurrentBaseValue.setText(editTextLeftValue.getText() + " " + leftSymbol + " =");
            // Update UI
            if (listAdapter.historicalValues.isEmpty()) {
                listAdapter.notifyDataSetChanged();
                calculateRightEditTextValue();
            }
            else {
                listAdapter.updateHistoricalValues();
            }
        }
    }

    /**
     * Live mode turns value into a USD amount and then into the target. A fiat source is divided
     * by FxRate.get(from) and a coin source is multiplied by its getPrice result. A fiat target is
     * multiplied by FxRate.get(to) and a coin target is divided by its price. For example, 2 of a
     * coin priced 50000 gives 100000, and a target rate of 0.9 gives 90000. A symbol known to
     * FxRate is always treated as fiat. An unknown source or coin target gives 0.
     */
    private double convertCurrency(double value, String from, String to) {
        double resultLeftCurrencyUsdPrice = 0;
        double resultRightCurrencyUsdPrice = 0;
        if (listAdapter.getHistoricalValues().isEmpty()) {
            if (FxRate.exists(from)) {
                resultLeftCurrencyUsdPrice = (value * 1 / FxRate.get(from));
            }
            else {
                Coin coin = getRealm().where(Coin.class).equalTo("symbol", from).findFirst();
                if (coin != null) {
                    resultLeftCurrencyUsdPrice = value * coin.getPrice(GeneralUtils.getGlobalConvertCurrency(), "USD");
                }
            }
            if (FxRate.exists(to)) {
                return resultLeftCurrencyUsdPrice * FxRate.get(to);
            }
            else {
                Coin coin = getRealm().where(Coin.class).equalTo("symbol", to).findFirst();
                if (coin != null) {
                    resultRightCurrencyUsdPrice = resultLeftCurrencyUsdPrice / coin.getPrice(GeneralUtils.getGlobalConvertCurrency(), "USD");
                }
                return resultRightCurrencyUsdPrice;
            }
        }
        else {
            // In historical mode the map holds the price of one leftSymbol in each symbol. An
            // amount turned into leftSymbol is value divided by the price of from; any other
            // result is leftValue times the price of to, and value and from are not used. Symbols
            // missing from the map fall back to the live FxRate.
            if (to.equals(leftSymbol)) {
                // Example: with EUR mapped to 45000, which is one left-symbol unit in EUR, a right
                // value of 90000 EUR gives 90000 / 45000 = 2.
                resultLeftCurrencyUsdPrice = value / (listAdapter.getHistoricalValues().containsKey(from) ? listAdapter.getHistoricalValues().get(from) : FxRate.get(from));
            } else if (listAdapter.getHistoricalValues().containsKey(to)) {
                resultLeftCurrencyUsdPrice = listAdapter.getHistoricalValues().get(to) * leftValue;
            } else {
                resultLeftCurrencyUsdPrice = FxRate.get(to) * leftValue;
            }
        }
        return resultLeftCurrencyUsdPrice;
    }

    private void selectRightPair(String symbol) {
        clearFocusAndHideKeyboard();
        if (!rightSymbol.equals(symbol)) {
            rightSymbol = symbol;
            SharedPreferencesInstance.saveString("converter_right_cur", rightSymbol);
            setCoinLogo(iwRightLogo, rightSymbol);
            tvRightPair.setText(rightSymbol);
            // Update UI
            if (listAdapter.historicalValues.isEmpty()) {
                listAdapter.notifyDataSetChanged();
                calculateRightEditTextValue();
            }
            else {
                listAdapter.updateHistoricalValues();
            }
        }
    }

    /**
     * Looks for a logo in order: the flag of an ISO currency code, then a coin logo loaded by
     * Glide from the coin's slug, then no image. With no attached activity nothing changes.
     */
    private void setCoinLogo (ImageView imageView, String symbol) {
        if (getActivity() != null) {
            boolean foundLogo = false;

            ExtendedCurrency currency = ExtendedCurrency.getCurrencyByISO(symbol);

            if (currency != null) {
                imageView.setImageResource(currency.getFlag());
                foundLogo = true;
            }

            if (!foundLogo) {
                Coin coin = getRealm().where(Coin.class).equalTo("symbol", symbol).findFirst();

                if (coin != null) {
                    // The signature key is ceil(now / 259200000), which changes once every
                    // 259,200,000 ms, or three days. Glide caches by this key, so each coin logo
                    // is fetched again at most once per window.
                    Glide.with(getActivity()).load("https://logos.example/data/logo/" + coin.getSlug() + ".png")
                            .signature(new ObjectKey((int)Math.ceil(System.currentTimeMillis() / 259200000d)))
                            .into(imageView);
                    foundLogo = true;
                }
            }

            if (!foundLogo) {
                imageView.setImageDrawable(null);
            }
        }
    }

    // --- Converter List Adapter ---
    class ConverterListAdapter extends ArrayAdapter<String> {
        // The retained fragment rebuilds its adapter with its views, e.g. on rotation. The new
        // adapter keeps the previous one's map, so a past date keeps its prices.
        private Map<String, Double> historicalValues = listAdapter != null ? listAdapter.historicalValues : new HashMap<>();
        /**
         * The saved comma string is split into the rows. Without a saved list, the default is USD,
         * EUR, RUB, ETH, XRP minus the user's own currency. For example, with EUR chosen this
         * gives "USD,RUB,ETH,XRP,", and split drops the trailing empty piece, leaving 4 rows.
         */
        private ConverterListAdapter(Context context) {
            super(context, R.layout.item_converter,
                    new ArrayList<>(Arrays.asList(SharedPreferencesInstance.getString("converter_pairs",
                            (SharedPreferencesInstance.getCurrency().equals("USD") ? "" : "USD,") +
                                    (SharedPreferencesInstance.getCurrency().equals("EUR") ? "" : "EUR,") +
                                    (SharedPreferencesInstance.getCurrency().equals("RUB") ? "" : "RUB,") +
                                    (SharedPreferencesInstance.getCurrency().equals("ETH") ? "" : "ETH,") +
                                    (SharedPreferencesInstance.getCurrency().equals("XRP") ? "" : "XRP,")).split(","))));
            // add, remove and insert no longer redraw the list; callers call notifyDataSetChanged
            // when they need a redraw.
            this.setNotifyOnChange(false);
            // A list saved empty, once every pair was deleted, splits into one empty entry.
            remove("");
        }

        /**
         * A new list in row order with repeats removed. It is a copy, so updateHistoricalValues
         * can append the right symbol without adding a row.
         */
        private ArrayList<String> getConvertPairsArray() {
            ArrayList<String> pairs = new ArrayList<>();
            for (int i = 0; i < getCount(); i++) {
                if (!pairs.contains(getItem(i))) {
                    pairs.add(getItem(i));
                }
            }
            return pairs;
        }

        /**
         * Joins the rows with commas and no trailing comma, giving "" for no rows. This is the
         * format the constructor splits.
         */
        private String getConvertPairs() {
            String pairs = "";
            for (int i = 0; i < getCount(); i++) {
                pairs += getItem(i) + ",";
            }
            if (getCount() > 0) {
                pairs = pairs.substring(0, pairs.length() - 1);
            }
            return pairs;
        }

        public Map<String, Double> getHistoricalValues() {return historicalValues;}

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // A recycled row already carries its ViewHolder in its tag, so views are looked up
            // only when a row is first inflated.
            View listView = view;
            if (listView == null) {
                listView = LayoutInflater.from(getContext()).inflate(R.layout.item_converter, null);
                ViewHolder viewHolder = new ViewHolder();
                viewHolder.twValue = (TickerView) listView.findViewById(R.id.tw_value_converter_item);
                viewHolder.twValue.setCharacterLists(TickerUtils.provideNumberList());
                viewHolder.twPair = (TextView) listView.findViewById(R.id.tw_pair_converter_item);
                viewHolder.iwLogo = (ImageView) listView.findViewById(R.id.iw_logo_converter_item);
                listView.setTag(viewHolder);
            }
            ViewHolder viewHolder = (ViewHolder) listView.getTag();
            String rightSymbol = getItem(position);
            // Each row shows the left amount converted into that row's symbol, with the same live
            // or historical choice as the right field.
            double rightSymbolValue = convertCurrency(leftValue, leftSymbol, rightSymbol);
            // The second argument animates the digit change on the TickerView.
            viewHolder.twValue.setText(GeneralUtils.formatDouble(numberFormat, rightSymbolValue), true);
            viewHolder.twValue.setTag(rightSymbolValue);
            viewHolder.twPair.setText(rightSymbol);
            // Removes any tint before the logo is set, so flags and coin logos show in their own
            // colors.
            ImageViewCompat.setImageTintList(viewHolder.iwLogo, null);
            setCoinLogo(viewHolder.iwLogo, rightSymbol);
            return listView;
        }

        /**
         * An empty map switches convertCurrency back to live rates.
         */
        public void clearHistoricalValues() {historicalValues.clear();}

        /**
         * Refills the map with the price of one left-symbol unit in every row symbol and the right
         * symbol, on selectedDate. The map is emptied first, so until the response arrives
         * convertCurrency uses live rates. Symbols are sent in batches of up to 7; for example, 9
         * symbols make one request with 7 and a second with 2.
         */
        public void updateHistoricalValues() {
            historicalValues.clear();
            final ArrayList<String> convertPairs = getConvertPairsArray();
            if (!convertPairs.contains(rightSymbol)) {
                convertPairs.add(rightSymbol);
            }
            String rightPairs = "";

            boolean needSecondAPICall = false;
            for (int i = 0; i < Math.min(convertPairs.size(), 7); i++) {
                rightPairs += convertPairs.get(i) + ",";
            }
            // Drops the last comma from the first batch.
            rightPairs = rightPairs.replaceAll(",$", "");
            // True only when there are more than 7 symbols, which means a second batch is needed.
            if (Math.max(convertPairs.size(), 7) > 7){
                needSecondAPICall = true;
            }

            // The left symbol is passed through CGToCCMap before use; the response is keyed by the
            // mapped value.
            final String baseSymbolCC = CGToCCMap.getCC(leftSymbol);
            final boolean finalNeedSecondAPICall = needSecondAPICall;
            // The date is sent in seconds, while Calendar gives milliseconds.
            MainApplication.apiProvider.getCryptoCompare().getPrice(baseSymbolCC, rightPairs, selectedDate.getTimeInMillis() / 1000)
                    .enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                            if (getActivity() != null && response.isSuccessful() && response.body() != null) {
                                // The body maps the base symbol to an object of symbol → price.
                                // Only the symbols present are stored; convertCurrency uses FxRate
                                // for the rest.
                                if (response.body().has(baseSymbolCC)){
                                    JsonObject priceUSD = response.body().getAsJsonObject(baseSymbolCC);
                                    for (String symbol: priceUSD.keySet()) {
                                        historicalValues.put(symbol, priceUSD.get(symbol).getAsDouble());
                                    }
                                }


                                // The second batch covers indices 7 to 13 and starts only after
                                // the first batch has been stored. Symbols beyond the 14th are not
                                // requested.
                                if (finalNeedSecondAPICall) {
                                    String rightPairs2 = "";
                                    for (int i = 7; i < Math.min(convertPairs.size(), 14); i++) {
                                        rightPairs2 += convertPairs.get(i) + ",";
                                    }
                                    rightPairs2 = rightPairs2.replaceAll(",$", "");
                                    MainApplication.apiProvider.getCryptoCompare().getPrice(baseSymbolCC, rightPairs2,
                                            selectedDate.getTimeInMillis() / 1000)
                                            .enqueue(new Callback<JsonObject>() {
                                                @Override
                                                public void onResponse(Call<JsonObject> call,
                                                                       retrofit2.Response<JsonObject> response) {
                                                    if (getActivity() != null && response.isSuccessful() && response.body() != null) {
                                                        if (response.body().has(baseSymbolCC)) {
                                                            JsonObject priceUSD = response.body().getAsJsonObject(baseSymbolCC);
                                                            for (String symbol : priceUSD.keySet()) {
                                                                historicalValues.put(symbol, priceUSD.get(symbol).getAsDouble());
                                                            }
                                                        }
                                                        // The redraw waits for both batches, so the list
                                                        // does not show a mix of historical and live prices.
                                                        notifyDataSetChanged();
                                                        calculateRightEditTextValue();
                                                    }
                                                }

                                                @Override
                                                public void onFailure(Call<JsonObject> call, Throwable t) {
                                                    t.printStackTrace();
                                                }
                                            });
                                }
                                else {
                                    notifyDataSetChanged();
                                    calculateRightEditTextValue();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            t.printStackTrace();
                        }
                    });
        }

        /**
         * Caches the three views of a row so getView does not call findViewById again when the row
         * is reused.
         */
        private class ViewHolder {
            private TickerView twValue;
            private TextView twPair;
            private ImageView iwLogo;
        }
    }
}
