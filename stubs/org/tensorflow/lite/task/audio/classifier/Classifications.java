/*
 * Stand-in for TFLite task-audio's Classifications (not served): the categories of one
 * classification head.
 */
package org.tensorflow.lite.task.audio.classifier;

import java.util.Collections;
import java.util.List;
import org.tensorflow.lite.support.label.Category;

public final class Classifications {
    private final List<Category> categories;

    Classifications(List<Category> categories) {
        this.categories = Collections.unmodifiableList(categories);
    }

    /** The categories, best score first. */
    public List<Category> getCategories() {
        return categories;
    }
}
