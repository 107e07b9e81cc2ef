/*
 * A WorkManager job that makes one blocking call to CryptoCompare's rate-limit endpoint and saves
 * the calls left this month to shared preferences. It returns success only when that number was
 * found and stored. A failed call, a missing body or key, or a parse error returns retry.
 */
package com.oblabex.cryptocyrrency.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.JsonObject;
import com.oblabex.cryptocyrrency.MainApplication;
import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance;

import java.io.IOException;

import retrofit2.Response;

/**
 * Reads CryptoCompare's rate limit and stores the calls left this month as "ccApiCallsLeft" (the widgets' refresh
 * interval is throttled by it).
 */
public class CryptoCompareAPILimitCheckWorker extends Worker {
    public CryptoCompareAPILimitCheckWorker(@NonNull Context context, @NonNull WorkerParameters params) { super(context, params); }

    @NonNull
    @Override
    public Result doWork() {
        // RuntimeException is caught too, so a field of the wrong type (getAsJsonObject on a
        // non-object, getAsInt on text) leads to a retry instead of a crash.
        try {
            Response<JsonObject> r = MainApplication.apiProvider.getCryptoCompare().getRateLimit().execute();
            JsonObject body = r.body();
            if (r.isSuccessful() && body != null) {
                // Accepts both shapes: the counts wrapped in a Data object, or at the top level of
                // the body.
                JsonObject data = body.has("Data") ? body.getAsJsonObject("Data") : body;
                // Needs calls_left.month: for example, {"Data":{"calls_left":{"month":9500}}}
                // saves 9500.
                if (data.has("calls_left") && data.getAsJsonObject("calls_left").has("month")) {
                    SharedPreferencesInstance.saveInt("ccApiCallsLeft", data.getAsJsonObject("calls_left").get("month").getAsInt());
                    return Result.success();
                }
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
        return Result.retry();
    }
}
