/*
 * Reads and writes EvangelismContentDataDto as a JSON object whose six keys are all optional
 * strings. fromJson takes keys in any order and routes each by index to one shared nullable string
 * adapter. It skips unknown keys and builds the DTO with null for anything absent. toJson emits
 * all six keys in declaration order.
 */
package com.briralin.data.service.evangelism.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EvangelismContentDataDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EvangelismContentDataDto>() {
    /**
     * The indexes 0 to 5 returned by selectName follow this list, so reordering it means
     * reordering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "description",
        "narrator",
        "imageKey",
        "imageThumbnailKey",
        "imageUrl",
        "imageThumbnailUrl",
    )
    /**
     * One adapter serves all six fields, since each is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "description")

    override fun fromJson(reader: JsonReader): EvangelismContentDataDto {
        var description: String? = null
        var narrator: String? = null
        var imageKey: String? = null
        var imageThumbnailKey: String? = null
        var imageUrl: String? = null
        var imageThumbnailUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and JSON null is kept as null with no
            // error.
            when (reader.selectName(options)) {
                0 -> description = nullableStringAdapter.fromJson(reader)
                1 -> narrator = nullableStringAdapter.fromJson(reader)
                2 -> imageKey = nullableStringAdapter.fromJson(reader)
                3 -> imageThumbnailKey = nullableStringAdapter.fromJson(reader)
                4 -> imageUrl = nullableStringAdapter.fromJson(reader)
                5 -> imageThumbnailUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are discarded together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No presence checks or default mask are needed, since every parameter accepts null.
        return EvangelismContentDataDto(
            description = description,
            narrator = narrator,
            imageKey = imageKey,
            imageThumbnailKey = imageThumbnailKey,
            imageUrl = imageUrl,
            imageThumbnailUrl = imageThumbnailUrl,
        )
    }

    override fun toJson(writer: JsonWriter, value_: EvangelismContentDataDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Null fields are passed to the writer, and whether they appear in the output depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("narrator")
        nullableStringAdapter.toJson(writer, value_.narrator)
        writer.name("imageKey")
        nullableStringAdapter.toJson(writer, value_.imageKey)
        writer.name("imageThumbnailKey")
        nullableStringAdapter.toJson(writer, value_.imageThumbnailKey)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("imageThumbnailUrl")
        nullableStringAdapter.toJson(writer, value_.imageThumbnailUrl)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(EvangelismContentDataDto)"
}
