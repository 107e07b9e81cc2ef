/*
 * A mutable alert setting: a random guid, an enabled flag, exchange and currency, a low and a high
 * float bound, and three more boolean flags. equals and hashCode cover every field, so two alerts
 * with the same guid but different bounds are unequal. The alert crosses Android component
 * boundaries as a Parcelable, which writes and reads its fields in one fixed order. clone gives a
 * field-by-field copy that keeps the guid.
 */
package com.oblabex.cryptocyrrency.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

public class AlertItemV2 implements Cloneable, Parcelable {
    private boolean enabled;
    private String exchange;
    private String currency;
    /**
     * Bounds start at 0, which anyValueSet treats as not set.
     */
    private float low;
    private float high;
    /**
     * Random UUID string assigned in the constructor. It survives clone and parcelling and changes
     * only through setGuid, so it stays the same while other fields are edited.
     */
    private String guid;
    private boolean panicMode;
    private boolean repeating;
    private boolean readLoud;

    public AlertItemV2() {
        // generate random id
        guid = UUID.randomUUID().toString();

        enabled = false;
        exchange = "AVG";
        currency = "USD";
        low = 0f;
        high = 0f;
        panicMode = false;
        repeating = false;
        readLoud = false;
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare makes NaN equal NaN and tells 0.0f apart from -0.0f, which matches
        // hashCode's use of floatToIntBits. A null guid, exchange or currency on either side
        // throws NullPointerException here.
        if (other == this) return true;
        if (!(other instanceof AlertItemV2)) return false;
        AlertItemV2 alert = (AlertItemV2) other;

        return  alert.guid.equals(this.guid) &&
                alert.enabled == this.enabled &&
                alert.exchange.equals(this.exchange) &&
                alert.currency.equals(this.currency) &&
                Float.compare(alert.low, this.low) == 0 &&
                Float.compare(alert.high, this.high) == 0 &&
                alert.panicMode == this.panicMode &&
                alert.repeating == this.repeating &&
                alert.readLoud == this.readLoud;
    }

    @Override
    public int hashCode() {
        // Folds the same fields as equals with the usual 17 and 31 multipliers, and int overflow
        // simply wraps. Any field added to equals must be added here too, or equal alerts could
        // hash differently in sets and maps.
        int hash = 17;
        hash = hash * 31 + guid.hashCode();
        hash = hash * 31 + (enabled ? 1 : 0);
        hash = hash * 31 + exchange.hashCode();
        hash = hash * 31 + currency.hashCode();
        hash = hash * 31 + Float.floatToIntBits(low);
        hash = hash * 31 + Float.floatToIntBits(high);
        hash = hash * 31 + (panicMode ? 1 : 0);
        hash = hash * 31 + (repeating ? 1 : 0);
        hash = hash * 31 + (readLoud ? 1 : 0);
        return hash;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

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
     * True when either bound is non-zero: low 0 and high 50000 gives true, and both 0 gives false.
     * Float.compare ranks -0.0f apart from 0.0f, so a bound of -0.0f also counts as set.
     */
    public boolean anyValueSet() {
        return  Float.compare(high, 0f) != 0 ||
                Float.compare(low, 0f) != 0;
    }

    /**
     * Object.clone copies each field. The strings are shared but immutable, and the copy keeps the
     * same guid, so it equals the original until one of them is edited.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Android calls this Creator to rebuild alerts from a Parcel through the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<AlertItemV2> CREATOR = new Parcelable.Creator<AlertItemV2>() {
        public AlertItemV2 createFromParcel(Parcel in) {
            return new AlertItemV2(in);
        }

        public AlertItemV2[] newArray(int size) {
            return new AlertItemV2[size];
        }
    };

    /**
     * 0 means the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel has no field names, so this order must match the Parcel constructor exactly. Each
     * boolean is written as one byte, 1 or 0.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeByte((byte) (this.enabled ? 1 : 0));
        out.writeString(exchange);
        out.writeString(currency);
        out.writeFloat(low);
        out.writeFloat(high);
        out.writeString(guid);
        out.writeByte((byte) (panicMode ? 1 : 0));
        out.writeByte((byte) (repeating ? 1 : 0));
        out.writeByte((byte) (readLoud ? 1 : 0));
    }

    /**
     * Reads back in writeToParcel's order, and each flag is true only when its byte equals 1.
     */
    private AlertItemV2(Parcel in) {
        enabled      	= (in.readByte() == 1);
        exchange      	= in.readString();
        currency      	= in.readString();
        low        		= in.readFloat();
        high        	= in.readFloat();
        guid   			= in.readString();
        panicMode   	= (in.readByte() == 1);
        repeating   	= (in.readByte() == 1);
        readLoud        = (in.readByte() == 1);
    }
}
