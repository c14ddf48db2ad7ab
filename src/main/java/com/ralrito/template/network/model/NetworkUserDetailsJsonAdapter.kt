package com.ralrito.template.network.model

import hc.a_2
import jg.g_2

/**
 * Capacity 40 is exactly the length of the fixed name below (21 + 18 + 1 characters).
 */
class NetworkUserDetailsJsonAdapter(moshi: a_2) : g_2<NetworkUserDetails>() {
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(NetworkUserDetails)")
    }
}
