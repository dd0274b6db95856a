/*
 * Parses and writes the share settings object, whose one key has a Kotlin default value. fromJson
 * records in a bitmask which properties came from the JSON. When appList is present it calls the
 * normal constructor; otherwise it reflectively calls the synthetic constructor Kotlin generates
 * for default arguments, so the empty-list default applies. That constructor is looked up the
 * first time it is needed and cached in a volatile field shared across calls.
 */
package com.briralin.data.service.settings.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ShareSettingsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ShareSettingsDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("appList")

    private val listOfShareSettingsItemDtoAdapter: JsonAdapter<List<ShareSettingsItemDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ShareSettingsItemDto::class.java),
            emptySet(), "appList")

    /**
     * Volatile so a constructor cached by one thread is seen by others; if two threads race, each
     * simply repeats the lookup and stores the result.
     */
    @Volatile
    private var constructorRef: Constructor<ShareSettingsDto>? = null

    override fun fromJson(reader: JsonReader): ShareSettingsDto {
        var _reader: JsonReader = reader
        var appList: List<ShareSettingsItemDto>? = null
        // All bits set means every defaulted parameter is still unread; a cleared bit marks a
        // property taken from the JSON.
        var _mask = -1
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> {
                    appList = listOfShareSettingsItemDtoAdapter.fromJson(_reader)
                    if (appList == null) {
                        throw Util.unexpectedNull("appList", "appList", _reader)
                    }
                    // Clearing bit 0 marks appList as supplied, turning -1 into 0xfffffffe, the
                    // value the check after the loop compares against.
                    _mask = _mask and 0xfffffffe.toInt()
                }
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // Every property was read: use the primary constructor, else the synthetic one that fills in defaults
        if (_mask == 0xfffffffe.toInt()) {
            return ShareSettingsDto(
                appList = appList!!,
            )
        } else {
            val localConstructor: Constructor<ShareSettingsDto>? = this.constructorRef
            // The synthetic constructor takes the properties in order, then the int mask, then a
            // marker argument that is passed as null.
            val workerConstructor: Constructor<ShareSettingsDto> = localConstructor ?: ShareSettingsDto::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // With appList absent the mask stays -1, bit 0 is set, and the constructor uses
            // emptyList() in place of the null appList.
            return workerConstructor.newInstance(
                appList,
                _mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ShareSettingsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("appList")
            listOfShareSettingsItemDtoAdapter.toJson(this, value_.appList)
            endObject()
        }
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ShareSettingsDto").append(')')
    }
}
