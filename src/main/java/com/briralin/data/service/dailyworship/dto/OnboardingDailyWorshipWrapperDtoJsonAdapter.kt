/*
 * Converts between JSON and OnboardingDailyWorshipWrapperDto with Moshi by unwrapping a single
 * dailyWorshipInfo key. fromJson passes that key's value to the info adapter, which is fetched
 * from Moshi when this adapter is built, and it skips every other key. The key must be present and
 * non-null before the wrapper is built. toJson writes that one key back.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OnboardingDailyWorshipWrapperDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OnboardingDailyWorshipWrapperDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dailyWorshipInfo")

  /**
   * Because this adapter is resolved through Moshi, the nested object is decoded by whatever
   * adapter Moshi holds for OnboardingDailyWorshipInfoDto.
   */
  private val onboardingDailyWorshipInfoDtoAdapter: JsonAdapter<OnboardingDailyWorshipInfoDto> =
      moshi.adapter(OnboardingDailyWorshipInfoDto::class.java, emptySet(), "dailyWorshipInfo")

  override fun fromJson(reader: JsonReader): OnboardingDailyWorshipWrapperDto {
    var dailyWorshipInfo: OnboardingDailyWorshipInfoDto? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          dailyWorshipInfo =
              onboardingDailyWorshipInfoDtoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("dailyWorshipInfo", "dailyWorshipInfo", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A payload without dailyWorshipInfo, such as an empty object, fails here with
    // missingProperty, but only after the whole object has been read.
    return OnboardingDailyWorshipWrapperDto(
        dailyWorshipInfo = dailyWorshipInfo ?:
            throw Util.missingProperty("dailyWorshipInfo", "dailyWorshipInfo", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: OnboardingDailyWorshipWrapperDto?) {
    // As in the info adapter, a null wrapper throws here unless the adapter is wrapped with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dailyWorshipInfo")
    onboardingDailyWorshipInfoDtoAdapter.toJson(writer, value.dailyWorshipInfo)
    writer.endObject()
  }

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("OnboardingDailyWorshipWrapperDto").append(')')
    }
}
