/*
 * Reads and writes Devotional through Moshi: one shared String adapter serves title, id, author,
 * content and verses, a primitive long adapter serves time, and nullable adapters handle the audio
 * fields. fromJson fills nullable locals while walking the object, skipping unknown keys, then
 * builds the Devotional after the closing brace. The six text and time fields are required, while
 * voiceOver and voiceOverOptions may be absent or null. toJson writes all eight keys in a fixed
 * order.
 */
package com.briralin.model.dailyworship

import com.briralin.model.media.VoiceOver
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DevotionalJsonAdapter(
    moshi: Moshi
): JsonAdapter<Devotional>() {
    /**
     * Indices follow this order, title 0 through voiceOverOptions 7, and must stay in step with
     * the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "id", "author", "content", "time", "verses", "voiceOver", "voiceOverOptions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * e.g. {"time": 3600} is read through this adapter as 3600L.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "time")
    private val nullableVoiceOverAdapter: com.squareup.moshi.JsonAdapter<com.briralin.model.media.VoiceOver?> = moshi.adapter(com.briralin.model.media.VoiceOver::class.java, emptySet(), "voiceOver")
    /**
     * A parameterized List<VoiceOverOption> type makes Moshi read each element through the
     * VoiceOverOption adapter.
     */
    private val nullableListOfVoiceOverOptionAdapter: JsonAdapter<List<VoiceOverOption>?> = moshi.adapter(Types.newParameterizedType(List::class.java, VoiceOverOption::class.java), emptySet(), "voiceOverOptions")

    override fun fromJson(reader: JsonReader): Devotional {
        var title: String? = null
        var id: String? = null
        var author: String? = null
        var content: String? = null
        // Boxed so that null can mean "not seen yet" until the final check.
        var time: Long? = null
        var verses: String? = null

        var voiceOver: VoiceOver? = null
        var voiceOverOptions: List<VoiceOverOption>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)

                1 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                2 -> author = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("author", "author", reader)

                3 -> content = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content", "content", reader)

                4 -> time = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("time", "time", reader)

                5 -> verses = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("verses", "verses", reader)

                // campos opcionales: pueden faltar o ser null.
                6 -> voiceOver = nullableVoiceOverAdapter.fromJson(reader)
                // A null here is kept as is, and a repeated key replaces the earlier list.
                7 -> voiceOverOptions = nullableListOfVoiceOverOptionAdapter.fromJson(reader)

                -1 -> {
                    // Consumes both the unknown name and its whole value so reading resumes at the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in this order and the first absent one is reported; an
        // object with only the six required keys yields a Devotional with both audio fields null.
        return Devotional(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            author = author ?: throw Util.missingProperty("author", "author", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
            time = time ?: throw Util.missingProperty("time", "time", reader),
            verses = verses ?: throw Util.missingProperty("verses", "verses", reader),
            voiceOver = voiceOver,
            voiceOverOptions = voiceOverOptions
        )
    }

    override fun toJson(writer: JsonWriter, value: Devotional?) {
        // Nulls are refused; wrap this adapter with nullSafe() to write them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("author")
        stringAdapter.toJson(writer, value.author)

        writer.name("content")
        stringAdapter.toJson(writer, value.content)

        writer.name("time")
        longAdapter.toJson(writer, value.time)

        writer.name("verses")
        stringAdapter.toJson(writer, value.verses)

        writer.name("voiceOver")
        // Null audio fields are still handed to their adapters, and whether the key then appears
        // depends on the writer's null-serialization setting.
        nullableVoiceOverAdapter.toJson(writer, value.voiceOver)
        writer.name("voiceOverOptions")
        nullableListOfVoiceOverOptionAdapter.toJson(writer, value.voiceOverOptions)

        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Devotional").append(')')
    }
}
