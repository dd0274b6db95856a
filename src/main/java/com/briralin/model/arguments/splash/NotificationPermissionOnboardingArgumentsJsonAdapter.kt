/*
 * Converts NotificationPermissionOnboardingArguments to and from a one-key JSON object. A JSON
 * null for isOnboarding throws. An absent isOnboarding falls back to the class default through the
 * reflective defaults constructor, which is cached in constructorRef. toJson always writes the
 * key.
 */
package com.briralin.model.arguments.splash

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A [JsonAdapter] for [NotificationPermissionOnboardingArguments] with Moshi.
 */
public class NotificationPermissionOnboardingArgumentsJsonAdapter(moshi: Moshi) :
    JsonAdapter<NotificationPermissionOnboardingArguments>() {
    /**
     * Index 0 in selectName is isOnboarding; all other names return -1 and are skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isOnboarding")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isOnboarding")

    /**
     * Set on the first read that lacks isOnboarding and reused afterwards, so reflection runs only
     * until the cache is filled.
     */
    @Volatile
    private var constructorRef: Constructor<NotificationPermissionOnboardingArguments>? = null

    /**
     * The capacity is the exact length: 21 for the prefix, 41 for the class name and 1 for the
     * parenthesis, giving 63.
     */
    override fun toString(): String =
            buildString(63) { append("GeneratedJsonAdapter(").append("NotificationPermissionOnboardingArguments").append(')') }

    override fun fromJson(reader: JsonReader): NotificationPermissionOnboardingArguments {
        // This false is only a slot filler; with the key absent, the mask bit stays set and the
        // constructor uses the default instead.
        var isOnboarding: Boolean? = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isOnboarding = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOnboarding", "isOnboarding", reader)
                    // Clearing bit 0 records that parameter 0 came from the JSON.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equality means the key was read; with an empty object mask0 stays -1, so the reflective
        // path yields isOnboarding = true rather than the local false.
        if (mask0 == 0xfffffffe.toInt()) {
            return NotificationPermissionOnboardingArguments(
                    isOnboarding = isOnboarding!!
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<NotificationPermissionOnboardingArguments> = this.constructorRef ?:
            NotificationPermissionOnboardingArguments::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                isOnboarding,
                mask0,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NotificationPermissionOnboardingArguments?) {
        // Null is rejected here; wrap with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("isOnboarding")
        booleanAdapter.toJson(writer, value_.isOnboarding)
        writer.endObject()
    }
}
