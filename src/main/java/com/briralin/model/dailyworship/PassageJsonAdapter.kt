/*
 * Converts a Passage to and from a JSON object with Moshi, with one child adapter per property
 * type and one option index per JSON key. fromJson reads keys in any order into local variables
 * and rejects explicit nulls for required properties. It then builds the Passage either by a
 * direct constructor call or, when "verses" was absent, through Kotlin's default-argument
 * constructor found by reflection and cached in constructorRef. toJson writes all fourteen keys in
 * a fixed order.
 */
package com.briralin.model.dailyworship

import com.briralin.model.bible.BibleVerse
import com.briralin.model.media.VoiceOver
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PassageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Passage>() {
  /**
   * Key order sets the index that selectName returns, so it must match the branch numbers 0 to 13
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "voiceOver", "introTitle",
      "introDescription", "name", "versesInterval", "book", "chapter", "verseStart", "verseEnd",
      "time", "bibleVersion", "verses", "voiceOverOptions")

  /**
   * One String adapter serves every required String property, not only id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableVoiceOverAdapter: JsonAdapter<VoiceOver?> =
      moshi.adapter(VoiceOver::class.java, emptySet(), "voiceOver")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "introTitle")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "time")

  private val listOfBibleVerseAdapter: JsonAdapter<List<BibleVerse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BibleVerse::class.java), emptySet(),
      "verses")

  private val nullableListOfVoiceOverOptionAdapter: JsonAdapter<List<VoiceOverOption>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VoiceOverOption::class.java),
      emptySet(), "voiceOverOptions")

  @Volatile
  private var constructorRef: Constructor<Passage>? = null

  /**
   * Capacity 29 is exactly the length of "GeneratedJsonAdapter(Passage)".
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Passage").append(')')
    }

  override fun fromJson(reader: JsonReader): Passage {
    var result: Passage
    reader.beginObject()
    var id: String? = null
    var voiceOver: VoiceOver? = null
    var introTitle: String? = null
    var introDescription: String? = null
    var name: String? = null
    var versesInterval: String? = null
    var book: String? = null
    var chapter: String? = null
    var verseStart: String? = null
    var verseEnd: String? = null
    var time: Long? = null
    var bibleVersion: String? = null
    var verses: List<BibleVerse>? = null
    var voiceOverOptions: List<VoiceOverOption>? = null
    // Bit i set means parameter i should take its default value; all bits start set (-1).
    var mask0 = -1
    while (reader.hasNext()) {
      // Unknown keys return -1 and are skipped with their values, so extra JSON fields are
      // ignored.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails here with unexpectedNull, while a missing key fails later
          // with missingProperty.
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        // Nullable properties keep null both when the key is absent and when its value is null.
        1 -> voiceOver = nullableVoiceOverAdapter.fromJson(reader)
        2 -> introTitle = nullableStringAdapter.fromJson(reader)
        3 -> introDescription = nullableStringAdapter.fromJson(reader)
        4 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        5 -> {
          versesInterval = stringAdapter.fromJson(reader)
          if (versesInterval == null) {
            throw Util.unexpectedNull("versesInterval", "versesInterval", reader)
          }
        }
        6 -> {
          book = stringAdapter.fromJson(reader)
          if (book == null) {
            throw Util.unexpectedNull("book", "book", reader)
          }
        }
        7 -> {
          chapter = stringAdapter.fromJson(reader)
          if (chapter == null) {
            throw Util.unexpectedNull("chapter", "chapter", reader)
          }
        }
        8 -> {
          verseStart = stringAdapter.fromJson(reader)
          if (verseStart == null) {
            throw Util.unexpectedNull("verseStart", "verseStart", reader)
          }
        }
        9 -> {
          verseEnd = stringAdapter.fromJson(reader)
          if (verseEnd == null) {
            throw Util.unexpectedNull("verseEnd", "verseEnd", reader)
          }
        }
        10 -> {
          time = longAdapter.fromJson(reader)
          if (time == null) {
            throw Util.unexpectedNull("time", "time", reader)
          }
        }
        11 -> {
          bibleVersion = stringAdapter.fromJson(reader)
          if (bibleVersion == null) {
            throw Util.unexpectedNull("bibleVersion", "bibleVersion", reader)
          }
        }
        // verses is parameter 12, so reading it clears bit 4096 and turns mask0 from -1 into
        // 0xffffefff.
        12 -> {
          verses = listOfBibleVerseAdapter.fromJson(reader)
          if (verses == null) {
            throw Util.unexpectedNull("verses", "verses", reader)
          }

          // 0xffffefff
          mask0 = mask0 and 4096.inv()
        }
        13 -> voiceOverOptions = nullableListOfVoiceOverOptionAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Equality holds only when "verses" was read, for example {"id":"a",…,"verses":[]}; without
    // that key mask0 stays -1 and the reflective branch lets Passage supply its default.
    if (mask0 == 0xffffefff.toInt()) {
      // All parameters with default values are set
      if (id == null) {
        throw Util.missingProperty("id", "id", reader)
      }
      if (name == null) {
        throw Util.missingProperty("name", "name", reader)
      }
      if (versesInterval == null) {
        throw Util.missingProperty("versesInterval", "versesInterval", reader)
      }
      if (book == null) {
        throw Util.missingProperty("book", "book", reader)
      }
      if (chapter == null) {
        throw Util.missingProperty("chapter", "chapter", reader)
      }
      if (verseStart == null) {
        throw Util.missingProperty("verseStart", "verseStart", reader)
      }
      if (verseEnd == null) {
        throw Util.missingProperty("verseEnd", "verseEnd", reader)
      }
      // time is a boxed Long, so let unwraps it for the primitive parameter and assigns result
      // inside the block.
      time?.let {
        result = Passage(
          id,
          voiceOver,
          introTitle,
          introDescription,
          name,
          versesInterval,
          book,
          chapter,
          verseStart,
          verseEnd,
          it,
          bibleVersion ?: throw Util.missingProperty("bibleVersion", "bibleVersion", reader),
          verses as List<BibleVerse>,
          voiceOverOptions
        )
      } ?: throw Util.missingProperty("time", "time", reader)
    } else {
      // Reflection with default parameters
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<Passage>? = constructorRef
      // The extra Int mask and marker parameters select Kotlin's synthetic default-argument
      // constructor rather than the primary one.
      if (localConstructor == null) {
        localConstructor = Passage::class.java.getDeclaredConstructor(String::class.java,
            VoiceOver::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Long::class.javaPrimitiveType, String::class.java,
            List::class.java, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }
      // Required properties are still checked here; verses may be null because mask0 still has its
      // bit set, so the constructor ignores that argument and uses the default.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          voiceOver,
          introTitle,
          introDescription,
          name ?: throw Util.missingProperty("name", "name", reader),
          versesInterval ?: throw Util.missingProperty("versesInterval", "versesInterval", reader),
          book ?: throw Util.missingProperty("book", "book", reader),
          chapter ?: throw Util.missingProperty("chapter", "chapter", reader),
          verseStart ?: throw Util.missingProperty("verseStart", "verseStart", reader),
          verseEnd ?: throw Util.missingProperty("verseEnd", "verseEnd", reader),
          time ?: throw Util.missingProperty("time", "time", reader),
          bibleVersion ?: throw Util.missingProperty("bibleVersion", "bibleVersion", reader),
          verses,
          voiceOverOptions,
          mask0,
          null
      )
    }
    // Reached only from the direct-constructor branch, since the reflective branch returns early.
    return result
  }

  /**
   * Null Passages are rejected; callers wanting null output must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Passage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options; null values are kept or dropped according to
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("voiceOver")
    nullableVoiceOverAdapter.toJson(writer, value_.voiceOver)
    writer.name("introTitle")
    nullableStringAdapter.toJson(writer, value_.introTitle)
    writer.name("introDescription")
    nullableStringAdapter.toJson(writer, value_.introDescription)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("versesInterval")
    stringAdapter.toJson(writer, value_.versesInterval)
    writer.name("book")
    stringAdapter.toJson(writer, value_.book)
    writer.name("chapter")
    stringAdapter.toJson(writer, value_.chapter)
    writer.name("verseStart")
    stringAdapter.toJson(writer, value_.verseStart)
    writer.name("verseEnd")
    stringAdapter.toJson(writer, value_.verseEnd)
    writer.name("time")
    longAdapter.toJson(writer, value_.time)
    writer.name("bibleVersion")
    stringAdapter.toJson(writer, value_.bibleVersion)
    writer.name("verses")
    listOfBibleVerseAdapter.toJson(writer, value_.verses)
    writer.name("voiceOverOptions")
    nullableListOfVoiceOverOptionAdapter.toJson(writer, value_.voiceOverOptions)
    writer.endObject()
  }
}
