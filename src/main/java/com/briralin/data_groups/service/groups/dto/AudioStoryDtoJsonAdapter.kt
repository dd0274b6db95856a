/*
 * Converts AudioStoryDto to and from a JSON object, handing each property to an adapter obtained
 * from the given Moshi instance. fromJson accepts keys in any order by matching each key's index
 * in options. It rejects an explicit JSON null for a required property, and it records in a bit
 * mask whether isPrompt was present. When isPrompt was read, fromJson calls the constructor
 * directly. Otherwise it looks up the synthetic default constructor by reflection, caches it in
 * constructorRef and passes it the mask so the class applies its own default. toJson writes all
 * ten keys in a fixed order.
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

class AudioStoryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AudioStoryDto>() {
    /**
     * selectName returns a name's index in this list, so the when branches in fromJson depend on
     * this order; the createdDate property is read from "createdAt".
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "spaceId", "createdAt", "isRead", "owner", "verse", "data", "isPrompt",
            "duration", "url"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdDate")

    /**
     * Shared by isRead and isPrompt.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isRead")

    private val storyAuthorDtoAdapter: JsonAdapter<StoryAuthorDto> =
        moshi.adapter(StoryAuthorDto::class.java, emptySet(), "owner")

    /**
     * verse, data and url go through nullable adapters with no throw, so a JSON null or an absent
     * key leaves them null.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, @JvmSuppressWildcards String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java
            ), emptySet(), "verse"
        )

    private val nullableStoryDataDtoAdapter: JsonAdapter<StoryDataDto?> =
        moshi.adapter(StoryDataDto::class.java, emptySet(), "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "duration")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<AudioStoryDto>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("AudioStoryDto").append(')')
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun fromJson(reader: JsonReader): AudioStoryDto {
        // Every slot starts null so that an absent key can be told apart from a read value; the
        // missingProperty checks after the loop rely on this.
        var id: String? = null
        var spaceId: String? = null
        var createdDate: OffsetDateTime? = null
        var isRead: Boolean? = null
        var owner: StoryAuthorDto? = null
        var verse: Map<String, String>? = null
        var data: StoryDataDto? = null
        // Starts as false rather than null, so the default-constructor path passes false here and
        // the mask bit tells the constructor to replace it with the declared default.
        var isPrompt: Boolean? = false
        var duration: Int? = null
        var url: String? = null

        // A set bit means "use the default" for the parameter at that position; isPrompt is
        // parameter index 7, so reading it clears bit 0x80, turning -1 into 0xffffff7f.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with JSON null throws unexpectedNull, naming both the property and
                // the JSON key; a key that never appears is caught later by missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                1 -> spaceId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("spaceId", "spaceId", reader)
                2 -> createdDate = offsetDateTimeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("createdDate", "createdAt", reader)
                3 -> isRead = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isRead", "isRead", reader)
                4 -> owner = storyAuthorDtoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("owner", "owner", reader)
                5 -> verse = nullableMapOfStringStringAdapter.fromJson(reader)
                6 -> data = nullableStoryDataDtoAdapter.fromJson(reader)
                7 -> {
                    isPrompt = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isPrompt", "isPrompt", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
                    "duration", reader)
                9 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name, so that the next hasNext and
                    // selectName start at the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask can equal 0xffffff7f only once isPrompt was read, because that is the only bit
        // ever cleared.
        if (mask == 0xffffff7f.toInt()) {
            // Every parameter with a default was read, so check for nulls and call the
            // constructor directly.
            return AudioStoryDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                spaceId = spaceId ?: throw Util.missingProperty("spaceId", "spaceId", reader),
                createdDate = createdDate ?: throw Util.missingProperty("createdDate", "createdAt",
                    reader),
                isRead = isRead ?: throw Util.missingProperty("isRead", "isRead", reader),
                owner = owner ?: throw Util.missingProperty("owner", "owner", reader),
                verse = verse,
                data = data,
                isPrompt = isPrompt!!,
                duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
                url = url,
            )
        }

        // Looks up the synthetic constructor that fills in defaults from the mask
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<AudioStoryDto> = this.constructorRef ?:
        AudioStoryDto::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            OffsetDateTime::class.java,
            Boolean::class.javaPrimitiveType,
            StoryAuthorDto::class.java,
            Map::class.java,
            StoryDataDto::class.java,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        // Arguments follow the declared parameter order, followed by the mask and a null marker;
        // required properties still throw missingProperty on this path when absent.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            spaceId ?: throw Util.missingProperty("spaceId", "spaceId", reader),
            createdDate ?: throw Util.missingProperty("createdDate", "createdAt", reader),
            isRead ?: throw Util.missingProperty("isRead", "isRead", reader),
            owner ?: throw Util.missingProperty("owner", "owner", reader),
            verse,
            data,
            isPrompt,
            duration ?: throw Util.missingProperty("duration", "duration", reader),
            url,
            mask,
            /* DefaultConstructorMarker */ null
        )
    }

    /**
     * A null value throws instead of writing JSON null; keys are written in the same order as
     * options, each through the adapter used to read it.
     */
    override fun toJson(writer: JsonWriter, value_: AudioStoryDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("spaceId")
        stringAdapter.toJson(writer, value_.spaceId)

        // createdDate is written under "createdAt", matching the key that fromJson reads.
        writer.name("createdAt")
        offsetDateTimeAdapter.toJson(writer, value_.createdDate)

        writer.name("isRead")
        booleanAdapter.toJson(writer, value_.isRead)

        writer.name("owner")
        storyAuthorDtoAdapter.toJson(writer, value_.owner)

        writer.name("verse")
        nullableMapOfStringStringAdapter.toJson(writer, value_.verse)

        writer.name("data")
        nullableStoryDataDtoAdapter.toJson(writer, value_.data)

        writer.name("isPrompt")
        booleanAdapter.toJson(writer, value_.isPrompt)

        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)

        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
