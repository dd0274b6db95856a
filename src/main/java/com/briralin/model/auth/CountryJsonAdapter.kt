/*
 * Converts a Country to and from a JSON object with Moshi, reading and writing its four string
 * fields through one shared String adapter. fromJson stores each known key in a nullable local and
 * skips unknown keys. It builds the Country only after the object closes, so the order of keys in
 * the input does not matter. toJson always writes all four keys in a fixed order and throws on a
 * null value.
 */
package com.briralin.model.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Country>() {
    /**
     * selectName returns indices 0 to 3 in this key order, so the when branches below must keep
     * the same order.
     */
    private val options = JsonReader.Options.of("name", "isoName", "flag", "callingCode")

    /**
     * The one String adapter serves all four fields.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): Country {
        var name: String? = null
        var isoName: String? = null
        var flag: String? = null
        var callingCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A return of -1 means the key is not in options. A repeated known key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here, before the missing-property checks
                // below.
                0 ->
                    name =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "name",
                            "name",
                            reader,
                        )

                1 ->
                    isoName =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isoName",
                            "isoName",
                            reader,
                        )

                2 ->
                    flag =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "flag",
                            "flag",
                            reader,
                        )

                3 ->
                    callingCode =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "callingCode",
                            "callingCode",
                            reader,
                        )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local null and fails here: {"name":"X"} fails on
        // isoName first, because the checks run in declaration order.
        return Country(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            isoName = isoName ?: throw Util.missingProperty("isoName", "isoName", reader),
            flag = flag ?: throw Util.missingProperty("flag", "flag", reader),
            callingCode =
                callingCode
                    ?: throw Util.missingProperty(
                        "callingCode",
                        "callingCode",
                        reader,
                    ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Country?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("isoName")
        stringAdapter.toJson(writer, value_.isoName)

        writer.name("flag")
        stringAdapter.toJson(writer, value_.flag)

        writer.name("callingCode")
        stringAdapter.toJson(writer, value_.callingCode)

        writer.endObject()
    }

    override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(Country)") }
}
