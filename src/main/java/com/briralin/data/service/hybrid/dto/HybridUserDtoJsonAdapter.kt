/*
 * Reads and writes HybridUserDto as a JSON object with the keys id, user_id, created_date and
 * enrollment_date. One String adapter serves both id fields and one OffsetDateTime adapter serves
 * both dates, each looked up once in the constructor. fromJson collects values into nullable
 * locals, then requires all four. toJson writes them back under the same keys, so its output reads
 * back through fromJson.
 */
package com.briralin.data.service.hybrid.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

@Suppress("unused", "DEPRECATION", "UNCHECKED_CAST", "RedundantVisibilityModifier")
public class HybridUserDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HybridUserDto>() {
    /**
     * selectName returns the position in this list, so "created_date" maps to 2. The camelCase
     * "createdDate" is not listed, so it is skipped as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "user_id", "created_date", "enrollment_date")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "id")

    /**
     * The Moshi given must supply an OffsetDateTime adapter, since Moshi has none built in. The
     * field name only labels lookup errors.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
            moshi.adapter(OffsetDateTime::class.java, setOf(), "createdDate")

    public override fun fromJson(reader: JsonReader): HybridUserDto {
        var id: String? = null
        var userId: String? = null
        var createdDate: OffsetDateTime? = null
        var enrollmentDate: OffsetDateTime? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of the four keys fails at once with unexpectedNull, naming
                // both the Kotlin property and the JSON key.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)

                1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "user_id", reader)

                2 -> createdDate = offsetDateTimeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("createdDate", "created_date", reader)

                3 -> enrollmentDate = offsetDateTimeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("enrollmentDate", "enrollment_date", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in this order, and the first one missing fails with
        // missingProperty. For example, an object lacking both user_id and created_date reports
        // userId.
        return HybridUserDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
            createdDate = createdDate ?: throw Util.missingProperty("createdDate", "created_date",
                    reader),
            enrollmentDate = enrollmentDate ?: throw Util.missingProperty("enrollmentDate",
                    "enrollment_date", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: HybridUserDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("user_id")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("created_date")
        offsetDateTimeAdapter.toJson(writer, value_.createdDate)
        writer.name("enrollment_date")
        offsetDateTimeAdapter.toJson(writer, value_.enrollmentDate)
        writer.endObject()
    }

    public override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("HybridUserDto").append(')') }
}
