/*
 * Converts PrayerNote to and from JSON with Moshi, letting isChecked fall back to its Kotlin
 * default when the name is absent. fromJson collects fields into locals and records in a bit mask
 * whether isChecked was read. That mask decides whether to call the ordinary constructor or
 * Kotlin's default-argument constructor, which is looked up by reflection once and cached in
 * constructorRef.
 */
package com.briralin.model.prayers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PrayerNoteJsonAdapter(moshi: Moshi) : JsonAdapter<PrayerNote>() {
    /**
     * Indices 0, 1 and 2 are the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "content", "isChecked")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isChecked")

    @Volatile
    private var constructorRef: Constructor<PrayerNote>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PrayerNote").append(')')
    }

    override fun fromJson(reader: JsonReader): PrayerNote {
        // All bits set means every defaultable parameter uses its default; bit 2 (value 4) belongs
        // to isChecked, the third parameter.
        var mask0 = -1
        reader.beginObject()
        var id: String? = null
        var content: String? = null
        var isChecked: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    content = stringAdapter.fromJson(reader)
                    if (content == null) {
                        throw Util.unexpectedNull("content", "content", reader)
                    }
                }
                // An explicit JSON null is kept as null here, unlike an absent name, which yields
                // false.
                2 -> {
                    isChecked = nullableBooleanAdapter.fromJson(reader)
                    // Clear the default bit of isChecked so the value read here is used.
                    mask0 = mask0 and -5
                }
            }
        }
        reader.endObject()
        // -1 and -5 = -5, so this branch runs only when isChecked was present; otherwise mask0
        // stays -1.
        if (mask0 == -5) {
            return PrayerNote(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    content = content ?: throw Util.missingProperty("content", "content", reader),
                    isChecked = isChecked
            )
        } else {
            // The default-argument constructor takes the three fields, the mask and a marker; with
            // mask -1 it substitutes false for isChecked.
            val localConstructor: Constructor<PrayerNote> = this.constructorRef ?:
                    PrayerNote::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    content ?: throw Util.missingProperty("content", "content", reader),
                    isChecked,
                    mask0,
                    null
            )
        }
    }

    /**
     * Null values throw; wrap with nullSafe() to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value: PrayerNote?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("isChecked")
        nullableBooleanAdapter.toJson(writer, value.isChecked)
        writer.endObject()
    }
}
