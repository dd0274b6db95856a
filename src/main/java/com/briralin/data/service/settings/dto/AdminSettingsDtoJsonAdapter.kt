/*
 * Converts AdminSettingsDto to and from a JSON object with a single integer key. fromJson matches
 * each key against the options table, keeps the integer and skips everything else, then builds the
 * DTO only if the key was seen. toJson writes that same key back. Both methods reuse the options
 * table and the int adapter built once per adapter instance.
 */
package com.briralin.data.service.settings.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdminSettingsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AdminSettingsDto>() {
    /**
     * selectName returns index 0 here for contactsUploadSize and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contactsUploadSize")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "contactsUploadSize")

    override fun fromJson(reader: JsonReader): AdminSettingsDto {
        var _reader: JsonReader = reader
        var contactsUploadSize: Int? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> {
                    contactsUploadSize = intAdapter.fromJson(_reader)
                    // An explicit JSON null is rejected at once, separately from the key being
                    // absent.
                    if (contactsUploadSize == null) {
                        throw Util.unexpectedNull(
                            "contactsUploadSize",
                            "contactsUploadSize", _reader
                        )
                    }
                }
                -1 -> {
                    // Unknown keys are consumed with their values, so
                    // {"a":1,"contactsUploadSize":5} yields 5.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // A key that never appeared leaves the local null, so missingProperty is thrown instead of
        // building the DTO.
        return AdminSettingsDto(
            contactsUploadSize = contactsUploadSize
                ?: throw Util.missingProperty("contactsUploadSize", "contactsUploadSize", _reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdminSettingsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("contactsUploadSize")
            intAdapter.toJson(this, value_.contactsUploadSize)
            endObject()
        }
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AdminSettingsDto").append(')')
    }
}
