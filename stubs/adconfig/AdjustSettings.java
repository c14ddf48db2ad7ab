// Stand-in for the ad wrapper library's Adjust settings (renamed package adconfig): enabled when
// an app token is given.
package adconfig;

public class AdjustSettings {
    public final String token;
    public final boolean enabled;

    public AdjustSettings(String token) {
        this.token = token;
        this.enabled = token != null && !token.isEmpty();
    }
}
