/*
 * Reads and writes the wrapper object with Moshi and hands the inner record to the
 * DailyWorshipInfoV3Dto adapter obtained from Moshi. fromJson accepts only the dailyWorshipInfo
 * key and skips any other key. Whether the key is null or missing, fromJson throws, so a wrapper
 * is returned only when a full inner record was parsed.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NullableProblems", "KotlinConstantConditions", "RedundantSuppression", "DEPRECATION")
class DailyWorshipInfoWrapperV3DtoJsonAdapter(moshi: Moshi) :
        JsonAdapter<DailyWorshipInfoWrapperV3Dto>() {
  /**
   * Only one name is known, so selectName gives 0 for dailyWorshipInfo and -1 for every other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dailyWorshipInfo")

  private val dailyWorshipInfoV3DtoAdapter: JsonAdapter<DailyWorshipInfoV3Dto> =
      moshi.adapter(DailyWorshipInfoV3Dto::class.java, emptySet(), "dailyWorshipInfo")

  override fun fromJson(reader: JsonReader): DailyWorshipInfoWrapperV3Dto {
    var dailyWorshipInfo: DailyWorshipInfoV3Dto? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails immediately. Any parse errors inside the record come from the inner
        // adapter.
        0 -> dailyWorshipInfo = dailyWorshipInfoV3DtoAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("dailyWorshipInfo", "dailyWorshipInfo", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // If the loop ended without seeing the key, construction below throws missingProperty.
    reader.endObject()
    return DailyWorshipInfoWrapperV3Dto(
        dailyWorshipInfo = dailyWorshipInfo ?: throw Util.missingProperty("dailyWorshipInfo",
            "dailyWorshipInfo", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DailyWorshipInfoWrapperV3Dto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dailyWorshipInfo")
    // Writes the inner record through its own adapter, so this emits the nested object with all
    // six of its keys.
    dailyWorshipInfoV3DtoAdapter.toJson(writer, value_.dailyWorshipInfo)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(DailyWorshipInfoWrapperV3Dto)"
  }
}
