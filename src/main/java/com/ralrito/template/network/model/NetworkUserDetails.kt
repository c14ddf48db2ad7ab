package com.ralrito.template.network.model

import com.squareup.moshi.JsonClass

/**
 * The user-details model its JSON adapter handles. Nothing in the app reads a field of it, so it
 * holds none: reading skips every property of the object.
 */
@JsonClass(generateAdapter = true)
class NetworkUserDetails {
    override fun toString(): String = "NetworkUserDetails()"
}
