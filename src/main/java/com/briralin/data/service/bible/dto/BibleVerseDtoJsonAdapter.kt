/*
 * Converts BibleVerseDto to and from JSON with Moshi by sending each object key to a typed
 * adapter. Reading gathers the nine fields into nullable locals and builds the object only after
 * the whole JSON object is consumed, so the order of keys in the input does not matter. Every
 * field except numbers is required and non-null. Writing emits all nine keys in a fixed order,
 * with id written under _id.
 */
package com.briralin.data.service.bible.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BibleVerseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BibleVerseDto>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches 0 to 8
     * must keep this same order; inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "bookId", "chapterId", "chapterTitle", "_id", "number",
            "numbers", "text", "title", "verseTitle"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "bookId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "number")

    /**
     * The element type uses the boxed Integer class because a parameterized type cannot hold a
     * primitive; this list adapter accepts a JSON null for numbers.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "numbers")

    public override fun fromJson(reader: JsonReader): BibleVerseDto {
        // Each local stays null until its key is seen, which is how a missing key is detected at
        // the end; if a key repeats, the last value read wins.
        var bookId: String? = null
        var chapterId: String? = null
        var chapterTitle: String? = null
        var id: String? = null
        var number: Int? = null
        var numbers: List<Int>? = null
        var text: String? = null
        var title: String? = null
        var verseTitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field fails at once with unexpectedNull, which names
                // both the property and the JSON key, for example id and _id.
                0 -> bookId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bookId", "bookId", reader)
                1 -> chapterId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chapterId", "chapterId", reader)
                2 ->
                    chapterTitle = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("chapterTitle", "chapterTitle", reader)
                3 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "_id", reader)
                4 -> number = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("number", "number", reader)
                // Unlike every other field, a null here is accepted and stored as it is.
                5 ->
                    numbers = nullableListOfIntAdapter.fromJson(reader)
                6 -> text = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("text", "text", reader)
                7 -> title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                8 -> verseTitle = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("verseTitle", "verseTitle", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required key that was never seen throws missingProperty here; numbers alone may stay
        // null, so input without that key yields numbers = null.
        return BibleVerseDto(
                bookId = bookId ?: throw Util.missingProperty("bookId", "bookId", reader),
                chapterId = chapterId ?: throw Util.missingProperty("chapterId", "chapterId", reader),
                chapterTitle = chapterTitle ?: throw Util.missingProperty(
                        "chapterTitle", "chapterTitle", reader
                ),
                id = id ?: throw Util.missingProperty("id", "_id", reader),
                number = number ?: throw Util.missingProperty("number", "number", reader),
                numbers = numbers,
                text = text ?: throw Util.missingProperty("text", "text", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                verseTitle = verseTitle ?: throw Util.missingProperty("verseTitle", "verseTitle", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: BibleVerseDto?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Keys and value types mirror fromJson, so this adapter can read its own output back into
        // an equal object.
        writer.beginObject()
        writer.name("bookId")
        stringAdapter.toJson(writer, value_.bookId)
        writer.name("chapterId")
        stringAdapter.toJson(writer, value_.chapterId)
        writer.name("chapterTitle")
        stringAdapter.toJson(writer, value_.chapterTitle)
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("number")
        intAdapter.toJson(writer, value_.number)
        writer.name("numbers")
        // numbers is passed on even when null, so whether a null is emitted is left to the list
        // adapter and the writer's settings.
        nullableListOfIntAdapter.toJson(writer, value_.numbers)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("verseTitle")
        stringAdapter.toJson(writer, value_.verseTitle)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(BibleVerseDto)"
}
