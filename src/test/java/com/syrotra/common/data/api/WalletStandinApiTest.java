/*
 * Runs a local WalletServer per test and drives it over HTTP through the SDK's own Retrofit API
 * interfaces. start builds a Retrofit whose OkHttp interceptor reads the accessToken field at each
 * request. signIn writes that field on success, so it must run before any authenticated call, and
 * a test can swap the token midway. Calls are consumed with RxJava2 blockingFirst, so a non-2xx
 * reply is thrown as a retrofit HttpException, which status unwraps. The tests cover a crypto
 * send, token expiry and refresh, a wrong confirmation code, paying an offer twice and a Kokard
 * card load.
 */
package com.syrotra.common.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syrotra.cards.data.api.CardsApiInterfaces;
import com.syrotra.cards.screens.loadCard.domain.dto.LoadCardDataResponse;
import com.syrotra.cards.screens.loadCard.domain.dto.LoadCardOfferRequest;
import com.syrotra.common.data.api.exchange.ApiExchangeInInterfaces;
import com.syrotra.common.data.api.exchange.offer.ExchangeOfferRequest;
import com.syrotra.common.data.api.history.HistoryItem;
import com.syrotra.common.data.api.sendCrypto.SendCryptoApiInterfaces;
import com.syrotra.common.data.api.sendCrypto.send.SendCryptoRequest;
import com.syrotra.common.data.api.syrotraProfile.SyrotraProfileApiInterfaces;
import com.syrotra.common.data.api.token.TokenApiInterfaces;
import com.syrotra.common.data.api.wallets.WalletApiInterfaces;
import com.syrotra.common.data.api.wallets.list.Wallet;
import com.syrotra.common.domain.dto.SignInResponse;

import java.math.BigDecimal;
import java.util.Collections;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import standin.walletserver.WalletServer;

/** The stand-in wallet backend through the SDK's own API interfaces. */
public class WalletStandinApiTest {
    private WalletServer server;
    /**
     * Bearer token for every Retrofit call; while null, the interceptor sends no Authorization
     * header.
     */
    private String accessToken;
    private Retrofit retrofit;

