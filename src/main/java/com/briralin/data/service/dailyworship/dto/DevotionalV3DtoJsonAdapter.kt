/*
 * Converts between JSON objects and DevotionalV3Dto through Moshi, using element adapters that the
 * constructor obtains once from the supplied Moshi instance. When reading, fromJson matches each
 * key against a fixed name table, stores the decoded value in a local variable, and builds the DTO
 * only after the whole object has been read. Required values that are explicitly null fail
 * immediately, and required keys that never appear fail at construction. When writing, toJson
 * emits all eight keys in one fixed order.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DevotionalV3DtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DevotionalV3Dto>() {

    /**
     * selectName returns a name's position in this table, so the numbered branches in fromJson
     * rely on this exact order, and reordering the table would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "_id",
        "voiceOver",
        "title",
        "author",
        "content",
        "time",
        "voiceOverOptions",
        "verses",
    )

    /**
     * One String adapter serves id, title, author, content and verses.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * No null check follows this adapter's use, so voiceOver may be null or absent.
     */
    private val nullableVoiceOverV3DtoAdapter: JsonAdapter<VoiceOverV3Dto?> =
        moshi.adapter(VoiceOverV3Dto::class.java, emptySet(), "voiceOver")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "time")

    /**
     * The element type has to be given as a parameterized type because List::class.java alone
     * carries no element type at runtime.
     */
    private val nullableListOfVoiceOverOptionV3DtoAdapter: JsonAdapter<List<VoiceOverOptionV3Dto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                VoiceOverOptionV3Dto::class.java,
            ),
            emptySet(),
            "voiceOverOptions")

    /**
     * If a key appears more than once, the last value wins because each branch simply overwrites
     * its local variable.
     */
    override fun fromJson(reader: JsonReader): DevotionalV3Dto {
        var id: String? = null
        var voiceOver: VoiceOverV3Dto? = null
        var title: String? = null
        var author: String? = null
        var content: String? = null
        var time: Long? = null
        var voiceOverOptions: List<VoiceOverOptionV3Dto>? = null
        var verses: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        // unexpectedNull reports a key that is present with a null value, which is
                        // a different error from the missingProperty thrown below for a key that
                        // never appeared.
                        throw Util.unexpectedNull("id", "_id", reader)
                    }
                }
                1 -> voiceOver = nullableVoiceOverV3DtoAdapter.fromJson(reader)
                2 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                3 -> {
                    author = stringAdapter.fromJson(reader)
                    if (author == null) {
                        throw Util.unexpectedNull("author", "author", reader)
                    }
                }
                4 -> {
                    content = stringAdapter.fromJson(reader)
                    if (content == null) {
                        throw Util.unexpectedNull("content", "content", reader)
                    }
                }
                5 -> {
                    time = longAdapter.fromJson(reader)
                    if (time == null) {
                        throw Util.unexpectedNull("time", "time", reader)
                    }
                }
                6 -> voiceOverOptions = nullableListOfVoiceOverOptionV3DtoAdapter.fromJson(reader)
                7 -> {
                    verses = stringAdapter.fromJson(reader)
                    if (verses == null) {
                        throw Util.unexpectedNull("verses", "verses", reader)
                    }
                }
                -1 -> {
                    // selectName does not consume an unmatched name, so the name must be skipped
                    // before its value; an unknown key such as "extra": {...} is then ignored
                    // entirely.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before construction, so the reader stands after this
        // object even if a required-field check then throws.
        reader.endObject()
        // A payload with every key except "verses" gets through the loop but fails here with
        // missingProperty for verses.
        return DevotionalV3Dto(
            id = id ?: throw Util.missingProperty("id", "_id", reader),
            voiceOver = voiceOver,
            title = title ?: throw Util.missingProperty("title", "title", reader),
            author = author ?: throw Util.missingProperty("author", "author", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
            time = time ?: throw Util.missingProperty("time", "time", reader),
            voiceOverOptions = voiceOverOptions,
            verses = verses ?: throw Util.missingProperty("verses", "verses", reader)
        )
    }

    /**
     * A null DTO is rejected rather than written, so callers that need null output wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: DevotionalV3Dto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("voiceOver")
        nullableVoiceOverV3DtoAdapter.toJson(writer, value.voiceOver)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("author")
        stringAdapter.toJson(writer, value.author)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("time")
        longAdapter.toJson(writer, value.time)
        writer.name("voiceOverOptions")
        // voiceOver and voiceOverOptions may be null here; with Moshi's JsonWriter, a null value
        // is dropped along with its name unless serializeNulls is enabled.
        nullableListOfVoiceOverOptionV3DtoAdapter.toJson(writer, value.voiceOverOptions)
        writer.name("verses")
        stringAdapter.toJson(writer, value.verses)
        writer.endObject()
    }

    /**
     * Returns the label GeneratedJsonAdapter(DevotionalV3Dto); 37 is only the initial builder
     * capacity.
     */
    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(")
            append("DevotionalV3Dto")
            append(')')
        }
    }
}
