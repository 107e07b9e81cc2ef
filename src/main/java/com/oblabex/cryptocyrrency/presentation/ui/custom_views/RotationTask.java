/*
 * Each run advances currentIndex with wraparound and starts a fade whose TextSwapListener applies
 * the new text. run always reposts itself on the banner's handler, so the loop lasts until that
 * handler's callbacks are removed.
 */
package com.oblabex.cryptocyrrency.presentation.ui.custom_views;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

// Cycles the banner title through its texts with a short fade, every five seconds.
public final class RotationTask implements Runnable {

    public final BannerAd0xOptimal banner;

    public int currentIndex;

    public RotationTask(BannerAd0xOptimal banner) {
        this.banner = banner;
        this.currentIndex = BannerAd0xOptimal.START_INDEX;
    }

    @Override
    public final void run() {
        // An empty list skips the animation, but the task is still reposted.
        if (!this.banner.texts.isEmpty()) {
            ++this.currentIndex;
            // With two texts the index goes from 0 to 1. On the next run it reaches 2, equals the
            // size, and wraps back to 0.
            if (this.currentIndex == this.banner.texts.size()) {
                this.currentIndex = BannerAd0xOptimal.START_INDEX;
            }

            if (this.currentIndex < this.banner.texts.size()) {
                // Fades alpha from 1 to 0 over 200 ms, then one reversed repeat brings it back to
                // 1, for 400 ms in total.
                Animation slideIn = new AlphaAnimation(1, 0);
                slideIn.setDuration(200);
                slideIn.setRepeatMode(Animation.REVERSE);
                slideIn.setRepeatCount(1);
                slideIn.setAnimationListener(new TextSwapListener(this));
                banner.titleView.startAnimation(slideIn);
            }
        }

        this.banner.handler.postDelayed(this, 5000);
    }
}
