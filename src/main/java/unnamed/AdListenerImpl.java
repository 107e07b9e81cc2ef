package unnamed;

import android.view.View;

/** Shows the ad's space while an ad is shown and hides it when none could be loaded. */
public final class AdListenerImpl implements AdLoader.Listener {
    private final View adSpace;

    public AdListenerImpl(View adSpace) { this.adSpace = adSpace; }

    @Override
    public void onAdStateChanged(boolean shown) { adSpace.setVisibility(shown ? View.VISIBLE : View.GONE); }
}
