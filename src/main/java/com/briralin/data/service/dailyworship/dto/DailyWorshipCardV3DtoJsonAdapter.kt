/*
 * Reads and writes DailyWorshipCardV3Dto as a JSON object by sending each key through an index
 * table to a delegate adapter obtained from the Moshi instance at construction. _id, cardTitle,
 * habitType and habit must be present and non-null, while the two icon URLs and lockedActions may
 * be absent or null. The habit object has no fixed shape, so it is read as a generic map and its
 * contents reach callers as loosely typed values.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DailyWorshipCardV3DtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DailyWorshipCardV3Dto>() {
    /**
     * Positions must line up with the when branches in fromJson; each JSON name equals its
     * property name except "_id", which fills id.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "_id",
            "cardTitle",
            "inactiveIconUrl",
            "activeIconUrl",
            "habitType",
            "habit",
            "lockedActions",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "inactiveIconUrl",
        )

    /**
     * Values in this map come from Moshi's generic object handling: JSON objects become maps,
     * arrays become lists and numbers become Double, so {"count": 3} gives the entry count to 3.0.
     */
    private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Any::class.java,
            ),
            emptySet(),
            "habit",
        )

    private val nullableLockedActionsDtoAdapter: JsonAdapter<LockedActionsDto?> =
        moshi.adapter(
            LockedActionsDto::class.java,
            emptySet(),
            "lockedActions",
        )

    /**
     * Absence and explicit null are caught at different points: a null value for a required key
     * throws inside the loop, while a key that never appears throws only after endObject, when the
     * DTO is built.
     */
    override fun fromJson(reader: JsonReader): DailyWorshipCardV3Dto {
        var id: String? = null
        var cardTitle: String? = null
        var inactiveIconUrl: String? = null
        var activeIconUrl: String? = null
        var habitType: String? = null
        var habit: Map<String, Any?>? = null
        var lockedActions: LockedActionsDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
                1 -> cardTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardTitle", "cardTitle", reader)
                2 -> inactiveIconUrl = nullableStringAdapter.fromJson(reader)
                3 -> activeIconUrl = nullableStringAdapter.fromJson(reader)
                4 -> habitType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("habitType", "habitType", reader)
                // The map itself is required, so "habit": null fails here, even though entries
                // inside the map may hold nulls.
                5 -> habit = mapOfStringNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("habit", "habit", reader)
                6 -> lockedActions = nullableLockedActionsDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also discards a whole nested object or array, so unknown keys of
                    // any shape are tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked left to right, so an object holding only _id and cardTitle fails
        // on habitType, the first missing required property in this order.
        return DailyWorshipCardV3Dto(
            id = id ?: throw Util.missingProperty("id", "_id", reader),
            cardTitle = cardTitle ?: throw Util.missingProperty("cardTitle", "cardTitle", reader),
            inactiveIconUrl = inactiveIconUrl,
            activeIconUrl = activeIconUrl,
            habitType = habitType ?: throw Util.missingProperty("habitType", "habitType", reader),
            habit = habit ?: throw Util.missingProperty("habit", "habit", reader),
            lockedActions = lockedActions,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DailyWorshipCardV3Dto?,
    ) {
        // A null DTO is rejected; a JSON null can only be written through a nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("cardTitle")
        stringAdapter.toJson(writer, value.cardTitle)
        writer.name("inactiveIconUrl")
        nullableStringAdapter.toJson(writer, value.inactiveIconUrl)
        writer.name("activeIconUrl")
        nullableStringAdapter.toJson(writer, value.activeIconUrl)
        writer.name("habitType")
        stringAdapter.toJson(writer, value.habitType)
        writer.name("habit")
        // The map is written back through the same generic adapter, so a number read as Double
        // keeps that form: an input of 3 comes out as 3.0.
        mapOfStringNullableAnyAdapter.toJson(writer, value.habit)
        writer.name("lockedActions")
        nullableLockedActionsDtoAdapter.toJson(writer, value.lockedActions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DailyWorshipCardV3Dto)"
}
