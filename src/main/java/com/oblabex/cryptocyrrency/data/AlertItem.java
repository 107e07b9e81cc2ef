/*
 * Price alert for one coin, holding a symbol and slug, an exchange, a currency, low and high
 * limits, and four on/off flags. Each new alert gets a random UUID as its guid and starts disabled
 * with both limits at zero. It can be compared by value, cloned, and passed between Android
 * components as a Parcelable. writeToParcel and the private Parcel constructor must keep the same
 * field order.
 */
package com.oblabex.cryptocyrrency.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

public class AlertItem implements Cloneable, Parcelable {
    /**
     * Part of equals and hashCode, so two alerts with identical settings but different guids are
     * not equal.
     */
    private String guid;
    private String coinSym;
    private String coinSlug;
    private String exchange;
    private String currency;
    /**
     * A limit of 0 counts as unset in anyValueSet.
     */
    private float low;
    private float high;
    private boolean panicMode;
    private boolean repeating;
    private boolean readLoud;
    private boolean enabled;

    public AlertItem(String coinSymbol, String coinSlug) {
        this.guid = UUID.randomUUID().toString();
        this.coinSym = coinSymbol;
        this.coinSlug = coinSlug;
        this.exchange = "AVG";

        // Read from preferences once, at construction, so a later change to the preferred currency
        // does not alter alerts that already exist.
        this.currency = SharedPreferencesInstance.getCurrency();
        this.low = 0f;
        this.high = 0f;

        this.panicMode = false;
        this.repeating = false;
        this.readLoud = false;
        this.enabled = false;
    }

    /**
     * Compares every field, guid included. Float.compare treats NaN as equal to NaN and 0.0 as
     * different from -0.0, which matches floatToIntBits in hashCode. The other item's string
     * fields must be non-null, because equals is called on them.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof AlertItem)) { return false; }

        AlertItem item = (AlertItem) obj;

        return item.guid.equals(this.guid)
                && item.coinSym.equals(this.coinSym)
                && item.coinSlug.equals(this.coinSlug)
                && item.exchange.equals(this.exchange)
                && item.currency.equals(this.currency)
                && Float.compare(item.low, this.low) == 0
                && Float.compare(item.high, this.high) == 0
                && item.panicMode == this.panicMode
                && item.repeating == this.repeating
                && item.readLoud == this.readLoud
                && item.enabled == this.enabled;
    }

    /**
     * Folds the same fields as equals, in the same order, using 17 and 31, so equal alerts always
     * hash equal. Each boolean adds 1 or 0.
     */
    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + guid.hashCode();
        result = 31 * result + coinSym.hashCode();
        result = 31 * result + coinSlug.hashCode();
        result = 31 * result + exchange.hashCode();
        result = 31 * result + currency.hashCode();
        result = 31 * result + Float.floatToIntBits(low);
        result = 31 * result + Float.floatToIntBits(high);
        result = 31 * result + (panicMode ? 1 : 0);
        result = 31 * result + (repeating ? 1 : 0);
        result = 31 * result + (readLoud ? 1 : 0);
        result = 31 * result + (enabled ? 1 : 0);

        return result;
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

    public void setCoinSym(String coinSym) {
        this.coinSym = coinSym;
    }

    public String getCoinSlug() {
        return coinSlug;
    }

    public void setCoinSlug(String coinSlug) {
        this.coinSlug = coinSlug;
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

    /** A one-time alert clears its limit once it fires; a repeating one keeps it. */
    public boolean getOneTime() {
        return !repeating;
    }

    public boolean isReadLoud() {
        return readLoud;
    }

    public void setReadLoud(boolean readLoud) {
        this.readLoud = readLoud;
    }

    /**
     * Returns true when at least one limit differs from 0. For example, low 0 and high 50000 gives
     * true, and both at 0 gives false. -0.0f also counts as set, because Float.compare ranks it
     * below 0.0f.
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
        // Booleans are written as single bytes, 1 or 0, after the five strings and two floats.
        dest.writeString(guid);
        dest.writeString(coinSym);
        dest.writeString(coinSlug);
        dest.writeString(exchange);
        dest.writeString(currency);
        dest.writeFloat(low);
        dest.writeFloat(high);
        dest.writeByte((byte) (panicMode ? 1 : 0));
        dest.writeByte((byte) (repeating ? 1 : 0));
        dest.writeByte((byte) (readLoud ? 1 : 0));
        dest.writeByte((byte) (enabled ? 1 : 0));
    }

    /**
     * Android's Parcelable contract needs this to rebuild alerts from a Parcel and to allocate
     * typed arrays.
     */
    public static final Creator<AlertItem> CREATOR = new Creator<AlertItem>() {
        @Override
        public AlertItem createFromParcel(Parcel in) {
            return new AlertItem(in);
        }

        @Override
        public AlertItem[] newArray(int size) {
            return new AlertItem[size];
        }
    };

    /**
     * Reads fields back in the order they were written. Any byte other than 1 becomes false.
     */
    private AlertItem(Parcel in) {
        guid = in.readString();
        coinSym = in.readString();
        coinSlug = in.readString();
        exchange = in.readString();
        currency = in.readString();
        low = in.readFloat();
        high = in.readFloat();
        panicMode = in.readByte() == 1;
        repeating = in.readByte() == 1;
        readLoud = in.readByte() == 1;
        enabled = in.readByte() == 1;
    }
}
