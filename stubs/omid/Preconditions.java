// Stand-in for the Open Measurement (OMID) SDK (not served): its not-null precondition.
package omid;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) throw new IllegalArgumentException(message);
    }
}
