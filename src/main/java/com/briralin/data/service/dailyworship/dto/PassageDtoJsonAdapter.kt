/*
 * Converts between a JSON passage object and PassageDto using Moshi's streaming reader and writer.
 * Each field has a delegate adapter, built once from the Moshi instance when the adapter is
 * constructed. fromJson matches each key against a fixed name table, collects the values into
 * locals, and checks the required ones before building the DTO. The name table, the when branches
 * and the keys written by toJson must stay aligned, because the keys _id and lang differ from the
 * property names id and language.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PassageDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PassageDto>() {
    /**
     * selectName returns a key's position in this list, so the indexes 0 to 13 are what the when
     * branches match on. Inserting or reordering a name shifts every branch after it, and any
     * unlisted key yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "voiceOver",
            "commentary",
            "intro",
            "_id",
            "name",
            "verses",
            "book",
            "chapter",
            "verseStart",
            "verseEnd",
            "time",
            "bibleVersion",
            "lang",
            "voiceOverOptions"
        )

    private val nullableVoiceOverDtoAdapter: JsonAdapter<VoiceOverDto?> =
        moshi.adapter(VoiceOverDto::class.java, emptySet(), "voiceOver")

    /**
     * Commentary is required, and a null from this delegate is turned into an error in fromJson
     * rather than here.
     */
    private val commentaryDtoAdapter: JsonAdapter<CommentaryDto> =
        moshi.adapter(CommentaryDto::class.java, emptySet(), "commentary")

    private val nullableIntroDtoAdapter: JsonAdapter<IntroDto?> =
        moshi.adapter(IntroDto::class.java, emptySet(), "intro")

    /**
     * One String delegate serves all eight required text fields, and the elvis throws in fromJson
     * enforce that each is non-null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Built for the primitive long type, matching the non-null time property.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "time")

    /**
     * Has the same String type as stringAdapter, but its result is stored without a null check, so
     * lang may be null or absent.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "language")

    /**
     * A parameterized List type lets Moshi resolve the element adapter, and the whole list may be
     * null.
     */
    private val nullableListOfVoiceOverOptionDtoAdapter:
            JsonAdapter<List<VoiceOverOptionDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, VoiceOverOptionDto::class.java),
            emptySet(),
            "voiceOverOptions"
        )

    /**
     * Every local starts as null, meaning the key has not been seen yet. A repeated key overwrites
     * the earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): PassageDto {
        reader.beginObject()
        var voiceOver: VoiceOverDto? = null
        var commentary: CommentaryDto? = null
        var intro: IntroDto? = null
        var id: String? = null
        var name: String? = null
        var verses: String? = null
        var book: String? = null
        var chapter: String? = null
        var verseStart: String? = null
        var verseEnd: String? = null
        var time: Long? = null
        var bibleVersion: String? = null
        var language: String? = null
        var voiceOverOptions: List<VoiceOverOptionDto>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    voiceOver = nullableVoiceOverDtoAdapter.fromJson(reader)
                }
                // An explicit JSON null for a required key fails at once with unexpectedNull,
                // which names both the property and the JSON key. An absent key is only detected
                // after the loop.
                1 -> {
                    commentary =
                        commentaryDtoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("commentary",
                                "commentary", reader)
                }
                2 -> {
                    intro = nullableIntroDtoAdapter.fromJson(reader)
                }
                // The JSON key _id fills the id property, which is why the error names two
                // different spellings.
                3 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                         "_id", reader)
                4 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                5 -> verses = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verses",
                        "verses", reader)
                6 -> book = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("book",
                        "book", reader)
                7 -> chapter =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chapter",
                            "chapter", reader)
                8 -> verseStart =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verseStart",
                            "verseStart", reader)
                9 -> verseEnd =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verseEnd",
                            "verseEnd", reader)
                10 -> time =
                    longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time",
                        "time", reader)
                11 -> bibleVersion =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bibleVersion",
                            "bibleVersion", reader)
                // Optional keys store a JSON null as is.
                12 -> language = nullableStringAdapter.fromJson(reader)
                13 -> voiceOverOptions =
                    nullableListOfVoiceOverOptionDtoAdapter.fromJson(reader)
                -1 -> {
                    // The name and the value are both consumed, so the next selectName starts on
                    // the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are reported only after the whole object has been consumed. For
        // example, an object with every key except book passes the loop and then throws
        // missingProperty for book here.
        return PassageDto(
            voiceOver = voiceOver,
            commentary = commentary ?: throw Util.missingProperty("commentary",
                "commentary", reader),
            intro = intro,
            id = id ?: throw Util.missingProperty("id", "_id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            verses = verses ?: throw Util.missingProperty("verses", "verses", reader),
            book = book ?: throw Util.missingProperty("book", "book", reader),
            chapter = chapter ?: throw Util.missingProperty("chapter", "chapter", reader),
            verseStart = verseStart ?: throw Util.missingProperty("verseStart",
                "verseStart", reader),
            verseEnd = verseEnd ?: throw Util.missingProperty("verseEnd", "verseEnd", reader),
            time = time ?: throw Util.missingProperty("time", "time", reader),
            bibleVersion = bibleVersion ?: throw Util.missingProperty("bibleVersion",
                "bibleVersion", reader),
            language = language,
            voiceOverOptions = voiceOverOptions,
        )
    }

    /**
     * Writes all fourteen keys in a fixed order under the same names fromJson reads, so the output
     * can be read back. Null optional fields still have their name written, and whether the pair
     * appears depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: PassageDto?) {
        // A null PassageDto is rejected, so callers that need null output must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("voiceOver")
        nullableVoiceOverDtoAdapter.toJson(writer, value.voiceOver)
        writer.name("commentary")
        commentaryDtoAdapter.toJson(writer, value.commentary)
        writer.name("intro")
        nullableIntroDtoAdapter.toJson(writer, value.intro)
        writer.name("_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("verses")
        stringAdapter.toJson(writer, value.verses)
        writer.name("book")
        stringAdapter.toJson(writer, value.book)
        writer.name("chapter")
        stringAdapter.toJson(writer, value.chapter)
        writer.name("verseStart")
        stringAdapter.toJson(writer, value.verseStart)
        writer.name("verseEnd")
        stringAdapter.toJson(writer, value.verseEnd)
        writer.name("time")
        longAdapter.toJson(writer, value.time)
        writer.name("bibleVersion")
        stringAdapter.toJson(writer, value.bibleVersion)
        writer.name("lang")
        nullableStringAdapter.toJson(writer, value.language)
        writer.name("voiceOverOptions")
        nullableListOfVoiceOverOptionDtoAdapter.toJson(writer, value.voiceOverOptions)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PassageDto").append(')')
    }
}
