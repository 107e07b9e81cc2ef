package com.ixvevio.core.framework;

/**
 * Runs a block of changes with the target's redraws held back, then redraws once.
 */
public final class UpdateSuspender {
    private UpdateSuspender() {}

    public static void using(ISuspendable suspendable, Runnable action) {
        suspendable.suspendUpdates();
        try {
            action.run();
        } finally {
            // Resumes even when the action throws, so the target never stays frozen.
            suspendable.resumeUpdates();
        }
    }
}
