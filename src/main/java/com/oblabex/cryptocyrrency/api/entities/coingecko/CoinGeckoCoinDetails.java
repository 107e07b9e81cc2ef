/*
 * A Gson target for one coin's detail answer. Most getters hide missing data behind defaults: 0
 * for numbers, "" for the description and "---" for dates, so screens can show the values without
 * null checks. Per-currency figures are looked up in maps keyed by lower-case currency codes.
 * getLinks and the name getters still return raw, possibly null, values.
 */
package com.oblabex.cryptocyrrency.api.entities.coingecko;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/** CoinGecko /coins/{id}: rank, description, links and market data keyed by lower-case currency. */
public class CoinGeckoCoinDetails {
    @SerializedName("id") private String id;
    @SerializedName("symbol") private String symbol;
    @SerializedName("name") private String name;
    /**
     * Boxed so that an absent or null rank can be told apart; getRank still turns it into 0.
     */
    @SerializedName("market_cap_rank") private Integer rank;
    @SerializedName("genesis_date") private String genesisDate;
    @SerializedName("description") private Map<String, String> description;
    @SerializedName("links") private Links links;
    @SerializedName("market_data") private MarketData marketData;

    public static class Links {
        @SerializedName("homepage") public List<String> homepage;
        @SerializedName("blockchain_site") public List<String> blockchainSite;
        @SerializedName("subreddit_url") public String subredditUrl;
        @SerializedName("twitter_screen_name") public String twitterScreenName;
        @SerializedName("repos_url") public Map<String, List<String>> reposUrl;
    }

    public static class MarketData {
        @SerializedName("current_price") public Map<String, Double> currentPrice;
        @SerializedName("ath") public Map<String, Double> ath;
        @SerializedName("ath_date") public Map<String, String> athDate;
        @SerializedName("market_cap") public Map<String, Double> marketCap;
        @SerializedName("total_volume") public Map<String, Double> totalVolume;
        @SerializedName("market_cap_change_24h_in_currency") public Map<String, Double> marketCapChange24h;
        @SerializedName("market_cap_change_percentage_24h_in_currency") public Map<String, Double> marketCapChange24hPercent;
        @SerializedName("total_supply") public Double totalSupply;
        @SerializedName("circulating_supply") public Double circulatingSupply;
    }

    /**
     * Shared lookup for the currency maps. For example, getPrice("USD") reads the key "usd". A
     * null map, a null currency or a missing key all give 0, so a real zero looks the same as no
     * data.
     */
    private static double of(Map<String, Double> m, String currency) {
        if (m == null || currency == null) return 0;
        Double v = m.get(currency.toLowerCase(Locale.ROOT));
        return v == null ? 0 : v;
    }

    public String getId() { return id; }

    public String getSymbol() { return symbol; }

    public String getName() { return name; }

    public int getRank() { return rank == null ? 0 : rank; }

    /**
     * Both a missing and an empty genesis date show "---".
     */
    public String getGenesisDate() { return genesisDate == null || genesisDate.isEmpty() ? "---" : genesisDate; }

    public String getDescription() {
        // Only the English text is used; other languages in the map are ignored.
        String d = description == null ? null : description.get("en");
        return d == null ? "" : d;
    }

    public Links getLinks() { return links; }

    public double getPrice(String currency) { return marketData == null ? 0 : of(marketData.currentPrice, currency); }

    public double getAth(String currency) { return marketData == null ? 0 : of(marketData.ath, currency); }

    /**
     * Cuts an ISO timestamp to its date, so "2021-11-10T14:24:11Z" becomes "2021-11-10". Strings
     * shorter than 10 characters are kept as they are, and a missing one becomes "---".
     */
    public String getAthDate(String currency) {
        String d = marketData == null || marketData.athDate == null ? null : marketData.athDate.get(currency.toLowerCase(Locale.ROOT));
        return d == null ? "---" : (d.length() >= 10 ? d.substring(0, 10) : d);
    }

    public double getMarketCap(String currency) { return marketData == null ? 0 : of(marketData.marketCap, currency); }

    public double getVolume24h(String currency) { return marketData == null ? 0 : of(marketData.totalVolume, currency); }

    public double getMarketCapChange24h(String currency) { return marketData == null ? 0 : of(marketData.marketCapChange24h, currency); }

    public double getMarketCapChange24hPercent(String currency) { return marketData == null ? 0 : of(marketData.marketCapChange24hPercent, currency); }

    /**
     * Supply figures are single numbers, not per-currency maps, so they take no currency argument.
     */
    public double getTotalSupply() { return marketData == null || marketData.totalSupply == null ? 0 : marketData.totalSupply; }

    public double getCirculatingSupply() { return marketData == null || marketData.circulatingSupply == null ? 0 : marketData.circulatingSupply; }
}
