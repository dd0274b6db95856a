/*
 * Reads and writes a CreatedBy as a JSON object with id, nickname, profilePictureKey and
 * profilePicture. id and nickname must be present and non-null, otherwise fromJson throws. The two
 * picture fields may be absent or null and then stay null. toJson writes all four keys in a fixed
 * order.
 */
package com.briralin.model.prayers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreatedByJsonAdapter(moshi: Moshi) : JsonAdapter<CreatedBy>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "nickname", "profilePictureKey", "profilePicture")

    /**
     * Shared by id and nickname. Each call site rejects a null read from it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by both picture fields, which accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "profilePictureKey")

    override fun fromJson(reader: JsonReader): CreatedBy{
        reader.beginObject()
        // These locals start as null so that missing keys can be detected after the loop, and if a
        // key repeats, its last value wins.
        var id: String? = null
        var nickname: String? = null
        var profilePictureKey: String? = null
        var profilePicture: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null id throws unexpectedNull right away, unlike a missing id,
                    // which throws missingProperty only after endObject.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    nickname = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("nickname", "nickname", reader)
                }
                2 -> profilePictureKey = nullableStringAdapter.fromJson(reader)
                3 -> profilePicture = nullableStringAdapter.fromJson(reader)
                else -> {
                    // The unknown name and its entire value are skipped so reading can continue
                    // with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":"a","nickname":"b"} yields a CreatedBy whose two picture fields are
        // null.
        return CreatedBy(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
            profilePictureKey = profilePictureKey,
            profilePicture = profilePicture,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreatedBy?) {
        if (value_ == null) {
            // A null value is never written here, so callers that need nulls must use the nullSafe
            // wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)
        writer.name("profilePictureKey")
        nullableStringAdapter.toJson(writer, value_.profilePictureKey)
        writer.name("profilePicture")
        nullableStringAdapter.toJson(writer, value_.profilePicture)
        writer.endObject()
    }

    /**
     * The capacity of 31 equals the result's length: 21 + 9 + 1.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("CreatedBy").append(')')
    }
}
