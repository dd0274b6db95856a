/*
 * Converts MyJourneyArguments to and from a JSON object with one key, challenges, whose value goes
 * through a nullable adapter from Moshi. fromJson skips unknown keys and clears bit 0 of a mask
 * when challenges appears. It calls the constructor directly if the key was present, otherwise a
 * cached reflective constructor that applies the default.
 */
package com.briralin.model.arguments.splash

import com.briralin.model.gamification.myjourney.MyJourneyChallenges
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MyJourneyArgumentsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MyJourneyArguments>() {
    private val options: JsonReader.Options = JsonReader.Options.of("challenges")

    private val nullableMyJourneyChallengesAdapter: JsonAdapter<MyJourneyChallenges?> =
        moshi.adapter<MyJourneyChallenges?>(MyJourneyChallenges::class.java, emptySet(), "challenges")

    @Volatile
    private var constructorRef: Constructor<MyJourneyArguments>? = null

    override fun fromJson(reader: JsonReader): MyJourneyArguments {
        var challenges: MyJourneyChallenges? = null
        // Bit 0 (value 1) stands for challenges; -1 means it has not been seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is accepted here and still counts as supplied, because the mask
                    // bit is cleared either way.
                    challenges = nullableMyJourneyChallengesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {} leaves mask0 at -1, so the reflective constructor receives mask -1 and uses
        // the default null; {"challenges":null} gives 0xfffffffe and takes this direct path.
        return if (mask0 == 0xfffffffe.toInt()) {
            MyJourneyArguments(challenges = challenges)
        } else {
            val localConstructorRef = constructorRef
                    ?: MyJourneyArguments::class.java.getDeclaredConstructor(
                            MyJourneyChallenges::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {

                                        this.constructorRef = it
                            }
            localConstructorRef.newInstance(challenges, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MyJourneyArguments?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("challenges")
        // A null challenges value is written as a JSON null, so the key is always present.
        nullableMyJourneyChallengesAdapter.toJson(writer, value_.challenges)
        writer.endObject()
    }

    /**
     * Capacity 40 is 21 + 18 + 1, the exact length of the text built.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("MyJourneyArguments").append(')')
    }
}
