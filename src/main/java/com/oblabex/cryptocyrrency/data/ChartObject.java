/*
 * Realm-persisted chart series for one id: float values with a matching volume list, the first and
 * last timestamps they span, and when they were last refreshed. The id is Realm's primary key, so
 * at most one stored object has each id.
 */
package com.oblabex.cryptocyrrency.data;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ChartObject extends RealmObject {
    @PrimaryKey
    private String id;
    private Long firstTimestamp;
    private Long lastTimestamp;
    private Long lastUpdate;
    private RealmList<Float> floats;
    private RealmList<Float> volumes;

    /**
     * Timestamps start at zero, so the long getters never unbox null on a freshly built object.
     */
    public ChartObject() {
        this.firstTimestamp = (long) 0;
        this.lastTimestamp = (long) 0;
        this.lastUpdate = (long) 0;
    }

    public long getFirstTimestamp() {
        return this.firstTimestamp;
    }

    public RealmList<Float> getFloats() {
        return this.floats;
    }

    public String getId() {
        return this.id;
    }

    public long getLastTimestamp() {
        return this.lastTimestamp;
    }

    public long getLastUpdate() {
        return this.lastUpdate == null ? 0 : this.lastUpdate;
    }

    public RealmList<Float> getVolumes() {
        return this.volumes;
    }

    public void setFirstTimestamp(long s) {
        this.firstTimestamp = s;
    }

    public void setFloats(RealmList<Float> f) {
        this.floats = f;
    }

    public void setId(String s) {
        this.id = s;
    }

    public void setLastTimestamp(long s) {
        this.lastTimestamp = s;
    }

    public void setLastUpdate(long s) {
        this.lastUpdate = s;
    }

    public void setVolumes(RealmList<Float> f) {
        this.volumes = f;
    }
}
