/*
 * Converts between JSON and BibleJourneyHabitPassageDto, where startVerseId is required and
 * endVerseId is optional. While reading, a bit mask records whether endVerseId appeared. If it
 * did, the primary constructor is called directly; otherwise the constructor Kotlin provides for
 * default arguments is looked up by reflection once, cached, and applies the default. Writing
 * always emits both keys, so a null end verse is written as JSON null.
 */
package com.briralin.data.service.dailyworship.dto.custom

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class BibleJourneyHabitPassageDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BibleJourneyHabitPassageDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "startVerseId",
        "endVerseId"
    )
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "startVerseId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "endVerseId")

    /**
     * Volatile so a constructor found on one thread is seen by others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BibleJourneyHabitPassageDto>? = null

    override fun fromJson(reader: JsonReader): BibleJourneyHabitPassageDto {
        var startVerseId: String? = null
        var endVerseId: String? = null
        // All bits set means no defaulted parameter has been supplied yet; bit 1 stands for
        // endVerseId.
        var mask_0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> startVerseId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startVerseId", "startVerseId", reader)
                1 -> {
                    // Unlike startVerseId, an explicit JSON null is accepted here and still counts
                    // as supplied.
                    endVerseId = this.nullableStringAdapter.fromJson(reader)
                    mask_0 = mask_0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // -1 with bit 1 cleared is -3, meaning endVerseId was present, so no default is needed.
        if (mask_0 == -3) {
            return BibleJourneyHabitPassageDto(
              startVerseId = startVerseId ?: throw Util.missingProperty("startVerseId", "startVerseId", reader),
              endVerseId = endVerseId,
            )
        } else {
            var localConstructorRef = this.constructorRef
            if (localConstructorRef == null) {
                // The arguments are the two parameters, the mask telling which to default, and the
                // marker type that distinguishes this constructor.
                localConstructorRef = BibleJourneyHabitPassageDto::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructorRef
            }
            return localConstructorRef.newInstance(
              startVerseId ?: throw Util.missingProperty("startVerseId", "startVerseId", reader),
              endVerseId,
              mask_0,
              null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BibleJourneyHabitPassageDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        
        writer.beginObject()
        writer.name("startVerseId")
        this.stringAdapter.toJson(writer, value_.startVerseId)
        writer.name("endVerseId")
        this.nullableStringAdapter.toJson(writer, value_.endVerseId)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(BibleJourneyHabitPassageDto)") }
}
