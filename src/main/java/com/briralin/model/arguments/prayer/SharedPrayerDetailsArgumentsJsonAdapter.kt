/*
 * Converts SharedPrayerDetailsArguments to and from a JSON object with the keys prayerId, prayer,
 * shouldCallNextScreen and isFromDeeplink. prayerId is required and non-null, while the other
 * three have constructor defaults, so reading records in a bit mask which of them appeared. If all
 * three appeared, the primary constructor is called; otherwise a reflective constructor that takes
 * the mask is looked up once, cached in constructorRef, and lets the class supply defaults for the
 * missing ones. Writing always emits all four keys in order.
 */
package com.briralin.model.arguments.prayer

import app.helpers.GeneralHelpers
import com.briralin.model.prayers.SharedPrayer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION",
    "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier"
)
class SharedPrayerDetailsArgumentsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SharedPrayerDetailsArguments>() {
    private val options: JsonReader.Options = JsonReader.Options.of("prayerId",
        "prayer", "shouldCallNextScreen", "isFromDeeplink")

    private val stringAdapter: JsonAdapter<String> =
        GeneralHelpers.moshiAdapter(moshi, String::class.java, "prayerId", "adapter(...)")

    private val nullableSharedPrayerAdapter: JsonAdapter<SharedPrayer?> =
        GeneralHelpers.moshiAdapter(moshi, com.briralin.model.prayers.SharedPrayer::class.java,
    "prayer", "adapter(...)")

    /**
     * One primitive boolean adapter serves both flags; fromJson rejects a JSON null for either
     * flag rather than turning it into false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        GeneralHelpers.moshiAdapter(moshi, Boolean::class.javaPrimitiveType,
    "shouldCallNextScreen", "adapter(...)")

    @Volatile private var constructorRef: Constructor<SharedPrayerDetailsArguments>? = null

    override fun toString(): String = GeneralHelpers.newBuilderWith(50, 
        "GeneratedJsonAdapter(SharedPrayerDetailsArguments)")

    override fun fromJson(reader: JsonReader): SharedPrayerDetailsArguments {
        var prayerId: String? = null
        var prayer: SharedPrayer? = null
        // These false values only take effect when their key was read; otherwise the mask bit
        // stays set and the class default applies.
        var shouldCallNextScreen: Boolean = false
        var isFromDeeplink: Boolean = false
        // Bit 0 belongs to prayerId and is never cleared, since prayerId has no default; bits 1 to
        // 3 are cleared as prayer, shouldCallNextScreen and isFromDeeplink are read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> prayerId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("prayerId", "prayerId", reader)
                1 -> {
                    prayer = nullableSharedPrayerAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    // A flag that is present but null throws unexpectedNull instead of falling
                    // back to the default.
                    shouldCallNextScreen = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("shouldCallNextScreen", "shouldCallNextScreen", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    isFromDeeplink = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("isFromDeeplink", "isFromDeeplink", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
            }
        }
        reader.endObject()
        // Worked example: reading all three optional keys gives -1 and not 14, which is -15; JSON
        // with only prayerId keeps the mask at -1, so all three defaults are used through the
        // reflective branch.
        return if (mask0 == -15) {
            SharedPrayerDetailsArguments(
                    prayerId = prayerId ?: throw Util.missingProperty("prayerId", "prayerId", reader),
                    prayer = prayer,
                    shouldCallNextScreen = shouldCallNextScreen,
                    isFromDeeplink = isFromDeeplink)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SharedPrayerDetailsArguments> =
                this.constructorRef ?:
                    SharedPrayerDetailsArguments::class.java.getDeclaredConstructor(
                            String::class.java,
                            SharedPrayer::class.java,
                            Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                            ).also {
                        this.constructorRef = it
                      }
            // prayerId is checked here as well, so a missing id throws missingProperty on both
            // branches before any object is built.
            localConstructor.newInstance(
                    prayerId ?:
                            throw Util.missingProperty("prayerId", "prayerId", reader), prayer,
                    shouldCallNextScreen, isFromDeeplink, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SharedPrayerDetailsArguments?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prayerId")
        stringAdapter.toJson(writer, value_.prayerId)
        writer.name("prayer")
        nullableSharedPrayerAdapter.toJson(writer, value_.prayer)
        writer.name("shouldCallNextScreen")
        booleanAdapter.toJson(writer, value_.shouldCallNextScreen)
        writer.name("isFromDeeplink")
        booleanAdapter.toJson(writer, value_.isFromDeeplink)
        writer.endObject()
    }
}
