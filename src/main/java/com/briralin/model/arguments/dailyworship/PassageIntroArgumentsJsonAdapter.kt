/*
 * Converts PassageIntroArguments to and from JSON objects through Moshi. fromJson maps each key to
 * an index via options and reads it with the non-null string adapter or, for weeklyTheme, the
 * nullable one. It builds the object only after the closing brace. toJson writes all six fields
 * back in a fixed order.
 */
package com.briralin.model.arguments.dailyworship

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PassageIntroArgumentsJsonAdapter(moshi: Moshi) :
    JsonAdapter<PassageIntroArguments>() {

    /**
     * Order here must match the when in fromJson: selectName yields 0 for introTitle through 5 for
     * passageInterval, and -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "introTitle",
            "introDescription", "type", "weeklyTheme", "passageName", "passageInterval"
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(),
        "introTitle"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java, emptySet(), "weeklyTheme"
        )

    /**
     * Each field stays null until its key is read, and a repeated key overwrites the earlier
     * value.
     */
    override fun fromJson(reader: JsonReader): PassageIntroArguments {
        var introTitle: String? = null
        var introDescription: String? = null
        var type: String? = null
        var weeklyTheme: String? = null
        var passageName: String? = null
        var passageInterval: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field throws at once via
                // Util.unexpectedNull.
                0 -> introTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "introTitle", "introTitle", reader
                )
                1 -> introDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "introDescription", "introDescription", reader
                )
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "type", reader
                )
                // A JSON null and an absent key both leave weeklyTheme null.
                3 -> weeklyTheme = nullableStringAdapter.fromJson(reader)
                4 -> passageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "passageName", "passageName", reader
                )
                5 -> passageInterval = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "passageInterval", "passageInterval", reader
                )
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so the name is skipped
                    // before its value; unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent required keys fail here with Util.missingProperty, checked in argument order, so
        // the first missing one is named.
        return PassageIntroArguments(
            introTitle = introTitle ?: throw Util.missingProperty(
                "introTitle", "introTitle", reader
            ),
            introDescription = introDescription ?: throw Util.missingProperty(
                "introDescription", "introDescription", reader
            ),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            weeklyTheme = weeklyTheme,
            passageName = passageName ?: throw Util.missingProperty(
                "passageName", "passageName", reader
            ),
            passageInterval = passageInterval ?: throw Util.missingProperty(
                "passageInterval", "passageInterval", reader
            )
        )
    }

    /**
     * Rejects null input instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PassageIntroArguments?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("introTitle")
        stringAdapter.toJson(writer, value_.introTitle)
        writer.name("introDescription")
        stringAdapter.toJson(writer, value_.introDescription)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        // Whether a null weeklyTheme appears in the output depends on the writer's serializeNulls
        // setting.
        writer.name("weeklyTheme")
        nullableStringAdapter.toJson(writer, value_.weeklyTheme)
        writer.name("passageName")
        stringAdapter.toJson(writer, value_.passageName)
        writer.name("passageInterval")
        stringAdapter.toJson(writer, value_.passageInterval)
        writer.endObject()
    }

    override fun toString(): String {
        val generatedName = "GeneratedJsonAdapter(PassageIntroArguments)"
        // 43 is the label's exact length: 21 for the prefix with its opening parenthesis, 21 for
        // the class name and 1 for the closing parenthesis.
        return buildString(43) { append(generatedName) }
    }
}
