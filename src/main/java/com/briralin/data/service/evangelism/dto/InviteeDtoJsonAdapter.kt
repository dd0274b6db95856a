/*
 * Converts InviteeDto to and from JSON objects keyed nickname, profilePictureKey,
 * profilePictureURL and joinedAt. fromJson reads keys in any order into locals and records in a
 * bit mask whether profilePictureURL appeared. It then builds the object through the plain
 * constructor or a reflective defaults constructor cached in constructorRef. Both directions hand
 * each value to one of three child adapters taken from the Moshi instance at construction.
 */
package com.briralin.data.service.evangelism.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class InviteeDtoJsonAdapter(
    moshi: Moshi,
) :
    JsonAdapter<InviteeDto>() {
    /**
     * Order matters here: selectName returns the index of the matched key, and fromJson's branches
     * 0 to 3 rely on it, while an unknown key yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "nickname",
            "profilePictureKey",
            "profilePictureURL",
            "joinedAt",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "nickname",
        )

    /**
     * Shared by both nullable string properties, profilePictureKey and profilePictureURL.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "profilePictureKey",
        )

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(
            OffsetDateTime::class.java,
            emptySet(),
            "joinedAt",
        )

    /**
     * Looked up on the first decode that lacks profilePictureURL and reused afterwards; concurrent
     * first calls may each look it up, which only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<InviteeDto>? = null

    override fun toString(): String =
        buildString(capacity = 32) {
            append("GeneratedJsonAdapter(").append("InviteeDto").append(')')
        }

    /**
     * Duplicate keys overwrite earlier values, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): InviteeDto {
        var nickname: String? = null
        var profilePictureKey: String? = null
        var profilePictureUrl: String? = null
        var joinedAt: OffsetDateTime? = null
        // Bit 2 cleared when profilePictureUrl was present, so its default is not applied
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null nickname fails here, while an absent one fails only after the
                // whole object has been read.
                0 -> nickname = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("nickname", "nickname", reader)
                // profilePictureKey has no default, so when absent it stays null and is passed to
                // the constructor as null.
                1 -> profilePictureKey = nullableStringAdapter.fromJson(reader)
                2 -> {
                    profilePictureUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> joinedAt = offsetDateTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("joinedAt", "joinedAt", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with nickname, joinedAt and "profilePictureURL": null clears bit 2
        // and takes this branch with a null URL; without the URL key mask0 stays -1 and the else
        // branch lets the constructor apply the declared default.
        if (mask0 == 0xfffffffb.toInt()) {
            return InviteeDto(
                nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
                profilePictureKey = profilePictureKey,
                profilePictureUrl = profilePictureUrl,
                joinedAt = joinedAt ?: throw Util.missingProperty("joinedAt", "joinedAt", reader),
            )
        } else {
            // Use the synthetic defaults constructor so the missing profilePictureUrl gets its default
            val localConstructor: Constructor<InviteeDto> =
                this.constructorRef ?: InviteeDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    OffsetDateTime::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Set bits in mask0 tell this constructor which parameters to replace with their
            // defaults; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
                profilePictureKey,
                profilePictureUrl,
                joinedAt ?: throw Util.missingProperty("joinedAt", "joinedAt", reader),
                mask0,
                null,
            )
        }
    }

    /**
     * All four keys are written in declaration order; whether null values appear depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: InviteeDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)
        writer.name("profilePictureKey")
        nullableStringAdapter.toJson(writer, value_.profilePictureKey)
        writer.name("profilePictureURL")
        nullableStringAdapter.toJson(writer, value_.profilePictureUrl)
        writer.name("joinedAt")
        offsetDateTimeAdapter.toJson(writer, value_.joinedAt)
        writer.endObject()
    }
}
