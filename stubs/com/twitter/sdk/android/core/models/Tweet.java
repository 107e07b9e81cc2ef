// Stands in for Twitter Kit (com.twitter.sdk.android, not served by the registry): only the members the app calls.
package com.twitter.sdk.android.core.models;

import com.google.gson.annotations.SerializedName;

/** One post as the search API returns it. */
public class Tweet {
    @SerializedName("id") public long id;
    @SerializedName("created_at") public String createdAt;
    @SerializedName("text") public String text;
    @SerializedName("lang") public String lang;
    @SerializedName("user") public User user;

    public static class User {
        @SerializedName("name") public String name;
        @SerializedName("screen_name") public String screenName;
    }
}
