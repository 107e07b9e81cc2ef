package unnamed;

import java.util.UUID;

/** This install's anonymous id, which the ad server receives: made once and kept in the settings. */
public final class ClientInfo {
    private ClientInfo() {}

    public static String getClientId() {
        String id = Prefs.preferences.getString("clientId", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            Prefs.preferences.edit().putString("clientId", id).apply();
        }
        return id;
    }
}
