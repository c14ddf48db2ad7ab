// Stand-in for the Facebook SDK's AccessToken (not served; sign-in is not rebuilt): the token a
// graph request is made with.
package graph;

public final class RequestContext {
    public final String token;

    public RequestContext(String token) {
        this.token = token;
    }
}
