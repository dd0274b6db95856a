/*
 * Converts CommentaryDto to and from a JSON object using Moshi's JsonReader and JsonWriter. A
 * table of options maps the six key names to indexes. Delegate adapters, fetched from the Moshi
 * instance once at construction, handle each field's value. Reading collects values into nullable
 * locals and then builds the DTO, failing on null or missing required fields. Writing emits the
 * keys in the same order as the options table.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CommentaryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CommentaryDto>() {
    /**
     * The order of these names sets the index that selectName returns, so it must stay in step
     * with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "voiceOver",
        "title",
        "author",
        "content",
        "time",
        "voiceOverOptions",
    )

    private val nullableVoiceOverDtoAdapter: JsonAdapter<VoiceOverDto?> =
        moshi.adapter(VoiceOverDto::class.java, emptySet(), "voiceOver")
    /**
     * This one adapter is shared by title, author and content.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "time")
    private val nullableListOfVoiceOverOptionDtoAdapter: JsonAdapter<List<VoiceOverOptionDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, VoiceOverOptionDto::class.java),
            emptySet(),
            "voiceOverOptions",
        )

    /**
     * Unknown keys are skipped, and a repeated key overwrites the earlier value. For example,
     * {"title":"A","author":"B","content":"C","time":5} yields a DTO whose voiceOver and
     * voiceOverOptions are null.
     */
    override fun fromJson(reader: JsonReader): CommentaryDto {
        var voiceOver: VoiceOverDto? = null
        var title: String? = null
        var author: String? = null
        var content: String? = null
        var time: Long? = null
        var voiceOverOptions: List<VoiceOverOptionDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> voiceOver = nullableVoiceOverDtoAdapter.fromJson(reader)
                // An explicit JSON null for a required field fails at once through unexpectedNull.
                // A key that is absent is only caught after the loop.
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> author = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author", "author", reader)
                3 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                4 -> time = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
                5 -> voiceOverOptions = nullableListOfVoiceOverOptionDtoAdapter.fromJson(reader)
                -1 -> {
                    // A result of -1 means the key is not in options, so both its name and its
                    // value are consumed to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required local still null here means its key never appeared, which raises
        // missingProperty.
        return CommentaryDto(
            voiceOver = voiceOver,
            title = title ?: throw Util.missingProperty("title", "title", reader),
            author = author ?: throw Util.missingProperty("author", "author", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
            time = time ?: throw Util.missingProperty("time", "time", reader),
            voiceOverOptions = voiceOverOptions,
        )
    }

    /**
     * A null top-level value is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: CommentaryDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("voiceOver")
        nullableVoiceOverDtoAdapter.toJson(writer, value.voiceOver)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("author")
        stringAdapter.toJson(writer, value.author)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("time")
        longAdapter.toJson(writer, value.time)
        writer.name("voiceOverOptions")
        nullableListOfVoiceOverOptionDtoAdapter.toJson(writer, value.voiceOverOptions)
        writer.endObject()
    }

    /**
     * The capacity 35 is 21 characters for "GeneratedJsonAdapter(", plus 13 for CommentaryDto,
     * plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CommentaryDto").append(')')
    }
}
