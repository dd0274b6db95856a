/*
 * Converts BibleVerseSearchRequestDto to and from JSON with the keys "prompt" and "context", both
 * through one string adapter. fromJson records in a mask whether context was present. If it was,
 * fromJson calls the constructor directly. Otherwise it looks up the synthetic default
 * constructor, caches it, and passes the mask so context takes its declared default. toJson always
 * writes both keys.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BibleVerseSearchRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BibleVerseSearchRequestDto
        >() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("prompt", "context")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "searchQuery")

    // Cached reflective constructor, visible across threads through @Volatile; a race only repeats
    // the lookup.
    @Volatile
    private var constructorRef: Constructor<BibleVerseSearchRequestDto>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("BibleVerseSearchRequestDto").append(')')
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun fromJson(reader: JsonReader): BibleVerseSearchRequestDto {
        var searchQuery: String? = null
        // Stays null when the key is absent; in that case null reaches the default constructor,
        // which substitutes the default because bit 1 is still set.
        var context: String? = null

        // Bit 1 (0x2) belongs to context, the second parameter, so reading context turns -1 into
        // 0xfffffffd.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    searchQuery = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("searchQuery", "prompt", reader)
                1 -> {
                    context = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("context", "context", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // context!! cannot fail here, because the mask matches only after context was given a
        // non-null value.
        if (mask == 0xfffffffd.toInt()) {
            // Every parameter with a default was read, so check for nulls and call the
            // constructor directly.
            return BibleVerseSearchRequestDto(
                searchQuery = searchQuery ?: throw Util.missingProperty("searchQuery", "prompt",
                    reader),
                context = context!!,
            )
        }

        // Looks up the synthetic constructor that fills in defaults from the mask
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<BibleVerseSearchRequestDto> = this.constructorRef ?:
            BibleVerseSearchRequestDto::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // searchQuery has no default, so its absence throws missingProperty on either path.
        return localConstructor.newInstance(
            searchQuery ?: throw Util.missingProperty("searchQuery", "prompt", reader),
            context,
            mask,
            /* DefaultConstructorMarker */ null
        )
    }

    // A null value throws rather than writing JSON null.
    override fun toJson(writer: JsonWriter, value_: BibleVerseSearchRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("prompt")
        stringAdapter.toJson(writer, value_.searchQuery)

        writer.name("context")
        stringAdapter.toJson(writer, value_.context)
        writer.endObject()
    }
}
