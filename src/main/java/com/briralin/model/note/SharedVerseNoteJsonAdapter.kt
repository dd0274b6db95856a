/*
 * Converts a SharedVerseNote to and from a JSON object with the keys bibleVerse and note, passing
 * each value to an adapter taken from the Moshi instance at construction. Reading accepts keys in
 * any order and skips unknown ones, while writing always emits both keys in a fixed order.
 */
package com.briralin.model.note

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SharedVerseNoteJsonAdapter(moshi: Moshi) : JsonAdapter<SharedVerseNote>() {

    /**
     * The position of each name here is the branch number that selectName returns in fromJson, so
     * reordering this list breaks the mapping.
     */
    private val options = JsonReader.Options.of("bibleVerse", "note")

    private val nullableSharedBibleVerseAdapter: JsonAdapter<SharedBibleVerse?> =
        moshi.adapter(SharedBibleVerse::class.java, emptySet(), "bibleVerse")

    private val sharedNoteContentAdapter: JsonAdapter<SharedNoteContent> =
        moshi.adapter(SharedNoteContent::class.java, emptySet(), "note")

    override fun fromJson(reader: JsonReader): SharedVerseNote {
        reader.beginObject()
        // bibleVerse stays null when the key is absent or holds JSON null, and both cases are
        // accepted.
        var bibleVerse: SharedBibleVerse? = null
        var note: SharedNoteContent? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bibleVerse = nullableSharedBibleVerseAdapter.fromJson(reader)
                1 -> {
                    // An explicit JSON null for note throws here at once, while a missing note key
                    // is only caught after the loop by missingProperty.
                    note = sharedNoteContentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("note", "note", reader)
                }

                else -> {
                    // Unknown names come back as -1, and both the name and its whole value are
                    // skipped so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SharedVerseNote(
            bibleVerse = bibleVerse,
            note = note ?: throw Util.missingProperty("note", "note", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SharedVerseNote?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bibleVerse")
        // The bibleVerse key is written even when the value is null, and the nullable adapter
        // decides how that null appears.
        nullableSharedBibleVerseAdapter.toJson(writer, value_.bibleVerse)
        writer.name("note")
        sharedNoteContentAdapter.toJson(writer, value_.note)
        writer.endObject()
    }

    /**
     * The capacity of 37 matches the length of the built string exactly: 21 + 15 + 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SharedVerseNote").append(')')
    }
}
