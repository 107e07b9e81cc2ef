/*
 * Runs as a WorkManager background job that sends the token and version from its input data to the
 * API's updateVersion call and waits for the reply. It reports success only when the response
 * body's ok field is 1, and asks for a retry in every other case.
 */
package com.oblabex.cryptocyrrency.util;

import android.content.Context;
import android.support.annotation.NonNull;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.oblabex.cryptocyrrency.MainApplication;
import com.oblabex.cryptocyrrency.api.entities.thecryptoapp.TheCryptoAppAPIResponse;

import java.io.IOException;

import retrofit2.Response;

public class AlertVersionUpdateWorker extends Worker {

    public AlertVersionUpdateWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {

        String token = getInputData().getString("token");
        // If the input data holds no version, 2 is used.
        int version = getInputData().getInt("version", 2);

        Response<TheCryptoAppAPIResponse> response = null;
        try {
            response =
                    MainApplication.apiProvider.getTheCryptoAppAPI()
                            .updateVersion(token, version)
                            .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if(response != null && response.body() != null && response.body().getOk() == 1) {
            return Result.success();
        }

        // This covers a network failure, where response stays null, as well as a missing body or
        // an ok value other than 1.
        return Result.retry();
    }
}
