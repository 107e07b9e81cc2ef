/*
 * Shows one banner ad inside an inflated layout. setup fills the title, call-to-action and image
 * from a BannerAdResponse, attaches the click listener, fires the impression request and analytics
 * event, and starts the title rotation. RotationTask and TextSwapListener read this view's public
 * texts list, titleView and handler directly, so setup replaces texts before it posts the task.
 * Detaching from the window clears every handler callback, which ends the rotation loop.
 */
package com.oblabex.cryptocyrrency.presentation.ui.custom_views;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.oblabex.cryptocyrrency.R;
import com.oblabex.cryptocyrrency.app.App;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.internal.operators.single.SingleSubscribeOn;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import unnamed.AdListenerImpl;
import unnamed.AdLoader;
import unnamed.Analytics;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsParam;
import unnamed.BannerAdContent;
import unnamed.BannerAdErrorHandler;
import unnamed.BannerAdResponse;
import unnamed.BannerAdSuccessHandler;
import unnamed.BannerClickListener;
import unnamed.ClientInfo;
import unnamed.EventProperties;
import unnamed.ImpressionCallback;
import unnamed.PrefKey;
import unnamed.Prefs;

public class BannerAd0xOptimal extends FrameLayout {

    /**
     * RotationTask starts and wraps back to this index. Index 0 holds the title, so the first
     * rotation step moves to the description.
     */
    public static final int START_INDEX = 0;
    public RelativeLayout adContainer;
    public TextView titleView;
    /**
     * Holds the texts the title cycles through. After setup it holds two entries: the title, then
     * the description.
     */
    public ArrayList<String> texts;
    public AdLoader.Listener adListener;
    /**
     * Created on the constructing thread, which is the UI thread for a view. RotationTask shares
     * it to post and repost itself.
     */
    public final Handler handler = new Handler();
    public RotationTask rotationTask = null;
    public ImageView imageView;
    public TextView ctaView;
    /**
     * Wall-clock milliseconds of the latest setup call.
     */
    public long lastLoadTime;

    public BannerAd0xOptimal(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts empty, so a RotationTask run before setup skips the animation.
        texts = new ArrayList<>();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // The child views are looked up only here. Calling setup before inflation finishes would
        // hit null fields on the setText calls.
        adContainer = findViewById(R.id.native_ad_view);
        titleView = findViewById(R.id.textview);
        imageView = findViewById(R.id.image);
        ctaView = findViewById(R.id.cta);
    }

    /** Off screen the title stops rotating. */
    @Override
    protected void onDetachedFromWindow() {
        // A null token removes every pending callback and message, including the self-reposting
        // RotationTask.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    public void setAdListener(AdLoader.Listener adListener) {
        this.adListener = adListener;
    }

    public void setup(BannerAdResponse res) {
        if (adListener != null) {
            ((AdListenerImpl) adListener).onAdStateChanged(true);
        }
        // text rotation task, posted below
        rotationTask = new RotationTask(this);

        lastLoadTime = System.currentTimeMillis();
        if (getContext() != null) {
            if (getContext() instanceof Activity) {
                Activity activity = (Activity) getContext();
                // Returns before anything is shown, loaded or logged if the hosting activity is
                // finishing or destroyed.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
            }
            setVisibility(VISIBLE);
            BannerAdContent creative = res.getContent();
            // Title at index 0 and description at index 1 give RotationTask the cycle 0, 1, 0, and
            // so on.
            texts = new ArrayList<>();
            texts.add(res.getContent().getTitle());
            texts.add(creative.getDescription());
            titleView.setText(res.getContent().getTitle());
            ctaView.setText(creative.getCallToAction());

            // Glide loads the image asynchronously into imageView, tied to the view's context.
            Glide.with(getContext())
                    .load(res.getImageUrl())
                    .into(imageView);

            // The listener receives both this view and the full response, so a click can use any
            // field of the ad.
            adContainer.setOnClickListener(new BannerClickListener(this, res));

            OkHttpClient client = new OkHttpClient();
            Request.Builder requestBuilder = new Request.Builder();
            String url = res.getImpressionUrl();
            requestBuilder.url(url);
            Request request = requestBuilder.build();
            // enqueue runs the impression request off the calling thread and hands its result to
            // ImpressionCallback, so setup does not wait for it.
            client.newCall(request).enqueue(new ImpressionCallback());

            EventProperties params = new EventProperties();
            params.put(AnalyticsParam.Advertiser, "0xOptimal");
            Analytics.logEvent(AnalyticsEvent.BannerAdImpression, params);

            // Clears anything still pending from an earlier setup before posting the new task, so
            // only one rotation loop runs at a time.
            handler.removeCallbacksAndMessages(null);
            if (rotationTask != null && !texts.isEmpty()) {
                // The first swap happens five seconds after display, and the task then reposts
                // itself at the same interval.
                handler.postDelayed(rotationTask, 5000);
            }

            if (System.currentTimeMillis() - lastLoadTime > 60000) {
                lastLoadTime = System.currentTimeMillis();
                long now = System.currentTimeMillis();
                PrefKey encryptedTokenKey = PrefKey.EncryptedToken;

                //if saved less than 30 seconds ago. load banner from cache
                if (now - Prefs.preferences.getLong("last0xOptimalBannerAdReload", 0) < 30000) {
                    String prevJson = Prefs.preferences.getString("last0xOptimalBannerAd", "");
                    if (!prevJson.isEmpty()) {
                        try {
                            BannerAdResponse ad = new Gson().fromJson(prevJson, BannerAdResponse.class);
                            if (ad != null) {
                                // Recursing with the cached ad redisplays it, and the return skips
                                // the network request.
                                setup(ad);
                                return;
                            }
                        } catch (JsonSyntaxException ignored) {
                        }
                    }
                }

                // get new ad
                Single<BannerAdResponse> source = App.instance.adApi.getBannerAd("YOUR_APP_ID", ClientInfo.getClientId());
                Scheduler mainScheduler = AndroidSchedulers.mainThread();
                // The request runs on an IO thread through subscribeOn, and results are delivered
                // on the main thread through observeOn, so the handlers can touch views.
                SingleObserveOn<BannerAdResponse> observed = new SingleObserveOn<>(source, mainScheduler);
                Scheduler ioScheduler = Schedulers.io();
                ObjectHelper.requireNonNull(ioScheduler, "scheduler is null");
                Single<BannerAdResponse> observable = new SingleSubscribeOn<>(observed, ioScheduler);
                BannerAdSuccessHandler onSuccess = new BannerAdSuccessHandler(this);
                BannerAdErrorHandler onError = new BannerAdErrorHandler(this);
                // Both handlers receive this view so they can act on it once the request completes
                // or fails.
                observable.subscribe(new ConsumerSingleObserver<>(onSuccess, onError));
            }

        }
    }
}
