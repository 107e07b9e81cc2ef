/*
 * Gson fills these seven string fields from a Coinzilla native ad's JSON by the names given in
 * SerializedName, so snake_case keys such as image_url land in camel-case fields. A key missing
 * from the JSON leaves its field null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** One Coinzilla native ad: its texts, advertiser, image, and click and impression addresses. */
public final class NativeAdContent {
    @SerializedName("title") private String title;
    @SerializedName("description") private String description;
    @SerializedName("name") private String name;
    @SerializedName("advertiser") private String advertiser;
    @SerializedName("image_url") private String imageUrl;
    @SerializedName("click_url") private String clickUrl;
    @SerializedName("impression_url") private String impressionUrl;

    public String getTitle() { return title; }

    public String getDescription() { return description; }

    public String getName() { return name; }

    public String getAdvertiser() { return advertiser; }

    public String getImageUrl() { return imageUrl; }

    public String getClickUrl() { return clickUrl; }

    public String getImpressionUrl() { return impressionUrl; }
}
