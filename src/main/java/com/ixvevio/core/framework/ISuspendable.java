package com.ixvevio.core.framework;

/**
 * Something whose redraws can be held back while several changes are made.
 */
public interface ISuspendable {
    void suspendUpdates();

    void resumeUpdates();
}
