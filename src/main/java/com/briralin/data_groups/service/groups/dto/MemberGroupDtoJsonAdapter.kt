/*
 * Converts MemberGroupDto to and from JSON objects with the keys role, isMuted, group, memberId
 * and acceptedGuidelines. fromJson stores each known key in a local, skips unknown keys, and
 * rejects null or absent required values. It then builds the object with the plain constructor,
 * or, when acceptedGuidelines was absent, with the reflective Kotlin default-argument constructor
 * cached in constructorRef. toJson writes all five keys in a fixed order through the same delegate
 * adapters.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MemberGroupDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MemberGroupDto>() {
    /**
     * The positions here are the indexes selectName returns below, so reordering the names means
     * renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("role", "isMuted", "group", "memberId", "acceptedGuidelines")

    /**
     * Shared by role and memberId for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "role",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "isMuted",
    )

    private val groupDtoAdapter: JsonAdapter<GroupDto> = moshi.adapter(
        GroupDto::class.java, emptySet(), "groupDto",
    )

    @Volatile
    private var constructorRef: Constructor<MemberGroupDto>? = null

    override fun fromJson(reader: JsonReader): MemberGroupDto {
        var role: String? = null
        var isMuted: Boolean? = null
        var groupDto: GroupDto? = null
        var memberId: String? = null
        // Starts as false so that a primitive value exists for the reflective call when the key is
        // missing.
        var isAcceptedGuidelines: Boolean? = false
        reader.beginObject()
        // All bits start set; a cleared bit marks a defaultable parameter that the JSON supplied,
        // and here only bit 4 (the fifth parameter) is ever cleared.
        var mask = -1
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options are skipped together with their whole value, so extra
                    // fields never make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is reported as an unexpected null rather than a
                    // missing property, naming both the property and the JSON key.
                    role = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "role", reader)
                }
                1 -> {
                    isMuted =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isMuted", "isMuted",
                            reader,
                        )
                }
                2 -> {
                    // The JSON key is group, while the property and the error label are groupDto.
                    groupDto =
                        groupDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "groupDto", "group",
                            reader,
                        )
                }
                3 -> {
                    memberId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberId", "memberId", reader)
                }
                4 -> {
                    isAcceptedGuidelines =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isAcceptedGuidelines", "acceptedGuidelines",
                            reader,
                        )
                    // -17 is ~16, so starting from -1 this clears only bit 4 and leaves mask at
                    // -17 (0xFFFFFFEF).
                    mask = mask and -17
                }
            }
        }
        reader.endObject()
        // mask equals -17 only when acceptedGuidelines was read, so every argument is known and
        // the plain constructor is enough.
        if (mask == -17) {
            if (role == null) {
                throw Util.missingProperty("role", "role", reader)
            }
            if (isMuted == null) {
                throw Util.missingProperty("isMuted", "isMuted", reader)
            }
            if (groupDto == null) {
                throw Util.missingProperty("groupDto", "group", reader)
            }
            if (memberId == null) {
                throw Util.missingProperty("memberId", "memberId", reader)
            }
            // The !! cannot fail, because isAcceptedGuidelines started as false and every adapter
            // result was null-checked.
            return MemberGroupDto(role, isMuted, groupDto, memberId, isAcceptedGuidelines!!)
        } else {
            // Here bit 4 is still set (mask -1), which tells the synthetic constructor to apply
            // the declared default for the fifth parameter instead of the false that is passed;
            // the trailing Int and marker parameter belong to that constructor's signature.
            val localConstructor = constructorRef ?: MemberGroupDto::class.java.getDeclaredConstructor(
                String::class.java,
                Boolean::class.javaPrimitiveType,
                GroupDto::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also {
                constructorRef = it
            }
            if (role == null) {
                throw Util.missingProperty("role", "role", reader)
            }
            if (isMuted == null) {
                throw Util.missingProperty("isMuted", "isMuted", reader)
            }
            if (groupDto == null) {
                throw Util.missingProperty("groupDto", "group", reader)
            }
            if (memberId == null) {
                throw Util.missingProperty("memberId", "memberId", reader)
            }
            // mask is passed as the default bit set, and null fills the DefaultConstructorMarker
            // slot.
            return localConstructor.newInstance(
                role,
                isMuted,
                groupDto,
                memberId,
                isAcceptedGuidelines,
                mask,
                null,
            )
        }
    }

    /**
     * Every key is written even if it was absent on read, so a round trip makes acceptedGuidelines
     * explicit.
     */
    override fun toJson(writer: JsonWriter, value_: MemberGroupDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("role")
        stringAdapter.toJson(writer, value_.role)
        writer.name("isMuted")
        booleanAdapter.toJson(writer, value_.isMuted)
        writer.name("group")
        groupDtoAdapter.toJson(writer, value_.groupDto)
        writer.name("memberId")
        stringAdapter.toJson(writer, value_.memberId)
        writer.name("acceptedGuidelines")
        booleanAdapter.toJson(writer, value_.isAcceptedGuidelines)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 36 is the exact length of the text: 21 characters for
        // "GeneratedJsonAdapter(", 14 for the type name and 1 for the closing parenthesis.
        return buildString(36) { append("GeneratedJsonAdapter(MemberGroupDto)") }
    }
}
