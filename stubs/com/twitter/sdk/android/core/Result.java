// Stands in for Twitter Kit (com.twitter.sdk.android, not served by the registry): only the members the app calls.
package com.twitter.sdk.android.core;

/** A successful answer's data. */
public class Result<T> {
    public final T data;

    public Result(T data) { this.data = data; }
}
