/*
 * Moshi adapter for the notified request body that honours the Kotlin default value. fromJson
 * tracks in a bit mask whether the "notified" key was read. If the key was read, it calls the
 * normal constructor. If not, it calls the synthetic defaults constructor through reflection,
 * which fills in true. toJson always writes the field.
 */
package com.briralin.data.service.family_plan.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SetFamilyPlanMemberNotifiedRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SetFamilyPlanMemberNotifiedRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "notified"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isNotified"
    )

    /**
     * The reflected defaults constructor is looked up on first use and cached. Volatile makes a
     * stored value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<SetFamilyPlanMemberNotifiedRequestBody>? = null

    override fun fromJson(reader: JsonReader): SetFamilyPlanMemberNotifiedRequestBody {
        // false is only a placeholder. The mask starts at -1, meaning every bit is set and every
        // parameter should use its default.
        var isNotified: Boolean? = false
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isNotified = booleanAdapter.fromJson(reader)
                    if (isNotified == null) {
                        throw Util.unexpectedNull(
                            "isNotified",
                            "notified",
                            reader
                        )
                    }
                    // Clearing bit 0 records that isNotified came from the JSON, so its default
                    // must not be applied.
                    mask = mask and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A mask of 0xfffffffe means the key was read, so the plain constructor is used. For
        // example, {"notified": false} gives mask -2 and false.
        return if (mask == 0xfffffffe.toInt()) {
            SetFamilyPlanMemberNotifiedRequestBody(
                isNotified = isNotified as Boolean,
            )
        } else {
            // For {}, the mask stays -1. The synthetic constructor (Boolean, int mask,
            // DefaultConstructorMarker) sees bit 0 set, ignores the placeholder false, and uses
            // the default true.
            val localConstructor = constructorRef
                ?: SetFamilyPlanMemberNotifiedRequestBody::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The null argument fills the DefaultConstructorMarker slot.
            localConstructor.newInstance(
                isNotified,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SetFamilyPlanMemberNotifiedRequestBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notified")
        booleanAdapter.toJson(writer, value.isNotified)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(60) {
            append("GeneratedJsonAdapter(")
            append("SetFamilyPlanMemberNotifiedRequestBody")
            append(')')
        }
    }
}
