/*
 * Gives typed access to the views of the layout R.layout.full_pack_view, which is rooted in a
 * ConstraintLayout and holds many text views, one ImageView and one plain View. Callers get an
 * instance from inflate, which builds the tree and calls bind, or from bind on an existing root.
 * bind looks up all fourteen ids in field order and stops at the first missing one, throwing a
 * NullPointerException that carries that id's resource name. Every field of a returned instance is
 * therefore non-null.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;

/**
 * The only constructor is private and used by bind, which passes views already checked for null.
 */
public final class FullPackViewBinding implements ViewBinding {
    /**
     * The view that bind received, seen as a ConstraintLayout and returned by getRoot.
     */
    private final ConstraintLayout rootView;

    public final TextView appSubtitle;

    public final TextView appTitle;

    public final TextView atmSubtitle;

    public final TextView atmTitle;

    public final TextView countriesSubtitle;

    public final TextView countriesTitle;

    public final TextView delivery;

    public final TextView fullChangePack;

    public final ImageView icon;

    public final TextView label;

    public final TextView priceFull;

    public final TextView subtitle;

    public final TextView title;

    /**
     * Typed as View, so whatever widget the layout gives this id passes the lookup.
     */
    public final View view;

    private FullPackViewBinding(ConstraintLayout rootView, TextView appSubtitle, TextView appTitle,
            TextView atmSubtitle, TextView atmTitle, TextView countriesSubtitle,
            TextView countriesTitle, TextView delivery, TextView fullChangePack, ImageView icon,
            TextView label, TextView priceFull, TextView subtitle, TextView title, View view) {
        this.rootView = rootView;
        this.appSubtitle = appSubtitle;
        this.appTitle = appTitle;
        this.atmSubtitle = atmSubtitle;
        this.atmTitle = atmTitle;
        this.countriesSubtitle = countriesSubtitle;
        this.countriesTitle = countriesTitle;
        this.delivery = delivery;
        this.fullChangePack = fullChangePack;
        this.icon = icon;
        this.label = label;
        this.priceFull = priceFull;
        this.subtitle = subtitle;
        this.title = title;
        this.view = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FullPackViewBinding inflate(LayoutInflater inflater) {
        // Convenience overload: no parent and no attachment, so the caller must add the returned
        // root to a container itself.
        return inflate(inflater, null, false);
    }

    public static FullPackViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes the call return the inflated root, not parent, while parent, if
        // given, still supplies the root's layout parameters.
        View root = inflater.inflate(R.layout.full_pack_view, parent, false);
        // A true flag needs a non-null parent; the root is then added after parent's current
        // children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FullPackViewBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each step stores the id before searching, so a break leaves id naming the failing view.
        // For example, if label is missing, nine lookups have succeeded, id equals R.id.label, and
        // priceFull through view are never searched.
        missingId: {
            id = R.id.appSubtitle;
            TextView appSubtitle = rootView.findViewById(id);
            if (appSubtitle == null) {
                break missingId;
            }

            id = R.id.appTitle;
            TextView appTitle = rootView.findViewById(id);
            if (appTitle == null) {
                break missingId;
            }

            id = R.id.atmSubtitle;
            TextView atmSubtitle = rootView.findViewById(id);
            if (atmSubtitle == null) {
                break missingId;
            }

            id = R.id.atmTitle;
            TextView atmTitle = rootView.findViewById(id);
            if (atmTitle == null) {
                break missingId;
            }

            id = R.id.countriesSubtitle;
            TextView countriesSubtitle = rootView.findViewById(id);
            if (countriesSubtitle == null) {
                break missingId;
            }

            id = R.id.countriesTitle;
            TextView countriesTitle = rootView.findViewById(id);
            if (countriesTitle == null) {
                break missingId;
            }

            id = R.id.delivery;
            TextView delivery = rootView.findViewById(id);
            if (delivery == null) {
                break missingId;
            }

            id = R.id.fullChangePack;
            TextView fullChangePack = rootView.findViewById(id);
            if (fullChangePack == null) {
                break missingId;
            }

            // The one lookup typed as ImageView; all other named children here are read as
            // TextView, apart from view.
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            id = R.id.priceFull;
            TextView priceFull = rootView.findViewById(id);
            if (priceFull == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups returned non-null. A ClassCastException
            // follows if the layout's top view is not a ConstraintLayout.
            return new FullPackViewBinding((ConstraintLayout) rootView, appSubtitle, appTitle,
                    atmSubtitle, atmTitle, countriesSubtitle, countriesTitle, delivery,
                    fullChangePack, icon, label, priceFull, subtitle, title, view);
        }
        // getResourceName expands the id left by the failed step into package:type/entry form for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
