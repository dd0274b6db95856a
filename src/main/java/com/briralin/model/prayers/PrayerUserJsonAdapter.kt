/*
 * Converts PrayerUser objects to and from JSON objects through Moshi. fromJson matches each field
 * name against a fixed option list, reads each value with a non-null or nullable string adapter,
 * and records in a bit mask whether profilePictureUploadKey appeared. toJson writes all five
 * properties in a fixed order. When that key is absent, the object is built through the data
 * class's default-arguments constructor, which is looked up by reflection once and cached in a
 * volatile field.
 */
package com.briralin.model.prayers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class PrayerUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PrayerUser>() {
    /**
     * selectName returns the position of a name in this list, and those positions 0 to 4 are the
     * cases in fromJson, so reordering the names changes which property each value fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "nickname",
        "profilePicture",
        "profilePictureUploadId",
        "profilePictureUploadKey"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "profilePicture"
    )

    @Volatile
    private var constructorRef: Constructor<PrayerUser>? = null

    override fun fromJson(reader: JsonReader): PrayerUser {
        var id: String? = null
        var nickname: String? = null
        var profilePicture: String? = null
        var profilePictureUploadId: String? = null
        var profilePictureUploadKey: String? = null
        // A set bit means the parameter's default is used; bit 4 (0x10) belongs to
        // profilePictureUploadKey, the only parameter with a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names that are not in the option list are skipped along with their values,
                    // so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    nickname = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "nickname", "nickname",
                        reader
                    )
                }
                2 -> {
                    profilePicture = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    profilePictureUploadId = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    profilePictureUploadKey = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 4 marks the key as supplied even if its JSON value is null, so
                    // an explicit null replaces the default: -1 and 0xffffffef gives 0xffffffef.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // This mask value means every defaulted parameter was supplied, so the plain constructor
        // is enough.
        if (mask0 == 0xffffffef.toInt()) {
            return PrayerUser(
                id = id ?: throw missingProperty("id", "id", reader),
                nickname = nickname ?: throw missingProperty("nickname", "nickname", reader),
                profilePicture = profilePicture,
                profilePictureUploadId = profilePictureUploadId,
                profilePictureUploadKey = profilePictureUploadKey
            )
        } else {
            // Two threads may both find the cache empty and look the constructor up twice, which
            // only repeats the reflection lookup.
            val localConstructor = this.constructorRef ?: PrayerUser::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            // id and nickname are still required on this path; the final null fills the marker
            // parameter.
            return localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                nickname ?: throw missingProperty("nickname", "nickname", reader),
                profilePicture,
                profilePictureUploadId,
                profilePictureUploadKey,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PrayerUser?) {
        // Callers needing null output must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)
        writer.name("profilePicture")
        nullableStringAdapter.toJson(writer, value_.profilePicture)
        writer.name("profilePictureUploadId")
        nullableStringAdapter.toJson(writer, value_.profilePictureUploadId)
        writer.name("profilePictureUploadKey")
        nullableStringAdapter.toJson(writer, value_.profilePictureUploadKey)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PrayerUser").append(')')
    }
}
