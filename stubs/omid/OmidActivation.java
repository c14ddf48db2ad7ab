// Stand-in for the Open Measurement (OMID) SDK (not served): whether it is active.
package omid;

public final class OmidActivation {
    public boolean active;
}
