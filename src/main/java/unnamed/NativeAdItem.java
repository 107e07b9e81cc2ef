package unnamed;

import com.google.gson.annotations.SerializedName;

/** A Coinzilla native-ad answer: the ad it serves. */
public final class NativeAdItem {
    @SerializedName("ad") private NativeAdContent ad;

    public NativeAdContent getAd() { return ad; }
}
