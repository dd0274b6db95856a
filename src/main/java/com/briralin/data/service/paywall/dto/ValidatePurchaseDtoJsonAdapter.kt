/*
 * Converts ValidatePurchaseDto to and from JSON. fromJson reads the object in one pass, matching
 * keys through options and decoding each value with one of three shared adapters. A bitmask
 * records which defaulted fields were seen. With both fields present it calls the primary
 * constructor. Otherwise it calls the Kotlin default-arguments constructor, looked up by
 * reflection and cached, so omitted fields take their defaults.
 */
package com.briralin.data.service.paywall.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValidatePurchaseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ValidatePurchaseDto>() {

    /**
     * selectName returns indices in this order and the branches in fromJson depend on them, so
     * reordering these names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "packageName", "productId", "purchaseToken",
        "subscription", "promoCodeId", "isUpgrade"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "packageName")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "subscription")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "promoCode")

    @Volatile
    private var constructorRef: Constructor<ValidatePurchaseDto>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(ValidatePurchaseDto)"

    override fun fromJson(reader: JsonReader): ValidatePurchaseDto {
        var packageName: String? = null
        var productId: String? = null
        var purchaseToken: String? = null
        var subscription: Boolean? = null
        var promoCode: String? = null
        // This starts at false, so a value is always passed below. When the key is absent, the
        // mask bit still being set makes the constructor use its default instead.
        var isUpgrade: Boolean? = false
        // All bits set means every parameter defaults. Bits 4 and 5 (16 and 32) are cleared when
        // promoCodeId or isUpgrade is read, so a body with only promoCodeId gives -17.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys (-1) are skipped with their values. A required key given an explicit
            // null fails at once.
            when (reader.selectName(options)) {
                0 -> { packageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packageName", "packageName", reader) }
                1 -> { productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "productId", reader) }
                2 -> { purchaseToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseToken", "purchaseToken", reader) }
                3 -> { subscription = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscription", "subscription", reader) }
                // Reading promoCodeId clears bit 4 even when its value is null, so an explicit
                // null is passed rather than the default.
                4 -> { promoCode = nullableStringAdapter.fromJson(reader); mask = mask and 16.inv() }
                5 -> { isUpgrade = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUpgrade", "isUpgrade", reader); mask = mask and 32.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Both optional properties were present: the primary constructor can be used directly
        if (mask == -49) {
            return ValidatePurchaseDto(
                packageName ?: throw Util.missingProperty("packageName", "packageName", reader),
                productId ?: throw Util.missingProperty("productId", "productId", reader),
                purchaseToken ?: throw Util.missingProperty("purchaseToken", "purchaseToken", reader),
                subscription ?: throw Util.missingProperty("subscription", "subscription", reader),
                promoCode,
                isUpgrade!!
            )
        }

        // The parameters are the six properties, the int mask and the marker. The constructor is
        // found on first use and stored in constructorRef.
        val ctor = constructorRef ?: ValidatePurchaseDto::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java,
            Boolean::class.javaPrimitiveType, String::class.java,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // With mask -17, bit 5 is still set, so isUpgrade takes its default of false. The final
        // null fills the marker slot.
        return ctor.newInstance(
            packageName ?: throw Util.missingProperty("packageName", "packageName", reader),
            productId ?: throw Util.missingProperty("productId", "productId", reader),
            purchaseToken ?: throw Util.missingProperty("purchaseToken", "purchaseToken", reader),
            subscription ?: throw Util.missingProperty("subscription", "subscription", reader),
            promoCode, isUpgrade, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: ValidatePurchaseDto?) {
        if (value == null) {
            // A nullable field of this type needs this adapter wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("packageName"); stringAdapter.toJson(writer, value.packageName)
        writer.name("productId"); stringAdapter.toJson(writer, value.productId)
        writer.name("purchaseToken"); stringAdapter.toJson(writer, value.purchaseToken)
        writer.name("subscription"); booleanAdapter.toJson(writer, value.subscription)
        // Whether a null promoCode still writes its key depends on the writer's serializeNulls
        // setting.
        writer.name("promoCodeId"); nullableStringAdapter.toJson(writer, value.promoCode)
        writer.name("isUpgrade"); booleanAdapter.toJson(writer, value.isUpgrade)
        writer.endObject()
    }
}
