/*
 * A mutable alert setting that names its coin by coinSym and coinSlug, with exchange, currency,
 * low and high float bounds, a random guid and four boolean flags. The constructor takes the coin
 * and reads the currency from SharedPreferencesInstance. equals and hashCode cover every field,
 * including the coin. The alert travels as a Parcelable whose field order starts with guid and
 * ends with enabled. That order differs from AlertItemV2, so a parcel written by one type cannot
 * be read back as the other.
 */
package com.oblabex.cryptocyrrency.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

public class AlertItemV3 implements Cloneable, Parcelable {
    private boolean enabled;
    private String exchange;
    private String currency;
    private String coinSym;
    private String coinSlug;
    private float low;
    private float high;
    private String guid;
    private boolean panicMode;
    private boolean repeating;
    private boolean readLoud;

    /**
     * SharedPreferencesInstance.init must have run first, because getCurrency reads the stored
     * preferences. With no saved currency, the value comes from the device locale, or USD.
     */
    public AlertItemV3(String coinSym, String coinSlug) {
        // generate random id
        guid = UUID.randomUUID().toString();

        this.coinSym = coinSym;
        this.coinSlug = coinSlug;
        exchange = "AVG";
        currency = SharedPreferencesInstance.getCurrency();
        low = 0f;
        // Both bounds start at 0, so anyValueSet is false until one bound is set.
        high = 0f;
        panicMode = false;
        repeating = false;
        readLoud = false;
        enabled = false;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AlertItemV3)) return false;
        AlertItemV3 alert = (AlertItemV3) other;

        // Every field takes part, the coin fields included, so the same coin with another slug is
        // unequal. A null string field on either side throws NullPointerException. Floats go
        // through Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
        return  alert.guid.equals(this.guid) &&
                alert.coinSym.equals(this.coinSym) &&
                alert.coinSlug.equals(this.coinSlug) &&
                alert.exchange.equals(this.exchange) &&
                alert.currency.equals(this.currency) &&
                Float.compare(alert.low, this.low) == 0 &&
                Float.compare(alert.high, this.high) == 0 &&
                alert.panicMode == this.panicMode &&
                alert.repeating == this.repeating &&
                alert.readLoud == this.readLoud &&
                alert.enabled == this.enabled;
    }

    @Override
    public int hashCode() {
        // Uses the same fields in the same order as equals, which keeps equal alerts hashing
        // alike. Any field added to equals belongs here as well.
        int hash = 17;
        hash = hash * 31 + guid.hashCode();
        hash = hash * 31 + coinSym.hashCode();
        hash = hash * 31 + coinSlug.hashCode();
        hash = hash * 31 + exchange.hashCode();
        hash = hash * 31 + currency.hashCode();
        hash = hash * 31 + Float.floatToIntBits(low);
        hash = hash * 31 + Float.floatToIntBits(high);
        hash = hash * 31 + (panicMode ? 1 : 0);
        hash = hash * 31 + (repeating ? 1 : 0);
        hash = hash * 31 + (readLoud ? 1 : 0);
        hash = hash * 31 + (enabled ? 1 : 0);
        return hash;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getCoinSym() {
        return coinSym;
    }

    public void setCoinSym(String coinSym) { this.coinSym = coinSym; }

    public String getCoinSlug() { return coinSlug; }

    public void setCoinSlug(String coinSlug) { this.coinSlug = coinSlug; }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public float getLow() {
        return low;
    }

    public void setLow(float low) {
        this.low = low;
    }

    public float getHigh() {
        return high;
    }

    public void setHigh(float high) {
        this.high = high;
    }

    public boolean isPanicMode() {
        return panicMode;
    }

    public void setPanicMode(boolean panicMode) {
        this.panicMode = panicMode;
    }

    public boolean isRepeating() {
        return repeating;
    }

    public void setRepeating(boolean repeating) {
        this.repeating = repeating;
    }

    public boolean isReadLoud() {
        return readLoud;
    }

    public void setReadLoud(boolean speak) {
        readLoud = speak;
    }

    /**
     * True once either bound is non-zero: high 50000 and low 0 gives true, and both 0 gives false.
     * A bound of -0.0f also counts as set, because Float.compare ranks it apart from 0.0f.
     */
    public boolean anyValueSet() {
        return  Float.compare(high, 0f) != 0 ||
                Float.compare(low, 0f) != 0;
    }

    /**
     * A field-by-field copy with the same guid and coin, so it equals the original until one copy
     * is changed. Strings are shared, but they are immutable.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Android rebuilds alerts through this Creator, which calls the private Parcel constructor.
     */
    public static final Parcelable.Creator<AlertItemV3> CREATOR = new Parcelable.Creator<AlertItemV3>() {
        public AlertItemV3 createFromParcel(Parcel in) {
            return new AlertItemV3(in);
        }

        public AlertItemV3[] newArray(int size) {
            return new AlertItemV3[size];
        }
    };

    /**
     * 0 means no file descriptors are in the parcel.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor depends on this order: guid and the four strings, then the two
     * floats, then the four flags as bytes of 1 or 0. Reordering, adding or removing a field means
     * changing both places together.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(guid);
        out.writeString(coinSym);
        out.writeString(coinSlug);
        out.writeString(exchange);
        out.writeString(currency);
        out.writeFloat(low);
        out.writeFloat(high);
        out.writeByte((byte) (panicMode ? 1 : 0));
        out.writeByte((byte) (repeating ? 1 : 0));
        out.writeByte((byte) (readLoud ? 1 : 0));
        out.writeByte((byte) (enabled ? 1 : 0));
    }

    /**
     * Mirrors writeToParcel's order, and a flag byte is true only when it equals 1.
     */
    private AlertItemV3(Parcel in) {
        guid        = in.readString();
        coinSym     = in.readString();
        coinSlug    = in.readString();
        exchange    = in.readString();
        currency    = in.readString();
        low        	= in.readFloat();
        high        = in.readFloat();
        panicMode   = (in.readByte() == 1);
        repeating   = (in.readByte() == 1);
        readLoud    = (in.readByte() == 1);
        enabled     = (in.readByte() == 1);
    }
}
