// Stand-in for the Open Measurement (OMID) SDK (not served): its "activated" state.
package k2;

public final class b_2 {
    public boolean a;
}
