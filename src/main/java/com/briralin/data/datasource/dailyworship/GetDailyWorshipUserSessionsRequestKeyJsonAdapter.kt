/*
 * Reads and writes GetDailyWorshipUserSessionsRequestKey as a JSON object whose startDate and
 * endDate strings are both required. Parsing collects each field into a nullable local, ignores
 * extra names and checks presence only once the object has ended. Writing emits startDate and then
 * endDate, and throws on a null value.
 */
package com.briralin.data.datasource.dailyworship

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetDailyWorshipUserSessionsRequestKeyJsonAdapter(
moshi: Moshi,
) : JsonAdapter<GetDailyWorshipUserSessionsRequestKey>() {

	private val options: JsonReader.Options = JsonReader.Options.of(
		"startDate",
		"endDate",
	)

	/**
	 * A single String adapter serves both fields, since each is a plain non-null String.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
		String::class.java,
		emptySet(),
		"startDate",
	)

	override fun fromJson(reader: JsonReader): GetDailyWorshipUserSessionsRequestKey {
		reader.beginObject()
		var startDate: String? = null
		var endDate: String? = null

    while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"startDate",
					"startDate",
					reader,
				)
				1 -> endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"endDate",
					"endDate",
					reader,
				)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// Both skips are needed: skipName passes the unmatched name and skipValue
					// passes its value, even a nested object or array, so the loop resumes at the
					// next name.
					reader.skipValue()
				}
			}
		}
		reader.endObject()

    return GetDailyWorshipUserSessionsRequestKey(
			startDate = startDate ?: throw Util.missingProperty(
				"startDate",
				"startDate",
				reader,
			),
			endDate = endDate ?: throw Util.missingProperty(
				"endDate",
				"endDate",
				reader,
			),
		)
	}

	override fun toJson(writer: JsonWriter, value: GetDailyWorshipUserSessionsRequestKey?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("startDate")
		stringAdapter.toJson(writer, value.startDate)
		writer.name("endDate")
		stringAdapter.toJson(writer, value.endDate)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(GetDailyWorshipUserSessionsRequestKey)"
}
