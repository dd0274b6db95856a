/*
 * Converts a daily walk-with-God item between JSON and DailyWalkWithGodDto. A JsonReader.Options
 * table maps each expected key to an index. fromJson uses that index to pick one of the per-type
 * delegate adapters, which are built once from the Moshi instance, and toJson writes the same keys
 * back in the same fixed order. The _id, title and description values are required, while the
 * other five may be absent or null.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DailyWalkWithGodDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DailyWalkWithGodDto>() {
    /**
     * The order here must match the when branches in fromJson, because selectName returns the
     * position of the matched key: "_id" yields 1 and an unlisted key yields -1. Keys match
     * exactly, so "imageThumbnailURL" fills imageThumbnailUrl, but a key spelled
     * "imageThumbnailUrl" would be skipped as unknown.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "video",
            "_id",
            "title",
            "description",
            "imageThumbnailURL",
            "duration",
            "isFavorite",
            "rating",
        )

    private val nullableVideoV3DtoAdapter: JsonAdapter<VideoV3Dto?> =
        moshi.adapter(
            VideoV3Dto::class.java,
            emptySet(),
            "video",
        )

    /**
     * One String adapter serves id, title and description; its name argument only labels error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "imageThumbnailUrl",
        )

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "duration",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isFavorite",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "rating",
        )

    /**
     * Every field starts as null so that, after the loop, a key that never appeared can be told
     * apart from one that did; if a key repeats, the later value replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader): DailyWalkWithGodDto {
        var video: VideoV3Dto? = null
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var imageThumbnailUrl: String? = null
        var duration: Long? = null
        var isFavorite: Boolean? = null
        var rating: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> video = nullableVideoV3DtoAdapter.fromJson(reader)
                // A required key that is present with a JSON null fails here with a
                // JsonDataException naming both the property and the key, so "_id": null reports
                // id and _id.
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                4 -> imageThumbnailUrl = nullableStringAdapter.fromJson(reader)
                5 -> duration = nullableLongAdapter.fromJson(reader)
                6 -> isFavorite = nullableBooleanAdapter.fromJson(reader)
                7 -> rating = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed so the reader stays positioned
                    // on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required properties whose key never appeared throw only here, after the whole object has
        // been read; optional ones pass through as null, so
        // {"_id":"a","title":"t","description":"d"} yields a DTO with just those three set.
        return DailyWalkWithGodDto(
            video = video,
            id = id ?: throw Util.missingProperty("id", "_id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            imageThumbnailUrl = imageThumbnailUrl,
            duration = duration,
            isFavorite = isFavorite,
            rating = rating,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DailyWalkWithGodDto?,
    ) {
        // Only a non-null DTO can be written; callers that need a JSON null must wrap this adapter
        // with nullSafe(), which handles null before reaching this method.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, nullable ones included; whether a null value actually appears in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("video")
        nullableVideoV3DtoAdapter.toJson(writer, value.video)
        writer.name("_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("imageThumbnailURL")
        nullableStringAdapter.toJson(writer, value.imageThumbnailUrl)
        writer.name("duration")
        nullableLongAdapter.toJson(writer, value.duration)
        writer.name("isFavorite")
        nullableBooleanAdapter.toJson(writer, value.isFavorite)
        writer.name("rating")
        nullableIntAdapter.toJson(writer, value.rating)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DailyWalkWithGodDto)"
}
