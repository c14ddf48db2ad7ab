// Stand-in for the Open Measurement (OMID) SDK (not served): its not-null precondition.
package ug;

public final class q_2 {
    private q_2() {
    }

    public static void c(Object value, String message) {
        if (value == null) throw new IllegalArgumentException(message);
    }
}
