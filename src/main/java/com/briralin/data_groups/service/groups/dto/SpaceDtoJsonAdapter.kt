/*
 * Converts SpaceDto to and from JSON with Moshi's streaming reader and writer. The constructor
 * looks up one delegate adapter per value type from the Moshi instance, and fromJson and toJson
 * reuse those adapters on every call. Reading collects each known key into a local variable and
 * skips unknown keys. The object is built only after the closing brace, so a missing required key
 * fails at that point. Writing emits every field in one fixed order.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

/**
 * Uses Moshi only to look up the delegate adapters below; the parameter is not kept as a property
 * after construction.
 */
internal class SpaceDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SpaceDto>() {
    /**
     * The order of keys here sets the indexes that selectName returns and that the when branches
     * in fromJson expect. Adding or reordering a key means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "groupId",
            "ownerId",
            "name",
            "thumbnailUrl",
            "createdAt",
            "unreadStories",
            "previewStory",
            "mode",
            "moderatedSpace",
            "totalStories",
            "totalComments",
            "promptHexColor",
            "promptHexColorDark",
            "lang",
        )

    /**
     * Shared by every required String field. The last argument labels the lookup with a property
     * name for Moshi's messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(
            OffsetDateTime::class.java,
            emptySet(),
            "createdDate",
        )

    /**
     * Built for the primitive int type, so it serves the required unreadStories.
     * nullableIntAdapter below uses the boxed Integer for counts that may be null.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "unreadStories",
        )

    private val previewStoryDtoAdapter: JsonAdapter<PreviewStoryDto> =
        moshi.adapter(
            PreviewStoryDto::class.java,
            emptySet(),
            "previewStory",
        )

    /**
     * Makes the same String lookup as stringAdapter but is typed nullable, so fields read with it
     * keep a JSON null as null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "displayMode",
        )

    private val nullableModeratedSpaceDtoAdapter: JsonAdapter<ModeratedSpaceDto?> =
        moshi.adapter(
            ModeratedSpaceDto::class.java,
            emptySet(),
            "moderatedSpace",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "totalStories",
        )

    /**
     * The builder capacity of 30 is exactly the length of GeneratedJsonAdapter(SpaceDto): 21 + 8 +
     * 1 characters.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("SpaceDto").append(')')
    }

    /**
     * Each field starts as a nullable local so that a missing key can be detected after the loop.
     * A key seen twice keeps its last value, and keys never seen leave the optional fields null.
     */
    override fun fromJson(reader: JsonReader): SpaceDto {
        var id: String? = null
        var groupId: String? = null
        var ownerId: String? = null
        var name: String? = null
        var thumbnailUrl: String? = null
        var createdDate: OffsetDateTime? = null
        var unreadStories: Int? = null
        var previewStory: PreviewStoryDto? = null
        var displayMode: String? = null
        var moderatedSpace: ModeratedSpaceDto? = null
        var totalStories: Int? = null
        var totalComments: Int? = null
        var promptBackgroundHexColor: String? = null
        var promptBackgroundHexColorDark: String? = null
        var lang: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 when
            // the key is not one of the fifteen names.
            when (reader.selectName(options)) {
                // For required fields a JSON null throws at once, naming both the property and its
                // JSON key, for example createdDate and createdAt below.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> groupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId", "groupId", reader)
                2 -> ownerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ownerId", "ownerId", reader)
                3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                4 -> thumbnailUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnailUrl", "thumbnailUrl", reader)
                5 -> createdDate = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdDate", "createdAt", reader)
                6 -> unreadStories = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unreadStories", "unreadStories", reader)
                7 -> previewStory = previewStoryDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("previewStory", "previewStory", reader)
                // Optional fields accept a JSON null and store it without complaint.
                8 -> displayMode = nullableStringAdapter.fromJson(reader)
                9 -> moderatedSpace = nullableModeratedSpaceDtoAdapter.fromJson(reader)
                10 -> totalStories = nullableIntAdapter.fromJson(reader)
                11 -> totalComments = nullableIntAdapter.fromJson(reader)
                12 -> promptBackgroundHexColor = nullableStringAdapter.fromJson(reader)
                13 -> promptBackgroundHexColorDark = nullableStringAdapter.fromJson(reader)
                14 -> lang = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also skips a nested object or array whole, which leaves the reader
                    // at the next name.
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the required-field checks, so a missing key is reported only after
        // the whole object has been consumed.
        reader.endObject()
        // Every required field is checked here. For example, a payload without unreadStories
        // throws missingProperty("unreadStories", "unreadStories", reader) even when all the other
        // keys are valid.
        return SpaceDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            groupId = groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
            ownerId = ownerId ?: throw Util.missingProperty("ownerId", "ownerId", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            thumbnailUrl = thumbnailUrl ?: throw Util.missingProperty("thumbnailUrl", "thumbnailUrl", reader),
            createdDate = createdDate ?: throw Util.missingProperty("createdDate", "createdAt", reader),
            unreadStories = unreadStories ?: throw Util.missingProperty("unreadStories", "unreadStories", reader),
            previewStory = previewStory ?: throw Util.missingProperty("previewStory", "previewStory", reader),
            displayMode = displayMode,
            moderatedSpace = moderatedSpace,
            totalStories = totalStories,
            totalComments = totalComments,
            promptBackgroundHexColor = promptBackgroundHexColor,
            promptBackgroundHexColorDark = promptBackgroundHexColorDark,
            lang = lang,
        )
    }

    /**
     * Writes all fifteen keys in the same order as options, using the JSON names, so createdDate
     * is written as createdAt and displayMode as mode.
     */
    override fun toJson(writer: JsonWriter, value: SpaceDto?) {
        // A null SpaceDto is refused here; a caller that needs to write null must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("groupId")
        stringAdapter.toJson(writer, value.groupId)
        writer.name("ownerId")
        stringAdapter.toJson(writer, value.ownerId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("thumbnailUrl")
        stringAdapter.toJson(writer, value.thumbnailUrl)
        writer.name("createdAt")
        offsetDateTimeAdapter.toJson(writer, value.createdDate)
        writer.name("unreadStories")
        intAdapter.toJson(writer, value.unreadStories)
        writer.name("previewStory")
        previewStoryDtoAdapter.toJson(writer, value.previewStory)
        writer.name("mode")
        // Nullable fields are handed to the writer unchanged, and the writer's own settings decide
        // whether a null is written out as a JSON null.
        nullableStringAdapter.toJson(writer, value.displayMode)
        writer.name("moderatedSpace")
        nullableModeratedSpaceDtoAdapter.toJson(writer, value.moderatedSpace)
        writer.name("totalStories")
        nullableIntAdapter.toJson(writer, value.totalStories)
        writer.name("totalComments")
        nullableIntAdapter.toJson(writer, value.totalComments)
        writer.name("promptHexColor")
        nullableStringAdapter.toJson(writer, value.promptBackgroundHexColor)
        writer.name("promptHexColorDark")
        nullableStringAdapter.toJson(writer, value.promptBackgroundHexColorDark)
        writer.name("lang")
        nullableStringAdapter.toJson(writer, value.lang)
        writer.endObject()
    }
}
