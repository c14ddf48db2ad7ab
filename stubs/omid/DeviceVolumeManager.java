// Stand-in for the Open Measurement (OMID) SDK (not served): its device volume manager, one instance holding the volume observer and
// the last volume it reported.
package omid;

public final class DeviceVolumeManager {
    private static final DeviceVolumeManager INSTANCE = new DeviceVolumeManager();

    public SettingsContentObserver volumeObserver;
    public volatile float volume;

    public static DeviceVolumeManager getInstance() {
        return INSTANCE;
    }

    public void onDeviceVolumeChanged(float deviceVolume) {
        volume = deviceVolume;
    }
}
