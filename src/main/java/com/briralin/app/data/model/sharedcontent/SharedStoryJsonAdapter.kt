/*
 * Converts SharedStory objects to and from JSON objects keyed by contentID, userID, three $og_
 * fields and hasBackgroundMusic. The options table turns each incoming key into an index that
 * fromJson switches on. Each value goes to a String, nullable String or nullable Boolean adapter
 * that is taken from the Moshi instance when this adapter is built. fromJson collects values into
 * locals and builds the object only after endObject, so keys may arrive in any order. toJson
 * writes the same keys in a fixed order.
 */
package com.briralin.app.data.model.sharedcontent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SharedStoryJsonAdapter(moshi: Moshi) : JsonAdapter<SharedStory>() {
  /**
   * Each name's position in this list is the case number matched in fromJson, so the order must
   * stay in step with the when branches; the backslash only escapes the literal $ in Kotlin.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contentID", "userID",
      "\$og_title", "\$og_description", "\$og_image_url", "hasBackgroundMusic")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hasBackgroundMusic")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SharedStory").append(')') }

  override fun fromJson(reader: JsonReader): SharedStory {
    var id: String? = null
    var userId: String? = null
    var title: String? = null
    var description: String? = null
    var imageUrl: String? = null
    var hasBackgroundMusic: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for contentID fails here with unexpectedNull, while an absent contentID is
        // caught after the loop with missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "contentID", reader)
        1 -> userId = nullableStringAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> description = nullableStringAdapter.fromJson(reader)
        4 -> imageUrl = nullableStringAdapter.fromJson(reader)
        5 -> hasBackgroundMusic = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // selectName returns -1 without consuming an unmatched name, so both the name and its
          // value are skipped to keep the reader aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only id is required; every other field is passed as null when it is absent or null in the
    // JSON.
    return SharedStory(
        id = id ?: throw Util.missingProperty("id", "contentID", reader),
        userId = userId,
        title = title,
        description = description,
        imageUrl = imageUrl,
        hasBackgroundMusic = hasBackgroundMusic
    )
  }

  override fun toJson(writer: JsonWriter, value: SharedStory?) {
    // Null is rejected here, so a caller that needs null output wraps this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentID")
    // Whether null values from the nullable fields appear in the output depends on the writer's
    // serializeNulls setting.
    stringAdapter.toJson(writer, value.id)
    writer.name("userID")
    nullableStringAdapter.toJson(writer, value.userId)
    writer.name("\$og_title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("\$og_description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("\$og_image_url")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.name("hasBackgroundMusic")
    nullableBooleanAdapter.toJson(writer, value.hasBackgroundMusic)
    writer.endObject()
  }
}
