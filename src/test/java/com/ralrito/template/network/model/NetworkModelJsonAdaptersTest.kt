/*
 * Checks the Moshi adapters of the network models. The list item writes each property under its
 * own name, ignores unknown keys and requires login. The details class carries no properties at
 * all.
 */
package com.ralrito.template.network.model

import com.squareup.moshi.*
import org.junit.*
import org.junit.Assert.*

class NetworkModelJsonAdaptersTest {
    private val moshi = Moshi.Builder().build()

    @Test
    fun listItemUnderPropertyNames() {
        val adapter = moshi.adapter(NetworkUserListItem::class.java)
        // Each string field holds its own property name, so the written map can be checked key
        // against value. id reads back as 7.0 because untyped JSON numbers become doubles.
        val item = NetworkUserListItem("avatarUrl", "eventsUrl", "followersUrl", "followingUrl", "gistsUrl",
            "gravatarId", "htmlUrl", 7, "login", "nodeId", "organizationsUrl", "receivedEventsUrl", "reposUrl", true,
            "starredUrl", "subscriptionsUrl", "type", "url")
        val json = adapter.toJson(item)
        val written = moshi.adapter(Map::class.java).fromJson(json)!!
        assertEquals(18, written.size)
        written.forEach { (k, v) -> assertTrue("$k=$v", k == v || k == "id" && v == 7.0 || k == "siteAdmin" && v == true) }
        assertEquals(item, adapter.fromJson("""{"extra":[1],""" + json.substring(1)))
        assertThrows(JsonDataException::class.java) { adapter.fromJson(json.replace("\"login\":", "\"nick\":")) }
    }

    @Test
    fun detailsHaveNoProperties() {
        val adapter = moshi.adapter(NetworkUserDetails::class.java)
        assertNotNull(adapter.fromJson("""{"id":1,"tags":["a"],"o":{"k":null}}"""))
        assertEquals("{}", adapter.toJson(NetworkUserDetails()))
    }
}
