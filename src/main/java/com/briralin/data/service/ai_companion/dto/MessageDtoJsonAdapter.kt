/*
 * Maps MessageDto to and from a JSON object with eight keys. The constructor fetches one adapter
 * per distinct field type from Moshi: one String adapter serves id, conversationId and content,
 * and one OffsetDateTime adapter serves both dates. fromJson scans keys in any order into nullable
 * locals and skips unknown ones, then builds the message after the object closes. toJson emits all
 * eight keys in declaration order and passes liked to the nullable adapter even when it is null.
 */
package com.briralin.data.service.ai_companion.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

public class MessageDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MessageDto>() {
  /**
   * Positions here are the indexes matched in fromJson, 0 for id through 7 for updatedDate;
   * reordering this list without changing the when branches would assign values to the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "conversationId", "sender",
      "content", "shared", "liked", "createdDate", "updatedDate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val senderAdapter: JsonAdapter<Sender> = moshi.adapter(Sender::class.java, emptySet(),
      "sender")

  /**
   * Boolean::class.java resolves to primitive boolean, while javaObjectType below resolves to
   * java.lang.Boolean, which Moshi's built-in adapter lets accept JSON null for liked.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "shared")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "liked")

  /**
   * This lookup runs at construction, so the Moshi instance must already handle OffsetDateTime or
   * creating this adapter fails.
   */
  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdDate")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("MessageDto").append(')')
  }

  override fun fromJson(reader: JsonReader): MessageDto {
    var id: String? = null
    var conversationId: String? = null
    var sender: Sender? = null
    var content: String? = null
    var shared: Boolean? = null
    var liked: Boolean? = null
    var createdDate: OffsetDateTime? = null
    var updatedDate: OffsetDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> conversationId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("conversationId", "conversationId", reader)
        2 -> sender = senderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sender", "sender",
            reader)
        3 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        4 -> shared = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shared",
            "shared", reader)
        // There is no null check here: a JSON null and an absent key both leave liked null, which
        // the constructor call accepts.
        5 -> liked = nullableBooleanAdapter.fromJson(reader)
        // Both dates share one adapter and are never compared, so any order between createdDate
        // and updatedDate is accepted.
        6 -> createdDate = offsetDateTimeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("createdDate", "createdDate", reader)
        7 -> updatedDate = offsetDateTimeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("updatedDate", "updatedDate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Runs after endObject and checks required fields in parameter order, so when several are
    // missing, the first one listed (for example id) is the one reported.
    return MessageDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        conversationId = conversationId ?: throw Util.missingProperty("conversationId",
            "conversationId", reader),
        sender = sender ?: throw Util.missingProperty("sender", "sender", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
        shared = shared ?: throw Util.missingProperty("shared", "shared", reader),
        liked = liked,
        createdDate = createdDate ?: throw Util.missingProperty("createdDate", "createdDate",
            reader),
        updatedDate = updatedDate ?: throw Util.missingProperty("updatedDate", "updatedDate",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MessageDto?) {
    // Throws instead of writing JSON null for the whole message; only the liked field itself may
    // be null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("conversationId")
    stringAdapter.toJson(writer, value.conversationId)
    writer.name("sender")
    senderAdapter.toJson(writer, value.sender)
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.name("shared")
    booleanAdapter.toJson(writer, value.shared)
    writer.name("liked")
    nullableBooleanAdapter.toJson(writer, value.liked)
    writer.name("createdDate")
    offsetDateTimeAdapter.toJson(writer, value.createdDate)
    writer.name("updatedDate")
    offsetDateTimeAdapter.toJson(writer, value.updatedDate)
    writer.endObject()
  }
}
