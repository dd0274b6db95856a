/*
 * Reads and writes GroupDto as a JSON object with twelve keys. fromJson fills one local variable
 * per key and rejects an explicit null for every key except memberCount. It also tracks, in an int
 * mask, whether isActive, isPublic and isGuidelineAcceptanceRequired were present. If all three
 * were read, it calls the constructor directly; otherwise it calls the Kotlin default-arguments
 * constructor by reflection, so absent ones take their declared defaults. toJson writes every
 * property back under the same keys.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

internal class GroupDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GroupDto>() {
    /**
     * selectName returns a matched key's position in this list, so this order must match the when
     * branches in fromJson; any other key yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "thumbnailUrl",
            "isAllowInvitation",
            "isAllowNewStory",
            "isAllowFellowshipRequests",
            "active",
            "createdAt",
            "invitationCode",
            "isPublic",
            "memberCount",
            "requiresGuidelineAcceptance",
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isAllowInvitation")

    /**
     * The given Moshi instance must have an OffsetDateTime adapter registered, or building this
     * adapter fails.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "createDate")

    /**
     * The boxed Integer adapter returns null for a JSON null instead of failing, which is how
     * memberCount can stay null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "memberCount")

    @Volatile
    private var constructorRef: Constructor<GroupDto>? = null

    /**
     * A key that never appears leaves its local null and is reported by missingProperty after the
     * loop, while a key given as JSON null fails at once with unexpectedNull; a repeated key keeps
     * its later value.
     */
    override fun fromJson(reader: JsonReader): GroupDto {
        var id: String? = null
        var name: String? = null
        var thumbnailUrl: String? = null
        var isAllowInvitation: Boolean? = null
        var isAllowNewStory: Boolean? = null
        var isAllowFellowshipRequests: Boolean? = null
        // These false values are placeholders: when the key is absent its mask bit stays set and
        // the default-arguments constructor uses the declared default instead.
        var isActive: Boolean? = false
        var createDate: OffsetDateTime? = null
        var invitationCode: String? = null
        var isPublic: Boolean? = false
        var memberCount: Int? = null
        var isGuidelineAcceptanceRequired: Boolean? = false
        // All bits start set; bits 6, 9 and 11 match the positions of isActive, isPublic and
        // isGuidelineAcceptanceRequired among the constructor parameters and are cleared as those
        // keys are read.
        var mask = 0xFFFFFFFF.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The name is skipped before its value so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    name =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                }

                2 -> {
                    thumbnailUrl =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("thumbnailUrl", "thumbnailUrl", reader)
                }

                3 -> {
                    isAllowInvitation =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isAllowInvitation", "isAllowInvitation", reader)
                }

                4 -> {
                    isAllowNewStory =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isAllowNewStory", "isAllowNewStory", reader)
                }

                5 -> {
                    isAllowFellowshipRequests =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isAllowFellowshipRequests",
                                "isAllowFellowshipRequests",
                                reader,
                            )
                }

                6 -> {
                    isActive =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isActive", "active", reader)
                    // Clears bit 6 (0x40); this is reached only after a non-null read, since a
                    // null throws first.
                    mask = mask and 0xFFFFFFBF.toInt()
                }

                7 -> {
                    createDate =
                        offsetDateTimeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("createDate", "createdAt", reader)
                }

                8 -> {
                    invitationCode =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("invitationCode", "invitationCode", reader)
                }

                9 -> {
                    isPublic =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isPublic", "isPublic", reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }

                // The only key that accepts JSON null; it clears no mask bit.
                10 -> memberCount = nullableIntAdapter.fromJson(reader)
                11 -> {
                    isGuidelineAcceptanceRequired =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isGuidelineAcceptanceRequired",
                                "requiresGuidelineAcceptance",
                                reader,
                            )
                    // Clears bit 11 (0x800); bit 9 (0x200) is cleared the same way for isPublic.
                    mask = mask and 0xFFFFF7FF.toInt()
                }

                else -> Unit
            }
        }

        reader.endObject()
        // 0xFFFFF5BF is all ones minus 0x40 + 0x200 + 0x800 = 0xA40, so it matches only when all
        // three tracked keys were read, and the !! calls below cannot fail. With isPublic absent,
        // the mask ends as 0xFFFFF7BF and the reflective branch runs.
        if (mask == 0xFFFFF5BF.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return GroupDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                thumbnailUrl = thumbnailUrl ?: throw Util.missingProperty("thumbnailUrl", "thumbnailUrl", reader),
                isAllowInvitation = isAllowInvitation ?: throw Util.missingProperty("isAllowInvitation", "isAllowInvitation", reader),
                isAllowNewStory = isAllowNewStory ?: throw Util.missingProperty("isAllowNewStory", "isAllowNewStory", reader),
                isAllowFellowshipRequests =
                    isAllowFellowshipRequests ?: throw Util.missingProperty("isAllowFellowshipRequests", "isAllowFellowshipRequests", reader),
                isActive = isActive!!,
                createDate = createDate ?: throw Util.missingProperty("createDate", "createdAt", reader),
                invitationCode = invitationCode ?: throw Util.missingProperty("invitationCode", "invitationCode", reader),
                isPublic = isPublic!!,
                memberCount = memberCount,
                isGuidelineAcceptanceRequired = isGuidelineAcceptanceRequired!!,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("RedundantSuppression", "LocalVariableName")
            val localConstructor: Constructor<GroupDto> =
                this.constructorRef
                    ?: GroupDto::class.java
                        .getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType,
                            OffsetDateTime::class.java,
                            String::class.java,
                            Boolean::class.javaPrimitiveType,
                            Int::class.javaObjectType,
                            Boolean::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { this.constructorRef = it }
            // The looked-up parameter types must follow GroupDto's constructor order, followed by
            // the int mask and the marker, which is passed as null; required properties get the
            // same missingProperty checks as the direct branch.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                thumbnailUrl ?: throw Util.missingProperty("thumbnailUrl", "thumbnailUrl", reader),
                isAllowInvitation ?: throw Util.missingProperty("isAllowInvitation", "isAllowInvitation", reader),
                isAllowNewStory ?: throw Util.missingProperty("isAllowNewStory", "isAllowNewStory", reader),
                isAllowFellowshipRequests ?: throw Util.missingProperty("isAllowFellowshipRequests", "isAllowFellowshipRequests", reader),
                isActive,
                createDate ?: throw Util.missingProperty("createDate", "createdAt", reader),
                invitationCode ?: throw Util.missingProperty("invitationCode", "invitationCode", reader),
                isPublic,
                memberCount,
                isGuidelineAcceptanceRequired,
                mask,
                null,
            )
        }
    }

    /**
     * Writes all twelve keys in the order of options, under their JSON names, so the output reads
     * back through fromJson.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: GroupDto?,
    ) {
        // Callers that need nullable values wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("thumbnailUrl")
        stringAdapter.toJson(writer, value_.thumbnailUrl)

        writer.name("isAllowInvitation")
        booleanAdapter.toJson(writer, value_.isAllowInvitation)

        writer.name("isAllowNewStory")
        booleanAdapter.toJson(writer, value_.isAllowNewStory)

        writer.name("isAllowFellowshipRequests")
        booleanAdapter.toJson(writer, value_.isAllowFellowshipRequests)

        // The JSON key differs from the property here, as with createdAt and
        // requiresGuidelineAcceptance below; these strings must equal the entries in options.
        writer.name("active")
        booleanAdapter.toJson(writer, value_.isActive)

        writer.name("createdAt")
        offsetDateTimeAdapter.toJson(writer, value_.createDate)

        writer.name("invitationCode")
        stringAdapter.toJson(writer, value_.invitationCode)

        writer.name("isPublic")
        booleanAdapter.toJson(writer, value_.isPublic)

        writer.name("memberCount")
        nullableIntAdapter.toJson(writer, value_.memberCount)

        writer.name("requiresGuidelineAcceptance")
        booleanAdapter.toJson(writer, value_.isGuidelineAcceptanceRequired)

        writer.endObject()
    }

    /**
     * Capacity 30 is the exact result length: 21 prefix characters, 8 for the class name and the
     * closing parenthesis.
     */
    override fun toString(): String =
        buildString(30) {
            append("GeneratedJsonAdapter(").append("GroupDto").append(')')
        }
}
