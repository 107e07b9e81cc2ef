// Stand-in for Firebase Remote Config (its AAR needs Google Play services and a Firebase project, which do not run on
// the JVM host): values are the in-app defaults set with setDefaults, else the system property "remoteconfig.<key>",
// else "". Nothing is fetched. setDefaultsAsync reads a defaults XML resource (<entry><key/><value/></entry>) of the
// running application.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, Object> defaults = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() { return INSTANCE; }

    public void setDefaults(Map<String, Object> values) { defaults.putAll(values); }

    public Task<Void> setDefaultsAsync(int xmlResId) {
        try {
            android.content.Context app = (android.content.Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            android.content.res.XmlResourceParser xml = app.getResources().getXml(xmlResId);
            String tag = null, key = null;
            for (int ev = xml.getEventType(); ev != org.xmlpull.v1.XmlPullParser.END_DOCUMENT; ev = xml.next()) {
                if (ev == org.xmlpull.v1.XmlPullParser.START_TAG) tag = xml.getName();
                else if (ev == org.xmlpull.v1.XmlPullParser.END_TAG) tag = null;
                else if (ev == org.xmlpull.v1.XmlPullParser.TEXT && "key".equals(tag)) key = xml.getText().trim();
                else if (ev == org.xmlpull.v1.XmlPullParser.TEXT && "value".equals(tag) && key != null) defaults.put(key, xml.getText().trim());
            }
            return Task.forResult(null);
        } catch (Exception e) {
            return Task.forException(e);
        }
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) { return Task.forResult(null); }

    /** There is no Firebase backend to fetch from, so the fetch fails and the defaults stay. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Task.forException(new IllegalStateException("no Firebase backend"));
    }

    /** Nothing was fetched, so nothing is activated. */
    public Task<Boolean> activate() { return Task.forResult(false); }

    public String getString(String key) {
        Object v = defaults.get(key);
        return v != null ? v.toString() : System.getProperty("remoteconfig." + key, "");
    }
}
