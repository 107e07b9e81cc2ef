package unnamed;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** The app's resources outside a view or screen. */
public final class ResourceProvider {
    private ResourceProvider() {}

    public static Drawable drawable(int id) { return ContextCompat.getDrawable(AppContextProvider.context(), id); }
}
