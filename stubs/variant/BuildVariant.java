// Stand-in for the ad wrapper library's build-variant flag (renamed package variant).
package variant;

public final class BuildVariant {
    public static boolean variantDev;

    private BuildVariant() {
    }
}
