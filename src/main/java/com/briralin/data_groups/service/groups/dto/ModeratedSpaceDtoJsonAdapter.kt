/*
 * Converts ModeratedSpaceDto to and from JSON. fromJson records in an int mask which of the two
 * defaultable flags were present. When both are present it calls the primary constructor;
 * otherwise it calls the Kotlin default-argument constructor, looked up once by reflection and
 * cached in constructorRef, so the data class defaults fill the gaps. The two nullable fields need
 * no tracking, since an absent key and a null both yield null. toJson always writes all four keys.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ModeratedSpaceDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ModeratedSpaceDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "isReadOnly",
            "userCanComment",
            "moderatorUserIds",
            "moderatorCommentBackgroundHexColor",
        )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "isReadOnly",
    )

    /**
     * Needs the parameterized type so that Moshi reads the list's elements as strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "moderatorUserIds",
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "moderatorCommentBackgroundHexColor",
    )

    /**
     * Cached after the first call that misses a flag; volatile for visibility across threads, and
     * a race only repeats the lookup.
     */
    @Volatile private var constructorRef: Constructor<ModeratedSpaceDto>? = null

    override fun fromJson(reader: JsonReader): ModeratedSpaceDto {
        var isReadOnly: Boolean? = false
        // This false is not the property default (true): when the key is absent, bit 1 stays set
        // and the constructor substitutes true, so this value is not used.
        var canUserComment: Boolean? = false
        var moderatorUserIds: List<String>? = null
        var moderatorCommentBackgroundHexColor: String? = null
        // Bit 0 stands for isReadOnly and bit 1 for canUserComment; a set bit means the default is
        // used.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isReadOnly =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isReadOnly", "isReadOnly",
                            reader,
                        )
                    // -2 is ~1, clearing bit 0.
                    mask = mask and -2
                }
                1 -> {
                    canUserComment =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "canUserComment", "userCanComment",
                            reader,
                        )
                    // -3 is ~2, clearing bit 1; with both keys read, -1 and -2 and -3 gives -4.
                    mask = mask and -3
                }
                // Neither nullable field touches the mask, because neither has a default value.
                2 -> moderatorUserIds = nullableListOfStringAdapter.fromJson(reader)
                3 -> moderatorCommentBackgroundHexColor = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: if only isReadOnly is present, mask is -2 and bit 1 is still set, so the else
        // branch runs and canUserComment becomes true.
        return if (mask == -4) {
            ModeratedSpaceDto(
                isReadOnly!!,
                canUserComment!!,
                moderatorUserIds,
                moderatorCommentBackgroundHexColor,
            )
        } else {
            // The signature is the four properties followed by the Int mask and the
            // DefaultConstructorMarker that Kotlin adds to constructors with defaults.
            val localConstructor =
                constructorRef ?: ModeratedSpaceDto::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    constructorRef = it
                }
            // null fills the marker slot, and the mask tells the constructor which of the passed
            // flags to replace with defaults.
            localConstructor.newInstance(
                isReadOnly,
                canUserComment,
                moderatorUserIds,
                moderatorCommentBackgroundHexColor,
                mask,
                null,
            )
        }
    }

    /**
     * Both flags are always written, so a default taken on read becomes an explicit value on
     * write.
     */
    override fun toJson(writer: JsonWriter, value_: ModeratedSpaceDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isReadOnly")
        booleanAdapter.toJson(writer, value_.isReadOnly)
        writer.name("userCanComment")
        booleanAdapter.toJson(writer, value_.canUserComment)
        writer.name("moderatorUserIds")
        nullableListOfStringAdapter.toJson(writer, value_.moderatorUserIds)
        writer.name("moderatorCommentBackgroundHexColor")
        nullableStringAdapter.toJson(writer, value_.moderatorCommentBackgroundHexColor)
        writer.endObject()
    }

    override fun toString(): String {
        // 39 = 21 + 17 + 1, the exact length of the appended text.
        return buildString(39) { append("GeneratedJsonAdapter(ModeratedSpaceDto)") }
    }
}
