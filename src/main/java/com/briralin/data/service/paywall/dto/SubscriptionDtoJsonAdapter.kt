/*
 * Converts SubscriptionDto to and from a JSON object. The PurchaseDataDto adapter handles
 * purchaseData, and one String adapter handles the other four keys. fromJson records in a bitmask
 * which of the defaulted string keys appeared. It uses the primary constructor when all of them
 * did, and otherwise the reflected defaults constructor, which is cached after the first lookup.
 * purchaseData is required on both paths. toJson writes all five keys in a fixed order.
 */
package com.briralin.data.service.paywall.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SubscriptionDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubscriptionDto>() {
  private val options: JsonReader.Options = run {
    // The JSON key "_id" is at index 2 and maps to the id property.
    val initResult = JsonReader.Options.of("purchaseData","service","_id","user","status")

    initResult
  }

  private val purchaseDataDtoAdapter: JsonAdapter<PurchaseDataDto> = run {
    val initResult = moshi.adapter<PurchaseDataDto>(PurchaseDataDto::class.java, emptySet(),
        "purchaseData")

    initResult
  }

  private val stringAdapter: JsonAdapter<String> = run {
    val initResult = moshi.adapter<String>(String::class.java, emptySet(), "service")

    initResult
  }

  @Volatile
  private var constructorRef: Constructor<SubscriptionDto>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SubscriptionDto").append(')')
    }

  override fun fromJson(reader: JsonReader): SubscriptionDto {
    var purchaseData: PurchaseDataDto? = null
    var service: String? = null
    var id: String? = null
    var user: String? = null
    var status: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No mask bit is cleared here because purchaseData has no default; a missing value is
        // caught later by its null check instead.
        0 -> {
          // purchaseData
          purchaseData = purchaseDataDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseData",
              "purchaseData", reader)
        }

        1 -> {
          // service
          service = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("service",
              "service", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }

        2 -> {
          // id
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }

        3 -> {
          // user
          user = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
              reader)
          mask0 = mask0 and (1 shl 3).inv()
        }

        4 -> {
          // status
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "status", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe1 has exactly bits 1–4 clear, meaning service, _id, user and status all appeared;
    // bit 0 is never cleared, so it stays set in this value.
    if (mask0 == 0xffffffe1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SubscriptionDto(
        purchaseData = purchaseData ?: throw Util.missingProperty("purchaseData", "purchaseData",
            reader),
        service = service!!,
        id = id!!,
        user = user!!,
        status = status!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef
          ?: SubscriptionDto::class.java.getDeclaredConstructor(PurchaseDataDto::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: {"purchaseData":{…},"status":"x"} leaves mask0 at 0xffffffef, so service, id and
      // user take their empty-string defaults. If the same JSON lacked purchaseData, this check
      // would throw instead.
      if (purchaseData == null) {
        throw Util.missingProperty("purchaseData", "purchaseData", reader)
      }
      // mask0 tells the defaults constructor which parameters to fill with defaults; the trailing
      // null fills the DefaultConstructorMarker slot.
      return localConstructor.newInstance(
          purchaseData,
          service,
          id,
          user,
          status,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: SubscriptionDto?) {
    // A null value is rejected with NullPointerException; nullable use needs nullSafe().
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("purchaseData")
    purchaseDataDtoAdapter.toJson(writer, `value`.purchaseData)

    writer.name("service")
    stringAdapter.toJson(writer, `value`.service)

    writer.name("_id")
    stringAdapter.toJson(writer, `value`.id)

    writer.name("user")
    stringAdapter.toJson(writer, `value`.user)

    writer.name("status")
    stringAdapter.toJson(writer, `value`.status)

    writer.endObject()
  }
}
