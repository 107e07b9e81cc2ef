package app.common.data.domain.crypto_compare

import unnamed.ApiCall
import unnamed.ApiResponse
import unnamed.ExchangeAverageResponse
import unnamed.GetRequest
import unnamed.JsonPayload
import unnamed.MarketSummariesResponse
import unnamed.PriceHistoryResponse
import unnamed.PriceMultiFullResponse
import unnamed.QueryParam
import unnamed.RxSingle
import unnamed.TopPairsResponse

/**
 * Several endpoints appear twice, as ApiCall and as RxSingle. A change to a path or query name
 * must be mirrored in both variants.
 */
interface CryptoCompareApi {
    /**
     * relaxedValidation is fixed in the path, so callers supply only the symbol lists and the
     * exchange.
     */
    @GetRequest("/data/pricemultifull?relaxedValidation=true")
    fun getPriceMultiFull(@QueryParam("fsyms") fsyms: String,
                          @QueryParam("tsyms") tsyms: String,
                          @QueryParam("e") exchange: String): ApiCall<PriceMultiFullResponse>

    @GetRequest("/data/pricemultifull?relaxedValidation=true")
    fun getPriceMultiFullRx(@QueryParam("fsyms") fsyms: String,
                            @QueryParam("tsyms") tsyms: String,
                            @QueryParam("e") exchange: String): RxSingle<PriceMultiFullResponse>

    @GetRequest("/data/pricemulti?relaxedValidation=true")
    fun getPriceMultiRx(@QueryParam("fsyms") fsyms: String,
                        @QueryParam("tsyms") tsyms: String,
                        @QueryParam("e") exchange: String): RxSingle<ApiResponse<JsonPayload>>

    /**
     * The two getPrice overloads differ only in their third parameter. A String exchange selects
     * /data/price, and a Long timestamp selects /data/pricehistorical.
     */
    @GetRequest("/data/price")
    fun getPrice(@QueryParam("fsym") fsym: String,
                 @QueryParam("tsyms") tsyms: String,
                 @QueryParam("e") exchange: String): ApiCall<JsonPayload>

    @GetRequest("/data/pricehistorical")
    fun getPrice(@QueryParam("fsym") fsym: String,
                 @QueryParam("tsyms") tsyms: String,
                 @QueryParam("ts") timestamp: Long): ApiCall<JsonPayload>

    /**
     * The three history calls take identical parameters. Only the path differs, and it sets the
     * interval unit.
     */
    @GetRequest("/data/histominute")
    fun getMinutelyPriceHistory(@QueryParam("e") exchange: String,
                                @QueryParam("fsym") coin: String,
                                @QueryParam("limit") limit: Int,
                                @QueryParam("tsym") currency: String,
                                @QueryParam("aggregate") aggregate: Int): ApiCall<PriceHistoryResponse>

    @GetRequest("/data/histohour")
    fun getHourlyPriceHistory(@QueryParam("e") exchange: String,
                              @QueryParam("fsym") coin: String,
                              @QueryParam("limit") limit: Int,
                              @QueryParam("tsym") currency: String,
                              @QueryParam("aggregate") aggregate: Int): ApiCall<PriceHistoryResponse>

    @GetRequest("/data/histoday")
    fun getDailyPriceHistory(@QueryParam("e") exchange: String,
                             @QueryParam("fsym") coin: String,
                             @QueryParam("limit") limit: Int,
                             @QueryParam("tsym") currency: String,
                             @QueryParam("aggregate") aggregate: Int): ApiCall<PriceHistoryResponse>

    @GetRequest("/data/generateAvg")
    fun getDataFromExchange(@QueryParam("fsym") coin: String,
                            @QueryParam("tsym") tradesAgainst: String,
                            @QueryParam("e") exchange: String): ApiCall<ExchangeAverageResponse>

    @GetRequest("/data/exchanges/general")
    fun getExchangeGlobalData(@QueryParam("tsym") tsym: String): ApiCall<JsonPayload>

    /**
     * Takes no query parameters, unlike every other call here.
     */
    @GetRequest("/stats/rate/limit")
    fun getRateLimit(): ApiCall<JsonPayload>

    /**
     * Must stay in step with getMarketSummariesRx, which hits the same endpoint.
     */
    @GetRequest("/data/top/exchanges/full")
    fun getMarketSummaries(@QueryParam("fsym") coin: String,
                           @QueryParam("tsym") tradesAgainst: String,
                           @QueryParam("limit") limit: Int): ApiCall<MarketSummariesResponse>

    @GetRequest("/data/top/exchanges/full")
    fun getMarketSummariesRx(@QueryParam("fsym") coin: String,
                             @QueryParam("tsym") tradesAgainst: String,
                             @QueryParam("limit") limit: Int): RxSingle<MarketSummariesResponse>

    @GetRequest("/data/top/pairs")
    fun getTopPairs(@QueryParam("fsym") fsym: String,
                    @QueryParam("limit") limit: Int): ApiCall<TopPairsResponse>
}
