package com.ixvevio.charting.visuals.synchronization;

import android.view.View;

import com.ixvevio.charting.visuals.IxveVioSurface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Surfaces stacked one above the other whose plot areas line up: every visible member makes its Y
 * axes as wide as the widest member needs.
 */
public class IxveVioVerticalGroup {
    private final List<IxveVioSurface> surfaces = new ArrayList<IxveVioSurface>();
    private final HashMap<IxveVioSurface, Integer> desiredWidths = new HashMap<IxveVioSurface, Integer>();
    private int syncedWidth;

    public void addSurfaceToGroup(IxveVioSurface surface) {
        if (!surfaces.contains(surface)) {
            surfaces.add(surface);
            surface.setVerticalGroup(this);
        }
    }

    /**
     * Records the width surface needs and returns the width to use: the largest need among the
     * visible members. When that changes, the other members redraw.
     */
    public int getSyncedAxisWidth(IxveVioSurface surface, int desiredWidth) {
        desiredWidths.put(surface, desiredWidth);
        int width = desiredWidth;
        for (IxveVioSurface member : surfaces) {
            final Integer desired = desiredWidths.get(member);
            if (desired != null && member.getVisibility() == View.VISIBLE) width = Math.max(width, desired);
        }
        if (width != syncedWidth) {
            syncedWidth = width;
            for (IxveVioSurface member : surfaces) {
                if (member != surface) member.invalidateElement();
            }
        }
        return width;
    }
}
