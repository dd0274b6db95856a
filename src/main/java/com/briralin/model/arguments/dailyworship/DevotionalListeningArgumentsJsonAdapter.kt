/*
 * Converts DevotionalListeningArguments to and from a JSON object with six named keys, passing
 * each value to a nested Moshi adapter obtained once when the adapter is built. Reading walks the
 * object key by key and records in a bit mask whether the last two parameters appeared. It then
 * builds the result with the plain constructor, or through a cached reflective constructor that
 * lets Kotlin fill in defaults. Writing emits all six keys in the same order.
 */
package com.briralin.model.arguments.dailyworship

import com.briralin.model.dailyworship.Devotional
import com.briralin.model.modularized_daily_worship.DailyWorshipItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** ADAPTER NAME: DevotionalListeningArgumentsJsonAdapter */
class DevotionalListeningArgumentsJsonAdapter(moshi: Moshi) : JsonAdapter<DevotionalListeningArguments>() {

    /**
     * Key order matters: selectName returns the index of the matched key, which picks the when
     * branch and the mask bit that branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("devotional", "nextListenableDailyWorshipItems", "weeklyTheme", "dailyWorshipTitle", "shareRequestId", "customAnalyticsShareContext")

    private val devotionalAdapter: JsonAdapter<Devotional> = moshi.adapter(Devotional::class.java, emptySet(), "devotional")

    private val listOfDailyWorshipItemAdapter: JsonAdapter<List<DailyWorshipItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, DailyWorshipItem::class.java), emptySet(), "nextListenableDailyWorshipItems")

    /**
     * One adapter is shared by all four nullable string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "weeklyTheme")

    /**
     * Looked up by reflection on first need and stored here; volatile so other threads see the
     * stored value, though two racing threads may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<DevotionalListeningArguments>? = null

    override fun fromJson(reader: JsonReader): DevotionalListeningArguments {
        var devotional: Devotional? = null
        var nextListenableDailyWorshipItems: List<DailyWorshipItem>? = null
        var weeklyTheme: String? = null
        var dailyWorshipTitle: String? = null
        var shareRequestId: String? = null
        var customAnalyticsShareContext: String? = null
        // All bits start set; a bit still set at the end means that parameter was absent and
        // should take its default.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not listed in options are consumed and ignored, both name and value.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required field fails here with unexpectedNull, while
                // an absent key is reported later with missingProperty.
                0 -> devotional = devotionalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("devotional", "devotional", reader)
                1 -> nextListenableDailyWorshipItems = listOfDailyWorshipItemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("nextListenableDailyWorshipItems", "nextListenableDailyWorshipItems", reader)
                // weeklyTheme and dailyWorshipTitle clear no bit, so when absent they simply stay
                // null.
                2 -> weeklyTheme = nullableStringAdapter.fromJson(reader)
                3 -> dailyWorshipTitle = nullableStringAdapter.fromJson(reader)
                4 -> {
                    shareRequestId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    customAnalyticsShareContext = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()

        // 0xffffffcf is every bit set except 4 and 5, meaning both defaulted fields were present.
        // Example: JSON with shareRequestId but no customAnalyticsShareContext leaves the mask at
        // 0xffffffef, so the else branch runs and bit 5 makes the constructor use that parameter's
        // default.
        return if (mask == 0xffffffcf.toInt()) {
            @Suppress("UNCHECKED_CAST")
            DevotionalListeningArguments(
                devotional = devotional
                    ?: throw Util.missingProperty("devotional", "devotional", reader),
                nextListenableDailyWorshipItems = nextListenableDailyWorshipItems
                    ?: throw Util.missingProperty("nextListenableDailyWorshipItems", "nextListenableDailyWorshipItems", reader),
                weeklyTheme = weeklyTheme,
                dailyWorshipTitle = dailyWorshipTitle,
                shareRequestId = shareRequestId,
                customAnalyticsShareContext = customAnalyticsShareContext
            )
        } else {
            // The signature is the six parameters followed by the Int mask and the marker type.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DevotionalListeningArguments> = this.constructorRef
                ?: DevotionalListeningArguments::class.java.getDeclaredConstructor(
                    Devotional::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // The trailing null fills the marker parameter; required fields are checked before the
            // call.
            localConstructor.newInstance(
                devotional ?: throw Util.missingProperty("devotional", "devotional", reader),
                nextListenableDailyWorshipItems ?: throw Util.missingProperty("nextListenableDailyWorshipItems", "nextListenableDailyWorshipItems", reader),
                weeklyTheme,
                dailyWorshipTitle,
                shareRequestId,
                customAnalyticsShareContext,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DevotionalListeningArguments?) {
        // Null is refused rather than written; wrap the adapter with nullSafe() to allow it.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("devotional")
        devotionalAdapter.toJson(writer, value_.devotional)
        writer.name("nextListenableDailyWorshipItems")
        listOfDailyWorshipItemAdapter.toJson(writer, value_.nextListenableDailyWorshipItems)
        writer.name("weeklyTheme")
        nullableStringAdapter.toJson(writer, value_.weeklyTheme)
        writer.name("dailyWorshipTitle")
        nullableStringAdapter.toJson(writer, value_.dailyWorshipTitle)
        writer.name("shareRequestId")
        nullableStringAdapter.toJson(writer, value_.shareRequestId)
        writer.name("customAnalyticsShareContext")
        nullableStringAdapter.toJson(writer, value_.customAnalyticsShareContext)
        writer.endObject()
    }

    /**
     * Capacity 50 equals the length of the fixed text: 21 for the prefix, 28 for the class name, 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(DevotionalListeningArguments)") }
}
