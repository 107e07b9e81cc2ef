package com.ixvevio.core.utility.touch;

public interface IReceiveMotionEvents {
    boolean getIsEnabled();

    /** When true the receiver also gets events an earlier receiver has already handled. */
    boolean getReceiveHandledEvents();

    String getName();

    void onTouch(ModifierTouchEventArgs args);

    void onGenericMotion(ModifierTouchEventArgs args);
}
