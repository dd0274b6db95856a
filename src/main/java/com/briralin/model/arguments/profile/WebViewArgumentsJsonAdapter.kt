/*
 * Reads and writes WebViewArguments as a JSON object with url, title and shouldZoom keys. fromJson
 * skips unknown keys and rejects a null or missing url or title. When shouldZoom is absent, it
 * builds the object through Kotlin's default-argument constructor, so the data class default
 * applies. That constructor is found by reflection once and cached in constructorRef.
 */
package com.briralin.model.arguments.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WebViewArgumentsJsonAdapter(moshi: Moshi) : JsonAdapter<WebViewArguments>() {
  /**
   * The order here fixes the selectName results 0, 1 and 2 that fromJson branches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "title",
      "shouldZoom")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "url")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "shouldZoom")

  /**
   * Volatile so that a constructor cached by one thread is seen by the others; concurrent first
   * calls may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<WebViewArguments>? = null

  override fun fromJson(reader: JsonReader): WebViewArguments {
    var url: String? = null
    var title: String? = null
    var shouldZoom: Boolean? = false
    // Bit 2 (value 4) stands for shouldZoom, and a set bit tells the default-argument constructor
    // to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("url", "url", reader)
        1 -> title = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> {
          shouldZoom = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("shouldZoom", "shouldZoom", reader)
          // Clearing bit 2 gives -5, recording that shouldZoom came from the JSON.
          mask0 = 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when shouldZoom was read, so every value is known and the plain constructor is
    // enough. For example, JSON holding only url and title leaves mask0 at -1, takes the
    // reflective path and gets shouldZoom false.
    return if (mask0 == 0xfffffffb.toInt()) {
      WebViewArguments(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        shouldZoom = shouldZoom!!
      )
    } else {
      val localConstructor: Constructor<WebViewArguments> = this.constructorRef ?:
          WebViewArguments::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          url ?: throw Util.missingProperty("url", "url", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          shouldZoom,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Always writes all three keys in this order, including shouldZoom when it is false.
   */
  override fun toJson(writer: JsonWriter, value_: WebViewArguments?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("shouldZoom")
    booleanAdapter.toJson(writer, value_.shouldZoom)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("WebViewArguments").append(')') }
}
