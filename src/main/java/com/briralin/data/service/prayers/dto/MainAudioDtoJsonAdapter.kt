/*
 * Converts MainAudioDto to and from a JSON object through Moshi. Each of the five keys is handed
 * to a type-specific adapter taken from the Moshi instance. fromJson records which optional keys
 * appeared in a bit mask. It then calls either the plain constructor or a defaults constructor
 * found by reflection and cached in a volatile field. toJson writes all five properties in a fixed
 * order.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class MainAudioDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MainAudioDto>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "audioKey",
      "audioFrequencies",
      "duration",
      "audioURL",
      "createdTs",
  )

  /**
   * This adapter is used for both audioKey and audioURL.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "audioKey")

  private val listOfFloatAdapter: JsonAdapter<List<Float>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Float::class.javaObjectType),
      emptySet(), "audioFrequencies")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "duration")

  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdTs")

  /**
   * The defaults constructor is looked up on first need and reused afterwards; concurrent first
   * calls may each perform the lookup and store the result.
   */
  @Volatile
  private var constructorRef: Constructor<MainAudioDto>? = null

  override fun fromJson(reader: JsonReader): MainAudioDto {
    var audioKey: String? = null
    var audioFrequencies: List<Float>? = null
    var duration: Int? = null
    var audioURL: String? = null
    var createdTs: OffsetDateTime? = null
    // Every bit starts set, and reading a key clears its bit (bit 0 for audioKey, 2 for duration,
    // 3 for audioURL, 4 for createdTs). This happens even when the value is JSON null, so an
    // explicit null replaces a default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          audioKey = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() - 1)
        }
        // A JSON null here throws at once, while a missing key throws only after endObject.
        1 -> audioFrequencies = listOfFloatAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("audioFrequencies", "audioFrequencies", reader)
        2 -> {
          duration = nullableIntAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() - 0b100)
        }
        3 -> {
          audioURL = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() - 0b1000)
        }
        4 -> {
          createdTs = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() - 0b10000)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Nothing clears bit 1, so it stays set. With all five keys present, -1 minus bits 0, 2, 3 and
    // 4 gives 0xffffffe2 and the plain constructor runs. Without duration, bit 2 stays set, the
    // mask is 0xffffffe6, and the other branch runs.
    return if (mask == 0xffffffe2.toInt()) {
      MainAudioDto(
        audioKey = audioKey,
        audioFrequencies = audioFrequencies ?: throw Util.missingProperty("audioFrequencies",
            "audioFrequencies", reader),
        duration = duration,
        audioURL = audioURL,
        createdTs = createdTs,
      )
    } else {
      // Kotlin's defaults constructor takes the mask and a marker argument, and each parameter
      // whose bit is still set gets its declared default instead of the null passed in.
      val localConstructor = this.constructorRef ?:
          MainAudioDto::class.java.getDeclaredConstructor(
          String::class.java,
          List::class.java,
          Int::class.javaObjectType,
          String::class.java,
          OffsetDateTime::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER,
      ).also { this.constructorRef = it }
      localConstructor.newInstance(
          audioKey,
          audioFrequencies ?: throw Util.missingProperty("audioFrequencies", "audioFrequencies",
              reader),
          duration,
          audioURL,
          createdTs,
          mask,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MainAudioDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every name is written, but Moshi drops a name whose value is null unless the writer
    // serializes nulls.
    writer.name("audioKey")
    nullableStringAdapter.toJson(writer, value_.audioKey)

    writer.name("audioFrequencies")
    listOfFloatAdapter.toJson(writer, value_.audioFrequencies)

    writer.name("duration")
    nullableIntAdapter.toJson(writer, value_.duration)

    writer.name("audioURL")
    nullableStringAdapter.toJson(writer, value_.audioURL)

    writer.name("createdTs")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.createdTs)

    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("MainAudioDto").append(')')
  }
}
