// Stand-in for the Facebook SDK's FacebookException as thrown for a bad image Uri (not served).
package graph;

public class ImageUriException extends RuntimeException {
    public ImageUriException(String message) {
        super(message);
    }
}
