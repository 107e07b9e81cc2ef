/*
 * Shows the alerts stored in Realm for one coin as a list. A footer button opens FlowActivity to
 * create an alert, a row click opens it to edit one by guid, and a context menu deletes one. The
 * list holds detached copies of Realm Alert objects, which updateAlertsList rebuilds on resume and
 * on each "notifyAlertsChanged" local broadcast. For premium users, onResume starts a poll that
 * fetches exchange prices every 10 seconds into ExchangePairPriceCache and redraws the rows.
 * onPause stops the poll, closes the Realm and clears that cache. Each row's switch enables or
 * disables its alert both in Realm and on the server.
 */
package com.oblabex.cryptocyrrency.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.oblabex.cryptocyrrency.FlowActivity;
import com.oblabex.cryptocyrrency.MainApplication;
import com.oblabex.cryptocyrrency.R;
import com.oblabex.cryptocyrrency.data.Realm.Alert;
import com.oblabex.cryptocyrrency.data.Realm.Coin;
import com.oblabex.cryptocyrrency.data.Realm.ExchangePairPriceCache;
import com.oblabex.cryptocyrrency.util.GeneralUtils;
import com.oblabex.cryptocyrrency.util.NetworkUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.robinhood.ticker.TickerUtils;
import com.robinhood.ticker.TickerView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

public class FragmentDetailTabAlerts extends Fragment {

    /**
     * Read from the fragment arguments in onCreateView; coinSlug filters every alert list query in
     * this class.
     */
    private String coinSym, coinSlug;
    private ListView listAlerts;
    private AlertListAdapter adapterAlerts;
    /**
     * Kept so unsubscribeFromExchangePriceChanges can dispose the running poll; it stays null
     * until the first premium subscribe.
     */
    private DisposableObserver<HashMap<String, JsonObject>> coinExchangePriceUpdateObserver;

