/*
 * Reads and writes UnlockContentDialogArguments as a JSON object holding one contentType value,
 * which is converted by the UnlockContentType adapter taken from the Moshi instance at
 * construction. fromJson collects the value while scanning keys, skips unknown ones and builds the
 * arguments after endObject; toJson writes the single key.
 */
package com.briralin.model.arguments.splash

import app.helpers.GeneralHelpers
import com.briralin.model.gamification.UnlockContentType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UnlockContentDialogArgumentsJsonAdapter(moshi: Moshi) :
        JsonAdapter<UnlockContentDialogArguments>() {

    private val options: JsonReader.Options = JsonReader.Options.of("contentType")

    private val unlockContentTypeAdapter: JsonAdapter<UnlockContentType> = GeneralHelpers.moshiAdapter<UnlockContentType>(moshi, UnlockContentType::class.java, "contentType", "adapter(...)")

    override fun fromJson(reader: JsonReader): UnlockContentDialogArguments
    {
        var contentType: UnlockContentType? = null
        reader.beginObject()
        while (reader.hasNext())
        {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for contentType fails at once because the field is non-null; a
                    // repeated key just overwrites the earlier value.
                    contentType = unlockContentTypeAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("contentType",
                                    "contentType", reader)
                }
                -1 -> {
                    // Both the name and its value must be skipped so that the reader lands on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UnlockContentDialogArguments(
            contentType = contentType ?:
            throw Util.missingProperty("contentType", "contentType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UnlockContentDialogArguments?): Unit
    {
        // Null input is refused; callers that may write null need this adapter wrapped with
        // nullSafe().
        if (value_ == null)
        {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentType")
        unlockContentTypeAdapter.toJson(writer, value_.contentType)
        writer.endObject()
    }

    override fun toString(): String
    {
        return GeneralHelpers.newBuilderWith(50, "GeneratedJsonAdapter(UnlockContentDialogArguments)")
    }


}
