/*
 * Declares Realm's realmGet$/realmSet$ accessor pairs for a chart record: a String id, a RealmList
 * of RealmFloat values and three nullable Long timestamps.
 */
package io.realm;

import com.oblabex.cryptocyrrency.data.RealmFloat;

public interface ChartObjectRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * Each list entry wraps one float, since the list holds RealmFloat objects.
     */
    public RealmList<RealmFloat> realmGet$floats();
    public void realmSet$floats(RealmList<RealmFloat> value);
    public Long realmGet$lastUpdate();
    public void realmSet$lastUpdate(Long value);
    public Long realmGet$lastTimestamp();
    public void realmSet$lastTimestamp(Long value);
    public Long realmGet$firstTimestamp();
    public void realmSet$firstTimestamp(Long value);
}
