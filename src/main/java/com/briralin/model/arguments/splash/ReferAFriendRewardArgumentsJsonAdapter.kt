/*
 * Converts ReferAFriendRewardArguments to and from a JSON object with the single key
 * showCongratulationInvite, using a nested adapter from Moshi. Because the class has no defaulted
 * parameter, fromJson needs no mask or reflective constructor. It skips unknown keys and builds
 * the object directly once the reader has consumed the whole object.
 */
package com.briralin.model.arguments.splash

import com.briralin.model.referral.ShowCongratulationInvite
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReferAFriendRewardArgumentsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReferAFriendRewardArguments>() {
    private val options: JsonReader.Options = JsonReader.Options.of("showCongratulationInvite")

    private val showCongratulationInviteAdapter: JsonAdapter<ShowCongratulationInvite> =
        moshi.adapter<ShowCongratulationInvite>(ShowCongratulationInvite::class.java, emptySet(), "showCongratulationInvite")

    override fun fromJson(reader: JsonReader): ReferAFriendRewardArguments {
        var showCongratulationInvite: ShowCongratulationInvite? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull.
                    showCongratulationInvite = showCongratulationInviteAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showCongratulationInvite",
                            "showCongratulationInvite", reader)
                }
            }
        }
        reader.endObject()
        // A missing key leaves the local null, so missingProperty throws; a repeated key keeps the
        // last value read.
        return ReferAFriendRewardArguments(
            showCongratulationInvite = showCongratulationInvite ?: throw Util.missingProperty("showCongratulationInvite", "showCongratulationInvite", reader)    )
    }

    override fun toJson(writer: JsonWriter, value_: ReferAFriendRewardArguments?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("showCongratulationInvite")
        showCongratulationInviteAdapter.toJson(writer, value_.showCongratulationInvite)
        writer.endObject()
    }

    /**
     * Capacity 49 is 21 + 27 + 1, the exact length of the text built.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ReferAFriendRewardArguments").append(')')
    }
}
