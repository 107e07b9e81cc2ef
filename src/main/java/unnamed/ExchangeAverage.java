package unnamed;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/** CryptoCompare generateAvg: the RAW and DISPLAY blocks of the averaged pair. */
public class ExchangeAverage {
    @SerializedName("RAW")
    private JsonObject raw;

    public JsonObject getRaw() { return raw; }
}
