/*
 * Converts between the playlist JSON object and PlaylistDto, renaming keys such as _id, imageURL,
 * image, createdTs and updatedTs to the Kotlin property names and back. The constructor looks up
 * one adapter per value type once, and both directions reuse those adapters, several of them for
 * more than one field. fromJson puts each recognised key into a local variable and skips the rest.
 * It builds PlaylistDto only after the closing brace, and enforces the six required properties
 * there. toJson writes all eighteen keys in a fixed order under the same names, so its output read
 * back through fromJson fills the same properties.
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

class PlaylistDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlaylistDto>() {
    /**
     * The position of each name here is the number selectName returns and the when branch in
     * fromJson dispatches on, so inserting, removing or reordering a name must be matched by
     * renumbering those branches, or values land in the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id",
        "isFeatured", "isPublished", "isPublic", "isPrivate", "title", "artist", "description",
        "imageURL", "image", "index", "numberOfSongs", "songs", "createdTs", "createdBy",
        "publishDate", "isCourse", "updatedTs")

    /**
     * This one String adapter serves id, title, artist and description; the trailing name is only
     * a hint Moshi uses in lookup errors, not the JSON key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFeatured")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isPublished")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "imageUrl")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "index")

    private val nullableListOfSongDtoAdapter: JsonAdapter<List<SongDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SongDto::class.java),
            emptySet(), "songs")

    /**
     * Both OffsetDateTime adapters come from the Moshi instance, which must handle that type,
     * because every lookup here runs in the constructor and an unsupported type fails when this
     * adapter is built; the required and nullable variants differ only in how fromJson treats a
     * null result.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "creationDate")

    private val nullableAuthorDtoAdapter: JsonAdapter<AuthorDto?> =
        moshi.adapter(AuthorDto::class.java, emptySet(), "createdBy")

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "publishDate")

    override fun fromJson(reader: JsonReader): PlaylistDto {
        // Every local starts as null so fromJson can tell afterwards which keys never appeared; a
        // required one still null at the end means its key was absent.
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
        var creationDate: OffsetDateTime? = null
        var createdBy: AuthorDto? = null
        var publishDate: OffsetDateTime? = null
        var isCourse: Boolean? = null
        var updatedDate: OffsetDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, each occurrence is parsed and the last one wins, since the branch
            // simply overwrites the local.
            when (reader.selectName(options)) {
                // For required keys a JSON null fails at once, e.g. {"_id": null} raises an error
                // naming id and _id, while nullable keys just keep null.
                0 -> id = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("id", "_id", reader)
                1 -> isFeatured = nullableBooleanAdapter.fromJson(reader)
                2 -> isPublished = booleanAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("isPublished", "isPublished", reader)
                3 -> isPublic = nullableBooleanAdapter.fromJson(reader)
                4 -> isPrivate = nullableBooleanAdapter.fromJson(reader)
                5 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                6 -> artist = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("artist", "artist", reader)
                7 -> description = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("description", "description", reader)
                8 -> imageUrl = nullableStringAdapter.fromJson(reader)
                9 -> imageUploadId = nullableStringAdapter.fromJson(reader)
                10 -> index = nullableIntAdapter.fromJson(reader)
                11 -> numberOfSongs = nullableIntAdapter.fromJson(reader)
                12 -> songs = nullableListOfSongDtoAdapter.fromJson(reader)
                13 -> creationDate = offsetDateTimeAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("creationDate", "createdTs", reader)
                14 -> createdBy = nullableAuthorDtoAdapter.fromJson(reader)
                15 -> publishDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                16 -> isCourse = nullableBooleanAdapter.fromJson(reader)
                17 -> updatedDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName consumed the unmatched name; skipValue now drops its entire value,
                    // nested arrays and objects included, so the next hasNext sees the following
                    // key.
                    reader.skipValue()
                }
            }
        }
        // Required properties are checked only after endObject, so a body lacking, say, createdTs
        // is read completely before missingProperty reports creationDate and createdTs.
        reader.endObject()
        return PlaylistDto(
            id = id ?: throw Util.missingProperty("id", "_id", reader),
            isFeatured = isFeatured,
            isPublished = isPublished ?: throw Util.missingProperty("isPublished", "isPublished",
                reader),
            isPublic = isPublic,
            isPrivate = isPrivate,
            title = title ?: throw Util.missingProperty("title", "title", reader),
            artist = artist ?: throw Util.missingProperty("artist", "artist", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                reader),
            imageUrl = imageUrl,
            imageUploadId = imageUploadId,
            index = index,
            numberOfSongs = numberOfSongs,
            songs = songs,
            creationDate = creationDate ?: throw Util.missingProperty("creationDate", "createdTs",
                reader),
            createdBy = createdBy,
            publishDate = publishDate,
            isCourse = isCourse,
            updatedDate = updatedDate
        )
    }

    /**
     * Null properties are handed to the writer as JSON nulls; whether those keys then appear in
     * the output follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PlaylistDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
     * Capacity 33 is the exact length of the result: 21 characters of prefix, 11 for PlaylistDto
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PlaylistDto").append(')')
    }
}
