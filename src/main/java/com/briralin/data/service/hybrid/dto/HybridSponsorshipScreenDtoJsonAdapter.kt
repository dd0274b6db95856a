/*
 * Converts HybridSponsorshipScreenDto to and from JSON with Moshi. fromJson reads the four known
 * keys in any order, skips unknown ones, and records in a bitmask which defaulted fields appeared.
 * That mask chooses between the plain constructor and Kotlin's synthetic defaults constructor,
 * which is looked up once by reflection and then cached. toJson writes all four keys in a fixed
 * order.
 */
package com.briralin.data.service.hybrid.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class HybridSponsorshipScreenDtoJsonAdapter(moshi: Moshi) : JsonAdapter<HybridSponsorshipScreenDto>() {

    /**
     * Key order sets the indices that selectName returns: 0 is the start date, 1 the end date, 2
     * the paywall date, 3 the location, and -1 means any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sponsorshipStartScreenDate", "sponsorshipEndScreenDate", "sponsorshipEndScreenPaywallDate", "location")

    /**
     * One nullable adapter is reused for all three date keys.
     */
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "sponsorshipStartScreenDate")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "location")

    @Volatile
    private var constructorRef: Constructor<HybridSponsorshipScreenDto>? = null

    override fun fromJson(reader: JsonReader): HybridSponsorshipScreenDto {
        var sponsorshipStartScreenDate: OffsetDateTime? = null
        var sponsorshipEndScreenDate: OffsetDateTime? = null
        var sponsorshipEndScreenPaywallDate: OffsetDateTime? = null
        var location: String? = null
        // All bits start set. Bits 2 and 3 are cleared as the paywall date and location are read,
        // and any bit still set tells the defaults constructor to use that parameter's default.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its value are consumed so the loop stays aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A missing or JSON-null start date stays null; this field has no default and
                    // no mask bit.
                    sponsorshipStartScreenDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                }
                1 -> {
                    sponsorshipEndScreenDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                }
                2 -> {
                    sponsorshipEndScreenPaywallDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt() // Clear bit 2 (optional field is present)
                }
                3 -> {
                    location = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt() // Clear bit 3 (optional field is present)
                }
            }
        }

        reader.endObject()

        // Fast path if every parameter with a default value was read
        if (mask == 0xFFFFFFF3.toInt()) {
            return HybridSponsorshipScreenDto(
                sponsorshipStartScreenDate = sponsorshipStartScreenDate,
                sponsorshipEndScreenDate = sponsorshipEndScreenDate,
                sponsorshipEndScreenPaywallDate = sponsorshipEndScreenPaywallDate,
                location = location
            )
        }

        // Fallback to reflection for missing optional parameters
        val localConstructor = constructorRef ?: run {
            // Kotlin's synthetic constructor takes the declared parameters, then the Int mask,
            // then a trailing marker parameter whose type comes from Util.
            val constructor = HybridSponsorshipScreenDto::class.java.getDeclaredConstructor(
                OffsetDateTime::class.java, // sponsorshipStartScreenDate
                OffsetDateTime::class.java, // sponsorshipEndScreenDate
                OffsetDateTime::class.java, // sponsorshipEndScreenPaywallDate (optional)
                String::class.java, // location (optional)
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = constructor
            constructor
        }

        // The marker slot receives null; only the mask decides which defaults apply.
        val args = arrayOf<Any?>(
            sponsorshipStartScreenDate,
            sponsorshipEndScreenDate,
            sponsorshipEndScreenPaywallDate,
            location,
            mask,
            null // DefaultConstructorMarker
        )

        return localConstructor.newInstance(*args)
    }

    override fun toJson(writer: JsonWriter, value_: HybridSponsorshipScreenDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written even when its value is null; whether a null entry appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("sponsorshipStartScreenDate")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.sponsorshipStartScreenDate)
        writer.name("sponsorshipEndScreenDate")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.sponsorshipEndScreenDate)
        writer.name("sponsorshipEndScreenPaywallDate")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.sponsorshipEndScreenPaywallDate)
        writer.name("location")
        nullableStringAdapter.toJson(writer, value_.location)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HybridSponsorshipScreenDto)"
}
