/*
 * Inflates banner_cancelable detached from any parent. It exposes the container, title, message,
 * upgrade button and close button, each found by id from the root whenever it is asked for.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.oblabex.cryptocyrrency.R;

/** The views of layout banner_cancelable (an upgrade banner with a close button). */
public final class CancelableBannerBinding {
    private final View root;

    /**
     * The root is attached nowhere, so the caller has to add it to a layout before it shows.
     */
    public CancelableBannerBinding(Context context) { root = LayoutInflater.from(context).inflate(R.layout.banner_cancelable, null, false); }

    public View root() { return root; }

    /**
     * The container and both buttons are typed only as View, so callers get no text access to
     * them.
     */
    public View container() { return root.findViewById(R.id.banner_container); }

    public TextView title() { return root.findViewById(R.id.banner_title); }

    public TextView message() { return root.findViewById(R.id.banner_message); }

    public View upgradeButton() { return root.findViewById(R.id.banner_upgrade); }

    public View closeButton() { return root.findViewById(R.id.banner_close); }
}
