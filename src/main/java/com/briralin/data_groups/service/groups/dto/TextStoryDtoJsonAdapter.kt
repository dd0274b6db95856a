/*
 * Reads and writes TextStoryDto as a JSON object with Moshi. fromJson matches each key to a
 * position in options, decodes the value with a delegate adapter that is fetched once per adapter
 * instance, and rejects explicit nulls for non-null properties. After the object closes, fromJson
 * checks that every required key was seen and then builds the DTO. It uses the primary constructor
 * when isPrompt was present, and otherwise a reflected default-argument constructor that supplies
 * isPrompt's default. toJson writes the same ten keys in a fixed order.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class TextStoryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TextStoryDto>() {
    /**
     * selectName returns positions in this list, so the branches of the when in fromJson depend on
     * this exact order, and any key not listed yields -1.
     */
    private val options = JsonReader.Options.of(
        "id",
        "spaceId",
        "createdAt",
        "isRead",
        "owner",
        "verse",
        "data",
        "isPrompt",
        "message",
        "fontSize"
    )

    /**
     * id, spaceId and message all share this adapter, and the trailing name only labels the lookup
     * in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "id")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, kotlin.collections.emptySet(), "createdDate")

    /**
     * isRead and isPrompt both use this adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, kotlin.collections.emptySet(), "isRead")

    private val storyAuthorDtoAdapter: JsonAdapter<StoryAuthorDto> =
        moshi.adapter(StoryAuthorDto::class.java, kotlin.collections.emptySet(), "owner")

    /**
     * The type is built as a parameterized MutableMap<String, String> so that Moshi chooses a map
     * adapter with string keys and values, and its result is not null-checked when it is used.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                String::class.java
            ), kotlin.collections.emptySet(), "verse"
        )

    private val nullableStoryDataDtoAdapter: JsonAdapter<StoryDataDto?> =
        moshi.adapter(StoryDataDto::class.java, kotlin.collections.emptySet(), "data")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, kotlin.collections.emptySet(), "fontSize")

    @Volatile
    private var constructorRef: Constructor<TextStoryDto>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(TextStoryDto)"

    override fun fromJson(reader: JsonReader): TextStoryDto {
        // Each local stays null until its key is read, which lets the checks after endObject tell
        // a missing key from a present one.
        var localId: String? = null
        var localSpaceId: String? = null
        var localCreatedAt: OffsetDateTime? = null
        var localIsRead: Boolean? = null
        var localOwner: StoryAuthorDto? = null
        var localVerse: Map<String, String>? = null
        var localData: StoryDataDto? = null
        // This local starts at false rather than null, so it needs no missing-key check and its
        // later cast to Boolean cannot fail.
        var localIsPrompt: Boolean? = false
        var localMessage: String? = null
        var localFontSize: Int? = null

        // A set bit i tells the default-argument constructor to use parameter i's Kotlin default.
        // Starting at -1 sets every bit, and only bit 7, which is isPrompt, is ever cleared.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    localId = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required property fails here through
                    // unexpectedNull, which is a different error from the missingProperty thrown
                    // later for an absent key.
                    if (localId == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    localSpaceId = stringAdapter.fromJson(reader)
                    if (localSpaceId == null) {
                        throw Util.unexpectedNull("spaceId", "spaceId", reader)
                    }
                }
                2 -> {
                    localCreatedAt = offsetDateTimeAdapter.fromJson(reader)
                    if (localCreatedAt == null) {
                        throw Util.unexpectedNull("createdDate", "createdAt", reader)
                    }
                }
                3 -> {
                    localIsRead = booleanAdapter.fromJson(reader)
                    if (localIsRead == null) {
                        throw Util.unexpectedNull("isRead", "isRead", reader)
                    }
                }
                4 -> {
                    localOwner = storyAuthorDtoAdapter.fromJson(reader)
                    if (localOwner == null) {
                        throw Util.unexpectedNull("owner", "owner", reader)
                    }
                }
                5 -> {
                    // For verse and data, both null and an absent key are accepted and leave the
                    // local as null.
                    localVerse = nullableMapOfStringStringAdapter.fromJson(reader)
                }
                6 -> {
                    localData = nullableStoryDataDtoAdapter.fromJson(reader)
                }
                7 -> {
                    localIsPrompt = booleanAdapter.fromJson(reader)
                    if (localIsPrompt == null) {
                        throw Util.unexpectedNull("isPrompt", "isPrompt", reader)
                    }
                    // Clearing bit 7 (0x80) records that isPrompt came from the JSON, so -1 and
                    // 0xFFFFFF7F gives 0xFFFFFF7F.
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    localMessage = stringAdapter.fromJson(reader)
                    if (localMessage == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                }
                9 -> {
                    localFontSize = intAdapter.fromJson(reader)
                    if (localFontSize == null) {
                        throw Util.unexpectedNull("fontSize", "fontSize", reader)
                    }
                }
                -1 -> {
                    // An unknown key is skipped together with its whole value, so extra fields in
                    // the JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // This is true only when isPrompt was read, because no default is then needed and the
        // primary constructor can be called directly. If isPrompt was absent, mask is still -1 and
        // the else branch runs.
        return if (mask == 0xFFFFFF7F.toInt()) {
            if (localId == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            if (localSpaceId == null) {
                throw Util.missingProperty("spaceId", "spaceId", reader)
            }
            if (localCreatedAt == null) {
                throw Util.missingProperty("createdDate", "createdAt", reader)
            }
            if (localIsRead == null) {
                throw Util.missingProperty("isRead", "isRead", reader)
            }
            if (localOwner == null) {
                throw Util.missingProperty("owner", "owner", reader)
            }
            if (localMessage == null) {
                throw Util.missingProperty("message", "message", reader)
            }
            if (localFontSize == null) {
                throw Util.missingProperty("fontSize", "fontSize", reader)
            }

            // At this point localIsPrompt holds either the value that was read or its initial
            // false.
            TextStoryDto(
                localId,
                localSpaceId,
                localCreatedAt,
                localIsRead,
                localOwner,
                localVerse,
                localData,
                localIsPrompt as Boolean,
                localMessage,
                localFontSize
            )
        } else {
            // The parameter list is the ten property types, then an Int bitmask, then
            // DefaultConstructorMarker. The second Int.javaPrimitiveType is therefore the mask and
            // not fontSize.
            val localConstructor = constructorRef ?: TextStoryDto::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                OffsetDateTime::class.java,
                Boolean::class.javaPrimitiveType,
                StoryAuthorDto::class.java,
                Map::class.java,
                StoryDataDto::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }

            // The required checks run on this path as well, so that the reflective call never
            // receives null for a non-null parameter.
            if (localId == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            if (localSpaceId == null) {
                throw Util.missingProperty("spaceId", "spaceId", reader)
            }
            if (localCreatedAt == null) {
                throw Util.missingProperty("createdDate", "createdAt", reader)
            }
            if (localIsRead == null) {
                throw Util.missingProperty("isRead", "isRead", reader)
            }
            if (localOwner == null) {
                throw Util.missingProperty("owner", "owner", reader)
            }
            if (localMessage == null) {
                throw Util.missingProperty("message", "message", reader)
            }
            if (localFontSize == null) {
                throw Util.missingProperty("fontSize", "fontSize", reader)
            }

            // When mask is -1, bit 7 is set, so the constructor ignores the localIsPrompt argument
            // and applies isPrompt's default of false. The trailing null fills the marker slot.
            localConstructor.newInstance(
                localId,
                localSpaceId,
                localCreatedAt,
                localIsRead,
                localOwner,
                localVerse,
                localData,
                localIsPrompt,
                localMessage,
                localFontSize,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TextStoryDto?) {
        // This adapter only writes non-null values, and callers that need to write null must wrap
        // it with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("spaceId")
        stringAdapter.toJson(writer, value_.spaceId)

        writer.name("createdAt")
        offsetDateTimeAdapter.toJson(writer, value_.createdDate)

        writer.name("isRead")
        booleanAdapter.toJson(writer, value_.isRead)

        writer.name("owner")
        storyAuthorDtoAdapter.toJson(writer, value_.owner)

        // verse and data may be null, and whether a null is written out as an explicit JSON null
        // depends on the writer's serializeNulls setting.
        writer.name("verse")
        nullableMapOfStringStringAdapter.toJson(writer, value_.verse)

        writer.name("data")
        nullableStoryDataDtoAdapter.toJson(writer, value_.data)

        writer.name("isPrompt")
        booleanAdapter.toJson(writer, value_.isPrompt)

        writer.name("message")
        stringAdapter.toJson(writer, value_.message)

        writer.name("fontSize")
        intAdapter.toJson(writer, value_.fontSize)

        writer.endObject()
    }
}
