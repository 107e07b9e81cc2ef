/*
 * Realm model wrapping a single float. The public getter and setter go through the
 * realmGet$/realmSet$ methods of the Realm proxy interface. Realm's proxy subclass overrides those
 * methods to work on the managed object, while unmanaged instances use the plain field.
 */
package com.oblabex.cryptocyrrency.data;

import io.realm.RealmFloatRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class RealmFloat extends RealmObject implements RealmFloatRealmProxyInterface {
    private float floatValue;

    public RealmFloat() {
        // Only a Realm proxy, meaning a managed object, gets its object context injected; plain
        // instances skip this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmFloat(float floatValue) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$floatValue(floatValue);
    }

    public float getFloatValue() {
        return realmGet$floatValue();
    }

    public void setFloatValue(float floatValue) {
        realmSet$floatValue(floatValue);
    }

    @Override
    public float realmGet$floatValue() {
        return floatValue;
    }

    @Override
    public void realmSet$floatValue(float floatValue) {
        this.floatValue = floatValue;
    }
}
