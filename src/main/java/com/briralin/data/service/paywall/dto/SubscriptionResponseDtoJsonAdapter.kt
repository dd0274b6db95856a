/*
 * Converts SubscriptionResponseDto to and from a JSON object holding one subscription key, whose
 * value is read and written by the SubscriptionDto adapter. Its only property has no default, so
 * fromJson calls the constructor directly, with no mask or reflection.
 */
package com.briralin.data.service.paywall.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SubscriptionResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubscriptionResponseDto>() {
  private val options: JsonReader.Options = run {
    val initResult = JsonReader.Options.of("subscription")

    initResult
  }

  private val subscriptionDtoAdapter: JsonAdapter<SubscriptionDto> = run {
    val initResult = moshi.adapter<SubscriptionDto>(SubscriptionDto::class.java, emptySet(),
        "subscription")

    initResult
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SubscriptionResponseDto")
      append(')')
    }

  override fun fromJson(reader: JsonReader): SubscriptionResponseDto {
    var subscription: SubscriptionDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped, and a repeated subscription key keeps the last value read.
      when (reader.selectName(options)) {
        0 -> {
          // subscription
          subscription = subscriptionDtoAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("subscription", "subscription", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent subscription key raises missingProperty here, while an explicit JSON null was
    // already rejected above with unexpectedNull.
    return SubscriptionResponseDto(
      subscription = subscription ?: throw Util.missingProperty("subscription", "subscription",
          reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: SubscriptionResponseDto?) {
    // Null input throws; wrap with nullSafe() to write null.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscription")
    subscriptionDtoAdapter.toJson(writer, `value`.subscription)

    writer.endObject()
  }
}
