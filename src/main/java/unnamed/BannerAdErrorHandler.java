/*
 * Serves as the error consumer of a banner-ad request: it logs the throwable, tells the banner's
 * listener that no ad is shown, and hides the banner.
 */
package unnamed;

import android.view.View;

import com.oblabex.cryptocyrrency.presentation.ui.custom_views.BannerAd0xOptimal;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/** No banner ad could be had: the banner hides. */
public final class BannerAdErrorHandler implements Consumer<Throwable> {
    private final BannerAd0xOptimal banner;

    public BannerAdErrorHandler(BannerAd0xOptimal banner) { this.banner = banner; }

    @Override
    public void accept(Throwable error) {
        Timber.w(error, "no banner ad");
        // The listener is optional; with none set, only the visibility changes.
        if (banner.adListener != null) banner.adListener.onAdStateChanged(false);
        banner.setVisibility(View.GONE);
    }
}
