/*
 * Converts JSON objects to and from ReferralDto using Moshi. The constructor takes its String, Int
 * and nullable String adapters from the given Moshi instance. fromJson matches each key against
 * options by index, keeps values in nullable locals and checks the required ones only after the
 * object closes. toJson writes all four keys in a fixed order.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReferralDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReferralDto>() {

    /**
     * Key order here sets the indices 0 to 3 that the when branches in fromJson match on, so the
     * two must be reordered together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "noOfInvites", "status", "url")

    /**
     * This adapter is reused for status, so its label argument stays "code".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "nbOfInvites"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "url"
    )

    override fun fromJson(reader: JsonReader): ReferralDto {
        // Locals start null so a key that never appeared can be told apart from one that was read;
        // nbOfInvites is boxed for the same reason.
        var code: String? = null
        var nbOfInvites: Int? = null
        var status: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "code", "code",
                        reader
                    )
                }
                1 -> {
                    nbOfInvites = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "nbOfInvites", "noOfInvites",
                        reader
                    )
                }
                2 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status", "status",
                        reader
                    )
                }
                // url is optional: a JSON null and an absent key both leave it null.
                3 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value are skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"code":"A","status":"B"} fails at the noOfInvites check below, with an
        // error that names both nbOfInvites and noOfInvites.
        if (code == null) {
            throw Util.missingProperty("code", "code", reader)
        }
        if (nbOfInvites == null) {
            throw Util.missingProperty("nbOfInvites", "noOfInvites", reader)
        }
        if (status == null) {
            throw Util.missingProperty("status", "status", reader)
        }
        return ReferralDto(
            code = code,
            nbOfInvites = nbOfInvites,
            status = status,
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReferralDto?) {
        // Null input is rejected; a caller that needs null output must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("noOfInvites")
        intAdapter.toJson(writer, value_.nbOfInvites)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        // The url key is always written; whether a null value is emitted or dropped depends on the
        // writer's serializeNulls setting.
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String {
        // 33 is the exact length of "GeneratedJsonAdapter(ReferralDto)": 21 + 11 + 1.
        return buildString(33) { append("GeneratedJsonAdapter(").append("ReferralDto").append(')') }
    }
}
