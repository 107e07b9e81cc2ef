/*
 * Gson binding for a news feed response. The top-level object maps the "Data" array to a list of
 * news entries and keeps the "Message" string, and each entry holds its source name in a nested
 * object.
 */
package com.oblabex.cryptocyrrency.api.entities.cryptocompare;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewsItems {
    @Expose
    @SerializedName("Data")
    public ArrayList<NewsModel> items;

    @Expose
    @SerializedName("Message")
    public String msg;

    public class NewsModel {
        @Expose
        @SerializedName("source_info")
        public NewsSourceModel source;
        @Expose
        @SerializedName("published_on")
        public long timestamp;
        @Expose
        @SerializedName("imageurl")
        public String imageurl;
        @Expose
        @SerializedName("title")
        public String title;
        @Expose
        @SerializedName("body")
        public String content;
        /**
         * The entry's link is read from the "guid" key, since there is no separate url key.
         */
        @Expose
        @SerializedName("guid")
        public String url;
    }

    public class NewsSourceModel {
        @Expose
        @SerializedName("name")
        public String name;
    }
}
