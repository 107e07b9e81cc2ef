/*
 * A WorkManager job: it reads both tokens from its input data, calls the alerts API's updateToken
 * synchronously with the API key from Firebase Remote Config, and succeeds only when the reply's
 * status is 1. A network error, a missing body or any other status returns retry, so WorkManager
 * runs it again later.
 */
package com.oblabex.cryptocyrrency.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.oblabex.cryptocyrrency.MainApplication;

import java.io.IOException;

import retrofit2.Response;
import unnamed.AlertResponse;

/** Moves the user's server-side alerts from the old push token to the new one. */
public class AlertTokenRefreshWorker extends Worker {
    public AlertTokenRefreshWorker(@NonNull Context context, @NonNull WorkerParameters params) { super(context, params); }

    @NonNull
    @Override
    public Result doWork() {
        // A missing key gives null, which is passed on to updateToken unchanged.
        String oldToken = getInputData().getString("oldToken");
        String newToken = getInputData().getString("newToken");
        Response<AlertResponse> response = null;
        try {
            // execute() blocks until the reply arrives; doWork already runs off the main thread.
            response = MainApplication.apiProvider.getTheCryptoAppAlerts()
                    .updateToken(FirebaseRemoteConfig.getInstance().getString("apikey"), oldToken, newToken).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // response stays null after an IOException, so this one check also covers a failed call.
        if (response != null && response.body() != null && response.body().getStatus() == 1) return Result.success();
        return Result.retry();
    }
}
