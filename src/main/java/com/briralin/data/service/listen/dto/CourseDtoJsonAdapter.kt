package com.briralin.data.service.listen.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [CourseDto].
 */
class CourseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CourseDto>() {

    /**
     * Option indexes are what selectName returns, so the position of each JSON name here must
     * match its branch in fromJson; for example, "title" is index 5 and "updatedTs" is index 17.
     * Reordering this list without renumbering those branches would put values into the wrong
     * properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "_id", "isFeatured", "isPublished", "isPublic", "isPrivate", "title", "artist",
            "description", "imageURL", "image", "index", "numberOfSongs", "songs", "createdTs", "createdBy",
            "publishDate", "isCourse", "updatedTs",
        )

    /**
     * Each adapter is shared by every property of the same type, so the name passed here only
     * matches the first of those properties (for example, stringAdapter also reads title, artist
     * and description).
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFeatured")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isPublished")
    /**
     * Used for both imageUrl (JSON "imageURL") and imageUploadId (JSON "image").
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "imageUrl")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "index")
    private val nullableListOfSongDtoAdapter: JsonAdapter<List<SongDto>?> =
        moshi.adapter(
            com.squareup.moshi.Types.newParameterizedType(List::class.java, SongDto::class.java),
            emptySet(),
            "songs",
        )
    /**
     * Used only for the required createdTs field, so fromJson rejects a null result; publishDate
     * and updatedTs go through the nullable adapter below.
     */
    private val offsetDateTimeAdapter: JsonAdapter<java.time.OffsetDateTime> =
        moshi.adapter(java.time.OffsetDateTime::class.java, emptySet(), "creationDate")
    private val nullableAuthorDtoAdapter: JsonAdapter<AuthorDto?> =
        moshi.adapter(AuthorDto::class.java, emptySet(), "createdBy")
    private val nullableOffsetDateTimeAdapter: JsonAdapter<java.time.OffsetDateTime?> =
        moshi.adapter(java.time.OffsetDateTime::class.java, emptySet(), "publishDate")

    /**
     * Reads one JSON object in a single pass, collecting values into local nullable variables and
     * checking required ones only after the whole object has been read. Required properties are
     * id, isPublished, title, artist, description and creationDate; all others end up null when
     * absent. If a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): CourseDto {
        var id: String? = null
        var isFeatured: Boolean? = null
        var isPublished: Boolean? = null
        var isPublic: Boolean? = null
        var isPrivate: Boolean? = null
        var title: String? = null
        var artist: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var imageUploadId: String? = null
        var index: Int? = null
        var numberOfSongs: Int? = null
        var songs: List<SongDto>? = null
        var creationDate: java.time.OffsetDateTime? = null
        var createdBy: AuthorDto? = null
        var publishDate: java.time.OffsetDateTime? = null
        var isCourse: Boolean? = null
        var updatedDate: java.time.OffsetDateTime? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options gives -1 and falls to the else branch.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here at once with
                // unexpectedNull. A field that is missing entirely only fails later, in the
                // constructor call, with missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
                1 -> isFeatured = nullableBooleanAdapter.fromJson(reader)
                2 -> isPublished = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isPublished", "isPublished", reader)
                3 -> isPublic = nullableBooleanAdapter.fromJson(reader)
                4 -> isPrivate = nullableBooleanAdapter.fromJson(reader)
                5 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                6 -> artist = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("artist", "artist", reader)
                7 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                8 -> imageUrl = nullableStringAdapter.fromJson(reader)
                9 -> imageUploadId = nullableStringAdapter.fromJson(reader)
                10 -> index = nullableIntAdapter.fromJson(reader)
                11 -> numberOfSongs = nullableIntAdapter.fromJson(reader)
                12 -> songs = nullableListOfSongDtoAdapter.fromJson(reader)
                // The JSON key is createdTs, but errors report the Kotlin name creationDate, which
                // is why the two names passed to unexpectedNull differ.
                13 -> creationDate = offsetDateTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("creationDate", "createdTs", reader)
                14 -> createdBy = nullableAuthorDtoAdapter.fromJson(reader)
                15 -> publishDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                16 -> isCourse = nullableBooleanAdapter.fromJson(reader)
                17 -> updatedDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                else -> {
                    // selectName does not consume an unmatched name, so it must be skipped before
                    // its value; both calls are needed to stay aligned with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required local is checked with an elvis throw in argument order. For example, an
        // object without "title" but with everything else reaches this call and throws
        // missingProperty("title", "title", reader).
        return CourseDto(
            id = id ?: throw Util.missingProperty("id", "_id", reader),
            isFeatured = isFeatured,
            isPublished = isPublished ?: throw Util.missingProperty("isPublished", "isPublished", reader),
            isPublic = isPublic,
            isPrivate = isPrivate,
            title = title ?: throw Util.missingProperty("title", "title", reader),
            artist = artist ?: throw Util.missingProperty("artist", "artist", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            imageUrl = imageUrl,
            imageUploadId = imageUploadId,
            index = index,
            numberOfSongs = numberOfSongs,
            songs = songs,
            creationDate = creationDate ?: throw Util.missingProperty("creationDate", "createdTs", reader),
            createdBy = createdBy,
            publishDate = publishDate,
            isCourse = isCourse,
            updatedDate = updatedDate,
        )
    }

    /**
     * Writes all eighteen keys in a fixed order, using the JSON names from options rather than the
     * Kotlin property names. Nullable properties are handed to their adapters as null, and how a
     * null is emitted depends on the writer's settings.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: CourseDto?,
    ) {
        // Null is rejected because the class is typed for non-null CourseDto; callers that need
        // null support wrap the adapter with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("isFeatured")
        nullableBooleanAdapter.toJson(writer, value_.isFeatured)
        writer.name("isPublished")
        booleanAdapter.toJson(writer, value_.isPublished)
        writer.name("isPublic")
        nullableBooleanAdapter.toJson(writer, value_.isPublic)
        writer.name("isPrivate")
        nullableBooleanAdapter.toJson(writer, value_.isPrivate)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("artist")
        stringAdapter.toJson(writer, value_.artist)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        // The capitalisation here must match the "imageURL" entry in options, or a written course
        // would not read back the same.
        writer.name("imageURL")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.imageUploadId)
        writer.name("index")
        nullableIntAdapter.toJson(writer, value_.index)
        writer.name("numberOfSongs")
        nullableIntAdapter.toJson(writer, value_.numberOfSongs)
        writer.name("songs")
        nullableListOfSongDtoAdapter.toJson(writer, value_.songs)
        // Written under createdTs so that output produced here can be parsed again by fromJson,
        // which requires that key.
        writer.name("createdTs")
        offsetDateTimeAdapter.toJson(writer, value_.creationDate)
        writer.name("createdBy")
        nullableAuthorDtoAdapter.toJson(writer, value_.createdBy)
        writer.name("publishDate")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.publishDate)
        writer.name("isCourse")
        nullableBooleanAdapter.toJson(writer, value_.isCourse)
        writer.name("updatedTs")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.updatedDate)
        writer.endObject()
    }

    /**
     * Identifies this adapter in Moshi's error and debug output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(CourseDto)"
}
