// Stand-in for the Facebook SDK's AccessToken (not served; sign-in is not rebuilt): the token a
// graph request is made with.
package com.facebook;

public final class AccessToken {
    public final String token;

    public AccessToken(String token) {
        this.token = token;
    }
}
