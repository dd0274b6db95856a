/*
 * Lets OffsetDateTime fields accept more than one JSON shape: string tokens go to the adapter
 * qualified with DateString, other tokens to the unqualified one, while writing always uses the
 * DateString adapter.
 */
package com.briralin.data.network.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.time.OffsetDateTime

class OffsetDateTimeMultipleFormatJsonAdapter  {

    @FromJson
    fun fromJson(
        reader: JsonReader,
        @DateString stringAdapter: JsonAdapter<OffsetDateTime?>,
        defaultAdapter: JsonAdapter<OffsetDateTime?>,
    ): OffsetDateTime? {
        // Peeking does not consume the token, so the chosen adapter still reads the whole value.
        return if (reader.peek() === JsonReader.Token.STRING) {
            stringAdapter.fromJson(reader)
        } else {
            defaultAdapter.fromJson(reader)
        }
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: OffsetDateTime?, @DateString stringAdapter: JsonAdapter<OffsetDateTime?>) {
        stringAdapter.toJson(writer, value)
    }
}
