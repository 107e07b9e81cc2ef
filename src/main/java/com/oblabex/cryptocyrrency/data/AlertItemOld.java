/*
 * Alert record without a coin symbol or slug, holding a guid, an exchange defaulting to "AVG", a
 * currency fixed at "USD", low and high limits, and four flags. It supports value equality,
 * shallow cloning and Parcelable transfer. Its parcel layout puts enabled first and guid sixth,
 * which differs from AlertItem's, so a parcel written by one type cannot be read as the other.
 */
package com.oblabex.cryptocyrrency.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

public class AlertItemOld implements Cloneable, Parcelable {
    private boolean enabled;
    private String exchange;
    private String currency;
    private float low;
    private float high;
    private String guid;
    private boolean panicMode;
    private boolean repeating;
    private boolean readLoud;

    /**
     * Unlike AlertItem, the currency here is a fixed "USD" and not read from preferences. All
     * flags start false and both limits start at 0.
     */
    public AlertItemOld() {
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

    /**
     * Compares all nine fields. The other item's string fields must be non-null, because equals is
     * called on them.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof AlertItemOld)) { return false; }

        AlertItemOld old = (AlertItemOld) obj;

        return old.guid.equals(this.guid)
                && old.enabled == this.enabled
                && old.exchange.equals(this.exchange)
                && old.currency.equals(this.currency)
                && Float.compare(old.low, this.low) == 0
                && Float.compare(old.high, this.high) == 0
                && old.panicMode == this.panicMode
                && old.repeating == this.repeating
                && old.readLoud == this.readLoud;
    }

    /**
     * Folds the same nine fields as equals using 17 and 31, so hashCode stays consistent with
     * equals.
     */
    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + guid.hashCode();
        result = 31 * result + (enabled ? 1 : 0);
        result = 31 * result + exchange.hashCode();
        result = 31 * result + currency.hashCode();
        result = 31 * result + Float.floatToIntBits(low);
        result = 31 * result + Float.floatToIntBits(high);
        result = 31 * result + (panicMode ? 1 : 0);
        result = 31 * result + (repeating ? 1 : 0);
        result = 31 * result + (readLoud ? 1 : 0);
        return result;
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

    public void setReadLoud(boolean readLoud) {
        this.readLoud = readLoud;
    }

    /**
     * Returns true if either limit is nonzero. With both limits at 0 the alert has no threshold.
     */
    public boolean anyValueSet() {
        return (Float.compare( high , 0f ) != 0
                || Float.compare( low , 0f ) != 0);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeString(exchange);
        dest.writeString(currency);
        dest.writeFloat(low);
        dest.writeFloat(high);
        dest.writeString(guid);
        dest.writeByte((byte) (panicMode ? 1 : 0));
        dest.writeByte((byte) (repeating ? 1 : 0));
        dest.writeByte((byte) (readLoud ? 1 : 0));
    }

    public static final Creator<AlertItemOld> CREATOR = new Creator<AlertItemOld>() {
        @Override
        public AlertItemOld createFromParcel(Parcel in) {
            return new AlertItemOld(in);
        }

        @Override
        public AlertItemOld[] newArray(int size) {
            return new AlertItemOld[size];
        }
    };

    /**
     * Reads back in writeToParcel's order. A flag is true only for byte 1.
     */
    private AlertItemOld(Parcel in) {
        enabled = in.readByte() == 1;
        exchange = in.readString();
        currency = in.readString();
        low = in.readFloat();
        high = in.readFloat();
        guid = in.readString();
        panicMode = in.readByte() == 1;
        repeating = in.readByte() == 1;
        readLoud = in.readByte() == 1;
    }
}
