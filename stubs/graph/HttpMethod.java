// Stand-in for the Facebook SDK's HttpMethod (not served).
package graph;

public enum HttpMethod {
    POST
}
