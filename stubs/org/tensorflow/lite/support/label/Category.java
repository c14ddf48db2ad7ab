/*
 * Stand-in for tensorflow-lite-support's Category, with the getters the service reads (index and
 * score). The served AAR's Category would bring the TFLite runtime along for a value class of two
 * numbers.
 */
package org.tensorflow.lite.support.label;

public final class Category {
    /** Class index in the model's label map. */
    private final int index;
    /** Score in 0..1. */
    private final float score;

    public Category(int index, float score) {
        this.index = index;
        this.score = score;
    }

    public int getIndex() {
        return index;
    }

    public float getScore() {
        return score;
    }

    @Override
    public String toString() {
        return "<Category index=" + index + " score=" + score + ">";
    }
}
