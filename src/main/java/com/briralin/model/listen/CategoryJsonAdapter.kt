/*
 * Reads and writes Category as a JSON object with the keys id, icon, name, tags and
 * isReflectionCategory. Each field goes to an adapter that Moshi supplies when this adapter is
 * built. fromJson walks the object once, stores each field it finds in a local, and builds the
 * Category only after the object has been read to its end. id, name and tags are required; icon
 * and isReflectionCategory may be absent or null. toJson writes all five keys in the same fixed
 * order.
 */
package com.briralin.model.listen

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CategoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Category>() {
    /**
     * The order must match the index branches in fromJson, because selectName returns the position
     * of a matched key and -1 for anything else.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "icon",
            "name",
            "tags",
            "isReflectionCategory",
        )

    /**
     * One adapter serves both id and name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "icon",
        )

    /**
     * newParameterizedType builds the List<String> type, so Moshi supplies a list adapter that
     * reads each element as a String.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "tags",
        )

    /**
     * The boxed Boolean type lets isReflectionCategory be read and written as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isReflectionCategory",
        )

    override fun fromJson(reader: JsonReader): Category {
        // Each local stays null until its key is seen; if a key repeats, the later value replaces
        // the earlier one.
        var id: String? = null
        var icon: String? = null
        var name: String? = null
        var tags: List<String>? = null
        var isReflectionCategory: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A required field given as JSON null throws here with the reader's path; a
                    // missing key is caught later, at construction.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                // A null or absent icon is accepted as it is.
                1 -> icon = nullableStringAdapter.fromJson(reader)
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }

                // An empty array passes this check; only null or a missing key fails.
                3 -> {
                    tags = listOfStringAdapter.fromJson(reader)
                    if (tags == null) {
                        throw Util.unexpectedNull(
                            "tags",
                            "tags",
                            reader,
                        )
                    }
                }

                4 -> isReflectionCategory = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed with their values, so the loop can go on to the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"id":"a","name":"n","tags":[]} gives Category("a", null, "n", [], null);
        // dropping "tags" throws missingProperty for tags.
        return Category(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            icon = icon,
            name = name ?: throw Util.missingProperty("name", "name", reader),
            tags = tags ?: throw Util.missingProperty("tags", "tags", reader),
            isReflectionCategory = isReflectionCategory,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Category?,
    ) {
        // A null root value is rejected; callers that may pass null must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("tags")
        listOfStringAdapter.toJson(writer, value.tags)

        // A null value here may be dropped from the output, depending on the writer's
        // serializeNulls setting.
        writer.name("isReflectionCategory")
        nullableBooleanAdapter.toJson(writer, value.isReflectionCategory)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Category)"
}
