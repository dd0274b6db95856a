/*
 * Reads and writes the settings response by handing each nested object to its own adapter obtained
 * from Moshi. fromJson scans the keys once, passes adminSettings and shareSettings to the nested
 * adapters and skips unrecognised keys. Only after endObject does it check that both were found.
 * toJson writes both keys in a fixed order. The options table and both nested adapters are built
 * once and reused for every call.
 */
package com.briralin.data.service.settings.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppSettingsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AppSettingsDto>() {
    /**
     * selectName returns 0 for adminSettings, 1 for shareSettings and -1 otherwise; the branches
     * in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("adminSettings", "shareSettings")

    /**
     * Moshi looks these adapters up by type, so nested parsing and writing use whatever adapter it
     * has for each DTO class.
     */
    private val adminSettingsDtoAdapter: JsonAdapter<AdminSettingsDto> =
        moshi.adapter(AdminSettingsDto::class.java, emptySet(), "adminSettings")

    private val shareSettingsDtoAdapter: JsonAdapter<ShareSettingsDto> =
        moshi.adapter(ShareSettingsDto::class.java, emptySet(), "shareSettings")

    override fun fromJson(reader: JsonReader): AppSettingsDto {
        var _reader: JsonReader = reader
        var adminSettings: AdminSettingsDto? = null
        var shareSettings: ShareSettingsDto? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> {
                    adminSettings = adminSettingsDtoAdapter.fromJson(_reader)
                    // A literal null value throws here, distinct from an absent key, which is
                    // caught after the loop.
                    if (adminSettings == null) {
                        throw Util.unexpectedNull("adminSettings", "adminSettings", _reader)
                    }
                }
                1 -> {
                    shareSettings = shareSettingsDtoAdapter.fromJson(_reader)
                    if (shareSettings == null) {
                        throw Util.unexpectedNull("shareSettings", "shareSettings", _reader)
                    }
                }
                -1 -> {
                    // Unknown keys are consumed whole, nested objects included, so extra fields in
                    // the response are ignored.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // If a key repeats, the last value read is kept; a key never seen throws missingProperty
        // here.
        return AppSettingsDto(
            adminSettings = adminSettings ?: throw
            Util.missingProperty("adminSettings", "adminSettings", _reader),
            shareSettings = shareSettings ?: throw
            Util.missingProperty("shareSettings", "shareSettings", _reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppSettingsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("adminSettings")
            adminSettingsDtoAdapter.toJson(this, value_.adminSettings)
            name("shareSettings")
            shareSettingsDtoAdapter.toJson(this, value_.shareSettings)
            endObject()
        }
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AppSettingsDto").append(')')
    }
}
