/*
 * Holds a Realm-stored price alert for one coin, where the alert type decides how low and high are
 * read: as fixed price bounds, as changes from a checkpoint, or as percent changes. Setting either
 * bound to a non-zero value also switches it on. equalConditions compares only the watched coin
 * and its thresholds, while equals and hashCode cover every field, guid included. getConditions
 * turns the thresholds into display text and strikes through any bound that is switched off. Both
 * constructors give guid, note and history non-null values, which equals, hashCode, hasNote and
 * the history methods dereference.
 */
package com.oblabex.cryptocyrrency.data.Realm;

import android.text.SpannableString;
import android.text.style.StrikethroughSpan;

import com.oblabex.cryptocyrrency.MainApplication;
import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance;
import com.oblabex.cryptocyrrency.util.GeneralUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.Locale;
import java.util.UUID;

public class Alert extends RealmObject implements Cloneable {

    /**
     * Alert type codes stored in alertType; getConditions reads them and builds no text for any
     * other value.
     */
    public static final int ALERT_TYPE_PRICE_LIMIT = 0;
    public static final int ALERT_TYPE_PRICE_CHANGE = 1;
    public static final int ALERT_TYPE_PRICE_PERCENT_CHANGE = 2;

    /**
     * Set to a fresh random UUID by each constructor, so two alerts built with the same settings
     * still differ under equals.
     */
    @PrimaryKey
    private String guid;
    private int alertType;
    private String coinSym;
    @Index
    private String coinSlug;
    private boolean enabled;
    private boolean lowEnabled;
    private boolean highEnabled;
    @Index
    private String exchange;
    private String currency;
    private float low;
    private float high;
    private float checkpoint;
    private boolean panicMode;
    private boolean repeating;
    private boolean readLoud;
    private String note;
    private long created;
    /**
     * Newest event first, kept to at most three entries by addHistoryEvent.
     */
    private RealmList<String> history;

