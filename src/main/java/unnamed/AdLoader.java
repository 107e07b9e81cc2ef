package unnamed;

import android.view.View;

import com.oblabex.cryptocyrrency.app.App;
import com.oblabex.cryptocyrrency.presentation.ui.custom_views.BannerAd0xOptimal;
import com.oblabex.cryptocyrrency.presentation.ui.custom_views.NativeAdCoinzilla;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/** Loads the ads the screens show. Only the free plan sees ads: any paid plan (the billing service says which) shows none. */
public final class AdLoader {
    /** The Coinzilla zone of the news list's native ad. */
    public static final String NEWS_ZONE = "news";

    /** Told whether the ad is shown (it loaded) or not (it failed). */
    public interface Listener {
        void onAdStateChanged(boolean shown);
    }

    private AdLoader() {}

    public static boolean showsAds() { return SessionManager.currentPlan() == SubscriptionPlan.Free; }

    /** A 0xOptimal banner: hidden until an ad arrives (fetched off the main thread), then shown by the banner's setup. */
    public static void loadBanner(BannerAd0xOptimal banner) {
        banner.setVisibility(View.GONE);
        if (!showsAds()) return;
        banner.setAdListener(new AdListenerImpl(banner));
        App.instance.adApi.getBannerAd("YOUR_APP_ID", ClientInfo.getClientId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BannerAdSuccessHandler(banner), new BannerAdErrorHandler(banner));
    }

    /** A Coinzilla native ad of the zone: hidden until one arrives, then shown with its impression sent. */
    public static void loadNative(NativeAdCoinzilla view, String zone) {
        view.setVisibility(View.GONE);
        if (!showsAds()) return;
        App.instance.getCoinzillaApi().getAd(zone)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    NativeAdItem item = response.body();
                    if (!response.isSuccessful() || item == null || item.getAd() == null) return;
                    view.setNativeAd(item);
                    view.setVisibility(View.VISIBLE);
                    view.trackImpression();
                }, e -> Timber.w(e, "no native ad"));
    }
}
