/*
 * Attaches or detaches a child to a renderable series' services only when the parent is attached,
 * the child is non-null and not already in the target state, so repeated calls do nothing.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.core.framework.IAttachable;

final class AttachableHelper {

    public static void tryAttachTo(IRenderableSeries parent, IAttachable child) {
        if (parent.isAttached() && child != null && !child.isAttached()) {
            child.attachTo(parent.getServices());
        }
    }

    public static void tryDetachFrom(IRenderableSeries parent, IAttachable child) {
        if (parent.isAttached() && child != null && child.isAttached()) {
            child.detach();
        }
    }
}
