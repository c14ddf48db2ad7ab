/*
 * Turns a permission array into a fixed-size list backed by that same array.
 */
package collections;

import java.util.Arrays;
import java.util.List;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    /** The permissions as a list. */
    public static List<String> toList(String[] permissions) {
        return Arrays.asList(permissions);
    }
}
