/*
 * Shows one native ad inside an inflated frame layout and reports how the user interacts with it.
 * After inflation binds the child views, setNativeAd fills in the title and advertiser text. It
 * also loads the image with Glide, recolours the background and text from a palette taken from
 * that image, and saves the impression URL's query parameters. Finally it sends taps on the view
 * to the click URL and taps on the ad label to a privacy page. trackImpression sends the saved
 * parameters to the ad tracking API and logs an analytics event, so it does nothing until
 * setNativeAd has run.
 */
package com.oblabex.cryptocyrrency.presentation.ui.custom_views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.oblabex.cryptocyrrency.R;
import com.oblabex.cryptocyrrency.app.App;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.Analytics;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsParam;
import unnamed.ColorPalette;
import unnamed.EventProperties;
import unnamed.NativeAdContent;
import unnamed.NativeAdItem;
import unnamed.UrlOpener;

public class NativeAdCoinzilla extends FrameLayout {


    private LinearLayout background;
    private TextView title;
    private TextView description;
    private ImageView imageView;
    private TextView adSource;
    private TextView advertiser;

    /**
     * The current ad, set by setNativeAd; the click handlers and trackImpression read this field
     * when they run, so binding a new ad also changes their targets.
     */
    private NativeAdContent ad;
    /**
     * The impression URL's query parameters; null until setNativeAd runs, which lets
     * trackImpression skip calls made before any ad is bound.
     */
    private Map<String, String> queryParams;

    public NativeAdCoinzilla(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void trackImpression() {

        if(queryParams == null || queryParams.isEmpty()) return;

        // The request is enqueued asynchronously and both callbacks are empty, so its outcome is
        // ignored and a failed request is not retried.
        App.instance.getAdTrackingApi().trackImpression(queryParams)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {

                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable th) {

                    }
                });
        // The event is logged right after enqueueing, without waiting for the request, so it is
        // recorded even when the tracking call fails.
        EventProperties props = new EventProperties();
        props.put(AnalyticsParam.Advertiser, ad.getAdvertiser());
        Analytics.logEvent(AnalyticsEvent.ImpressionCoinZilla, props);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // These lookups must finish before setNativeAd is called, because it writes to every one
        // of these views.
        title = findViewById(R.id.title);
        description = findViewById(R.id.description);
        background = findViewById(R.id.news_nativead_bg);
        imageView = findViewById(R.id.image_view);
        adSource = findViewById(R.id.ad_source);
        advertiser = findViewById(R.id.advertiser);
    }

    public void setNativeAd(NativeAdItem nativeAd) {

        ad = nativeAd.getAd();

        title.setText(ad.getTitle());

        advertiser.setText(ad.getName() + " (" + ad.getAdvertiser() + ")");

        Glide.with(getContext())
                .load(ad.getImageUrl())
                .placeholder(R.drawable.news_item_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Drawables without a fixed size report -1 as their intrinsic size, so
                        // each dimension is raised to at least 1; for example, a -1 by -1 drawable
                        // becomes a 1 by 1 bitmap for the palette.
                        ColorPalette palette = ColorPalette.from(DrawableKt.toBitmap(resource, Math.max(1, resource.getIntrinsicWidth()), Math.max(1, resource.getIntrinsicHeight()), null)).generate();
                        int bgColor = palette.getBackgroundColor(getContext().getResources().getColor(R.color.news_nativead_bg_color));
                        int textColor = palette.getTextColor(getContext().getResources().getColor(R.color.colorText));
                        background.setBackgroundColor(bgColor);
                        title.setTextColor(textColor);
                        description.setTextColor(textColor);
                        adSource.setTextColor(textColor);
                        advertiser.setTextColor(textColor);
                        // Returning false lets Glide still put the drawable into imageView after
                        // the recolouring.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // On failure Glide handles the target as usual, and the text keeps
                        // whatever colours it already had.
                        return false;
                    }
                })
                .into(imageView);

        // Collect the impression URL's query parameters for impression tracking
        queryParams = new HashMap<>();
        // Example: an impression URL ending in ?id=7&pos=2 gives {id=7, pos=2}; for a repeated
        // name only the first value is kept, and a URL with no query leaves the map empty, so
        // trackImpression sends nothing.
        Uri uri = Uri.parse(ad.getImpressionUrl());
        for(String param : uri.getQueryParameterNames()) {
            queryParams.put(param, uri.getQueryParameter(param));
        }

        // The whole view opens the ad's click URL; because the ad label sets its own listener
        // below, taps on the label open the privacy page instead.
        setOnClickListener(v -> {
            EventProperties props = new EventProperties();
            props.put(AnalyticsParam.Advertiser, ad.getAdvertiser());
            Analytics.logEvent(AnalyticsEvent.ClickCoinZilla, props);

            openAdLink();
        });

        adSource.setText(getResources().getString(R.string.ad));
        adSource.setOnClickListener(v -> openPrivacyPolicy());
    }

    private void openAdLink() {
        UrlOpener.INSTANCE.openUrl(getContext(), Uri.parse(ad.getClickUrl()));
    }

    private void openPrivacyPolicy() {
        UrlOpener.INSTANCE.openUrl(getContext(), Uri.parse("https://coinzilla.com/privacy-policy/"));
    }
}