    private Realm realm;
    /**
     * onPause closes the Realm, so the instance is reopened lazily here; code that may run after a
     * pause must go through this method rather than the field.
     */
    private Realm getRealm() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        return realm;
    }

    /**
     * Registered in onResume and unregistered in onPause, so broadcasts only rebuild the list
     * while the fragment is resumed.
     */
    private BroadcastReceiver alertListChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            updateAlertsList(true);
        }
    };

    /**
     * getArguments() is null without this factory, and onCreateView would then throw reading
     * coinSym and coinSlug.
     */
    public static FragmentDetailTabAlerts newInstance(String coinSym, String coinSlug) {
        FragmentDetailTabAlerts fragment = new FragmentDetailTabAlerts();
        Bundle args = new Bundle();
        args.putString("coinSym", coinSym);
        args.putString("coinSlug", coinSlug);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        // registerForContextMenu in onViewCreated targets only the alert list, so only that view
        // gets this menu.
        if (v.getId() == R.id.list_alerts) {
            MenuInflater inflater = getActivity().getMenuInflater();
            inflater.inflate(R.menu.menu_alertlist, menu);
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        switch(item.getItemId()) {
            case R.id.delete_alert:
                // The adapter item is a detached copy, so Realm deletion looks the alert up again
                // by guid inside an async transaction. The server call and the adapter removal do
                // not wait for that transaction, so the row disappears at once.
                final Alert alert = adapterAlerts.getItem(info.position);
                if (alert != null) {
                    NetworkUtils.deleteAlertFromServer(alert);
                    getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // This query runs on the background Realm passed to execute; objects
                            // from the UI thread's Realm cannot be used there.
                            Alert alertRealm = realm.where(Alert.class).equalTo("guid", alert.getGuid()).findFirst();
                            if (alertRealm != null) {
                                alertRealm.deleteFromRealm();
                            }
                        }
                    });
                    adapterAlerts.remove(alert);
                    adapterAlerts.notifyDataSetChanged();
                }
                return true;
            default:
                return super.onContextItemSelected(item);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        // The poll is stopped first so that no more price results redraw rows after this Realm is
        // closed.
        if (MainApplication.isPremium) {
            unsubscribeFromExchangePriceChanges();
        }

        // Unregister local broadcast receiver
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(alertListChangeReceiver);

        if (realm != null && !realm.isClosed()) {
            realm.close();
        }

        if (MainApplication.isPremium) {
            // Exchange rows show nothing new until the next poll after resume refills this cache.
            ExchangePairPriceCache.deleteAll();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Register local broadcast receiver
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(alertListChangeReceiver, new IntentFilter("notifyAlertsChanged"));

        // Alerts may have been added or edited in FlowActivity while paused, so the list is
        // rebuilt from Realm.
        updateAlertsList(true);

        if (MainApplication.isPremium) {
            subscribeToExchangePriceChanges();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        coinSym = getArguments().getString("coinSym");
        coinSlug = getArguments().getString("coinSlug");
        // copyFromRealm gives unmanaged objects, so the ArrayAdapter can remove items and the list
        // stays usable after onPause closes the Realm.
        adapterAlerts = new AlertListAdapter(getRealm().copyFromRealm(
                getRealm().where(Alert.class)
                        .equalTo("coinSlug", coinSlug)
                        .findAll()));
        return inflater.inflate(R.layout.fragment_detail_tab_alerts, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listAlerts = view.findViewById(R.id.list_alerts);

        View addButton = LayoutInflater.from(getActivity()).inflate(R.layout.add_button, null, false);
        // The footer is added before setAdapter, which older ListView versions require.
        listAlerts.addFooterView(addButton);

        Button buttonAdd = addButton.findViewById(R.id.button_add);
        buttonAdd.setOnClickListener(v -> {
            // The new alert is prefilled with the parent detail screen's current exchange and
            // pair. If there is no parent fragment, the click does nothing.
            FragmentDetail df = (FragmentDetail) getParentFragment();
            if (df != null) {
                Intent flowActivtyIntent = new Intent(getActivity(), FlowActivity.class);

                flowActivtyIntent.putExtra("alertSlug", coinSlug);
                flowActivtyIntent.putExtra("alertSym", coinSym);
                flowActivtyIntent.putExtra("alertExchange", df.getExchangeName());
                flowActivtyIntent.putExtra("alertPair", df.getExchangePair());
                flowActivtyIntent.putExtra("type", FlowActivity.TYPE_ALERT);
                getActivity().startActivity(flowActivtyIntent);
            }
        });

        listAlerts.setAdapter(adapterAlerts);
        // Passing only the guid makes FlowActivity open the stored alert rather than a new one.
        listAlerts.setOnItemClickListener((parent, view12, position, id) -> {
            Intent intent = new Intent(getActivity(), FlowActivity.class);
            intent.putExtra("alertGuid", adapterAlerts.getItem(position).getGuid());
            intent.putExtra("type", FlowActivity.TYPE_ALERT);
            getActivity().startActivity(intent);
        });

        registerForContextMenu(listAlerts);
    }

    /**
     * Any earlier poll is disposed first, so repeated resumes do not stack polls. One request is
     * built per distinct exchange among this coin's alerts, skipping "AVG". Each request asks for
     * every coin symbol and currency found in alerts on that exchange, and that query is not
     * limited to this coin. Example: alerts BTC/USD and ETH/EUR on exchange E give fsyms
     * "BTC,ETH", tsyms "USD,EUR" and e "E".
     */
    public void subscribeToExchangePriceChanges() {
        unsubscribeFromExchangePriceChanges();

        List<Observable<Response<JsonObject>>> observables = new ArrayList<>();
        // distinct("exchange") returns one Alert per exchange value, and only getExchange is read
        // from each.
        RealmResults<Alert> uniqueExchanges = getRealm().where(Alert.class).equalTo("coinSlug", coinSlug).notEqualTo("exchange", "AVG").distinct("exchange").findAll();
        for (Alert exchange: uniqueExchanges) {
            List<String> fsyms = new ArrayList<>();
            List<String> tsyms = new ArrayList<>();
            RealmResults<Alert> alertsForExchange = getRealm().where(Alert.class).equalTo("exchange", exchange.getExchange()).findAll();
            for (Alert alert: alertsForExchange) {
                if (!fsyms.contains(alert.getCoinSym())) {
                    fsyms.add(alert.getCoinSym());
                }
                if (!tsyms.contains(alert.getCurrency())) {
                    tsyms.add(alert.getCurrency());
                }
            }
            observables.add(MainApplication.apiProvider.getCryptoCompare().getPriceMultiRx(TextUtils.join(",", fsyms), TextUtils.join(",", tsyms), exchange.getExchange()));
        }

        // With no alerts, or only "AVG" ones, no request is made and no observer is created.
        if (!observables.isEmpty()) {
            coinExchangePriceUpdateObserver = new DisposableObserver<HashMap<String, JsonObject>>() {
                @Override
                public void onNext(@NonNull HashMap<String, JsonObject> prices) {
                    // prices maps exchange to a JSON object of coin symbol to {currency: price}.
                    // Every price is cached first and the rows are redrawn once at the end.
                    for (Map.Entry<String, JsonObject> entry : prices.entrySet()) {
                        String exchange = entry.getKey();
                        for (Map.Entry<String, JsonElement> coinEntry : entry.getValue().entrySet()) {
                            String coinSym = coinEntry.getKey();
                            for (Map.Entry<String, JsonElement> priceEntry : coinEntry.getValue().getAsJsonObject().entrySet()) {
                                String currency = priceEntry.getKey();
                                float price = priceEntry.getValue().getAsFloat();
                                ExchangePairPriceCache.add(exchange, coinSym, currency, price);
                            }
                        }
                    }

                    adapterAlerts.notifyDataSetChanged();
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onComplete() {

                }
            };

            // zip waits for one response from each request and keys each body by the text after
            // the first "&e=" in the request query, so the e parameter must be last in that query.
            // For example, "fsyms=BTC&tsyms=USD&e=E" gives the key "E". Responses with no body are
            // left out of that round's map. The chain then repeats 10 seconds after each completed
            // round, resubscribes 10 seconds after an error, runs on the io scheduler and delivers
            // on the main thread.
            Observable.zip(observables, args -> {
                HashMap<String, JsonObject> z = new HashMap<>();
                for (Object obj: args) {
                    Response<JsonObject> r = (Response<JsonObject>)obj;
                    if (r != null && r.body() != null) {
                        String url = r.raw().networkResponse().request().url().query();
                        z.put(url.substring(url.indexOf("&e=") + 3), r.body());
                    }
                }
                return z;
            })
                    // 10 seconds delay
                    .repeatWhen(obs -> obs.delay(10, TimeUnit.SECONDS))
                    .doOnError(Throwable::printStackTrace)
                    .retryWhen(errs -> errs.delay(10, TimeUnit.SECONDS))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(coinExchangePriceUpdateObserver);
        }
    }

    public void unsubscribeFromExchangePriceChanges() {
        // Disposing an already disposed observer is a no-op in RxJava, so calling this twice is
        // harmless.
        if (coinExchangePriceUpdateObserver != null) {
            coinExchangePriceUpdateObserver.dispose();
        }
    }

    /**
     * With reload false, the list is rebuilt only when the count of this coin's alerts in Realm
     * differs from the adapter's count; for example, 3 in the adapter and 4 in Realm triggers a
     * rebuild, while equal counts only redraw. Every call in this file passes true. Nothing
     * happens before onCreateView has created the adapter.
     */
    public void updateAlertsList(boolean reload) {
        if (adapterAlerts != null) {
            if (reload || adapterAlerts.getCount() != getRealm().where(Alert.class).equalTo("coinSlug", coinSlug).count()) {
                // The click and context-menu handlers read the adapterAlerts field at event time,
                // so replacing it here also redirects them.
                adapterAlerts = new AlertListAdapter(getRealm().copyFromRealm(
                        getRealm().where(Alert.class)
                                .equalTo("coinSlug", coinSlug)
                                .findAll()));
                listAlerts.setAdapter(adapterAlerts);
            } else {
                adapterAlerts.notifyDataSetChanged();
            }
        }
    }

    /**
     * Binds detached Alert copies to rows. Prices are read at bind time from the Coin record or
     * from ExchangePairPriceCache, so notifyDataSetChanged is enough to show new prices.
     */
    private class AlertListAdapter extends ArrayAdapter<Alert> {

        private AlertListAdapter(List<Alert> alertList) {
            super(getActivity(), R.layout.item_alert, alertList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final Alert alert = getItem(position);

            ViewHolder holder;

            // The first inflation caches child views in the tag, and recycled rows reuse them.
            if(convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                convertView = inflater.inflate(R.layout.item_alert, null);

                holder = new ViewHolder();

                holder.txtExchange = convertView.findViewById(R.id.exchange_name);
                holder.txtExchangePrice = convertView.findViewById(R.id.exchange_price);
                // TickerView needs character lists to animate digit changes.
                holder.txtExchangePrice.setCharacterLists(TickerUtils.provideNumberList());
                holder.txtConditions = convertView.findViewById(R.id.conditions);
                holder.switchEnabled = convertView.findViewById(R.id.alertenabled);
                holder.iwRepeating = convertView.findViewById(R.id.iw_repeating_mode);
                holder.iwPanic = convertView.findViewById(R.id.iw_panic_mode);
                holder.iwSpeech = convertView.findViewById(R.id.iw_text_to_speech);
                holder.layoutNote = convertView.findViewById(R.id.layout_note);
                holder.tvNote = convertView.findViewById(R.id.tv_note);
                holder.layoutHistory = convertView.findViewById(R.id.layout_history);
                holder.tvHistory = convertView.findViewById(R.id.tv_history);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder)convertView.getTag();
            }

            // Animation is used only when the ticker already shows a value other than "...".
            boolean textAnimation = holder.txtExchangePrice.getText() != null && !holder.txtExchangePrice.getText().equals("...");
            // For "AVG" alerts the price comes from the coin's own record in the global convert
            // currency and the alert currency. If no Coin matches the slug, the text is left
            // unchanged.
            if (alert.getExchange().equals("AVG")) {
                Coin c = getRealm().where(Coin.class).equalTo("slug", alert.getCoinSlug()).findFirst();
                if (c != null) {
                    String priceFormatted = GeneralUtils.getCurrencyString(c.getPrice(GeneralUtils.getGlobalConvertCurrency(), alert.getCurrency()), alert.getCurrency(), false, false, false, false);
                    holder.txtExchangePrice.setText(priceFormatted, textAnimation);
                }
            } else {
                // The ticker animates only when the cached price changed less than 1000 ms ago.
                // For example, an entry updated 400 ms ago (just written by the poll) animates,
                // and one updated 5000 ms ago is set without animation. With no cache entry, the
                // text is left unchanged.
                ExchangePairPriceCache priceCache = ExchangePairPriceCache.get(alert.getExchange(), alert.getCoinSym(), alert.getCurrency(), 10);
                if (priceCache != null) {
                    String priceFormatted = GeneralUtils.getCurrencyString(priceCache.getPrice(), alert.getCurrency(), false, false, false, false);
                    holder.txtExchangePrice.setText(priceFormatted, System.currentTimeMillis() - priceCache.getLastPriceUpdate() < 1000);
                }
            }
            holder.txtExchange.setText(alert.getExchange());
            holder.txtConditions.setText(alert.getConditions());

            holder.switchEnabled.setChecked(alert.isEnabled());
            // Skips the toggle animation when a recycled row is bound to another alert's state.
            holder.switchEnabled.jumpDrawablesToCurrentState();
            holder.switchEnabled.setOnClickListener(v -> {
                // Writes need the managed object, so the alert is fetched again by guid; if it was
                // deleted meanwhile, the click does nothing.
                Alert m = getRealm().where(Alert.class).equalTo("guid", alert.getGuid()).findFirst();
                if (m == null) {
                    return;
                }
                // Enabling also enables the low and high sides, but only those whose threshold is
                // non-zero. The server call comes after the commit so it sends the updated object.
                // Disabling clears only the main flag and removes the alert from the server.
                if (((Switch)v).isChecked()) {
                    getRealm().executeTransaction(realm -> {
                        if (m.getLow() != 0) {
                            m.setLowEnabled(true);
                        }
                        if (m.getHigh() != 0) {
                            m.setHighEnabled(true);
                        }
                        m.setEnabled(true);
                    });
                    Toast.makeText(getActivity(), getResources().getString(R.string.alert_enabled), Toast.LENGTH_SHORT).show();
                    NetworkUtils.addAlertToServer(m);
                } else {
                    getRealm().executeTransaction(realm -> m.setEnabled(false));
                    Toast.makeText(getActivity(), getResources().getString(R.string.alert_disabled), Toast.LENGTH_SHORT).show();
                    NetworkUtils.deleteAlertFromServer(m);
                }
                // The rebuild makes the row reflect what was stored rather than the switch's own
                // state.
                updateAlertsList(true);
            });

            holder.iwRepeating.setVisibility(alert.isRepeating() ? View.VISIBLE : View.GONE);
            holder.iwPanic.setVisibility(alert.isPanicMode() ? View.VISIBLE : View.GONE);
            holder.iwSpeech.setVisibility(alert.isReadLoud() ? View.VISIBLE : View.GONE);

            holder.layoutNote.setVisibility(alert.hasNote() ? View.VISIBLE : View.GONE);
            holder.tvNote.setText(alert.getNote());

            if (alert.hasHistory()) {
                holder.layoutHistory.setVisibility(View.VISIBLE);
                // Each history event goes on its own line.
                String historyString = TextUtils.join("\n", alert.getHistoryEvents());
                holder.tvHistory.setText(historyString);
            } else {
                holder.layoutHistory.setVisibility(View.GONE);
            }

            return convertView;
        }

        /**
         * Cached child views of one row, stored as the row view's tag.
         */
        private class ViewHolder {
            private TextView txtExchange;
            private TickerView txtExchangePrice;
            private TextView txtConditions;
            private Switch switchEnabled;
            private ImageView iwRepeating;
            private ImageView iwPanic;
            private ImageView iwSpeech;
            private View layoutNote;
            private TextView tvNote;
            private View layoutHistory;
            private TextView tvHistory;
        }
    }
}
