/*
 * Reads and writes a BibleHubResultDto as a JSON object whose verse_id holds the verse ID and
 * whose medias holds the media item list. Both directions pass values to a string adapter and a
 * list adapter that the constructor gets from Moshi once. The format of each media item therefore
 * depends on whichever adapter Moshi holds for BibleHubMediaItemDto.
 */
package com.briralin.data.service.bible_hub.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BibleHubResultDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BibleHubResultDto>() {
    /**
     * selectName returns a name's position in this list, so 0 is verse_id and 1 is medias.
     * Reordering the names here means reordering the when branches below to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("verse_id", "medias")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "verseId")
    private val listOfBibleHubMediaItemDtoAdapter: JsonAdapter<List<BibleHubMediaItemDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, BibleHubMediaItemDto::class.java),
            emptySet(),
            "mediaItems"
        )
    override fun fromJson(reader: JsonReader): BibleHubResultDto {
        var _verseId: String? = null
        var _mediaItems: List<BibleHubMediaItemDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key keeps its last value. An explicit
            // JSON null throws at once, before the missing-property checks below ever run.
            when(reader.selectName(options)) {
                0 -> _verseId = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("verseId", "verse_id", reader)
                1 -> _mediaItems = listOfBibleHubMediaItemDtoAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("mediaItems", "medias", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BibleHubResultDto(
            verseId = _verseId ?: throw Util.missingProperty("verseId", "verse_id", reader),
            mediaItems = _mediaItems ?: throw Util.missingProperty("mediaItems", "medias", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BibleHubResultDto?) {
        if(value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("verse_id")
        stringAdapter.toJson(writer, value_.verseId)
        writer.name("medias")
        listOfBibleHubMediaItemDtoAdapter.toJson(writer, value_.mediaItems)
        writer.endObject()
    }

    /**
     * The capacity of 39 is the exact final length: 21 characters for the prefix, 17 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("BibleHubResultDto")
        append(')')
    }
}
