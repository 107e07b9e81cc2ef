/*
 * Maps CryptoCompare's upper-case RAW keys onto fields. The numeric getters turn absent values
 * into 0 through d(), so callers can do arithmetic on them directly. Setters let callers overwrite
 * the market, quote symbol, price, quote volume and changes on a parsed row. The favorite flag is
 * kept beside the parsed data but never comes from it.
 */
package com.oblabex.cryptocyrrency.api.entities.cryptocompare;

import com.google.gson.annotations.SerializedName;

/** One pair on one exchange, as CryptoCompare's RAW rows give it (price, changes, 24 h volumes). */
public class CryptoCompareExchange {
    @SerializedName("MARKET") private String mARKET;
    @SerializedName("FROMSYMBOL") private String fROMSYMBOL;
    @SerializedName("TOSYMBOL") private String tOSYMBOL;
    @SerializedName("PRICE") private Double pRICE;
    @SerializedName("LASTUPDATE") private Long lASTUPDATE;
    @SerializedName("VOLUME24HOUR") private Double vOLUME24HOUR;
    @SerializedName("VOLUME24HOURTO") private Double vOLUME24HOURTO;
    @SerializedName("CHANGE24HOUR") private Double cHANGE24HOUR;
    @SerializedName("CHANGEPCT24HOUR") private Double cHANGEPCT24HOUR;
    @SerializedName("CHANGEPCTHOUR") private Double cHANGEPCTHOUR;

    /**
     * Turns null into 0. For example, a row without CHANGEPCTHOUR reports 0 for its hourly change.
     */
    private static double d(Double v) { return v == null ? 0 : v; }

    public String getMARKET() { return mARKET; }

    public void setMARKET(String v) { mARKET = v; }

    public String getFROMSYMBOL() { return fROMSYMBOL; }

    public String getTOSYMBOL() { return tOSYMBOL; }

    public void setTOSYMBOL(String v) { tOSYMBOL = v; }

    public Double getPRICE() { return d(pRICE); }

    public void setPRICE(Double v) { pRICE = v; }

    /**
     * Unlike the other getters, this one works on a Long and turns null into 0L.
     */
    public Long getLASTUPDATE() { return lASTUPDATE == null ? 0L : lASTUPDATE; }

    public Double getVOLUME24HOUR() { return d(vOLUME24HOUR); }

    public Double getVOLUME24HOURTO() { return d(vOLUME24HOURTO); }

    public void setVOLUME24HOURTO(Double v) { vOLUME24HOURTO = v; }

    public Double getCHANGE24HOUR() { return d(cHANGE24HOUR); }

    public void setCHANGE24HOUR(Double v) { cHANGE24HOUR = v; }

    public Double getCHANGEPCT24HOUR() { return d(cHANGEPCT24HOUR); }

    public void setCHANGEPCT24HOUR(Double v) { cHANGEPCT24HOUR = v; }

    public Double getCHANGEPCTHOUR() { return d(cHANGEPCTHOUR); }

    /** Whether the user starred this pair (kept locally, not part of the answer). */
    private transient boolean favorite;

    /**
     * Being transient, the flag starts false on every freshly parsed row, so a caller has to set
     * it again after each refresh.
     */
    public boolean isFavorite() { return favorite; }

    public void setFavorite(boolean favorite) { this.favorite = favorite; }
}
