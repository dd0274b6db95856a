/*
 * Converts BefriendInvite to and from a JSON object with one string field, userID. fromJson reads
 * the object's names against a prebuilt options table, keeps the userID value, and skips any other
 * name together with its value. It fails if userID is null or absent. toJson writes the single
 * field back under the same key.
 */
package com.briralin.app.data.model.sharedcontent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BefriendInviteJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BefriendInvite>() {
  /**
   * Names are matched by their index in this table, so 0 means userID; selectName returns -1 for
   * any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "userId")

  public override fun fromJson(reader: JsonReader): BefriendInvite {
    var userId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If userID appears twice, the later value overwrites the earlier one, because each match
        // simply reassigns.
        0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "userID", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is only checked after endObject, so an object without userID fails here rather than
    // inside the loop.
    return BefriendInvite(
        userId = userId ?: throw Util.missingProperty("userId", "userID", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: BefriendInvite?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userID")
    stringAdapter.toJson(writer, value.userId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BefriendInvite").append(')') }
}
