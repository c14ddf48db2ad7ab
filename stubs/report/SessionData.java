// Stand-in for Firebase Crashlytics' static session data (not served): the app, OS and device
// facts a native session is opened with.
package report;

public final class SessionData {
    public final String appId;
    public final String osVersion;
    public final String deviceModel;

    public SessionData(String appId, String osVersion, String deviceModel) {
        this.appId = appId;
        this.osVersion = osVersion;
        this.deviceModel = deviceModel;
    }
}
