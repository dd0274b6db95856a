/*
 * A Moshi adapter for TodayScreenArguments; the Moshi instance passed in is not kept, because no
 * nested type needs an adapter.
 */
package com.briralin.model.arguments.today

import app.helpers.GeneralHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * TodayScreenArguments has no properties: it is written as an empty object, and every name read
 * is skipped.
 */
class TodayScreenArgumentsJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) :
        JsonAdapter<TodayScreenArguments>() {

    /**
     * beginObject makes the reader expect an object, so a JSON null or a value that is not an
     * object fails here; {} gives a default instance.
     */
    override fun fromJson(reader: JsonReader): TodayScreenArguments
    {
        reader.beginObject()
        // Skipping each name and value keeps the reader in step, so endObject then finds the
        // closing brace.
        while (reader.hasNext())
        {
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        return TodayScreenArguments()
    }

    override fun toJson(writer: JsonWriter, value_: TodayScreenArguments?)
    {
        // Only null values are refused; any instance is written the same way.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String
    {
        return GeneralHelpers.newBuilderWith(42, "GeneratedJsonAdapter(TodayScreenArguments)")
    }
}
