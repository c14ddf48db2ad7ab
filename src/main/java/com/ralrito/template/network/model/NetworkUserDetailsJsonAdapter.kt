/*
 * Maps NetworkUserDetails to and from JSON for Moshi. Reading takes one JSON object and throws
 * every field away. Writing always emits an empty object {}, so no field data survives a round
 * trip.
 */
package com.ralrito.template.network.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class NetworkUserDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkUserDetails>() {
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(NetworkUserDetails)")
    }

    // The model has no properties, so every name in the object is skipped.
    override fun fromJson(reader: JsonReader): NetworkUserDetails {
        // beginObject fails on anything but a JSON object, so a null, array or scalar input throws
        // instead of giving an empty model.
        reader.beginObject()
        while (reader.hasNext()) {
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        return NetworkUserDetails()
    }

    override fun toJson(writer: JsonWriter, value_: NetworkUserDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
