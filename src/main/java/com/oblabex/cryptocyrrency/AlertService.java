/*
 * Runs one price check each time the alarm fires. It loads the saved alerts from shared
 * preferences as JSON and fetches the global ticker list once. For each alert that has a limit
 * set, it compares the ticker's price in the alert's currency with the high and low limits. Each
 * crossed limit posts a notification that opens the detail screen. A one-time limit is cleared and
 * the alerts are saved back, and a sound plays if anything fired. Finally the alarm is set again
 * 20 minutes ahead and the wake lock taken by AlertReceiver is released.
 */
package com.oblabex.cryptocyrrency;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import androidx.core.app.NotificationCompat;
import androidx.legacy.content.WakefulBroadcastReceiver;
import android.util.Log;

import com.oblabex.cryptocyrrency.api.entities.coinmarketcap.GlobalTicker;
import com.oblabex.cryptocyrrency.data.AlertItem;
import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance;
import com.oblabex.cryptocyrrency.FlowActivity;
import com.oblabex.cryptocyrrency.util.NetConnectionChecker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

public class AlertService extends IntentService {

    public AlertService() {
        // The string names the worker thread on which every onHandleIntent call runs, one intent
        // at a time.
        super("test-service");
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Starts at 1 so an offline run still reschedules the alarm. Once online it is reset to 0,
        // and only alerts with a limit set keep the alarm going.
        int numOfAlerts = 1;
        if(NetConnectionChecker.getInstance().isOnline()){
            HashMap<String, AlertItem> alerts = new HashMap<>();
            try {
                Gson gson = new Gson();
                // An empty default means no alerts are stored. A parse failure is caught and
                // leaves the empty map, so the loop below simply does nothing.
                String json = SharedPreferencesInstance.getString("alerts", "");
                if(!json.isEmpty()){
                    Type type = new TypeToken<HashMap<String, AlertItem>>() {}.getType();

                    alerts = gson.fromJson(json, type);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            numOfAlerts = 0;

            boolean anyAlert = false;
            boolean needSaving = false;

            Response<List<GlobalTicker>> response = null;
            try {
                // A blocking execute is fine here because onHandleIntent runs off the main thread.
                // On IOException the response stays null, so no prices are compared, but alerts
                // are still counted and the alarm is still rescheduled.
                response = MainApplication.apiProvider.getCoinMarketCap().getGlobalTicker("BTC", MainApplication.MAX_GLOBAL_CURRENCIES).execute();
            } catch (IOException e) {
                e.printStackTrace();
            }

            for (String s : alerts.keySet()) {
                if(alerts.get(s).anyValueSet()){
                    numOfAlerts++;

                    // Used as both the notification id and the PendingIntent request code. It
                    // grows by 2 for every ticker before the match, so a symbol at list index 3
                    // gets id 6. The high and low notifications for one symbol share this id.
                    int counter = 0;

                    String alertCurrency = alerts.get(s).getCurrency();

                    if(response != null && response.isSuccessful()){
                        for(GlobalTicker t : response.body()) {
                            // Alert map keys are ticker symbols, and only the first ticker with
                            // that symbol is checked, because of the break below.
                            if(t.getSymbol().equals(s)){
                                double lastPrice = t.getPrice(alertCurrency);
                                String formattedLastPrice = MainApplication.getCurrencyString(lastPrice, alertCurrency, false);
                                //HIGH
                                if(alerts.get(s).getHigh() > 0 && lastPrice > alerts.get(s).getHigh()){
                                    showNotif(alerts.get(s), s, alertCurrency, counter, formattedLastPrice, true, t);
                                    // Setting a one-time limit to 0 disables it, since both checks
                                    // require the limit to be above 0.
                                    if(alerts.get(s).getOneTime()){
                                        alerts.get(s).setHigh(0f);
                                        needSaving = true;
                                    }
                                    anyAlert = true;
                                }
                                //LOW
                                if(alerts.get(s).getLow() > 0 && lastPrice < alerts.get(s).getLow()){
                                    showNotif(alerts.get(s), s, alertCurrency, counter, formattedLastPrice, false, t);
                                    if(alerts.get(s).getOneTime()){
                                        alerts.get(s).setLow(0f);
                                        needSaving = true;
                                    }
                                    anyAlert = true;
                                }
                                break;
                            }
                            counter += 2;
                        }
                    }
                }
            }

            if(anyAlert){
                // Sound is played on the main looper rather than this worker thread, which
                // IntentService ends once the intent is handled. The player releases itself when
                // playback completes.
                Handler mHandler = new Handler(getMainLooper());
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        MediaPlayer mp2 = MediaPlayer.create(getApplication(), R.raw.notif_sound);
                        mp2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mp.release();
                            }
                        });
                        mp2.start();
                    }
                });

                // Write-back happens only when a one-time limit was cleared. The reload afterwards
                // keeps the application's in-memory alerts in step with the saved JSON.
                if(needSaving){
                    Gson gson2 = new Gson();
                    String jsonSave = gson2.toJson(alerts);
                    SharedPreferencesInstance.saveString("alerts", jsonSave);
                    MainApplication.reloadAlertsFromSharedPrefs();
                }
            }
        }


        // No reschedule happens when online with no alert limits set, which stops the repeating
        // check.
        rescheduleAlarm(intent, numOfAlerts != 0);

        // Must come last: it releases the wake lock that startWakefulService took in
        // AlertReceiver.
        WakefulBroadcastReceiver.completeWakefulIntent(intent);
    }

    private void rescheduleAlarm(Intent intent, boolean schedule) {
        // Below KitKat nothing is rescheduled.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && schedule) {
            Log.d("alarm", System.currentTimeMillis() + ": rescheduleAlarm()");

            AlarmManager alarmManager = (AlarmManager) getApplication().getSystemService(Context.ALARM_SERVICE);
            Intent intent1 = new Intent(getApplication(), AlertReceiver.class);
            intent1.setAction(AlertReceiver.ACTION);

            // The fixed request code 1001 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so a
            // new alarm replaces any pending one instead of adding a second.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplication(), 1001, intent1,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            Log.d("ALARM", new Date().getTime() + ": AlarmService triggered");
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.add(Calendar.MINUTE, 20);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // setExactAndAllowWhileIdle lets the check fire even while the device is in Doze.
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            }
        }
    }


    /**
     * Builds text such as "ETH   >   limit   (price)", showing the crossed limit and the current
     * price formatted in the alert's currency. Tapping it opens FlowActivity in detail mode for
     * this ticker.
     */
    private void showNotif(AlertItem alert, String s, String currency, int counter, String formattedLastPrice, boolean high, GlobalTicker t) {
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this)
                        .setAutoCancel(true)
                        .setSmallIcon(R.mipmap.ic_launcher_round)
                        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round))
                        .setContentTitle(getString(R.string.app_name))
                        .setContentText(s + "   " + (high ? ">" : "<") + "   " +
                                MainApplication.getCurrencyString(high ? alert.getHigh() : alert.getLow(), currency, false) + "   (" + formattedLastPrice + ")");

// Creates an explicit intent for an Activity in your app
        Intent resultIntent = new Intent(this, FlowActivity.class);
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The extras carry the ticker id, the crossed condition text and the detail-from-alert
        // type for FlowActivity to read.
        resultIntent.putExtra("tickerId", t.getId());
        resultIntent.putExtra("alerttype", (high ? ">" : "<") + " " + MainApplication.getCurrencyString(high ? alert.getHigh() : alert.getLow(), currency, false));
        resultIntent.putExtra("type", FlowActivity.TYPE_DETAIL_FROM_ALERT);

        // Because the request code is the per-ticker counter, each ticker gets its own
        // PendingIntent. FLAG_CANCEL_CURRENT replaces any older one with stale extras.
        PendingIntent resultPendingIntent =
                PendingIntent.getActivity(this, counter, resultIntent,
                        PendingIntent.FLAG_CANCEL_CURRENT);
        mBuilder.setContentIntent(resultPendingIntent);
        NotificationManager mNotifyMgr =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
// mId allows you to update the notification later on.
        mNotifyMgr.notify(counter, mBuilder.build());
    }


}
