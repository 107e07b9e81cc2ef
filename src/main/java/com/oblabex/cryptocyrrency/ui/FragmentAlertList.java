/*
 * Shows the user's price alerts as an expandable list, with one group per coin and one row per
 * alert, and keeps each row's price live. In onResume the adapter rebuilds its groups from Realm
 * and a local broadcast receiver is registered. Average-price polling starts when any alert uses
 * "AVG". For premium users, per-exchange polling starts when any alert uses another exchange. The
 * polled prices go into Realm or ExchangePairPriceCache, and the adapter then redraws, so each row
 * reads its price again when bound. onPause undoes all of this and closes the shared Realm, which
 * getRealm reopens lazily on the next access.
 */
package com.oblabex.cryptocyrrency.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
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

public class FragmentAlertList extends Fragment  {
    /**
     * Closed in onPause and reopened on demand, so code reads it through getRealm rather than
     * using the field directly.
     */
    private Realm realm;

    /**
     * Kept so onPause can dispose the running poll; it is replaced each time
     * subscribeToAvgPriceChanges runs.
     */
    private DisposableObserver<List<Coin>> coinAvgPriceUpdateObserver;
    private DisposableObserver<HashMap<String, JsonObject>> coinExchangePriceUpdateObserver;

    private ExpandableListView listView;
    private View placeholder;
    /**
     * Created in onActivityCreated. onResume and the receiver dereference it, so the lifecycle
     * order must put onActivityCreated before onResume.
     */
    private AlertListAdapter adapter;

    /**
     * Returns an open instance, opening the default Realm when none exists yet or when onPause has
     * closed the last one.
     */
    private Realm getRealm()
    {
        if(realm==null || realm.isClosed())
            realm = Realm.getDefaultInstance();

        return realm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The retained instance keeps the adapter and its fields across configuration changes.
        // onCreateView still runs again and replaces listView and placeholder.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.fragment_alertlist, container, false);
        listView = view.findViewById(R.id.listView_alerts);
        placeholder = view.findViewById(R.id.listView_alerts_placeholder);
        return view;
    }

    /**
     * Tears down everything onResume set up. Disposing the observers stops the repeat/retry loops,
     * which would otherwise keep polling in the background.
     */
    @Override
    public void onPause() {
        if(coinAvgPriceUpdateObserver!=null)
            coinAvgPriceUpdateObserver.dispose();

        if(coinExchangePriceUpdateObserver!=null)
            coinExchangePriceUpdateObserver.dispose();

        if(getActivity()!=null)
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(alertListChangeReceiver);

        // Exchange prices are cached only for premium users, matching the condition under which
        // onResume subscribes to them.
        if(MainApplication.isPremium) {
            ExchangePairPriceCache.deleteAll();
        }

        if(realm!=null && !realm.isClosed()) {
            realm.close();
        }
        super.onPause();
    }

    @Override
    public void onResume()
    {

        // Any local broadcast with the action "notifyAlertsChanged" makes the list rebuild while
        // the fragment is resumed. Invalidating the menu recomputes the delete item's visibility.
        if(getActivity()!=null) {
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(alertListChangeReceiver, new IntentFilter("notifyAlertsChanged"));
            getActivity().invalidateOptionsMenu();
        }

        // Rebuilds from Realm on every resume, so alerts edited in another screen show up here.
        adapter.refreshData();

        // The average-price poll runs only when at least one alert watches the "AVG" exchange.
        if(getRealm().where(Alert.class).equalTo("exchange", "AVG").count()>0)
            subscribeToAvgPriceChanges();

        if(MainApplication.isPremium && getRealm().where(Alert.class).notEqualTo("exchange", "AVG").count()>0)
            subscribeToExchangePriceChanges();

        super.onResume();
    }

