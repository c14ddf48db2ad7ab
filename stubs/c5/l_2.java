// Stand-in for the Facebook SDK (not served; sign-in is not rebuilt): FacebookException.
package c5;

public class l_2 extends RuntimeException {
    public l_2(String message) {
        super(message);
    }
}
