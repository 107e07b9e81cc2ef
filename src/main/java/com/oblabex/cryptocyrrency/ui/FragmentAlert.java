/*
 * Edits one price alert, either loaded by guid from Realm or built from the symbol, slug, exchange
 * and pair arguments. Every control writes into alertCopy, a clone, so the stored alert stays
 * untouched until save. Selection runs as a chain: updateExchangesList fills the exchange spinner,
 * and an exchange pick runs updateCryptocurrencySpinner. A coin pick then runs updatePairSpinner,
 * and a pair pick runs updateLastPrice, which fetches a price into lastPrice and redraws through
 * updateUI. lastPrice seeds default thresholds and the seek-bar arithmetic, and a 30-second poll
 * refreshes it while the fragment is resumed. saveChangesAndFinish writes alertCopy asynchronously
 * and may send it to the server.
 */
package com.oblabex.cryptocyrrency.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.oblabex.cryptocyrrency.MainApplication;
import com.oblabex.cryptocyrrency.R;
import com.oblabex.cryptocyrrency.data.Realm.Alert;
import com.oblabex.cryptocyrrency.data.Realm.CGToCCMap;
import com.oblabex.cryptocyrrency.data.Realm.Coin;
import com.oblabex.cryptocyrrency.data.Realm.Exchange;
import com.oblabex.cryptocyrrency.data.Realm.FxRate;
import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance;
import com.oblabex.cryptocyrrency.ui.adapters.CryptoListAdapter;
import com.oblabex.cryptocyrrency.ui.adapters.CryptoListEntry;
import com.oblabex.cryptocyrrency.ui.adapters.StringListAdapter;
import com.oblabex.cryptocyrrency.ui.custom_views.CustomSearchableSpinner;
import com.oblabex.cryptocyrrency.util.GeneralUtils;
import com.oblabex.cryptocyrrency.util.NetworkUtils;
import com.oblabex.cryptocyrrency.util.SpeechText;
import com.google.gson.JsonObject;
import com.mynameismidori.currencypicker.ExtendedCurrency;
import com.robinhood.ticker.TickerUtils;
import com.robinhood.ticker.TickerView;

