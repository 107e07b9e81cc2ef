/*
 * Caches path colors by color int in a SparseArray, seeded with the default path color under
 * PaletteProviderBase.DEFAULT_COLOR, and builds missing entries through createFromColorInternal.
 * dispose disposes every cached color, the default included, and empties the cache.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import android.util.SparseArray;

import com.ixvevio.charting.visuals.renderableSeries.paletteProviders.PaletteProviderBase;
import com.ixvevio.core.framework.DisposableBase;
import com.ixvevio.drawing.common.IPathColor;

abstract class PathColorProviderBase<T extends IPathColor> extends DisposableBase implements IDynamicPathColorProvider {

    private final SparseArray<T> pathColors = new SparseArray<T>();

    protected PathColorProviderBase(T defaultPathColor) {
        pathColors.put(PaletteProviderBase.DEFAULT_COLOR, defaultPathColor);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T createFromColor(int color) {
        // A null entry counts as a miss, so the subclass factory runs once per color and later
        // calls return that same instance.
        IPathColor pathColor = pathColors.get(color);
        if (pathColor == null) {
            pathColor = createFromColorInternal(color);
            pathColors.put(color, (T) pathColor);
        }
        return (T) pathColor;
    }

    protected abstract T createFromColorInternal(int color);

    @Override
    public void dispose() {
        // The default color passed to the constructor is disposed here as well, so the provider
        // owns it.
        for (int i = 0; i < pathColors.size(); i++) {
            pathColors.valueAt(i).dispose();
        }
        pathColors.clear();
    }

}
