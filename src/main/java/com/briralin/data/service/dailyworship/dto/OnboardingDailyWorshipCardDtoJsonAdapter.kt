/*
 * Converts OnboardingDailyWorshipCardDto to and from JSON, mapping properties to keys through one
 * options table and delegate adapters built once from the Moshi instance. fromJson streams the
 * object into local variables, then checks the required ones and builds the data class. toJson
 * writes every key in a fixed order. Required properties fail on an explicit JSON null inside the
 * loop and on absence after it. The properties inactiveIconUrl, activeIconUrl and lockedActions
 * accept either case as null.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OnboardingDailyWorshipCardDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnboardingDailyWorshipCardDto>() {
    override fun toString(): String = "GeneratedJsonAdapter(${"OnboardingDailyWorshipCardDto"})"

    /**
     * Each name's position is the index selectName returns, so the when branches must follow this
     * order; for example "habit" is 5 and "orderIndex" is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "cardTitle",
            "inactiveIconUrl", "activeIconUrl", "habitType", "habit", "orderIndex",
            "lockedActions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "inactiveIconUrl")

    /**
     * The habit object is read as a generic map, so the shape of its nested values is not checked
     * here.
     */
    private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Any::class.java), emptySet(), "habit")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "orderIndex")

    private val nullableLockedActionsDtoAdapter: JsonAdapter<LockedActionsDto?> =
            moshi.adapter(LockedActionsDto::class.java, emptySet(), "lockedActions")

    /**
     * A repeated key keeps its later value, because each branch overwrites the local.
     */
    override fun fromJson(reader: JsonReader): OnboardingDailyWorshipCardDto {
        var id: String? = null
        var cardTitle: String? = null
        var inactiveIconUrl: String? = null
        var activeIconUrl: String? = null
        var habitType: String? = null
        var habit: Map<String, Any?>? = null
        var orderIndex: Int? = null
        var lockedActions: LockedActionsDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required key throws at once, naming both the Kotlin
                // property and the JSON key.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id",
                        reader)
                1 -> cardTitle = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("cardTitle", "cardTitle", reader)
                // For nullable fields, an explicit null and an absent key both leave the value
                // null.
                2 -> inactiveIconUrl = nullableStringAdapter.fromJson(reader)
                3 -> activeIconUrl = nullableStringAdapter.fromJson(reader)
                4 -> habitType = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("habitType", "habitType", reader)
                5 -> habit = mapOfStringNullableAnyAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("habit", "habit", reader)
                6 -> orderIndex = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("orderIndex", "orderIndex", reader)
                7 -> lockedActions = nullableLockedActionsDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the next hasNext call would
                    // start at the stray value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required local that is still null here means its key never appeared, which is reported
        // as a missing property rather than an unexpected null.
        return OnboardingDailyWorshipCardDto(
            id = id ?: throw Util.missingProperty("id", "_id", reader),
            cardTitle = cardTitle ?: throw Util.missingProperty("cardTitle", "cardTitle", reader),
            inactiveIconUrl = inactiveIconUrl,
            activeIconUrl = activeIconUrl,
            habitType = habitType ?: throw Util.missingProperty("habitType", "habitType", reader),
            habit = habit ?: throw Util.missingProperty("habit", "habit", reader),
            orderIndex = orderIndex ?: throw Util.missingProperty("orderIndex", "orderIndex",
                    reader),
            lockedActions = lockedActions
        )
    }

    /**
     * Writes all eight keys in options order. Whether null optional values appear, or are dropped
     * with their names, depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: OnboardingDailyWorshipCardDto?) {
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
        mapOfStringNullableAnyAdapter.toJson(writer, value.habit)
        writer.name("orderIndex")
        intAdapter.toJson(writer, value.orderIndex)
        writer.name("lockedActions")
        nullableLockedActionsDtoAdapter.toJson(writer, value.lockedActions)
        writer.endObject()
    }
}
