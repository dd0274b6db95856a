/*
 * Converts AddPendingRelationshipDto to and from JSON. fromJson reads the three optional string
 * fields through one shared nullable adapter and clears one mask bit for each field it finds. It
 * uses the primary constructor only when all three fields arrived. Otherwise it calls the Kotlin
 * default-arguments constructor, which is looked up once and cached. toJson writes phone, to and
 * prayerId in that order.
 */
package com.briralin.data.service.usercontacts.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AddPendingRelationshipDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddPendingRelationshipDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("phone",
        "to",
        "prayerId")

    /**
     * Serves all three fields, although it is created with the name phone.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(),
            "phone")

    @Volatile
    private var constructorRef: Constructor<AddPendingRelationshipDto>? = null

    override fun fromJson(reader: JsonReader): AddPendingRelationshipDto {
        // The mask values 1, 2 and 4 stand for phone, to and prayerId. A bit that is still set
        // means the field was absent from the JSON and takes its default.
        var index = -1
        var phone: String? = null
        var to: String? = null
        var prayerId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { phone = nullableStringAdapter.fromJson(reader)
                        index = index and 1.inv() }
                1 -> { to = nullableStringAdapter.fromJson(reader)
                        index = index and 2.inv() }
                2 -> { prayerId = nullableStringAdapter.fromJson(reader)
                        index = index and 4.inv() }
                -1 -> { reader.skipName()
                        // Unrecognised keys are skipped, both name and value.
                        reader.skipValue() }
            }
        }
        reader.endObject()
        // When every defaulted field was present, the primary constructor is used directly
        return if (index == -8) {
            AddPendingRelationshipDto(
            phone = phone,
            to = to,
            prayerId = prayerId
        )
        } else {
            // For example, {"to":"x"} gives -1 and 2.inv() = -3, not -8. This path then runs,
            // leaving phone and prayerId at their null defaults.
            val localConstructor = constructorRef ?:
                    AddPendingRelationshipDto::
                            class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also {
                        constructorRef = it }
            val `instance` = localConstructor.newInstance(
                phone,
                to,
                prayerId,
                index, null )
            `instance`
        }
    }

    override fun toJson(writer: JsonWriter, value_: AddPendingRelationshipDto?) {
        if (value_ == null) throw
                NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("phone")
        // Null fields go to the writer as null, and the writer's null setting decides whether they
        // are emitted.
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("to")
        nullableStringAdapter.toJson(writer, value_.to)
        writer.name("prayerId")
        nullableStringAdapter.toJson(writer, value_.prayerId)
        writer.endObject()
    }

    override fun toString(): String =
            buildString(47) {
        append("GeneratedJsonAdapter(AddPendingRelationshipDto)") } }
