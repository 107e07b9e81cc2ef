package com.ixvevio.charting.visuals.layout;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.ixvevio.core.observable.ObservableCollection;

/**
 * The layer over a chart where modifiers put their views (tooltips). Views added to getViews() are
 * added as children on the UI thread, removed ones taken out; each is placed by its translation.
 */
public final class ModifierSurface extends FrameLayout {
    private final ObservableCollection<View> views = new ObservableCollection<View>();

    public ModifierSurface(Context context) {
        super(context);
        views.addObserver(new ViewContainerCollectionObserver(this));
    }

    public ObservableCollection<View> getViews() {
        return views;
    }
}
