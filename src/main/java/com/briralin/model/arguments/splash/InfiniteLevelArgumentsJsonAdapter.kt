/*
 * Serializes InfiniteLevelArguments as a JSON object with one required field, userPlacementInfo.
 * fromJson walks the object, parses a matching name with an adapter obtained from Moshi when the
 * adapter is built, skips unmatched names with their values, and then requires that the field was
 * seen. toJson writes the field back out within an object.
 */
package com.briralin.model.arguments.splash

import com.briralin.model.gamification.UserPlacementInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InfiniteLevelArgumentsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InfiniteLevelArguments>() {
    /**
     * The single option gives userPlacementInfo index 0, so unmatched names return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userPlacementInfo")
    private val userPlacementInfoAdapter: JsonAdapter<UserPlacementInfo> =
            moshi.adapter(UserPlacementInfo::class.java, emptySet(), "userPlacementInfo")

    override fun toString(): String = "GeneratedJsonAdapter(InfiniteLevelArguments)"

    override fun fromJson(reader: JsonReader): InfiniteLevelArguments {
        var userPlacementInfo: UserPlacementInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present but null value throws unexpectedNull, which is a different error
                    // from the missing-key case below.
                    userPlacementInfo = userPlacementInfoAdapter.fromJson(reader) ?: throw Util
                            .unexpectedNull("userPlacementInfo", "userPlacementInfo",
                                    reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An input such as {"other":1} skips "other", leaves userPlacementInfo null and throws
        // missingProperty.
        return InfiniteLevelArguments(
                userPlacementInfo = userPlacementInfo ?: throw Util
                        .missingProperty("userPlacementInfo", "userPlacementInfo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InfiniteLevelArguments?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The value was checked for null above, so callers that need nulls must wrap the adapter
        // with nullSafe.
        writer.beginObject()
        writer.name("userPlacementInfo")
        userPlacementInfoAdapter.toJson(writer, value_.userPlacementInfo)
        writer.endObject()
    }
}
