/*
 * Converts JSON objects to and from PrayerHabitDto using Moshi, reading "_id", "title", "gifUrl",
 * "MaleAudio" and "FemaleAudio" into id, title, backgroundImageUrl, maleAudio and femaleAudio.
 * fromJson makes one pass over the object, matching each key by its index in options and skipping
 * unknown keys, and builds the DTO only after the object closes. If a title was read, it calls the
 * constructor directly. Otherwise it looks up the default-arguments constructor by reflection,
 * caches it in constructorRef, and passes the mask so the declared default title is used. id and
 * gifUrl are required, and either audio may be null or absent.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PrayerHabitDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PrayerHabitDto>() {

    /**
     * The position of each key here is the branch number in fromJson's when; selectName gives -1
     * for any key not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "_id", "title", "gifUrl",
        "MaleAudio", "FemaleAudio",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * A JSON null or a missing audio key leaves the property null rather than throwing.
     */
    private val nullablePrayerAudioDtoAdapter: JsonAdapter<PrayerAudioDto?> = moshi.adapter(PrayerAudioDto::class.java, emptySet(), "maleAudio")

    @Volatile
    private var constructorRef: Constructor<PrayerHabitDto>? = null

    override fun fromJson(reader: JsonReader): PrayerHabitDto {
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var backgroundImageUrl: String? = null
        var maleAudio: PrayerAudioDto? = null
        var femaleAudio: PrayerAudioDto? = null
        // Bit 1 is cleared once a title was read; otherwise the default constructor supplies it.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
                }

                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    // Only this branch changes the mask, so it ends as either -1 (all bits set) or
                    // -3 (-1 with the 2 bit cleared, binary ...11111101).
                    mask = mask and -3
                }

                2 -> {
                    backgroundImageUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("backgroundImageUrl", "gifUrl", reader)
                }

                3 -> maleAudio = nullablePrayerAudioDtoAdapter.fromJson(reader)

                4 -> femaleAudio = nullablePrayerAudioDtoAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 means a title was read. Branch 1 either stored a non-null string or threw, so the
        // cast below cannot meet null.
        if (mask == -3) {
            return PrayerHabitDto(
                id = id ?: throw Util.missingProperty("id", "_id", reader),
                title = title as String,
                backgroundImageUrl = backgroundImageUrl ?: throw Util.missingProperty("backgroundImageUrl", "gifUrl", reader),
                maleAudio = maleAudio,
                femaleAudio = femaleAudio,
            )
        } else {
            // No title was read, so title is passed as null with mask -1, and the
            // default-arguments constructor fills in title from its declared default.
            val localConstructor = this.constructorRef
                ?: PrayerHabitDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    PrayerAudioDto::class.java,
                    PrayerAudioDto::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker parameter that the synthetic
            // constructor requires.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "_id", reader),
                title,
                backgroundImageUrl ?: throw Util.missingProperty("backgroundImageUrl", "gifUrl", reader),
                maleAudio,
                femaleAudio,
                mask,
                null,
            )
        }
    }

    /**
     * Writes all five keys in fixed order and hands null audio values to the nullable adapter
     * instead of skipping the key.
     */
    override fun toJson(writer: JsonWriter, value_: PrayerHabitDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("gifUrl")
        stringAdapter.toJson(writer, value_.backgroundImageUrl)
        writer.name("MaleAudio")
        nullablePrayerAudioDtoAdapter.toJson(writer, value_.maleAudio)
        writer.name("FemaleAudio")
        nullablePrayerAudioDtoAdapter.toJson(writer, value_.femaleAudio)
        writer.endObject()
    }

    /**
     * 36 is the exact length of the label.
     */
    override fun toString(): String = StringBuilder(36).append("GeneratedJsonAdapter(PrayerHabitDto)").toString()
}
