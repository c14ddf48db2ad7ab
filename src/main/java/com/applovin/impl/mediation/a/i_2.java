package com.applovin.impl.mediation.a;

import java.util.HashMap;

/** Outlined one-entry map builder of the ironSource event reporters. */
public final class i_2 {
    private i_2() {
    }

    public static HashMap<String, Object> f(String key, Object value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
