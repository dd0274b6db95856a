/*
 * Converts between JSON objects and FileUploadedPayloadDto by hand, using one key table and three
 * delegate adapters built once from the Moshi instance. fromJson reads the object key by key into
 * local nullable slots. It builds the DTO only after the object closes, so it can tell a missing
 * key from one that is present. toJson writes all ten keys in a fixed order.
 */
package com.briralin.data.service.file_upload.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FileUploadedPayloadDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FileUploadedPayloadDto>() {
    /**
     * Each index in this table is a case in fromJson's when, so reordering names here means
     * renumbering those branches; for example "isPublic" is index 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "key",
        "mimetype", "scope", "isPublic", "owner", "createdTs", "updatedTs", "_id",
        "__v")

    /**
     * Serves all eight non-null string fields, including _id and __v.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Looked up with the primitive boolean type, matching the non-null isPublic property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isPublic")

    /**
     * Same String type as stringAdapter, but its result is kept even when null, because owner is
     * the only nullable field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "owner")

    override fun fromJson(reader: JsonReader): FileUploadedPayloadDto {
        // Every local starts null, so after the loop a null means that key never appeared.
        var name: String? = null
        var key: String? = null
        var mimetype: String? = null
        var scope: String? = null
        var isPublic: Boolean? = null
        var owner: String? = null
        var createdTs: String? = null
        var updatedTs: String? = null
        var id: String? = null
        var v: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key. A key that
            // repeats overwrites its earlier value, so the last one wins.
            when (reader.selectName(options)) {
                // An explicit JSON null on a required field throws at once through unexpectedNull
                // instead of reaching the missing-property check.
                0 -> name = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("name", "name", reader)
                1 -> key = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("key", "key", reader)
                2 -> mimetype = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("mimetype", "mimetype", reader)
                3 -> scope = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("scope", "scope", reader)
                4 -> isPublic = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isPublic", "isPublic", reader)
                // Only owner accepts null without throwing, and both an absent key and a null
                // value leave it null.
                5 -> owner = nullableStringAdapter.fromJson(reader)
                6 -> createdTs = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("createdTs", "createdTs", reader)
                7 -> updatedTs = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("updatedTs", "updatedTs", reader)
                8 -> id = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "_id", reader)
                9 -> v = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("v", "__v", reader)
                -1 -> {
                    // Unknown keys and their values are consumed and dropped, so extra fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required local that is still null here means its key was absent. missingProperty
        // reports it with both the Kotlin name and the JSON key, e.g. "id" and "_id".
        return FileUploadedPayloadDto(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            key = key ?: throw Util.missingProperty("key", "key", reader),
            mimetype = mimetype ?: throw Util.missingProperty("mimetype", "mimetype", reader),
            scope = scope ?: throw Util.missingProperty("scope", "scope", reader),
            isPublic = isPublic ?: throw Util.missingProperty("isPublic", "isPublic", reader),
            owner = owner,
            createdTs = createdTs ?: throw Util.missingProperty("createdTs", "createdTs", reader),
            updatedTs = updatedTs ?: throw Util.missingProperty("updatedTs", "updatedTs", reader),
            id = id ?: throw Util.missingProperty("id", "_id", reader),
            v = v ?: throw Util.missingProperty("v", "__v", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FileUploadedPayloadDto?) {
        // A bare null value is refused; callers who need null support must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, with id and v written back under _id and
        // __v.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("mimetype")
        stringAdapter.toJson(writer, value_.mimetype)
        writer.name("scope")
        stringAdapter.toJson(writer, value_.scope)
        writer.name("isPublic")
        booleanAdapter.toJson(writer, value_.isPublic)
        writer.name("owner")
        // owner goes through the nullable adapter, so a null owner is passed to the writer instead
        // of being rejected.
        nullableStringAdapter.toJson(writer, value_.owner)
        writer.name("createdTs")
        stringAdapter.toJson(writer, value_.createdTs)
        writer.name("updatedTs")
        stringAdapter.toJson(writer, value_.updatedTs)
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("__v")
        stringAdapter.toJson(writer, value_.v)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the DTO; the capacity of 44 equals that label's length.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(FileUploadedPayloadDto)")
    }
}
