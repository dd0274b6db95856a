/*
 * Converts ShowCongratulationInvite to and from a JSON object using Moshi. Keys are matched by
 * position against a fixed options table. Each value is decoded by a delegate adapter fetched from
 * the Moshi instance at construction. The result is built only after the whole object has been
 * consumed, and writing emits both fields in a fixed order.
 */
package com.briralin.model.referral

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShowCongratulationInviteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShowCongratulationInvite>() {
    /**
     * The order of these names sets the branch numbers in fromJson: 0 is showCongratulationDone
     * and 1 is users.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("showCongratulationDone",
        "users")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "showCongratulationDone")

    private val listOfNicknameAdapter: JsonAdapter<List<Nickname>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Nickname::class.java), emptySet(),
            "users")

    override fun toString(): String = "GeneratedJsonAdapter(ShowCongratulationInvite)"

    override fun fromJson(reader: JsonReader): ShowCongratulationInvite {
        var showCongratulationDone: Boolean? = null
        var users: List<Nickname>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for a required field fails at once instead of leaving the
                // local unset.
                0 -> showCongratulationDone =
                    this.booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("showCongratulationDone",
                            "showCongratulationDone", reader)
                1 -> users =
                    this.listOfNicknameAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("users", "users", reader)
                else -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local null, which fails here as a missing
        // property. If a key repeats, the last value read wins.
        return ShowCongratulationInvite(
            showCongratulationDone =
            showCongratulationDone ?: throw Util.missingProperty("showCongratulationDone",
    "showCongratulationDone", reader),
            users = users ?: throw Util.missingProperty("users", "users", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShowCongratulationInvite?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("showCongratulationDone")
        this.booleanAdapter.toJson(writer, value_.showCongratulationDone)
        writer.name("users")
        this.listOfNicknameAdapter.toJson(writer, value_.users)
        writer.endObject()
    }
}
