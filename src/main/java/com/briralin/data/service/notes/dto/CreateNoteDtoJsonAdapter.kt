/*
 * Converts CreateNoteDto to and from JSON with Moshi. Reading walks the object key by key, matches
 * each name against options, and clears one bit of mask0 for each field it finds; unknown keys are
 * skipped. If every field was present, the plain constructor is called. Otherwise the bitmask goes
 * to Kotlin's default-argument constructor, which is found by reflection and kept in
 * constructorRef. Writing emits all eight keys in a fixed order.
 */
package com.briralin.data.service.notes.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateNoteDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateNoteDto>() {
    /**
     * The key order here sets the indices that selectName returns. These must match the cases in
     * fromJson and the bit each case clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
        "bibleVersion", "book", "chapter", "verse", "text", "quote", "isFavorite")

    /**
     * One shared adapter reads and writes all seven string fields, and it accepts null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFavorite")

    /**
     * Holds the default-argument constructor once it has been looked up, so later reads that omit
     * a field reuse it instead of searching again.
     */
    @Volatile
    private var constructorRef: Constructor<CreateNoteDto>? = null

    override fun fromJson(reader: JsonReader): CreateNoteDto {
        // All 32 bits start set. A set bit among the low eight marks a field missing from the
        // JSON: bit 0 (0x1) for type through bit 7 (0x80) for isFavorite.
        var mask0 = -1
        var type: String? = null
        var bibleVersion: String? = null
        var book: String? = null
        var chapter: String? = null
        var verse: String? = null
        var text: String? = null
        var quote: String? = null
        var isFavorite: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values, nested or not, are skipped, so extra fields
                    // in the response do not make the read fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still counts as present: the field becomes null and
                    // its bit is cleared. If a key repeats, the later value overwrites the earlier
                    // one.
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    bibleVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    book = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    chapter = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    verse = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    quote = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    isFavorite = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // This value is reached only when all eight low bits were cleared. For example, a body
        // with every key gives 0xFFFFFF00 and takes this path, while a body with only type and
        // text gives 0xFFFFFFDE and falls through.
        if (mask0 == 0xFFFFFF00.toInt()) {
            return CreateNoteDto(
                type = type,
                bibleVersion = bibleVersion,
                book = book,
                chapter = chapter,
                verse = verse,
                text = text,
                quote = quote,
                isFavorite = isFavorite,
            )
        }
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            // The signature lists the eight properties, then the Int mask, then Moshi's marker
            // type, which is how Kotlin shapes a constructor that takes default arguments.
            constructorRef = CreateNoteDto::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorRef
        }
        // Each set bit in mask0 tells the constructor to ignore the passed value and use the
        // property's default, which is null for every field here. The trailing null fills the
        // marker slot.
        return constructorRef.newInstance(
            type,
            bibleVersion,
            book,
            chapter,
            verse,
            text,
            quote,
            isFavorite,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateNoteDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A name is written for every field in the same order as options, and null values go
        // through the nullable adapters.
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("bibleVersion")
        nullableStringAdapter.toJson(writer, value.bibleVersion)
        writer.name("book")
        nullableStringAdapter.toJson(writer, value.book)
        writer.name("chapter")
        nullableStringAdapter.toJson(writer, value.chapter)
        writer.name("verse")
        nullableStringAdapter.toJson(writer, value.verse)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("quote")
        nullableStringAdapter.toJson(writer, value.quote)
        writer.name("isFavorite")
        nullableBooleanAdapter.toJson(writer, value.isFavorite)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CreateNoteDto)"
    }
}
