/*
 * Drives the SyrotraCommon singleton against a local WalletServer. Tokens come from oauth/token
 * over raw OkHttp and are handed to sdk.signIn, after which the SDK's own calls are checked. The
 * SDK answers through callbacks, so await pumps Robolectric's main looper and polls until a
 * callback has fired. stop clears the Companion instance after each test.
 */
package com.syrotra.common.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syrotra.common.data.api.profile.dto.Profile;
import com.syrotra.common.domain.dto.ApiError;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import standin.walletserver.WalletServer;

/** B1: the host app's session through SyrotraCommon against the stand-in wallet server. */
@RunWith(RobolectricTestRunner.class)
public class SyrotraCommonSessionTest {
    private WalletServer server;

    @Before
    public void start() throws Exception {
        server = WalletServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
        // Clears INSTANCE so a later test's getInstance is not handed this SDK, which is
        // configured for a stopped server.
        SyrotraCommon.Companion.setINSTANCE(null);
    }

    /**
     * Fetches tokens outside the SDK and fails the test unless the server accepts the password
     * grant.
     */
    private JsonObject passwordSignIn(String phone) throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + "oauth/token")
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("grant_type", "password")
                        .addFormDataPart("username", phone).addFormDataPart("password", "demo1234").build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.isSuccessful());
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * Polls up to 500 times. Each round runs pending main-looper tasks, where callbacks can be
     * delivered, then sleeps 20 ms so background work can advance. The final assert fails with
     * "timed out" if the condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void signInRefreshesAnExpiredTokenAndLogsOut() throws Exception {
        JsonObject tokens = passwordSignIn("+491701234567");
        SyrotraCommon sdk = SyrotraCommon.Companion.getInstance(RuntimeEnvironment.getApplication());
        // Test mode and configure are set before signIn, so the SDK talks to this server.
        sdk.enableTestMode();
        sdk.configure(server.baseUrl());
        assertFalse(sdk.isLoggedIn());

        AtomicReference<Boolean> signedIn = new AtomicReference<>();
        AtomicReference<ApiError> error = new AtomicReference<>();
        // Kotlin function types seen from Java must return Unit.INSTANCE; each callback records
        // which outcome arrived.
        sdk.signIn(tokens.get("access_token").getAsString(), tokens.get("refresh_token").getAsString(), 3600,
                () -> { signedIn.set(true); return Unit.INSTANCE; },
                e -> { error.set(e); return Unit.INSTANCE; });
        // Waits for either outcome; the asserts after it then say which one it was.
        await(() -> signedIn.get() != null || error.get() != null);
        assertNull(error.get());
        assertTrue(sdk.isLoggedIn());

        // The server refuses the old access token with 401; the SDK refreshes it and repeats the call.
        String before = sdk.getSyrotraAuth().getTokenValue();
        server.expireAccessTokens();
        AtomicReference<Profile> profile = new AtomicReference<>();
        sdk.getProfileInteractor().getProfile(false, profile::set, error::set);
        await(() -> profile.get() != null || error.get() != null);
        assertNull(error.get());
        // The profile is the one for the number that signed in.
        assertEquals("+491701234567", profile.get().getMobile());
        assertNotNull(sdk.getSyrotraAuth().getTokenValue());
        // The token the SDK holds afterwards must differ from the one the server expired.
        assertNotEquals(before, sdk.getSyrotraAuth().getTokenValue());

        sdk.logOut();
        assertFalse(sdk.isLoggedIn());
    }

    @Test
    public void refusedTokensLeaveTheUserLoggedOut() throws Exception {
        SyrotraCommon sdk = SyrotraCommon.Companion.getInstance(RuntimeEnvironment.getApplication());
        sdk.enableTestMode();
        sdk.configure(server.baseUrl());
        AtomicReference<ApiError> error = new AtomicReference<>();
        AtomicReference<Boolean> signedIn = new AtomicReference<>();
        // Neither token is one the server issued.
        sdk.signIn("not-a-token", "not-a-refresh-token", 3600,
                () -> { signedIn.set(true); return Unit.INSTANCE; },
                e -> { error.set(e); return Unit.INSTANCE; });
        // The wait ends on whichever callback fires; signedIn must stay null, so only the error
        // callback may have run.
        await(() -> signedIn.get() != null || error.get() != null);
        assertNull(signedIn.get());
        assertFalse(sdk.isLoggedIn());
    }
}
