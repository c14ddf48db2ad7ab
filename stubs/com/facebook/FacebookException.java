// Stand-in for the Facebook SDK (not served; sign-in is not rebuilt): FacebookException.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
