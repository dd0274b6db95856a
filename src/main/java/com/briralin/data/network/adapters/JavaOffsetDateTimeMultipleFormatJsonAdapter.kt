/*
 * Moshi adapter that reads an OffsetDateTime from either a JSON string or another token, and
 * always writes it through the @DateString string adapter.
 */
package com.briralin.data.network.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.time.OffsetDateTime

class JavaOffsetDateTimeMultipleFormatJsonAdapter {
    @FromJson
    fun fromJson(
        reader: JsonReader,
        @DateString stringAdapter: JsonAdapter<OffsetDateTime>,
        defaultAdapter: JsonAdapter<OffsetDateTime>
    ): OffsetDateTime? {
        // peek does not consume the token, so the chosen delegate still reads the whole value.
        // Tokens that are not strings go to the unqualified adapter.
        return if (reader.peek() == JsonReader.Token.STRING) {
            stringAdapter.fromJson(reader)
        } else {
            defaultAdapter.fromJson(reader)
        }
    }

    @ToJson
    fun toJson(
        writer: JsonWriter,
        value: OffsetDateTime?,
        @DateString stringAdapter: JsonAdapter<OffsetDateTime>
    ) {
        // Null values are also handed to the string adapter.
        stringAdapter.toJson(writer, value)
    }
}