    @Before
    public void start() throws Exception {
        // Port 0 is passed; every client below takes its address from server.baseUrl() rather than
        // a fixed port.
        server = WalletServer.start(0);
        // The interceptor reads accessToken when each request is made, not when the client is
        // built, so a later assignment to the field applies to the same Retrofit instance.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request.Builder request = chain.request().newBuilder();
            if (accessToken != null) request.header("Authorization", "Bearer " + accessToken);
            return chain.proceed(request.build());
        }).build();
        // The Gson converter maps the SDK DTOs, and the RxJava2 adapter lets the interfaces return
        // Observables that the tests block on.
        retrofit = new Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    }

    @After
    public void stop() {
        // A fresh server is started for each test, so balances and codes from one test never carry
        // into the next.
        server.stop();
    }

    /**
     * Posts a multipart password grant with a fixed password, using a bare OkHttpClient so no old
     * bearer token is attached. The optional code goes in X-ConfirmationCode. The parsed body is
     * returned on failure too, so callers can read refresh_token or check that access_token is
     * absent. A non-JSON body makes the parse throw.
     */
    private JsonObject signIn(String phone, String code) throws Exception {
        Request.Builder request = new Request.Builder().url(server.baseUrl() + "oauth/token")
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("grant_type", "password")
                        .addFormDataPart("username", phone).addFormDataPart("password", "demo1234").build());
        if (code != null) request.header("X-ConfirmationCode", code);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // Only a successful reply replaces the token; a refused or two-step reply leaves the
            // previous value (null on first use).
            if (response.isSuccessful()) accessToken = body.get("access_token").getAsString();
            return body;
        }
    }

    /**
     * Lists wallets through the authenticated Retrofit and returns the first balance whose
     * currency matches; with no match it fails the test. An HTTP error from getWallets propagates
     * as HttpException, which the expired-token test relies on.
     */
    private BigDecimal balance(String currency) {
        for (Wallet wallet : retrofit.create(WalletApiInterfaces.class).getWallets().blockingFirst().getWallets()) {
            if (currency.equals(wallet.getCurrency())) return wallet.getBalance();
        }
        throw new AssertionError("no " + currency + " wallet");
    }

    /**
     * Casts without checking, so any other Throwable would raise ClassCastException; every caller
     * passes a caught HttpException.
     */
    private static int status(Throwable error) {
        return ((HttpException) error).code();
    }

    @Test
    public void sendLowersTheBalanceAndAddsHistory() throws Exception {
        signIn("+491701234567", null);
        BigDecimal before = balance("BTC");
        // A fixed destination address; the same value goes to the fee quote and to the request.
        String address = "bc1qxy2kgdygjrsqtzq2n0yrf2493p83kkfjhx0wlh";
        SendCryptoApiInterfaces send = retrofit.create(SendCryptoApiInterfaces.class);
        // The fee is quoted first because the request carries it and the balance check subtracts
        // it.
        BigDecimal fee = send.getFeeSendByWallet("BTC", new BigDecimal("0.01"), address).blockingFirst().getFee();
        SendCryptoRequest request = new SendCryptoRequest(address, new BigDecimal("0.01"), "BTC", "", "", fee, "");
        // The same request object is validated and then sent.
        assertTrue(send.validateSend(request).blockingFirst().getPossibleToExecute());
        send.sendCrypto(request).blockingFirst();

        // compareTo ignores scale where equals does not (1.50 vs 1.5), so the server may return
        // any scale. For example, with 1.0 before and a 0.0001 fee the expected balance is 0.9899.
        assertEquals(0, before.subtract(new BigDecimal("0.01")).subtract(fee).compareTo(balance("BTC")));
        // History is read as raw JSON with the header set by hand; element 0 is taken as the
        // newest entry.
        Request history = new Request.Builder().url(server.baseUrl() + "v1/history?offset=0&size=20")
                .header("Authorization", "Bearer " + accessToken).build();
        try (Response response = new OkHttpClient().newCall(history).execute()) {
            JsonObject newest = JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonArray("history").get(0).getAsJsonObject();
            assertEquals("PAYOUT_WALLET", newest.get("historyOperationType").getAsString());
        }
    }

    @Test
    public void anExpiredTokenIsRefusedAndRefreshed() throws Exception {
        // The refresh token is kept from the sign-in body because the field only holds the access
        // token.
        String refresh = signIn("+491701234567", null).get("refresh_token").getAsString();
        // After this the server refuses the current access token, so balance must fail with 401
        // before any refresh.
        server.expireAccessTokens();
        try {
            balance("BTC");
            fail("an expired token was taken");
        } catch (HttpException expected) {
            assertEquals(401, status(expected));
        }
        // The refused token is kept so the refresh can be shown to issue a different one.
        String expired = accessToken;
        // The interceptor still attaches the expired bearer here; the refresh token travels as a
        // form part.
        SignInResponse refreshed = retrofit.create(TokenApiInterfaces.class).refreshToken(
                MultipartBody.Part.createFormData("grant_type", "refresh_token"),
                MultipartBody.Part.createFormData("refresh_token", refresh)).blockingFirst();
        // Set by hand because signIn is not used, so the next balance call carries the new token.
        accessToken = refreshed.getAccess_token();
        assertNotEquals(expired, accessToken);
        assertTrue(balance("BTC").signum() > 0);
    }

    @Test
    public void aWrongConfirmationCodeIsRefused() throws Exception {
        // This number needs a second factor: the first attempt returns no access_token, so
        // accessToken stays null until the next line sends server.lastCode().
        assertTrue("two-step sign-in needs the mailed code", !signIn("+447700900123", null).has("access_token"));
        signIn("+447700900123", server.lastCode());
        SyrotraProfileApiInterfaces profile = retrofit.create(SyrotraProfileApiInterfaces.class);
        // Asks the server to issue a fresh code for disabling MFA.
        profile.disableMfaMethod().blockingFirst();
        try {
            profile.disableMfaMethodConfirm("000000").blockingFirst();
            fail("a wrong code was taken");
        } catch (HttpException expected) {
            assertEquals(400, status(expected));
        }
        // The code is read only after the refused attempt and must still be accepted.
        profile.disableMfaMethodConfirm(server.lastCode()).blockingFirst();
    }

    @Test
    public void anOfferCannotBePaidTwice() throws Exception {
        signIn("+491701234567", null);
        ApiExchangeInInterfaces exchange = retrofit.create(ApiExchangeInInterfaces.class);
        String offerId = exchange.createOffer(new ExchangeOfferRequest(null, new BigDecimal("0.01"), BigDecimal.ZERO, "BTC", "ETH"))
                .blockingFirst().getOfferId();
        // Captured after the first payment, so the second, refused payment can be shown to leave
        // BTC unchanged.
        BigDecimal afterFirst;
        exchange.payOffer(offerId).blockingFirst();
        afterFirst = balance("BTC");
        try {
            exchange.payOffer(offerId).blockingFirst();
            fail("an offer was paid twice");
        } catch (HttpException expected) {
            assertEquals(400, status(expected));
        }
        // compareTo again, so a difference in scale alone does not fail the check.
        assertEquals(0, afterFirst.compareTo(balance("BTC")));
    }

    @Test
    public void aKokardLoadIsSentAsALoad() throws Exception {
        // Signs in with a separate number from the other tests.
        signIn("+491761234567", null);
        CardsApiInterfaces cards = retrofit.create(CardsApiInterfaces.class);
        LoadCardOfferRequest load = new LoadCardOfferRequest();
        load.setAmount(new LoadCardDataResponse.AmountAll("EUR", new BigDecimal("20")));
        load.setFromCurrency("BTC");
        load.setToCurrency("EUR");
        // The offer id from createKokardOffer is what createKokardTransfer executes; both calls
        // block, so the history read below sees the transfer.
        cards.createKokardTransfer(cards.createKokardOffer(load).blockingFirst().getOfferId()).blockingFirst();
        assertEquals(HistoryItem.HistoryOperationType.CARD_LOAD,
                cards.getKokardCardHistory().blockingFirst().getHistory().get(0).getHistoryOperationType());
    }
}
