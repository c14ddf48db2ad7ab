// Stand-in for the Facebook SDK's HttpMethod (not served).
package com.facebook;

public enum HttpMethod {
    POST
}
