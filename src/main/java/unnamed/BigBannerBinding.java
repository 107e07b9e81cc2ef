/*
 * Inflates banner_big once, without a parent, and finds its title, subtitle and three line views
 * by id from that root.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.oblabex.cryptocyrrency.R;

/** The views of layout banner_big (an upgrade banner listing three features). */
public final class BigBannerBinding {
    private final View root;

    /**
     * A null parent with attachToRoot false leaves the root detached; the caller must add it to a
     * layout.
     */
    public BigBannerBinding(Context context) { root = LayoutInflater.from(context).inflate(R.layout.banner_big, null, false); }

    public View root() { return root; }

    /**
     * Lookups are not cached: each accessor call searches the view tree again.
     */
    public TextView title() { return root.findViewById(R.id.banner_title); }

    public TextView subtitle() { return root.findViewById(R.id.banner_subtitle); }

    public TextView firstLine() { return root.findViewById(R.id.banner_line1); }

    public TextView secondLine() { return root.findViewById(R.id.banner_line2); }

    public TextView thirdLine() { return root.findViewById(R.id.banner_line3); }
}
