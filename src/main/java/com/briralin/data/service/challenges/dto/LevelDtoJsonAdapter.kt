/*
 * Converts LevelDto to and from JSON by hand. fromJson walks the object once, keeping each
 * recognised key in a local variable, then checks the required values and builds the DTO. toJson
 * writes all eleven keys in a fixed order. Both directions share the options table and pass each
 * value to an adapter taken from the Moshi instance at construction.
 */
package com.briralin.data.service.challenges.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LevelDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LevelDto>() {
    /**
     * selectName returns a key's position in this list, so the numbered branches in fromJson must
     * stay aligned with it; for example, "quantity" is 4.
     */
    private val options = JsonReader.Options.of(
        "levelId", "badge", "rewardType", "rewardQuantity",
        "quantity", "descriptionKey", "extendedDescriptionKey", "levelIndex", "infoCard", "progressPercentage", "type"
    )

    /**
     * Shared by the two required string values, levelId and rewardType.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val badgeDtoAdapter: JsonAdapter<BadgeDto> = moshi.adapter(BadgeDto::class.java, emptySet(), "badge")
    /**
     * Primitive int adapter for the two required counts; levelIndex and progressPercentage use the
     * boxed Int adapter so they can hold null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "rewardQuantity")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "descriptionKey")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "levelIndex")
    private val nullableInfoCardDtoAdapter: JsonAdapter<InfoCardDto?> = moshi.adapter(InfoCardDto::class.java, emptySet(), "infoCard")

    override fun fromJson(reader: JsonReader): LevelDto {
        // Every local starts as null, so after the loop null means the key never appeared; a
        // repeated key simply overwrites the earlier value.
        var id: String? = null
        var badge: BadgeDto? = null
        var rewardType: String? = null
        var rewardQuantity: Int? = null
        var quantity: Int? = null
        var descriptionKey: String? = null
        var extendedDescriptionKey: String? = null
        var levelIndex: Int? = null
        var infoCard: InfoCardDto? = null
        var progressPercentage: Int? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key that holds an explicit JSON null fails here at once, and the
                // error names both the Kotlin property and the JSON key.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "levelId", reader)
                1 -> badge = badgeDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("badge", "badge", reader)
                2 -> rewardType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardType", "rewardType", reader)
                3 -> rewardQuantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardQuantity", "rewardQuantity", reader)
                4 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                // For optional keys, an explicit null and a missing key both leave the property
                // null.
                5 -> descriptionKey = nullableStringAdapter.fromJson(reader)
                6 -> extendedDescriptionKey = nullableStringAdapter.fromJson(reader)
                7 -> levelIndex = nullableIntAdapter.fromJson(reader)
                8 -> infoCard = nullableInfoCardDtoAdapter.fromJson(reader)
                9 -> progressPercentage = nullableIntAdapter.fromJson(reader)
                10 -> type = nullableStringAdapter.fromJson(reader)
                else -> {
                    // Each unknown key is skipped together with its whole value, so the reader
                    // stops on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing required key is caught only here, after the whole object has been read; a body
        // without "badge" throws missingProperty even if every other field is valid.
        return LevelDto(
            id = id ?: throw Util.missingProperty("id", "levelId", reader),
            badge = badge ?: throw Util.missingProperty("badge", "badge", reader),
            rewardType = rewardType ?: throw Util.missingProperty("rewardType", "rewardType", reader),
            rewardQuantity = rewardQuantity ?: throw Util.missingProperty("rewardQuantity", "rewardQuantity", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            descriptionKey = descriptionKey,
            extendedDescriptionKey = extendedDescriptionKey,
            levelIndex = levelIndex,
            infoCard = infoCard,
            progress = progressPercentage,
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, value: LevelDto?) {
        // A null LevelDto is refused; a caller that must write null has to wrap this adapter with
        // nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every key is written on each call, and optional values go to the nullable adapters even
        // when null, matching the names fromJson reads.
        writer.name("levelId")
        stringAdapter.toJson(writer, value.id)
        writer.name("badge")
        badgeDtoAdapter.toJson(writer, value.badge)
        writer.name("rewardType")
        stringAdapter.toJson(writer, value.rewardType)
        writer.name("rewardQuantity")
        intAdapter.toJson(writer, value.rewardQuantity)
        writer.name("quantity")
        intAdapter.toJson(writer, value.quantity)
        writer.name("descriptionKey")
        nullableStringAdapter.toJson(writer, value.descriptionKey)
        writer.name("extendedDescriptionKey")
        nullableStringAdapter.toJson(writer, value.extendedDescriptionKey)
        writer.name("levelIndex")
        nullableIntAdapter.toJson(writer, value.levelIndex)
        writer.name("infoCard")
        nullableInfoCardDtoAdapter.toJson(writer, value.infoCard)
        writer.name("progressPercentage")
        nullableIntAdapter.toJson(writer, value.progress)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LevelDto)"
}
