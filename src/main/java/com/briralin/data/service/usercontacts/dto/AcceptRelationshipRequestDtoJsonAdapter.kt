/*
 * Converts AcceptRelationshipRequestDto to and from JSON by matching field names. fromJson
 * collects the fields into locals and records in a bit mask whether the defaulted prayerId
 * arrived. It then calls either the primary constructor or a cached Kotlin default-arguments
 * constructor. toJson writes both fields in a fixed order.
 */
package com.briralin.data.service.usercontacts.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AcceptRelationshipRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AcceptRelationshipRequestDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("from",
        "prayerId")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(),
            "from")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(),
            "prayerId")

    /**
     * Set on first use; concurrent first calls may each look it up, and each stores an equivalent
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AcceptRelationshipRequestDto>? = null

    override fun fromJson(reader: JsonReader): AcceptRelationshipRequestDto {
        // Starts with all bits set, and the value 2 stands for prayerId; a set bit tells the
        // default-arguments constructor to use that parameter's default.
        var index = -1
        var from: String? = null
        var prayerId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for from throws here, while a missing from throws only at
                // construction.
                0 -> { from = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("from", "from", reader) }
                1 -> { prayerId = nullableStringAdapter.fromJson(reader)
                        // Clears the bit even when the value is null, so
                        // {"from":"a","prayerId":null} ends with index -3.
                        index = index and 2.inv() }
                -1 -> { reader.skipName()
                        // Unknown names come back as -1, and their values are skipped instead of
                        // failing.
                        reader.skipValue() }
            }
        }
        reader.endObject()
        // When every defaulted field was present, the primary constructor is used directly
        return if (index == -3) {
            AcceptRelationshipRequestDto(
            from = from ?: throw
                Util.missingProperty("from", "from", reader),
            prayerId = prayerId
        )
        } else {
            // Reached when prayerId was absent: {"from":"a"} leaves index at -1, so the mask and
            // the null marker make prayerId take its default.
            val localConstructor = constructorRef ?:
                    AcceptRelationshipRequestDto::
                            class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also {
                        constructorRef = it }
            val `instance` = localConstructor.newInstance(
                from ?: throw Util.missingProperty("from", "from", reader),
                prayerId,
                index, null )
            `instance`
        }
    }

    override fun toJson(writer: JsonWriter, value_: AcceptRelationshipRequestDto?) {
        if (value_ == null) throw
                NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("from")
        stringAdapter.toJson(writer, value_.from)
        writer.name("prayerId")
        // A null prayerId is handed to the writer, whose null setting decides whether the key is
        // emitted.
        nullableStringAdapter.toJson(writer, value_.prayerId)
        writer.endObject()
    }

    override fun toString(): String =
            buildString(50) {
        append("GeneratedJsonAdapter(AcceptRelationshipRequestDto)") } }
