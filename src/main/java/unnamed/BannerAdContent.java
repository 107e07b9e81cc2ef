package unnamed;

import com.google.gson.annotations.SerializedName;

/** The texts of a banner ad: title and description (shown in turn) and the call to action. */
public final class BannerAdContent {
    @SerializedName("title") private String title;
    @SerializedName("description") private String description;
    @SerializedName("call_to_action") private String callToAction;

    public String getTitle() { return title; }

    public String getDescription() { return description; }

    public String getCallToAction() { return callToAction; }
}
