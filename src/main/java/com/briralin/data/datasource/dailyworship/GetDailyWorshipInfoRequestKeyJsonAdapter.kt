/*
 * Converts GetDailyWorshipInfoRequestKey to and from a JSON object with two required string
 * fields. fromJson matches names through a prebuilt options table, reads both values with one
 * shared String adapter and skips unknown names. toJson writes the fields in a fixed order and
 * refuses a null value.
 */
package com.briralin.data.datasource.dailyworship

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetDailyWorshipInfoRequestKeyJsonAdapter(
moshi: Moshi,
) : JsonAdapter<GetDailyWorshipInfoRequestKey>() {

	private val options: JsonReader.Options = JsonReader.Options.of(
		"dailyWorshipDate",
		"languageCode",
	)

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
		String::class.java,
		emptySet(),
		"dailyWorshipDate",
	)

	override fun fromJson(reader: JsonReader): GetDailyWorshipInfoRequestKey {
		reader.beginObject()
		var dailyWorshipDate: String? = null
		var languageCode: String? = null

    while (reader.hasNext()) {
			// selectName returns the index of the name in options, or -1 when none matches, so the
			// branch numbers must follow that list's order.
			when (reader.selectName(options)) {
				0 -> dailyWorshipDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"dailyWorshipDate",
					"dailyWorshipDate",
					reader,
				)
				1 -> languageCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"languageCode",
					"languageCode",
					reader,
				)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()

    // The key is built only after the object closes: {"languageCode":"en"} leaves dailyWorshipDate
    // null and throws missingProperty here, while an explicit null value would already have failed
    // in the loop.
    return GetDailyWorshipInfoRequestKey(
			dailyWorshipDate = dailyWorshipDate ?: throw Util.missingProperty(
				"dailyWorshipDate",
				"dailyWorshipDate",
				reader,
			),
			languageCode = languageCode ?: throw Util.missingProperty(
				"languageCode",
				"languageCode",
				reader,
			),
		)
	}

	override fun toJson(writer: JsonWriter, value: GetDailyWorshipInfoRequestKey?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("dailyWorshipDate")
		stringAdapter.toJson(writer, value.dailyWorshipDate)
		writer.name("languageCode")
		stringAdapter.toJson(writer, value.languageCode)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(GetDailyWorshipInfoRequestKey)"
}
