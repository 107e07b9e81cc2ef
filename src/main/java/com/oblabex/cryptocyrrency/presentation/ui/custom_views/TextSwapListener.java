/*
 * Listens to each rotation fade. When the animation repeats, it reads the task's currentIndex and
 * sets that text on the banner's title.
 */
package com.oblabex.cryptocyrrency.presentation.ui.custom_views;

import android.view.animation.Animation;

public final class TextSwapListener implements Animation.AnimationListener {

    public final RotationTask rotationTask;

    public TextSwapListener(RotationTask rotationTask) {
        this.rotationTask = rotationTask;
    }

    // the text is swapped while the view is faded out, before the reverse pass
    @Override
    public final void onAnimationRepeat(Animation animation) {
        this.rotationTask.banner.titleView.setText(this.rotationTask.banner.texts.get(this.rotationTask.currentIndex));
    }

    /**
     * Nothing needs restoring here, because the reverse pass already returns alpha to 1.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
