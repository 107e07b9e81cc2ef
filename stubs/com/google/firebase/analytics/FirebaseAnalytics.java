// Stand-in for Firebase Analytics (its AAR needs Google Play services and a google-services project, which do not
// run on the JVM host): events are written to the log and kept in memory, nothing leaves the machine.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
    public static final List<String> EVENTS = new ArrayList<>();

    public static final class Event { public static final String SELECT_CONTENT = "select_content"; }

    public static final class Param {
        public static final String ITEM_ID = "item_id", ITEM_NAME = "item_name", CONTENT_TYPE = "content_type";
    }

    public static FirebaseAnalytics getInstance(Context context) { return INSTANCE; }

    public void logEvent(String name, Bundle params) {
        synchronized (EVENTS) { EVENTS.add(name); }
        Log.d("Analytics", name + " " + params);
    }
}