    /**
     * Works like equals but ignores guid, enabled, panicMode, readLoud, note, history and created.
     * Two alerts match when they watch the same coin, exchange, currency and thresholds. A null
     * string field throws here. Float.compare treats NaN as equal to NaN, and 0.0f as different
     * from -0.0f.
     */
    public boolean equalConditions(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof Alert)) return false;
        Alert alert = (Alert) obj;
        // The chain yields false as soon as one clause finds a difference, and true only when
        // every clause is false; because of the short-circuit, later fields are never read once an
        // earlier one differs.
        return alert.alertType != alertType
                || !alert.coinSym.equals(coinSym)
                || !alert.coinSlug.equals(coinSlug)
                || !alert.exchange.equals(exchange)
                || !alert.currency.equals(currency)
                || Float.compare(alert.low, low) != 0
                || Float.compare(alert.high, high) != 0
                || alert.lowEnabled != lowEnabled
                || alert.highEnabled != highEnabled
                || Float.compare(alert.checkpoint, checkpoint) != 0
                || alert.repeating != repeating
                ? false : true;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof Alert)) return false;
        Alert alert = (Alert) obj;
        // Same short-circuit pattern as equalConditions, plus guid, the flags, note, history and
        // created, so an alert equals only itself or an identical copy with the same guid.
        return !alert.guid.equals(guid)
                || alert.alertType != alertType
                || !alert.coinSym.equals(coinSym)
                || !alert.coinSlug.equals(coinSlug)
                || !alert.exchange.equals(exchange)
                || !alert.currency.equals(currency)
                || alert.highEnabled != highEnabled
                || alert.lowEnabled != lowEnabled
                || Float.compare(alert.low, low) != 0
                || Float.compare(alert.high, high) != 0
                || Float.compare(alert.checkpoint, checkpoint) != 0
                || alert.panicMode != panicMode
                || alert.repeating != repeating
                || alert.readLoud != readLoud
                || !alert.note.equals(note)
                || alert.enabled != enabled
                || !alert.history.equals(history)
                || alert.created != created
                ? false : true;
    }

    @Override
    public int hashCode() {
        // Mixes in the same fields that equals compares, so equal alerts hash alike;
        // floatToIntBits treats NaN and -0.0f the same way Float.compare does in equals.
        int hash = 17;
        hash = 31 * hash + guid.hashCode();
        hash = 31 * hash + alertType;
        hash = 31 * hash + coinSym.hashCode();
        hash = 31 * hash + coinSlug.hashCode();
        hash = 31 * hash + exchange.hashCode();
        hash = 31 * hash + currency.hashCode();
        hash = 31 * hash + (lowEnabled ? 1 : 0);
        hash = 31 * hash + (highEnabled ? 1 : 0);
        hash = 31 * hash + Float.floatToIntBits(low);
        hash = 31 * hash + Float.floatToIntBits(high);
        hash = 31 * hash + Float.floatToIntBits(checkpoint);
        hash = 31 * hash + (panicMode ? 1 : 0);
        hash = 31 * hash + (repeating ? 1 : 0);
        hash = 31 * hash + (readLoud ? 1 : 0);
        hash = 31 * hash + (enabled ? 1 : 0);
        hash = 31 * hash + note.hashCode();
        hash = 31 * hash + history.hashCode();
        // Boxing to Long gives the standard long hash, which folds the high and low 32 bits of the
        // timestamp together.
        hash = 31 * hash + ((Long) created).hashCode();
        return hash;
    }

    public int getAlertType() {
        return alertType;
    }

    public void setAlertType(int alertType) {
        this.alertType = alertType;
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

    /**
     * Passing 0 also switches the low bound off, so call setLowEnabled after setLow, not before,
     * or the flag is overwritten.
     */
    public void setLow(float low) {
        this.low = low;
        this.lowEnabled = low != 0;
    }

    public float getHigh() {
        return high;
    }

    /**
     * Mirrors setLow: high 0 sets highEnabled false, and any other value sets it true.
     */
    public void setHigh(float high) {
        this.high = high;
        this.highEnabled = high != 0;
    }

    public boolean isLowEnabled() {
        return lowEnabled;
    }

    public void setLowEnabled(boolean enabled) {
        this.lowEnabled = enabled;
    }

    public void setHighEnabled(boolean enabled) {
        this.highEnabled = enabled;
    }

    public boolean isHighEnabled() {
        return highEnabled;
    }

    /**
     * Reads only the flags, so a bound switched off by setHighEnabled(false) counts as unset even
     * when its value is non-zero.
     */
    public boolean anyValueSet() {
        return highEnabled || lowEnabled;
    }

    public float getCheckpoint() {
        return checkpoint;
    }

    public void setCheckpoint(float checkpoint) {
        this.checkpoint = checkpoint;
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

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public boolean hasNote() {
        // Returns false whenever MainApplication.isPremium is false; the note is read only when it
        // is true.
        return MainApplication.isPremium && !note.isEmpty();
    }

    public void addHistoryEvent(String event) {
        // Inserts at the front and then trims from index 3, e.g. [a,b,c] plus d becomes [d,a,b,c]
        // and then [d,a,b].
        history.add(0, event);
        // only keep the latest 3 events
        while (history.size() > 3)
            history.remove(3);
    }

    public RealmList<String> getHistoryEvents() {
        return history;
    }

    public boolean hasHistory() {
        return !history.isEmpty();
    }

    @SuppressWarnings("unused") // no-arg constructor needed for Realm
    public Alert() {
        super();
        // Each construction picks a new guid and creation time, while currency comes from
        // SharedPreferencesInstance at that moment.
        guid = UUID.randomUUID().toString();
        alertType = ALERT_TYPE_PRICE_LIMIT;
        coinSym = "BTC";
        coinSlug = "Bitcoin";
        exchange = "AVG";
        currency = SharedPreferencesInstance.getCurrency();
        highEnabled = false;
        lowEnabled = false;
        low = 0;
        high = 0;
        checkpoint = 0;
        panicMode = false;
        repeating = false;
        readLoud = false;
        enabled = false;
        note = "";
        history = new RealmList<>();
        created = System.currentTimeMillis();
    }

    public Alert(String coinSym, String coinSlug) {
        // Same defaults as the no-arg constructor, except that the coin symbol and slug come from
        // the arguments.
        super();
        guid = UUID.randomUUID().toString();
        alertType = ALERT_TYPE_PRICE_LIMIT;
        this.coinSym = coinSym;
        this.coinSlug = coinSlug;
        exchange = "AVG";
        currency = SharedPreferencesInstance.getCurrency();
        highEnabled = false;
        lowEnabled = false;
        low = 0;
        high = 0;
        checkpoint = 0;
        panicMode = false;
        repeating = false;
        readLoud = false;
        enabled = false;
        note = "";
        history = new RealmList<>();
        created = System.currentTimeMillis();
    }

    public Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so the clone keeps the same guid and shares the same
        // history list object.
        return super.clone();
    }

    public SpannableString getConditions() {
        // Each part starts empty, so any alert type other than the three codes produces an empty
        // string with no spans.
        String sHigh = "";
        String sLow = "";
        String checkpointLine = "";
        if (getAlertType() == ALERT_TYPE_PRICE_LIMIT) {
            // A newline follows the high line only when a low line comes after it, so a single
            // bound has no trailing line break.
            if (high != 0)
                sHigh += ("> " + GeneralUtils.getCurrencyString(getHigh(), getCurrency(), false, false, false, false)) + (low == 0 ? "" : "\n");
            if (low != 0)
                sLow += "< " + GeneralUtils.getCurrencyString(getLow(), getCurrency(), false, false, false, false);
        } else if (getAlertType() == ALERT_TYPE_PRICE_CHANGE) {
            if (high != 0)
                sHigh += ("+ " + GeneralUtils.getCurrencyString(getHigh(), getCurrency(), false, false, false, false)) + (low == 0 ? "" : "\n");
            if (low != 0)
                sLow += "- " + GeneralUtils.getCurrencyString(Math.abs(getLow()), getCurrency(), false, false, false, false);
            // The checkpoint line is added for change alerts even when the checkpoint is 0, and it
            // is never struck through.
            checkpointLine += "\n(" + GeneralUtils.getCurrencyString(getCheckpoint(), getCurrency(), false, false, false, false) + ")";
        } else if (getAlertType() == ALERT_TYPE_PRICE_PERCENT_CHANGE) {
            if (high != 0)
                sHigh += ("+ " + String.format(Locale.getDefault(), "%.1f%%", getHigh())) + (low == 0 ? "" : "\n");
            if (low != 0)
                sLow += "- " + String.format(Locale.getDefault(), "%.1f%%", Math.abs(getLow()));
            checkpointLine += "\n(" + GeneralUtils.getCurrencyString(getCheckpoint(), getCurrency(), false, false, false, false) + ")";
        }
        // The high text sits at [0, sHigh.length) and the low text directly after it; the
        // checkpoint line sits outside both spans.
        SpannableString conditionString = new SpannableString(sHigh + sLow + checkpointLine);
        // Strikes through a bound whose value is non-zero but whose flag is off; when high is 0,
        // sHigh is empty and the span has zero length.
        if (!isHighEnabled())
            conditionString.setSpan(new StrikethroughSpan(), 0, sHigh.length(), 0);
        if (!isLowEnabled())
            conditionString.setSpan(new StrikethroughSpan(), sHigh.length(), sHigh.length() + sLow.length(), 0);
        return conditionString;
    }
}
