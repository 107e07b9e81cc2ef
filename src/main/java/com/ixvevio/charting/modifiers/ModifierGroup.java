/*
 * Runs its children as one modifier. Attach and detach pass down to every child, touch events go
 * through the children in list order, and drawing goes only to the enabled ones. A child added
 * after the group is attached is attached at once, so the order of adding and attaching does not
 * matter.
 */
package com.ixvevio.charting.modifiers;

import android.view.MotionEvent;

import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.core.utility.touch.ModifierTouchEventArgs;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IRenderContext2D;

import java.util.ArrayList;
import java.util.List;

/**
 * Modifiers acting as one: each event goes to the enabled children in order, skipping those that
 * don't take events an earlier child handled.
 */
public class ModifierGroup extends ChartModifierBase {
    private final List<ChartModifierBase> children = new ArrayList<ChartModifierBase>();

    public final void addChild(ChartModifierBase modifier) {
        children.add(modifier);
        if (surface != null) modifier.attachTo(surface);
    }

    @Override
    public void attachTo(IxveVioSurface surface) {
        super.attachTo(surface);
        for (ChartModifierBase child : children) child.attachTo(surface);
    }

    @Override
    public void detach() {
        for (ChartModifierBase child : children) child.detach();
        super.detach();
    }

    @Override
    public void onTouch(ModifierTouchEventArgs args) {
        for (ChartModifierBase child : children) {
            // isHandled is read again for each child, so once one child uses an event, later
            // children see it only if they take handled events.
            if (child.getIsEnabled() && (child.getReceiveHandledEvents() || !args.isHandled)) {
                child.onTouch(args);
            }
        }
    }

    @Override
    protected boolean onTouchEvent(MotionEvent e) {
        // Not used for dispatch, because onTouch is overridden and never calls it.
        return false;
    }

    @Override
    public void onDraw(IRenderContext2D renderContext, IAssetManager2D assetManager) {
        for (ChartModifierBase child : children) {
            if (child.getIsEnabled()) child.onDraw(renderContext, assetManager);
        }
    }

    @Override
    protected void onIsEnabledChanged(boolean isEnabled) {
        for (ChartModifierBase child : children) {
            // A child disabled on its own is told false either way; when the group is enabled,
            // only children whose own flag is on are told true.
            child.onIsEnabledChanged(isEnabled && child.getIsEnabled());
        }
    }
}
