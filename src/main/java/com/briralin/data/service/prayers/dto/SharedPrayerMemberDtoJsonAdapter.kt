/*
 * Converts SharedPrayerMemberDto to and from JSON objects with Moshi, mapping the keys userId,
 * nickname, profilePictureURL and isPending onto the four properties. Reading walks the object
 * once and matches each key by its index in options. Each value goes to a shared nullable String
 * or Boolean adapter, while a bitmask records whether isPending appeared. The mask then picks
 * either the plain constructor or a reflective one that applies Kotlin defaults, and that
 * reflective constructor is looked up once and cached. Writing emits all four keys in a fixed
 * order.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SharedPrayerMemberDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SharedPrayerMemberDto>() {
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SharedPrayerMemberDto").append(')')
    }

    /**
     * selectName returns indices in this order, so the when branches in fromJson must change
     * whenever this list changes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "userId",
        "nickname",
        "profilePictureURL",
        "isPending",
    )

    /**
     * All three string properties share this adapter, and it accepts JSON null; a null or missing
     * key leaves the property null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPending")

    @Volatile
    private var constructorRef: Constructor<SharedPrayerMemberDto>? = null

    override fun fromJson(reader: JsonReader): SharedPrayerMemberDto {
        var id: String? = null
        var nickname: String? = null
        var profilePictureUrl: String? = null
        var isPending: Boolean? = null

        // Bit 3 is cleared once "isPending" is read; otherwise the default value is used.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = nullableStringAdapter.fromJson(reader)

                1 -> nickname = nullableStringAdapter.fromJson(reader)

                2 -> profilePictureUrl = nullableStringAdapter.fromJson(reader)

                3 -> {
                    isPending = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()

        // For example, {"isPending": null} clears bit 3 and passes null explicitly, while an
        // object without that key keeps the mask at -1 and the mask-aware constructor substitutes
        // false.
        if (mask0 == 0xfffffff7.toInt()) {
            return SharedPrayerMemberDto(
                id = id,
                nickname = nickname,
                profilePictureUrl = profilePictureUrl,
                isPending = isPending,
            )
        } else {
            val localConstructor: Constructor<SharedPrayerMemberDto> =
                this.constructorRef ?: SharedPrayerMemberDto::class.java.getDeclaredConstructor(
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }

            return localConstructor.newInstance(
                id,
                nickname,
                profilePictureUrl,
                isPending,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SharedPrayerMemberDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value_.nickname)

        writer.name("profilePictureURL")
        nullableStringAdapter.toJson(writer, value_.profilePictureUrl)

        writer.name("isPending")
        nullableBooleanAdapter.toJson(writer, value_.isPending)
        writer.endObject()
    }
}