    /**
     * Registered in onResume and unregistered in onPause. The null check covers a broadcast that
     * arrives before the adapter exists.
     */
    private BroadcastReceiver alertListChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            if(adapter!=null)
                adapter.refreshData();
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter keeps the activity context for inflating rows and for reading resources.
        adapter = new AlertListAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setOnGroupClickListener((parent, view, groupPosition, id) -> {
            // A group header opens the coin's detail screen. Returning true consumes the click, so
            // the group does not collapse.
            String groupSlug = (String)adapter.getGroup(groupPosition);

            Coin coin = getRealm().where(Coin.class).equalTo("slug", groupSlug).findFirst();

            if(coin != null && getActivity()!=null) {
                Intent intent = new Intent(getActivity(), FlowActivity.class);
                intent.putExtra("coinSlug", coin.getSlug());
                intent.putExtra("type", FlowActivity.TYPE_DETAIL);
                getActivity().startActivity(intent);
            }

            return true;
        });
        listView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            // A child row opens the alert editor for that row's guid, with no preset coin.
            String guid = (String)adapter.getChild(groupPosition, childPosition);
            launchAlertActivity(guid, null, null);

            return true;
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        // The menu is cleared before inflating so that repeated invalidation does not add
        // duplicate items.
        menu.clear();
        inflater.inflate(R.menu.menu_alertsfragment, menu);
        // The delete action is shown only while at least one alert exists in Realm.
        menu.findItem(R.id.action_delete).setVisible(getRealm().where(Alert.class).count()>0);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.action_addalert:
                // A new alert gets a null guid and is preset to bitcoin/BTC.
                launchAlertActivity(null, "bitcoin", "BTC");
                break;
            case R.id.action_delete:
                // invalidateViews rebinds the visible rows, so the delete icons appear or
                // disappear at once.
                adapter.toggleDeleteMode();
                listView.invalidateViews();
                break;
        }
        return true;
    }

    /**
     * Unused parameters are passed as null extras. A null guid is what distinguishes creating an
     * alert from editing one.
     */
    private void launchAlertActivity(String alertGuid, String inputSlug, String inputSym)
    {
        Intent intent = new Intent(getActivity(), FlowActivity.class);
        intent.putExtra("alertGuid", alertGuid);
        intent.putExtra("alertSlug", inputSlug);
        intent.putExtra("alertSym", inputSym);
        intent.putExtra("type", FlowActivity.TYPE_ALERT);
        startActivity(intent);
    }

    /**
     * Groups are coin slugs and children are alert guids. Rows keep no Alert objects: each bind
     * looks the alert up in Realm again by guid, so every row reflects the current stored state.
     */
    class AlertListAdapter extends BaseExpandableListAdapter
    {
        private Context mContext;
        private List<String> listDataHeader;
        private HashMap<String, List<String>> listDataChild;
        /**
         * Time the last average-price batch was saved. Rows animate their price only within one
         * second of it.
         */
        private long lastAvgUpdate;
        private boolean deleteMode = false;

        private AlertListAdapter(Context context)
        {
            this.mContext = context;
            this.listDataHeader = new ArrayList<>();
            this.listDataChild = new HashMap<>();
            this.lastAvgUpdate = 0;
        }

        /**
         * Alerts are walked in creation order. A slug becomes a header at its first alert, and
         * each guid is appended under its slug. For example, alerts created as A(bitcoin),
         * B(ethereum), C(bitcoin) give headers [bitcoin, ethereum] and children bitcoin:[A, C],
         * ethereum:[B].
         */
        private void refreshData()
        {
            listDataHeader.clear();
            listDataChild.clear();

            // Group alert guids by coin slug
            RealmResults<Alert> alertsSorted = getRealm().where(Alert.class).sort("created").findAll();

            for(Alert alert : alertsSorted)
            {
                if(!listDataHeader.contains(alert.getCoinSlug()))
                    listDataHeader.add(alert.getCoinSlug());

                if(listDataChild.get(alert.getCoinSlug())==null)
                    listDataChild.put(alert.getCoinSlug(), new ArrayList<>());

                listDataChild.get(alert.getCoinSlug()).add(alert.getGuid());
            }

            notifyDataSetChanged();

            if(listView!=null) {

                // The empty placeholder replaces the list when there are no alerts.
                if(listDataChild.size()==0) {
                    listView.setVisibility(View.GONE);
                    placeholder.setVisibility(View.VISIBLE);
                }
                else {
                    listView.setVisibility(View.VISIBLE);
                    placeholder.setVisibility(View.GONE);
                }

                // Every group is expanded on each rebuild, so all alerts stay visible. The group
                // click listener never collapses them.
                for (int i = 0; i < getGroupCount(); i++) {
                    listView.expandGroup(i);
                }
            }

        }

        public void setLastAvgUpdate(long d)
        {
            this.lastAvgUpdate = d;
        }

        void toggleDeleteMode()
        {
            deleteMode = !deleteMode;
        }

        public int getGroupCount()
        {
            return this.listDataHeader.size();
        }

        public int getChildrenCount(int groupPosition)
        {

            // Every header has a child list, because refreshData creates the list whenever it adds
            // the header.
            return this.listDataChild.get(this.listDataHeader.get(groupPosition)).size();
        }

        public Object getGroup(int groupPosition)
        {
            return this.listDataHeader.get(groupPosition);
        }

        public Object getChild(int groupPosition, int childPosititon)
        {

            return this.listDataChild.get(this.listDataHeader.get(groupPosition)).get(childPosititon);
        }

        /**
         * Ids are just positions and are declared unstable, since refreshData can reorder or
         * remove entries.
         */
        @Override
        public long getGroupId(int groupPosition)
        {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition)
        {
            return childPosition;
        }

        @Override
        public boolean hasStableIds()
        {
            return false;
        }

        /**
         * If the coin is no longer in Realm, the view is returned without rebinding, so a recycled
         * view keeps whatever it showed before.
         */
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
        {
            String headerTitle = (String) getGroup(groupPosition);
            if (convertView == null)
            {
                LayoutInflater infalInflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.alert_list_group_item, null);
            }

            Coin coin = getRealm().where(Coin.class).equalTo("slug", headerTitle).findFirst();
            if(coin == null)
                return convertView;

            ImageView imgIcon = convertView.findViewById(R.id.iconListHeader);

            // Signature changes every three days so cached logos get refreshed
            int v = (int) Math.ceil(System.currentTimeMillis() / 2.592E8);
            // Using the application context ties the image request to the application's lifecycle
            // rather than to this screen.
            Glide.with(mContext.getApplicationContext())
                    .load("https://coinlogos.example/data/logo/"+coin.getSlug()+".png")
                    .signature(new ObjectKey(v))
                    .into(imgIcon);

            TextView listHeader = convertView.findViewById(R.id.lblListHeader);
            listHeader.setText(coin.getSymbol());

            return convertView;
        }


        /**
         * The ViewHolder is built only when a new row is inflated. Recycled rows are fully rebound
         * below, which is why every visibility is set explicitly in both directions.
         */
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
        {
            if (convertView == null)
            {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_alert, null);

                final ViewHolder viewHolder = new ViewHolder();
                viewHolder.txtExchange = convertView.findViewById(R.id.exchange_name);
                viewHolder.txtExchangePrice = convertView.findViewById(R.id.exchange_price);
                // The numeric character list lets the ticker roll digits when the price changes.
                viewHolder.txtExchangePrice.setCharacterLists(TickerUtils.provideNumberList());
                viewHolder.txtConditions = convertView.findViewById(R.id.conditions);
                viewHolder.switchEnabled =  convertView.findViewById(R.id.alertenabled);
                viewHolder.iwDelete = convertView.findViewById(R.id.alertdelete);
                viewHolder.iwRepeating = convertView.findViewById(R.id.iw_repeating_mode);
                viewHolder.iwPanic = convertView.findViewById(R.id.iw_panic_mode);
                viewHolder.iwSpeech = convertView.findViewById(R.id.iw_text_to_speech);
                viewHolder.layoutNote = convertView.findViewById(R.id.layout_note);
                viewHolder.tvNote = convertView.findViewById(R.id.tv_note);
                viewHolder.layoutHistory = convertView.findViewById(R.id.layout_history);
                viewHolder.tvHistory = convertView.findViewById(R.id.tv_history);

                convertView.setTag(viewHolder);
            }

            // The alert is looked up by the guid stored at this position. If it has been deleted,
            // the recycled view is returned unchanged.
            Alert alert = getRealm().where(Alert.class).equalTo("guid", (String) getChild(groupPosition, childPosition)).findFirst();

            if(alert!=null)
            {
                ViewHolder holder = (ViewHolder) convertView.getTag();

                // "AVG" alerts take the coin's stored price converted into the alert's currency.
                // The ticker animates only if the last average update is under 1000 ms old. A
                // rebind right after the poll's notifyDataSetChanged rolls the digits, while a
                // later rebind from scrolling sets the text at once.
                if(alert.getExchange().equals("AVG")) {
                    Coin coin = getRealm().where(Coin.class).equalTo("slug", alert.getCoinSlug()).findFirst();

                    if (coin != null) {
                        holder.txtExchangePrice.setText(GeneralUtils.getCurrencyString(coin.getPrice(GeneralUtils.getGlobalConvertCurrency(), alert.getCurrency()), alert.getCurrency(), false, false, false, false), System.currentTimeMillis()-lastAvgUpdate<1000);
                    }
                }
                else {
                    // Other exchanges read the cached pair price for exchange, symbol and
                    // currency. If nothing is cached, the row keeps its previous price text.
                    ExchangePairPriceCache cache = ExchangePairPriceCache.get(alert.getExchange(), alert.getCoinSym(), alert.getCurrency(), 10);

                    if (cache != null) {
                        holder.txtExchangePrice.setText(GeneralUtils.getCurrencyString(cache.getPrice(), alert.getCurrency(), false, false, false, false), System.currentTimeMillis()-cache.getLastPriceUpdate()<1000);
                    }
                }

                holder.txtExchange.setText(alert.getExchange());
                holder.txtConditions.setText(alert.getConditions());
                holder.switchEnabled.setChecked(alert.isEnabled());
                // Skips the toggle animation, so a recycled switch does not visibly slide from the
                // previous row's state.
                holder.switchEnabled.jumpDrawablesToCurrentState();
                // The listener re-queries by the positions captured at bind time, which refer to
                // the adapter data as it was when the row was bound.
                holder.switchEnabled.setOnClickListener(v -> {
                    Alert alert1 = getRealm().where(Alert.class).equalTo("guid", (String) getChild(groupPosition, childPosition)).findFirst();

                    if (alert1 != null) {
                        if (((Switch) v).isChecked()) {
                            // Enabling also turns on each low/high side whose threshold is
                            // nonzero, then registers the alert with the server. Disabling only
                            // clears the main flag and removes the alert from the server.
                            getRealm().executeTransaction(realm -> {
                                if (alert1.getLow() != 0)
                                    alert1.setLowEnabled(true);

                                if (alert1.getHigh() != 0)
                                    alert1.setHighEnabled(true);

                                alert1.setEnabled(true);
                            });

                            Toast.makeText(getActivity(), R.string.alert_enabled, Toast.LENGTH_SHORT).show();

                            NetworkUtils.addAlertToServer(alert1);
                        } else {
                            getRealm().executeTransaction(realm -> alert1.setEnabled(false));

                            Toast.makeText(getActivity(), R.string.alert_disabled, Toast.LENGTH_SHORT).show();

                            NetworkUtils.deleteAlertFromServer(alert1);
                        }

                        // The rebuild rebinds every row, so the switch and icons match the stored
                        // state.
                        refreshData();
                    }
                });

                holder.iwRepeating.setVisibility(alert.isRepeating() ? View.VISIBLE : View.GONE);
                holder.iwPanic.setVisibility(alert.isPanicMode() ? View.VISIBLE : View.GONE);
                holder.iwSpeech.setVisibility(alert.isReadLoud() ? View.VISIBLE : View.GONE);
                holder.layoutNote.setVisibility(alert.hasNote() ? View.VISIBLE : View.GONE);
                holder.tvNote.setText(alert.getNote());

                if(alert.hasHistory()) {
                    holder.layoutHistory.setVisibility(View.VISIBLE);

                    // Each history event is shown on its own line.
                    String s = TextUtils.join("\n", alert.getHistoryEvents());
                    holder.tvHistory.setText(s);
                }
                else
                {
                    holder.layoutHistory.setVisibility(View.GONE);
                }

                if (deleteMode)
                {
                    // The night-mode bit of the current configuration picks the icon variant that
                    // contrasts with the theme.
                    boolean night = (mContext.getResources().getConfiguration().uiMode
                            & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;

                    if(night)
                        holder.iwDelete.setImageResource(R.drawable.outline_delete_white_24);
                    else
                        holder.iwDelete.setImageResource(R.drawable.outline_delete_black_24);

                    holder.iwDelete.setVisibility(View.VISIBLE);
                    holder.iwDelete.setOnClickListener(v -> {
                        Alert a = getRealm().where(Alert.class).equalTo("guid", (String) getChild(groupPosition, childPosition)).findFirst();
                        if(a!=null) {
                            // The server delete runs while the Realm object is still valid. After
                            // deleteFromRealm, reading its fields would fail.
                            NetworkUtils.deleteAlertFromServer(a);
                            getRealm().executeTransaction(realm -> a.deleteFromRealm());

                            if (getActivity() != null) {
                                refreshData();
                                // Refreshing the menu hides the delete action once the last alert
                                // is gone.
                                getActivity().invalidateOptionsMenu();
                            }
                        }
                    });
                } else {
                    holder.iwDelete.setVisibility(View.GONE);
                }
            }

            return convertView;
        }

        public boolean isChildSelectable(int groupPosition, int childPosition)
        {
            return true;
        }

        private class ViewHolder
        {
            private TextView txtExchange;
            private TickerView txtExchangePrice;
            private TextView txtConditions;
            private Switch switchEnabled;
            private ImageView iwDelete;
            private ImageView iwRepeating;
            private ImageView iwPanic;
            private ImageView iwSpeech;
            private View layoutNote;
            private TextView tvNote;
            private View layoutHistory;
            private TextView tvHistory;
        }
    }

    /**
     * Fetches all coin tickers in the global convert currency on an io thread and delivers them on
     * the main thread. repeatWhen resubscribes 20 s after each completion and retryWhen 20 s after
     * each error, so the poll runs until disposed and errors normally never reach onError.
     */
    private void subscribeToAvgPriceChanges()
    {
        coinAvgPriceUpdateObserver = new DisposableObserver<List<Coin>>() {
            @Override
            public void onNext(List<Coin> coins) {
                // The coins are written in a background Realm transaction. The success callback
                // then stamps the update time and redraws, so the rows read the new prices and
                // animate them.
                getRealm().executeTransactionAsync(bgRealm -> bgRealm.insertOrUpdate(coins), () -> {
                    adapter.setLastAvgUpdate(System.currentTimeMillis());
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
            }
        };

        MainApplication.apiProvider.getTheCryptoAppAPI().getAllCoinTickersRx(GeneralUtils.getGlobalConvertCurrency())
                .repeatWhen(o -> o.delay(20000L, TimeUnit.MILLISECONDS))
                .retryWhen(e -> e.delay(20000L, TimeUnit.MILLISECONDS))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(coinAvgPriceUpdateObserver);
    }

    /**
     * Any earlier exchange poll is disposed first, so resubscribing never leaves two loops
     * running. One request is built per distinct non-"AVG" exchange. It carries that exchange's
     * unique coin symbols and currencies, comma-joined: alerts for BTC/USD, ETH/USD and BTC/EUR on
     * one exchange give "BTC,ETH" and "USD,EUR".
     */
    private void subscribeToExchangePriceChanges()
    {
        if(coinExchangePriceUpdateObserver!=null)
            coinExchangePriceUpdateObserver.dispose();

        List<Observable<Response<JsonObject>>> requests = new ArrayList<>();

        RealmResults<Alert> alertsWithUniqueExchange = getRealm().where(Alert.class).notEqualTo("exchange", "AVG").distinct("exchange").findAll();

        for (Alert alert1 : alertsWithUniqueExchange) {
            String exchange = alert1.getExchange();

            List<String> fromCrypto = new ArrayList<>();
            List<String> toFiat = new ArrayList<>();

            RealmResults<Alert> alertsWithSameExchange = getRealm().where(Alert.class).equalTo("exchange", exchange).findAll();

            for (Alert alert2 : alertsWithSameExchange) {
                if (!fromCrypto.contains(alert2.getCoinSym()))
                    fromCrypto.add(alert2.getCoinSym());

                if (!toFiat.contains(alert2.getCurrency()))
                    toFiat.add(alert2.getCurrency());
            }

            requests.add(MainApplication.apiProvider.getCryptoCompare().getPriceMultiRx(TextUtils.join(",", fromCrypto), TextUtils.join(",", toFiat), exchange));
        }

        // With no exchange alerts no observer is created, and the field keeps the disposed one.
        if(!requests.isEmpty())
        {
            coinExchangePriceUpdateObserver = new DisposableObserver<HashMap<String, JsonObject>>() {
                @Override
                public void onNext(HashMap<String, JsonObject> exchangeMap)
                {
                    for(Map.Entry<String, JsonObject> e : exchangeMap.entrySet())
                    {
                            String exchange = e.getKey();

                            for(Map.Entry<String, JsonElement> coinEntry : e.getValue().entrySet())
                            {
                                String fromCrypto = coinEntry.getKey();

                                for(Map.Entry<String, JsonElement> currencyEntry : coinEntry.getValue().getAsJsonObject().entrySet())
                                {
                                    String toFiat = currencyEntry.getKey();
                                    float price = currencyEntry.getValue().getAsFloat();

                                    ExchangePairPriceCache.add(exchange, fromCrypto, toFiat, price);
                                }
                            }
                    }

                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onComplete() {

                }
            };

            // zip waits for a response from every exchange request and merges them into one map
            // per round. Responses with no body are skipped, so that exchange's cached prices are
            // left as they were.
            Observable.zip(requests, objects -> {

                HashMap<String, JsonObject> map = new HashMap<>();

                for(Object o : objects)
                {
                    Response<JsonObject> rsp = (Response<JsonObject>)o;
                    if(rsp==null || rsp.body()==null)
                        continue;

                    // The exchange name is the last query parameter of the request
                    String exchange = rsp.raw().networkResponse().request().url().query();
                    // Everything after "&e=" is taken as the exchange name. For a query ending
                    // "...&e=Foo" the key is "Foo", which matches the exchange string stored on
                    // the alerts.
                    exchange = exchange.substring(exchange.indexOf("&e=")+3);
                    map.put(exchange, rsp.body());
                }

                return map;

            }).repeatWhen(o -> o.delay(10L, TimeUnit.SECONDS))
                    .retryWhen(e -> e.delay(10L, TimeUnit.SECONDS))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(coinExchangePriceUpdateObserver);
        }
    }
}
