/*
 * Decodes and encodes TreeLevelsDto, an object of ten nested TreeAnimationsDto values under the
 * keys 0 to 9. One nested adapter from Moshi handles every key, so each nested object's light and
 * dark strings are checked in the same pass. fromJson fills ten nullable locals while it walks the
 * object and builds the DTO only once the object is closed, so null errors arise mid-stream and
 * missing-key errors arise at the end. toJson mirrors this and writes all ten keys in numeric
 * order.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TreeLevelsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TreeLevelsDto>() {
    /**
     * The position in this list equals the key, so selectName returning 3 means key "3";
     * reordering the strings would send values to the wrong properties.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("0", "1", "2", "3", "4", "5", "6", "7", "8", "9")
    /**
     * A single adapter instance serves all ten properties because they all have one type.
     */
    private val treeAnimationsDtoAdapter: JsonAdapter<TreeAnimationsDto> =
            moshi.adapter(TreeAnimationsDto::class.java, emptySet(), "completedTree")

    /**
     * Keys may arrive in any order. For example, {"9":{...},"0":{...}} sets nine and then
     * completedTree, and the other eight properties still fail afterwards as missing.
     */
    override fun fromJson(reader: JsonReader): TreeLevelsDto {
        var completedTree: TreeAnimationsDto? = null
        var one: TreeAnimationsDto? = null
        var two: TreeAnimationsDto? = null
        var three: TreeAnimationsDto? = null
        var four: TreeAnimationsDto? = null
        var five: TreeAnimationsDto? = null
        var six: TreeAnimationsDto? = null
        var seven: TreeAnimationsDto? = null
        var eight: TreeAnimationsDto? = null
        var nine: TreeAnimationsDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key is read again, and its later value replaces the earlier one, because
            // each branch assigns without checking.
            when (reader.selectName(options)) {
                0 -> {
                    completedTree =
                            treeAnimationsDtoAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("completedTree", "0", reader)
                }

                1 -> {
                    one =
                            treeAnimationsDtoAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("one", "1", reader)
                }

                2 -> {
                    two =
                            treeAnimationsDtoAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("two", "2", reader)
                }

                3 -> {
                    three =
                            treeAnimationsDtoAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("three", "3", reader)
                }

                4 -> {
                    four =
                            treeAnimationsDtoAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("four", "4", reader)
                }

                5 -> {
                    five =
                            treeAnimationsDtoAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("five", "5", reader)
                }

                6 -> {
                    six =
                            treeAnimationsDtoAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("six", "6", reader)
                }

                7 -> {
                    seven =
                            treeAnimationsDtoAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("seven", "7", reader)
                }

                8 -> {
                    eight =
                            treeAnimationsDtoAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("eight", "8", reader)
                }

                9 -> {
                    nine =
                            treeAnimationsDtoAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("nine", "9", reader)
                }

                -1 -> {
                    // Names outside 0–9, such as "10", are not consumed by selectName, so both the
                    // name and its whole value, nested or not, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object first means every key has been seen, so any property that is still
        // null below was truly absent.
        reader.endObject()
        // The checks run in argument order, so when several keys are missing the lowest one is
        // reported; with keys 2 and 5 missing, the error names two and "2".
        return TreeLevelsDto(
                completedTree = completedTree ?: throw Util.missingProperty("completedTree", "0", reader),
                one = one ?: throw Util.missingProperty("one", "1", reader),
                two = two ?: throw Util.missingProperty("two", "2", reader),
                three = three ?: throw Util.missingProperty("three", "3", reader),
                four = four ?: throw Util.missingProperty("four", "4", reader),
                five = five ?: throw Util.missingProperty("five", "5", reader),
                six = six ?: throw Util.missingProperty("six", "6", reader),
                seven = seven ?: throw Util.missingProperty("seven", "7", reader),
                eight = eight ?: throw Util.missingProperty("eight", "8", reader),
                nine = nine ?: throw Util.missingProperty("nine", "9", reader)
        )
    }

    /**
     * A null value is rejected outright; callers that need null output must use the nullSafe
     * wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value: TreeLevelsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is non-null, so all ten keys are always written, and this adapter's
        // fromJson can read the output back.
        writer.beginObject()
        writer.name("0")
        treeAnimationsDtoAdapter.toJson(writer, value.completedTree)
        writer.name("1")
        treeAnimationsDtoAdapter.toJson(writer, value.one)
        writer.name("2")
        treeAnimationsDtoAdapter.toJson(writer, value.two)
        writer.name("3")
        treeAnimationsDtoAdapter.toJson(writer, value.three)
        writer.name("4")
        treeAnimationsDtoAdapter.toJson(writer, value.four)
        writer.name("5")
        treeAnimationsDtoAdapter.toJson(writer, value.five)
        writer.name("6")
        treeAnimationsDtoAdapter.toJson(writer, value.six)
        writer.name("7")
        treeAnimationsDtoAdapter.toJson(writer, value.seven)
        writer.name("8")
        treeAnimationsDtoAdapter.toJson(writer, value.eight)
        writer.name("9")
        treeAnimationsDtoAdapter.toJson(writer, value.nine)
        writer.endObject()
    }

    /**
     * The capacity 35 equals the length of the label, so the builder needs no resizing.
     */
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(TreeLevelsDto)") }
}
