// Stand-in for the ironSource SDK's OMID library version constant (not served).
package com.ironsource.sdk.e.a;

public final class a_2 {
    public static String a = "1.4.0";

    private a_2() {
    }
}
