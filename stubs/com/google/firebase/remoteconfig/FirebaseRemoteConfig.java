// Stand-in for Firebase Remote Config (its AAR needs Google Play services and a Firebase project, which do not run on
// the JVM host): values are the in-app defaults set with setDefaults, else the system property "remoteconfig.<key>",
// else "". Nothing is fetched.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, Object> defaults = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() { return INSTANCE; }

    public void setDefaults(Map<String, Object> values) { defaults.putAll(values); }

    public String getString(String key) {
        Object v = defaults.get(key);
        return v != null ? v.toString() : System.getProperty("remoteconfig." + key, "");
    }
}
