/*
 * Collects string properties for one analytics event in a Bundle, keyed by each parameter's
 * lower-case name.
 */
package unnamed;

import android.os.Bundle;

/** An analytics event's properties. */
public final class EventProperties {
    final Bundle bundle = new Bundle();

    public void put(AnalyticsParam key, String value) { bundle.putString(key.analyticsValue(), value); }
}
