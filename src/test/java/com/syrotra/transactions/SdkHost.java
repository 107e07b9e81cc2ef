package com.syrotra.transactions;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syrotra.common.domain.dto.ApiError;
import com.syrotra.common.domain.dto.Screens;
import com.syrotra.common.presentation.SyrotraCommon;
import com.syrotra.common.screens.launchActivity.CommonSDKActivity;
import com.syrotra.litesdk.SyrotraLiteSDK;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import standin.walletserver.WalletServer;

/** Starts the SDK the way the README's host snippet does, against the stand-in wallet server, and opens a screen. */
public final class SdkHost {
    public final WalletServer server;
    public final String accessToken;
    public CommonSDKActivity activity;

    public SdkHost(WalletServer server, String phone) throws Exception {
        this.server = server;
        Request request = new Request.Builder().url(server.baseUrl() + "oauth/token")
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("grant_type", "password")
                        .addFormDataPart("username", phone).addFormDataPart("password", "demo1234").build()).build();
        JsonObject tokens = call(request);
        accessToken = tokens.get("access_token").getAsString();
        refreshToken = tokens.get("refresh_token").getAsString();
    }

    private final String refreshToken;

    /** getInstance, enableTestMode, configure, signIn, then openScreen; builds the CommonSDKActivity it starts. */
    public CommonSDKActivity open(Screens screen) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SyrotraLiteSDK sdk = SyrotraLiteSDK.Companion.getInstance(app);
        sdk.enableTestMode();
        sdk.configure(server.baseUrl());
        AtomicReference<Boolean> opened = new AtomicReference<>();
        AtomicReference<ApiError> error = new AtomicReference<>();
        sdk.signIn(accessToken, refreshToken, 3600,
                () -> { sdk.openScreen(app, screen, false); opened.set(true); return Unit.INSTANCE; },
                e -> { error.set(e); return Unit.INSTANCE; });
        await(() -> opened.get() != null || error.get() != null);
        assertTrue("sign-in failed", opened.get() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        activity = Robolectric.buildActivity(CommonSDKActivity.class, intent).setup().get();
        return activity;
    }

    /** The screen now shown in the SDK activity's nav host. */
    public Fragment screen() {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(com.syrotra.common.R.id.syrotra_nav_host_fragment);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** GET on the stand-in with this user's token (the server's own record, to check what the screens did). */
    public JsonObject get(String path) throws Exception {
        return call(new Request.Builder().url(server.baseUrl() + path).header("Authorization", "Bearer " + accessToken).build());
    }

    public JsonObject wallet(String currency) throws Exception {
        for (JsonElement w : get("v1/wallets").getAsJsonArray("wallets")) {
            if (currency.equals(w.getAsJsonObject().get("currency").getAsString())) return w.getAsJsonObject();
        }
        throw new AssertionError("no " + currency + " wallet");
    }

    private static JsonObject call(Request request) throws Exception {
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(request.url() + " -> " + response.code(), response.isSuccessful());
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Runs the main looper (with its delayed tasks) while the SDK's network calls finish on their threads. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    public void stop() {
        server.stop();
        SyrotraLiteSDK.Companion.setINSTANCE(null);
        SyrotraCommon.Companion.setINSTANCE(null);
    }
}
