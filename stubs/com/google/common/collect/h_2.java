// Stand-in for an obfuscated name of Guava's ImmutableMap.Builder (the name is not Guava's public
// API, and Guava is not on the app's class path): collects entries in order and builds an
// unmodifiable map, rejecting nulls and duplicate keys.
package com.google.common.collect;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class h_2<K, V> {
    private final Map<K, V> entries = new LinkedHashMap<>();

    public h_2<K, V> put(K key, V value) {
        if (key == null || value == null) throw new NullPointerException("null key or value: " + key + "=" + value);
        if (entries.containsKey(key)) throw new IllegalArgumentException("Multiple entries with same key: " + key);
        entries.put(key, value);
        return this;
    }

    public Map<K, V> build() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }
}
