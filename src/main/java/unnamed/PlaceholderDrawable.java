package unnamed;

import android.graphics.drawable.ColorDrawable;

/** What an icon view shows while the real icon loads (or when there is none): one plain colour. */
public class PlaceholderDrawable extends ColorDrawable {
    public PlaceholderDrawable(int color) { super(color); }
}
