/*
 * Reads and writes TreeCompletedDailyWorshipArguments as a JSON object with two keys,
 * completedDailyWorships and streakLength, each handled by an adapter obtained from the Moshi
 * instance at construction. fromJson fills two nullable locals while scanning keys in any order
 * and ignores unknown keys. Only after endObject does it check that both keys were present, and
 * then it builds the data class. toJson always writes both keys, wrapper first.
 */
package com.briralin.model.arguments.today

import app.helpers.GeneralHelpers
import com.briralin.model.dailyworship.CompleteDailyWorshipWrapper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TreeCompletedDailyWorshipArgumentsJsonAdapter(moshi: Moshi) :
        JsonAdapter<TreeCompletedDailyWorshipArguments>() {

    /**
     * The order here sets the indices matched in fromJson: 0 is completedDailyWorships and 1 is
     * streakLength, so reordering these names means changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("completedDailyWorships"
            , "streakLength")

    private val completeDailyWorshipWrapperAdapter:
            JsonAdapter<CompleteDailyWorshipWrapper> =
            GeneralHelpers.moshiAdapter<CompleteDailyWorshipWrapper>(moshi
                    , CompleteDailyWorshipWrapper::class.java
                    , "completedDailyWorships", "adapter(...)")

    private val intAdapter: JsonAdapter<Int> = GeneralHelpers.moshiAdapter<Int>(moshi
            , Int::class.java, "streakLength", "adapter(...)")

    override fun fromJson(reader: JsonReader):
            TreeCompletedDailyWorshipArguments
    {
        var completedDailyWorships: CompleteDailyWorshipWrapper? = null
        var streakLength: Int? = null
        reader.beginObject()
        while (reader.hasNext())
        {
            when (reader.selectName(options)) {
                0 -> {
                    completedDailyWorships = completeDailyWorshipWrapperAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("completedDailyWorships",
                                    "completedDailyWorships", reader)
                }
                1 -> {
                    streakLength = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("streakLength",
                                    "streakLength", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The fields are checked in turn. For example, {"streakLength":3} with no wrapper fails on
        // completedDailyWorships here, while {"streakLength":3,"completedDailyWorships":null}
        // fails earlier, inside the loop, as an unexpected null.
        return TreeCompletedDailyWorshipArguments(
            completedDailyWorships = completedDailyWorships ?:
            throw Util.missingProperty("completedDailyWorships", "completedDailyWorships", reader)
                , streakLength = streakLength ?:
            throw Util.missingProperty("streakLength", "streakLength", reader)
        )
    }

    override fun toJson(writer: JsonWriter
                        , value_:
            TreeCompletedDailyWorshipArguments?):
            Unit
    {
        // Null is rejected because this adapter is not null-safe by itself; use nullSafe() for
        // nullable fields.
        if (value_ == null)
        {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("completedDailyWorships")
        completeDailyWorshipWrapperAdapter.toJson(writer, value_.completedDailyWorships)
        // streakLength is written through the Int adapter after the wrapper, matching the order of
        // the options.
        writer.name("streakLength")
        intAdapter.toJson(writer, value_.streakLength)
        writer.endObject()
    }

    override fun toString(): String
    {
        return GeneralHelpers.newBuilderWith(56, "GeneratedJsonAdapter(TreeCompletedDailyWorshipArguments)")
    }


}
