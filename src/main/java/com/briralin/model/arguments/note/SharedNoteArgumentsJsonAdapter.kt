/*
 * Reads and writes SharedNoteArguments as a JSON object with a single sharedNote key, handing the
 * nested value to an adapter from the Moshi instance. The key is mandatory, so reading fails both
 * when its value is JSON null and when it never appears, and writing always emits it.
 */
package com.briralin.model.arguments.note

import com.briralin.model.note.SharedNote
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SharedNoteArgumentsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SharedNoteArguments>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sharedNote")
    private val sharedNoteAdapter: JsonAdapter<SharedNote> = moshi.adapter(SharedNote::class.java, emptySet(), "sharedNote")

    override fun fromJson(reader: JsonReader): SharedNoteArguments {
        var sharedNote: SharedNote? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys other than sharedNote are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sharedNote = sharedNoteAdapter.fromJson(reader)
                    if (sharedNote == null) {
                        throw Util.unexpectedNull("sharedNote", "sharedNote", reader)
                    }
                }
            }
        }
        reader.endObject()
        // This is reached when the object ended without a sharedNote key, because an explicit null
        // has already failed inside the loop.
        if (sharedNote == null) {
            throw Util.missingProperty("sharedNote", "sharedNote", reader)
        } else {
            return SharedNoteArguments(sharedNote = sharedNote)
        }
    }

    override fun toJson(writer: JsonWriter, value: SharedNoteArguments?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("sharedNote")
        sharedNoteAdapter.toJson(writer, value.sharedNote)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 41 matches the output length: 21 prefix characters, 19 for the class name and a
        // closing parenthesis.
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("SharedNoteArguments").append(')')
        }
    }
}
