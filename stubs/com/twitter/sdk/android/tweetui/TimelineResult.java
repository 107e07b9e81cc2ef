// Stands in for Twitter Kit (com.twitter.sdk.android, not served by the registry): only the members the app calls.
package com.twitter.sdk.android.tweetui;

import java.util.List;

/** One page of a timeline. */
public class TimelineResult<T> {
    public final List<T> items;

    public TimelineResult(List<T> items) { this.items = items; }
}
