/*
 * Reads and writes SharedPrayerDto as a flat JSON object, delegating each field to a type adapter
 * looked up from Moshi once, when this adapter is built. fromJson accepts keys in any order and
 * stores each value in a nullable local chosen by the key's position in the options table. It
 * constructs the DTO only after endObject, so all required fields are checked together at the end.
 * toJson emits all twelve names in a fixed order, passing optional values through their nullable
 * adapters.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SharedPrayerDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SharedPrayerDto>() {
    /**
     * selectName returns the position in this list, so "_id" is 0 and "traits" is 11. The when
     * branches in fromJson depend on this order, and reordering entries alone would route values
     * into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "_id",
        "type",
        "title",
        "duration",
        "mainAudio",
        "createdBy",
        "responders",
        "stats",
        "notificationCount",
        "notificationId",
        "updatesCount",
        "traits",
    )

    /**
     * A non-null String adapter shared by both "_id" and "type".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    /**
     * Reused for both "title" and "notificationId".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    /**
     * Uses the boxed Integer type so that a JSON null can be read. It is shared by duration,
     * notificationCount and updatesCount.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "duration",
    )

    private val nullableMainAudioDtoAdapter: JsonAdapter<MainAudioDto?> = moshi.adapter(
        MainAudioDto::class.java,
        emptySet(),
        "mainAudio",
    )

    private val nullableCreatedByDtoAdapter: JsonAdapter<CreatedByDto?> = moshi.adapter(
        CreatedByDto::class.java,
        emptySet(),
        "createdBy",
    )

    private val prayerRespondersDtoAdapter: JsonAdapter<PrayerRespondersDto> = moshi.adapter(
        PrayerRespondersDto::class.java,
        emptySet(),
        "responders",
    )

    private val prayerStatsDtoAdapter: JsonAdapter<PrayerStatsDto> = moshi.adapter(
        PrayerStatsDto::class.java,
        emptySet(),
        "stats",
    )

    private val nullableTraitsDtoAdapter: JsonAdapter<TraitsDto?> = moshi.adapter(
        TraitsDto::class.java,
        emptySet(),
        "traits",
    )

    override fun fromJson(reader: JsonReader): SharedPrayerDto {
        reader.beginObject()

        // Each local starts as null. After the loop, null means the key never appeared or, for an
        // optional field, that it held a JSON null.
        var id: String? = null
        var type: String? = null
        var title: String? = null
        var duration: Int? = null
        var mainAudio: MainAudioDto? = null
        var createdBy: CreatedByDto? = null
        var responders: PrayerRespondersDto? = null
        var stats: PrayerStatsDto? = null
        var notificationCount: Int? = null
        var notificationId: String? = null
        var updatesCount: Int? = null
        var traits: TraitsDto? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null under a required key fails right away. This is a
                    // separate error from the missing-key failure raised after the loop.
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "_id", reader)
                }

                1 -> {
                    type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                }

                // Optional fields take JSON null as is. If a key appears twice, the later value
                // overwrites the earlier one.
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> duration = nullableIntAdapter.fromJson(reader)
                4 -> mainAudio = nullableMainAudioDtoAdapter.fromJson(reader)
                5 -> createdBy = nullableCreatedByDtoAdapter.fromJson(reader)
                6 -> {
                    responders = prayerRespondersDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("responders", "responders", reader)
                }

                7 -> {
                    stats = prayerStatsDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("stats", "stats", reader)
                }

                8 -> notificationCount = nullableIntAdapter.fromJson(reader)
                9 -> notificationId = nullableStringAdapter.fromJson(reader)
                10 -> updatesCount = nullableIntAdapter.fromJson(reader)
                11 -> traits = nullableTraitsDtoAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys are skipped together with their values, so extra server fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Required fields that never appeared throw missingProperty here, checked in argument
        // order. For example, an object with only "_id" and "type" fails on "responders" before
        // "stats" is checked.
        return SharedPrayerDto(
            id = id ?: throw Util.missingProperty("id", "_id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            title = title,
            duration = duration,
            mainAudio = mainAudio,
            createdBy = createdBy,
            responders = responders ?: throw Util.missingProperty(
                "responders",
                "responders",
                reader,
            ),
            stats = stats ?: throw Util.missingProperty("stats", "stats", reader),
            notificationCount = notificationCount,
            notificationId = notificationId,
            updatesCount = updatesCount,
            traits = traits,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SharedPrayerDto?) {
        // Null is rejected here. Nullable output needs this adapter wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("title")
        // Whether a null optional value shows up as a key in the output depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("mainAudio")
        nullableMainAudioDtoAdapter.toJson(writer, value_.mainAudio)
        writer.name("createdBy")
        nullableCreatedByDtoAdapter.toJson(writer, value_.createdBy)
        writer.name("responders")
        prayerRespondersDtoAdapter.toJson(writer, value_.responders)
        writer.name("stats")
        prayerStatsDtoAdapter.toJson(writer, value_.stats)
        writer.name("notificationCount")
        nullableIntAdapter.toJson(writer, value_.notificationCount)
        writer.name("notificationId")
        nullableStringAdapter.toJson(writer, value_.notificationId)
        writer.name("updatesCount")
        nullableIntAdapter.toJson(writer, value_.updatesCount)
        writer.name("traits")
        nullableTraitsDtoAdapter.toJson(writer, value_.traits)
        writer.endObject()
    }

    /**
     * This label is what appears when the adapter is printed, for example in debug output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(SharedPrayerDto)"
}
