/*
 * Reads and writes the JSON object for UnlockContentType.StoryDetailsType, whose two fields,
 * screenTag and storyDetails, are both required and each handled by a Moshi adapter fetched once
 * in init. fromJson has no default-mask path and builds the value through the constructor
 * directly.
 */
package com.briralin.model.gamification

import com.briralin.model.gamification.UnlockContentType.StoryDetailsType
import com.briralin.model.listen.StoryDetail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UnlockContentType_StoryDetailsTypeJsonAdapter(moshi: Moshi) :
    JsonAdapter<UnlockContentType.StoryDetailsType>() {
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    private val storyDetailAdapter: JsonAdapter<StoryDetail>

    init {
        val options = JsonReader.Options.of("screenTag", "storyDetails")
        this.options = options
        val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "screenTag"
        )
        this.stringAdapter = stringAdapter
        val storyDetailAdapter: JsonAdapter<StoryDetail> = moshi.adapter(
            StoryDetail::class.java,
            emptySet(),
            "storyDetails"
        )
        this.storyDetailAdapter = storyDetailAdapter
    }

    override fun toString(): String {
        // Capacity 56 equals the length of the appended text, so the builder never has to grow.
        return buildString(56) { append("GeneratedJsonAdapter(UnlockContentType.StoryDetailsType)") }
    }

    override fun fromJson(reader: JsonReader): StoryDetailsType {
        reader.beginObject()
        var screenTag: String? = null
        var storyDetails: StoryDetail? = null
        while (reader.hasNext()) {
            // selectName maps screenTag to 0 and storyDetails to 1 by their order in options; -1
            // means a key outside that list, which is skipped along with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null is rejected here with unexpectedNull, while an absent
                    // key is caught after the loop with missingProperty, so the two cases give
                    // different errors.
                    screenTag = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("screenTag", "screenTag", reader)
                }

                1 -> {
                    storyDetails = storyDetailAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("storyDetails", "storyDetails", reader)
                }
            }
        }
        reader.endObject()
        // screenTag is checked first, so when both keys are missing the error names screenTag.
        return StoryDetailsType(
            screenTag ?: throw Util.missingProperty("screenTag", "screenTag", reader),
            storyDetails ?: throw Util.missingProperty("storyDetails", "storyDetails", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoryDetailsType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screenTag")
        stringAdapter.toJson(writer, value_.screenTag)
        writer.name("storyDetails")
        storyDetailAdapter.toJson(writer, value_.storyDetails)
        writer.endObject()
    }
}
