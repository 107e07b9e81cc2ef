/*
 * Holds the link metadata for one coin as a Realm object, keyed by its slug: single URLs for the
 * whitepaper, website, source code and announcements, and lists of Twitter, Reddit, chat and
 * explorer URLs, plus a last-update value. Each public getter and setter goes through the
 * realmGet$/realmSet$ accessors, so a managed Realm proxy can override them to read and write the
 * stored row. The list setters refill the existing lists instead of replacing them.
 */
package com.oblabex.cryptocyrrency.data;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_oblabex_cryptocyrrency_data_RealmCoinMetadataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

public class RealmCoinMetadata extends RealmObject
        implements com_oblabex_cryptocyrrency_data_RealmCoinMetadataRealmProxyInterface {
    /**
     * The slug is the primary key, so Realm allows only one stored object per slug value.
     */
    @PrimaryKey
    private String coinSlug;
    private Long lastUpdate;
    private String whitepaperUrl;
    private String websiteUrl;
    private String sourcecodeUrl;
    private String announcementUrl;
    private RealmList<String> twitterUrls;
    private RealmList<String> redditUrls;
    private RealmList<String> chatUrls;
    private RealmList<String> explorerUrls;

    public RealmCoinMetadata() {
        // A managed proxy must have its object context injected before any accessor runs, which is
        // why this comes ahead of the field defaults.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$lastUpdate(System.currentTimeMillis());
        realmSet$coinSlug("");
        realmSet$lastUpdate(0L);
        // Fresh objects start with empty strings and new empty lists, so the getters on an
        // unmanaged instance do not return null before anything is set.
        realmSet$whitepaperUrl("");
        realmSet$websiteUrl("");
        realmSet$sourcecodeUrl("");
        realmSet$announcementUrl("");
        realmSet$twitterUrls(new RealmList<String>());
        realmSet$redditUrls(new RealmList<String>());
        realmSet$chatUrls(new RealmList<String>());
        realmSet$explorerUrls(new RealmList<String>());

    }

    public String getAnnouncementUrl() {
        return realmGet$announcementUrl();
    }

    public RealmList<String> getChatUrls() {
        return realmGet$chatUrls();
    }

    public String getCoinSlug() {
        return realmGet$coinSlug();
    }

    public RealmList<String> getExplorerUrls() {
        return realmGet$explorerUrls();
    }


    public Long getLastUpdate() {
        return realmGet$lastUpdate();
    }

    public RealmList<String> getRedditUrls() {
        return realmGet$redditUrls();
    }

    public String getSourcecodeUrl() {
        return realmGet$sourcecodeUrl();
    }

    public RealmList<String> getTwitterUrls() {
        return realmGet$twitterUrls();
    }

    public String getWebsiteUrl() {
        return realmGet$websiteUrl();
    }

    public String getWhitepaperUrl() {
        return realmGet$whitepaperUrl();
    }

    /**
     * The realmGet$ and realmSet$ pairs satisfy the proxy interface by reading and writing the
     * plain fields. A managed proxy subclass can override them so that the public accessors reach
     * the database.
     */
    @Override
    public String realmGet$announcementUrl() {
        return announcementUrl;
    }

    /**
     * The list accessors use the raw RealmList type required by the interface, while the public
     * getters return RealmList<String>.
     */
    @Override
    public RealmList realmGet$chatUrls() {
        return chatUrls;
    }

    @Override
    public String realmGet$coinSlug() {
        return coinSlug;
    }

    @Override
    public RealmList realmGet$explorerUrls() {
        return explorerUrls;
    }

    @Override
    public Long realmGet$lastUpdate() {
        return lastUpdate;
    }

    @Override
    public RealmList realmGet$redditUrls() {
        return redditUrls;
    }

    @Override
    public String realmGet$sourcecodeUrl() {
        return sourcecodeUrl;
    }

    @Override
    public RealmList realmGet$twitterUrls() {
        return twitterUrls;
    }

    @Override
    public String realmGet$websiteUrl() {
        return websiteUrl;
    }

    @Override
    public String realmGet$whitepaperUrl() {
        return whitepaperUrl;
    }

    @Override
    public void realmSet$announcementUrl(String announcementUrl) {
        this.announcementUrl = announcementUrl;
    }

    @Override
    public void realmSet$chatUrls(RealmList chatUrls) {
        this.chatUrls = chatUrls;
    }

    @Override
    public void realmSet$coinSlug(String coinSlug) {
        this.coinSlug = coinSlug;
    }

    @Override
    public void realmSet$explorerUrls(RealmList explorerUrls) {
        this.explorerUrls = explorerUrls;
    }

    @Override
    public void realmSet$lastUpdate(Long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    @Override
    public void realmSet$redditUrls(RealmList redditUrls) {
        this.redditUrls = redditUrls;
    }

    @Override
    public void realmSet$sourcecodeUrl(String sourcecodeUrl) {
        this.sourcecodeUrl = sourcecodeUrl;
    }

    @Override
    public void realmSet$twitterUrls(RealmList twitterUrls) {
        this.twitterUrls = twitterUrls;
    }

    @Override
    public void realmSet$websiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }

    @Override
    public void realmSet$whitepaperUrl(String whitepaperUrl) {
        this.whitepaperUrl = whitepaperUrl;
    }

    public void setAnnouncementUrl(String announcementUrl) {
        realmSet$announcementUrl(announcementUrl);
    }

    /**
     * Clears the existing list and copies every element of the argument into it, keeping the same
     * list object. Duplicates in the input are kept, and order follows the input list.
     */
    public void setChatUrls(List<String> chatUrls) {
        realmGet$chatUrls().clear();
        realmGet$chatUrls().addAll(chatUrls);
    }

    public void setCoinSlug(String coinSlug) {
        realmSet$coinSlug(coinSlug);
    }

    /**
     * Same clear-and-refill approach as the other list setters, applied to the explorer list; the
     * parameter name is as it stands.
     */
    public void setExplorerUrls(List<String> chatUrls) {
        realmGet$explorerUrls().clear();
        realmGet$explorerUrls().addAll(chatUrls);
    }

    /**
     * Takes a boxed Long, so null can be stored here, unlike the long in the constructor defaults.
     */
    public void setLastUpdate(Long lastUpdate) {
        realmSet$lastUpdate(lastUpdate);
    }

    public void setRedditUrls(List<String> redditUrls) {
        realmGet$redditUrls().clear();
        realmGet$redditUrls().addAll(redditUrls);
    }

    public void setSourcecodeUrl(String sourcecodeUrl) {
        realmSet$sourcecodeUrl(sourcecodeUrl);
    }

    public void setTwitterUrls(List<String> twitterUrls) {
        realmGet$twitterUrls().clear();
        realmGet$twitterUrls().addAll(twitterUrls);
    }

    public void setWebsiteUrl(String websiteUrl) {
        realmSet$websiteUrl(websiteUrl);
    }

    public void setWhitepaperUrl(String whitepaperUrl) {
        realmSet$whitepaperUrl(whitepaperUrl);
    }
}
