/*
 * Runs as a WorkManager job that creates a price alert on the server from the values packed into
 * its input data. It reads the alert fields and fetches the API key from Firebase Remote Config.
 * It then calls the alerts API synchronously on the worker thread and turns the server's status
 * into success or a retry.
 */
package com.oblabex.cryptocyrrency.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.oblabex.cryptocyrrency.app.App;

import java.io.IOException;

import unnamed.AlertResponse;
import retrofit2.Response;

public class AlertAddWorker extends Worker {

    public AlertAddWorker(
            @NonNull Context context,
            @NonNull WorkerParameters params) {
        super(context, params);
    }

    @Override
    @NonNull
    public Result doWork() {
        // Absent string keys come back as null and are passed on as null; numeric keys fall back
        // to 0 and the boolean to false.
        String token = getInputData().getString("token");
        String guid = getInputData().getString("guid");
        int alertType = getInputData().getInt("alertType", 0);
        String coinSym = getInputData().getString("coinSym");
        String coinSlug = getInputData().getString("coinSlug");
        float low = getInputData().getFloat("low", 0);
        float high = getInputData().getFloat("high", 0);
        float checkpoint = getInputData().getFloat("checkpoint", 0);
        String exchange = getInputData().getString("exchange");
        String currency = getInputData().getString("currency");
        boolean repeating = getInputData().getBoolean("repeating", false);

        // Indicate whether the work finished successfully with the Result
        Response<AlertResponse> call = null;
        try {
            com.google.firebase.remoteconfig.FirebaseRemoteConfig firebaseRemoteConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
            // execute() blocks, which is acceptable here because doWork already runs off the main
            // thread.
            call = App.instance.getAlertsApi()
                    .addAlert(firebaseRemoteConfig.getString("apikey"), token, guid, alertType, coinSym, coinSlug, low, high, checkpoint, exchange, currency, repeating)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (call != null && call.body() != null && call.body().getStatus() == 1) {
            // if api returns 1 that means that the alert was successfully created
            return Result.success();
        }

        // Network errors, a missing body (such as on an error status code) or any status other
        // than 1 all end here, so WorkManager runs the same request again after its backoff.
        return Result.retry();
    }
}
