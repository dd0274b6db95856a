/*
 * Converts SharedPrayer objects to and from JSON objects with Moshi, using one delegate adapter
 * per value type. fromJson reads keys in any order into nullable locals. It rejects explicit nulls
 * for non-null properties and rejects missing required keys. It also records in a bitmask which of
 * the five defaulted properties were present. From that mask it either calls the primary
 * constructor directly or calls the cached synthetic defaults constructor by reflection. toJson
 * writes all sixteen properties in a fixed order.
 */
package com.briralin.model.prayers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SharedPrayerJsonAdapter(moshi: Moshi) : JsonAdapter<SharedPrayer>() {
    /**
     * selectName returns the position of a name in this list, so the order here must stay in step
     * with the numbered when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "shareType",
        "title",
        "mainAudio",
        "createdBy",
        "responders",
        "stats",
        "notificationCount",
        "notificationId",
        "updatesNotificationsCount",
        "waveProgress",
        "isPlaying",
        "isOwner",
        "isSeeMoreVisible",
        "displayNewUpdatesCount"
    )

    /**
     * Shared by id and type; the "id" label only names the property in lookup errors and does not
     * limit where the adapter is used.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    /**
     * Shared by shareType, title and notificationId, all of which accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "shareType"
    )

    private val nullableMainAudioAdapter: JsonAdapter<MainAudio?> = moshi.adapter(
        MainAudio::class.java,
        emptySet(), "mainAudio"
    )

    private val nullableCreatedByAdapter: JsonAdapter<CreatedBy?> = moshi.adapter(
        CreatedBy::class.java,
        emptySet(), "createdBy"
    )

    private val prayerRespondersAdapter: JsonAdapter<PrayerResponders> = moshi.adapter(
        PrayerResponders::class.java,
        emptySet(), "responders"
    )

    private val prayerStatsAdapter: JsonAdapter<PrayerStats> = moshi.adapter(
        PrayerStats::class.java,
        emptySet(), "stats"
    )

    /**
     * Requests the primitive int type rather than boxed Integer; this one adapter serves
     * notificationCount, updatesNotificationsCount and displayNewUpdatesCount.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(), "notificationCount"
    )

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.javaPrimitiveType!!,
        emptySet(), "waveProgress"
    )

    /**
     * Serves isPlaying, isOwner and isSeeMoreVisible.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(), "isPlaying"
    )

    @Volatile
    private var constructorRef: Constructor<SharedPrayer>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SharedPrayer)"

    override fun fromJson(reader: JsonReader): SharedPrayer {
        var id: String? = null
        var type: String? = null
        var shareType: String? = null
        var title: String? = null
        var mainAudio: MainAudio? = null
        var createdBy: CreatedBy? = null
        var responders: PrayerResponders? = null
        var stats: PrayerStats? = null
        var notificationCount: Int? = null
        var notificationId: String? = null
        var updatesNotificationsCount: Int? = null
        // Placeholder starting values for the five properties that have constructor defaults; a
        // present key overwrites them, and an explicit null throws instead.
        var waveProgress: Float? = 0f
        var isPlaying: Boolean? = false
        var isOwner: Boolean? = false
        var isSeeMoreVisible: Boolean? = false
        var displayNewUpdatesCount: Int? = 0
        // All 32 bits start set; bit i stands for constructor parameter i, and a still-set bit
        // tells the defaults constructor to use its own default for that parameter.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        // This catches an explicit JSON null; a key that is absent altogether is
                        // reported after the loop by missingProperty instead.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    id = value
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    type = value
                }
                2 -> shareType = nullableStringAdapter.fromJson(reader)
                3 -> title = nullableStringAdapter.fromJson(reader)
                4 -> mainAudio = nullableMainAudioAdapter.fromJson(reader)
                5 -> createdBy = nullableCreatedByAdapter.fromJson(reader)
                6 -> {
                    val value = prayerRespondersAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("responders", "responders", reader)
                    }
                    responders = value
                }
                7 -> {
                    val value = prayerStatsAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("stats", "stats", reader)
                    }
                    stats = value
                }
                8 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("notificationCount", "notificationCount", reader)
                    }
                    notificationCount = value
                }
                9 -> notificationId = nullableStringAdapter.fromJson(reader)
                10 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("updatesNotificationsCount", "updatesNotificationsCount", reader)
                    }
                    updatesNotificationsCount = value
                }
                11 -> {
                    val value = floatAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("waveProgress", "waveProgress", reader)
                    }
                    waveProgress = value
                    // waveProgress is constructor parameter 11, so this clears bit 11; the other
                    // four defaulted properties clear bits 12 through 15 in the same way.
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("isPlaying", "isPlaying", reader)
                    }
                    isPlaying = value
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("isOwner", "isOwner", reader)
                    }
                    isOwner = value
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("isSeeMoreVisible", "isSeeMoreVisible", reader)
                    }
                    isSeeMoreVisible = value
                    mask0 = mask0 and 0xFFFFBFFF.toInt()
                }
                15 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("displayNewUpdatesCount", "displayNewUpdatesCount", reader)
                    }
                    displayNewUpdatesCount = value
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }
                -1 -> reader.apply { skipName(); skipValue() }
            }
        }
        reader.endObject()

        // 0xFFFF07FF is -1 with exactly bits 11–15 cleared, so it matches only when all five
        // defaulted keys were present.
        if (mask0 == 0xFFFF07FF.toInt()) {
            // Fast path – every property that has a default value was present
            if (id == null) {
                // Required keys are checked here because reaching the fast path says nothing about
                // them.
                throw Util.missingProperty("id", "id", reader)
            }
            if (type == null) {
                throw Util.missingProperty("type", "type", reader)
            }
            if (responders == null) {
                throw Util.missingProperty("responders", "responders", reader)
            }
            if (stats == null) {
                throw Util.missingProperty("stats", "stats", reader)
            }
            if (notificationCount == null) {
                throw Util.missingProperty("notificationCount", "notificationCount", reader)
            }
            if (updatesNotificationsCount == null) {
                throw Util.missingProperty("updatesNotificationsCount", "updatesNotificationsCount", reader)
            }
            // All defaults were overridden, so the ordinary constructor is used without
            // reflection; the elvis fallbacks cannot fire because those locals never become null.
            return SharedPrayer(
                id = id,
                type = type,
                shareType = shareType,
                title = title,
                mainAudio = mainAudio,
                createdBy = createdBy,
                responders = responders,
                stats = stats,
                notificationCount = notificationCount,
                notificationId = notificationId,
                updatesNotificationsCount = updatesNotificationsCount,
                waveProgress = waveProgress ?: 0f,
                isPlaying = isPlaying ?: false,
                isOwner = isOwner ?: false,
                isSeeMoreVisible = isSeeMoreVisible ?: false,
                displayNewUpdatesCount = displayNewUpdatesCount ?: 0
            )
        }

        // Slow path – the synthetic defaults constructor applies defaults for the bits still set in the mask
        val ctor = constructorRef ?: SharedPrayer::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            MainAudio::class.java,
            CreatedBy::class.java,
            PrayerResponders::class.java,
            PrayerStats::class.java,
            Int::class.javaPrimitiveType!!,
            String::class.java,
            Int::class.javaPrimitiveType!!,
            Float::class.javaPrimitiveType!!,
            Boolean::class.javaPrimitiveType!!,
            Boolean::class.javaPrimitiveType!!,
            Boolean::class.javaPrimitiveType!!,
            Int::class.javaPrimitiveType!!,
            Int::class.javaPrimitiveType!!,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // The constructor looked up above takes the sixteen property types, then an Int mask, then
        // the marker type. Example: if every key but waveProgress was sent, mask0 is 0xFFFF0FFF.
        // Bit 11 is still set, so the 0f passed for waveProgress is ignored and SharedPrayer's
        // declared default applies. The trailing null fills the marker slot. Required properties
        // still throw missingProperty before the call.
        return ctor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            shareType,
            title,
            mainAudio,
            createdBy,
            responders ?: throw Util.missingProperty("responders", "responders", reader),
            stats ?: throw Util.missingProperty("stats", "stats", reader),
            notificationCount ?: throw Util.missingProperty("notificationCount", "notificationCount", reader),
            notificationId,
            updatesNotificationsCount ?: throw Util.missingProperty("updatesNotificationsCount", "updatesNotificationsCount", reader),
            waveProgress ?: 0f,
            isPlaying ?: false,
            isOwner ?: false,
            isSeeMoreVisible ?: false,
            displayNewUpdatesCount ?: 0,
            mask0,
            null
        )
    }

    /**
     * A null value throws instead of writing JSON null; wrapping the adapter with nullSafe() is
     * how a caller handles null values.
     */
    override fun toJson(writer: JsonWriter, value_: SharedPrayer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Names are written in the same order as the options list. Null nullable properties go
        // through the writer, whose serializeNulls setting decides whether the name is emitted
        // with null or dropped.
        writer.beginObject()
        writer.name("id")
        // The non-null properties use the same adapters as in fromJson, so the written JSON reads
        // back through the same paths.
        stringAdapter.toJson(writer, value_.id)

        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("shareType")
        nullableStringAdapter.toJson(writer, value_.shareType)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("mainAudio")
        nullableMainAudioAdapter.toJson(writer, value_.mainAudio)

        writer.name("createdBy")
        nullableCreatedByAdapter.toJson(writer, value_.createdBy)

        writer.name("responders")
        prayerRespondersAdapter.toJson(writer, value_.responders)

        writer.name("stats")
        prayerStatsAdapter.toJson(writer, value_.stats)

        writer.name("notificationCount")
        // All three Int properties share intAdapter in both directions.
        intAdapter.toJson(writer, value_.notificationCount)

        writer.name("notificationId")
        nullableStringAdapter.toJson(writer, value_.notificationId)

        writer.name("updatesNotificationsCount")
        intAdapter.toJson(writer, value_.updatesNotificationsCount)

        writer.name("waveProgress")
        // Defaulted properties are always written, so output read back by fromJson takes the fast
        // constructor path.
        floatAdapter.toJson(writer, value_.waveProgress)

        writer.name("isPlaying")
        booleanAdapter.toJson(writer, value_.isPlaying)

        writer.name("isOwner")
        booleanAdapter.toJson(writer, value_.isOwner)

        writer.name("isSeeMoreVisible")
        booleanAdapter.toJson(writer, value_.isSeeMoreVisible)

        writer.name("displayNewUpdatesCount")
        intAdapter.toJson(writer, value_.displayNewUpdatesCount)

        // Closes the object opened above; each name call must be followed by exactly one value
        // before this point.
        writer.endObject()
    }
}
