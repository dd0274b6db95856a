/*
 * Reads and writes the JSON object for UnlockContentType.StoryType. screenTag, story and
 * isFunctional are required, and categoryName may be null or absent. Each field goes through an
 * adapter fetched once in init. fromJson collects keys in any order, skips unknown ones and calls
 * the constructor directly with no default mask. toJson writes all four fields in a fixed order.
 */
package com.briralin.model.gamification

import com.briralin.model.gamification.UnlockContentType.StoryType
import com.briralin.model.listen.Story
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UnlockContentType_StoryTypeJsonAdapter(moshi: Moshi) :
    JsonAdapter<UnlockContentType.StoryType>() {
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    private val storyAdapter: JsonAdapter<Story>
    /**
     * Obtained from the same String lookup as stringAdapter. Moshi's built-in adapter returns null
     * for a JSON null, and unlike screenTag the result goes unchecked, which makes categoryName
     * optional.
     */
    private val nullableStringAdapter: JsonAdapter<String?>
    private val booleanAdapter: JsonAdapter<Boolean>

    init {
        val options = JsonReader.Options.of("screenTag", "story", "categoryName", "isFunctional")
        this.options = options
        val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "screenTag"
        )
        this.stringAdapter = stringAdapter
        val storyAdapter: JsonAdapter<Story> = moshi.adapter<Story>(
            Story::class.java,
            emptySet(),
            "story"
        )
        this.storyAdapter = storyAdapter
        val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "categoryName"
        )
        this.nullableStringAdapter = nullableStringAdapter
        // Fetched for the primitive boolean type. isFunctional is required, so a missing key fails
        // parsing after the loop.
        val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "isFunctional"
        )
        this.booleanAdapter = booleanAdapter
    }

    override fun toString(): String {
        return buildString(49) { append("GeneratedJsonAdapter(UnlockContentType.StoryType)") }
    }

    override fun fromJson(reader: JsonReader): StoryType {
        reader.beginObject()
        var screenTag: String? = null
        var story: Story? = null
        var categoryName: String? = null
        // Boxed and null until the key is seen, so an absent isFunctional can be told apart from
        // false.
        var isFunctional: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    screenTag = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("screenTag", "screenTag", reader)
                }

                1 -> {
                    story = storyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("story", "story", reader)
                }

                2 -> {
                    // No null check here: a JSON null or an absent key both leave categoryName
                    // null.
                    categoryName = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    isFunctional = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isFunctional", "isFunctional", reader)
                }
            }
        }
        reader.endObject()
        return StoryType(
            screenTag ?: throw Util.missingProperty("screenTag", "screenTag", reader),
            story ?: throw Util.missingProperty("story", "story", reader),
            categoryName,
            isFunctional
                ?: throw Util.missingProperty("isFunctional", "isFunctional", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoryType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screenTag")
        stringAdapter.toJson(writer, value_.screenTag)
        writer.name("story")
        storyAdapter.toJson(writer, value_.story)
        writer.name("categoryName")
        // For a null categoryName the adapter emits a JSON null; whether the key then appears in
        // the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.categoryName)
        writer.name("isFunctional")
        booleanAdapter.toJson(writer, value_.isFunctional)
        writer.endObject()
    }
}
