// Stand-in for the Open Measurement (OMID) SDK (not served): its device volume manager, one instance holding the volume observer (d) and
// the last volume it reported.
package o2;

public final class f_2 {
    private static final f_2 INSTANCE = new f_2();

    public l2.b_2 d;
    public volatile float volume;

    public static f_2 a() {
        return INSTANCE;
    }

    public void a(float deviceVolume) {
        volume = deviceVolume;
    }
}
