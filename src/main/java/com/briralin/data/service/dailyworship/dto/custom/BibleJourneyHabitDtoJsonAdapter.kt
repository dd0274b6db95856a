/*
 * Converts between JSON objects and BibleJourneyHabitDto with Moshi's streaming reader and writer.
 * Reading walks the object once and matches each key against a fixed name table by index. It keeps
 * each value in a nullable local and builds the DTO only after the object closes, throwing if any
 * key was absent or explicitly null. One String adapter serves all seven text fields, and a List
 * adapter from the same Moshi instance handles the nested passage array. Writing emits every
 * property in declaration order.
 */
package com.briralin.data.service.dailyworship.dto.custom

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Both delegate adapters are resolved once, when this adapter is constructed, so the Moshi passed
 * in must already be able to adapt BibleJourneyHabitPassageDto.
 */
class BibleJourneyHabitDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BibleJourneyHabitDto>() {

    /**
     * Positions in this table are the indices selectName returns, so reordering it without
     * reordering the when branches below would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cardTitle",
        "introHeading",
        "introSubheading",
        "contentHeading",
        "relatedHeading",
        "relatedSubheading",
        "context",
        "passages"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cardTitle")

    private val listOfBibleJourneyHabitPassageDtoAdapter: JsonAdapter<List<BibleJourneyHabitPassageDto>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, BibleJourneyHabitPassageDto::class.java),
      emptySet(),
      "passages",
    )

    override fun fromJson(reader: JsonReader): BibleJourneyHabitDto {
        // Null here means the key has not been seen yet; a duplicate key simply overwrites the
        // earlier value.
        var cardTitle: String? = null
        var introHeading: String? = null
        var introSubheading: String? = null
        var contentHeading: String? = null
        var relatedHeading: String? = null
        var relatedSubheading: String? = null
        var context: String? = null
        var passages: List<BibleJourneyHabitPassageDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys, for example an extra "icon" field, are skipped together with
                    // their whole value, including nested objects.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for a required field fails at once, naming the field and the
                // reader's path.
                0 -> cardTitle = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardTitle", "cardTitle", reader)
                1 -> introHeading = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("introHeading", "introHeading", reader)
                2 -> introSubheading = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("introSubheading", "introSubheading", reader)
                3 -> contentHeading = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentHeading", "contentHeading", reader)
                4 -> relatedHeading = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relatedHeading", "relatedHeading", reader)
                5 -> relatedSubheading = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relatedSubheading", "relatedSubheading", reader)
                6 -> context = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("context", "context", reader)
                7 -> passages = this.listOfBibleJourneyHabitPassageDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("passages", "passages", reader)
            }
        }
        reader.endObject()

        // A key never present in the object throws at the first absent field in argument order; a
        // payload with only cardTitle fails on introHeading.
        return BibleJourneyHabitDto(
          cardTitle = cardTitle ?: throw Util.missingProperty("cardTitle", "cardTitle", reader),
          introHeading = introHeading ?: throw Util.missingProperty("introHeading", "introHeading", reader),
          introSubheading = introSubheading ?: throw Util.missingProperty("introSubheading", "introSubheading", reader),
          contentHeading = contentHeading ?: throw Util.missingProperty("contentHeading", "contentHeading", reader),
          relatedHeading = relatedHeading ?: throw Util.missingProperty("relatedHeading", "relatedHeading", reader),
          relatedSubheading = relatedSubheading ?: throw Util.missingProperty("relatedSubheading", "relatedSubheading", reader),
          context = context ?: throw Util.missingProperty("context", "context", reader),
          passages = passages ?: throw Util.missingProperty("passages", "passages", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: BibleJourneyHabitDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        
        writer.beginObject()
        writer.name("cardTitle")
        this.stringAdapter.toJson(writer, value_.cardTitle)
        writer.name("introHeading")
        this.stringAdapter.toJson(writer, value_.introHeading)
        writer.name("introSubheading")
        this.stringAdapter.toJson(writer, value_.introSubheading)
        writer.name("contentHeading")
        this.stringAdapter.toJson(writer, value_.contentHeading)
        writer.name("relatedHeading")
        this.stringAdapter.toJson(writer, value_.relatedHeading)
        writer.name("relatedSubheading")
        this.stringAdapter.toJson(writer, value_.relatedSubheading)
        writer.name("context")
        this.stringAdapter.toJson(writer, value_.context)
        writer.name("passages")
        // Each passage is written by the passage adapter, so its handling of a null endVerseId
        // applies inside the array.
        this.listOfBibleJourneyHabitPassageDtoAdapter.toJson(writer, value_.passages)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(BibleJourneyHabitDto)") }
}
