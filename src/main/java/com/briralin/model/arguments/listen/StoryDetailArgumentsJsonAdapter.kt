/*
 * Converts StoryDetailArguments to and from a JSON object with Moshi. fromJson matches each key to
 * its index in options, reads the value with the adapter for its type, and clears a bit in mask
 * for each defaulted property it sees. If all eight defaulted properties appeared, it calls the
 * primary constructor. Otherwise it calls the Kotlin defaults constructor, found once by
 * reflection and cached in constructorRef, and passes mask so absent properties take their
 * declared defaults. toJson writes all ten properties in the same key order.
 */
package com.briralin.model.arguments.listen

import com.briralin.model.listen.StoryDetail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoryDetailArgumentsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoryDetailArguments>() {
    /**
     * The order of these keys fixes the indices that selectName returns, and the when branches in
     * fromJson depend on them. Reordering a key without its branch would route values into the
     * wrong property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "storyId",
            "isFunctional",
            "tagName",
            "categoryName",
            "isSharedItem",
            "storyDetail",
            "screenName",
            "isWakeUp",
            "isReminder",
            "evangelismItemId",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "storyId")
    /**
     * One non-null adapter serves isFunctional, isSharedItem and isReminder, and fromJson turns a
     * null result for any of them into an exception.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isFunctional")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "tagName")
    private val nullableStoryDetailAdapter: JsonAdapter<StoryDetail?> =
        moshi.adapter(StoryDetail::class.java, emptySet(), "storyDetail")
    /**
     * The boxed Boolean type lets isWakeUp, the only nullable Boolean, read and write null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isWakeUp")

    /**
     * Caches the reflective defaults constructor. Volatile makes a value stored by one thread
     * visible to others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<StoryDetailArguments>? = null

    override fun fromJson(reader: JsonReader): StoryDetailArguments {
        reader.beginObject()

        var storyId: String? = null
        var isFunctional: Boolean? = null
        var tagName: String? = null
        var categoryName: String? = null
        // Seeded with the declared default false. A present key that reads null throws, so the !!
        // in the fast path never fails.
        var isSharedItem: Boolean? = false
        var storyDetail: StoryDetail? = null
        var screenName: String? = null
        var isWakeUp: Boolean? = null
        var isReminder: Boolean? = false
        var evangelismItemId: String? = null

        // All bits start set. Bits 2 (tagName) through 9 (evangelismItemId) are cleared as their
        // keys are seen, and bits 0 and 1 are never touched.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values instead of failing the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    storyId = stringAdapter.fromJson(reader)
                    if (storyId == null) {
                        throw Util.unexpectedNull("storyId", "storyId", reader)
                    }
                }

                1 -> {
                    isFunctional = booleanAdapter.fromJson(reader)
                    if (isFunctional == null) {
                        throw Util.unexpectedNull("isFunctional", "isFunctional", reader)
                    }
                }

                2 -> {
                    tagName = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the null replaces the
                    // default.
                    mask = mask and 0x00000004.inv()
                }

                3 -> {
                    categoryName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }

                4 -> {
                    isSharedItem = booleanAdapter.fromJson(reader)
                    if (isSharedItem == null) {
                        throw Util.unexpectedNull("isSharedItem", "isSharedItem", reader)
                    }
                    mask = mask and 0x00000010.inv()
                }

                5 -> {
                    storyDetail = nullableStoryDetailAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }

                6 -> {
                    screenName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }

                7 -> {
                    isWakeUp = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }

                8 -> {
                    isReminder = booleanAdapter.fromJson(reader)
                    if (isReminder == null) {
                        throw Util.unexpectedNull("isReminder", "isReminder", reader)
                    }
                    mask = mask and 0x00000100.inv()
                }

                9 -> {
                    evangelismItemId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000200.inv()
                }
            }
        }
        reader.endObject()

        // Every optional property was present, so the primary constructor can be used directly.
        if (mask == 0xfffffc03.toInt()) {
            // Required keys are checked only after the whole object has been read, so a missing
            // key is reported after endObject.
            if (storyId == null) throw Util.missingProperty("storyId", "storyId", reader)
            if (isFunctional == null) throw Util.missingProperty("isFunctional", "isFunctional", reader)
            return StoryDetailArguments(
                storyId = storyId,
                isFunctional = isFunctional,
                tagName = tagName,
                categoryName = categoryName,
                isSharedItem = isSharedItem!!,
                storyDetail = storyDetail,
                screenName = screenName,
                isWakeUp = isWakeUp,
                isReminder = isReminder!!,
                evangelismItemId = evangelismItemId,
            )
        }

        // Parameter list of the defaults constructor: the ten property types, then the Int mask
        // and the marker. isWakeUp uses the boxed Boolean type, and the other Booleans use the
        // primitive type.
        @Suppress("UNCHECKED_CAST")
        val localConstructor =
            constructorRef
                ?: (
                    StoryDetailArguments::class.java.getDeclaredConstructor(
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        StoryDetail::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ) as Constructor<StoryDetailArguments>
                ).also { constructorRef = it }

        // These checks match the fast path but run after the lookup, so the constructor is cached
        // even when this input then fails.
        if (storyId == null) throw Util.missingProperty("storyId", "storyId", reader)
        if (isFunctional == null) throw Util.missingProperty("isFunctional", "isFunctional", reader)

        // Arguments whose mask bit is still set are replaced by their declared defaults, so the
        // seeded locals for absent keys are ignored. null fills the marker slot.
        return localConstructor.newInstance(
            storyId,
            isFunctional,
            tagName,
            categoryName,
            isSharedItem,
            storyDetail,
            screenName,
            isWakeUp,
            isReminder,
            evangelismItemId,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: StoryDetailArguments?,
    ) {
        // Null values are rejected here, and the message points callers to nullSafe for nullable
        // output.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in " + ".nullSafe() to write nullable values.")
        }

        // Every property is written, including null ones, through the same adapters fromJson uses.
        writer.beginObject()
        writer.name("storyId")
        stringAdapter.toJson(writer, value_.storyId)
        writer.name("isFunctional")
        booleanAdapter.toJson(writer, value_.isFunctional)
        writer.name("tagName")
        nullableStringAdapter.toJson(writer, value_.tagName)
        writer.name("categoryName")
        nullableStringAdapter.toJson(writer, value_.categoryName)
        writer.name("isSharedItem")
        booleanAdapter.toJson(writer, value_.isSharedItem)
        writer.name("storyDetail")
        nullableStoryDetailAdapter.toJson(writer, value_.storyDetail)
        writer.name("screenName")
        nullableStringAdapter.toJson(writer, value_.screenName)
        writer.name("isWakeUp")
        nullableBooleanAdapter.toJson(writer, value_.isWakeUp)
        writer.name("isReminder")
        booleanAdapter.toJson(writer, value_.isReminder)
        writer.name("evangelismItemId")
        nullableStringAdapter.toJson(writer, value_.evangelismItemId)
        writer.endObject()
    }

    /**
     * The capacity hint 42 equals the length of the label.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(StoryDetailArguments)") }
}
