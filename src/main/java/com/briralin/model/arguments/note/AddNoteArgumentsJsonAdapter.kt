/*
 * Reads and writes AddNoteArguments as JSON with Moshi, handing each field to an adapter that the
 * Moshi instance supplies at construction. Reading matches keys against a fixed options list and
 * records in a bitmask which optional fields appeared. It then calls the primary constructor if
 * all five optional fields were seen. Otherwise it calls a reflective defaults constructor, so
 * that missing fields keep their Kotlin defaults. noteType is required when reading, and writing
 * emits all six fields in declaration order.
 */
package com.briralin.model.arguments.note

import com.briralin.model.bible.BibleVerse
import com.briralin.model.note.Note
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddNoteArgumentsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddNoteArguments>() {
    /**
     * The order of keys here fixes the indices that selectName returns, and the branches in
     * fromJson match those indices as 0 to 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("noteType", "bibleVersion", "bibleBook", "bibleChapter", "bibleVerse", "note")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "noteType")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "bibleVersion")
    private val nullableBibleVerseAdapter: JsonAdapter<BibleVerse?> = moshi.adapter(BibleVerse::class.java, emptySet(), "bibleVerse")
    private val nullableNoteAdapter: JsonAdapter<Note?> = moshi.adapter(Note::class.java, emptySet(), "note")
    /**
     * Caches the defaults constructor found by reflection; it is volatile so a value stored on one
     * thread is seen on others, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AddNoteArguments>? = null

    override fun fromJson(reader: JsonReader): AddNoteArguments {
        var noteType: String? = null
        var bibleVersion: String? = null
        var bibleBook: String? = null
        var bibleChapter: String? = null
        var bibleVerse: BibleVerse? = null
        var note: Note? = null
        // Every bit starts set, and each optional field that appears clears its own bit
        // (bibleVersion 0x2 through note 0x20). A bit that is still set therefore marks a field
        // that was absent and must take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    noteType = stringAdapter.fromJson(reader)
                    // An explicit JSON null for noteType is rejected here; a key that is missing
                    // altogether is caught after the loop instead.
                    if (noteType == null) {
                        throw Util.unexpectedNull("noteType", "noteType", reader)
                    }
                }
                1 -> {
                    bibleVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    bibleBook = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    bibleChapter = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    bibleVerse = nullableBibleVerseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    note = nullableNoteAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // Clearing all five bits from -1 leaves 0xffffffc1, so this branch runs only when every
        // optional key was present and no defaults are needed.
        if (mask0 == 0xffffffc1.toInt()) {
            if (noteType == null) {
                throw Util.missingProperty("noteType", "noteType", reader)
            }
            return AddNoteArguments(
                noteType = noteType,
                bibleVersion = bibleVersion,
                bibleBook = bibleBook,
                bibleChapter = bibleChapter,
                bibleVerse = bibleVerse,
                note = note)
        } else {
            // Example: if only noteType and note are present, mask0 is 0xffffffdf, and the bits
            // still set for bibleVersion, bibleBook, bibleChapter and bibleVerse make the
            // synthetic constructor use their defaults; the trailing null fills the marker
            // parameter.
            val localConstructor: Constructor<AddNoteArguments> = this.constructorRef ?:
                    AddNoteArguments::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                        String::class.java, BibleVerse::class.java, Note::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            if (noteType == null) {
                throw Util.missingProperty("noteType", "noteType", reader)
            } else {
                return localConstructor.newInstance(noteType, bibleVersion, bibleBook, bibleChapter, bibleVerse, note, mask0, null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: AddNoteArguments?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("noteType")
        stringAdapter.toJson(writer, value.noteType)
        writer.name("bibleVersion")
        nullableStringAdapter.toJson(writer, value.bibleVersion)
        writer.name("bibleBook")
        nullableStringAdapter.toJson(writer, value.bibleBook)
        writer.name("bibleChapter")
        nullableStringAdapter.toJson(writer, value.bibleChapter)
        writer.name("bibleVerse")
        nullableBibleVerseAdapter.toJson(writer, value.bibleVerse)
        writer.name("note")
        nullableNoteAdapter.toJson(writer, value.note)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 38 is the exact length of the result: 21 characters of prefix, 16 of class name
        // and one parenthesis.
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("AddNoteArguments").append(')')
        }
    }
}
