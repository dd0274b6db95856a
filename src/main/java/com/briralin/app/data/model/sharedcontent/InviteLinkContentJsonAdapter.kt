/*
 * Reads and writes InviteLinkContent as a JSON object of four string fields. fromJson walks the
 * object once and sends each recognised name, by its index in the options table, to either the
 * non-null or the nullable string adapter. Unknown names are skipped. After the object closes, a
 * missing userID or nickname throws, while a missing contentID or profilePictureUrl becomes null.
 * toJson emits the four keys in a fixed order.
 */
package com.briralin.app.data.model.sharedcontent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InviteLinkContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InviteLinkContent>() {
  /**
   * The index order here fixes the when branches: 0 is userID, 1 is contentID, 2 is nickname and 3
   * is profilePictureUrl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userID", "contentID", "nickname",
      "profilePictureUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "userId")

  /**
   * This uses the same String type as stringAdapter, but the nullable declared type lets an
   * explicit JSON null through without an exception.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "prayerId")

  public override fun fromJson(reader: JsonReader): InviteLinkContent {
    var userId: String? = null
    var prayerId: String? = null
    var nickname: String? = null
    var profilePictureUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "userID", reader)
        // An explicit null and an absent key both leave prayerId null, so the two cases cannot be
        // told apart after parsing.
        1 -> prayerId = nullableStringAdapter.fromJson(reader)
        // An explicit null nickname fails immediately, whereas an absent nickname fails only after
        // endObject, when the constructor arguments are checked.
        2 -> nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickname",
            "nickname", reader)
        3 -> profilePictureUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InviteLinkContent(
        userId = userId ?: throw Util.missingProperty("userId", "userID", reader),
        prayerId = prayerId,
        nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
        profilePictureUrl = profilePictureUrl
    )
  }

  public override fun toJson(writer: JsonWriter, value: InviteLinkContent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userID")
    stringAdapter.toJson(writer, value.userId)
    writer.name("contentID")
    nullableStringAdapter.toJson(writer, value.prayerId)
    writer.name("nickname")
    stringAdapter.toJson(writer, value.nickname)
    writer.name("profilePictureUrl")
    nullableStringAdapter.toJson(writer, value.profilePictureUrl)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("InviteLinkContent").append(')') }
}