import io.realm.Realm;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentAlert extends Fragment {

    /**
     * Detached copy of the stored alert, or null when creating a new one; at save it decides
     * whether anything is written and whether the server is told.
     */
    private Alert alertOrig;
    /**
     * Working alert that all listeners mutate; it is what gets saved.
     */
    Alert alertCopy;

    /**
     * Handler and runnable for the 30-second price poll: created in onCreateView, started in
     * onResume, cleared in onPause.
     */
    private Handler updateHandler;
    private Runnable updateRunnable;

    private Realm realm;
    /**
     * onPause closes the Realm, so this reopens the default instance on demand; callers must go
     * through here rather than read the field directly.
     */
    final Realm getRealm() {
        if(realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        return realm;
    }

    /**
     * Latest price in the alert's currency. It stays 0 until the first fetch succeeds, so anything
     * seeded from it before then is zero.
     */
    double lastPrice;
    /**
     * Default-locale format used both to display and to parse the threshold fields, so the decimal
     * separator shown is the one accepted back.
     */
    private NumberFormat numberFormat;

    private TickerView lblPrice;
    private ProgressBar progressBar;

    private Spinner spCondition;
    private SeekBar sbAbove;
    private SeekBar sbBelow;
    private CheckBox cbAbove;
    private CheckBox cbBelow;
    private CheckBox cbCheckpoint;
    private EditText etCheckpoint;

    private View sliderAbove;
    private View sliderBelow;

    /**
     * Called from Timer threads, so the change is posted to the main looper before touching the
     * SeekBar. The bounds are strict: progress 5 with delta -10 gives -5 and progress 10 with
     * delta -10 gives 0, and both are skipped, leaving the bar where it was.
     */
    final void updateUIAbove(int delta) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (sbAbove.getProgress() + delta > 0 && sbAbove.getProgress() + delta < sbAbove.getMax()) // Keep within the bar's range
                sbAbove.setProgress(sbAbove.getProgress() + delta);
        });
    }
    /**
     * Same as updateUIAbove for the lower bar, with the same strict bounds, so a step that would
     * land exactly on 0 or on max is dropped.
     */
    final void updateUIBelow(int delta) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (sbBelow.getProgress() + delta > 0 && sbBelow.getProgress() + delta < sbBelow.getMax()) // Keep within the bar's range
                sbBelow.setProgress(sbBelow.getProgress() + delta);
        });
    }

    /**
     * Pass a null guid to create a new alert. The pair argument is applied only when an exchange
     * is also given.
     */
    public static FragmentAlert newInstance(String alertGuid, String slug, String symbol, String exchange, String currency) {
        FragmentAlert fragment = new FragmentAlert();
        Bundle args = new Bundle();
        args.putString("alertGuid", alertGuid);
        args.putString("alertSlug", slug);
        args.putString("alertSym", symbol);
        args.putString("alertExchange", exchange);
        args.putString("alertPair", currency);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and with it alertCopy and lastPrice, across configuration changes.
        setRetainInstance(true);
    }

    @Override
    public void onPause() {
        // Stops the poll chain before the Realm is closed, so no poll runs against a closed
        // instance.
        updateHandler.removeCallbacksAndMessages(null);
        if(realm != null && !realm.isClosed())
            realm.close();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Only schedules the first poll 30 seconds out; the immediate price comes from the pair
        // spinner's selection in onViewCreated.
        updateHandler.postDelayed(updateRunnable, 30000);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Releases the speech engine that the text-to-speech explanation button uses.
        SpeechText.destroyTTS();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        numberFormat = NumberFormat.getInstance();

        // Expects the argument bundle set by newInstance.
        if(getArguments().getString("alertGuid") != null) {
            alertOrig = getRealm().where(Alert.class).equalTo("guid", getArguments().getString("alertGuid")).findFirst();
            if(alertOrig != null) {
                // Detaching keeps the fields readable after onPause closes the Realm.
                alertOrig = getRealm().copyFromRealm(alertOrig); // Unmanaged copy of the stored alert
            }
        }

        // Copy the alertOrig so original is not modified
        if(alertOrig == null) {
            // New alert from symbol and slug; without an exchange argument, exchange and currency
            // are left as the Alert constructor sets them.
            alertCopy = new Alert(getArguments().getString("alertSym"), getArguments().getString("alertSlug"));
            if(getArguments().getString("alertExchange") != null) {
                alertCopy.setExchange(getArguments().getString("alertExchange"));
                alertCopy.setCurrency(getArguments().getString("alertPair"));
            }
        } else {
            try {
                // Cloning leaves alertOrig with the stored values so the save step can compare
                // them.
                alertCopy = (Alert)alertOrig.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        // The no-argument Handler binds to the current thread's looper, which is the main thread
        // here, so the poll runs on the UI thread.
        updateHandler = new Handler();
        updateRunnable = new Runnable() {
            @Override
            public void run() {
                // Once the fragment is detached, the chain stops rescheduling itself. Passing true
                // animates the ticker and does not hide lblPrice, so polling never hides the price
                // or blocks the OK button. A successful poll shows the price again after a failed
                // fetch for a new pair left it hidden.
                if(getActivity() != null) {
                    updateLastPrice(true);
                    updateHandler.postDelayed(updateRunnable, 30000);
                }
            }
        };

        // Only inflates; all wiring happens in onViewCreated once the widgets exist.
        return inflater.inflate(R.layout.fragment_alert, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set close button
        view.findViewById(R.id.action_back).setOnClickListener(v -> getActivity().finish());
        // Set confirm button
        view.findViewById(R.id.action_ok).setOnClickListener(v -> {
            // OK is ignored while lblPrice is hidden and the progress bar shown: from a pair
            // change until a price for the new pair arrives, by that fetch or, if it failed, by a
            // later poll. The seeded high and low values depend on lastPrice.
            if(lblPrice.getVisibility() == View.VISIBLE) {
                // Free users can save only condition type 0 (price target); the other two types
                // show the upgrade prompt instead.
                if (MainApplication.isPremium || alertCopy.getAlertType() == 0) {
                    // An alert with neither threshold enabled is refused with a message rather
                    // than saved.
                    if (alertCopy.isLowEnabled() || alertCopy.isHighEnabled()) {
                        saveChangesAndFinish();
                    } else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.msg_alert_conditions_missing), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    GeneralUtils.showUpgradeSnackbar(getActivity(), view);
                }
            }
        });

        Button btnMoreAbove = (Button) view.findViewById(R.id.button_more);
        Button btnLessAbove = (Button) view.findViewById(R.id.button_less);
        Button btnMoreBelow = (Button) view.findViewById(R.id.button_more2);
        Button btnLessBelow = (Button) view.findViewById(R.id.button_less2);

        EditText edtAbove = (EditText) view.findViewById(R.id.editText_high);
        EditText edtBelow = (EditText) view.findViewById(R.id.editText_low);
        TextView tvAbovePerc = ((TextView) view.findViewById(R.id.textView_aboveincrease));
        TextView tvBelowPerc = ((TextView) view.findViewById(R.id.textView_belowdescrease));
        TextView aboveCurrencyView = ((TextView) view.findViewById(R.id.tv_abovecurrency));
        TextView belowCurrencyView = ((TextView) view.findViewById(R.id.tv_belowcurrency));
        TextView tvCheckpointCurrency = ((TextView) view.findViewById(R.id.tv_checkpointcurrency));

        cbCheckpoint = (CheckBox) view.findViewById(R.id.cb_checkpoint);
        etCheckpoint = (EditText) view.findViewById(R.id.editText_checkpoint);
        cbAbove = (CheckBox) view.findViewById(R.id.check_alertabove);
        cbBelow = (CheckBox) view.findViewById(R.id.check_alertbelow);
        lblPrice = (TickerView) view.findViewById(R.id.current_price);
        // The ticker animates through digit characters, so it needs the numeric character list
        // before any text is set.
        lblPrice.setCharacterLists(TickerUtils.provideNumberList());
        sbAbove = (SeekBar) view.findViewById(R.id.seekBar_alertabove);
        sbBelow = (SeekBar) view.findViewById(R.id.seekBar_alertbelow);
        progressBar = (ProgressBar) view.findViewById(R.id.pb_alert);
        sliderAbove = view.findViewById(R.id.sliderAbove);
        sliderBelow = view.findViewById(R.id.sliderBelow);
        View layoutCheckpoint = view.findViewById(R.id.layout_checkpoint);

        // Done only drops focus; returning false lets the IME do its default handling too.
        etCheckpoint.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_DONE) {
                    etCheckpoint.clearFocus();
                }
                return false;
            }
        });
        // A checkpoint of 0 means none is set, so the field is left empty for updateUI to fill
        // with lastPrice.
        if(alertCopy.getCheckpoint() != 0) {
            etCheckpoint.setText(GeneralUtils.formatDouble(numberFormat, alertCopy.getCheckpoint()));
        }
        // Installed before setChecked below, so restoring a non-zero checkpoint flips the box to
        // checked and runs this listener.
        cbCheckpoint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                etCheckpoint.setEnabled(isChecked);
                etCheckpoint.setTextColor(getResources().getColor(isChecked ? R.color.colorAlertPrice : R.color.grey_500));
                tvCheckpointCurrency.setTextColor(getResources().getColor(!isChecked ? R.color.grey_500 :R.color.colorAlertPrice));
            }
        });
        // When the box stays unchecked, setChecked changes nothing and the listener does not fire,
        // which is why the next two lines set the colors explicitly.
        cbCheckpoint.setChecked(alertCopy.getCheckpoint() != 0);
        etCheckpoint.setTextColor(getResources().getColor(cbCheckpoint.isChecked() ? R.color.colorAlertPrice : R.color.grey_500));
        tvCheckpointCurrency.setTextColor(getResources().getColor(cbCheckpoint.isChecked() ? R.color.colorAlertPrice : R.color.grey_500));

        spCondition = (Spinner) view.findViewById(R.id.spinnerAlertCondition);
        String [] conditions = getResources().getStringArray(R.array.alert_conditions_array);
        // For free users, the labels of entries 1 and 2, the premium-only conditions, get a
        // prefix.
        if(!MainApplication.isPremium) {
            conditions[1] = "\uD83D\uDD12 " + conditions[1];
            conditions[2] = "\uD83D\uDD12 " + conditions[2];
        }
        ArrayAdapter adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, conditions);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spCondition.setAdapter(adapter);
        // The stored type is preselected, and the spinner still reports this selection once
        // through onItemSelected after layout, which the isFirstTime flag below absorbs.
        spCondition.setSelection(alertCopy.getAlertType());
        spCondition.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // True only for that first callback, which restores the stored type without clearing
            // checkboxes or overwriting the loaded thresholds.
            boolean isFirstTime = true;
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // Unchecking fires the checkbox listeners, which zero high and low, so a type
                // change discards both thresholds.
                if(!isFirstTime) {
                    cbAbove.setChecked(false);
                    cbBelow.setChecked(false);
                }
                // 0: price target, 1: change in currency, 2: change in percent
                switch (position) {
                    case 0:
                        if(!isFirstTime) {
                            // Price-target mode seeds both fields with the current price; with
                            // lastPrice 250, both fields show 250 formatted by numberFormat.
                            String value = GeneralUtils.formatDouble(numberFormat, lastPrice);
                            edtAbove.setText(value);
                            edtBelow.setText(value);
                        }
                        layoutCheckpoint.setVisibility(View.GONE);
                        cbAbove.setText("  >");
                        cbBelow.setText("  <");
                        aboveCurrencyView.setText(alertCopy.getCurrency());
                        belowCurrencyView.setText(alertCopy.getCurrency());
                        sliderAbove.setVisibility(View.VISIBLE);
                        sliderBelow.setVisibility(View.VISIBLE);
                        // The type is written back here, so alertCopy follows the spinner even
                        // before save.
                        alertCopy.setAlertType(0);
                        break;
                    // Absolute change in currency: default amount 10, the checkpoint row shown,
                    // and the sliders hidden because they compute percentages of the price.
                    case 1:
                        if(!isFirstTime) {
                            edtAbove.setText("10");
                            edtBelow.setText("10");
                        }
                        layoutCheckpoint.setVisibility(View.VISIBLE);
                        tvCheckpointCurrency.setText(alertCopy.getCurrency());
                        cbAbove.setText("  +");
                        cbBelow.setText("  -");
                        aboveCurrencyView.setText(alertCopy.getCurrency());
                        belowCurrencyView.setText(alertCopy.getCurrency());
                        sliderAbove.setVisibility(View.GONE);
                        sliderBelow.setVisibility(View.GONE);
                        alertCopy.setAlertType(1);

                        if(!MainApplication.isPremium)
                            GeneralUtils.showUpgradeSnackbar(getActivity(), adapterView);
                        break;
                    // Percent change: default 2, the units shown as "%", and the checkpoint row
                    // kept in currency.
                    case 2:
                        if(!isFirstTime) {
                            edtAbove.setText("2");
                            edtBelow.setText("2");
                        }
                        layoutCheckpoint.setVisibility(View.VISIBLE);
                        tvCheckpointCurrency.setText(alertCopy.getCurrency());
                        cbAbove.setText("  +");
                        cbBelow.setText("  -");
                        aboveCurrencyView.setText("%");
                        belowCurrencyView.setText("%");
                        sliderAbove.setVisibility(View.GONE);
                        sliderBelow.setVisibility(View.GONE);
                        alertCopy.setAlertType(2);

                        if(!MainApplication.isPremium)
                            GeneralUtils.showUpgradeSnackbar(getActivity(), adapterView);
                        break;
                }
                isFirstTime = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Done clears focus and toggles the soft keyboard to close it.
        edtAbove.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_DONE) {
                edtAbove.clearFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, 0);
            }
            return false;
        });
        edtAbove.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable arg0) {
                // Writes high only while the box is checked, so typing into a disabled field never
                // enables it. Text that cannot be parsed, such as an empty field, leaves high as
                // it was. Parsing reads a leading number, so "12abc" stores 12.
                if (cbAbove.isChecked()) {
                    try {
                        alertCopy.setHigh(numberFormat.parse(edtAbove.getText().toString()).floatValue());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }
        });
        edtBelow.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_DONE) {
                edtBelow.clearFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, 0);
            }
            return false;
        });
        edtBelow.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable arg0) {
                // Same rule for low. The value is kept positive here, and the sign for change
                // types is applied at save.
                if (cbBelow.isChecked()) {
                    try {
                        alertCopy.setLow(numberFormat.parse(edtBelow.getText().toString()).floatValue());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }
        });

        // Toggles the controls for the upper threshold. Checking seeds high with lastPrice only if
        // no high is enabled yet, which keeps a restored value. Unchecking zeroes high.
        cbAbove.setOnCheckedChangeListener((buttonView, isChecked) -> {
            edtAbove.setEnabled(isChecked);
            sbAbove.setEnabled(isChecked);
            btnLessAbove.setEnabled(isChecked);
            btnMoreAbove.setEnabled(isChecked);

            if (isChecked) {
                edtAbove.setTextColor(getResources().getColor(R.color.colorAlertPrice));
                aboveCurrencyView.setTextColor(getResources().getColor(R.color.colorAlertPrice));
                if(!alertCopy.isHighEnabled())
                    alertCopy.setHigh((float) lastPrice);
            } else {
                edtAbove.setTextColor(getResources().getColor(R.color.grey_500));
                aboveCurrencyView.setTextColor(getResources().getColor(R.color.grey_500));
                alertCopy.setHigh(0);
            }
        });
        // Mirror of the upper listener: checking seeds low with lastPrice unless a low is already
        // enabled, and unchecking zeroes it.
        cbBelow.setOnCheckedChangeListener((buttonView, isChecked) -> {
            edtBelow.setEnabled(isChecked);
            sbBelow.setEnabled(isChecked);
            btnLessBelow.setEnabled(isChecked);
            btnMoreBelow.setEnabled(isChecked);

            if (isChecked) {
                edtBelow.setTextColor(getResources().getColor(R.color.colorAlertPrice));
                belowCurrencyView.setTextColor(getResources().getColor(R.color.colorAlertPrice));
                if(!alertCopy.isLowEnabled())
                    alertCopy.setLow((float) lastPrice);
            } else {
                edtBelow.setTextColor(getResources().getColor(R.color.grey_500));
                belowCurrencyView.setTextColor(getResources().getColor(R.color.grey_500));
                alertCopy.setLow(0);
            }
        });

        // Progress counts tenths of a percent above lastPrice. The callback also fires for
        // programmatic changes from the buttons, since fromUser is ignored, so every step rewrites
        // the field and high.
        sbAbove.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {

                // For example, progress 25 gives 2.5%, and with lastPrice 200 the value is 200 ×
                // 102.5 / 100 = 205.
                double percentage = (progress / 10D);
                Double newValue = lastPrice * (percentage + 100) / 100;
                tvAbovePerc.setText("+ " + percentage + "%");
                edtAbove.setText(GeneralUtils.formatDouble(numberFormat, newValue));
                alertCopy.setHigh(newValue.floatValue());
            }
        });

        // The lower bar counts from a 50% drop: higher progress means a smaller drop, so the price
        // target rises toward lastPrice as the bar moves right.
        sbBelow.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // For example, progress 450 gives 50 − 45 = 5%, and with lastPrice 200 the value
                // is 200 − 10 = 190; progress 0 gives a 50% drop, or 100.
                double percentage = 50 - (progress / 10D);
                Double newValue = lastPrice - lastPrice * percentage / 100;
                // String.format uses the default locale, so the label's decimal separator follows
                // the device settings.
                tvBelowPerc.setText("- " + String.format("%.2f", percentage) + " %");
                edtBelow.setText(GeneralUtils.formatDouble(numberFormat, newValue));
                alertCopy.setLow(newValue.floatValue());
            }
        });

        // A tap moves one tick (0.1%); SeekBar.setProgress clamps out-of-range values, so no
        // bounds check is needed here.
        btnLessAbove.setOnClickListener(v -> sbAbove.setProgress(sbAbove.getProgress()-1));
        // Holding the button starts a Timer that waits 100 ms, then steps 10 ticks (1%) every 250
        // ms until the button is released, and then cancels itself. Returning true consumes the
        // long press, so no extra single-tick click follows.
        btnLessAbove.setOnLongClickListener(v -> {
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (btnLessAbove.isPressed()) {
                        updateUIAbove(-10);
                    } else
                        timer.cancel();
                }
            }, 100, 250);
            return true;
        });
        // Increment twin of the decrement handler above, with the same 250 ms repeat.
        btnMoreAbove.setOnClickListener(v -> sbAbove.setProgress(sbAbove.getProgress()+1));
        btnMoreAbove.setOnLongClickListener(v -> {
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (btnMoreAbove.isPressed()) {
                        updateUIAbove(10);
                    } else
                        timer.cancel();
                }
            }, 100, 250);
            return true;
        });
        btnLessBelow.setOnClickListener(v -> sbBelow.setProgress(sbBelow.getProgress()-1));
        // The lower bar's long press repeats every 100 ms, faster than the upper bar's 250 ms.
        btnLessBelow.setOnLongClickListener(v -> {
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (btnLessBelow.isPressed()) {
                        updateUIBelow(-10);
                    } else
                        timer.cancel();
                }
            }, 100, 100);
            return true;
        });
        btnMoreBelow.setOnClickListener(v -> sbBelow.setProgress(sbBelow.getProgress()+1));
        btnMoreBelow.setOnLongClickListener(v -> {
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (btnMoreBelow.isPressed()) {
                        updateUIBelow(10);
                    } else
                        timer.cancel();
                }
            }, 100, 100);
            return true;
        });

        // Repeating, panic and read-aloud options write straight into alertCopy and need no
        // parsing at save.
        CheckBox cbRepeating = (CheckBox) view.findViewById(R.id.cb_repeating_mode);
        cbRepeating.setChecked(alertCopy.isRepeating());
        cbRepeating.setOnCheckedChangeListener((compoundButton, isChecked) -> alertCopy.setRepeating(isChecked));
        Button btnRepeatingExplanation = (Button) view.findViewById(R.id.btn_explanation_alert_repeating);
        // The explanation depends on the current type: price target gets one text, and both change
        // types share the other.
        btnRepeatingExplanation.setOnClickListener(v ->
                Toast.makeText(getActivity(), alertCopy.getAlertType() == 0
                        ? R.string.repeating_alert_explanation
                        : R.string.repeating_change_alert_explanation,
                        Toast.LENGTH_LONG).show());

        CheckBox cbPanic = (CheckBox) view.findViewById(R.id.cb_panic_mode);
        cbPanic.setChecked(alertCopy.isPanicMode());
        cbPanic.setOnCheckedChangeListener((compoundButton, isChecked) -> alertCopy.setPanicMode(isChecked));
        Button btnPanicExplanation = (Button) view.findViewById(R.id.btn_explanation_alert_panicmode);
        btnPanicExplanation.setOnClickListener(v ->
                Toast.makeText(getActivity(), R.string.panicmode_alert_explanation, Toast.LENGTH_LONG).show());

        CheckBox cbTextToSpeech = (CheckBox) view.findViewById(R.id.cb_text_to_speech);
        cbTextToSpeech.setChecked(alertCopy.isReadLoud());
        cbTextToSpeech.setOnCheckedChangeListener((compoundButton, isChecked) -> alertCopy.setReadLoud(isChecked));
        Button btnTextToSpeechExplanation = (Button) view.findViewById(R.id.btn_explanation_alert_text_to_speech);
        btnTextToSpeechExplanation.setOnClickListener(v -> {
            // A forceEnglish preference of 1 renders the sample sentence with US resources;
            // otherwise the stored system locale is used.
            boolean forceEnglish = SharedPreferencesInstance.getInt("forceEnglish", 0) == 1;
            Resources resources = GeneralUtils.getLocalizedResources(
                    getActivity(), forceEnglish ? Locale.US : MainApplication.defaultSystemLocale);
            String sample = resources.getString(R.string.alert_exchange_voice_over_text,
                    "Bitcoin","$10000", "Bitstamp","$10003");
            Toast.makeText(getActivity(), getString(R.string.voice_alert_explanation, sample),
                    Toast.LENGTH_LONG).show();
            // Speaks the same sample aloud; the speech engine is released in onDestroy.
            SpeechText.speakOut(MainApplication.getAppContext(), 0, "Bitcoin", "$10000", "$10003",
                    "Bitstamp", true, 0);
        });

        EditText etNote = (EditText) view.findViewById(R.id.edittext_note);
        etNote.setText(alertCopy.getNote());
        // The note field shows only when the user is premium and the alert already has a note.
        etNote.setVisibility(MainApplication.isPremium && alertCopy.hasNote() ? View.VISIBLE : View.GONE);
        etNote.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_DONE) {
                    etNote.clearFocus();
                }
                return false;
            }
        });
        CheckBox cbNote = (CheckBox) view.findViewById(R.id.cb_note);
        if(!MainApplication.isPremium) {
            cbNote.setText("\uD83D\uDD12 " + cbNote.getText());
        }
        cbNote.setChecked(alertCopy.hasNote());
        // A free user can still tick the box and see the field, but save clears the note unless
        // the user is premium.
        cbNote.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            etNote.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            if(isChecked && !MainApplication.isPremium)
                GeneralUtils.showUpgradeSnackbar(getActivity(), view);
        });

        // These calls fire the listeners above only when the state changes from unchecked. An
        // enabled high passes the isHighEnabled guard, so the stored value is not replaced by
        // lastPrice.
        cbAbove.setChecked(alertCopy.isHighEnabled());
        cbBelow.setChecked(alertCopy.isLowEnabled());
        // Set explicitly because an unchanged checkbox fires no listener to enable or disable
        // these controls.
        sbAbove.setEnabled(alertCopy.isHighEnabled());
        sbBelow.setEnabled(alertCopy.isLowEnabled());
        btnMoreAbove.setEnabled(alertCopy.isHighEnabled());
        btnLessAbove.setEnabled(alertCopy.isHighEnabled());
        btnLessBelow.setEnabled(alertCopy.isLowEnabled());
        btnMoreBelow.setEnabled(alertCopy.isLowEnabled());

        if(alertCopy.isHighEnabled()) {
            edtAbove.setText(GeneralUtils.formatDouble(numberFormat, alertCopy.getHigh()));
            edtAbove.setTextColor(getResources().getColor(R.color.colorAlertPrice));
            aboveCurrencyView.setTextColor(getResources().getColor(R.color.colorAlertPrice));
            tvAbovePerc.setText("");
            aboveCurrencyView.setText(alertCopy.getCurrency());
        } else {
            edtAbove.setTextColor(getResources().getColor(R.color.grey_500));
            aboveCurrencyView.setTextColor(getResources().getColor(R.color.grey_500));
            // On first creation lastPrice is still 0 here, so an unset threshold shows zero until
            // updateUI rewrites it after the first fetch.
            edtAbove.setText(GeneralUtils.formatDouble(numberFormat, alertCopy.getHigh() != 0 ? alertCopy.getHigh() : lastPrice));
            aboveCurrencyView.setText(alertCopy.getCurrency());
        }

        if(alertCopy.isLowEnabled()) {
            // Save stores low as negative for change types, so the absolute value is what the user
            // typed.
            edtBelow.setText(GeneralUtils.formatDouble(numberFormat, Math.abs(alertCopy.getLow())));
            edtBelow.setTextColor(getResources().getColor(R.color.colorAlertPrice));
            belowCurrencyView.setTextColor(getResources().getColor(R.color.colorAlertPrice));
            tvBelowPerc.setText("");
            belowCurrencyView.setText(alertCopy.getCurrency());
        } else {
            edtBelow.setTextColor(getResources().getColor(R.color.grey_500));
            belowCurrencyView.setTextColor(getResources().getColor(R.color.grey_500));
            edtBelow.setText(GeneralUtils.formatDouble(numberFormat, alertCopy.getLow() != 0 ? alertCopy.getLow() : lastPrice));
            belowCurrencyView.setText(alertCopy.getCurrency());
        }

        // Set up exchange spinner
        CustomSearchableSpinner spExchange = (CustomSearchableSpinner) view.findViewById(R.id.spinner_exchange);
        spExchange.setTitle("");
        ViewCompat.setBackgroundTintList(spExchange, ColorStateList.valueOf(getResources().getColor(R.color.white)));
        // Entry 0 is the composite "AVG" entry inserted by updateExchangesList. A free user
        // picking a real exchange is sent back to entry 0, and that reselection comes back through
        // this listener to continue the chain.
        spExchange.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is average
                if (position == 0) {
                    alertCopy.setExchange("AVG");
                } else {
                    if(MainApplication.isPremium) {
                        alertCopy.setExchange(((StringListAdapter)spExchange.getAdapter()).getEntry(position));
                    } else {
                        spExchange.setSelection(0);
                        GeneralUtils.showUpgradeSnackbar(getActivity(), view);
                        return;
                    }
                }
                // Next link in the chain: the available coins depend on the exchange.
                updateCryptocurrencySpinner();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Set up cryptocurrency spinner
        CustomSearchableSpinner spCrypto = (CustomSearchableSpinner) view.findViewById(R.id.spinner_crypto);
        spCrypto.setTitle("");
        ViewCompat.setBackgroundTintList(spCrypto, ColorStateList.valueOf(getResources().getColor(R.color.white)));
        spCrypto.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Setting the coin feeds updatePairSpinner, whose quote lookup depends on the
                // coin.
                CryptoListEntry item = ((CryptoListAdapter) spCrypto.getAdapter()).getEntry(position);
                alertCopy.setCoinSym(item.symbol);
                alertCopy.setCoinSlug(item.slug);
                updatePairSpinner();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Set up pairs spinner
        CustomSearchableSpinner spPair = (CustomSearchableSpinner) view.findViewById(R.id.spinner_currency);
        spPair.setTitle("");
        ViewCompat.setBackgroundTintList(spPair, ColorStateList.valueOf(getResources().getColor(R.color.white)));
        spPair.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The adapter type tells the modes apart: the composite mode uses a plain
                // ArrayAdapter of all currency codes, and an exchange uses a StringListAdapter of
                // its quotes.
                if(spPair.getAdapter() instanceof StringListAdapter)
                    alertCopy.setCurrency(((StringListAdapter) spPair.getAdapter()).getEntry(position));
                else
                    alertCopy.setCurrency((String)((ArrayAdapter)spPair.getAdapter()).getItem(position));
                // False hides the price and shows the progress bar, which blocks OK until a price
                // for the new pair arrives.
                updateLastPrice(false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // In composite mode every touch is consumed, so the native dropdown never opens; on
        // finger-up a currency popup opens instead, and its callback sets the selection. With a
        // real exchange the touch passes through and the spinner behaves normally.
        spPair.setOnTouchListener((view1, motionEvent) -> {
            if(!alertCopy.getExchange().equals("AVG")) return false;
            switch (motionEvent.getAction() ){
                case MotionEvent.ACTION_UP:
                    GeneralUtils.openPopUpCurrency(getFragmentManager(), alertCopy.getCoinSym(), (code, name, symbol, flagDrawableResID) -> spPair.setSelection(flagDrawableResID));
                    break;
            }
            return true;
        });

        // Starts the chain: filling the exchange spinner triggers its first selection.
        updateExchangesList();
    }

    /**
     * The composite path refreshes fiat rates, then crypto rates, then fetches the coin ticker in
     * the global convert currency. On success it stores the coin in Realm and, once the write
     * commits, converts the price into the alert's currency. The exchange path asks for one price
     * of the mapped symbol in the alert's currency on that exchange. Both end in updateUI; a
     * failed or unusable response leaves lastPrice unchanged.
     */
    private void updateLastPrice(boolean animatePriceChange) {
        // Only user-driven refreshes hide the price; polls pass true and keep the old value
        // visible while fetching.
        if(!animatePriceChange) {
            progressBar.setVisibility(View.VISIBLE);
            lblPrice.setVisibility(View.GONE);
        }

        if(alertCopy.getExchange().equals("AVG")) {

            FxRate.updateRates(() -> FxRate.updateCryptoRates(() -> MainApplication.apiProvider.getTheCryptoAppAPI().getCoinTicker(alertCopy.getCoinSlug(), GeneralUtils.getGlobalConvertCurrency()).enqueue(new Callback<Coin>() {
                @Override
                public void onResponse(Call<Coin> call, final Response<Coin> response) {
                    if (response.body() != null && response.isSuccessful()) {
                        // The success callback runs after the async write commits, so the price is
                        // read only once the coin is stored.
                        getRealm().executeTransactionAsync(realm -> realm.insertOrUpdate(response.body()), () -> {
                            lastPrice = response.body().getPrice(GeneralUtils.getGlobalConvertCurrency(), alertCopy.getCurrency());
                            updateUI(animatePriceChange);
                        });
                    }
                }

                @Override
                public void onFailure(Call<Coin> call, Throwable t) {
                }
            })));
        } else {

            MainApplication.apiProvider.getCryptoCompare().getPrice(CGToCCMap.getCC(alertCopy.getCoinSym()), alertCopy.getCurrency(), alertCopy.getExchange())
                    .enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            // The body must contain a field named after the currency; otherwise
                            // nothing changes, and after a pair change the progress bar stays
                            // until a later poll succeeds.
                            if (response.isSuccessful() && response.body() != null &&
                                    response.body().has(alertCopy.getCurrency())) {
                                lastPrice = response.body().get(alertCopy.getCurrency()).getAsDouble();
                                updateUI(animatePriceChange);
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            t.printStackTrace();
                        }
                    });
        }
    }

    /**
     * Redraws after a price arrives and returns early once the view is gone, because responses can
     * outlive it. For price targets, unchecked fields show the stored value or, when none is
     * stored, lastPrice, and checked fields show their stored value. For change types only the
     * unit labels are refreshed, because their amounts are not tied to the price.
     */
    final void updateUI(boolean animatePriceChange) {

        if(getView() == null) return;

        progressBar.setVisibility(View.GONE);
        lblPrice.setVisibility(View.VISIBLE);
        lblPrice.setText(GeneralUtils.getCurrencyString(lastPrice, alertCopy.getCurrency(), false, false, false, false), animatePriceChange);
        // An unchecked checkpoint follows the live price, so save falls back to the current price
        // when no checkpoint exists.
        if(!cbCheckpoint.isChecked()) {
            etCheckpoint.setText(GeneralUtils.formatDouble(numberFormat, lastPrice));
        }

        if (spCondition.getSelectedItemPosition() == 0)
        {

            if(!cbAbove.isChecked()) {
                // For example, with no stored high and lastPrice 205, the field shows 205; with a
                // stored high of 300 it keeps 300.
                double value = alertCopy.getHigh() != 0 ? alertCopy.getHigh() : lastPrice;
                ((EditText) getView().findViewById(R.id.editText_high)).setText(GeneralUtils.formatDouble(numberFormat, value));
                ((TextView) getView().findViewById(R.id.textView_aboveincrease)).setText("");
            } else
                if(alertCopy.getHigh() != 0)
                    ((EditText) getView().findViewById(R.id.editText_high)).setText(GeneralUtils.formatDouble(numberFormat, alertCopy.getHigh()));

            ((TextView) getView().findViewById(R.id.tv_abovecurrency)).setText(alertCopy.getCurrency());
            if(!cbBelow.isChecked()) {
                // Same fallback for the lower field: the stored low if non-zero, otherwise
                // lastPrice.
                double value = alertCopy.getLow() != 0 ? alertCopy.getLow() : lastPrice;
                ((EditText) getView().findViewById(R.id.editText_low)).setText(GeneralUtils.formatDouble(numberFormat, value));
                ((TextView) getView().findViewById(R.id.textView_belowdescrease)).setText("");
            } else
                if(alertCopy.getLow() != 0)
                    ((EditText) getView().findViewById(R.id.editText_low)).setText(GeneralUtils.formatDouble(numberFormat, alertCopy.getLow()));

            ((TextView) getView().findViewById(R.id.tv_belowcurrency)).setText(alertCopy.getCurrency());

        } else {
            ((TextView) getView().findViewById(R.id.tv_checkpointcurrency)).setText(alertCopy.getCurrency());

            // Percent mode keeps its "%" labels; only the currency-change mode relabels them with
            // the currency.
            if(spCondition.getSelectedItemPosition() != 2) {
                ((TextView) getView().findViewById(R.id.tv_abovecurrency)).setText(alertCopy.getCurrency());
                ((TextView) getView().findViewById(R.id.tv_belowcurrency)).setText(alertCopy.getCurrency());
            }
        }

    }

    /**
     * Fetches exchange names asynchronously, puts the composite entry first and selects the
     * alert's exchange if the list contains it; otherwise position 0 stays selected. Installing
     * the adapter makes the spinner report a selection, which drives the rest of the chain.
     */
    private void updateExchangesList() {

        if (getView() == null) return;

        Exchange.getExchangeNames(new Exchange.ExchangeResultsCallback() {
            @Override
            public void onFinished(List<String> exchangeList) {
                // The result can arrive after the fragment has left its activity, and then it is
                // dropped.
                if(getActivity() == null) return;

                // Inserting at 0 shifts every exchange by one, which is why the search below
                // starts at 1 and why the selection listener treats 0 as composite.
                exchangeList.add(0, getString(R.string.composite_index) + " - AVG");
                StringListAdapter adap = new StringListAdapter(getActivity(), R.layout.custom_spinner_item, exchangeList);
                CustomSearchableSpinner spExchange = (CustomSearchableSpinner) getView().findViewById(R.id.spinner_exchange);
                spExchange.setAdapter(adap);
                spExchange.setEnabled(true);

                // Select the alert's exchange
                if(!alertCopy.getExchange().equals("AVG")) {
                    for (int i = 1; i < exchangeList.size(); i++) {
                        if (adap.getEntry(i).equals(alertCopy.getExchange())) {
                            spExchange.setSelection(i);
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * With a real exchange, it lists that exchange's base currencies and selects the alert's coin
     * by slug, falling back to the first entry, whose selection then replaces the alert's coin. An
     * empty list gets no selection. In composite mode the adapter comes with its own list, and if
     * the coin is missing the spinner keeps its default.
     */
    private void updateCryptocurrencySpinner() {

        if (getActivity() == null) return;

        CustomSearchableSpinner spCrypto = (CustomSearchableSpinner) getView().findViewById(R.id.spinner_crypto);

        if (!alertCopy.getExchange().equals("AVG")) {
            Exchange.getBaseCurrencies(alertCopy.getExchange(), new Exchange.ExchangeResultsCallback() {
                @Override
                public void onFinished(List<String> exchangeList) {

                    CryptoListAdapter adap = new CryptoListAdapter(getActivity(), R.layout.custom_spinner_item, exchangeList);
                    spCrypto.setAdapter(adap);
                    boolean itemInExchange = false;
                    if(!exchangeList.isEmpty()) {
                        for (int i = 0; i < adap.getCount(); i++) {
                            if (adap.getEntry(i).slug.equals(alertCopy.getCoinSlug())) {
                                spCrypto.setSelection(i);
                                itemInExchange = true;
                                break;
                            }
                        }

                        // The fallback matters: without a selection, the pair spinner would not be
                        // rebuilt for this exchange.
                        if (!itemInExchange) {
                            spCrypto.setSelection(0);
                        }
                    }
                }
            });
        } else {
            CryptoListAdapter adap = new CryptoListAdapter(getActivity(), R.layout.custom_spinner_item);
            spCrypto.setAdapter(adap);

            for (int i = 0; i < adap.getCount(); i++) {
                if (adap.getEntry(i).slug.equals(alertCopy.getCoinSlug())) {
                    spCrypto.setSelection(i);
                    break;
                }
            }
        }
    }

    /**
     * In composite mode all currency codes are offered, choosing the alert's currency, then the
     * preferred currency from settings. If neither is listed, no selection is made here. With an
     * exchange, its quotes for the mapped coin symbol are listed and the alert's currency is
     * selected when present.
     */
    private void updatePairSpinner() {
        if (getActivity() == null) return;

        CustomSearchableSpinner spCurrency = (CustomSearchableSpinner) getView().findViewById(R.id.spinner_currency);

        if (alertCopy.getExchange().equals("AVG")) {

            List<String> currencies = ExtendedCurrency.getAllCurrencyCodes();
            spCurrency.setAdapter(new ArrayAdapter(getActivity(), R.layout.custom_spinner_item, currencies));
            int index = currencies.indexOf(alertCopy.getCurrency());
            if(index < 0)
                 index = currencies.indexOf(SharedPreferencesInstance.getCurrency());
            if (index >= 0)
                spCurrency.setSelection(index);

        } else {

            Exchange.getQuotes(alertCopy.getExchange(), CGToCCMap.getCC(alertCopy.getCoinSym()),
                    new Exchange.ExchangeResultsCallback() {
                        @Override
                        public void onFinished(List<String> exchangeList) {
                            // This result is not guarded against a detached fragment the way the
                            // other callbacks are.
                            StringListAdapter adap = new StringListAdapter(getActivity(), R.layout.custom_spinner_item, exchangeList);
                            adap.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spCurrency.setAdapter(adap);
                            for (int i = 0; i < adap.getCount(); i++) {
                                if (adap.getEntry(i).equals(alertCopy.getCurrency())) {
                                    spCurrency.setSelection(i);
                                    break;
                                }
                            }
                        }
                    });
        }
    }

    /**
     * The saved state is taken from the widgets rather than from alertCopy alone. The alert is
     * enabled exactly when at least one box is checked. For change types the lower amount is
     * stored negated: a typed 10 becomes -10, which is why setup shows the absolute value. An
     * unchanged edit finishes without writing anything.
     */
    private void saveChangesAndFinish() {
        CheckBox chkAbove = (CheckBox) getView().findViewById(R.id.check_alertabove);
        CheckBox chkBelow = (CheckBox) getView().findViewById(R.id.check_alertbelow);

        if(!chkAbove.isChecked() && !chkBelow.isChecked())
            alertCopy.setEnabled(false); // If both are unchecked, deactivate alert
        else
            alertCopy.setEnabled(true); // If at least one is checked, activate alert

        // Both parses share one try, so if the high text fails to parse, the low value is not
        // re-read either and keeps whatever the listeners last stored.
        try {
            if(chkAbove.isChecked())
                alertCopy.setHigh(numberFormat.parse(((EditText) getView().findViewById(R.id.editText_high)).getText().toString()).floatValue());
            if(chkBelow.isChecked()) {
                float low = numberFormat.parse(((EditText) getView().findViewById(R.id.editText_low)).getText().toString()).floatValue();
                if(alertCopy.getAlertType() != 0)
                    low *= -1;
                alertCopy.setLow(low);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        if(((CheckBox) getView().findViewById(R.id.cb_note)).isChecked() && MainApplication.isPremium) {
            EditText editNote = ((EditText) getView().findViewById(R.id.edittext_note));
            alertCopy.setNote(editNote.getText().toString());
        } else {
            alertCopy.setNote("");
        }

        // For change types the checkpoint is read from the field when its box is checked or when
        // no checkpoint exists yet. An unchecked box with an existing checkpoint keeps the old
        // value; with none, it takes the live price that updateUI put in the field.
        if(alertCopy.getAlertType() != 0 && (cbCheckpoint.isChecked() || alertCopy.getCheckpoint() == 0)) {
            try {
                alertCopy.setCheckpoint(numberFormat.parse(etCheckpoint.getText().toString()).floatValue());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Only on the switch from non-repeating to repeating: leftover non-zero values of disabled
        // conditions are cleared so they do not persist.
        if(alertOrig != null && !alertOrig.isRepeating() && alertCopy.isRepeating()) {
            // When setting a non-repeating alert to be repeating, reset disabled conditions
            if(!alertCopy.isHighEnabled() && alertCopy.getHigh() != 0)
                alertCopy.setHigh(0);
            if(!alertCopy.isLowEnabled() && alertCopy.getLow() != 0)
                alertCopy.setLow(0);
        }

        // An existing alert with no field changes closes without a write or a server call.
        if(alertOrig != null && alertOrig.equals(alertCopy)) {
            if(getActivity() != null) getActivity().finish();
        } else {
            // insertOrUpdate stores the unmanaged copy, updating an existing object with the same
            // primary key. This block runs on Realm's background thread, so the server call below
            // also runs off the UI thread.
            getRealm().executeTransactionAsync(realm -> {
                realm.insertOrUpdate(alertCopy);
                // The server is told only about new alerts or changed conditions; option-only
                // edits stay local.
                if (alertOrig == null || !alertOrig.equalConditions(alertCopy))
                    NetworkUtils.addAlertToServer(alertCopy);
            }, () -> {
                // Finishing in the success callback means the screen closes only after the write
                // commits.
                if (getActivity() != null)
                    getActivity().finish();
            });
        }
    }
}
