/*
 * Declares the market-data endpoints for current and historical prices, minute, hour and day
 * history, exchange averages, exchange data, rate limits, top exchanges and top pairs. A Call
 * method returns a request that the caller must enqueue or execute, while a Single method runs
 * only when subscribed. Every path starts with a slash, so Retrofit resolves it against the host
 * root and drops any path on the base URL.
 */
package app.common.data.domain.crypto_compare

import retrofit2.Call
import retrofit2.Response
import unnamed.ExchangeAverageResponse
import retrofit2.http.GET
import com.google.gson.JsonObject
import unnamed.MarketSummariesResponse
import unnamed.PriceHistoryResponse
import unnamed.PriceMultiFullResponse
import retrofit2.http.Query
import io.reactivex.Single
import unnamed.TopPairsResponse

/**
 * Several endpoints appear twice, as Call and as Single. A change to a path or query name
 * must be mirrored in both variants.
 */
interface CryptoCompareApi {
    /**
     * The fixed relaxedValidation query stays in the URL, and Retrofit appends fsyms, tsyms and e
     * after it.
     */
    @GET("/data/pricemultifull?relaxedValidation=true")
    fun getPriceMultiFull(@Query("fsyms") fsyms: String,
                          @Query("tsyms") tsyms: String,
                          @Query("e") exchange: String): Call<PriceMultiFullResponse>

    @GET("/data/pricemultifull?relaxedValidation=true")
    fun getPriceMultiFullRx(@Query("fsyms") fsyms: String,
                            @Query("tsyms") tsyms: String,
                            @Query("e") exchange: String): Single<PriceMultiFullResponse>

    /**
     * Wrapping the body in Response means an HTTP error status is still emitted as a value, so
     * callers must check isSuccessful and the body themselves; only transport failures reach
     * onError.
     */
    @GET("/data/pricemulti?relaxedValidation=true")
    fun getPriceMultiRx(@Query("fsyms") fsyms: String,
                        @Query("tsyms") tsyms: String,
                        @Query("e") exchange: String): Single<Response<JsonObject>>

    /**
     * This overloads the next method: a String third argument selects the current-price path with
     * an exchange, and a Long selects the historical path with a timestamp.
     */
    @GET("/data/price")
    fun getPrice(@Query("fsym") fsym: String,
                 @Query("tsyms") tsyms: String,
                 @Query("e") exchange: String): Call<JsonObject>

    @GET("/data/pricehistorical")
    fun getPrice(@Query("fsym") fsym: String,
                 @Query("tsyms") tsyms: String,
                 @Query("ts") timestamp: Long): Call<JsonObject>

    /**
     * Minute, hour and day history share these five queries and differ only in path; a Call can be
     * executed once, so a retry needs clone().
     */
    @GET("/data/histominute")
    fun getMinutelyPriceHistory(@Query("e") exchange: String,
                                @Query("fsym") coin: String,
                                @Query("limit") limit: Int,
                                @Query("tsym") currency: String,
                                @Query("aggregate") aggregate: Int): Call<PriceHistoryResponse>

    @GET("/data/histohour")
    fun getHourlyPriceHistory(@Query("e") exchange: String,
                              @Query("fsym") coin: String,
                              @Query("limit") limit: Int,
                              @Query("tsym") currency: String,
                              @Query("aggregate") aggregate: Int): Call<PriceHistoryResponse>

    @GET("/data/histoday")
    fun getDailyPriceHistory(@Query("e") exchange: String,
                             @Query("fsym") coin: String,
                             @Query("limit") limit: Int,
                             @Query("tsym") currency: String,
                             @Query("aggregate") aggregate: Int): Call<PriceHistoryResponse>

    @GET("/data/generateAvg")
    fun getDataFromExchange(@Query("fsym") coin: String,
                            @Query("tsym") tradesAgainst: String,
                            @Query("e") exchange: String): Call<ExchangeAverageResponse>

    @GET("/data/exchanges/general")
    fun getExchangeGlobalData(@Query("tsym") tsym: String): Call<JsonObject>

    @GET("/stats/rate/limit")
    fun getRateLimit(): Call<JsonObject>

    @GET("/data/top/exchanges/full")
    fun getMarketSummaries(@Query("fsym") coin: String,
                           @Query("tsym") tradesAgainst: String,
                           @Query("limit") limit: Int): Call<MarketSummariesResponse>

    @GET("/data/top/exchanges/full")
    fun getMarketSummariesRx(@Query("fsym") coin: String,
                             @Query("tsym") tradesAgainst: String,
                             @Query("limit") limit: Int): Single<MarketSummariesResponse>

    @GET("/data/top/pairs")
    fun getTopPairs(@Query("fsym") fsym: String,
                    @Query("limit") limit: Int): Call<TopPairsResponse>
}
