/*
 * Converts DailyQuoteDailyWorshipArguments to and from JSON objects with Moshi, passing each field
 * to an adapter fetched from the Moshi instance at construction. Reading matches names against a
 * fixed option list, skips unknown ones, and records in a bit mask which defaulted fields
 * appeared. If both appeared it calls the normal constructor. Otherwise it uses the cached
 * default-argument constructor and passes the mask, so absent fields get their declared defaults.
 * Writing emits all four names in declaration order.
 */
package com.briralin.model.arguments.dailyworship

import com.briralin.model.dailyworship.DailyQuoteArgs
import com.briralin.model.dailyworship.SharedQuote
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class DailyQuoteDailyWorshipArgumentsJsonAdapter(
	moshi: Moshi
) : JsonAdapter<DailyQuoteDailyWorshipArguments>() {

	/**
	 * The order of these names fixes the indices that selectName returns, and the when branches in
	 * fromJson depend on them.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("dailyQuoteArgs", "sharedQuote",
			"shareRequestId", "customAnalyticsShareContext")

	private val nullableDailyQuoteArgsAdapter: JsonAdapter<DailyQuoteArgs?> =
			moshi.adapter(DailyQuoteArgs::class.java, emptySet(), "dailyQuoteArgs")

	private val nullableSharedQuoteAdapter: JsonAdapter<SharedQuote?> =
			moshi.adapter(SharedQuote::class.java, emptySet(), "sharedQuote")

	private val nullableStringAdapter: JsonAdapter<String?> =
			moshi.adapter(String::class.java, emptySet(), "shareRequestId")

	/**
	 * The constructor is found by reflection once and then reused, though concurrent first calls
	 * may each do the lookup.
	 */
	@Volatile
	private var constructorRef: Constructor<DailyQuoteDailyWorshipArguments>? = null

	override fun fromJson(reader: JsonReader): DailyQuoteDailyWorshipArguments {
		// Every bit starts set. Bits 2 and 3 stand for shareRequestId and
		// customAnalyticsShareContext and are cleared once each name is read.
		var localMask = -1
		var dailyQuoteArgs: DailyQuoteArgs? = null
		var sharedQuote: SharedQuote? = null
		var shareRequestId: String? = null
		var customAnalyticsShareContext: String? = null

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> dailyQuoteArgs = nullableDailyQuoteArgsAdapter.fromJson(reader)
				1 -> sharedQuote = nullableSharedQuoteAdapter.fromJson(reader)
				2 -> {
					shareRequestId = nullableStringAdapter.fromJson(reader)
					localMask = localMask and (4.inv())
				}
				3 -> {
					customAnalyticsShareContext = nullableStringAdapter.fromJson(reader)
					localMask = localMask and (8.inv())
				}
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()

		// This value is -1 with 4 and 8 cleared, meaning both defaulted fields were read, so no
		// default is needed.
		if (localMask == 0xFFFF_FFF3.toInt()) {
			return DailyQuoteDailyWorshipArguments(dailyQuoteArgs = dailyQuoteArgs, sharedQuote =
			sharedQuote, shareRequestId = shareRequestId, customAnalyticsShareContext =
			customAnalyticsShareContext)
		}

		val localConstructor = this.constructorRef ?: DailyQuoteDailyWorshipArguments::class.java.getDeclaredConstructor(
				DailyQuoteArgs::class.java, SharedQuote::class.java, String::class.java,
				String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
		).also { this.constructorRef = it }

		// A bit still set makes the constructor apply that field's default. For example, if only
		// shareRequestId was read, bit 3 stays set and customAnalyticsShareContext becomes null.
		return localConstructor.newInstance(dailyQuoteArgs, sharedQuote, shareRequestId,
				customAnalyticsShareContext, localMask, null)
	}

	override fun toJson(writer: JsonWriter, value_: DailyQuoteDailyWorshipArguments?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()

		writer.name("dailyQuoteArgs")
		nullableDailyQuoteArgsAdapter.toJson(writer, value_.dailyQuoteArgs)

		writer.name("sharedQuote")
		nullableSharedQuoteAdapter.toJson(writer, value_.sharedQuote)

		writer.name("shareRequestId")
		nullableStringAdapter.toJson(writer, value_.shareRequestId)

		writer.name("customAnalyticsShareContext")
		nullableStringAdapter.toJson(writer, value_.customAnalyticsShareContext)

		writer.endObject()
	}

	override fun toString(): String = buildString(53) {
		append("GeneratedJsonAdapter(").append("DailyQuoteDailyWorshipArguments").append(')')
	}
}
