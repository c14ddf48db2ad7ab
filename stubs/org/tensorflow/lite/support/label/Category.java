/*
 * Stand-in for tensorflow-lite-support's Category, under the field names the service reads
 * (index a, score d). The served AAR's Category would bring the TFLite runtime along for a value
 * class of two numbers, and its getters would need the service's lines rewritten.
 */
package org.tensorflow.lite.support.label;

public final class Category {
    /** Class index in the model's label map. */
    public final int a;
    /** Score in 0..1. */
    public final float d;

    public Category(int index, float score) {
        this.a = index;
        this.d = score;
    }

    @Override
    public String toString() {
        return "<Category index=" + a + " score=" + d + ">";
    }
}
