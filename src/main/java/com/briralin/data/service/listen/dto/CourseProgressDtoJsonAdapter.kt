/*
 * Converts CourseProgressDto to and from JSON objects with Moshi. The constructor asks the given
 * Moshi once for an adapter per field type, and fromJson and toJson share those adapters along
 * with a fixed table of JSON key names. fromJson gathers each recognized key into a local nullable
 * variable and skips unknown keys. It builds the DTO only after the object closes, and fails if a
 * required field was absent or null. toJson writes all eighteen keys in a fixed order, mapping
 * properties back to their JSON keys, such as imageUploadId to "image", language to "lang" and
 * creationDate to "createdTs".
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

class CourseProgressDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CourseProgressDto>() {

    /**
     * The position of each key here is the number selectName returns, so the order must match the
     * branches in fromJson; for example "isFeatured" sits at position 8 and lands in branch 8.
     * Inserting or reordering a key without shifting those branches would send values into the
     * wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "_id", "title", "artist", "description", "image", "imageKey",
        "imageThumbnail", "imageThumbnailKey", "isFeatured", "isPublished",
        "publishDate", "index", "isCourse", "lang", "createdTs", "updatedTs",
        "songsPlayed", "currentEpisode"
    )

    /**
     * One String adapter serves every required string field; the last argument only names a field
     * for Moshi's lookup messages, so "id" does not tie it to that field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "imageUploadId"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "isFeatured"
    )

    /**
     * This adapter and offsetDateTimeAdapter are requested for the same type; whether null is
     * allowed is decided by the checks in fromJson, not by which adapter is used.
     */
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(
        OffsetDateTime::class.java, emptySet(), "publishDate"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "index"
    )

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(
        OffsetDateTime::class.java, emptySet(), "creationDate"
    )

    /**
     * Only the list itself is handled here; each element goes through whatever adapter Moshi
     * supplies for SongProgressDto.
     */
    private val listOfSongProgressDtoAdapter: JsonAdapter<List<SongProgressDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SongProgressDto::class.java),
        emptySet(), "songsPlayed"
    )

    private val nullableCurrentEpisodeDtoAdapter: JsonAdapter<CurrentEpisodeDto?> = moshi.adapter(
        CurrentEpisodeDto::class.java, emptySet(), "currentEpisode"
    )

    override fun toString(): String = "GeneratedJsonAdapter(CourseProgressDto)"

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value. For nullable
     * fields, an explicit JSON null and an absent key both end up as null.
     */
    override fun fromJson(reader: JsonReader): CourseProgressDto {
        // Every local starts as null so that after the loop null means "never seen"; the
        // constructor call below turns that into a missingProperty error for required fields.
        var id: String? = null
        var title: String? = null
        var artist: String? = null
        var description: String? = null
        var imageUploadId: String? = null
        var imageKey: String? = null
        var imageThumbnail: String? = null
        var imageThumbnailKey: String? = null
        var isFeatured: Boolean? = null
        var isPublished: Boolean? = null
        var publishDate: OffsetDateTime? = null
        var index: Int? = null
        var isCourse: Boolean? = null
        var language: String? = null
        var creationDate: OffsetDateTime? = null
        var updatedDate: OffsetDateTime? = null
        var songsPlayed: List<SongProgressDto>? = null
        var currentEpisode: CurrentEpisodeDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required fields reject an explicit JSON null at once with unexpectedNull, which
                // names both the property and the JSON key, here "id" and "_id".
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> artist = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("artist", "artist", reader)
                3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                4 -> imageUploadId = nullableStringAdapter.fromJson(reader)
                5 -> imageKey = nullableStringAdapter.fromJson(reader)
                6 -> imageThumbnail = nullableStringAdapter.fromJson(reader)
                7 -> imageThumbnailKey = nullableStringAdapter.fromJson(reader)
                8 -> isFeatured = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFeatured", "isFeatured", reader)
                9 -> isPublished = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPublished", "isPublished", reader)
                10 -> publishDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                11 -> index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index", reader)
                12 -> isCourse = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCourse", "isCourse", reader)
                13 -> language = nullableStringAdapter.fromJson(reader)
                14 -> creationDate = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creationDate", "createdTs", reader)
                15 -> updatedDate = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedDate", "updatedTs", reader)
                16 -> songsPlayed = listOfSongProgressDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("songsPlayed", "songsPlayed", reader)
                17 -> currentEpisode = nullableCurrentEpisodeDtoAdapter.fromJson(reader)
                -1 -> {
                    // For an unlisted key selectName returns -1 without consuming the name, so
                    // both the name and its value must be skipped to leave the reader on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing required keys are found only here, after endObject; if several are absent, the
        // first one in argument order is the one reported.
        return CourseProgressDto(
            id = id ?: throw Util.missingProperty("id", "_id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            artist = artist ?: throw Util.missingProperty("artist", "artist", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            imageUploadId = imageUploadId,
            imageKey = imageKey,
            imageThumbnail = imageThumbnail,
            imageThumbnailKey = imageThumbnailKey,
            isFeatured = isFeatured ?: throw Util.missingProperty("isFeatured", "isFeatured", reader),
            isPublished = isPublished ?: throw Util.missingProperty("isPublished", "isPublished", reader),
            publishDate = publishDate,
            index = index ?: throw Util.missingProperty("index", "index", reader),
            isCourse = isCourse ?: throw Util.missingProperty("isCourse", "isCourse", reader),
            language = language,
            creationDate = creationDate ?: throw Util.missingProperty("creationDate", "createdTs", reader),
            updatedDate = updatedDate ?: throw Util.missingProperty("updatedDate", "updatedTs", reader),
            songsPlayed = songsPlayed ?: throw Util.missingProperty("songsPlayed", "songsPlayed", reader),
            currentEpisode = currentEpisode
        )
    }

    /**
     * A null value throws instead of writing JSON null, so callers that need null support must
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CourseProgressDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including nullable ones; whether a null property's name and value
        // appear in the output then depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("artist")
        stringAdapter.toJson(writer, value.artist)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.imageUploadId)
        writer.name("imageKey")
        nullableStringAdapter.toJson(writer, value.imageKey)
        writer.name("imageThumbnail")
        nullableStringAdapter.toJson(writer, value.imageThumbnail)
        writer.name("imageThumbnailKey")
        nullableStringAdapter.toJson(writer, value.imageThumbnailKey)
        writer.name("isFeatured")
        booleanAdapter.toJson(writer, value.isFeatured)
        writer.name("isPublished")
        booleanAdapter.toJson(writer, value.isPublished)
        writer.name("publishDate")
        nullableOffsetDateTimeAdapter.toJson(writer, value.publishDate)
        writer.name("index")
        intAdapter.toJson(writer, value.index)
        writer.name("isCourse")
        booleanAdapter.toJson(writer, value.isCourse)
        writer.name("lang")
        nullableStringAdapter.toJson(writer, value.language)
        writer.name("createdTs")
        offsetDateTimeAdapter.toJson(writer, value.creationDate)
        writer.name("updatedTs")
        offsetDateTimeAdapter.toJson(writer, value.updatedDate)
        writer.name("songsPlayed")
        listOfSongProgressDtoAdapter.toJson(writer, value.songsPlayed)
        writer.name("currentEpisode")
        nullableCurrentEpisodeDtoAdapter.toJson(writer, value.currentEpisode)
        writer.endObject()
    }
}
