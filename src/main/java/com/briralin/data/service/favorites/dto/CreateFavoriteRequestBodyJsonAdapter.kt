/*
 * Converts CreateFavoriteRequestBody to and from JSON by hand with Moshi's streaming reader and
 * writer. Both fields share one String adapter, taken from the Moshi instance at construction. The
 * options table fixes which index each known key maps to while reading.
 */
package com.briralin.data.service.favorites.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateFavoriteRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateFavoriteRequestBody>() {

    /**
     * The order matters because selectName returns 0 for "type" and 1 for "favoriteObjectId",
     * which match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "favoriteObjectId"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )

    override fun fromJson(reader: JsonReader): CreateFavoriteRequestBody {
        reader.beginObject()
        var type: String? = null
        var favoriteObjectId: String? = null

        // Keys may arrive in any order, and a key seen twice keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Nome não encontrado nas opções
                    // selectName does not consume a name it fails to match, so the name is skipped
                    // before its value to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> { // "type"
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader
                    )
                }

                1 -> { // "favoriteObjectId"
                    favoriteObjectId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "favoriteObjectId", "favoriteObjectId", reader
                    )
                }
            }
        }
        // A key present with a JSON null fails above as an unexpected null, and an absent key
        // fails below as a missing property. Both cases raise JsonDataException.
        reader.endObject()

        // Campos obrigatórios ausentes lançam exceção
        return CreateFavoriteRequestBody(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            favoriteObjectId = favoriteObjectId ?: throw Util.missingProperty(
                "favoriteObjectId", "favoriteObjectId", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateFavoriteRequestBody?) {
        // Writing always emits both fields in this order, and a null value is rejected rather than
        // written as JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("favoriteObjectId")
        stringAdapter.toJson(writer, value.favoriteObjectId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateFavoriteRequestBody)"
}
