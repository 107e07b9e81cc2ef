/*
 * Turns CoinGecko's chart arrays into point objects. Each point is read through PointAdapter,
 * which expects a JSON array and keeps only its first two numbers.
 */
package com.oblabex.cryptocyrrency.api.entities.coingecko;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/** CoinGecko market_chart: "prices" and "total_volumes", each a list of [timestamp ms, value] pairs. */
public class CoinGeckoChart {
    @SerializedName("prices")
    private List<CoinGeckoChartPoint> prices;
    @SerializedName("total_volumes")
    private List<CoinGeckoChartPoint> volumes;

    public List<CoinGeckoChartPoint> getPrices() { return prices; }

    public List<CoinGeckoChartPoint> getVolumes() { return volumes; }

    /**
     * Binds the point type to the array form wherever Gson meets it, so both lists parse through
     * PointAdapter.
     */
    @JsonAdapter(PointAdapter.class)
    public static class CoinGeckoChartPoint {
        public long timestamp;
        public float value;
    }

    static class PointAdapter extends TypeAdapter<CoinGeckoChartPoint> {
        @Override
        public void write(JsonWriter out, CoinGeckoChartPoint p) throws IOException {
            out.beginArray().value(p.timestamp).value(p.value).endArray();
        }

        @Override
        public CoinGeckoChartPoint read(JsonReader in) throws IOException {
            CoinGeckoChartPoint p = new CoinGeckoChartPoint();
            in.beginArray();
            // Read as a double and then truncated, so 1.6e12 or a fractional millisecond value
            // still gives a whole timestamp.
            p.timestamp = (long) in.nextDouble();
            p.value = (float) in.nextDouble();
            while (in.hasNext()) in.skipValue();
            in.endArray();
            return p;
        }
    }
}
