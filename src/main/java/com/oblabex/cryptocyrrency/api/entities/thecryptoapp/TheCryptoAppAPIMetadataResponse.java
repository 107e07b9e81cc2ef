/*
 * Holds a coin's project links as parsed by Gson, covering website, whitepaper, source,
 * announcement and lists of social, chat and explorer links. Callers read the fields through the
 * getters or copy them all at once into a RealmCoinMetadata record with toRealm. That copy also
 * stamps the record with the local time of conversion.
 */
package com.oblabex.cryptocyrrency.api.entities.thecryptoapp;

import com.oblabex.cryptocyrrency.data.RealmCoinMetadata;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TheCryptoAppAPIMetadataResponse {
    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("whitepaper")
    @Expose
    private String paper;

    /**
     * Gson leaves a field at null when its key is absent, so any of these getters may return null.
     */
    @SerializedName("website")
    @Expose
    private String website = null;

    @SerializedName("source")
    @Expose
    private String source = null;

    @SerializedName("ann")
    @Expose
    private String ann = null;

    /**
     * These are JSON arrays of strings. A missing key leaves the list null rather than empty, so
     * check for null before iterating.
     */
    @SerializedName("twitter")
    @Expose
    private List<String> twitter = null;

    @SerializedName("reddit")
    @Expose
    private List<String> reddit = null;

    @SerializedName("chat")
    @Expose
    private List<String> chat = null;

    @SerializedName("explorer")
    @Expose
    private List<String> explorer = null;

    public String getAnn() {
        return ann;
    }

    public List<String> getChat() {
        return chat;
    }

    public List<String> getExplorer() {
        return explorer;
    }

    public String getPaper() {
        return paper;
    }

    public List<String> getReddit() {
        return reddit;
    }

    public String getSlug() {
        return slug;
    }

    public String getSource() {
        return source;
    }

    public List<String> getTwitter() {
        return twitter;
    }

    public String getWebsite() {
        return website;
    }

    public void setAnn(String ann) {
        this.ann = ann;
    }

    public void setChat(List<String> chat) {
        this.chat = chat;
    }

    public void setExplorer(List<String> explorer) {
        this.explorer = explorer;
    }

    public void setPaper(String paper) {
        this.paper = paper;
    }

    public void setReddit(List<String> reddit) {
        this.reddit = reddit;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTwitter(List<String> twitter) {
        this.twitter = twitter;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * Overwrites every field of the given record, storing null for values the response lacked. If
     * the record is a managed Realm object, this must run inside a write transaction.
     */
    public void toRealm(RealmCoinMetadata metadata) {
        // The timestamp comes from the device clock when this runs, not from the server.
        metadata.setLastUpdate(System.currentTimeMillis());
        metadata.setCoinSlug(slug);
        metadata.setWhitepaperUrl(paper);
        metadata.setWebsiteUrl(website);
        metadata.setSourcecodeUrl(source);
        metadata.setAnnouncementUrl(ann);
        metadata.setTwitterUrls(twitter);
        metadata.setRedditUrls(reddit);
        metadata.setChatUrls(chat);
        metadata.setExplorerUrls(explorer);
    }
}
