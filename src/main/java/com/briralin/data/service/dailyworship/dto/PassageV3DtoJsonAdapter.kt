/*
 * Converts between JSON objects and PassageV3Dto using Moshi's streaming reader and writer.
 * fromJson matches each key against the options table and holds each value in a local variable. It
 * builds the DTO only after the whole object is read, so keys may arrive in any order. toJson
 * writes the fields back under the same JSON keys. Nested objects, lists and scalars go through
 * adapters that are taken once from the Moshi instance at construction.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PassageV3DtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PassageV3Dto>() {

    /**
     * Positions in this list are the indices tested in fromJson's when branches, for example "_id"
     * is 2 and "lang" is 11, so reordering or inserting a key without renumbering the branches
     * sends values to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "voiceOver", "intro", "_id", "name", "verses", "book", "chapter",
        "verseStart", "verseEnd", "time", "bibleVersion", "lang",
        "voiceOverOptions"
    )

    private val nullableVoiceOverV3DtoAdapter: JsonAdapter<VoiceOverV3Dto?> =
        moshi.adapter(
            VoiceOverV3Dto::class.java,
            emptySet(), "voiceOver"
        )

    private val nullableIntroV3DtoAdapter: JsonAdapter<IntroV3Dto?> =
        moshi.adapter(
            IntroV3Dto::class.java,
            emptySet(), "intro"
        )

    /**
     * Shared by all eight required String fields, not only id.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(), "id"
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(), "time"
        )

    /**
     * Used only for the language property, which is read and written under the JSON key "lang".
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "language"
        )

    /**
     * Built for MutableList<VoiceOverOptionV3Dto>; when the key is absent, voiceOverOptions stays
     * null, since no check follows the loop.
     */
    private val nullableListOfVoiceOverOptionV3DtoAdapter:
            JsonAdapter<List<VoiceOverOptionV3Dto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                VoiceOverOptionV3Dto::class.java
            ),
            emptySet(), "voiceOverOptions"
        )

    /**
     * The optional fields voiceOver, intro, language and voiceOverOptions stay null when their
     * keys are absent. Required fields are checked twice: an explicit JSON null fails at once
     * through unexpectedNull, while a missing key is caught only after endObject, by
     * missingProperty. A duplicate key overwrites the earlier value, so two "name" entries keep
     * the second.
     */
    override fun fromJson(reader: JsonReader): PassageV3Dto {
        var voiceOver: VoiceOverV3Dto? = null
        var intro: IntroV3Dto? = null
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
        var voiceOverOptions: List<VoiceOverOptionV3Dto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> voiceOver = nullableVoiceOverV3DtoAdapter.fromJson(reader)
                1 -> intro = nullableIntroV3DtoAdapter.fromJson(reader)
                // The error reports both the Kotlin property name and its JSON key, which differ
                // here ("id" against "_id").
                2 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "id", "_id",
                        reader
                    )

                3 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "name", "name",
                        reader
                    )

                4 -> verses = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "verses", "verses",
                        reader
                    )

                5 -> book = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "book", "book",
                        reader
                    )

                6 -> chapter = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "chapter", "chapter",
                        reader
                    )

                7 -> verseStart = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "verseStart", "verseStart",
                        reader
                    )

                8 -> verseEnd = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "verseEnd", "verseEnd",
                        reader
                    )

                // time is the only numeric field, and like the required strings it must be present
                // and non-null.
                9 -> time = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "time", "time",
                        reader
                    )

                10 -> bibleVersion = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "bibleVersion", "bibleVersion",
                        reader
                    )

                11 -> language = nullableStringAdapter.fromJson(reader)
                12 -> voiceOverOptions = nullableListOfVoiceOverOptionV3DtoAdapter.fromJson(reader)
                -1 -> {
                    // -1 means the key is not in options and selectName did not consume it, so the
                    // name must be skipped before its value; unknown keys are ignored instead of
                    // failing.
                    reader.skipName()
                    reader.skipValue()
                }

                else -> Unit
            }
        }
        // The missing-property checks below run only after the object is closed, so they see every
        // key the object held.
        reader.endObject()
        // Arguments are passed by name, so their order here need not follow the options order.
        return PassageV3Dto(
            id = id ?: throw Util.missingProperty("id", "_id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            verses = verses ?: throw Util.missingProperty("verses", "verses", reader),
            book = book ?: throw Util.missingProperty("book", "book", reader),
            chapter = chapter ?: throw Util.missingProperty("chapter", "chapter", reader),
            verseStart = verseStart
                ?: throw Util.missingProperty("verseStart", "verseStart", reader),
            verseEnd = verseEnd ?: throw Util.missingProperty("verseEnd", "verseEnd", reader),
            time = time ?: throw Util.missingProperty("time", "time", reader),
            bibleVersion = bibleVersion
                ?: throw Util.missingProperty("bibleVersion", "bibleVersion", reader),
            voiceOver = voiceOver,
            intro = intro,
            language = language,
            voiceOverOptions = voiceOverOptions
        )
    }

    /**
     * A null DTO is rejected rather than written as JSON null; callers that need null output wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: PassageV3Dto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each field is written through the same adapter used to read it. For null optional
        // fields, the writer's serializeNulls setting decides whether the entry appears.
        writer.beginObject()
        writer.name("voiceOver")
        nullableVoiceOverV3DtoAdapter.toJson(writer, value.voiceOver)
        writer.name("intro")
        nullableIntroV3DtoAdapter.toJson(writer, value.intro)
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
        // The language property goes out under "lang", matching the read side, so a round trip
        // keeps the key.
        writer.name("lang")
        nullableStringAdapter.toJson(writer, value.language)
        writer.name("voiceOverOptions")
        nullableListOfVoiceOverOptionV3DtoAdapter.toJson(writer, value.voiceOverOptions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PassageV3Dto)"
}
