/*
 * Moshi adapter that converts ShareSettingItem to and from a JSON object with six keys. fromJson
 * reads keys in any order into nullable locals, then builds the item, throwing if a required key
 * was null or absent. toJson writes all six keys in a fixed order. The four field adapters are
 * resolved once from the Moshi instance at construction and are shared by both directions.
 */
package com.briralin.model.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShareSettingItemJsonAdapter(moshi: Moshi) : JsonAdapter<ShareSettingItem>() {
    /**
     * The order here sets the indexes that selectName returns, and the when branches in fromJson
     * rely on them, so reordering these names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "imageSharing", "defaultApp", "index", "androidPackage", "androidIntent")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "imageSharing")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "index")
    /**
     * Used for both optional strings, so JSON null is accepted for them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "androidPackage")

    /**
     * Capacity 38 equals the length of the fixed text GeneratedJsonAdapter(ShareSettingItem).
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ShareSettingItem").append(')')
    }

    override fun fromJson(reader: JsonReader): ShareSettingItem {
        var name: String? = null
        var imageSharing: Boolean? = null
        var defaultApp: Boolean? = null
        var index: Int? = null
        var androidPackage: String? = null
        var androidIntent: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped along with their value, and a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> imageSharing = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageSharing", "imageSharing", reader)
                2 -> defaultApp = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultApp", "defaultApp", reader)
                3 -> index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index", reader)
                4 -> androidPackage = nullableStringAdapter.fromJson(reader)
                5 -> androidIntent = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Missing optional strings become null, while a missing required field throws, so an
        // object without index fails here.
        return ShareSettingItem(
            name ?: throw Util.missingProperty("name", "name", reader),
            imageSharing ?: throw Util.missingProperty("imageSharing", "imageSharing", reader),
            defaultApp ?: throw Util.missingProperty("defaultApp", "defaultApp", reader),
            index ?: throw Util.missingProperty("index", "index", reader),
            androidPackage,
            androidIntent
        )
    }

    /**
     * Null input is rejected outright, and wrapping with nullSafe is the route for nullable
     * values.
     */
    override fun toJson(writer: JsonWriter, value_: ShareSettingItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("imageSharing")
        booleanAdapter.toJson(writer, value_.imageSharing)

        writer.name("defaultApp")
        booleanAdapter.toJson(writer, value_.defaultApp)

        writer.name("index")
        intAdapter.toJson(writer, value_.index)

        writer.name("androidPackage")
        nullableStringAdapter.toJson(writer, value_.androidPackage)

        writer.name("androidIntent")
        nullableStringAdapter.toJson(writer, value_.androidIntent)

        writer.endObject()
    }
}
