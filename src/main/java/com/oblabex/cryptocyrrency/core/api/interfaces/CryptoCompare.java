/*
 * Declares Retrofit GET requests on the CryptoCompare data API for price history, current and
 * historic prices, exchange summaries, top pairs and rate-limit stats. Typed replies are parsed
 * into entity classes, while replies keyed by symbols come back as raw JsonObject for the caller
 * to read. Rx variants without a Response wrapper signal HTTP errors through onError.
 */
package com.oblabex.cryptocyrrency.core.api.interfaces;

import com.oblabex.cryptocyrrency.api.entities.cryptocompare.CryptoCompareHistoricPricesResponse;
import com.google.gson.JsonObject;
import unnamed.ExchangeAverage;
import io.reactivex.Observable;
import com.oblabex.cryptocyrrency.api.entities.cryptocompare.CryptoCompareMarketSummariesResponse;
import com.oblabex.cryptocyrrency.api.entities.cryptocompare.CryptoComparePriceMultiFull;
import retrofit2.Response;
import retrofit2.http.Query;
import retrofit2.http.GET;
import com.oblabex.cryptocyrrency.api.entities.cryptocompare.CryptoCompareExchangesPairsResponse;
import retrofit2.Call;
import com.oblabex.cryptocyrrency.api.entities.cryptocompare.CryptoCompareTopPairsResponse;

public interface CryptoCompare {

    /**
     * Daily, hourly and minutely history share one parameter set, so a caller switches granularity
     * by choosing the method; limit and aggregate are passed through unchanged.
     */
    @GET("/data/histoday")
    Call<CryptoCompareHistoricPricesResponse> getDailyPriceHistory(@Query("e") String exchange, @Query("fsym") String fromSymbol, @Query("limit") int limit, @Query("tsym") String toSymbol, @Query("aggregate") int aggregate);

    @GET("/data/generateAvg")
    Call<ExchangeAverage> getDataFromExchange(@Query("fsym") String fromSymbol, @Query("tsym") String toSymbol, @Query("e") String exchange);

    @GET("/data/exchanges/general")
    Call<JsonObject> getExchangeGlobalData(@Query("tsym") String toSymbol);

    @GET("/data/histohour")
    Call<CryptoCompareHistoricPricesResponse> getHourlyPriceHistory(@Query("e") String exchange, @Query("fsym") String fromSymbol, @Query("limit") int limit, @Query("tsym") String toSymbol, @Query("aggregate") int aggregate);

    @GET("/data/top/exchanges/full")
    Call<CryptoCompareMarketSummariesResponse> getMarketSummaries(@Query("fsym") String fromSymbol, @Query("tsym") String toSymbol, @Query("limit") int limit);

    @GET("/data/top/exchanges/full")
    Observable<CryptoCompareMarketSummariesResponse> getMarketSummariesRx(@Query("fsym") String fromSymbol, @Query("tsym") String toSymbol, @Query("limit") int limit);

    @GET("/data/histominute")
    Call<CryptoCompareHistoricPricesResponse> getMinutelyPriceHistory(@Query("e") String exchange, @Query("fsym") String fromSymbol, @Query("limit") int limit, @Query("tsym") String toSymbol, @Query("aggregate") int aggregate);

    /**
     * The two getPrice overloads differ only in the third argument: a long timestamp selects the
     * historical endpoint and a String exchange selects the current one. A literal null can only
     * bind to the String form.
     */
    @GET("/data/pricehistorical")
    Call<JsonObject> getPrice(@Query("fsym") String fromSymbol, @Query("tsyms") String toSymbols, @Query("ts") long timestamp);

    @GET("/data/price")
    Call<JsonObject> getPrice(@Query("fsym") String fromSymbol, @Query("tsyms") String toSymbols, @Query("e") String exchange);

    /**
     * Retrofit appends the annotated query parameters after the relaxedValidation flag that is
     * already fixed in the path.
     */
    @GET("/data/pricemultifull?relaxedValidation=true")
    Call<CryptoComparePriceMultiFull> getPriceMultiFull(@Query("fsyms") String fromSyms,@Query("tsyms") String toSyms, @Query("e") String exchange);

    @GET("/data/pricemultifull?relaxedValidation=true")
    Observable<CryptoComparePriceMultiFull> getPriceMultiFullRx(@Query("fsyms") String fromSyms,@Query("tsyms") String toSyms, @Query("e") String exchange);

    /**
     * Unlike getPriceMultiFullRx, this wraps replies in Response, so non-success statuses reach
     * onNext instead of onError.
     */
    @GET("/data/pricemulti?relaxedValidation=true")
    Observable<Response<JsonObject>> getPriceMultiRx(@Query("fsyms") String fromSyms,@Query("tsyms") String toSyms, @Query("e") String exchange);

    @GET("/stats/rate/limit")
    Call<JsonObject> getRateLimit();

    /**
     * Unlike most requests here, this sends no exchange or target symbol, only the base symbol and
     * a result limit.
     */
    @GET("/data/top/pairs")
    Call<CryptoCompareTopPairsResponse> getTopPairs(@Query("fsym") String fromSymbol, @Query("limit") int limit);

    /** Every exchange with its pairs (Data: exchange -> {pairs: {base: {tsyms: {...}}}}). */
    @GET("/data/all/exchanges")
    Call<CryptoCompareExchangesPairsResponse> getExchangePairs();

}
