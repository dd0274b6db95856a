/*
 * Reads and writes CreatePrayerDto as JSON. fromJson matches each name against options by index
 * and reads it with the adapter for its type. It also clears that field's bit in a mask. After the
 * object ends, the mask chooses between the plain constructor and a cached defaults constructor.
 * toJson writes all seven names in a fixed order.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreatePrayerDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreatePrayerDto>() {

    /**
     * This order must match the when branches: selectName returns 0 for type through 6 for traits,
     * and -1 for unknown names.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "title", "duration", "topicId", "mainAudio", "prayerNotes",
            "traits")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "type")

    /**
     * The boxed Integer adapter lets a JSON null land in duration.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "duration")

    private val nullableMainAudioDtoAdapter: JsonAdapter<MainAudioDto?> =
        moshi.adapter(MainAudioDto::class.java, emptySet(), "mainAudio")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "prayerNotes")

    private val nullableTraitsDtoAdapter: JsonAdapter<TraitsDto?> =
        moshi.adapter(TraitsDto::class.java, emptySet(), "traits")

    /**
     * Filled on first use of the defaults path and read without a lock; two threads may both look
     * it up, and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<CreatePrayerDto>? = null

    /**
     * 37 is the exact length: 21 for the prefix, 15 for the name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CreatePrayerDto").append(')')
    }

    override fun fromJson(reader: JsonReader): CreatePrayerDto {
        // All bits start set. Reading field i clears bit i, and an explicit JSON null still counts
        // as read.
        var _mask0 = -1
        reader.beginObject()
        var type: String? = null
        var title: String? = null
        var duration: Int? = null
        var topicId: String? = null
        var mainAudio: MainAudioDto? = null
        var prayerNotes: List<String>? = null
        var traits: TraitsDto? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 1.inv()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 2.inv()
                }
                2 -> {
                    duration = nullableIntAdapter.fromJson(reader)
                    _mask0 = _mask0 and 4.inv()
                }
                3 -> {
                    topicId = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 8.inv()
                }
                4 -> {
                    mainAudio = nullableMainAudioDtoAdapter.fromJson(reader)
                    _mask0 = _mask0 and 16.inv()
                }
                5 -> {
                    prayerNotes = nullableListOfStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 32.inv()
                }
                6 -> {
                    traits = nullableTraitsDtoAdapter.fromJson(reader)
                    _mask0 = _mask0 and 64.inv()
                }

                -1 -> {
                    // Skipping both the name and the value moves the reader to the next member.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field was read: no defaults needed, use the primary constructor
        if (_mask0 == -128) {
            return CreatePrayerDto(
                type = type,
                title = title,
                duration = duration,
                topicId = topicId,
                mainAudio = mainAudio,
                prayerNotes = prayerNotes,
                traits = traits,
            )
        }
        // The mask's set bits tell this constructor which parameters take their defaults, all null
        // here.
        val localConstructor: Constructor<CreatePrayerDto> = this.constructorRef ?: CreatePrayerDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Int::class.javaObjectType, String::class.java, MainAudioDto::class.java, List::class.java,
                TraitsDto::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(type, title, duration, topicId, mainAudio, prayerNotes, traits, _mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value_: CreatePrayerDto?) {
        // Only a nullSafe() wrapper can write a null DTO.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written even for null values; whether null members appear depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("topicId")
        nullableStringAdapter.toJson(writer, value_.topicId)
        writer.name("mainAudio")
        nullableMainAudioDtoAdapter.toJson(writer, value_.mainAudio)
        writer.name("prayerNotes")
        nullableListOfStringAdapter.toJson(writer, value_.prayerNotes)
        writer.name("traits")
        nullableTraitsDtoAdapter.toJson(writer, value_.traits)
        writer.endObject()
    }
}
