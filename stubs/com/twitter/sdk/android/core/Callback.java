// Stands in for Twitter Kit (com.twitter.sdk.android, not served by the registry): only the members the app calls.
package com.twitter.sdk.android.core;

/** A call's answer: success with its result, or failure. */
public abstract class Callback<T> {
    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
