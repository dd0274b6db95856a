/*
 * Reads and writes SurveyQuestionDto as a JSON object with Moshi, mapping Kotlin properties to
 * wire names such as "_id" and "__v". fromJson walks the object once, matching each name against
 * options by index and keeping each value in a local. Only after the object is closed does it
 * check the required values and build the DTO. toJson writes every property back in a fixed order,
 * using the same delegate adapters, which are fetched from Moshi once at construction. Only "text"
 * may be absent or null: a bit mask records whether it was seen and chooses between the primary
 * constructor and Kotlin's defaults constructor, which is looked up by reflection and cached.
 */
package com.briralin.data.service.survey.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SurveyQuestionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SurveyQuestionDto>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must follow this exact order. Adding or reordering a name means renumbering those
     * branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "_id",
            "textKey",
            "subTextKey",
            "minAnswers",
            "maxAnswers",
            "answers",
            "text",
            "subText",
            "answersOrder",
            "__v",
            "createdTs",
            "updatedTs",
        )

    /**
     * Shared by the five non-null String properties: id, subText, answersOrder, createdTs and
     * updatedTs. A null result from it is turned into an error by the elvis checks in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Primitive int adapter shared by textKey, subTextKey, minAnswers, maxAnswers and v.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "textKey")

    private val listOfSurveyAnswerDtoAdapter: JsonAdapter<List<SurveyAnswerDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SurveyAnswerDto::class.java),
            emptySet(),
            "answers",
        )

    /**
     * Used only for text, the one property whose type allows null, so a JSON null there is kept
     * instead of raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")

    @Volatile
    private var constructorRef: Constructor<SurveyQuestionDto>? = null

    override fun fromJson(reader: JsonReader): SurveyQuestionDto {
        var id: String? = null
        var textKey: Int? = null
        var subTextKey: Int? = null
        var minAnswers: Int? = null
        var maxAnswers: Int? = null
        var answers: List<SurveyAnswerDto>? = null
        var text: String? = null
        var subText: String? = null
        var answersOrder: String? = null
        var v: Int? = null
        var createdTs: String? = null
        var updatedTs: String? = null
        // All 32 bits start set. Bit 6 (value 0x40) stands for the seventh constructor argument,
        // text, and is cleared only when a "text" key is read. For example, input containing
        // "text" ends with mask 0xFFFFFFBF (-65), and input without it ends with -1.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice simply overwrites the earlier value, because each branch
            // assigns its local again.
            when (reader.selectName(options)) {
                // A JSON null for a non-null property fails here at once through unexpectedNull,
                // which names both the Kotlin property and the JSON key. A key that is absent
                // altogether is caught later through missingProperty.
                0 -> {
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "_id", reader)
                }

                1 -> {
                    textKey =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("textKey", "textKey", reader)
                }

                2 -> {
                    subTextKey =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("subTextKey", "subTextKey", reader)
                }

                3 -> {
                    minAnswers =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("minAnswers", "minAnswers", reader)
                }

                4 -> {
                    maxAnswers =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("maxAnswers", "maxAnswers", reader)
                }

                5 -> {
                    answers =
                        listOfSurveyAnswerDtoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("answers", "answers", reader)
                }

                6 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // reaches the constructor as null rather than being replaced by the default
                    // for text.
                    mask = mask and 0xFFFFFFBF.toInt()
                }

                7 -> {
                    subText =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("subText", "subText", reader)
                }

                8 -> {
                    answersOrder =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("answersOrder", "answersOrder", reader)
                }

                9 -> {
                    v = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("v", "__v", reader)
                }

                10 -> {
                    createdTs =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("createdTs", "createdTs", reader)
                }

                11 -> {
                    updatedTs =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("updatedTs", "updatedTs", reader)
                }

                -1 -> {
                    // Unknown names give -1. Both the name and its whole value, including any
                    // nested object or array, must be skipped so that the next hasNext and
                    // selectName calls start at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // All required-value checks happen after this, so a missing key is reported only once the
        // whole object has been read.
        reader.endObject()

        // "text" was present, so every constructor argument is known; otherwise the defaults constructor is used.
        if (mask == 0xFFFFFFBF.toInt()) {
            return SurveyQuestionDto(
                id ?: throw Util.missingProperty("id", "_id", reader),
                textKey ?: throw Util.missingProperty("textKey", "textKey", reader),
                subTextKey ?: throw Util.missingProperty("subTextKey", "subTextKey", reader),
                minAnswers ?: throw Util.missingProperty("minAnswers", "minAnswers", reader),
                maxAnswers ?: throw Util.missingProperty("maxAnswers", "maxAnswers", reader),
                answers ?: throw Util.missingProperty("answers", "answers", reader),
                text,
                subText ?: throw Util.missingProperty("subText", "subText", reader),
                answersOrder
                    ?: throw Util.missingProperty("answersOrder", "answersOrder", reader),
                v ?: throw Util.missingProperty("v", "__v", reader),
                createdTs
                    ?: throw Util.missingProperty("createdTs", "createdTs", reader),
                updatedTs
                    ?: throw Util.missingProperty("updatedTs", "updatedTs", reader),
            )
        } else {
            // The defaults constructor takes the twelve property types in declaration order,
            // followed by an Int mask and Moshi's marker type. This lookup runs only when
            // constructorRef is still empty.
            val constructor =
                constructorRef
                    ?: SurveyQuestionDto::class.java.getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        List::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }

            // Required properties are still checked before the call, so only text can fall back to
            // a default. With mask -1, text's bit is set and the defaults constructor supplies its
            // default. The trailing null fills the marker parameter.
            return constructor.newInstance(
                id ?: throw Util.missingProperty("id", "_id", reader),
                textKey ?: throw Util.missingProperty("textKey", "textKey", reader),
                subTextKey ?: throw Util.missingProperty("subTextKey", "subTextKey", reader),
                minAnswers ?: throw Util.missingProperty("minAnswers", "minAnswers", reader),
                maxAnswers ?: throw Util.missingProperty("maxAnswers", "maxAnswers", reader),
                answers ?: throw Util.missingProperty("answers", "answers", reader),
                text,
                subText ?: throw Util.missingProperty("subText", "subText", reader),
                answersOrder
                    ?: throw Util.missingProperty("answersOrder", "answersOrder", reader),
                v ?: throw Util.missingProperty("v", "__v", reader),
                createdTs
                    ?: throw Util.missingProperty("createdTs", "createdTs", reader),
                updatedTs
                    ?: throw Util.missingProperty("updatedTs", "updatedTs", reader),
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SurveyQuestionDto?,
    ) {
        // A null value is rejected rather than written as JSON null; a caller that needs null
        // output must wrap the adapter with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // All twelve names are written in the same order as options, using the wire names ("_id",
        // "__v") rather than the Kotlin property names, so the output uses the same keys that
        // fromJson matches.
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("textKey")
        intAdapter.toJson(writer, value_.textKey)
        writer.name("subTextKey")
        intAdapter.toJson(writer, value_.subTextKey)
        writer.name("minAnswers")
        intAdapter.toJson(writer, value_.minAnswers)
        writer.name("maxAnswers")
        intAdapter.toJson(writer, value_.maxAnswers)
        writer.name("answers")
        listOfSurveyAnswerDtoAdapter.toJson(writer, value_.answers)
        writer.name("text")
        // Goes through the nullable adapter because text alone may be null. Whether a null then
        // appears in the output depends on the writer's null-serialization setting.
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("subText")
        stringAdapter.toJson(writer, value_.subText)
        writer.name("answersOrder")
        stringAdapter.toJson(writer, value_.answersOrder)
        writer.name("__v")
        intAdapter.toJson(writer, value_.v)
        writer.name("createdTs")
        stringAdapter.toJson(writer, value_.createdTs)
        writer.name("updatedTs")
        stringAdapter.toJson(writer, value_.updatedTs)
        writer.endObject()
    }

    /**
     * Label for the adapter, shown for example when it is logged or printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(SurveyQuestionDto)"
}
