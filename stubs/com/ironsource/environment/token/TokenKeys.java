// Stand-in for the ironSource SDK's token key list (not served): the keys a bidding token carries,
// the init keys plus the publisher metadata "md".
package com.ironsource.environment.token;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TokenKeys {
    private TokenKeys() {
    }

    public static List<String> getKeys() {
        return new ArrayList<>(Arrays.asList("asid", "lat", "md"));
    }
}
