/*
 * Converts BibleReadingArguments to and from a JSON object with Moshi, using one delegate adapter
 * per property type. fromJson reads each known name into a local and skips unknown names. For each
 * defaulted property it sees, it clears a bit in mask. After the object ends, it calls the primary
 * constructor if every defaulted property was present. Otherwise it calls the Kotlin synthetic
 * defaults constructor, found by reflection and cached in constructorRef. toJson writes all seven
 * names in a fixed order.
 */
package com.briralin.model.arguments.bible

import com.briralin.model.bible.BibleReadingContext
import com.briralin.model.bible.SelectedVerse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BibleReadingArgumentsJsonAdapter(moshi: Moshi) : JsonAdapter<BibleReadingArguments>() {
  /**
   * The index of each name here is the value selectName returns, so it must match the when
   * branches in fromJson (0 = chapterId … 6 = isFromJournal).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chapterId", "bookId",
      "selectedVerse", "bibleVersion", "paragraphId", "bibleReadingContext", "isFromJournal")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "chapterId")

  private val nullableSelectedVerseAdapter: JsonAdapter<SelectedVerse?> =
      moshi.adapter(SelectedVerse::class.java, emptySet(), "selectedVerse")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "bibleVersion")

  private val bibleReadingContextAdapter: JsonAdapter<BibleReadingContext> =
      moshi.adapter(BibleReadingContext::class.java, emptySet(), "bibleReadingContext")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isFromJournal")

  /**
   * Volatile so a constructor looked up by one thread is visible to others; a race only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BibleReadingArguments>? = null

  override fun fromJson(reader: JsonReader): BibleReadingArguments {
    var chapterId: String? = null
    var bookId: String? = null
    var selectedVerse: SelectedVerse? = null
    var bibleVersion: String? = null
    var paragraphId: String? = null
    var bibleReadingContext: BibleReadingContext? = null
    var isFromJournal: Boolean? = false // set Default value
    // Each cleared bit marks an optional property that was present in the JSON
    var mask: Int = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names and their values are skipped, so extra JSON fields are ignored instead
          // of failing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails here, while a missing chapterId is caught only later by
          // missingProperty; a repeated name keeps the last value.
          chapterId = stringAdapter.fromJson(reader) ?: throw
          Util.unexpectedNull("chapterId", "chapterId", reader)
        }
        1 -> {
          bookId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bookId", "bookId",
              reader)
        }
        2 -> {
          selectedVerse = nullableSelectedVerseAdapter.fromJson(reader)
          // The bit index equals the constructor parameter index: selectedVerse is parameter 2, so
          // bit 2 (0x4) is cleared.
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          bibleVersion = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          paragraphId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          // The context has a default but is non-null, so a JSON null throws instead of falling
          // back to BIBLE.
          bibleReadingContext = bibleReadingContextAdapter.fromJson(reader) ?: throw
          Util.unexpectedNull("bibleReadingContext", "bibleReadingContext", reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          isFromJournal = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isFromJournal", "isFromJournal", reader)
          mask = mask and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff83 is the starting mask with bits 2–6 (0x7c) cleared, meaning all five defaulted
    // properties were read. For example, if isFromJournal is absent, bit 6 stays set, mask becomes
    // 0xffffffc3, and the else branch runs.
    return if (mask == 0xffffff83.toInt()) {
      // All optional properties were present, so the primary constructor can be used directly
      BibleReadingArguments(chapterId ?: throw Util.missingProperty("chapterId", "chapterId", reader),
          bookId ?: throw Util.missingProperty("bookId", "bookId", reader), selectedVerse,
          bibleVersion, paragraphId, bibleReadingContext as BibleReadingContext,
          isFromJournal!!,
      )
    } else {
      // Use the synthetic defaults constructor so missing properties get their default values
      val localConstructor: Constructor<BibleReadingArguments>? = this.constructorRef ?:
      BibleReadingArguments::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, SelectedVerse::class.java, String::class.java, String::class.java,
          BibleReadingContext::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).apply { this@BibleReadingArgumentsJsonAdapter.constructorRef = this }

      // The synthetic constructor takes the seven values, then mask, then a null marker. It
      // applies the default for each parameter whose bit is still set, so the placeholder values
      // of unread locals (a null context, a false flag) are replaced.
      localConstructor!!.newInstance(chapterId ?: throw Util.missingProperty("chapterId",
          "chapterId", reader), bookId ?: throw Util.missingProperty("bookId", "bookId", reader),
          selectedVerse, bibleVersion, paragraphId, bibleReadingContext, isFromJournal, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: BibleReadingArguments?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every property is written, including nulls, so the names always appear in this order;
    // whether null values are emitted depends on the writer's serializeNulls setting.
    writer.name("chapterId")
    stringAdapter.toJson(writer, value_.chapterId)
    writer.name("bookId")
    stringAdapter.toJson(writer, value_.bookId)
    writer.name("selectedVerse")
    nullableSelectedVerseAdapter.toJson(writer, value_.selectedVerse)
    writer.name("bibleVersion")
    nullableStringAdapter.toJson(writer, value_.bibleVersion)
    writer.name("paragraphId")
    nullableStringAdapter.toJson(writer, value_.paragraphId)
    writer.name("bibleReadingContext")
    bibleReadingContextAdapter.toJson(writer, value_.bibleReadingContext)
    writer.name("isFromJournal")
    booleanAdapter.toJson(writer, value_.isFromJournal)
    writer.endObject()
  }

  override fun toString(): String {
    // 43 is the exact length of the returned text, so the builder never grows.
    return buildString(43) { append("GeneratedJsonAdapter(BibleReadingArguments)") }
  }
}
