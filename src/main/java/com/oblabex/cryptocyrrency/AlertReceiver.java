/*
 * Receives the price-check broadcast and starts AlertService through a wakeful start, so the
 * device stays awake until that service finishes its work.
 */
package com.oblabex.cryptocyrrency;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.legacy.content.WakefulBroadcastReceiver;

public class AlertReceiver extends BroadcastReceiver {

    public static final String ACTION = "com.oblabex.cryptocyrrency.PRICECHECK";


    @Override
    public void onReceive(Context context, Intent intent) {

        Intent i = new Intent(context, AlertService.class);
        WakefulBroadcastReceiver.startWakefulService(context, i);
    }
}
