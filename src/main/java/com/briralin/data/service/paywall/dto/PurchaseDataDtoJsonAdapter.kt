/*
 * Converts PurchaseDataDto to and from a JSON object with eight keys. Each value is handled by a
 * Moshi adapter for its type, and one adapter is shared by all properties of the same type.
 * fromJson reads keys in any order and records in a bitmask which ones appeared. It then calls the
 * primary constructor if all eight were seen; otherwise it calls the Kotlin defaults constructor
 * through reflection, so absent properties get their declared defaults. toJson writes every key in
 * a fixed order.
 */
package com.briralin.data.service.paywall.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PurchaseDataDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PurchaseDataDto>() {
  /**
   * The position of each key here sets the index that selectName returns, so the when branches 0–7
   * and the mask bits must follow this same order.
   */
  private val options: JsonReader.Options = run {
    val initResult = JsonReader.Options.of("productId","orderId","acknowledgementState",
        "priceCurrencyCode","priceAmountMicros","countryCode","purchaseToken",
        "introductoryPriceInfo")

    initResult
  }

  /**
   * This one String adapter is reused for productId, orderId, priceCurrencyCode, countryCode and
   * purchaseToken.
   */
  private val stringAdapter: JsonAdapter<String> = run {
    val initResult = moshi.adapter<String>(String::class.java, emptySet(), "productId")

    initResult
  }

  private val intAdapter: JsonAdapter<Int> = run {
    val initResult = moshi.adapter<Int>(Int::class.java, emptySet(),
        "acknowledgementState")

    initResult
  }

  private val longAdapter: JsonAdapter<Long> = run {
    val initResult = moshi.adapter<Long>(Long::class.java, emptySet(), "priceAmountMicros")

    initResult
  }

  /**
   * Unlike every other property, a JSON null here is accepted and stored instead of raising
   * unexpectedNull.
   */
  private val nullableIntroductoryPriceInfoDtoAdapter: JsonAdapter<IntroductoryPriceInfoDto?> = run {
    val initResult = moshi.adapter<IntroductoryPriceInfoDto?>(IntroductoryPriceInfoDto::class.java,
        emptySet(), "introductoryPriceInfo")

    initResult
  }

  /**
   * Holds the reflected defaults constructor once it has been looked up; volatile so other threads
   * see the stored value, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PurchaseDataDto>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PurchaseDataDto").append(')')
    }

  override fun fromJson(reader: JsonReader): PurchaseDataDto {
    var productId: String? = null
    var orderId: String? = null
    var acknowledgementState: Int? = null
    var priceCurrencyCode: String? = null
    var priceAmountMicros: Long? = null
    var countryCode: String? = null
    var purchaseToken: String? = null
    var introductoryPriceInfo: IntroductoryPriceInfoDto? = null
    // Starts with every bit set; bit i is cleared when the key at index i is read, so a bit still
    // set afterwards means that property was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any name not listed there; a
      // repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          // productId
          productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
              "productId", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }

        1 -> {
          // orderId
          orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
              "orderId", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }

        2 -> {
          // acknowledgementState
          acknowledgementState = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("acknowledgementState",
              "acknowledgementState", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }

        3 -> {
          // priceCurrencyCode
          priceCurrencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceCurrencyCode",
              "priceCurrencyCode", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }

        4 -> {
          // priceAmountMicros
          priceAmountMicros = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceAmountMicros",
              "priceAmountMicros", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }

        5 -> {
          // countryCode
          countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
              "countryCode", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }

        6 -> {
          // purchaseToken
          purchaseToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseToken",
              "purchaseToken", reader)
          mask0 = mask0 and (1 shl 6).inv()
        }

        7 -> {
          // introductoryPriceInfo
          introductoryPriceInfo = nullableIntroductoryPriceInfoDtoAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 has only bits 0–7 clear, meaning all eight keys appeared, so each !! below holds
    // because every non-nullable branch above threw on null.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PurchaseDataDto(
        productId = productId!!,
        orderId = orderId!!,
        acknowledgementState = acknowledgementState!!,
        priceCurrencyCode = priceCurrencyCode!!,
        priceAmountMicros = priceAmountMicros!!,
        countryCode = countryCode!!,
        purchaseToken = purchaseToken!!,
        introductoryPriceInfo = introductoryPriceInfo
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef
          ?: PurchaseDataDto::class.java.getDeclaredConstructor(String::class.java, String::class.java, Integer.TYPE, String::class.java, java.lang.Long.TYPE, String::class.java, String::class.java, IntroductoryPriceInfoDto::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Absent Int and Long values get 0 placeholders because null cannot go into a primitive
      // parameter; a set mask bit makes the constructor use the default instead. Example: JSON
      // lacking priceAmountMicros and introductoryPriceInfo leaves mask0 at 0xffffff90, with bits
      // 4 and 7 set. The trailing null fills the DefaultConstructorMarker slot.
      return localConstructor.newInstance(
          productId,
          orderId,
          acknowledgementState ?: 0,
          priceCurrencyCode,
          priceAmountMicros ?: 0L,
          countryCode,
          purchaseToken,
          introductoryPriceInfo,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: PurchaseDataDto?) {
    // A null value is rejected; callers must wrap this adapter with nullSafe() to write null.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productId")
    stringAdapter.toJson(writer, `value`.productId)

    writer.name("orderId")
    stringAdapter.toJson(writer, `value`.orderId)

    writer.name("acknowledgementState")
    intAdapter.toJson(writer, `value`.acknowledgementState)

    writer.name("priceCurrencyCode")
    stringAdapter.toJson(writer, `value`.priceCurrencyCode)

    writer.name("priceAmountMicros")
    longAdapter.toJson(writer, `value`.priceAmountMicros)

    writer.name("countryCode")
    stringAdapter.toJson(writer, `value`.countryCode)

    writer.name("purchaseToken")
    stringAdapter.toJson(writer, `value`.purchaseToken)

    writer.name("introductoryPriceInfo")
    // A null introductoryPriceInfo is handed to the nullable adapter instead of being rejected.
    nullableIntroductoryPriceInfoDtoAdapter.toJson(writer, `value`.introductoryPriceInfo)

    writer.endObject()
  }
}
