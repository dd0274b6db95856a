/*
 * Converts VideoStoryDto to and from a JSON object with Moshi. fromJson reads keys in any order,
 * matches each through the options table by index and hands its value to a nested adapter built
 * once in the constructor. It then checks the required fields and builds the object. toJson writes
 * all ten fields in a fixed order. The only state kept between calls is the cached reflective
 * constructor, which is used when isPrompt is absent from the input.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

internal class VideoStoryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<VideoStoryDto>() {

    /**
     * The position of each name here is the index selectName returns in fromJson, so reordering
     * this list means renumbering the when branches; "createdAt" is the JSON key for the
     * createdDate property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "spaceId",
        "createdAt",
        "isRead",
        "owner",
        "verse",
        "data",
        "isPrompt",
        "duration",
        "url"
    )

    /**
     * Shared by id and spaceId; fromJson checks its result for null, so a JSON null for either key
     * raises an error instead of being stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdDate")

    /**
     * Also used for isPrompt, both when reading and when writing.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isRead")

    private val storyAuthorDtoAdapter: JsonAdapter<StoryAuthorDto> =
        moshi.adapter(StoryAuthorDto::class.java, emptySet(), "owner")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(), "verse")

    private val nullableStoryDataDtoAdapter: JsonAdapter<StoryDataDto> =
        moshi.adapter(StoryDataDto::class.java, emptySet(), "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "duration")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * Filled lazily in fromJson and marked volatile so other threads see the stored reference; two
     * threads racing only repeat the same reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<VideoStoryDto>? = null

    override fun fromJson(reader: JsonReader): VideoStoryDto {
        var id: String? = null
        var spaceId: String? = null
        var createdDate: OffsetDateTime? = null
        var isRead: Boolean? = null
        var owner: StoryAuthorDto? = null
        var verse: Map<String, String>? = null
        var data: StoryDataDto? = null
        // The false is only a placeholder: when the key is missing, the isPrompt bit in mask stays
        // set and the constructor's own default is used instead.
        var isPrompt: Boolean? = false
        var duration: Int? = null
        var url: String? = null
        // All bits start set, meaning "use the default"; only the isPrompt branch clears a bit, so
        // after parsing mask is either -1 or 0xFFFFFF7F.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> spaceId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("spaceId", "spaceId", reader)
                2 -> createdDate = offsetDateTimeAdapter.fromJson(reader) ?: throw unexpectedNull("createdDate", "createdAt",
                    reader)
                3 -> isRead = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isRead", "isRead", reader)
                4 -> owner = storyAuthorDtoAdapter.fromJson(reader) ?: throw unexpectedNull("owner", "owner", reader)
                // verse, data and url accept JSON null and are not checked after the loop, so a
                // null or missing key leaves them null.
                5 -> verse = nullableMapOfStringStringAdapter.fromJson(reader)
                6 -> data = nullableStoryDataDtoAdapter.fromJson(reader)
                7 -> {
                    isPrompt = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isPrompt", "isPrompt",
                        reader)
                    // Clear the default-value bit for isPrompt so the primary constructor can be used
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> duration = intAdapter.fromJson(reader) ?: throw unexpectedNull("duration", "duration", reader)
                9 -> url = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // A required key that never appeared fails here with missingProperty, naming both property
        // and JSON key; a key that appeared with a null value already failed inside the loop.
        val id0: String = id ?: throw missingProperty("id", "id", reader)
        val spaceId0: String = spaceId ?: throw missingProperty("spaceId", "spaceId", reader)
        val createdDate0: OffsetDateTime = createdDate ?: throw missingProperty("createdDate", "createdAt", reader)
        val isRead0: Boolean = isRead ?: throw missingProperty("isRead", "isRead", reader)
        val owner0: StoryAuthorDto = owner ?: throw missingProperty("owner", "owner", reader)
        val duration0: Int = duration ?: throw missingProperty("duration", "duration", reader)

        // Example: input with "isPrompt": true leaves mask at 0xFFFFFF7F, so the ordinary
        // constructor is called; input without isPrompt leaves mask at -1 and takes the reflective
        // path.
        return if (mask == 0xFFFFFF7F.toInt()) {
            VideoStoryDto(
                id0, spaceId0, createdDate0, isRead0, owner0,
                verse, data, isPrompt!!, duration0, url
            )
        } else {
            // The parameter list matches Kotlin's synthetic defaults constructor: the ten property
            // types, then an int mask and the marker type, whose slot is filled by the null passed
            // to newInstance.
            val localConstructor: Constructor<VideoStoryDto> = constructorRef ?:
            VideoStoryDto::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, OffsetDateTime::class.java,
                Boolean::class.javaPrimitiveType, StoryAuthorDto::class.java, Map::class.java,
                StoryDataDto::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            localConstructor.newInstance(
                id0, spaceId0, createdDate0, isRead0, owner0,
                verse, data, isPrompt, duration0, url, mask, null
            )
        }
    }

    /**
     * Writes keys in the same order as options, using createdAt for createdDate; there is no mask
     * logic here because the object carries every value.
     */
    override fun toJson(writer: JsonWriter, value_: VideoStoryDto?) {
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

    override fun toString(): String {
        return buildString(35) { append("GeneratedJsonAdapter(VideoStoryDto)") }
    }
}
