/*
 * Holds a banner and the ad it shows. On a tap it logs a BannerAdClick event whose advertiser
 * property is 0xOptimal, then opens the ad's click address using the banner's context.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.oblabex.cryptocyrrency.presentation.ui.custom_views.BannerAd0xOptimal;

/** A tap on a banner ad: logged, then its address opens in the browser. */
public final class BannerClickListener implements View.OnClickListener {
    private final BannerAd0xOptimal banner;
    private final BannerAdResponse res;

    public BannerClickListener(BannerAd0xOptimal banner, BannerAdResponse res) {
        this.banner = banner;
        this.res = res;
    }

    @Override
    public void onClick(View v) {
        EventProperties props = new EventProperties();
        props.put(AnalyticsParam.Advertiser, "0xOptimal");
        Analytics.logEvent(AnalyticsEvent.BannerAdClick, props);
        // The event is logged before this call, so the click is recorded whatever opening the
        // address does.
        UrlOpener.INSTANCE.openUrl(banner.getContext(), Uri.parse(res.getClickUrl()));
    }
}
