/*
 * Get/set pair for one float, the element type of the chart's RealmList.
 */
package io.realm;

public interface RealmFloatRealmProxyInterface {
    public float realmGet$floatValue();
    public void realmSet$floatValue(float value);
}
