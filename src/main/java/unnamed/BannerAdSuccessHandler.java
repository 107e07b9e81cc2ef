package unnamed;

import com.google.gson.Gson;
import com.oblabex.cryptocyrrency.presentation.ui.custom_views.BannerAd0xOptimal;

import io.reactivex.functions.Consumer;

/** A banner ad arrived: it is kept (the banner reuses an ad fetched in the last 30 s) and shown. */
public final class BannerAdSuccessHandler implements Consumer<BannerAdResponse> {
    private final BannerAd0xOptimal banner;

    public BannerAdSuccessHandler(BannerAd0xOptimal banner) { this.banner = banner; }

    @Override
    public void accept(BannerAdResponse res) {
        Prefs.preferences.edit().putString("last0xOptimalBannerAd", new Gson().toJson(res))
                .putLong("last0xOptimalBannerAdReload", System.currentTimeMillis()).apply();
        banner.setup(res);
    }
}
