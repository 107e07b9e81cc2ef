package unnamed;

import com.google.gson.annotations.SerializedName;

/** A 0xOptimal banner ad as its server answers it: the texts, the image and the impression and click addresses. */
public final class BannerAdResponse {
    @SerializedName("id") private String id;
    @SerializedName("content") private BannerAdContent content;
    @SerializedName("image_url") private String imageUrl;
    @SerializedName("impression_url") private String impressionUrl;
    @SerializedName("click_url") private String clickUrl;

    public String getId() { return id; }

    public BannerAdContent getContent() { return content; }

    public String getImageUrl() { return imageUrl; }

    public String getImpressionUrl() { return impressionUrl; }

    public String getClickUrl() { return clickUrl; }
}
