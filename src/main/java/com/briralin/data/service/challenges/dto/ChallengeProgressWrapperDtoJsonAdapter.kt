/*
 * Reads and writes ChallengeProgressWrapperDto as a JSON object with a single challenges array.
 * Each array element is handled by the list adapter that Moshi resolves for ChallengeProgressDto.
 * fromJson skips any other key and requires challenges to be present and non-null. An object with
 * no challenges key therefore fails, while an empty array gives an empty list.
 */
package com.briralin.data.service.challenges.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ChallengeProgressWrapperDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChallengeProgressWrapperDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("challenges")

    /**
     * The parameterized List type lets Moshi build a list adapter whose elements go through the
     * adapter it resolves for ChallengeProgressDto.
     */
    private val listOfChallengeProgressDtoAdapter:
            JsonAdapter<List<ChallengeProgressDto>> =
            moshi.adapter(
                Types.newParameterizedType(List::class.java, ChallengeProgressDto::class.java),
            emptySet(), "challenges")

    public override fun fromJson(reader: JsonReader): ChallengeProgressWrapperDto {
        var challengesField: List<ChallengeProgressDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null challenges value fails at once, while a missing key is caught after
                // endObject by missingProperty.
                0 -> challengesField = listOfChallengeProgressDtoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("challenges", "challenges", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChallengeProgressWrapperDto(
            challenges = challengesField ?: throw Util.missingProperty("challenges", "challenges",
                    reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ChallengeProgressWrapperDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("challenges")
        listOfChallengeProgressDtoAdapter.toJson(writer, value_.challenges)
        writer.endObject()
    }

    /**
     * The capacity of 49 is 21 prefix characters, plus 27 for the class name, plus 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter("); append("ChallengeProgressWrapperDto");
            append(')') }
}
