/*
 * Converts ReflectionArguments to and from JSON objects with Moshi, handing each property to a
 * per-type adapter obtained from the Moshi instance when this adapter is built. fromJson matches
 * incoming names against a fixed options table and records which optional properties appeared in a
 * bit mask. It then calls the primary constructor when all of them appeared, or a cached
 * reflective defaults constructor otherwise. toJson writes all nine properties in declaration
 * order. Unknown JSON names are skipped, and reflection is the only property that must be present.
 */
package com.briralin.model.arguments

import com.briralin.model.dailyworship.Reflection
import com.briralin.model.listen.StoryArgs
import com.briralin.model.modularized_daily_worship.DailyWorshipItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ReflectionArgumentsJsonAdapter(
    moshi: Moshi
): JsonAdapter<ReflectionArguments>() {

    /**
     * The index of each name here is what selectName returns and what the when branches in
     * fromJson match, so a new name must be appended and given its own branch and mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reflection",
        "isPartOfDailyWorship", "isFromStory", "categoryIconId", "isDownload", "weeklyTheme",
        "storyArgs", "dailyWorshipTitle", "nextListenableDailyWorshipItems")

    private val reflectionAdapter: JsonAdapter<Reflection> =
        moshi.adapter(Reflection::class.java, emptySet(), "reflection")

    /**
     * Reused for all three Boolean properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isPartOfDailyWorship")

    /**
     * Shared by categoryIconId, weeklyTheme and dailyWorshipTitle.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "categoryIconId")

    private val nullableStoryArgsAdapter: JsonAdapter<StoryArgs?> =
        moshi.adapter(StoryArgs::class.java, emptySet(), "storyArgs")

    @Volatile
    private var constructorRef: Constructor<ReflectionArguments>? = null

    override fun fromJson(reader: JsonReader): ReflectionArguments {
        var reflection: Reflection? = null
        // The Booleans start at their declared defaults and are only ever assigned non-null
        // values, so the !! checks below cannot fail.
        var isPartOfDailyWorship: Boolean? = false
        var isFromStory: Boolean? = false
        var categoryIconId: String? = null
        var isDownload: Boolean? = false
        var weeklyTheme: String? = null
        var storyArgs: StoryArgs? = null
        var dailyWorshipTitle: String? = null
        var nextListenableDailyWorshipItems: List<DailyWorshipItem>? = null
        // All bits start set, and each optional property read clears its own bit, from bit 1 for
        // isPartOfDailyWorship through bit 8 for nextListenableDailyWorshipItems; bit 0, for
        // reflection, is never cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised name is dropped together with its value, so extra fields do
                    // not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated name overwrites the earlier value, and an explicit JSON null throws
                // here instead of reaching the missing-property check.
                0 -> reflection = reflectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reflection", "reflection", reader)
                1 -> {
                    isPartOfDailyWorship = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPartOfDailyWorship", "isPartOfDailyWorship", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    isFromStory = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFromStory", "isFromStory", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    // A JSON null is accepted and still clears the bit, so the property counts as
                    // supplied.
                    categoryIconId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    isDownload = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDownload", "isDownload", reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    weeklyTheme = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    storyArgs = nullableStoryArgsAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    dailyWorshipTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    nextListenableDailyWorshipItems = nullableListOfDailyWorshipItemAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
            }
        }
        reader.endObject()

        // -511 has every bit set except bits 1 to 8, so it means all eight optional names were
        // present and no defaults are needed; reading only reflection and isDownload leaves mask
        // at -1 and not 16, which is -17, and takes the else branch.
        if (mask == -511) {
            return ReflectionArguments(
                reflection = reflection ?: throw Util.missingProperty("reflection", "reflection", reader),
                isPartOfDailyWorship = isPartOfDailyWorship!!,
                isFromStory = isFromStory!!,
                categoryIconId = categoryIconId,
                isDownload = isDownload!!,
                weeklyTheme = weeklyTheme,
                storyArgs = storyArgs,
                dailyWorshipTitle = dailyWorshipTitle,
                nextListenableDailyWorshipItems = nextListenableDailyWorshipItems
            )
        } else {
            // The defaults constructor takes the nine property types, then an int mask and a
            // marker; set bits in the mask tell it which parameters get their Kotlin defaults.
            val localConstructor = this.constructorRef ?: ReflectionArguments::class.java.getDeclaredConstructor(
                Reflection::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                StoryArgs::class.java,
                String::class.java,
                List::class.java,
                Integer::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // A missing reflection still throws before anything is built, and the marker argument
            // is passed as null.
            return localConstructor.newInstance(
                reflection ?: throw Util.missingProperty("reflection", "reflection", reader),
                isPartOfDailyWorship,
                isFromStory,
                categoryIconId,
                isDownload,
                weeklyTheme,
                storyArgs,
                dailyWorshipTitle,
                nextListenableDailyWorshipItems,
                mask,
                null
            )
        }
    }

    /**
     * Although declared after fromJson, it is initialised while this adapter is constructed, so it
     * is ready before any fromJson call.
     */
    private val nullableListOfDailyWorshipItemAdapter: JsonAdapter<List<DailyWorshipItem>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DailyWorshipItem::class.java),
            emptySet(), "nextListenableDailyWorshipItems"
        )

    override fun toJson(writer: JsonWriter, value_: ReflectionArguments?) {
        // A null value is refused here, so callers that need to write null must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Nullable properties reach their adapters as null, and whether those names appear in the
        // output depends on the writer's serializeNulls setting.
        writer.name("reflection")
        reflectionAdapter.toJson(writer, value_.reflection)
        writer.name("isPartOfDailyWorship")
        booleanAdapter.toJson(writer, value_.isPartOfDailyWorship)
        writer.name("isFromStory")
        booleanAdapter.toJson(writer, value_.isFromStory)
        writer.name("categoryIconId")
        nullableStringAdapter.toJson(writer, value_.categoryIconId)
        writer.name("isDownload")
        booleanAdapter.toJson(writer, value_.isDownload)
        writer.name("weeklyTheme")
        nullableStringAdapter.toJson(writer, value_.weeklyTheme)
        writer.name("storyArgs")
        nullableStoryArgsAdapter.toJson(writer, value_.storyArgs)
        writer.name("dailyWorshipTitle")
        nullableStringAdapter.toJson(writer, value_.dailyWorshipTitle)
        writer.name("nextListenableDailyWorshipItems")
        nullableListOfDailyWorshipItemAdapter.toJson(writer, value_.nextListenableDailyWorshipItems)
        writer.endObject()
    }

    /**
     * The capacity of 41 is exactly the length of the fixed text appended below.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ReflectionArguments").append(')')
    }
}
