/*
 * Gson holder for one "RAW" quote object, with one public field per JSON key. Each field is named
 * after its key with the first letter lowercased.
 */
package com.oblabex.cryptocyrrency.api.entities.cryptocompare;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CryptoCompareRAW {
    /**
     * Numbers are boxed Double and Integer. A key missing from the JSON leaves its field null, and
     * unboxing that field to a primitive throws NullPointerException.
     */
    @SerializedName("PRICE")
    @Expose
    public Double pRICE;
    @SerializedName("LASTUPDATE")
    @Expose
    public Integer lASTUPDATE;
    @SerializedName("LASTVOLUME")
    @Expose
    public Double lASTVOLUME;
    @SerializedName("LASTVOLUMETO")
    @Expose
    public Double lASTVOLUMETO;
    /**
     * The trade id, market and symbol fields are kept as strings and are not parsed further here.
     */
    @SerializedName("LASTTRADEID")
    @Expose
    public String lASTTRADEID;
    @SerializedName("VOLUME24HOUR")
    @Expose
    public Double vOLUME24HOUR;
    @SerializedName("VOLUME24HOURTO")
    @Expose
    public Double vOLUME24HOURTO;
    @SerializedName("OPEN24HOUR")
    @Expose
    public Double oPEN24HOUR;
    @SerializedName("HIGH24HOUR")
    @Expose
    public Double hIGH24HOUR;
    @SerializedName("LOW24HOUR")
    @Expose
    public Double lOW24HOUR;
    @SerializedName("LASTMARKET")
    @Expose
    public String lASTMARKET;
    @SerializedName("CHANGE24HOUR")
    @Expose
    public Double cHANGE24HOUR;
    @SerializedName("CHANGEPCT24HOUR")
    @Expose
    public Double cHANGEPCT24HOUR;
    @SerializedName("CHANGEDAY")
    @Expose
    public Double cHANGEDAY;
    @SerializedName("CHANGEPCTDAY")
    @Expose
    public Double cHANGEPCTDAY;
    @SerializedName("FROMSYMBOL")
    @Expose
    public String fROMSYMBOL;
    @SerializedName("TOSYMBOL")
    @Expose
    public String tOSYMBOL;
    /**
     * FLAGS is kept as a plain Integer; no bits of it are read in this class.
     */
    @SerializedName("FLAGS")
    @Expose
    public Integer fLAGS;
    @SerializedName("MARKET")
    @Expose
    public String mARKET;
}
