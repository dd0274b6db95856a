/*
 * Converts ListenItemPreview to and from JSON with Moshi, matching the six known keys by index and
 * skipping any other key. fromJson records in a bitmask whether playlistId appeared. If it did,
 * the primary constructor is called directly. If it did not, a reflected synthetic constructor is
 * called with the mask so the Kotlin default applies. That constructor is cached in a volatile
 * field shared across calls, and toJson writes every field, nulls included.
 */
package com.briralin.model.listen

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ListenItemPreviewJsonAdapter(moshi: Moshi) : JsonAdapter<ListenItemPreview>() {

    /**
     * Key order matters: selectName returns the index of the matched key, and the when branches in
     * fromJson depend on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "title", "image", "duration", "author", "playlistId"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "duration")

    /**
     * Looked up once and then reused; two threads racing here would only repeat the same
     * reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ListenItemPreview>? = null

    override fun fromJson(reader: JsonReader): ListenItemPreview {
        var id: String? = null
        var title: String? = null
        var image: String? = null
        var duration: Long? = null
        var author: String? = null
        var playlistId: String? = null
        // All bits start set, and a set bit means the matching constructor parameter takes its
        // default; only bit 5, for playlistId, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id fails at once, while the other keys accept null.
                0 -> id = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> image = nullableStringAdapter.fromJson(reader)
                3 -> duration = nullableLongAdapter.fromJson(reader)
                4 -> author = nullableStringAdapter.fromJson(reader)
                5 -> {
                    playlistId = nullableStringAdapter.fromJson(reader)
                    // Clears bit 5, so playlistId counts as present even when its JSON value was
                    // null.
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals this value only when playlistId was read, so every argument is known and
        // the plain constructor is enough.
        if (mask0 == 0xFFFFFFDF.toInt()) {

            @Suppress("UNCHECKED_CAST")
            return ListenItemPreview(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title,
                image = image,
                duration = duration,
                author = author,
                playlistId = playlistId
            )
        } else {
            // The synthetic constructor takes the six values, the mask and a marker; with bit 5
            // still set, it uses the null default for playlistId.
            val localConstructor: Constructor<ListenItemPreview> = constructorRef ?:
            ListenItemPreview::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Long::class.javaObjectType, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                title,
                image,
                duration,
                author,
                playlistId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ListenItemPreview?) {
        // This adapter refuses null outright, so callers that need to write nullable values must
        // wrap it in nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("duration")
        nullableLongAdapter.toJson(writer, value.duration)
        writer.name("author")
        nullableStringAdapter.toJson(writer, value.author)
        writer.name("playlistId")
        nullableStringAdapter.toJson(writer, value.playlistId)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ListenItemPreview").append(')')
    }
}
