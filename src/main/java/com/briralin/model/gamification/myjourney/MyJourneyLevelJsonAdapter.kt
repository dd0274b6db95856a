/*
 * Converts MyJourneyLevel to and from a JSON object with the keys id, infoCard and badge, passing
 * the nested objects to the adapters Moshi holds for InfoCard and Badge. Those adapters are looked
 * up once at construction, so the Moshi instance must already be able to supply them. Reading
 * accepts the keys in any order, while writing always emits id, infoCard and badge in that order.
 */
package com.briralin.model.gamification.myjourney

import com.briralin.model.gamification.Badge
import com.briralin.model.gamification.InfoCard
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MyJourneyLevelJsonAdapter(moshi: Moshi) : JsonAdapter<MyJourneyLevel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "infoCard", "badge")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val infoCardAdapter: JsonAdapter<InfoCard> = moshi.adapter(InfoCard::class.java,
      emptySet(), "infoCard")

  private val badgeAdapter: JsonAdapter<Badge> = moshi.adapter(Badge::class.java, emptySet(),
      "badge")

  override fun fromJson(reader: JsonReader): MyJourneyLevel {
    var id: String? = null
    var infoCard: InfoCard? = null
    var badge: Badge? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Indices 0 to 2 follow the order in options, and -1 means a key not listed there. For -1,
      // both the name and its value are skipped so the reader stays aligned on the next key.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> infoCard = infoCardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("infoCard",
            "infoCard", reader)
        2 -> badge = badgeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("badge", "badge",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The non-null rules are checked only here, so a level lacking badge is read in full before it
    // fails.
    return MyJourneyLevel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        infoCard = infoCard ?: throw Util.missingProperty("infoCard", "infoCard", reader),
        badge = badge ?: throw Util.missingProperty("badge", "badge", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MyJourneyLevel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("infoCard")
    infoCardAdapter.toJson(writer, value_.infoCard)
    writer.name("badge")
    badgeAdapter.toJson(writer, value_.badge)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("MyJourneyLevel").append(')')
  }
}
