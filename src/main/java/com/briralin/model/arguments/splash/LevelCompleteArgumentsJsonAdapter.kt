/*
 * Converts LevelCompleteArguments to and from JSON objects keyed challengeProgress and
 * previousUserRole, handing each value to a nested adapter taken from the Moshi instance. fromJson
 * accepts keys in any order, skips unknown keys and records in a bitmask whether previousUserRole
 * was read. It then calls the constructor directly or, if the role was absent, a reflective
 * constructor that applies the Kotlin default.
 */
package com.briralin.model.arguments.splash

import com.briralin.model.gamification.Challenge
import com.briralin.model.user.UserRoleUIState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LevelCompleteArgumentsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LevelCompleteArguments>() {
    /**
     * selectName returns 0 or 1 by position in this list, or -1 for any other key, so the branches
     * below rely on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("challengeProgress",
            "previousUserRole")

    private val challengeAdapter: JsonAdapter<Challenge> = moshi.adapter<Challenge>(Challenge::class.java, emptySet(), "challengeProgress")

    private val userRoleUIStateAdapter: JsonAdapter<UserRoleUIState> = moshi.adapter<UserRoleUIState>(UserRoleUIState::class.java, emptySet(), "previousUserRole")

    /**
     * Looked up on first need; concurrent first calls may each look it up, but they store the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LevelCompleteArguments>? = null

    override fun fromJson(reader: JsonReader): LevelCompleteArguments {
        var challengeProgress: Challenge? = null
        var previousUserRole: UserRoleUIState? = null
        // All bits set means every defaulted parameter is still missing; bit 1 (value 2) stands
        // for previousUserRole.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here, while a missing key is only reported
                    // after the loop.
                    challengeProgress = challengeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengeProgress",
                            "challengeProgress", reader)
                }
                1 -> {
                    previousUserRole = userRoleUIStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("previousUserRole",
                            "previousUserRole", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Equality proves previousUserRole was read, so the !! cannot fail. Example:
        // {"challengeProgress":{...}} alone leaves mask0 at -1, so the else branch passes -1 and a
        // null role, and the constructor substitutes BASIC.
        return if (mask0 == 0xfffffffd.toInt()) {
            LevelCompleteArguments(
                challengeProgress = challengeProgress ?: throw Util.missingProperty("challengeProgress", "challengeProgress", reader),
                previousUserRole = previousUserRole!!
            )
        } else {
            val localConstructorRef = constructorRef
                    ?: LevelCompleteArguments::class.java.getDeclaredConstructor(Challenge::class.java,
                            UserRoleUIState::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {

                                        this.constructorRef = it
                            }
            localConstructorRef.newInstance(
                challengeProgress ?: throw Util.missingProperty("challengeProgress", "challengeProgress", reader),
                previousUserRole,
                mask0,
                null
            )
        }
    }

    /**
     * Null throws; wrap the adapter with nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value_: LevelCompleteArguments?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("challengeProgress")
        challengeAdapter.toJson(writer, value_.challengeProgress)
        writer.name("previousUserRole")
        userRoleUIStateAdapter.toJson(writer, value_.previousUserRole)
        writer.endObject()
    }

    /**
     * Capacity 44 is the exact length of the text built: 21 + 22 + 1 characters.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("LevelCompleteArguments").append(')')
    }
}
