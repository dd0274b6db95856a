/*
 * Converts UpdatePrayer to and from a JSON object with five named keys. Each value is handed to a
 * list-of-strings or nullable-boolean adapter taken from the Moshi instance. While reading, a bit
 * mask records which keys appeared. When all five appear, the primary constructor is called
 * directly; otherwise a constructor found by reflection receives the mask, so absent fields get
 * their declared defaults. Writing emits all five keys, including null values.
 */
package com.briralin.model.prayers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdatePrayerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdatePrayer>() {
    /**
     * The order of these names must match the when branches in fromJson, since selectName returns
     * the index of the matched name, or -1 for an unknown one.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("fellowship", "users", "phones", "allFellowship", "ignoreFellowship")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "fellowship")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allFellowship")

    /**
     * Looked up on first use and then reused; the volatile write makes the cached value visible to
     * other threads, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UpdatePrayer>? = null

    override fun fromJson(reader: JsonReader): UpdatePrayer {
        var fellowship: List<String>? = null
        var users: List<String>? = null
        var phones: List<String>? = null
        var allFellowship: Boolean? = null
        var ignoreFellowship: List<String>? = null
        // Starts with all bits set, and each key read clears its own bit: fellowship is bit 0
        // through ignoreFellowship at bit 4. Reading only users and phones gives 0xFFFFFFF9.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and value of unknown keys lets extra fields in the input
                    // be ignored instead of failing the parse.
                    reader.skipValue()
                }
                0 -> {
                    fellowship = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    users = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    phones = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    allFellowship = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    ignoreFellowship = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()

        // Use mask0 to determine which values were absent, since it isn't necessarily an error for a
        // value to be null.
        if (mask0 == 0xFFFFFFE0.toInt()) {
            return UpdatePrayer(
                fellowship,
                users,
                phones,
                allFellowship,
                ignoreFellowship
            )
        } else {
            // Kotlin's synthetic defaults constructor takes the five fields, then an int mask
            // whose set bits mark parameters to replace with defaults, then a marker argument that
            // is passed as null.
            val constructor = this.constructorRef
                ?: UpdatePrayer::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Boolean::class.javaObjectType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            return constructor.newInstance(
                fellowship,
                users,
                phones,
                allFellowship,
                ignoreFellowship,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdatePrayer?) {
        // A null object cannot be written here; callers must use the nullSafe wrapper.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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

    /**
     * The capacity of 34 is the exact length: 21 characters for the prefix, plus 12 for the type
     * name, plus 1 for the closing parenthesis.
     */
    override fun toString(): String =
        StringBuilder(34).append("GeneratedJsonAdapter(").append("UpdatePrayer").append(')').toString()
}
