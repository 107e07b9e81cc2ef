/*
 * Maps the JSON news feed response with Gson: a message string and a list of articles, each with a
 * link, title, image, source name, publish time and body.
 */
package com.oblabex.cryptocyrrency.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewsItems {
    @SerializedName("Message")
    @Expose
    public String msg;
    @SerializedName("Data")
    @Expose
    public ArrayList<NewsModel> items;

    public class NewsModel {

        @SerializedName("guid")
        @Expose
        public String url;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("imageurl")
        @Expose
        public String imageurl;
        @SerializedName("source_info")
        @Expose
        public NewsSourceModel source;
        /**
         * The "published_on" value is read as a plain long with no conversion.
         */
        @SerializedName("published_on")
        @Expose
        public long timestamp;
        @SerializedName("body")
        @Expose
        public String content;
    }

    public class NewsSourceModel {

        @SerializedName("name")
        @Expose
        public String name;

    }
}
