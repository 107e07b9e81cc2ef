/*
 * Declares a getter and setter pair for each persisted field of RealmCoinMetadata. Single links
 * and the coin slug are Strings, the chat, explorer, reddit and twitter address lists are
 * RealmLists, and lastUpdate is a Long. Each realmGet$ has a matching realmSet$ of the same type.
 */
package io.realm;

/**
 * Realm's generated accessor interface for RealmCoinMetadata (one coin's links, keyed by coinSlug), written by hand
 * in the form of the other *RealmProxyInterface files.
 */
public interface com_oblabex_cryptocyrrency_data_RealmCoinMetadataRealmProxyInterface {
    public String realmGet$announcementUrl();
    public RealmList realmGet$chatUrls();
    public String realmGet$coinSlug();
    public RealmList realmGet$explorerUrls();
    /**
     * Long is boxed, so lastUpdate can hold null.
     */
    public Long realmGet$lastUpdate();
    public RealmList realmGet$redditUrls();
    public String realmGet$sourcecodeUrl();
    public RealmList realmGet$twitterUrls();
    public String realmGet$websiteUrl();
    public String realmGet$whitepaperUrl();
    public void realmSet$announcementUrl(String announcementUrl);
    public void realmSet$chatUrls(RealmList chatUrls);
    public void realmSet$coinSlug(String coinSlug);
    public void realmSet$explorerUrls(RealmList explorerUrls);
    public void realmSet$lastUpdate(Long lastUpdate);
    public void realmSet$redditUrls(RealmList redditUrls);
    public void realmSet$sourcecodeUrl(String sourcecodeUrl);
    public void realmSet$twitterUrls(RealmList twitterUrls);
    public void realmSet$websiteUrl(String websiteUrl);
    public void realmSet$whitepaperUrl(String whitepaperUrl);
}
