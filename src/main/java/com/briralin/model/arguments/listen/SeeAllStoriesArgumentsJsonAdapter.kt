/*
 * Converts SeeAllStoriesArguments to and from a JSON object for Moshi. Reading matches each key
 * against options, decodes its value with a delegate adapter, and records in a bitmask which
 * defaulted properties were present. When all of them were seen, the data class constructor is
 * called directly. Otherwise the Kotlin synthetic defaults constructor is found once by
 * reflection, cached in constructorRef, and given the mask so that absent properties take their
 * declared defaults. Writing emits all ten properties in the same order as options.
 */
package com.briralin.model.arguments.listen

import com.briralin.model.listen.StoryDetail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SeeAllStoriesArgumentsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SeeAllStoriesArguments>() {

    /**
     * Key order here fixes the index that selectName returns, and the when branches in fromJson
     * depend on it, so reordering one without the other mixes up fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "isFunctional",
        "categoryId",
        "storyId",
        "categoryName",
        "storyDetail",
        "tagName",
        "screenName",
        "isSharedItem",
        "isReminder",
        "isWakeUp"
    )

    /**
     * Non-null delegate: a JSON null for isFunctional, isSharedItem or isReminder makes fromJson
     * throw instead of storing null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "isFunctional"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "categoryId"
    )

    private val nullableStoryDetailAdapter: JsonAdapter<StoryDetail?> = moshi.adapter(
        StoryDetail::class.java,
        emptySet(), "storyDetail"
    )

    /**
     * Uses the boxed Boolean type, so a JSON null for isWakeUp decodes to null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "isWakeUp"
    )


    /**
     * Holds the reflective lookup result across calls and is volatile so other threads see a
     * stored value; two racing threads can both look it up, which only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<SeeAllStoriesArguments>? = null

    override fun fromJson(reader: JsonReader): SeeAllStoriesArguments {
        // All 32 bits start set, and each present defaulted property clears its own bit, from bit
        // 1 for categoryId to bit 9 for isWakeUp. Bit 0 belongs to isFunctional, which has no
        // default, so it stays set.
        var mask = -1
        var isFunctional: Boolean? = null
        var categoryId: String? = null
        var storyId: String? = null
        var categoryName: String? = null
        var storyDetail: StoryDetail? = null
        var tagName: String? = null
        var screenName: String? = null
        // These are only local starting values; when their keys are absent, the bits left set make
        // the constructor use the declared defaults.
        var isSharedItem: Boolean = false
        var isReminder: Boolean = false
        var isWakeUp: Boolean? = null


        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, and a repeated known
                    // key overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    isFunctional = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isFunctional",
                        "isFunctional", reader
                    )
                }

                1 -> {
                    categoryId = nullableStringAdapter.fromJson(reader)
                    // For example, -1 and 2.inv() gives 0xFFFFFFFD, which marks categoryId as
                    // supplied even when its JSON value was null.
                    mask = mask and 2.inv()
                }

                2 -> {
                    storyId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    categoryName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    storyDetail = nullableStoryDetailAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    tagName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    screenName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    isSharedItem = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isSharedItem",
                        "isSharedItem", reader
                    )
                    mask = mask and 128.inv()

                }
                8 ->{
                    isReminder = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isReminder",
                        "isReminder", reader
                    )
                    mask = mask and 256.inv()
                }

                9 -> {
                    isWakeUp = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
            }
        }
        reader.endObject()
        // Call fastest constructor when all fields are present
        if (mask == 0xfffffc01.toInt()) {
            // 0xFFFFFC01 is -1 with bits 1 through 9 (0x3FE) cleared, so this branch runs only
            // when all nine defaulted keys appeared.
            return SeeAllStoriesArguments(
                isFunctional = isFunctional ?: throw Util.missingProperty(
                    "isFunctional",
                    "isFunctional", reader
                ),
                categoryId = categoryId,
                storyId = storyId,
                categoryName = categoryName,
                storyDetail = storyDetail,
                tagName = tagName,
                screenName = screenName,
                isSharedItem = isSharedItem,
                isReminder = isReminder,
                isWakeUp = isWakeUp,

                )
        }

        // For example, input with only isFunctional and storyId leaves mask at 0xFFFFFFFB. The
        // synthetic constructor takes the ten parameters plus an Int mask and a marker, and gives
        // each parameter whose bit is still set its declared default.
        val localConstructor: Constructor<SeeAllStoriesArguments> =
            constructorRef ?: SeeAllStoriesArguments::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,    // isFunctional
                String::class.java,                   // categoryId
                String::class.java,                   // storyId
                String::class.java,                   // categoryName
                StoryDetail::class.java,              // storyDetail
                String::class.java,                   // tagName
                String::class.java,                   // screenName
                Boolean::class.javaPrimitiveType,     // isSharedItem
                Boolean::class.javaPrimitiveType,     // isReminder
                Boolean::class.javaObjectType,        // isWakeUp (nullable)
                Integer.TYPE,                         // mask
                Util.DEFAULT_CONSTRUCTOR_MARKER       // marker
            ).also { constructorRef = it }


        // The trailing null fills the marker parameter; a missing isFunctional throws
        // missingProperty before any instance is built.
        return localConstructor.newInstance(
            isFunctional ?: throw Util.missingProperty(
                "isFunctional",
                "isFunctional", reader
            ),
            categoryId,
            storyId,
            categoryName,
            storyDetail,
            tagName,
            screenName,
            isSharedItem,
            isReminder,
            isWakeUp,
            mask,
            null
        )
    }
    override fun toJson(writer: JsonWriter, value_: SeeAllStoriesArguments?) {
        // This adapter does not handle null by itself; callers that need null output wrap it with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null-valued properties are still passed to their delegates, and the writer's
        // serializeNulls setting decides whether they appear in the output.
        writer.beginObject()
        writer.name("isFunctional")
        booleanAdapter.toJson(writer, value_.isFunctional)

        writer.name("categoryId")
        nullableStringAdapter.toJson(writer, value_.categoryId)

        writer.name("storyId")
        nullableStringAdapter.toJson(writer, value_.storyId)

        writer.name("categoryName")
        nullableStringAdapter.toJson(writer, value_.categoryName)

        writer.name("storyDetail")
        nullableStoryDetailAdapter.toJson(writer, value_.storyDetail)

        writer.name("tagName")
        nullableStringAdapter.toJson(writer, value_.tagName)

        writer.name("screenName")
        nullableStringAdapter.toJson(writer, value_.screenName)

        writer.name("isSharedItem")
        booleanAdapter.toJson(writer, value_.isSharedItem)

        writer.name("isReminder")
        booleanAdapter.toJson(writer, value_.isReminder)


        writer.name("isWakeUp")
        nullableBooleanAdapter.toJson(writer, value_.isWakeUp)

        writer.endObject()
    }


    /**
     * Capacity 44 is the exact length of the resulting text,
     * GeneratedJsonAdapter(SeeAllStoriesArguments).
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SeeAllStoriesArguments").append(')')
    }
}
