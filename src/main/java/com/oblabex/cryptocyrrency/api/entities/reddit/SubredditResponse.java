/*
 * Gson reads a listing's JSON through three levels, each a nested class: the response's data, then
 * its children, then each child's data, which holds one post as a Data_.
 */
package com.oblabex.cryptocyrrency.api.entities.reddit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** A reddit listing (/r/{sub}/{sort}.json): data.children[].data are the posts. */
public class SubredditResponse {
    @SerializedName("data") private Listing data;

    public Listing getData() { return data; }

    public static class Listing {
        /**
         * Gson builds Listing with its no-arg constructor, so a listing without a children key
         * keeps this empty list instead of null.
         */
        @SerializedName("children") private List<Child> children = new ArrayList<>();

        public List<Child> getChildren() { return children; }
    }

    public static class Child {
        @SerializedName("data") private Data_ data;

        public Data_ getData() { return data; }
    }
}
