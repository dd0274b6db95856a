/*
 * Converts HybridSponsorshipSummaryDto to and from a JSON object with camelCase keys. The
 * constructor looks up one Moshi adapter per value type. fromJson fills local variables key by key
 * and builds the DTO after the object closes. toJson writes all eight keys in a fixed order. Only
 * status is required; in every other property, a missing key and an explicit JSON null both give
 * null.
 */
package com.briralin.data.service.hybrid.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

@Suppress("unused", "DEPRECATION", "UNCHECKED_CAST", "RedundantVisibilityModifier")
public class HybridSponsorshipSummaryDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HybridSponsorshipSummaryDto>() {
    /**
     * Position in this list is the index selectName returns. For example, "waitlistDaysCount"
     * gives 4, and any unlisted or differently cased key gives -1, so reordering the list means
     * renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status",
            "waitlistJoinedDate", "waitlistRemovalDate", "waitlistRemovalDaysCount",
            "waitlistDaysCount", "sponsorshipStartDate", "sponsorshipType", "sponsorshipDaysCount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "status")

    /**
     * Moshi has no built-in java.time adapter, so the Moshi passed in must have an OffsetDateTime
     * adapter registered, or this lookup fails while the adapter is being built.
     */
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
            moshi.adapter(OffsetDateTime::class.java, setOf(), "waitlistJoinedDate")

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null in any of the three count
     * fields comes back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, setOf(), "waitlistRemovalDaysCount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            setOf(),
        "sponsorshipType")

    public override fun fromJson(reader: JsonReader): HybridSponsorshipSummaryDto {
        // After the loop, a null here means the key was absent or held JSON null, and a repeated
        // key keeps its last value.
        var status: String? = null
        var waitlistJoinedDate: OffsetDateTime? = null
        var waitlistRemovalDate: OffsetDateTime? = null
        var waitlistRemovalDaysCount: Int? = null
        var waitlistDaysCount: Int? = null
        var sponsorshipStartDate: OffsetDateTime? = null
        var sponsorshipType: String? = null
        var sponsorshipDaysCount: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for status fails here, naming both the Kotlin property and the
                // JSON key. A missing status is caught later by missingProperty.
                0 -> status = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("status", "status", reader)

                1 -> waitlistJoinedDate = nullableOffsetDateTimeAdapter.fromJson(reader)

                2 -> waitlistRemovalDate = nullableOffsetDateTimeAdapter.fromJson(reader)

                3 -> waitlistRemovalDaysCount = nullableIntAdapter.fromJson(reader)

                4 -> waitlistDaysCount = nullableIntAdapter.fromJson(reader)

                5 -> sponsorshipStartDate = nullableOffsetDateTimeAdapter.fromJson(reader)

                6 -> sponsorshipType = nullableStringAdapter.fromJson(reader)

                7 -> sponsorshipDaysCount = nullableIntAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the next hasNext sees the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HybridSponsorshipSummaryDto(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            waitlistJoinedDate = waitlistJoinedDate,
            waitlistRemovalDate = waitlistRemovalDate,
            waitlistRemovalDaysCount = waitlistRemovalDaysCount,
            waitlistDaysCount = waitlistDaysCount,
            sponsorshipStartDate = sponsorshipStartDate,
            sponsorshipType = sponsorshipType,
            sponsorshipDaysCount = sponsorshipDaysCount
        )
    }

    public override fun toJson(writer: JsonWriter, value_: HybridSponsorshipSummaryDto?) {
        // Null is rejected rather than written. Callers needing a JSON null must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("waitlistJoinedDate")
        // Null properties are written through nullValue. Unless the writer serializes nulls, Moshi
        // drops those keys, so the output may hold only status.
        nullableOffsetDateTimeAdapter.toJson(writer, value_.waitlistJoinedDate)
        writer.name("waitlistRemovalDate")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.waitlistRemovalDate)
        writer.name("waitlistRemovalDaysCount")
        nullableIntAdapter.toJson(writer, value_.waitlistRemovalDaysCount)
        writer.name("waitlistDaysCount")
        nullableIntAdapter.toJson(writer, value_.waitlistDaysCount)
        writer.name("sponsorshipStartDate")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.sponsorshipStartDate)
        writer.name("sponsorshipType")
        nullableStringAdapter.toJson(writer, value_.sponsorshipType)
        writer.name("sponsorshipDaysCount")
        nullableIntAdapter.toJson(writer, value_.sponsorshipDaysCount)
        writer.endObject()
    }

    /**
     * The capacity 49 is the exact length of the text: 21 + 27 + 1 characters.
     */
    public override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("HybridSponsorshipSummaryDto").append(')') }
}
