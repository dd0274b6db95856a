/*
 * Converts SentToArguments to and from a JSON object with the keys prayerId, prayerTitle and
 * shareType. Reading throws unless both required strings are present and non-null, while shareType
 * may be null or absent. No property has a default, so fromJson always calls the primary
 * constructor and needs no reflective constructor.
 */
package com.briralin.model.arguments.prayer

import app.helpers.GeneralHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION",
    "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier"
)
class SentToArgumentsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SentToArguments>() {
    private val options: JsonReader.Options = JsonReader.Options.of("prayerId",
        "prayerTitle", "shareType")

    /**
     * A non-null string adapter used for both required keys when reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> =
        GeneralHelpers.moshiAdapter(moshi, String::class.java, "prayerId", "adapter(...)")

    private val nullableStringAdapter: JsonAdapter<String?> =
        GeneralHelpers.moshiAdapter(moshi, String::class.java, "shareType", "adapter(...)")

    override fun toString(): String = GeneralHelpers.newBuilderWith(37, 
        "GeneratedJsonAdapter(SentToArguments)")

    override fun fromJson(reader: JsonReader): SentToArguments {
        var prayerId: String? = null
        var prayerTitle: String? = null
        var shareType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for prayerId fails here at once, naming the property and
                // the reader path.
                0 -> prayerId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("prayerId", "prayerId", reader)
                1 -> prayerTitle = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("prayerTitle", "prayerTitle", reader)
                // A null or missing shareType leaves the local as null, which the constructor
                // accepts.
                2 -> shareType = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Keys that never appeared leave their locals null, so a missing prayerId or prayerTitle
        // throws missingProperty here, after the object has been consumed.
        return SentToArguments(prayerId = prayerId ?: throw
        Util.missingProperty("prayerId", "prayerId", reader), prayerTitle = prayerTitle ?: throw
        Util.missingProperty("prayerTitle", "prayerTitle", reader), shareType = shareType)
    }

    override fun toJson(writer: JsonWriter, value_: SentToArguments?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prayerId")
        stringAdapter.toJson(writer, value_.prayerId)
        writer.name("prayerTitle")
        stringAdapter.toJson(writer, value_.prayerTitle)
        writer.name("shareType")
        nullableStringAdapter.toJson(writer, value_.shareType)
        writer.endObject()
    }
}
