/*
 * Wraps one history request. Callers check isError before trusting getData.
 */
package com.oblabex.cryptocyrrency.api.entities.cryptocompare;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** CryptoCompare history answer: "Response" is "Error" (with "Message") for an unknown pair. */
public class CryptoCompareHistoricPricesResponse {
    @SerializedName("Response") private String response;
    @SerializedName("Message") private String message;
    @SerializedName("TimeFrom") private long timeFrom;
    @SerializedName("TimeTo") private long timeTo;
    @SerializedName("Data") private List<CryptoCompareDatum> data;

    public String getResponse() { return response; }

    public String getMessage() { return message; }

    /**
     * An exact, case-sensitive match. A null or any other Response value counts as success.
     */
    public boolean isError() { return "Error".equals(response); }

    public long getTimeFrom() { return timeFrom; }

    public long getTimeTo() { return timeTo; }

    /**
     * A missing Data gives a new empty list each call. Adding to that list does not change the
     * response.
     */
    public List<CryptoCompareDatum> getData() { return data == null ? new ArrayList<>() : data; }
}
