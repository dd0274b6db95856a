/*
 * Converts UpdatePrayerDto to and from a JSON object holding four string lists and one flag.
 * Reading collects each known member into a local, clears one bit of a mask for each member found
 * and skips unknown members. The mask then picks between the plain constructor and the Kotlin
 * defaults constructor, which is looked up by reflection once and cached. Writing always emits all
 * five names in a fixed order.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdatePrayerDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdatePrayerDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "fellowship",
        "users",
        "phones",
        "allFellowship",
        "ignoreFellowship",
    )

    /**
     * This one list adapter serves all four list members, not only fellowship.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java,
        ),
        emptySet(),
        "fellowship",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "allFellowship",
        )

    /**
     * Holds the cached defaults constructor. It is volatile so that a reference stored by one
     * thread is seen by the others, and a race on first use can only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UpdatePrayerDto>? = null

    override fun fromJson(
        reader: JsonReader,
    ): UpdatePrayerDto {
        reader.beginObject()
        var fellowship: List<String>? = null
        var users: List<String>? = null
        var phones: List<String>? = null
        var allFellowship: Boolean? = null
        var ignoreFellowship: List<String>? = null

        // Each property read clears its bit; set bits tell the defaults constructor which values to fill in.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is stored and still clears the bit, so the member
                    // counts as given rather than defaulted.
                    fellowship = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    users = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    phones = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    allFellowship = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    ignoreFellowship = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with the low five bits cleared, which means every member was present, so the
        // plain constructor is used. If only users arrives, mask is -3: bits 1, 4, 8 and 16 stay
        // set, and the other four properties take their declared defaults.
        return when (mask) {
            -32 -> UpdatePrayerDto(
                fellowship,
                users,
                phones,
                allFellowship,
                ignoreFellowship,
            )
            else -> {
                var localConstructor: Constructor<UpdatePrayerDto>? = constructorRef
                if (localConstructor == null) {
                    // The parameter list is the five properties followed by the int mask and the
                    // defaults marker, which matches the constructor Kotlin generates for a class
                    // with default values.
                    localConstructor = UpdatePrayerDto::class.java.getDeclaredConstructor(
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        Boolean::class.javaObjectType,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
                }
                // The trailing null fills the marker parameter, which carries no value.
                localConstructor.newInstance(
                    fellowship,
                    users,
                    phones,
                    allFellowship,
                    ignoreFellowship,
                    mask,
                    null,
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UpdatePrayerDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fellowship")
        nullableListOfStringAdapter.toJson(writer, value_.fellowship)
        writer.name("users")
        nullableListOfStringAdapter.toJson(writer, value_.users)
        writer.name("phones")
        nullableListOfStringAdapter.toJson(writer, value_.phones)
        writer.name("allFellowship")
        nullableBooleanAdapter.toJson(writer, value_.allFellowship)
        writer.name("ignoreFellowship")
        nullableListOfStringAdapter.toJson(writer, value_.ignoreFellowship)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(37) { append("GeneratedJsonAdapter(UpdatePrayerDto)") }
}
