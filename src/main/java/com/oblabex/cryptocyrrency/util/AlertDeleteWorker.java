/*
 * Runs as a WorkManager job that deletes the alert identified by token and guid, using the API key
 * from Firebase Remote Config and a blocking alerts API call on the worker thread.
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

public class AlertDeleteWorker extends Worker {

    public AlertDeleteWorker(
            @NonNull Context context,
            @NonNull WorkerParameters params) {
        super(context, params);
    }

    @Override
    @NonNull
    public Result doWork() {
        String token = getInputData().getString("token");
        String guid = getInputData().getString("guid");

        // Indicate whether the work finished successfully with the Result
        Response<AlertResponse> call = null;
        try {
            com.google.firebase.remoteconfig.FirebaseRemoteConfig firebaseRemoteConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
            call = App.instance.getAlertsApi().deleteAlert(firebaseRemoteConfig.getString("apikey"), token, guid).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (call != null && call.body() != null && call.body().getStatus() == 1) {
            // if api returns 1 that means that the alert was successfully deleted
            return Result.success();
        }

        // An IOException, a response without a body or any status other than 1 leads to a retry
        // rather than a failure, so the deletion is attempted again until the server returns 1.
        return Result.retry();
    }
}
