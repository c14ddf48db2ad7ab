package com.ralrito.template.network.model

import hc.a_2
import jg.g_2

class NetworkUserListItemJsonAdapter(moshi: a_2) :
    g_2<NetworkUserListItem>() {
    /**
     * Capacity 41 equals the fixed name's length (21 + 19 + 1), so the builder never grows.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(NetworkUserListItem)")
    }
}
