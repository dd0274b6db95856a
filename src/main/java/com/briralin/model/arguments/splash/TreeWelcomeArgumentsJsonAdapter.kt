/*
 * Reads and writes TreeWelcomeArguments as a JSON object with one boolean key, isOnboarding.
 * fromJson walks the object's keys, keeps the last isOnboarding value seen and skips every other
 * key, then builds the arguments once the object is closed; toJson writes the same single key
 * back.
 */
package com.briralin.model.arguments.splash

import app.helpers.GeneralHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TreeWelcomeArgumentsJsonAdapter(moshi: Moshi) :
        JsonAdapter<TreeWelcomeArguments>() {

    private val options: JsonReader.Options = JsonReader.Options.of("isOnboarding")

    private val booleanAdapter: JsonAdapter<Boolean> = GeneralHelpers.moshiAdapter<Boolean>(moshi, Boolean::class.java, "isOnboarding", "adapter(...)")

    override fun fromJson(reader: JsonReader): TreeWelcomeArguments
    {
        var isOnboarding: Boolean? = null
        reader.beginObject()
        while (reader.hasNext())
        {
            // selectName returns the key's index in options (0 here) or -1 for an unknown key; for
            // example {"isOnboarding":true,"extra":1} yields true and ignores extra.
            when (reader.selectName(options)) {
                0 -> {
                    isOnboarding = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isOnboarding",
                                    "isOnboarding", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key check runs only after endObject, so an object without isOnboarding fails
        // here rather than inside the loop.
        return TreeWelcomeArguments(
            isOnboarding = isOnboarding ?:
            throw Util.missingProperty("isOnboarding", "isOnboarding", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TreeWelcomeArguments?): Unit
    {
        if (value_ == null)
        {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isOnboarding")
        booleanAdapter.toJson(writer, value_.isOnboarding)
        writer.endObject()
    }

    override fun toString(): String
    {
        return GeneralHelpers.newBuilderWith(42, "GeneratedJsonAdapter(TreeWelcomeArguments)")
    }


}
