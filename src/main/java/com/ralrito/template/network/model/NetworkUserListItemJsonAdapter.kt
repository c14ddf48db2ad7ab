/*
 * Converts NetworkUserListItem to and from JSON by position. The names array fixes the order of
 * the 18 keys, and that order matches the constructor arguments and the list built in toJson.
 * Reading fills a slot array by key index and builds the item only once every slot is set. Writing
 * emits every key in names order. adapterAt ties both directions to that order, so reordering
 * names means changing adapterAt, the constructor call and the toJson list together.
 */
package com.ralrito.template.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkUserListItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkUserListItem>() {
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(NetworkUserListItem)")
    }

    private val names = arrayOf(
        "avatarUrl", "eventsUrl", "followersUrl", "followingUrl", "gistsUrl", "gravatarId", "htmlUrl", "id", "login",
        "nodeId", "organizationsUrl", "receivedEventsUrl", "reposUrl", "siteAdmin", "starredUrl", "subscriptionsUrl",
        "type", "url"
    )
    /**
     * selectName returns a key's index in names, so each value lands in the slot with the same
     * index. An unknown key returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*names)
    /**
     * The third argument only names the field in Moshi's error messages. This one String adapter
     * serves all 16 string properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "avatarUrl")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "siteAdmin")

    // Index 7 (id) is an Int and 13 (siteAdmin) a Boolean; every other property is a String.
    @Suppress("UNCHECKED_CAST")
    private fun adapterAt(index: Int): JsonAdapter<Any> = when (index) {
        7 -> intAdapter
        13 -> booleanAdapter
        else -> stringAdapter
    } as JsonAdapter<Any>

    override fun fromJson(reader: JsonReader): NetworkUserListItem {
        val values = arrayOfNulls<Any>(names.size)
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: for the key "id", selectName returns 7, adapterAt(7) is intAdapter, and the
            // number goes to values[7]. A key that appears twice keeps its last value.
            val index = reader.selectName(options)
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }
            // A JSON null for any key throws at once, since no property accepts null.
            values[index] = adapterAt(index).fromJson(reader)
                ?: throw JsonDataException("Non-null value '${names[index]}' was null at ${reader.path}")
        }
        reader.endObject()
        // Missing keys are checked only after endObject, so reader.path points past the object.
        // The first missing name in names order is the one reported.
        names.forEachIndexed { index, name ->
            if (values[index] == null) throw JsonDataException("Required value '$name' missing at ${reader.path}")
        }
        return NetworkUserListItem(
            values[0] as String, values[1] as String, values[2] as String, values[3] as String, values[4] as String,
            values[5] as String, values[6] as String, values[7] as Int, values[8] as String, values[9] as String,
            values[10] as String, values[11] as String, values[12] as String, values[13] as Boolean,
            values[14] as String, values[15] as String, values[16] as String, values[17] as String
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkUserListItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        val values = with(value_) {
            listOf<Any>(
                avatarUrl, eventsUrl, followersUrl, followingUrl, gistsUrl, gravatarId, htmlUrl, id, login, nodeId,
                organizationsUrl, receivedEventsUrl, reposUrl, siteAdmin, starredUrl, subscriptionsUrl, type, url
            )
        }
        writer.beginObject()
        // Each key and its value share one index, so every property is written with the adapter
        // picked for its own type.
        names.forEachIndexed { index, name ->
            writer.name(name)
            adapterAt(index).toJson(writer, values[index])
        }
        writer.endObject()
    }
}
