/*
 * Common state of the chart modifiers: the enabled flag, whether to take events that an earlier
 * modifier handled, and the surface that attachTo sets and detach clears. onTouch forwards an
 * event to the subclass's onTouchEvent only while attached, and marks the event handled when the
 * subclass used it.
 */
package com.ixvevio.charting.modifiers;

import android.view.MotionEvent;

import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.core.utility.touch.ModifierTouchEventArgs;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IRenderContext2D;

public abstract class ChartModifierBase implements IChartModifier {
    private boolean isEnabled = true;
    private boolean receiveHandledEvents;
    protected IxveVioSurface surface;

    @Override
    public final boolean getIsEnabled() {
        return isEnabled;
    }

    @Override
    public final void setIsEnabled(boolean isEnabled) {
        // onIsEnabledChanged runs only on a real change, so setting the same value twice calls it
        // once.
        if (this.isEnabled != isEnabled) {
            this.isEnabled = isEnabled;
            onIsEnabledChanged(isEnabled);
        }
    }

    @Override
    public final boolean getReceiveHandledEvents() {
        return receiveHandledEvents;
    }

    @Override
    public final void setReceiveHandledEvents(boolean receiveHandledEvents) {
        this.receiveHandledEvents = receiveHandledEvents;
    }

    @Override
    public String getName() {
        // Uses the runtime class's simple name, so each subclass gets its own name without
        // overriding.
        return getClass().getSimpleName();
    }

    @Override
    public void attachTo(IxveVioSurface surface) {
        this.surface = surface;
    }

    @Override
    public void detach() {
        surface = null;
    }

    @Override
    public void onTouch(ModifierTouchEventArgs args) {
        // Events that arrive before attachTo or after detach are ignored and left unhandled.
        if (surface != null && onTouchEvent(args.e)) {
            args.isHandled = true;
        }
    }

    @Override
    public void onGenericMotion(ModifierTouchEventArgs args) {
    }

    @Override
    public void onDraw(IRenderContext2D renderContext, IAssetManager2D assetManager) {
    }

    /** Returns true when the modifier used the event. */
    protected abstract boolean onTouchEvent(MotionEvent e);

    /** Also called with false when the group holding this modifier is disabled. */
    protected void onIsEnabledChanged(boolean isEnabled) {
    }
}
