/*
 * Gson fills these fields from a reddit preview image's JSON by their serialized names, and a key
 * that is absent leaves its field null; of each size, only the URL can be read.
 */
package com.oblabex.cryptocyrrency.api.entities.reddit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A reddit preview image: the source and its smaller resolutions. */
public class Image {
    @SerializedName("source") private Source source;
    /**
     * Each resolution has the same url, width and height shape as the source, so the list reuses
     * the Source type.
     */
    @SerializedName("resolutions") private List<Source> resolutions;

    public Source getSource() { return source; }

    public List<Source> getResolutions() { return resolutions; }

    public static class Source {
        @SerializedName("url") private String url;
        @SerializedName("width") private Integer width;
        @SerializedName("height") private Integer height;

        public String getUrl() { return url; }
    }
}
