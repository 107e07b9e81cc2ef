package com.ixvevio.core.utility.touch;

/**
 * A view that hands its motion events to the dispatchers added to it.
 */
public interface IPublishMotionEvents {
    void addMotionEventDispatcher(IMotionEventDispatcher dispatcher);

    void removeMotionEventDispatcher(IMotionEventDispatcher dispatcher);
}
