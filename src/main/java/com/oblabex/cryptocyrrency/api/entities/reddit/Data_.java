/*
 * A Gson target for one post's fields. Count and flag getters turn missing values into 0 or false,
 * while the text fields and preview are returned raw.
 */
package com.oblabex.cryptocyrrency.api.entities.reddit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One reddit post of a listing. */
public class Data_ {
    @SerializedName("title") private String title;
    @SerializedName("selftext") private String selftext;
    @SerializedName("author") private String author;
    @SerializedName("domain") private String domain;
    @SerializedName("url") private String url;
    @SerializedName("permalink") private String permalink;
    /**
     * Defaults to "" so that a post without created_utc returns an empty string rather than null.
     */
    @SerializedName("created_utc") private String createdUtc = "";
    @SerializedName("ups") private Integer ups;
    @SerializedName("num_comments") private Integer numComments;
    @SerializedName("is_video") private Boolean isVideo;
    @SerializedName("preview") private Preview preview;

    public String getTitle() { return title; }

    public String getSelftext() { return selftext; }

    public String getAuthor() { return author; }

    public String getDomain() { return domain; }

    public String getUrl() { return url; }

    public String getPermalink() { return permalink; }

    public String getCreatedUtc() { return createdUtc; }

    /**
     * Both ups and comment counts give 0 when the key is absent.
     */
    public Integer getUps() { return ups == null ? 0 : ups; }

    public Integer getNumComments() { return numComments == null ? 0 : numComments; }

    /**
     * Only an explicit true counts; a null or missing flag reads false.
     */
    public Boolean getIsVideo() { return isVideo != null && isVideo; }

    public Preview getPreview() { return preview; }

    /**
     * A post without media has no preview, so getPreview and then getImages may each return null.
     */
    public static class Preview {
        @SerializedName("images") private List<Image> images;

        public List<Image> getImages() { return images; }
    }
}
