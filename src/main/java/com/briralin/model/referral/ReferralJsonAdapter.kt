/*
 * Converts Referral values to and from JSON objects keyed code, nbOfInvites, status and url, using
 * Moshi. Reading matches each key against a prebuilt options table, hands each value to a type
 * adapter fetched from Moshi once at construction, and checks the required fields only after the
 * whole object is consumed. Writing emits the four keys in a fixed order and passes url to its
 * adapter even when null, so whether a null url appears depends on the writer's null settings.
 */
package com.briralin.model.referral

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReferralJsonAdapter(moshi: Moshi) : JsonAdapter<Referral>() {

    /**
     * selectName returns the position in this list, so the order must match the when branches in
     * fromJson: 0 code, 1 nbOfInvites, 2 status, 3 url, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "nbOfInvites",
        "status",
        "url"
    )

    /**
     * The last argument only names the field in error messages, so this one adapter also reads and
     * writes status.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "nbOfInvites")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): Referral {
        // Each field starts null so that, after the loop, a key absent from the input can be told
        // apart from one that was read.
        var code: String? = null
        var nbOfInvites: Int? = null
        var status: String? = null
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here at once, while an absent
                // key fails only at the missingProperty checks below.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> nbOfInvites = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nbOfInvites", "nbOfInvites", reader)
                2 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                3 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example {"code":"a","status":"s"} throws for the missing nbOfInvites, while a
        // missing url just stays null.
        return Referral(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            nbOfInvites = nbOfInvites ?: throw Util.missingProperty("nbOfInvites", "nbOfInvites", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value_: Referral?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("nbOfInvites")
        intAdapter.toJson(writer, value_.nbOfInvites)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * The capacity of 30 is the exact length of "GeneratedJsonAdapter(Referral)": 21 + 8 + 1.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Referral").append(')')
    }
}
