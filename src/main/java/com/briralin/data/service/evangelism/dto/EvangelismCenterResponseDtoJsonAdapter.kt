/*
 * Converts between JSON objects and EvangelismCenterResponseDto with Moshi. fromJson walks the
 * object once and hands each known key to a child adapter built in the constructor. It records in
 * a bit mask which defaulted properties appeared, and the mask then picks between the plain
 * constructor and a cached reflective one that fills in defaults. toJson writes the three keys in
 * a fixed order through the same child adapters.
 */
package com.briralin.data.service.evangelism.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EvangelismCenterResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EvangelismCenterResponseDto>() {
    /**
     * The key order here fixes the indexes selectName returns: 0 is items, 1 is newContent, 2 is
     * recentInvitee.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items", "newContent", "recentInvitee")
    private val listOfEvangelismCenterItemDtoAdapter: JsonAdapter<List<EvangelismCenterItemDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EvangelismCenterItemDto::class.java), setOf(), "items")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, setOf(), "isNewContent")
    private val nullableInviteeDtoAdapter: JsonAdapter<InviteeDto?> =
        moshi.adapter(InviteeDto::class.java, setOf(), "recentInvitee")

    @Volatile
    private var constructorRef: Constructor<EvangelismCenterResponseDto>? = null

    override fun fromJson(reader: JsonReader): EvangelismCenterResponseDto {
        var items: List<EvangelismCenterItemDto>? = null
        // This is a placeholder, and the mask makes the constructor ignore it unless newContent
        // was read.
        var isNewContent: Boolean? = false
        var recentInvitee: InviteeDto? = null
        // All bits set means every defaulted property is still missing; bit value 2 tracks
        // newContent and bit value 4 tracks recentInvitee.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // items has no mask bit because it is required: JSON null fails here, and an
                    // absent key fails at construction.
                    items = listOfEvangelismCenterItemDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("items", "items", reader)
                }
                1 -> {
                    isNewContent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isNewContent",
                        "newContent",
                        reader,
                    )
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // JSON null is stored as is, with no error, unlike the two fields above.
                    recentInvitee = nullableInviteeDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property with a default value was present, so the primary constructor can be used.
        if (mask0 == -7) {
            return EvangelismCenterResponseDto(
                items = items ?: throw Util.missingProperty("items", "items", reader),
                isNewContent = isNewContent as Boolean,
                recentInvitee = recentInvitee,
            )
        }
        // This is reached when a defaulted key is absent. With only items present, mask0 stays -1;
        // with items and newContent, it is -1 and ~2 = -3. The set bits tell the constructor which
        // parameters to replace with defaults.
        val localConstructorRef = constructorRef ?: run {
            val localConstructor = EvangelismCenterResponseDto::class.java.getDeclaredConstructor(
                List::class.java,
                Boolean::class.javaPrimitiveType!!,
                InviteeDto::class.java,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = localConstructor
            localConstructor
        }
        // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot.
        return localConstructorRef.newInstance(
            items ?: throw Util.missingProperty("items", "items", reader),
            isNewContent,
            recentInvitee,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: EvangelismCenterResponseDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every key is written each time; a null recentInvitee is handed to the writer rather than
        // skipped here.
        writer.beginObject()
        writer.name("items")
        listOfEvangelismCenterItemDtoAdapter.toJson(writer, value_.items)
        writer.name("newContent")
        booleanAdapter.toJson(writer, value_.isNewContent)
        writer.name("recentInvitee")
        nullableInviteeDtoAdapter.toJson(writer, value_.recentInvitee)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(EvangelismCenterResponseDto)"
}
