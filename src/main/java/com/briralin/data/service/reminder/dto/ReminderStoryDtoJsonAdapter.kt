/*
 * Reads and writes ReminderStoryDto as a JSON object by hand with Moshi's streaming reader and
 * writer. fromJson matches each key against the options table by position and keeps each value in
 * a local until the object closes. It builds the DTO only then, so keys can arrive in any order.
 * toJson writes all five keys in a fixed order, with explicit nulls for duration and narrator. The
 * delegate adapters come from the Moshi instance passed to the constructor.
 */
package com.briralin.data.service.reminder.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReminderStoryDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReminderStoryDto>() {
    /**
     * The index of each name here is the branch number in fromJson's when, so reordering the names
     * means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("_id", "title", "imageThumbnailURL", "duration", "narrator")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    /**
     * Int::class.javaObjectType requests the boxed Integer adapter, so a JSON null for duration
     * reads as a Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "duration",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "narrator",
    )

    override fun fromJson(reader: JsonReader): ReminderStoryDto {
        var id: String? = null
        var title: String? = null
        var imageId: String? = null
        var duration: Int? = null
        var narrator: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a null value fails here, while a key that never appears fails
                // later, in the constructor call.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "_id", reader
                )
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title", reader
                )
                2 -> imageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "imageId", "imageThumbnailURL", reader
                )
                3 -> duration = nullableIntAdapter.fromJson(reader)
                4 -> narrator = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their whole value, so extra fields
                    // from the server do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReminderStoryDto(
            id = id ?: throw Util.missingProperty("id", "_id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            imageId = imageId ?: throw Util.missingProperty("imageId", "imageThumbnailURL", reader),
            duration = duration,
            narrator = narrator
        )
    }

    override fun toJson(writer: JsonWriter, value: ReminderStoryDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value.id)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("imageThumbnailURL")
        stringAdapter.toJson(writer, value.imageId)

        writer.name("duration")
        nullableIntAdapter.toJson(writer, value.duration)

        writer.name("narrator")
        nullableStringAdapter.toJson(writer, value.narrator)

        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ReminderStoryDto").append(')')
    }
}
