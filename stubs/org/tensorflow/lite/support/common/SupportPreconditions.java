/*
 * Stand-in for tensorflow-lite-support's SupportPreconditions (not served): the argument check
 * the service's audio loading runs.
 */
package org.tensorflow.lite.support.common;

public final class SupportPreconditions {
    private SupportPreconditions() {
    }

    /** Throws IllegalArgumentException with errorMessage when expression is false. */
    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }
}
