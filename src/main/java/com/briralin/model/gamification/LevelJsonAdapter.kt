/*
 * Converts a Level to and from a JSON object using Moshi, with a child adapter for each field type
 * fetched once at construction. fromJson matches each key to a position in options, passes the
 * value to the matching child adapter and keeps it in a nullable local. After the object closes it
 * builds Level, throwing if any required field was never seen. toJson writes all ten fields in a
 * fixed order with the same child adapters. progress is the only field that may be null or absent.
 */
package com.briralin.model.gamification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LevelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Level>() {
    /**
     * Order matters: selectName returns a position in this list, so "id" is 0 and "progress" is 9,
     * and the when branches in fromJson depend on those numbers.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "quantity",
            "rewardQuantity",
            "rewardType",
            "infoCard",
            "badge",
            "descriptionKey",
            "extendedDescriptionKey",
            "index",
            "progress",
        )
    /**
     * Shared by id, descriptionKey and extendedDescriptionKey; the trailing name passed to Moshi
     * labels the lookup and does not limit which fields use this adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )
    /**
     * Int::class.java is the primitive int type, so this adapter is for non-null numbers;
     * quantity, rewardQuantity and index all share it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "quantity")
    private val rewardTypeAdapter: JsonAdapter<RewardType> =
        moshi.adapter(
            RewardType::class.java,
            emptySet(),
            "rewardType",
        )
    private val infoCardAdapter: JsonAdapter<InfoCard> =
        moshi.adapter(
            InfoCard::class.java,
            emptySet(),
            "infoCard",
        )
    private val badgeAdapter: JsonAdapter<Badge> =
        moshi.adapter(
            Badge::class.java,
            emptySet(),
            "badge",
        )
    /**
     * javaObjectType asks for the boxed Integer, so a JSON null decodes to null here instead of
     * being rejected as it would be by intAdapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "progress")

    /**
     * Keys may arrive in any order; if a key appears twice, the later value overwrites the earlier
     * one.
     */
    override fun fromJson(reader: JsonReader): Level {
        // Null here means "not yet seen", which lets the checks after the loop tell a missing key
        // from a present one.
        var id: String? = null
        var quantity: Int? = null
        var rewardQuantity: Int? = null
        var rewardType: RewardType? = null
        var infoCard: InfoCard? = null
        var badge: Badge? = null
        var descriptionKey: String? = null
        var extendedDescriptionKey: String? = null
        var index: Int? = null
        var progress: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Yields the key's position in options, or -1 when the key is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unknown name unconsumed, so both the name and its value
                    // must be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for a required field fails at once with unexpectedNull;
                // for example, {"id": null} throws here, while an object without "id" throws
                // missingProperty only after the loop.
                0 ->
                    id =
                        stringAdapter
                            .fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "id",
                                "id",
                                reader,
                            )

                1 ->
                    quantity =
                        intAdapter
                            .fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "quantity",
                                "quantity",
                                reader,
                            )

                2 ->
                    rewardQuantity =
                        intAdapter
                            .fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "rewardQuantity",
                                "rewardQuantity",
                                reader,
                            )

                3 ->
                    rewardType =
                        rewardTypeAdapter
                            .fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "rewardType",
                                "rewardType",
                                reader,
                            )

                4 ->
                    infoCard =
                        infoCardAdapter
                            .fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "infoCard",
                                "infoCard",
                                reader,
                            )

                5 ->
                    badge =
                        badgeAdapter
                            .fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "badge",
                                "badge",
                                reader,
                            )

                6 ->
                    descriptionKey =
                        stringAdapter
                            .fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "descriptionKey",
                                "descriptionKey",
                                reader,
                            )

                7 ->
                    extendedDescriptionKey =
                        stringAdapter
                            .fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "extendedDescriptionKey",
                                "extendedDescriptionKey",
                                reader,
                            )

                8 ->
                    index =
                        intAdapter
                            .fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "index",
                                "index",
                                reader,
                            )

                // Both a JSON null and an absent key leave progress null, and neither throws.
                9 -> progress = nullableIntAdapter.fromJson(reader)
                else -> {}
            }
        }
        // Consumes the closing brace before validation, so a missing-property error is raised only
        // after the whole object has been read.
        reader.endObject()
        // Required fields are checked in argument order, and the first unset one is reported. For
        // example, an object holding only "id" fails with missingProperty for quantity.
        return Level(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            rewardQuantity =
                rewardQuantity
                    ?: throw Util.missingProperty(
                        "rewardQuantity",
                        "rewardQuantity",
                        reader,
                    ),
            rewardType =
                rewardType
                    ?: throw Util.missingProperty(
                        "rewardType",
                        "rewardType",
                        reader,
                    ),
            infoCard = infoCard ?: throw Util.missingProperty("infoCard", "infoCard", reader),
            badge = badge ?: throw Util.missingProperty("badge", "badge", reader),
            descriptionKey =
                descriptionKey
                    ?: throw Util.missingProperty(
                        "descriptionKey",
                        "descriptionKey",
                        reader,
                    ),
            extendedDescriptionKey =
                extendedDescriptionKey
                    ?: throw Util.missingProperty(
                        "extendedDescriptionKey",
                        "extendedDescriptionKey",
                        reader,
                    ),
            index = index ?: throw Util.missingProperty("index", "index", reader),
            progress = progress,
        )
    }

    /**
     * 27 is exactly the length of "GeneratedJsonAdapter(Level)" (21 + 5 + 1), so the builder never
     * has to grow.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Level").append(')')
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Level?,
    ) {
        // A null Level is rejected here; callers needing nulls must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key order here is fixed and independent of the order in which fromJson read the
        // keys. The progress name is always written, and its possibly null value goes to
        // nullableIntAdapter.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("rewardQuantity")
        intAdapter.toJson(writer, value_.rewardQuantity)
        writer.name("rewardType")
        rewardTypeAdapter.toJson(writer, value_.rewardType)
        writer.name("infoCard")
        infoCardAdapter.toJson(writer, value_.infoCard)
        writer.name("badge")
        badgeAdapter.toJson(writer, value_.badge)
        writer.name("descriptionKey")
        stringAdapter.toJson(writer, value_.descriptionKey)
        writer.name("extendedDescriptionKey")
        stringAdapter.toJson(writer, value_.extendedDescriptionKey)
        writer.name("index")
        intAdapter.toJson(writer, value_.index)
        writer.name("progress")
        nullableIntAdapter.toJson(writer, value_.progress)
        writer.endObject()
    }
}
