/*
 * Reads and writes StoryArgs as a JSON object with twelve named properties, one per constructor
 * parameter. fromJson reads the object field by field into locals and records in a bitmask which
 * names were present. If all twelve were seen it calls the normal constructor. Otherwise it calls,
 * by reflection, Kotlin's defaults constructor so that absent properties keep their declared
 * defaults. toJson always writes the same twelve names in declaration order, delegating each value
 * to the per-type adapter held in the fields.
 */
package com.briralin.model.listen

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StoryArgsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StoryArgs>() {
    /**
     * The order here defines the indexes that selectName returns in fromJson, and each index is
     * also the bit number in the presence mask, so reordering names breaks both the when branches
     * and the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isFunctional", "categoryName",
            "tagName", "screenName", "isShared", "storyDetail", "storyLastPosition",
            "isFromStory", "isFeatured", "isFree", "isPublished", "contentEligibility")

    /**
     * Boxed Boolean, so a JSON null can be read into the nullable isFunctional, unlike
     * booleanAdapter below, which serves the four non-null flags.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFunctional")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "categoryName")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isShared")

    private val nullableStoryDetailAdapter: JsonAdapter<StoryDetail?> =
            moshi.adapter(StoryDetail::class.java, emptySet(), "storyDetail")

    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.java, emptySet(), "storyLastPosition")

    private val nullableContentEligibilityTypeAdapter:
            JsonAdapter<ContentEligibilityType?> =
            moshi.adapter(ContentEligibilityType::class.java, emptySet(),
            "contentEligibility")

    /**
     * Caches the reflective defaults constructor after the first partial object. Volatile makes a
     * stored reference visible to other threads; concurrent first calls may each look it up and
     * store it.
     */
    @Volatile
    private var constructorRef: Constructor<StoryArgs>? = null

    override fun fromJson(reader: JsonReader): StoryArgs {
        var isFunctional: Boolean? = null
        var categoryName: String? = null
        var tagName: String? = null
        var screenName: String? = null
        var isShared: Boolean = false
        var storyDetail: StoryDetail? = null
        var storyLastPosition: Long = 0L
        var isFromStory: Boolean = false
        var isFeatured: Boolean = false
        var isFree: Boolean = false
        var isPublished: Boolean = false
        var contentEligibility: ContentEligibilityType? = null
        // Starts with every bit set; each property read clears its own bit, so set bits among the
        // low twelve mark properties that were absent.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options, and their values, whatever their nesting, are consumed
                    // and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null clears the bit too, so the property is set to null
                    // rather than left to its default.
                    isFunctional = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    categoryName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    tagName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    screenName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    // A JSON null for a non-null property is rejected with an error naming the
                    // property instead of falling back to the default.
                    isShared = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isShared", "isShared", reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    storyDetail = nullableStoryDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    storyLastPosition = longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("storyLastPosition", "storyLastPosition", reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    isFromStory = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isFromStory", "isFromStory", reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    isFeatured = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isFeatured", "isFeatured", reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    isFree = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isFree", "isFree", reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    isPublished = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isPublished", "isPublished", reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    contentEligibility = nullableContentEligibilityTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
            }
        }
        reader.endObject()
        // The low twelve bits are all clear only when every property appeared, e.g. a full object
        // gives 0xfffff000. If only isShared and tagName appear, bits 4 and 2 are cleared, giving
        // 0xffffffeb, and the else branch runs.
        return if (mask0 == 0xfffff000.toInt()) {
            StoryArgs(
                isFunctional = isFunctional,
                categoryName = categoryName,
                tagName = tagName,
                screenName = screenName,
                isShared = isShared,
                storyDetail = storyDetail,
                storyLastPosition = storyLastPosition,
                isFromStory = isFromStory,
                isFeatured = isFeatured,
                isFree = isFree,
                isPublished = isPublished,
                contentEligibility = contentEligibility
            )
        } else {
            // Kotlin's defaults constructor takes the twelve values, then the mask, where each set
            // bit tells it to use that parameter's default, then a marker parameter that is passed
            // null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<StoryArgs> = this.constructorRef ?:
                    StoryArgs::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                            String::class.java, String::class.java, String::class.java,
                            Boolean::class.javaPrimitiveType, StoryDetail::class.java,
                            Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType, ContentEligibilityType::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Values for absent properties are the local initial values, which the constructor
            // ignores because their mask bits are still set.
            localConstructor.newInstance(isFunctional,
                        categoryName,
                        tagName,
                        screenName,
                        isShared,
                        storyDetail,
                        storyLastPosition,
                        isFromStory,
                        isFeatured,
                        isFree,
                        isPublished,
                        contentEligibility,
                        mask0,
                        null)
        }
    }

    /**
     * A null StoryArgs is refused here; nullable handling has to come from wrapping this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: StoryArgs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties still go through their adapters; whether a null pair shows in the output
        // follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("isFunctional")
        nullableBooleanAdapter.toJson(writer, value_.isFunctional)
        writer.name("categoryName")
        nullableStringAdapter.toJson(writer, value_.categoryName)
        writer.name("tagName")
        nullableStringAdapter.toJson(writer, value_.tagName)
        writer.name("screenName")
        nullableStringAdapter.toJson(writer, value_.screenName)
        writer.name("isShared")
        booleanAdapter.toJson(writer, value_.isShared)
        writer.name("storyDetail")
        nullableStoryDetailAdapter.toJson(writer, value_.storyDetail)
        writer.name("storyLastPosition")
        longAdapter.toJson(writer, value_.storyLastPosition)
        writer.name("isFromStory")
        booleanAdapter.toJson(writer, value_.isFromStory)
        writer.name("isFeatured")
        booleanAdapter.toJson(writer, value_.isFeatured)
        writer.name("isFree")
        booleanAdapter.toJson(writer, value_.isFree)
        writer.name("isPublished")
        booleanAdapter.toJson(writer, value_.isPublished)
        writer.name("contentEligibility")
        nullableContentEligibilityTypeAdapter.toJson(writer, value_.contentEligibility)
        writer.endObject()
    }

    /**
     * The capacity 31 is exactly the length of the resulting text.
     */
    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("StoryArgs").append(')') }
}
