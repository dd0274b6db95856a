/*
 * Converts ShareChallengeBadgeArguments to and from a JSON object with one required
 * badgeDetailsInfo field, and hands the nested value to the adapter Moshi resolves for
 * BadgeDetailsInfo. Reading walks the object's names, keeps the last badgeDetailsInfo it sees and
 * skips every other name, then builds the arguments. Writing emits that single field.
 */
package com.briralin.model.arguments.splash

import com.briralin.model.gamification.BadgeDetailsInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ShareChallengeBadgeArgumentsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ShareChallengeBadgeArguments>() {
  public override fun toString(): String =
      buildString(50) {
    append("GeneratedJsonAdapter(").append("ShareChallengeBadgeArguments").append(')')
  }

  /**
   * Index 0 matches the case in fromJson, and names not in this list give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("badgeDetailsInfo")

  private val badgeDetailsInfoAdapter: JsonAdapter<BadgeDetailsInfo> =
      moshi.adapter(BadgeDetailsInfo::class.java, emptySet(), "badgeDetailsInfo")

  public override fun fromJson(reader: JsonReader): ShareChallengeBadgeArguments {
    var badgeDetailsInfo: BadgeDetailsInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here at once, while a missing key is only caught after the
          // loop.
          badgeDetailsInfo = badgeDetailsInfoAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("badgeDetailsInfo", "badgeDetailsInfo", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShareChallengeBadgeArguments(
        badgeDetailsInfo = badgeDetailsInfo ?: throw Util.missingProperty("badgeDetailsInfo",
            "badgeDetailsInfo", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ShareChallengeBadgeArguments?) {
    if (value_ == null) {
      // Null values are refused, so callers that need JSON null must wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("badgeDetailsInfo")
    badgeDetailsInfoAdapter.toJson(writer, value_.badgeDetailsInfo)
    writer.endObject()
  }
}
