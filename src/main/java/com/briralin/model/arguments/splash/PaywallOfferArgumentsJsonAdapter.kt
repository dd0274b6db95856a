/*
 * Converts PaywallOfferArguments to and from a JSON object with four keys, and skips unknown keys
 * when reading. fromJson fills one local per key and rejects JSON null for the boolean and both
 * strings. It also tracks in a bit mask whether the one defaulted field,
 * isAfterDailyWorshipCompletion, was present. After the object closes, a missing string raises a
 * missing-property error, and the mask chooses between the plain constructor and a cached
 * reflective one that applies the default. toJson always writes all four keys in declaration
 * order.
 */
package com.briralin.model.arguments.splash

import com.briralin.model.gamification.UnlockContentType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaywallOfferArgumentsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaywallOfferArguments>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isAfterDailyWorshipCompletion",
            "currentDestinationTag", "error", "contentType")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isAfterDailyWorshipCompletion")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "currentDestinationTag")

    private val nullableUnlockContentTypeAdapter: JsonAdapter<UnlockContentType?> =
            moshi.adapter(UnlockContentType::class.java, emptySet(), "contentType")

    @Volatile
    private var constructorRef: Constructor<PaywallOfferArguments>? = null

    override fun fromJson(reader: JsonReader): PaywallOfferArguments {
        // This false is only a placeholder. If the key is absent, mask bit 0 stays set and the
        // reflective constructor uses the class default instead.
        var isAfterDailyWorshipCompletion: Boolean? = false
        var currentDestinationTag: String? = null
        var error: String? = null
        // contentType has no default, so an absent key and a null value both leave it null, and it
        // never touches the mask.
        var contentType: UnlockContentType? = null
        // Only bit 0 is used. The required strings have no default, so their presence is checked
        // by the elvis throws below rather than by the mask.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isAfterDailyWorshipCompletion = booleanAdapter.fromJson(reader)
                    if (isAfterDailyWorshipCompletion == null) {
                        throw Util.unexpectedNull("isAfterDailyWorshipCompletion",
                                "isAfterDailyWorshipCompletion", reader)
                    }
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    currentDestinationTag = stringAdapter.fromJson(reader)
                    if (currentDestinationTag == null) {
                        throw Util.unexpectedNull("currentDestinationTag", "currentDestinationTag",
                                reader)
                    }
                }
                2 -> {
                    error = stringAdapter.fromJson(reader)
                    if (error == null) {
                        throw Util.unexpectedNull("error", "error", reader)
                    }
                }
                3 -> {
                    contentType = nullableUnlockContentTypeAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A value of -2 means bit 0 was cleared, which happens only after the boolean was read and
        // found non-null, so the !! below cannot fail.
        if (mask0 == 0x1.inv()) {
            return PaywallOfferArguments(isAfterDailyWorshipCompletion!!,
                    currentDestinationTag ?: throw Util.missingProperty("currentDestinationTag",
                            "currentDestinationTag", reader),
                    error ?: throw Util.missingProperty("error", "error", reader),
                    contentType)
        } else {
            // Example: {"currentDestinationTag":"a","error":"b"} leaves mask0 at -1, so this
            // constructor runs with mask -1 and the trailing null marker, and the object gets
            // isAfterDailyWorshipCompletion = false from the class default. The lookup is cached
            // in the volatile field; concurrent first calls may each do the lookup, which only
            // repeats the same work.
            val localConstructorRef = constructorRef
                    ?: PaywallOfferArguments::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, String::class.java, String::class.java, UnlockContentType::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructorRef.newInstance(isAfterDailyWorshipCompletion,
                    currentDestinationTag
                            ?: throw Util.missingProperty("currentDestinationTag",
                                    "currentDestinationTag", reader),
                    error ?: throw Util.missingProperty("error", "error", reader), contentType,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PaywallOfferArguments?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isAfterDailyWorshipCompletion")
        booleanAdapter.toJson(writer, value_.isAfterDailyWorshipCompletion)
        writer.name("currentDestinationTag")
        stringAdapter.toJson(writer, value_.currentDestinationTag)
        writer.name("error")
        stringAdapter.toJson(writer, value_.error)
        writer.name("contentType")
        nullableUnlockContentTypeAdapter.toJson(writer, value_.contentType)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(PaywallOfferArguments)") }
}
